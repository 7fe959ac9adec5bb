/*
 * Holds an id, an amount, a remark and create and unfreeze time strings.
 */
package com.cydefen.phoenix.pojo

class FrozenIntegral {
    var id: Int = 0
    var num: Double = 0.0
    var remark: String? = null
    var createTime: String? = null
    var unfreezeTime: String? = null
}
