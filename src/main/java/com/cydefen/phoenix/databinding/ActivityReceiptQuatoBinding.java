/*
 * Shows three counts from a CodeNum in text views. setCodeNum stores it and schedules a rebind,
 * and executeBindings formats the total, used and remaining counts to two decimals. Static inflate
 * and bind helpers wrap DataBindingUtil for activity_receipt_quato.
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
import com.cydefen.phoenix.pojo.CodeNum;

public class ActivityReceiptQuatoBinding extends ViewDataBinding {
    public final TitleBar titleBar;
    public final TextView tvTotalNum;
    public final TextView tvUsedNum;
    public final TextView tvRemainNum;
    private CodeNum mCodeNum;

    public ActivityReceiptQuatoBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        titleBar = root.findViewById(R.id.title_bar);
        tvTotalNum = root.findViewById(R.id.tv_total_num);
        tvUsedNum = root.findViewById(R.id.tv_used_num);
        tvRemainNum = root.findViewById(R.id.tv_remain_num);
    }

    public static ActivityReceiptQuatoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_receipt_quato, parent, attach);
    }

    public static ActivityReceiptQuatoBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }

    public void setCodeNum(CodeNum codeNum) {
        mCodeNum = codeNum;
        // The text changes on the next rebind, not inside this call.
        requestRebind();
    }

    public CodeNum getCodeNum() {
        return mCodeNum;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // setCodeNum is the only way in, since this method accepts no id.
        return false;
    }

    @Override
    protected void executeBindings() {
        // %.2f rounds to two places in the default locale, so a total of 12.5 shows as 12.50, or
        // as 12,50 where a comma marks decimals. A null CodeNum clears all three texts.
        tvTotalNum.setText(mCodeNum == null ? null : String.format("%.2f", mCodeNum.getTotalNum()));
        tvUsedNum.setText(mCodeNum == null ? null : String.format("%.2f", mCodeNum.getUsedNum()));
        tvRemainNum.setText(mCodeNum == null ? null : String.format("%.2f", mCodeNum.getRemainNum()));
    }
}
