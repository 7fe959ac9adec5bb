/*
 * Exposes the search area, category list, app bar and keyword box of the nearby layout, each found
 * once by id, for the fragment to drive. No variables are bound and executeBindings is empty, so
 * the caller reads keyword text straight from etKeyword.
 */
package com.cydefen.phoenix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.cydefen.phoenix.R;

public class FragmentNearbyBinding extends ViewDataBinding {
    public final View llSearch;
    public final RecyclerView rvCategory;
    public final AppBarLayout appBarLayout;
    public final View tvSearch;
    public final EditText etKeyword;

    public FragmentNearbyBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        llSearch = root.findViewById(R.id.ll_search);
        rvCategory = root.findViewById(R.id.rv_category);
        appBarLayout = root.findViewById(R.id.app_bar_layout);
        tvSearch = root.findViewById(R.id.tv_search);
        etKeyword = root.findViewById(R.id.et_keyword);
    }

    public static FragmentNearbyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_nearby, parent, attach);
    }

    /**
     * Returning false for every id means a layout variable set through the framework is silently
     * not taken here.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
