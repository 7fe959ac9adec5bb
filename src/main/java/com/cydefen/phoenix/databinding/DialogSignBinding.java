/*
 * Carries the contribution and detail texts of the dialog_sign layout plus one SignStatus
 * variable. Setting the status, directly or through setVariable, stores it and asks the base class
 * to schedule a rebind. executeBindings writes nothing to the views, and getSignStatus hands back
 * the stored status.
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
import com.cydefen.phoenix.pojo.SignStatus;

public class DialogSignBinding extends ViewDataBinding {
    public final TextView tvContribution;
    public final TextView tvDetail;
    private SignStatus mSignStatus;

    public DialogSignBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        tvContribution = root.findViewById(R.id.tv_contribution);
        tvDetail = root.findViewById(R.id.tv_detail);
    }

    public static DialogSignBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_sign, parent, attach);
    }

    /**
     * The field is assigned before requestRebind, which schedules rather than runs
     * executeBindings, so getSignStatus returns the new value at once.
     */
    public void setSignStatus(SignStatus signStatus) {
        mSignStatus = signStatus;
        requestRebind();
    }

    public SignStatus getSignStatus() {
        return mSignStatus;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Only id 37 is accepted; its value is cast to SignStatus, so another type under that id
        // throws ClassCastException, and any other id returns false.
        if (variableId == 37) { setSignStatus((SignStatus) value); return true; }
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
