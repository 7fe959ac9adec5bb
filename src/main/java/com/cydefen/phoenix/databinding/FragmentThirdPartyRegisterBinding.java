package com.cydefen.phoenix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.cydefen.phoenix.R;

public class FragmentThirdPartyRegisterBinding extends ViewDataBinding {
    public final View ivBack;
    public final EditText etPhone;
    public final EditText etVerifyCode;
    public final EditText etPassword;
    public final EditText etPasswordAgain;
    public final TextView tvPlatform;
    public final TextView tvBindAccount;
    public final TextView tvSendVerifyCode;
    public final View btnBind;
    private ObservableField<String> mPassword;
    private ObservableField<String> mPasswordAgain;
    private ObservableField<String> mPhone;
    private ObservableField<String> mVerifyCode;

    public FragmentThirdPartyRegisterBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        ivBack = root.findViewById(R.id.iv_back);
        etPhone = root.findViewById(R.id.et_phone);
        etVerifyCode = root.findViewById(R.id.et_verify_code);
        etPassword = root.findViewById(R.id.et_password);
        etPasswordAgain = root.findViewById(R.id.et_password_again);
        tvPlatform = root.findViewById(R.id.tv_platform);
        tvBindAccount = root.findViewById(R.id.tv_bind_account);
        tvSendVerifyCode = root.findViewById(R.id.tv_send_verify_code);
        btnBind = root.findViewById(R.id.btn_bind);
        // Two-way: typed text goes back into the bound fields.
        etPhone.addTextChangedListener(new AfterTextChanged() {
            @Override
            public void afterTextChanged(Editable s) {
                if (mPhone != null) mPhone.set(s.toString());
            }
        });
        etVerifyCode.addTextChangedListener(new AfterTextChanged() {
            @Override
            public void afterTextChanged(Editable s) {
                if (mVerifyCode != null) mVerifyCode.set(s.toString());
            }
        });
        etPassword.addTextChangedListener(new AfterTextChanged() {
            @Override
            public void afterTextChanged(Editable s) {
                if (mPassword != null) mPassword.set(s.toString());
            }
        });
        etPasswordAgain.addTextChangedListener(new AfterTextChanged() {
            @Override
            public void afterTextChanged(Editable s) {
                if (mPasswordAgain != null) mPasswordAgain.set(s.toString());
            }
        });
    }

    public static FragmentThirdPartyRegisterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_third_party_register, parent, attach);
    }

    public void setPassword(ObservableField<String> password) {
        mPassword = password;
        requestRebind();
    }

    public ObservableField<String> getPassword() {
        return mPassword;
    }

    public void setPasswordAgain(ObservableField<String> passwordAgain) {
        mPasswordAgain = passwordAgain;
        requestRebind();
    }

    public ObservableField<String> getPasswordAgain() {
        return mPasswordAgain;
    }

    public void setPhone(ObservableField<String> phone) {
        mPhone = phone;
        requestRebind();
    }

    public ObservableField<String> getPhone() {
        return mPhone;
    }

    public void setVerifyCode(ObservableField<String> verifyCode) {
        mVerifyCode = verifyCode;
        requestRebind();
    }

    public ObservableField<String> getVerifyCode() {
        return mVerifyCode;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, Object value) {
        if (variableId == 8) { setPassword((ObservableField<String>) value); return true; }
        if (variableId == 28) { setPasswordAgain((ObservableField<String>) value); return true; }
        if (variableId == 27) { setPhone((ObservableField<String>) value); return true; }
        if (variableId == 50) { setVerifyCode((ObservableField<String>) value); return true; }
        return false;
    }

    @Override
    protected void executeBindings() {
        setText(etPhone, mPhone);
        setText(etVerifyCode, mVerifyCode);
        setText(etPassword, mPassword);
        setText(etPasswordAgain, mPasswordAgain);
    }

    private static void setText(EditText editText, ObservableField<String> field) {
        String value = field == null ? null : field.get();
        if (value != null && !value.equals(editText.getText().toString())) editText.setText(value);
    }

    private abstract static class AfterTextChanged implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    }
}
