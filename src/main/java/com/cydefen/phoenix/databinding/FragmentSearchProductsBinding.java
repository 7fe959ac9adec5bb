/*
 * Gives the fragment the radio group and its two radio buttons from the search_products layout,
 * found by id once at construction. It maps no variables and does no binding work, so checked
 * state and change listeners are handled by the caller.
 */
package com.cydefen.phoenix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.cydefen.phoenix.R;

public class FragmentSearchProductsBinding extends ViewDataBinding {
    public final RadioGroup radioGroup;
    public final RadioButton rbInt;
    public final RadioButton rbPrice;

    public FragmentSearchProductsBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        radioGroup = root.findViewById(R.id.radio_group);
        rbInt = root.findViewById(R.id.rb_int);
        rbPrice = root.findViewById(R.id.rb_price);
    }

    public static FragmentSearchProductsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_search_products, parent, attach);
    }

    /**
     * False for every id: this class accepts no data variables for this layout.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
