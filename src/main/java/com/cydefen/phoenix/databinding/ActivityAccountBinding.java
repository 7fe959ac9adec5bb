/*
 * Binds the account settings layout: it looks up the title and the two state labels, and routes
 * taps on the password and phone rows to the AccountContract.View. The view must be set, directly
 * or through setVariable, before any of those rows is tapped, because the handlers call it without
 * a null check. executeBindings does nothing, so the state labels are filled in by whoever holds
 * the binding.
 */
package com.cydefen.phoenix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.cydefen.phoenix.R;
import com.cydefen.phoenix.modules.setting.account.AccountContract;

public class ActivityAccountBinding extends ViewDataBinding {
    public final LayoutCommonTitleBinding title;
    public final TextView tvWxState;
    public final TextView tvQqState;
    private AccountContract.View mView;

    public ActivityAccountBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        title = LayoutCommonTitleBinding.bind(root.findViewById(R.id.title));
        tvWxState = root.findViewById(R.id.tv_wx_state);
        tvQqState = root.findViewById(R.id.tv_qq_state);
        root.findViewById(R.id.tv_login_password).setOnClickListener(v -> mView.toEditLoginWord());
        root.findViewById(R.id.tv_pay_password).setOnClickListener(v -> mView.toEditPayWord());
        root.findViewById(R.id.tv_reset_phone).setOnClickListener(v -> mView.toResetPhone());
    }

    public void setView(AccountContract.View view) {
        mView = view;
    }

    public AccountContract.View getView() {
        return mView;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Only variable id 7 is accepted, and any other id returns false.
        if (variableId == 7) { setView((AccountContract.View) value); return true; }
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
