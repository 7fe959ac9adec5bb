/*
 * Holds the views of the activity_wallet_result_detail layout and fills five text rows from a
 * bound TradeWalletDetail. setDetail or setVariable stores the object and requests a rebind, after
 * which executeBindings writes the type name, creation time, account, order code and remark.
 * tvCost and the ll section views are only looked up, so their contents and visibility are set by
 * whoever holds this binding.
 */
package com.cydefen.phoenix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cydefen.basecore.custom.view.TitleBar;
import com.cydefen.phoenix.R;
import com.cydefen.phoenix.pojo.TradeWalletDetail;

public class ActivityWalletResultDetailBinding extends ViewDataBinding {
    public final TitleBar title;
    public final TextView tvCost;
    public final TextView tvTypeName;
    public final TextView tvCreateTime;
    public final View llTrans;
    public final TextView tvAccount;
    public final View llBuygoods;
    public final TextView tvOrderno;
    public final View llWithdraw;
    public final View llWithdrawRollback;
    public final View llSystemAction;
    public final TextView tvRemark;
    private TradeWalletDetail mDetail;

    public ActivityWalletResultDetailBinding(DataBindingComponent component, View root) {
        // There are no observable fields, so changes made inside the detail object do not refresh
        // the views until setDetail is called again.
        super(component, root, 0);
        title = root.findViewById(R.id.title);
        tvCost = root.findViewById(R.id.tv_cost);
        tvTypeName = root.findViewById(R.id.tv_type_name);
        tvCreateTime = root.findViewById(R.id.tv_create_time);
        llTrans = root.findViewById(R.id.ll_trans);
        tvAccount = root.findViewById(R.id.tv_account);
        llBuygoods = root.findViewById(R.id.ll_buygoods);
        tvOrderno = root.findViewById(R.id.tv_orderno);
        llWithdraw = root.findViewById(R.id.ll_withdraw);
        llWithdrawRollback = root.findViewById(R.id.ll_withdraw_rollback);
        llSystemAction = root.findViewById(R.id.ll_system_action);
        tvRemark = root.findViewById(R.id.tv_remark);
    }

    public static ActivityWalletResultDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_wallet_result_detail, parent, attach);
    }

    public static ActivityWalletResultDetailBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }

    public void setDetail(TradeWalletDetail detail) {
        mDetail = detail;
        // Defers the view update to executeBindings through the base class.
        requestRebind();
    }

    public TradeWalletDetail getDetail() {
        return mDetail;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // This uses the same id 30 as the wallet detail binding but casts to TradeWalletDetail, so
        // passing the other detail type throws ClassCastException.
        if (variableId == 30) { setDetail((TradeWalletDetail) value); return true; }
        return false;
    }

    @Override
    protected void executeBindings() {
        // A null detail blanks all five rows instead of leaving old text in place.
        TradeWalletDetail detail = mDetail;
        tvTypeName.setText(detail == null ? null : detail.getTypeName());
        tvCreateTime.setText(detail == null ? null : detail.getCreateTime());
        tvAccount.setText(detail == null ? null : detail.getAccount());
        tvOrderno.setText(detail == null ? null : detail.getOrderCode());
        tvRemark.setText(detail == null ? null : detail.getRemark());
    }
}
