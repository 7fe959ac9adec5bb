/*
 * Fills this screen's labels from a MineViewModel, which supplies the user, order counts, sign
 * status and income figures. executeBindings turns these into label text and falls back to zeros
 * and a placeholder name when any part is missing. Taps on the point, contribution, shortcut and
 * order views are routed to a MineContract.View. setViewModel moves a property-change callback
 * from the old model to the new one, so each model change rewrites every label. setVariable lets
 * the binding framework set either object by id.
 */
package com.cydefen.phoenix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.Observable;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cydefen.phoenix.R;
import com.cydefen.phoenix.customview.scrollview.CustomScrollView;
import com.cydefen.phoenix.modules.main.mine.MineContract;
import com.cydefen.phoenix.modules.main.mine.MineViewModel;
import com.cydefen.phoenix.pojo.OrderNum;
import com.cydefen.phoenix.pojo.SignStatus;
import com.cydefen.phoenix.pojo.TransactionData;
import com.cydefen.phoenix.pojo.User;

import java.util.Locale;

public class FragmentMineBinding extends ViewDataBinding {
    public final View title;
    public final View tvTitle;
    public final CustomScrollView scrollView;
    public final SwipeRefreshLayout swipe;
    public final TextView clickView;
    public final RecyclerView rvOperation;
    private final TextView tvName, tvPoint, tvContribution, tvUnPay, tvUnSend, tvUnRecv, tvUnComment, tvRefund;
    private final TextView tvTodayMoney, tvMonthMoney, tvTotalMoney;
    private MineViewModel mViewModel;
    private MineContract.View mView;
    /**
     * Calls executeBindings directly, so a model change rewrites all labels at once on the thread
     * that raised it. setViewModel instead schedules through requestRebind.
     */
    private final Observable.OnPropertyChangedCallback rebind = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            executeBindings();
        }
    };

    public FragmentMineBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        title = root.findViewById(R.id.title);
        tvTitle = root.findViewById(R.id.tv_title);
        scrollView = root.findViewById(R.id.scroll_view);
        swipe = root.findViewById(R.id.swipe);
        clickView = root.findViewById(R.id.click_view);
        rvOperation = root.findViewById(R.id.rv_operation);
        tvName = root.findViewById(R.id.tv_name);
        tvPoint = root.findViewById(R.id.tv_point);
        tvContribution = root.findViewById(R.id.tv_contribution);
        tvUnPay = root.findViewById(R.id.tv_un_pay);
        tvUnSend = root.findViewById(R.id.tv_un_send);
        tvUnRecv = root.findViewById(R.id.tv_un_recv);
        tvUnComment = root.findViewById(R.id.tv_un_comment);
        tvRefund = root.findViewById(R.id.tv_refund);
        tvTodayMoney = root.findViewById(R.id.tv_today_money);
        tvMonthMoney = root.findViewById(R.id.tv_month_money);
        tvTotalMoney = root.findViewById(R.id.tv_total_money);
        // Every handler checks mView at tap time, so taps before setView, or after it is set to
        // null, do nothing.
        tvPoint.setOnClickListener(v -> { if (mView != null) mView.toPointPage(); });
        tvContribution.setOnClickListener(v -> { if (mView != null) mView.toContributionValuePage(); });
        root.findViewById(R.id.tv_shared_value).setOnClickListener(v -> { if (mView != null) mView.toSharedValuePage(); });
        root.findViewById(R.id.tv_setting).setOnClickListener(v -> { if (mView != null) mView.toSettingPage(); });
        root.findViewById(R.id.tv_auth).setOnClickListener(v -> { if (mView != null) mView.toAuthPage(); });
        root.findViewById(R.id.tv_payment_code).setOnClickListener(v -> { if (mView != null) mView.toPaymentCodePage(); });
        // Order list pages are chosen by number: the all-orders view passes 0 and the loop below
        // gives 1 to 4.
        root.findViewById(R.id.tv_all_orders).setOnClickListener(v -> { if (mView != null) mView.toOrderListPage(0); });
        TextView[] tabs = {tvUnPay, tvUnSend, tvUnRecv, tvUnComment};
        for (int i = 0; i < tabs.length; i++) {
            // The index is offset by one, so tvUnPay opens page 1, tvUnSend 2, tvUnRecv 3 and
            // tvUnComment 4. A final per-iteration copy is what the lambda captures.
            final int index = i + 1;
            tabs[i].setOnClickListener(v -> { if (mView != null) mView.toOrderListPage(index); });
        }
        tvRefund.setOnClickListener(v -> { if (mView != null) mView.toRefundPage(); });
    }

    public static FragmentMineBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_mine, parent, attach);
    }

    public void setViewModel(MineViewModel viewModel) {
        // Detaching from the previous model first stops it from rewriting these views after it is
        // replaced. Passing null resets the labels to their defaults on the next rebind.
        if (mViewModel != null) mViewModel.removeOnPropertyChangedCallback(rebind);
        mViewModel = viewModel;
        if (viewModel != null) viewModel.addOnPropertyChangedCallback(rebind);
        requestRebind();
    }

    public MineViewModel getViewModel() {
        return mViewModel;
    }

    public void setView(MineContract.View view) {
        mView = view;
    }

    public MineContract.View getView() {
        return mView;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Id 29 goes to setViewModel and id 7 to setView. Any other id returns false, so the
        // caller knows the variable was not taken. A value of the wrong type throws
        // ClassCastException at the cast.
        if (variableId == 29) { setViewModel((MineViewModel) value); return true; }
        if (variableId == 7) { setView((MineContract.View) value); return true; }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Each part is read separately and may be null on its own, so a model with no user but
        // with order counts still shows the counts.
        User user = mViewModel == null ? null : mViewModel.getUser();
        OrderNum num = mViewModel == null ? null : mViewModel.getOrderNum();
        SignStatus sign = mViewModel == null ? null : mViewModel.getSignStatus();
        TransactionData money = mViewModel == null ? null : mViewModel.getTransactionData();
        tvName.setText(user == null ? "未登录" : user.getNickName());
        // Locale.US fixes the dot as the decimal separator and %.2f rounds to two places, so a
        // balance of 12.5 shows as 12.50 on the second line.
        tvPoint.setText(String.format(Locale.US, "积分\n%.2f", user == null ? 0 : user.getMyPoint()));
        tvContribution.setText(String.format(Locale.US, "贡献值\n%.2f", user == null ? 0 : user.getMyDonate()));
        // Status 1 or 2 counts as signed. A missing status object, a null status or any other
        // value shows the unsigned label.
        boolean signed = sign != null && sign.getStatus() != null && (sign.getStatus() == 1 || sign.getStatus() == 2);
        clickView.setText(signed ? "已签到" : "签到");
        tvUnPay.setText("待付款\n" + (num == null ? 0 : num.getUnPayNum()));
        tvUnSend.setText("待发货\n" + (num == null ? 0 : num.getUnSendNum()));
        tvUnRecv.setText("待收货\n" + (num == null ? 0 : num.getUnRecvNum()));
        tvUnComment.setText("待评价\n" + (num == null ? 0 : num.getUnCommentNum()));
        tvRefund.setText("退款/售后\n" + (num == null ? 0 : num.getRefundNum()));
        tvTodayMoney.setText(String.format(Locale.US, "今日收入\n%.2f", money == null ? 0 : money.getTodayMoney()));
        tvMonthMoney.setText(String.format(Locale.US, "本月收入\n%.2f", money == null ? 0 : money.getMonthMoney()));
        tvTotalMoney.setText(String.format(Locale.US, "累计收入\n%.2f", money == null ? 0 : money.getTotalMoney()));
    }
}
