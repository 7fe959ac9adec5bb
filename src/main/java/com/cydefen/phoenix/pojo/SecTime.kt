/*
 * Holds a seckillId with Long beginTime and overTime, zero by default.
 */
package com.cydefen.phoenix.pojo

class SecTime {
    var seckillId: Int = 0
    var beginTime: Long = 0
    var overTime: Long = 0
}
