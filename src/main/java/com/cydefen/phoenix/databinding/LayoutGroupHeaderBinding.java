/*
 * Holds the group header: a ViewPager and two RecyclerViews found by id in the constructor, to
 * which the caller gives adapters. The binding carries no data of its own. setVariable answers
 * false for every id and executeBindings does nothing, so nothing here refreshes these views when
 * data changes.
 */
package com.cydefen.phoenix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cydefen.phoenix.R;

public class LayoutGroupHeaderBinding extends ViewDataBinding {
    public final ViewPager viewPager;
    public final RecyclerView recyclerView;
    public final RecyclerView recyclerView2;

    public LayoutGroupHeaderBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        viewPager = root.findViewById(R.id.view_pager);
        recyclerView = root.findViewById(R.id.recycler_view);
        recyclerView2 = root.findViewById(R.id.recycler_view2);
    }

    public static LayoutGroupHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_group_header, parent, attach);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
