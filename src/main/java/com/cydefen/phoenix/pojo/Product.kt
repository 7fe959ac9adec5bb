/*
 * Holds product fields; proprice is a nullable string, while price and point are doubles.
 */
package com.cydefen.phoenix.pojo

class Product {
    var id: String? = null
    var proCode: String? = null
    var proName: String? = null
    var proUrl: String? = null
    var proprice: String? = null
    var price: Double = 0.0
    var point: Double = 0.0
    var salesNum: Int = 0
    var activitySign: String? = null
}
