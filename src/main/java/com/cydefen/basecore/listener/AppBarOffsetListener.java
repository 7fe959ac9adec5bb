/*
 * Subclasses implement only the three-argument overload; the range is read on every callback, so a
 * bar whose height changes passes its current range.
 */
package com.cydefen.basecore.listener;

import android.support.design.widget.AppBarLayout;

/**
 * Hands each app bar offset on together with the bar's total scroll range.
 */
public abstract class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {

    public abstract void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset, int scrollRange);

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        onOffsetChanged(appBarLayout, verticalOffset, appBarLayout.getTotalScrollRange());
    }
}
