/*
 * Holds a nullable multiple and minVal, and a scale defaulting to zero.
 */
package com.cydefen.phoenix.pojo

class WithdrawRule {
    var multiple: Int? = null
    var minVal: Double? = null
    var scale: Double = 0.0
}
