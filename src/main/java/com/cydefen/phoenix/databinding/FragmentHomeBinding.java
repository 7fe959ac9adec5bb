/*
 * Keeps the views of the home fragment layout, each found once by id in the constructor, so screen
 * code can use them directly. No variables are bound: setVariable turns down every id and
 * executeBindings is empty, so the fragment sets all text, clicks and list data itself.
 */
package com.cydefen.phoenix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cydefen.basecore.custom.view.recyclerview.RecyclerViewWithEmptyView;
import com.cydefen.phoenix.R;

public class FragmentHomeBinding extends ViewDataBinding {
    public final View llSearch;
    public final TextView tvLocation;
    public final View tvSearch;
    public final View llCity;
    public final View ivScan;
    public final RecyclerViewWithEmptyView recyclerView;

    /**
     * An id missing from the inflated layout leaves its field null, because findViewById returns
     * null rather than failing.
     */
    public FragmentHomeBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        llSearch = root.findViewById(R.id.ll_search);
        tvLocation = root.findViewById(R.id.tv_location);
        tvSearch = root.findViewById(R.id.tv_search);
        llCity = root.findViewById(R.id.ll_city);
        ivScan = root.findViewById(R.id.iv_scan);
        recyclerView = root.findViewById(R.id.recycler_view);
    }

    public static FragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_home, parent, attach);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
