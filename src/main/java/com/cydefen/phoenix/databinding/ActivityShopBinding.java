package com.cydefen.phoenix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cydefen.phoenix.R;

public class ActivityShopBinding extends ViewDataBinding {
    public final View llSearch;
    public final ViewPager viewPager;
    public final TabLayout tabLayout;
    public final AppBarLayout appbar;
    public final View ivCollect;
    public final View tvSearch;
    public final View ivBack;
    public final View ivShare;
    public final View ivService;

    public ActivityShopBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        llSearch = root.findViewById(R.id.ll_search);
        viewPager = root.findViewById(R.id.view_pager);
        tabLayout = root.findViewById(R.id.tab_layout);
        appbar = root.findViewById(R.id.appbar);
        ivCollect = root.findViewById(R.id.iv_collect);
        tvSearch = root.findViewById(R.id.tv_search);
        ivBack = root.findViewById(R.id.iv_back);
        ivShare = root.findViewById(R.id.iv_share);
        ivService = root.findViewById(R.id.iv_service);
    }

    public static ActivityShopBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_shop, parent, attach);
    }

    public static ActivityShopBinding bind(View view) {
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
