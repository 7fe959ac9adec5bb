/*
 * Exposes a form's views, found by id once at construction: a TitleBar, two text options, four
 * text inputs and a submit view. Nothing is bound from data, so reading the inputs and handling
 * the submit are left to whoever holds this binding.
 */
package com.cydefen.phoenix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cydefen.basecore.custom.view.TitleBar;
import com.cydefen.phoenix.R;

public class ActivityOilCardBinding extends ViewDataBinding {
    public final TitleBar titleBar;
    public final TextView tvOilTypeOne;
    public final TextView tvOilTypeTwo;
    public final EditText etOilCardNum;
    public final EditText etConfirmationOilCardNum;
    public final EditText etRemark;
    public final EditText etPhoneNum;
    public final TextView btnSubmit;

    public ActivityOilCardBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        // The TitleBar is taken directly from the root, unlike screens that wrap an included title
        // layout in LayoutCommonTitleBinding.
        titleBar = root.findViewById(R.id.title_bar);
        tvOilTypeOne = root.findViewById(R.id.tv_oil_type_one);
        tvOilTypeTwo = root.findViewById(R.id.tv_oil_type_two);
        etOilCardNum = root.findViewById(R.id.et_oil_card_num);
        etConfirmationOilCardNum = root.findViewById(R.id.et_confirmation_oil_card_num);
        etRemark = root.findViewById(R.id.et_remark);
        etPhoneNum = root.findViewById(R.id.et_phone_num);
        // btnSubmit is typed as TextView, so the caller attaches any click handling. findViewById
        // yields null for an id that is absent from the inflated layout.
        btnSubmit = root.findViewById(R.id.btn_submit);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
