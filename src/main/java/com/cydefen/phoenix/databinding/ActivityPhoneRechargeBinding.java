/*
 * Holds the views of a top-up screen, found once by id: a TitleBar, a phone input with a text
 * beside it, a list for choices and two text links. Nothing is bound, so the listeners and the
 * list contents come from the caller.
 */
package com.cydefen.phoenix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cydefen.basecore.custom.view.TitleBar;
import com.cydefen.basecore.custom.view.recyclerview.RecyclerViewWithEmptyView;
import com.cydefen.phoenix.R;

public class ActivityPhoneRechargeBinding extends ViewDataBinding {
    public final TitleBar titleBar;
    public final EditText etPhone;
    public final TextView tvPhoneAffiliation;
    /**
     * The list uses basecore's RecyclerViewWithEmptyView rather than a support RecyclerView.
     */
    public final RecyclerViewWithEmptyView recyclerView;
    public final TextView tvOilRecharge;
    public final TextView tvRechargeAgreement;

    public ActivityPhoneRechargeBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        titleBar = root.findViewById(R.id.title_bar);
        etPhone = root.findViewById(R.id.et_phone);
        tvPhoneAffiliation = root.findViewById(R.id.tv_phone_affiliation);
        recyclerView = root.findViewById(R.id.recycler_view);
        tvOilRecharge = root.findViewById(R.id.tv_oil_recharge);
        tvRechargeAgreement = root.findViewById(R.id.tv_recharge_agreement);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // No variable ids are handled, so setVariable always reports false.
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
