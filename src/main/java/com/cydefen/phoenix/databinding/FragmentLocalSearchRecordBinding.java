/*
 * Holds the record list and clear button of the local_search_record layout, so the fragment can
 * fill the list and handle the clear tap itself. The binding maps no variables and executeBindings
 * is empty.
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

public class FragmentLocalSearchRecordBinding extends ViewDataBinding {
    public final RecyclerView rvRecord;
    public final View btnClear;

    public FragmentLocalSearchRecordBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        rvRecord = root.findViewById(R.id.rv_record);
        btnClear = root.findViewById(R.id.btn_clear);
    }

    /**
     * With attach true, the inflated root is added to parent at once. With false, parent only
     * supplies layout params.
     */
    public static FragmentLocalSearchRecordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_local_search_record, parent, attach);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
