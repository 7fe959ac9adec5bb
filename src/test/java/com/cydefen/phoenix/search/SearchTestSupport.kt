/*
 * Helpers for the search tests. row forces a layout so that a list row can be clicked. signIn
 * stores a local user. OpenedProduct records the product code from ProdTypeEvents posted after it
 * is created.
 */
package com.cydefen.phoenix.search

import android.support.v7.widget.RecyclerView
import android.view.View
import com.cydefen.phoenix.event.EventBusHelper
import com.cydefen.phoenix.event.ProdTypeEvent
import com.cydefen.phoenix.pojo.User
import com.cydefen.phoenix.utils.UserHelper
import org.greenrobot.eventbus.Subscribe

/** Lays the list out on a tall screen, so that every row has a view, and gives the view of a row. */
fun RecyclerView.row(position: Int): View {
    // An exact 1080 by 8000 size makes the list bind every row that fits.
    // findViewHolderForAdapterPosition gives null for a position below that height, so the !! then
    // throws.
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 8000)
    return findViewHolderForAdapterPosition(position)!!.itemView
}

/** Signs the app in as the seed's user 1. */
fun signIn() = UserHelper.saveUser(User().apply { id = 1 })

/** The product the app was last asked to open through the bus. */
class OpenedProduct {
    var proCode: String? = null

    // Registration happens when the object is built, so an instance only sees events posted after
    // that point.
    init {
        EventBusHelper.register(this)
    }

    @Subscribe
    fun onOpen(event: ProdTypeEvent) {
        proCode = event.proCode
    }
}
