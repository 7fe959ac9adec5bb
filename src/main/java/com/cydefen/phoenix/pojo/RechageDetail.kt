/*
 * Holds nullable Int type, operator and chargetype, an account and money.
 */
package com.cydefen.phoenix.pojo

class RechageDetail {
    var type: Int? = null
    var operator: Int? = null
    var chargetype: Int? = null
    var account: String? = null
    var money: Double = 0.0
}
