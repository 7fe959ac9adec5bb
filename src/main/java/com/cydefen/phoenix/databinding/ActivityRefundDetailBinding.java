/*
 * Wraps the refund detail layout so code can inflate it or attach to an already inflated view. It
 * exposes no views and binds no data, so setVariable rejects every id and executeBindings does
 * nothing.
 */
package com.cydefen.phoenix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cydefen.phoenix.R;

public class ActivityRefundDetailBinding extends ViewDataBinding {
    public ActivityRefundDetailBinding(DataBindingComponent component, View root) {
        // The zero tells the base class there are no observable local fields to watch.
        super(component, root, 0);
    }

    public static ActivityRefundDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_refund_detail, parent, attach);
    }

    public static ActivityRefundDetailBinding bind(View view) {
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
