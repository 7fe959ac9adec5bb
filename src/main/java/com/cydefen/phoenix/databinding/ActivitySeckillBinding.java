/*
 * Gathers the seckill screen's views: an included search title, an app bar, a banner pager, a
 * content pager and the tab layout. The two ViewPager fields come from different ids, vp_banner
 * and view_pager, and each needs its own adapter from the caller. Nothing is bound from data.
 */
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

public class ActivitySeckillBinding extends ViewDataBinding {
    public final LayoutSearchTitleBinding llSearch;
    public final AppBarLayout appbar;
    public final ViewPager vpBanner;
    public final ViewPager viewPager;
    public final TabLayout tabLayout;

    public ActivitySeckillBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        // The search title is an included layout and is reached through its own binding,
        // LayoutSearchTitleBinding.
        llSearch = LayoutSearchTitleBinding.bind(root.findViewById(R.id.ll_search));
        appbar = root.findViewById(R.id.appbar);
        vpBanner = root.findViewById(R.id.vp_banner);
        viewPager = root.findViewById(R.id.view_pager);
        tabLayout = root.findViewById(R.id.tab_layout);
    }

    public static ActivitySeckillBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_seckill, parent, attach);
    }

    public static ActivitySeckillBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // No variables are accepted, so setVariable always reports false.
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
