/*
 * Holds one skuId's stock, its normal, seckill and group prices, point, seckillFlag and proUrl.
 */
package com.cydefen.phoenix.pojo

class SpecPrice {
    var skuId: Int = 0
    var stock: Int = 0
    var price: Double = 0.0
    var seckillFlag: Int = 0
    var seckillPrice: Double = 0.0
    var groupPrice: Double = 0.0
    var point: Double = 0.0
    var proUrl: String? = null
}
