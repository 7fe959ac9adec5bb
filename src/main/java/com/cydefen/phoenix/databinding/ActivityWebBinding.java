/*
 * Holds the activity_web layout's title bar as a nested binding and binds no data. setVariable
 * refuses every id and executeBindings has nothing to write.
 */
package com.cydefen.phoenix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cydefen.phoenix.R;

public class ActivityWebBinding extends ViewDataBinding {
    public final LayoutCommonTitleBinding titleBar;

    public ActivityWebBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        // The title bar is a nested layout, so its own binding is attached to the view found by
        // this id.
        titleBar = LayoutCommonTitleBinding.bind(root.findViewById(R.id.title_bar));
    }

    public static ActivityWebBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_web, parent, attach);
    }

    public static ActivityWebBinding bind(View view) {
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
