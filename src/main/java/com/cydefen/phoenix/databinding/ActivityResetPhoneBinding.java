/*
 * Gives typed access to the views of the phone reset screen: the current phone display, the new
 * number and code inputs, and the send-code and confirm controls. It binds no data, so callers set
 * text and listeners on the public fields themselves, and setVariable rejects every id.
 */
package com.cydefen.phoenix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.cydefen.phoenix.R;

public class ActivityResetPhoneBinding extends ViewDataBinding {
    public final LayoutCommonTitleBinding title;
    public final TextView tvPhone;
    public final TextView tvSendCode;
    public final EditText etNewPhone;
    public final EditText etVerifyCode;
    public final TextView tvConfirm;

    public ActivityResetPhoneBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        // The title view is an included layout, so it is wrapped in its own binding rather than
        // kept as a plain view.
        title = LayoutCommonTitleBinding.bind(root.findViewById(R.id.title));
        tvPhone = root.findViewById(R.id.tv_phone);
        tvSendCode = root.findViewById(R.id.tv_send_code);
        etNewPhone = root.findViewById(R.id.et_new_phone);
        etVerifyCode = root.findViewById(R.id.et_verify_code);
        tvConfirm = root.findViewById(R.id.tv_confirm);
    }

    public static ActivityResetPhoneBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_reset_phone, parent, attach);
    }

    public static ActivityResetPhoneBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returning false tells the data binding library that this binding has no variable with
        // the given id.
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
