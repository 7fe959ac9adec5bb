/*
 * Binds the add bank card form to a Bankcard in both directions. executeBindings copies the card's
 * fields into the five inputs and the bank type label. Watchers installed in the constructor copy
 * each edit back into the card. The bank type label is one way only, so the card's bank name
 * changes only through the card itself.
 */
package com.cydefen.phoenix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cydefen.phoenix.R;
import com.cydefen.phoenix.pojo.Bankcard;
import java.util.function.Consumer;

public class ActivityBankcardAddingBinding extends ViewDataBinding {
    public final LayoutCommonTitleBinding title;
    public final EditText etName;
    public final EditText etIdcard;
    public final EditText etBankcardCode;
    public final TextView tvBankcardType;
    public final EditText etBranch;
    public final EditText etPhone;
    public final TextView tvConfirm;
    private Bankcard mBankcard;

    public ActivityBankcardAddingBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        title = LayoutCommonTitleBinding.bind(root.findViewById(R.id.title));
        etName = root.findViewById(R.id.et_name);
        etIdcard = root.findViewById(R.id.et_idcard);
        etBankcardCode = root.findViewById(R.id.et_bankcard_code);
        tvBankcardType = root.findViewById(R.id.tv_bankcard_type);
        etBranch = root.findViewById(R.id.et_branch);
        etPhone = root.findViewById(R.id.et_phone);
        tvConfirm = root.findViewById(R.id.tv_confirm);
        // Each watcher checks the card at edit time. Edits made before setBankcard are not
        // recorded, and edits made after it go to the current card.
        onTextChanged(etName, text -> { if (mBankcard != null) mBankcard.setName(text); });
        onTextChanged(etIdcard, text -> { if (mBankcard != null) mBankcard.setIdcard(text); });
        onTextChanged(etBankcardCode, text -> { if (mBankcard != null) mBankcard.setCardCode(text); });
        onTextChanged(etPhone, text -> { if (mBankcard != null) mBankcard.setPhone(text); });
        onTextChanged(etBranch, text -> { if (mBankcard != null) mBankcard.setBranch(text); });
    }

    public void setBankcard(Bankcard bankcard) {
        mBankcard = bankcard;
        // The fields update on the next rebind, not during this call.
        requestRebind();
    }

    public Bankcard getBankcard() {
        return mBankcard;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // The card is accepted only under variable id 66.
        if (variableId == 66) { setBankcard((Bankcard) value); return true; }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Every setText here fires that field's watcher, which writes the same text back into the
        // card. With a null card the fields are cleared and the watchers do nothing.
        etName.setText(mBankcard == null ? null : mBankcard.getName());
        etIdcard.setText(mBankcard == null ? null : mBankcard.getIdcard());
        etBankcardCode.setText(mBankcard == null ? null : mBankcard.getCardCode());
        etPhone.setText(mBankcard == null ? null : mBankcard.getPhone());
        etBranch.setText(mBankcard == null ? null : mBankcard.getBranch());
        tvBankcardType.setText(mBankcard == null ? null : mBankcard.getBankName());
    }

    // Writes the edited text back to the variable, as a two-way binding does.
    private static void onTextChanged(TextView view, Consumer<String> setter) {
        view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The setter receives the whole current text after each change, not just the
                // changed part.
                setter.accept(s.toString());
            }
        });
    }
}
