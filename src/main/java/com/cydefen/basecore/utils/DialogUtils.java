/*
 * Collects options through a chain started by with, and only apply touches the window, so nothing
 * changes until apply runs. apply sets the decor view's system UI flags outright, replacing
 * earlier ones, and then pads the title bar by the system status bar height.
 */
package com.cydefen.basecore.utils;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar setup for a dialog's window: a transparent status bar, the title bar padded below
 * it, dark status bar icons if asked, and optionally content under the navigation bar.
 */
public class DialogUtils {
    private final Dialog dialog;
    private View titleBar;
    private boolean darkFont;
    private boolean fullScreen;

    private DialogUtils(Dialog dialog) {
        this.dialog = dialog;
    }

    public static DialogUtils with(Dialog dialog) {
        return new DialogUtils(dialog);
    }

    public DialogUtils titleBar(View titleBar) {
        this.titleBar = titleBar;
        return this;
    }

    public DialogUtils statusBarDarkFont(boolean darkFont) {
        this.darkFont = darkFont;
        return this;
    }

    public DialogUtils fullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
        return this;
    }

    public void apply() {
        Window window = dialog == null ? null : dialog.getWindow();
        // A null dialog, a dialog without a window, or a version below Lollipop makes apply do
        // nothing.
        if (window == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return;
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        if (fullScreen) flags |= View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
        // Dark status bar icons need API 23, so below that darkFont is ignored.
        if (darkFont && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        window.getDecorView().setSystemUiVisibility(flags);
        if (titleBar != null) {
            // Looks up the platform's status_bar_height dimen by name; if it is not found, the id
            // is 0 and no padding is added.
            int id = titleBar.getResources().getIdentifier("status_bar_height", "dimen", "android");
            int height = id > 0 ? titleBar.getResources().getDimensionPixelSize(id) : 0;
            // Adds to the current top padding: 8 px of padding with a 24 px status bar becomes 32
            // px, and each call to apply adds the height again.
            titleBar.setPadding(titleBar.getPaddingLeft(), titleBar.getPaddingTop() + height,
                    titleBar.getPaddingRight(), titleBar.getPaddingBottom());
        }
    }
}
