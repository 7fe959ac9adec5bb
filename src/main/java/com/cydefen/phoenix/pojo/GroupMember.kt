/*
 * Holds a groupCode, a nickname, a headUrl, a lackNum count and an overTime value.
 */
package com.cydefen.phoenix.pojo

class GroupMember {
    var groupCode: String = ""
    var nickName: String? = null
    var headUrl: String? = null
    var lackNum: Int = 0
    var overTime: Long = 0
}
