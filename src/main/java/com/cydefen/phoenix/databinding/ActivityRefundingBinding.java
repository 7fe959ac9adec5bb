/*
 * Holds the views of the refunding screen and fills four text views from a RefundMsg. The
 * constructor looks each view up once. setRefundMsg stores the message and asks for a rebind, and
 * the base class later runs executeBindings. That method reads the stored message and writes
 * product name, spec, unit price with count, and refund amount. A null message clears all four
 * texts.
 */
package com.cydefen.phoenix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.cydefen.phoenix.R;
import com.cydefen.phoenix.pojo.RefundMsg;

public class ActivityRefundingBinding extends ViewDataBinding {
    public final LayoutCommonTitleBinding title;
    public final RadioButton rbRefundMoney;
    public final RecyclerView rvImages;
    public final TextView tvReason;
    public final EditText etRemark;
    public final View btnSubmit;
    public final TextView tvProName;
    public final TextView tvSpecName;
    public final TextView tvPrice;
    public final TextView tvRefundMoney;
    private RefundMsg mRefundMsg;

    public ActivityRefundingBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        // The title is an included layout, so it gets its own binding built from that included
        // root, and callers reach its views through that binding's fields.
        title = LayoutCommonTitleBinding.bind(root.findViewById(R.id.title));
        rbRefundMoney = root.findViewById(R.id.rb_refund_money);
        rvImages = root.findViewById(R.id.rv_images);
        tvReason = root.findViewById(R.id.tv_reason);
        etRemark = root.findViewById(R.id.et_remark);
        btnSubmit = root.findViewById(R.id.btn_submit);
        tvProName = root.findViewById(R.id.tv_pro_name);
        tvSpecName = root.findViewById(R.id.tv_spec_name);
        tvPrice = root.findViewById(R.id.tv_price);
        tvRefundMoney = root.findViewById(R.id.tv_refund_money);
    }

    public static ActivityRefundingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_refunding, parent, attach);
    }

    public static ActivityRefundingBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }

    public void setRefundMsg(RefundMsg refundMsg) {
        mRefundMsg = refundMsg;
        // requestRebind schedules executeBindings instead of running it here, so several requests
        // before the next pass lead to a single pass.
        requestRebind();
    }

    public RefundMsg getRefundMsg() {
        return mRefundMsg;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
        RefundMsg msg = mRefundMsg;
        tvProName.setText(msg == null ? null : msg.getProName());
        tvSpecName.setText(msg == null ? null : msg.getSpecName());
        // String.format uses the default locale. With price 12.5 and count 2 the text is ¥12.50
        // x2, and %.2f rounds 9.999 to ¥10.00. The %d slot needs an integral count, or format
        // throws.
        tvPrice.setText(msg == null ? null : String.format("¥%.2f x%d", msg.getPrice(), msg.getCount()));
        tvRefundMoney.setText(msg == null ? null : String.format("¥%.2f", msg.getRefundMoney()));
    }
}
