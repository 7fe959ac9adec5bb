/*
 * Holds an Int status, bNickName, payMoney and a payTime string.
 */
package com.cydefen.phoenix.pojo

class PayResult {
    var status: Int = 0
    var bNickName: String? = null
    var payMoney: Double = 0.0
    var payTime: String? = null
}
