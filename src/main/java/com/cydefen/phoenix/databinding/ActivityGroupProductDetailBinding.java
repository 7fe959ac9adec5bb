/*
 * Resolves a TitleBar, a ViewPager, name and price texts, and join and buy text views from the
 * root view at construction. Unlike the gift and integral product bindings, it has no model or
 * contract: setVariable rejects every id and executeBindings pushes nothing, so the holder handles
 * clicks and fills the texts.
 */
package com.cydefen.phoenix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.cydefen.basecore.custom.view.TitleBar;
import com.cydefen.phoenix.R;

public class ActivityGroupProductDetailBinding extends ViewDataBinding {
    public final TitleBar title;
    public final ViewPager viewPager;
    public final TextView tvName;
    public final TextView tvPrice;
    public final TextView tvJoin;
    public final TextView tvBuy;

    public ActivityGroupProductDetailBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        title = root.findViewById(R.id.title);
        viewPager = root.findViewById(R.id.view_pager);
        tvName = root.findViewById(R.id.tv_name);
        tvPrice = root.findViewById(R.id.tv_price);
        tvJoin = root.findViewById(R.id.tv_join);
        tvBuy = root.findViewById(R.id.tv_buy);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
