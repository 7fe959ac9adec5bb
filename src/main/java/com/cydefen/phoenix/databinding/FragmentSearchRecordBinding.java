/*
 * Exposes the two lists and the clear-history view of the search_record layout, looked up once by
 * id, so the fragment can fill rvHot and rvRecord and handle the clear tap itself. Nothing is
 * bound from data, since setVariable refuses every id and executeBindings is empty.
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

public class FragmentSearchRecordBinding extends ViewDataBinding {
    public final RecyclerView rvHot;
    public final RecyclerView rvRecord;
    public final View clearHistory;

    public FragmentSearchRecordBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        rvHot = root.findViewById(R.id.rv_hot);
        rvRecord = root.findViewById(R.id.rv_record);
        clearHistory = root.findViewById(R.id.clear_history);
    }

    public static FragmentSearchRecordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_search_record, parent, attach);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
