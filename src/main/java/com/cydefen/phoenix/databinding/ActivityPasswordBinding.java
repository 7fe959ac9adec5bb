/*
 * Holds a form's views, all found once by id: a phone label, a code input with a send trigger, two
 * password inputs and a confirm view. No data is bound, so reading the inputs and handling the
 * send and confirm clicks happen outside this class.
 */
package com.cydefen.phoenix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cydefen.phoenix.R;

public class ActivityPasswordBinding extends ViewDataBinding {
    public final LayoutCommonTitleBinding title;
    public final TextView tvPhone;
    public final EditText etVerifyCode;
    public final TextView tvSendCode;
    public final EditText etPassword;
    public final EditText etPasswordAgain;
    public final TextView tvConfirm;

    public ActivityPasswordBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        title = LayoutCommonTitleBinding.bind(root.findViewById(R.id.title));
        tvPhone = root.findViewById(R.id.tv_phone);
        etVerifyCode = root.findViewById(R.id.et_verify_code);
        tvSendCode = root.findViewById(R.id.tv_send_code);
        etPassword = root.findViewById(R.id.et_password);
        etPasswordAgain = root.findViewById(R.id.et_password_again);
        // tvConfirm is a TextView, and callers attach its click handling.
        tvConfirm = root.findViewById(R.id.tv_confirm);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
