/*
 * Holds orderCode, sxNum, overTime and a nullable list of Member entries, each with nickname,
 * headUrl and isLeader.
 */
package com.cydefen.phoenix.pojo

class GroupResult {
    var orderCode: String? = null
    var sxNum: Int = 0
    var overTime: Long = 0
    var groupCus: List<Member>? = null

    class Member {
        var nickName: String? = null
        var headUrl: String? = null
        var isLeader: Int = 0
    }
}
