/*
 * Resolves search-bar views (a back icon, a keyword EditText and a search text) and a
 * RecyclerViewWithEmptyView from the root view once, at construction. The binding holds no
 * variables, so setVariable returns false for any id and executeBindings is empty; the holder
 * wires searching and list loading.
 */
package com.cydefen.phoenix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cydefen.basecore.custom.view.recyclerview.RecyclerViewWithEmptyView;
import com.cydefen.phoenix.R;

public class ActivityIntegralMallBinding extends ViewDataBinding {
    public final LinearLayout llSearch;
    public final ImageView btnBack;
    public final EditText etKeyword;
    public final TextView btnSearch;
    public final RecyclerViewWithEmptyView recyclerView;

    public ActivityIntegralMallBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        llSearch = root.findViewById(R.id.ll_search);
        // This layout uses the ids btn_back and btn_search, where the other search layouts use
        // iv_back and tv_search, so code shared between them must not assume one set of ids.
        btnBack = root.findViewById(R.id.btn_back);
        etKeyword = root.findViewById(R.id.et_keyword);
        btnSearch = root.findViewById(R.id.btn_search);
        recyclerView = root.findViewById(R.id.recycler_view);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
