/*
 * Sets up a page's top bar: initTitleBar titles a TitleBar and wires its back button, while setup
 * also makes the status bar transparent and moves the bar's content below it.
 */
package com.cydefen.phoenix.utils

import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.WindowManager
import com.cydefen.basecore.custom.view.TitleBar
import com.cydefen.basecore.listener.SimpleTitleBarClickListener

object TitleBarHelper {

    /** Shows [title] on a TitleBar whose back button finishes [activity]. */
    fun initTitleBar(view: View?, title: String?, activity: Activity?) {
        // A null view or one that isn't a TitleBar does nothing.
        val titleBar = view as? TitleBar ?: return
        titleBar.setTitle(title)
        titleBar.setOnTitleBarClickListener(object : SimpleTitleBarClickListener() {
            override fun onLeftClick(v: View) {
                activity?.finish()
            }
        })
    }

    /**
     * Lets [activity] draw under a transparent status bar and pads [view], the bar at the top of
     * the page, by the status bar's height. A TitleBar's back button finishes the activity until
     * the caller sets its own listener.
     */
    fun setup(activity: Activity, view: View) {
        val window = activity.window
        // From Lollipop on, the status bar colour can be set, so it is made transparent with the
        // layout drawn under it; older versions only get the translucent flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            // Assignment replaces any UI visibility flags set earlier on the decor view.
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = Color.TRANSPARENT
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        }
        // The platform's own dimen; if it isn't found, the height is 0 and the view stays as it
        // is.
        val id = activity.resources.getIdentifier("status_bar_height", "dimen", "android")
        val height = if (id > 0) activity.resources.getDimensionPixelSize(id) else 0
        // Only a fixed height grows, e.g. 144 px + 72 px → 216 px; MATCH_PARENT, WRAP_CONTENT and
        // 0 stay as they are. Calling setup twice adds the height twice.
        view.layoutParams?.let { if (it.height > 0) it.height += height }
        view.setPadding(view.paddingLeft, view.paddingTop + height, view.paddingRight, view.paddingBottom)
        if (view is TitleBar) {
            view.setOnTitleBarClickListener(object : SimpleTitleBarClickListener() {
                override fun onLeftClick(v: View) {
                    activity.finish()
                }
            })
        }
    }
}
