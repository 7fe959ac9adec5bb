/*
 * Holds lookups for the business application layout: the title, a radio group with online and
 * offline buttons, and a view pager. Nothing here connects the buttons to the pager, so syncing a
 * checked change with the page is left to whoever holds the binding. There are no variables, so
 * setVariable returns false and executeBindings is empty.
 */
package com.cydefen.phoenix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.cydefen.phoenix.R;

public class ActivityBusinessApplyBinding extends ViewDataBinding {
    public final LayoutCommonTitleBinding title;
    public final RadioGroup radioGroup;
    public final RadioButton rbOnline;
    public final RadioButton rbOffline;
    public final ViewPager viewPager;

    public ActivityBusinessApplyBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        title = LayoutCommonTitleBinding.bind(root.findViewById(R.id.title));
        radioGroup = root.findViewById(R.id.radio_group);
        rbOnline = root.findViewById(R.id.rb_online);
        rbOffline = root.findViewById(R.id.rb_offline);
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
