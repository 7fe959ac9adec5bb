/*
 * Holds an id, nickName, headurl, phone and a createTime string.
 */
package com.cydefen.phoenix.pojo

class Team {
    var id: Int = 0
    var nickName: String? = null
    var headurl: String? = null
    var phone: String? = null
    var createTime: String? = null
}
