/*
 * Like Message without a title, and with type held as a string.
 */
package com.cydefen.phoenix.pojo

class MineNews {
    var id: Int = 0
    var type: String? = null
    var content: String? = null
    var createtime: String? = null
}
