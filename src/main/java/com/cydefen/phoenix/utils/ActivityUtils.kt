/*
 * Starts activities from a Context, Activity or Fragment, setting the target class on an optional
 * caller Intent, and routes signed-out users to AuthActivity.
 */
package com.cydefen.phoenix.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.cydefen.phoenix.modules.auth.AuthActivity
import android.net.Uri
import android.support.v4.app.Fragment

object ActivityUtils {

    @JvmStatic
    fun startActivity(activity: Context?, clz: Class<*>, intent: Intent? = null) {
        // A null context means nothing is started.
        val context = activity ?: return
        // setClass changes and returns the caller's own Intent, so its extras go along and the
        // caller sees the new component.
        val target = (intent ?: Intent()).setClass(context, clz)
        // A non-Activity context, such as the application, can only start an activity in a new
        // task.
        if (context !is Activity) target.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(target)
    }

    fun startActivityForResult(activity: Activity, clz: Class<*>, requestCode: Int, intent: Intent? = null) {
        activity.startActivityForResult((intent ?: Intent()).setClass(activity, clz), requestCode)
    }

    fun startActivityForResult(fragment: Fragment, clz: Class<*>, requestCode: Int, intent: Intent? = null) {
        // A fragment not attached to a host has no context, so the call is dropped.
        val context = fragment.context ?: return
        fragment.startActivityForResult((intent ?: Intent()).setClass(context, clz), requestCode)
    }

    /** Opens [clz] for a signed-in user; otherwise opens the sign-in screen instead. */
    fun startActivityWithLogin(activity: Context, clz: Class<*>, intent: Intent? = null) {
        // When signed out, clz and the given intent are not kept for later.
        if (UserHelper.isLogin()) {
            startActivity(activity, clz, intent)
        } else {
            activity.startActivity(Intent(activity, AuthActivity::class.java))
        }
    }

    fun callPhone(activity: Activity, phone: String) {
        // ACTION_DIAL only fills in the dialer, so no call permission is needed.
        activity.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
    }
}
