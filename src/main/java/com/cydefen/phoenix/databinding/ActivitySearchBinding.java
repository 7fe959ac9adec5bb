/*
 * Looks up the search screen's views once, at construction, and exposes them as fields: a keyword
 * input, search and back controls, and a spinner. Nothing is bound from data, so executeBindings
 * is empty and callers wire all behaviour through these fields.
 */
package com.cydefen.phoenix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;

import com.cydefen.phoenix.R;

public class ActivitySearchBinding extends ViewDataBinding {
    public final View llSearch;
    public final EditText etKeyword;
    public final View searchButton;
    public final View backButton;
    public final Spinner spinner;

    public ActivitySearchBinding(DataBindingComponent component, View root) {
        // The zero says there are no observable local fields, so no data change here triggers
        // executeBindings.
        super(component, root, 0);
        llSearch = root.findViewById(R.id.ll_search);
        etKeyword = root.findViewById(R.id.et_keyword);
        searchButton = root.findViewById(R.id.search_button);
        backButton = root.findViewById(R.id.back_button);
        // Each lookup relies on the id existing in the inflated layout, because findViewById
        // returns null for a missing id and the field would stay null.
        spinner = root.findViewById(R.id.spinner);
    }

    public static ActivitySearchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_search, parent, attach);
    }

    public static ActivitySearchBinding bind(View view) {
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
