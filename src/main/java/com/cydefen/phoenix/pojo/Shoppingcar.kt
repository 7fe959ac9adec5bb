/*
 * Holds product fields, bid, nickName and count, plus shopList, a list of the same type that
 * starts empty.
 */
package com.cydefen.phoenix.pojo

class Shoppingcar {
    var id: Int = 0
    var bid: Int = 0
    var nickName: String? = null
    var proCode: String = ""
    var proName: String? = null
    var proUrl: String? = null
    var specName: String? = null
    var price: Double = 0.0
    var count: Int = 0
    var shopList: List<Shoppingcar> = emptyList()
}
