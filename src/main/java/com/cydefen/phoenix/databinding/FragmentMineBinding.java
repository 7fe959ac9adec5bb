package com.cydefen.phoenix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cydefen.phoenix.R;
import com.cydefen.phoenix.customview.scrollview.CustomScrollView;

public class FragmentMineBinding extends ViewDataBinding {
    public final View title;
    public final View tvTitle;
    public final CustomScrollView scrollView;
    public final SwipeRefreshLayout swipe;
    public final View clickView;
    public final RecyclerView rvOperation;

    public FragmentMineBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        title = root.findViewById(R.id.title);
        tvTitle = root.findViewById(R.id.tv_title);
        scrollView = root.findViewById(R.id.scroll_view);
        swipe = root.findViewById(R.id.swipe);
        clickView = root.findViewById(R.id.click_view);
        rvOperation = root.findViewById(R.id.rv_operation);
    }

    public static FragmentMineBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_mine, parent, attach);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
