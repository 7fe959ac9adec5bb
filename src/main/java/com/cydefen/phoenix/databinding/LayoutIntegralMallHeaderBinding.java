/*
 * Holds the integral mall header, which is one ViewPager looked up in the constructor, and the
 * caller supplies its adapter. inflate creates it through DataBindingUtil. Since no variables are
 * declared, setVariable rejects every id and executeBindings leaves the pager alone.
 */
package com.cydefen.phoenix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cydefen.phoenix.R;

public class LayoutIntegralMallHeaderBinding extends ViewDataBinding {
    public final ViewPager viewPager;

    public LayoutIntegralMallHeaderBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        viewPager = root.findViewById(R.id.view_pager);
    }

    public static LayoutIntegralMallHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_integral_mall_header, parent, attach);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
