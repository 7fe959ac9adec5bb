/*
 * Holds the id and bid plus a nullable nickName, headUrl and addressDetail for one entry.
 */
package com.cydefen.phoenix.pojo

class CollectionShop {
    var id: Int = 0
    var bid: Int = 0
    var nickName: String? = null
    var headUrl: String? = null
    var addressDetail: String? = null
}
