/*
 * Binds one bank card row, showing the bank name and the last-code text from a Bankcard set
 * through setBankcard or setVariable id 66. tvDelete is exposed as a plain View and is not bound
 * here.
 */
package com.cydefen.phoenix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cydefen.phoenix.R;
import com.cydefen.phoenix.pojo.Bankcard;

public class ItemBankcardListBinding extends ViewDataBinding {
    public final TextView tvBankName;
    public final TextView tvLastCode;
    public final View tvDelete;
    private Bankcard mBankcard;

    public ItemBankcardListBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        tvBankName = root.findViewById(R.id.tv_bank_name);
        tvLastCode = root.findViewById(R.id.tv_last_code);
        tvDelete = root.findViewById(R.id.tv_delete);
    }

    public static ItemBankcardListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.item_bankcard_list, parent, attach);
    }

    public void setBankcard(Bankcard bankcard) {
        mBankcard = bankcard;
        requestRebind();
    }

    public Bankcard getBankcard() {
        return mBankcard;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Only id 66 is handled. It leads to a cast to Bankcard, which throws for a value of
        // another type. Every other id returns false.
        if (variableId == 66) { setBankcard((Bankcard) value); return true; }
        return false;
    }

    @Override
    protected void executeBindings() {
        // A null card does not return early. Both texts get setText(null) and show empty, so a row
        // never keeps the previous card's text.
        tvBankName.setText(mBankcard == null ? null : mBankcard.getBankName());
        tvLastCode.setText(mBankcard == null ? null : mBankcard.getLastCode());
    }
}
