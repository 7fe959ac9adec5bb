/*
 * Holds an id, typeId and typeName, cost, an isout Int and a time.
 */
package com.cydefen.phoenix.pojo

class Wallet {
    var id: Int = 0
    var typeId: Int = 0
    var typeName: String? = null
    var cost: Double = 0.0
    var isout: Int = 0
    var createTime: String? = null
}
