/*
 * Holds a form's views: the title binding, a confirm view and a money input. Static inflate and
 * bind helpers for activity_receipt_set are included. Nothing is bound from data, so the caller
 * reads etMoney and handles the confirm click.
 */
package com.cydefen.phoenix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.cydefen.phoenix.R;

public class ActivityReceiptSetBinding extends ViewDataBinding {
    public final LayoutCommonTitleBinding title;
    /**
     * btnConfirm is a plain View, which is enough for attaching a click listener without a cast.
     */
    public final View btnConfirm;
    public final EditText etMoney;

    public ActivityReceiptSetBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        title = LayoutCommonTitleBinding.bind(root.findViewById(R.id.title));
        btnConfirm = root.findViewById(R.id.btn_confirm);
        etMoney = root.findViewById(R.id.et_money);
    }

    public static ActivityReceiptSetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_receipt_set, parent, attach);
    }

    public static ActivityReceiptSetBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // No variable id is recognised.
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
