/*
 * Holds one article: id, title, timestamp, cover and video URLs, content.
 */
package com.cydefen.phoenix.pojo

class Article {
    var id: Int = 0
    var title: String? = null
    var createTime: Long = 0
    var coverUrl: String? = null
    var videoUrl: String? = null
    var content: String? = null
}
