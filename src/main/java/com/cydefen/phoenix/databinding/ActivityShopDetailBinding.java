/*
 * Exposes the shop detail screen's views: a TitleBar, a RecyclerViewWithEmptyView, and three
 * layouts for call, detail and pay. All are found once in the constructor. The binding carries no
 * variables, so callers fill the list and attach click handlers themselves.
 */
package com.cydefen.phoenix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cydefen.basecore.custom.view.TitleBar;
import com.cydefen.basecore.custom.view.recyclerview.RecyclerViewWithEmptyView;
import com.cydefen.phoenix.R;

public class ActivityShopDetailBinding extends ViewDataBinding {
    public final TitleBar title;
    public final RecyclerViewWithEmptyView recyclerView;
    /**
     * These three are held as plain View, so only View methods such as setOnClickListener or
     * setVisibility are available without a cast.
     */
    public final View callLayout;
    public final View detailLayout;
    public final View payLayout;

    public ActivityShopDetailBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        title = root.findViewById(R.id.title);
        recyclerView = root.findViewById(R.id.recycler_view);
        callLayout = root.findViewById(R.id.call_layout);
        detailLayout = root.findViewById(R.id.detail_layout);
        payLayout = root.findViewById(R.id.pay_layout);
    }

    public static ActivityShopDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_shop_detail, parent, attach);
    }

    public static ActivityShopDetailBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returns false for every id.
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
