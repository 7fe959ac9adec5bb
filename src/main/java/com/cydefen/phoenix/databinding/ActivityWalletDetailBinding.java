/*
 * Holds the views of the activity_wallet_detail layout and fills its text rows from a bound
 * WalletDetail. setDetail or setVariable stores the detail and requests a rebind. executeBindings
 * then copies the type name, creation time, order code, product name, account and remark into
 * their TextViews. tvCost and the many ll section views are only looked up here, so writing the
 * amount and choosing which section shows are left to the code that owns this binding.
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
import com.cydefen.phoenix.pojo.WalletDetail;

public class ActivityWalletDetailBinding extends ViewDataBinding {
    public final TitleBar title;
    public final TextView tvCost;
    public final TextView tvTypeName;
    public final TextView tvCreateTime;
    public final View llOfflinebuy;
    public final View llBuygoods;
    public final TextView tvOrderno;
    public final TextView tvProduct;
    public final TextView tvAccount;
    public final TextView tvRemark;
    public final View llTrans;
    public final View llRefaund;
    public final View llWithdraw;
    public final View llWithdrawRollback;
    public final View llRedpacket;
    public final View llRecharge;
    public final View llSystemAction;
    public final View llRechargePhone;
    public final View llRechargeOil;
    private WalletDetail mDetail;

    public ActivityWalletDetailBinding(DataBindingComponent component, View root) {
        // Passing 0 tells the base class there are no observable fields to watch, so only
        // requestRebind triggers an update of the views.
        super(component, root, 0);
        title = root.findViewById(R.id.title);
        tvCost = root.findViewById(R.id.tv_cost);
        tvTypeName = root.findViewById(R.id.tv_type_name);
        tvCreateTime = root.findViewById(R.id.tv_create_time);
        // The ll section views are kept so the caller can show or hide them. executeBindings never
        // changes their visibility.
        llOfflinebuy = root.findViewById(R.id.ll_offlinebuy);
        llBuygoods = root.findViewById(R.id.ll_buygoods);
        tvOrderno = root.findViewById(R.id.tv_orderno);
        tvProduct = root.findViewById(R.id.tv_product);
        tvAccount = root.findViewById(R.id.tv_account);
        tvRemark = root.findViewById(R.id.tv_remark);
        llTrans = root.findViewById(R.id.ll_trans);
        llRefaund = root.findViewById(R.id.ll_refaund);
        llWithdraw = root.findViewById(R.id.ll_withdraw);
        llWithdrawRollback = root.findViewById(R.id.ll_withdraw_rollback);
        llRedpacket = root.findViewById(R.id.ll_redpacket);
        llRecharge = root.findViewById(R.id.ll_recharge);
        llSystemAction = root.findViewById(R.id.ll_system_action);
        llRechargePhone = root.findViewById(R.id.ll_recharge_phone);
        llRechargeOil = root.findViewById(R.id.ll_recharge_oil);
    }

    public static ActivityWalletDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_wallet_detail, parent, attach);
    }

    public static ActivityWalletDetailBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }

    public void setDetail(WalletDetail detail) {
        mDetail = detail;
        // The views are not updated here. requestRebind schedules executeBindings, so several
        // setter calls in a row lead to one pass.
        requestRebind();
    }

    public WalletDetail getDetail() {
        return mDetail;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Id 30 is the only variable this layout accepts. The cast throws ClassCastException if
        // the value is not a WalletDetail.
        if (variableId == 30) { setDetail((WalletDetail) value); return true; }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading the field once into a local means all six rows come from the same object. With
        // no detail set, each row is cleared to null text.
        WalletDetail detail = mDetail;
        tvTypeName.setText(detail == null ? null : detail.getTypeName());
        tvCreateTime.setText(detail == null ? null : detail.getCreateTime());
        tvOrderno.setText(detail == null ? null : detail.getOrderCode());
        tvProduct.setText(detail == null ? null : detail.getProName());
        tvAccount.setText(detail == null ? null : detail.getAccount());
        tvRemark.setText(detail == null ? null : detail.getRemark());
    }
}
