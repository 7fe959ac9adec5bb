/*
 * All wiring happens in the constructor: it becomes the pager's adapter, links the tabs, gives
 * every tab a view inflated from tabLayoutRes for bindTabView to fill, and then reports the tab
 * already selected. Subclasses style tabs in onTabSelected and onTabUnselected, which receive the
 * custom view. The tab count comes from fragments, and each tab's title from titles, so titles
 * needs at least as many entries as fragments.
 */
package com.cydefen.basecore.utils;

import android.support.annotation.LayoutRes;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import java.util.List;

/**
 * Pages the fragments and gives each tab a custom view from tabLayoutRes; attaches itself to the
 * pager and the tabs.
 */
public abstract class ViewPagerTabAdapter extends FragmentPagerAdapter {
    private final String[] titles;
    private final List<Fragment> fragments;

    public ViewPagerTabAdapter(FragmentManager fm, String[] titles, List<Fragment> fragments,
                               @LayoutRes int tabLayoutRes, TabLayout tabLayout, ViewPager viewPager) {
        super(fm);
        this.titles = titles;
        this.fragments = fragments;
        // Must come before setupWithViewPager, which builds one tab per page from getCount and
        // getPageTitle.
        viewPager.setAdapter(this);
        tabLayout.setupWithViewPager(viewPager);
        // setupWithViewPager rebuilds the tabs, so custom views are set only after it.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab == null) continue;
            tab.setCustomView(tabLayoutRes);
            // An abstract call from the constructor: the subclass's own fields are not yet set
            // when bindTabView runs.
            bindTabView(tab.getCustomView(), i, titles[i]);
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                ViewPagerTabAdapter.this.onTabSelected(tab, tab.getCustomView());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                ViewPagerTabAdapter.this.onTabUnselected(tab, tab.getCustomView());
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // Adding the listener does not fire for the tab already selected, so that tab is reported
        // once here.
        TabLayout.Tab selected = tabLayout.getTabAt(tabLayout.getSelectedTabPosition());
        if (selected != null) onTabSelected(selected, selected.getCustomView());
    }

    public abstract void bindTabView(View view, int position, String title);

    public void onTabSelected(TabLayout.Tab tab, View view) {
    }

    public void onTabUnselected(TabLayout.Tab tab, View view) {
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
