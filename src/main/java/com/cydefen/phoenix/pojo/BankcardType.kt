/*
 * Pairs a bankcard type id with its bank name.
 */
package com.cydefen.phoenix.pojo

class BankcardType {
    var id: Int = 0
    var bankName: String? = null
}
