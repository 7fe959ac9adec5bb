/*
 * A shared, stateless click listener that opens NotificationsActivity from whichever view was
 * clicked, using that view's context.
 */
package com.cydefen.phoenix.modules.main.home

import android.view.View
import com.cydefen.phoenix.modules.notification.NotificationsActivity
import com.cydefen.phoenix.utils.ActivityUtils

object NotificationsOpener : View.OnClickListener {
    override fun onClick(view: View) {
        ActivityUtils.startActivity(view.context, NotificationsActivity::class.java)
    }
}
