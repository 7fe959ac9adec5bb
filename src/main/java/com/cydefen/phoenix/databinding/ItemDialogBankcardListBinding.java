/*
 * Binds one bank card row in a dialog list. The card is passed in with setBankcard, or through
 * setVariable with id 66. executeBindings later writes the card's bank name and last code into
 * tvBankcard. Setters only store the value and request a rebind, so the text changes on the next
 * binding pass rather than during the setter call.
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

public class ItemDialogBankcardListBinding extends ViewDataBinding {
    public final TextView tvBankcard;
    private Bankcard mBankcard;

    public ItemDialogBankcardListBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        tvBankcard = root.findViewById(R.id.tv_bankcard);
    }

    public static ItemDialogBankcardListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.item_dialog_bankcard_list, parent, attach);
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
        if (variableId == 66) { setBankcard((Bankcard) value); return true; }
        return false;
    }

    @Override
    protected void executeBindings() {
        // With bank name X and last code 6789 the text reads X(6789). A null card passes null to
        // setText, which empties the row.
        tvBankcard.setText(mBankcard == null ? null : mBankcard.getBankName() + "(" + mBankcard.getLastCode() + ")");
    }
}
