/*
 * Exposes one search history entry: the keyword text and a delete view, inflated through
 * DataBindingUtil. No variable is bound, so callers set the keyword and attach the delete
 * handling, and setVariable refuses every id.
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

public class ItemSearchHistoryBinding extends ViewDataBinding {
    public final TextView tvKeyword;
    /**
     * Plain View, so only generic View behaviour such as click listeners and visibility applies
     * here.
     */
    public final View ivDelete;

    public ItemSearchHistoryBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        tvKeyword = root.findViewById(R.id.tv_keyword);
        ivDelete = root.findViewById(R.id.iv_delete);
    }

    public static ItemSearchHistoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.item_search_history, parent, attach);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
