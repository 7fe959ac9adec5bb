/*
 * Exposes the trade wallet screen's views: a TitleBar, a pager with its tab layout, withdraw and
 * transfer controls, and two text views for money and frozen amounts. The binding holds no
 * variables and executeBindings is empty. The caller therefore links the tabs to the pager, fills
 * both amounts and sets click handlers.
 */
package com.cydefen.phoenix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cydefen.basecore.custom.view.TitleBar;
import com.cydefen.phoenix.R;

public class ActivityTradeWalletBinding extends ViewDataBinding {
    public final TitleBar title;
    /**
     * viewPager and tabLayout are found separately, and nothing here links the tabs to the pager.
     */
    public final ViewPager viewPager;
    public final TabLayout tabLayout;
    /**
     * The two buttons are plain View fields, so only generic View methods apply without a cast.
     */
    public final View btnWithdraw;
    public final View btnTransfer;
    public final TextView tvMoney;
    public final TextView tvFrozen;

    public ActivityTradeWalletBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        title = root.findViewById(R.id.title);
        viewPager = root.findViewById(R.id.view_pager);
        tabLayout = root.findViewById(R.id.tab_layout);
        btnWithdraw = root.findViewById(R.id.btn_withdraw);
        btnTransfer = root.findViewById(R.id.btn_transfer);
        tvMoney = root.findViewById(R.id.tv_money);
        tvFrozen = root.findViewById(R.id.tv_frozen);
    }

    public static ActivityTradeWalletBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_trade_wallet, parent, attach);
    }

    public static ActivityTradeWalletBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
