/*
 * Holds references to the views of the activity_withdraw layout, among them the snType Spinner,
 * the alipayAccount, etAlipayRealname and etMoney inputs, and the tvWithdraw view. No data is
 * bound: setVariable refuses every id and executeBindings is empty. Reading the inputs, filling
 * tvBankcard, tvServiceCharge and tvUseful, and handling the spinner are all left to the code
 * holding this binding.
 */
package com.cydefen.phoenix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.cydefen.phoenix.R;

public class ActivityWithdrawBinding extends ViewDataBinding {
    public final LayoutCommonTitleBinding title;
    public final ConstraintLayout constraintLayout;
    public final Spinner snType;
    public final View text;
    public final TextView tvBankcard;
    public final TextView tvServiceCharge;
    public final View tvAlipayAccount;
    public final EditText alipayAccount;
    public final View tvAlipayRealname;
    public final EditText etAlipayRealname;
    public final View text2;
    public final EditText etMoney;
    public final TextView tvUseful;
    public final View tvWithdraw;

    public ActivityWithdrawBinding(DataBindingComponent component, View root) {
        // The 0 means no observable fields are tracked, so nothing in this layout refreshes by
        // itself.
        super(component, root, 0);
        // title is a nested layout, so it gets its own binding instead of a plain view reference.
        title = LayoutCommonTitleBinding.bind(root.findViewById(R.id.title));
        constraintLayout = root.findViewById(R.id.constraint_layout);
        snType = root.findViewById(R.id.sn_type);
        // text, text2, tvAlipayAccount and tvAlipayRealname are kept as plain View, so a caller
        // that needs TextView methods must cast them.
        text = root.findViewById(R.id.text);
        tvBankcard = root.findViewById(R.id.tv_bankcard);
        tvServiceCharge = root.findViewById(R.id.tv_service_charge);
        tvAlipayAccount = root.findViewById(R.id.tv_alipay_account);
        alipayAccount = root.findViewById(R.id.alipay_account);
        tvAlipayRealname = root.findViewById(R.id.tv_alipay_realname);
        etAlipayRealname = root.findViewById(R.id.et_alipay_realname);
        text2 = root.findViewById(R.id.text2);
        etMoney = root.findViewById(R.id.et_money);
        tvUseful = root.findViewById(R.id.tv_useful);
        tvWithdraw = root.findViewById(R.id.tv_withdraw);
    }

    public static ActivityWithdrawBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_withdraw, parent, attach);
    }

    public static ActivityWithdrawBinding bind(View view) {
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
