/*
 * Holds an id, an Int type, a title, content and a createtime string.
 */
package com.cydefen.phoenix.pojo

class Message {
    var id: Int = 0
    var type: Int = 0
    var title: String? = null
    var content: String? = null
    var createtime: String? = null
}
