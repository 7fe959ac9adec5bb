/*
 * Holds the dialog_group_share layout's tvNum TextView and the tvShare and tvCancel views, and
 * binds no data. The number text and both click actions are set by the caller.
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

public class DialogGroupShareBinding extends ViewDataBinding {
    public final TextView tvNum;
    public final View tvShare;
    public final View tvCancel;

    public DialogGroupShareBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        tvNum = root.findViewById(R.id.tv_num);
        // tvShare and tvCancel are plain View, which is enough for click listeners. Cast them to
        // set text.
        tvShare = root.findViewById(R.id.tv_share);
        tvCancel = root.findViewById(R.id.tv_cancel);
    }

    public static DialogGroupShareBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // Only inflate is offered, with no bind(View).
        return DataBindingUtil.inflate(inflater, R.layout.dialog_group_share, parent, attach);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
