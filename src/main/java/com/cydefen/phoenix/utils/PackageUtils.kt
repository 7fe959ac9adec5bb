/*
 * Tells whether a package is installed, and detaches a view from its parent or its window.
 */
package com.cydefen.phoenix.utils

import android.content.Context
import android.content.pm.PackageManager
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

object PackageUtils {

    fun isAppInstalled(context: Context, packageName: String): Boolean = try {
        // The lookup throws NameNotFoundException for an absent package; on Android 11 and later,
        // a package hidden by visibility rules also reads as absent.
        context.packageManager.getPackageInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

    /** Takes [view] off its parent, or off the window it was added to. */
    fun removeView(view: View) {
        val parent = view.parent
        // A root view added through WindowManager has no ViewGroup parent; a view with neither is
        // left alone.
        if (parent is ViewGroup) {
            parent.removeView(view)
        } else if (view.isAttachedToWindow) {
            (view.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).removeView(view)
        }
    }
}
