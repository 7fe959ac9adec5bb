/*
 * Exposes one recharge amount option: its amount text, discounted amount text and a background
 * view, inflated through DataBindingUtil. Nothing is bound, so callers set the texts and change
 * moneyBg themselves.
 */
package com.cydefen.phoenix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cydefen.phoenix.R;

public class ItemPhoneRechargeBinding extends ViewDataBinding {
    public final TextView tvMoney;
    public final TextView tvMoneyDiscount;
    /**
     * Typed as plain View, so only View-level changes such as background, selection or visibility
     * apply without a cast.
     */
    public final View moneyBg;

    public ItemPhoneRechargeBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        tvMoney = root.findViewById(R.id.tv_money);
        tvMoneyDiscount = root.findViewById(R.id.tv_money_discount);
        moneyBg = root.findViewById(R.id.money_bg);
    }

    public static ItemPhoneRechargeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.item_phone_recharge, parent, attach);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
