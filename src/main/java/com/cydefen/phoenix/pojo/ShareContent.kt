/*
 * Holds title, imgUrl, linkUrl and desc strings, all null until assigned.
 */
package com.cydefen.phoenix.pojo

class ShareContent {
    var title: String? = null
    var imgUrl: String? = null
    var linkUrl: String? = null
    var desc: String? = null
}
