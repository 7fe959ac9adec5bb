/*
 * Binds the shop detail header: it finds the banner pager and two text views once and keeps the
 * Shop set on it. On each rebind it writes the shop's nick name and address detail into those
 * views, or clears both when no shop is set. setShop only schedules that write. The banner pager
 * is left for the caller to fill.
 */
package com.cydefen.phoenix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cydefen.phoenix.R;
import com.cydefen.phoenix.pojo.Shop;

public class LayoutShopDetailHeaderBinding extends ViewDataBinding {
    public final ViewPager vpBanner;
    public final TextView tvName;
    public final TextView tvAddress;
    private Shop mShop;

    public LayoutShopDetailHeaderBinding(DataBindingComponent component, View root) {
        // Zero tracked observable fields, so changes made inside a Shop show only after another
        // setShop.
        super(component, root, 0);
        vpBanner = root.findViewById(R.id.vp_banner);
        tvName = root.findViewById(R.id.tv_name);
        tvAddress = root.findViewById(R.id.tv_address);
    }

    public static LayoutShopDetailHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_shop_detail_header, parent, attach);
    }

    public void setShop(Shop shop) {
        mShop = shop;
        requestRebind();
    }

    public Shop getShop() {
        return mShop;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // A value under this id must be a Shop or null, or the cast throws; any other id returns
        // false.
        if (variableId == 34) { setShop((Shop) value); return true; }
        return false;
    }

    @Override
    protected void executeBindings() {
        tvName.setText(mShop == null ? null : mShop.getNickName());
        tvAddress.setText(mShop == null ? null : mShop.getAddressDetail());
    }
}
