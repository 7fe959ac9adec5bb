/*
 * Holds a proCode, name, proUrl, price and groupPrice, groupNum and salesNum, all defaulting to
 * zero or empty.
 */
package com.cydefen.phoenix.pojo

class GroupProduct {
    var proCode: String = ""
    var proName: String? = null
    var proUrl: String? = null
    var price: Double = 0.0
    var groupPrice: Double = 0.0
    var groupNum: Int = 0
    var salesNum: Int = 0
}
