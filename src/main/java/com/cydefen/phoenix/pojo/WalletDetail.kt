/*
 * Like TradeWalletDetail, plus a non-null data string and a proName.
 */
package com.cydefen.phoenix.pojo

class WalletDetail {
    var typeId: Int = 0
    var typeName: String? = null
    var data: String = ""
    var cost: Double = 0.0
    var isout: Int = 0
    var orderCode: String? = null
    var proName: String? = null
    var account: String? = null
    var remark: String? = null
    var createTime: String? = null
}
