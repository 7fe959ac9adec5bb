/*
 * Holds an order code, one item's fields, price, count and the refundMoney amount.
 */
package com.cydefen.phoenix.pojo

class RefundMsg {
    var orderCode: String? = null
    var proName: String? = null
    var proUrl: String? = null
    var specName: String? = null
    var price: Double = 0.0
    var count: Int = 0
    var refundMoney: Double = 0.0
}
