/*
 * Holds bid, bNickName, headUrl and a payMoney amount defaulting to zero.
 */
package com.cydefen.phoenix.pojo

class OfflinePayInfo {
    var bid: Int = 0
    var bNickName: String? = null
    var headUrl: String? = null
    var payMoney: Double = 0.0
}
