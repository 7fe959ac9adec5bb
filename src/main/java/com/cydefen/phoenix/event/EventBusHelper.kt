/*
 * Wraps the default EventBus so callers can register, post and hold sticky events without handling
 * its exceptions or null checks. ApkDownload gives the update downloader a narrow way to report
 * its result.
 */
package com.cydefen.phoenix.event

import com.cydefen.phoenix.utils.UserHelper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.EventBusException

object EventBusHelper {

    @JvmField
    val apkDownload = ApkDownload()

    private val bus: EventBus get() = EventBus.getDefault()

    /** Registers [subscriber] once; a class with no @Subscribe method is left out. */
    fun register(subscriber: Any) {
        // EventBus throws on a second register, so an already registered subscriber is skipped.
        if (bus.isRegistered(subscriber)) return
        try {
            bus.register(subscriber)
        } catch (e: EventBusException) {
        }
    }

    fun unregister(subscriber: Any) {
        if (bus.isRegistered(subscriber)) bus.unregister(subscriber)
    }

    fun post(event: Any?) {
        event?.let { bus.post(it) }
    }

    fun openProductDetail(proCode: String?) = post(ProdTypeEvent(proCode))

    fun setSecKillCallback(position: Int, callback: SecKillCallback) {
        // Sticky, so the purchase screen still gets it if it registers after this post.
        bus.postSticky(SecKillCallbackEvent(position, callback))
    }

    /** Tells the screens that show the user's figures to load them again. */
    fun notifyUpdate() = post(UserHelper.getUser())

    fun removeStickyEvent() {
        // Only a held PayResultEvent is dropped; other sticky events stay.
        bus.removeStickyEvent(PayResultEvent::class.java)
    }

    class ApkDownload {
        fun post(isSuccess: Boolean, apkPath: String?) = EventBusHelper.post(AppDownloadEvent(isSuccess, apkPath))
    }
}
