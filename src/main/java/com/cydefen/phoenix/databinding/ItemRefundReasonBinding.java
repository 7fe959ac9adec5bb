/*
 * Inflates a refund-reason item through DataBindingUtil and wraps its root without locating any
 * child view. No variable is bound, so content is reached through getRoot.
 */
package com.cydefen.phoenix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cydefen.phoenix.R;

public class ItemRefundReasonBinding extends ViewDataBinding {
    public ItemRefundReasonBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }

    /**
     * attach is passed through; false leaves adding the root to parent to the caller.
     */
    public static ItemRefundReasonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.item_refund_reason, parent, attach);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
