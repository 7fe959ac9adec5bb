/*
 * Exposes the login form's phone and password boxes and its login button, and sends taps on four
 * link views to a LoginContract.View listener. The caller reads the field text. The binding has no
 * data variables, so setVariable refuses all ids and executeBindings is empty.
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
import com.cydefen.phoenix.modules.auth.login.LoginContract;

public class FragmentLoginBinding extends ViewDataBinding {
    public final View title;
    public final EditText etPhone;
    public final EditText etPassword;
    public final View btnLogin;
    /**
     * Read at tap time, not at construction, so a listener set later still receives clicks. It has
     * to be set before the first tap, because the lambdas call it without a null check.
     */
    private LoginContract.View mListener;

    public FragmentLoginBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        title = root.findViewById(R.id.title);
        etPhone = root.findViewById(R.id.et_phone);
        etPassword = root.findViewById(R.id.et_password);
        btnLogin = root.findViewById(R.id.btn_login);
        // These four views are looked up only to attach clicks and are not kept as fields.
        root.findViewById(R.id.tv_register).setOnClickListener(v -> mListener.toRegisterPage());
        root.findViewById(R.id.tv_forget_pwd).setOnClickListener(v -> mListener.toForgetPwdPage());
        root.findViewById(R.id.tv_wx).setOnClickListener(v -> mListener.toWxPage());
        root.findViewById(R.id.tv_qq).setOnClickListener(v -> mListener.toQQPage());
    }

    public static FragmentLoginBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_login, parent, attach);
    }

    public void setListener(LoginContract.View listener) {
        mListener = listener;
    }

    public LoginContract.View getListener() {
        return mListener;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
