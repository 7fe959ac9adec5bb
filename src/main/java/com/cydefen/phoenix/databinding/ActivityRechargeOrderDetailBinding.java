/*
 * Holds a detail screen's views: the title binding and texts for status, account, money and order
 * details. A static inflate helper for activity_recharge_order_detail is included. No variable is
 * bound, so the caller writes every text.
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

public class ActivityRechargeOrderDetailBinding extends ViewDataBinding {
    public final LayoutCommonTitleBinding title;
    public final TextView tvStatus;
    public final TextView tvAccount;
    public final TextView tvMoney;
    public final TextView tvOrderMsg;

    public ActivityRechargeOrderDetailBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        title = LayoutCommonTitleBinding.bind(root.findViewById(R.id.title));
        tvStatus = root.findViewById(R.id.tv_status);
        tvAccount = root.findViewById(R.id.tv_account);
        tvMoney = root.findViewById(R.id.tv_money);
        tvOrderMsg = root.findViewById(R.id.tv_order_msg);
    }

    /**
     * Inflating is the only static factory this binding offers. A view that is already inflated
     * has to go through DataBindingUtil.bind directly.
     */
    public static ActivityRechargeOrderDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_recharge_order_detail, parent, attach);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Every id is rejected, so generic setVariable calls change nothing.
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
