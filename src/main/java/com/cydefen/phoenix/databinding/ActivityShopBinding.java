/*
 * Shows a shop page from a ShopViewModel. setViewModel stores the model, subscribes to its
 * property changes and schedules a rebind, and every later change schedules another.
 * executeBindings reads the model to set the collect toggle and, once shop details are present,
 * the shop name and head image. The remaining views are only exposed for the caller to wire.
 */
package com.cydefen.phoenix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.Observable;
import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.cydefen.phoenix.R;
import com.cydefen.phoenix.modules.shop.ShopViewModel;
import com.cydefen.phoenix.pojo.Shop;

public class ActivityShopBinding extends ViewDataBinding {
    private ShopViewModel mViewModel;
    public final View llSearch;
    public final ViewPager viewPager;
    public final TabLayout tabLayout;
    public final AppBarLayout appbar;
    public final TextView ivCollect;
    public final ImageView ivHead;
    public final TextView tvName;
    public final View tvSearch;
    public final View ivBack;
    public final View ivShare;
    public final View ivService;

    public ActivityShopBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        llSearch = root.findViewById(R.id.ll_search);
        viewPager = root.findViewById(R.id.view_pager);
        tabLayout = root.findViewById(R.id.tab_layout);
        appbar = root.findViewById(R.id.appbar);
        ivCollect = root.findViewById(R.id.iv_collect);
        ivHead = root.findViewById(R.id.iv_head);
        tvName = root.findViewById(R.id.tv_name);
        tvSearch = root.findViewById(R.id.tv_search);
        ivBack = root.findViewById(R.id.iv_back);
        ivShare = root.findViewById(R.id.iv_share);
        ivService = root.findViewById(R.id.iv_service);
    }

    public static ActivityShopBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_shop, parent, attach);
    }

    public static ActivityShopBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }

    /** The view model tells of its changes; each one is shown at once. */
    public void setViewModel(ShopViewModel viewModel) {
        mViewModel = viewModel;
        // Any property id triggers a full rebind, so a change to one property refreshes everything
        // executeBindings writes.
        if (viewModel != null) viewModel.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                requestRebind();
            }
        });
        // Rebinding here shows the new model's current state at once rather than waiting for its
        // first change.
        requestRebind();
    }

    public ShopViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId == 29) { setViewModel((ShopViewModel) value); return true; }
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no model, the views keep whatever they showed before.
        if (mViewModel == null) return;
        ivCollect.setSelected(mViewModel.isCollected());
        // The selected state and the label both follow isCollected.
        ivCollect.setText(mViewModel.isCollected() ? "已收藏" : "收藏");
        Shop shop = mViewModel.getShopMsg();
        // The collect toggle is written before this check, so it updates even while shop details
        // are still null.
        if (shop == null) return;
        tvName.setText(shop.getNickName());
        // Glide is called on every rebind, so any property change reloads the head image from
        // getHeadUrl.
        Glide.with(ivHead).load(shop.getHeadUrl()).into(ivHead);
    }
}
