/*
 * Holds five Int counters, unPayNum through refundNum, each starting at zero.
 */
package com.cydefen.phoenix.pojo

class OrderNum {
    var unPayNum: Int = 0
    var unSendNum: Int = 0
    var unRecvNum: Int = 0
    var unCommentNum: Int = 0
    var refundNum: Int = 0
}
