/*
 * Caches the search row, search trigger, keyword input and first-level list of the
 * fragment_classify_first layout, each resolved once when the binding is built. The fragment reads
 * the keyword from etKeyword, reacts to taps on tvSearch, and supplies the ListView's adapter
 * itself. setVariable refuses every id, so the binding carries no data.
 */
package com.cydefen.phoenix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.cydefen.phoenix.R;

public class FragmentClassifyFirstBinding extends ViewDataBinding {
    public final View llSearch;
    public final View tvSearch;
    public final EditText etKeyword;
    /**
     * lvClassifyFirst is a ListView, not a RecyclerView, so its items come from an adapter set on
     * the ListView.
     */
    public final ListView lvClassifyFirst;

    public FragmentClassifyFirstBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        llSearch = root.findViewById(R.id.ll_search);
        tvSearch = root.findViewById(R.id.tv_search);
        etKeyword = root.findViewById(R.id.et_keyword);
        lvClassifyFirst = root.findViewById(R.id.lv_classify_first);
    }

    public static FragmentClassifyFirstBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_classify_first, parent, attach);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
