/*
 * Holds the registration form views: the title as its own nested binding, the agreement box, six
 * input boxes, the verify-code sender, the image code view and the register button. The fragment
 * reads and checks input text and checked state, since this binding maps no variables and
 * executeBindings is empty.
 */
package com.cydefen.phoenix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.cydefen.phoenix.R;

public class FragmentRegisterBinding extends ViewDataBinding {
    /**
     * A nested binding rather than a plain view, so the title's own views are reached through this
     * object and not looked up again here.
     */
    public final LayoutCommonTitleBinding title;
    public final CheckBox cbAgreement;
    public final EditText etPhone;
    public final EditText etVerifyCode;
    public final EditText etPassword;
    public final EditText etPasswordAgain;
    public final EditText etImageCode;
    public final EditText etInviteAgain;
    public final TextView tvSendVerifyCode;
    public final Button btnRegister;
    public final ImageView ivImageCode;
    public final View tabImageCode;

    public FragmentRegisterBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        title = LayoutCommonTitleBinding.bind(root.findViewById(R.id.title));
        cbAgreement = root.findViewById(R.id.cb_agreement);
        etPhone = root.findViewById(R.id.et_phone);
        etVerifyCode = root.findViewById(R.id.et_verify_code);
        etPassword = root.findViewById(R.id.et_password);
        etPasswordAgain = root.findViewById(R.id.et_password_again);
        etImageCode = root.findViewById(R.id.et_image_code);
        etInviteAgain = root.findViewById(R.id.et_invite_again);
        tvSendVerifyCode = root.findViewById(R.id.tv_send_verify_code);
        btnRegister = root.findViewById(R.id.btn_register);
        ivImageCode = root.findViewById(R.id.iv_image_code);
        tabImageCode = root.findViewById(R.id.tab_image_code);
    }

    /**
     * The layout must be fragment_register for the nested title lookup in the constructor to find
     * its included view.
     */
    public static FragmentRegisterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_register, parent, attach);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
