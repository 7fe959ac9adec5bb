/*
 * Binds an existing search title view: back and search controls typed as plain View, and a keyword
 * EditText, all found by id. bind(View) gets the binding from DataBindingUtil for a view already
 * in the hierarchy. No variables are declared, so the caller reads input from etKeyword directly.
 */
package com.cydefen.phoenix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.EditText;

import com.cydefen.phoenix.R;

public class LayoutSearchTitleBinding extends ViewDataBinding {
    public final View ivBack;
    public final View tvSearch;
    public final EditText etKeyword;

    public LayoutSearchTitleBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        ivBack = root.findViewById(R.id.iv_back);
        tvSearch = root.findViewById(R.id.tv_search);
        etKeyword = root.findViewById(R.id.et_keyword);
    }

    public static LayoutSearchTitleBinding bind(View view) {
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
