/*
 * Holds the receiving Address, one item's fields and three money amounts: price, expMoney and
 * payMoney.
 */
package com.cydefen.phoenix.pojo

class OrderMsg {
    var receivedAddr: Address? = null
    var proName: String? = null
    var proUrl: String? = null
    var specName: String? = null
    var count: Int = 0
    var price: Double = 0.0
    var expMoney: Double = 0.0
    var payMoney: Double = 0.0
}
