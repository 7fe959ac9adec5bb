/*
 * Holds the unSendNum, refundNum and todayNum counts plus todayMoney as a Double.
 */
package com.cydefen.phoenix.pojo

class BussOrderNum {
    var unSendNum: Int = 0
    var refundNum: Int = 0
    var todayNum: Int = 0
    var todayMoney: Double = 0.0
}
