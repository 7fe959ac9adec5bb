/*
 * Holds a proCode defaulting to empty, a proName, proUrl and price.
 */
package com.cydefen.phoenix.pojo

class RecoProduct {
    var proCode: String = ""
    var proName: String? = null
    var proUrl: String? = null
    var price: Double = 0.0
}
