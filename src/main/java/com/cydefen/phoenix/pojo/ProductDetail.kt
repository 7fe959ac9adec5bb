/*
 * Holds one product's fields, sku and Spec list, Int fields redFlag, collectFlag and seckillFlag,
 * seckill begin and over times as Long values, and a Business that starts as a fresh instance and
 * is never null.
 */
package com.cydefen.phoenix.pojo

class ProductDetail {
    var proCode: String? = null
    var proName: String? = null
    var proUrl: String? = null
    var price: Double = 0.0
    var point: Double = 0.0
    var salesNum: Int = 0
    var sku: String? = null
    var skuList: List<Spec>? = null
    var redFlag: Int = 0
    var collectFlag: Int = 0
    var seckillFlag: Int = 0
    var secBeginTime: Long = 0
    var secOverTime: Long = 0
    var bBusiness: Business = Business()

    class Business {
        var id: Int = 0
        var nickName: String? = null
        var headUrl: String? = null
    }
}
