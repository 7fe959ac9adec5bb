/*
 * Caches a payment form's views: the title binding, a radio option, a submit view and a money
 * input. Static inflate and bind helpers for activity_recharge are included. No data is bound, so
 * the caller reads the amount and the radio state.
 */
package com.cydefen.phoenix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;

import com.cydefen.phoenix.R;

public class ActivityRechargeBinding extends ViewDataBinding {
    public final LayoutCommonTitleBinding title;
    public final RadioButton rbWx;
    public final View btnSubmit;
    public final EditText etMoney;

    public ActivityRechargeBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        title = LayoutCommonTitleBinding.bind(root.findViewById(R.id.title));
        // Only this one RadioButton is looked up, so any other options in the layout cannot be
        // reached through this binding.
        rbWx = root.findViewById(R.id.rb_wx);
        btnSubmit = root.findViewById(R.id.btn_submit);
        etMoney = root.findViewById(R.id.et_money);
    }

    /**
     * attach decides whether the inflated root joins parent right away.
     */
    public static ActivityRechargeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_recharge, parent, attach);
    }

    public static ActivityRechargeBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
