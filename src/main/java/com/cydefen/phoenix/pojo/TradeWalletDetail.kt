/*
 * Holds one entry's typeId and typeName, cost, an isout Int, orderCode, account, remark and time.
 */
package com.cydefen.phoenix.pojo

class TradeWalletDetail {
    var typeId: Int = 0
    var typeName: String? = null
    var cost: Double = 0.0
    var isout: Int = 0
    var orderCode: String? = null
    var account: String? = null
    var remark: String? = null
    var createTime: String? = null
}
