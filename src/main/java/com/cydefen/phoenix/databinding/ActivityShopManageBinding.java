/*
 * Shows a shop management screen and writes an order summary line from a BussOrderNum.
 * setBussOrderNum, or setVariable with id 36, stores the counts and schedules a rebind.
 * executeBindings then builds one text from four getters. The notice list and the order, offline
 * and login info entries are only exposed for the caller.
 */
package com.cydefen.phoenix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cydefen.phoenix.R;
import com.cydefen.phoenix.pojo.BussOrderNum;

public class ActivityShopManageBinding extends ViewDataBinding {
    public final LayoutCommonTitleBinding title;
    public final RecyclerView rvNotice;
    public final TextView tvOrderNum;
    public final View tvOrders;
    public final View tvOffline;
    public final View tvLoginInfo;
    private BussOrderNum mBussOrderNum;

    public ActivityShopManageBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        title = LayoutCommonTitleBinding.bind(root.findViewById(R.id.title));
        rvNotice = root.findViewById(R.id.rv_notice);
        tvOrderNum = root.findViewById(R.id.tv_order_num);
        tvOrders = root.findViewById(R.id.tv_orders);
        tvOffline = root.findViewById(R.id.tv_offline);
        tvLoginInfo = root.findViewById(R.id.tv_login_info);
    }

    public static ActivityShopManageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_shop_manage, parent, attach);
    }

    public static ActivityShopManageBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }

    public void setBussOrderNum(BussOrderNum bussOrderNum) {
        mBussOrderNum = bussOrderNum;
        requestRebind();
    }

    public BussOrderNum getBussOrderNum() {
        return mBussOrderNum;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // The value is cast to BussOrderNum without a check.
        if (variableId == 36) { setBussOrderNum((BussOrderNum) value); return true; }
        return false;
    }

    @Override
    protected void executeBindings() {
        // A null value leaves the previous summary on screen rather than clearing it.
        if (mBussOrderNum == null) return;
        tvOrderNum.setText("待发货 " + mBussOrderNum.getUnSendNum() + "　退款 " + mBussOrderNum.getRefundNum()
                + "　今日订单 " + mBussOrderNum.getTodayNum() + "　今日收入 " + mBussOrderNum.getTodayMoney());
    }
}
