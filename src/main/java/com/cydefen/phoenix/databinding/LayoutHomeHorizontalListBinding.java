/*
 * Holds a horizontal home section made of a more button and a RecyclerView of recommendations.
 * btnMore is typed as a plain View, so only View methods such as click listeners are available
 * without a cast. No variables are bound, and the caller sets the adapter and the listener
 * directly.
 */
package com.cydefen.phoenix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cydefen.phoenix.R;

public class LayoutHomeHorizontalListBinding extends ViewDataBinding {
    public final View btnMore;
    public final RecyclerView rvRecommend;

    public LayoutHomeHorizontalListBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        btnMore = root.findViewById(R.id.btn_more);
        rvRecommend = root.findViewById(R.id.rv_recommend);
    }

    public static LayoutHomeHorizontalListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_home_horizontal_list, parent, attach);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
