/*
 * Holds the home page banner row: a ViewPager for the banner pages and a LinearLayout for the page
 * indicator. No data is bound here, so setVariable rejects every id and executeBindings is empty.
 * The pager's adapter and the indicator children must be set up outside this class.
 */
package com.cydefen.phoenix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.cydefen.phoenix.R;

public class ItemHomeBannerBinding extends ViewDataBinding {
    public final ViewPager vpBanner;
    public final LinearLayout llIndicator;

    public ItemHomeBannerBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        vpBanner = root.findViewById(R.id.vp_banner);
        llIndicator = root.findViewById(R.id.ll_indicator);
    }

    /**
     * Inflates item_home_banner and returns its binding, attached to parent only when attach is
     * true.
     */
    public static ItemHomeBannerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, R.layout.item_home_banner, parent, attach);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
