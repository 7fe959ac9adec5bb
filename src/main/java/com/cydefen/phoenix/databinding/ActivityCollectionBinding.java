/*
 * Resolves a nested title binding, a TabLayout and a ViewPager from the root view at construction,
 * and leaves pairing the tabs with the pager to the caller. No variables exist, so setVariable
 * answers false for any id and executeBindings does nothing.
 */
package com.cydefen.phoenix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.cydefen.phoenix.R;

public class ActivityCollectionBinding extends ViewDataBinding {
    public final LayoutCommonTitleBinding title;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;

    public ActivityCollectionBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        title = LayoutCommonTitleBinding.bind(root.findViewById(R.id.title));
        tabLayout = root.findViewById(R.id.tab_layout);
        viewPager = root.findViewById(R.id.view_pager);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
