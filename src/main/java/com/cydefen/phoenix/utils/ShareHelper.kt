/*
 * Builds a Umeng web share card from a title, thumbnail url, link and description, and opens the
 * share board with only the given platforms.
 */
package com.cydefen.phoenix.utils

import android.app.Activity
import com.umeng.socialize.ShareAction
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb

object ShareHelper {

    /** Opens the share board for a link card, offering [media]. */
    fun share(activity: Activity, title: String?, imgUrl: String?, linkUrl: String?, desc: String?, vararg media: SHARE_MEDIA) {
        val web = UMWeb(linkUrl)
        web.setTitle(title)
        web.setThumb(UMImage(activity, imgUrl))
        web.setDescription(desc)
        // The spread passes the vararg media on as the board's display list.
        ShareAction(activity).withMedia(web).setDisplayList(*media).open()
    }
}
