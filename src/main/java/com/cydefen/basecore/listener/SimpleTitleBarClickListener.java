/*
 * Empty left and right handlers, so a subclass overrides only the side it uses.
 */
package com.cydefen.basecore.listener;

import android.view.View;

import com.cydefen.basecore.custom.view.TitleBar;

public class SimpleTitleBarClickListener implements TitleBar.OnTitleBarClickListener {
    @Override
    public void onLeftClick(View v) {
    }

    @Override
    public void onRightClick(View v) {
    }
}
