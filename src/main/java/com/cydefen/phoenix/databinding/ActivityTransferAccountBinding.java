/*
 * Exposes the transfer screen's form: an included common title and a constraint layout container.
 * It also holds a type spinner, account and real name inputs each paired with a label view, a
 * money input, a text view named tvUseful and a confirm control. The constructor finds every view
 * once and no data is bound. Reading the inputs and reacting to the confirm control is left to the
 * caller.
 */
package com.cydefen.phoenix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.cydefen.phoenix.R;

public class ActivityTransferAccountBinding extends ViewDataBinding {
    public final LayoutCommonTitleBinding title;
    public final ConstraintLayout constraintLayout;
    public final Spinner snType;
    public final View tvAccount;
    public final EditText account;
    public final View tvRealname;
    public final EditText realname;
    public final View text2;
    public final EditText etMoney;
    public final TextView tvUseful;
    public final View tvConfirm;

    public ActivityTransferAccountBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        // The title is an included layout, wrapped in its own binding.
        title = LayoutCommonTitleBinding.bind(root.findViewById(R.id.title));
        constraintLayout = root.findViewById(R.id.constraint_layout);
        snType = root.findViewById(R.id.sn_type);
        tvAccount = root.findViewById(R.id.tv_account);
        // account and realname are EditText inputs, while tvAccount and tvRealname are plain View
        // fields, so only the inputs give access to typed text.
        account = root.findViewById(R.id.account);
        tvRealname = root.findViewById(R.id.tv_realname);
        realname = root.findViewById(R.id.realname);
        text2 = root.findViewById(R.id.text2);
        etMoney = root.findViewById(R.id.et_money);
        tvUseful = root.findViewById(R.id.tv_useful);
        tvConfirm = root.findViewById(R.id.tv_confirm);
    }

    public static ActivityTransferAccountBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_transfer_account, parent, attach);
    }

    public static ActivityTransferAccountBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // No variable id is accepted.
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
