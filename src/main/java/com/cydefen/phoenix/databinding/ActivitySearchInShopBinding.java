/*
 * Exposes the in-shop search screen's views: the keyword input, clear, search and back controls,
 * and a RecyclerViewWithEmptyView for results. All lookups happen once in the constructor and the
 * fields are final, so they keep pointing at the same views for the binding's lifetime. Nothing is
 * bound from data.
 */
package com.cydefen.phoenix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.cydefen.basecore.custom.view.recyclerview.RecyclerViewWithEmptyView;
import com.cydefen.phoenix.R;

public class ActivitySearchInShopBinding extends ViewDataBinding {
    public final View llSearch;
    public final EditText etKeyword;
    public final View ivClear;
    public final View tvSearch;
    public final View ivBack;
    public final RecyclerViewWithEmptyView recyclerView;

    public ActivitySearchInShopBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        llSearch = root.findViewById(R.id.ll_search);
        etKeyword = root.findViewById(R.id.et_keyword);
        ivClear = root.findViewById(R.id.iv_clear);
        tvSearch = root.findViewById(R.id.tv_search);
        ivBack = root.findViewById(R.id.iv_back);
        // recyclerView is typed as RecyclerViewWithEmptyView, so the view with this id must be of
        // that class, or the generic findViewById result fails the assignment with a
        // ClassCastException at runtime.
        recyclerView = root.findViewById(R.id.recycler_view);
    }

    public static ActivitySearchInShopBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_search_in_shop, parent, attach);
    }

    public static ActivitySearchInShopBinding bind(View view) {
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
