/*
 * Holds one review entry; images is a single string, and hasPhoto and score are plain ints.
 */
package com.cydefen.phoenix.pojo

class Comment {
    var id: Int = 0
    var nickName: String? = null
    var headUrl: String? = null
    var content: String? = null
    var createTime: Long = 0
    var specName: String? = null
    var score: Int = 0
    var hasPhoto: Int = 0
    var images: String? = null
}
