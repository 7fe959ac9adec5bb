/*
 * Wraps a nullable Shop with a nullable Int collectFlag.
 */
package com.cydefen.phoenix.pojo

class ShopWrap {
    var msg: Shop? = null
    var collectFlag: Int? = null
}
