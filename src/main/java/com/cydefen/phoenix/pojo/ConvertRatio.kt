/*
 * Holds pointToDonate, shareToMoney and shareToMoneyFee as Double values, defaulting to zero.
 */
package com.cydefen.phoenix.pojo

class ConvertRatio {
    var pointToDonate: Double = 0.0
    var shareToMoney: Double = 0.0
    var shareToMoneyFee: Double = 0.0
}
