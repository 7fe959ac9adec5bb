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

import com.cydefen.phoenix.R;

public class FragmentThirdPartyBindBinding extends ViewDataBinding {
    public final View ivBack;
    public final EditText etPhone;
    public final EditText etPassword;
    public final View btnBind;
    private ObservableField<String> mPassword;
    private ObservableField<String> mPhone;

    public FragmentThirdPartyBindBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        ivBack = root.findViewById(R.id.iv_back);
        etPhone = root.findViewById(R.id.et_phone);
        etPassword = root.findViewById(R.id.et_password);
        btnBind = root.findViewById(R.id.btn_bind);
        // Two-way: typed text goes back into the bound fields.
        etPhone.addTextChangedListener(new AfterTextChanged() {
            @Override
            public void afterTextChanged(Editable s) {
                if (mPhone != null) mPhone.set(s.toString());
            }
        });
        etPassword.addTextChangedListener(new AfterTextChanged() {
            @Override
            public void afterTextChanged(Editable s) {
                if (mPassword != null) mPassword.set(s.toString());
            }
        });
    }

    public static FragmentThirdPartyBindBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_third_party_bind, parent, attach);
    }

    public void setPassword(ObservableField<String> password) {
        mPassword = password;
        requestRebind();
    }

    public ObservableField<String> getPassword() {
        return mPassword;
    }

    public void setPhone(ObservableField<String> phone) {
        mPhone = phone;
        requestRebind();
    }

    public ObservableField<String> getPhone() {
        return mPhone;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, Object value) {
        if (variableId == 8) { setPassword((ObservableField<String>) value); return true; }
        if (variableId == 27) { setPhone((ObservableField<String>) value); return true; }
        return false;
    }

    @Override
    protected void executeBindings() {
        setText(etPhone, mPhone);
        setText(etPassword, mPassword);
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
