/*
 * Holds one item's codes, skuId and seckillId, two prices, buyNum and totalNum counts, remind, and
 * Long begin and over times.
 */
package com.cydefen.phoenix.pojo

class SecProduct {
    var id: Int = 0
    var proCode: String = ""
    var proName: String? = null
    var proUrl: String? = null
    var skuId: Int = 0
    var seckillId: Int = 0
    var seckillPrice: Double = 0.0
    var price: Double = 0.0
    var buyNum: Int = 0
    var totalNum: Int = 0
    var remind: Int = 0
    var beginTime: Long = 0
    var overTime: Long = 0
}
