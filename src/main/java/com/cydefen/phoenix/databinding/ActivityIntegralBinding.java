/*
 * Resolves a TitleBar, the tvIntegral and tvFrozen texts, two button text views, a TabLayout and a
 * ViewPager from the root view at construction. With no declared variables, setVariable returns
 * false for all ids and executeBindings is empty, so the holder sets the texts, the click handling
 * and the tab-to-pager linking.
 */
package com.cydefen.phoenix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.cydefen.basecore.custom.view.TitleBar;
import com.cydefen.phoenix.R;

public class ActivityIntegralBinding extends ViewDataBinding {
    public final TitleBar title;
    public final TextView tvIntegral;
    public final TextView tvFrozen;
    public final TextView mallButton;
    public final TextView convertButton;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;

    public ActivityIntegralBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        // The title is a plain TitleBar view here, not a nested binding, so callers use its own
        // methods directly.
        title = root.findViewById(R.id.title);
        tvIntegral = root.findViewById(R.id.tv_integral);
        tvFrozen = root.findViewById(R.id.tv_frozen);
        mallButton = root.findViewById(R.id.mall_button);
        convertButton = root.findViewById(R.id.convert_button);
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
