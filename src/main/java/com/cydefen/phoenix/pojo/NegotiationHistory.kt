/*
 * Holds an Int type, a title, content, an images string and createTime.
 */
package com.cydefen.phoenix.pojo

class NegotiationHistory {
    var type: Int = 0
    var title: String? = null
    var content: String? = null
    var images: String? = null
    var createTime: String? = null
}
