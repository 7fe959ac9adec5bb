/*
 * Holds the four TextViews of the dialog_business_setup_state layout (tvState, tvRedline, tvTips
 * and tvConfirm) and binds no data. Their text and the confirm click are set by the caller.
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

public class DialogBusinessSetupStateBinding extends ViewDataBinding {
    public final TextView tvState;
    public final TextView tvRedline;
    public final TextView tvTips;
    public final TextView tvConfirm;

    public DialogBusinessSetupStateBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        tvState = root.findViewById(R.id.tv_state);
        tvRedline = root.findViewById(R.id.tv_redline);
        tvTips = root.findViewById(R.id.tv_tips);
        // tvConfirm is typed as TextView, so callers can change its label as well as its click
        // listener.
        tvConfirm = root.findViewById(R.id.tv_confirm);
    }

    public static DialogBusinessSetupStateBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_business_setup_state, parent, attach);
    }

    public static DialogBusinessSetupStateBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Refuses every variable id because nothing in this layout is bound to a data object.
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
