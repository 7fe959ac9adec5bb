/*
 * Gives every UMAuthListener callback an empty body, so an implementer overrides only the events
 * it cares about. Start, error or cancel events it leaves alone are silently ignored.
 */
package com.cydefen.phoenix.common.listener

import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.bean.SHARE_MEDIA

interface AuthListenerAdapter : UMAuthListener {
    override fun onStart(platform: SHARE_MEDIA?) {}

    override fun onComplete(platform: SHARE_MEDIA?, action: Int, data: Map<String, String>?) {}

    override fun onError(platform: SHARE_MEDIA?, action: Int, throwable: Throwable?) {}

    override fun onCancel(platform: SHARE_MEDIA?, action: Int) {}
}
