/*
 * Gathers the views of a screen with a TitleBar, a closable notice area, a ViewPager with an
 * indicator row, a list and two action texts. All lookups happen once in the constructor. Since no
 * variable is bound, callers fill and wire these views themselves.
 */
package com.cydefen.phoenix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cydefen.basecore.custom.view.TitleBar;
import com.cydefen.basecore.custom.view.recyclerview.RecyclerViewWithEmptyView;
import com.cydefen.phoenix.R;

public class ActivityOilRechargeBinding extends ViewDataBinding {
    public final TitleBar titleBar;
    public final RelativeLayout rlInform;
    public final ImageView ivClose;
    public final ViewPager viewPager;
    public final LinearLayout llIndicator;
    public final RecyclerViewWithEmptyView recyclerView;
    public final TextView tvRechargeAgree;
    public final TextView tvPay;

    public ActivityOilRechargeBinding(DataBindingComponent component, View root) {
        // The third argument is the count of observable fields the base class tracks. Zero means
        // no data change ever schedules a rebind here.
        super(component, root, 0);
        titleBar = root.findViewById(R.id.title_bar);
        rlInform = root.findViewById(R.id.rl_inform);
        ivClose = root.findViewById(R.id.iv_close);
        viewPager = root.findViewById(R.id.view_pager);
        llIndicator = root.findViewById(R.id.ll_indicator);
        // RecyclerViewWithEmptyView comes from the basecore module rather than from the support
        // library.
        recyclerView = root.findViewById(R.id.recycler_view);
        tvRechargeAgree = root.findViewById(R.id.tv_recharge_agree);
        tvPay = root.findViewById(R.id.tv_pay);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
