/*
 * Inflates item_college and exposes its title TextView. It takes no variables and binds nothing,
 * so the caller must write the title into tvTitle directly.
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

public class ItemCollegeBinding extends ViewDataBinding {
    public final TextView tvTitle;

    public ItemCollegeBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        tvTitle = root.findViewById(R.id.tv_title);
    }

    public static ItemCollegeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.item_college, parent, attach);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Rejects every id. Nothing bound through the framework ever reaches tvTitle.
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
