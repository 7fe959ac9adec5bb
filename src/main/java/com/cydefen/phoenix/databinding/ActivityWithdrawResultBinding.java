/*
 * Holds references to the activity_withdraw_result layout's nested title binding, the ivResult
 * ImageView, and the tvResult, tvTips and tvAction TextViews. No data is bound: every variable id
 * is refused and executeBindings is empty, so the caller writes the image and the texts.
 */
package com.cydefen.phoenix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cydefen.phoenix.R;

public class ActivityWithdrawResultBinding extends ViewDataBinding {
    public final LayoutCommonTitleBinding title;
    public final ImageView ivResult;
    public final TextView tvResult;
    public final TextView tvTips;
    public final TextView tvAction;

    public ActivityWithdrawResultBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        // The title is a nested layout and gets its own binding wrapped around the view found by
        // this id.
        title = LayoutCommonTitleBinding.bind(root.findViewById(R.id.title));
        ivResult = root.findViewById(R.id.iv_result);
        tvResult = root.findViewById(R.id.tv_result);
        tvTips = root.findViewById(R.id.tv_tips);
        tvAction = root.findViewById(R.id.tv_action);
    }

    public static ActivityWithdrawResultBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_withdraw_result, parent, attach);
    }

    public static ActivityWithdrawResultBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returning false tells the caller of setVariable that this binding took no variable.
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
