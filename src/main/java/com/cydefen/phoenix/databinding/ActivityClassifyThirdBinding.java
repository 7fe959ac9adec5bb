/*
 * Looks up a search bar's views (back and clear icons, keyword field, search text) and a TabLayout
 * from the root view once, and exposes them as final fields. No variables are bound here:
 * setVariable always returns false and executeBindings is empty, so the holder of this binding
 * wires all behaviour.
 */
package com.cydefen.phoenix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cydefen.phoenix.R;

public class ActivityClassifyThirdBinding extends ViewDataBinding {
    public final LinearLayout llSearch;
    public final ImageView ivBack;
    public final EditText etKeyword;
    public final ImageView ivClear;
    public final TextView tvSearch;
    public final TabLayout tabLayout;

    public ActivityClassifyThirdBinding(DataBindingComponent component, View root) {
        // Zero is passed to the base class as the count of observed local fields, since this
        // binding watches no observables.
        super(component, root, 0);
        llSearch = root.findViewById(R.id.ll_search);
        ivBack = root.findViewById(R.id.iv_back);
        etKeyword = root.findViewById(R.id.et_keyword);
        ivClear = root.findViewById(R.id.iv_clear);
        tvSearch = root.findViewById(R.id.tv_search);
        tabLayout = root.findViewById(R.id.tab_layout);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
