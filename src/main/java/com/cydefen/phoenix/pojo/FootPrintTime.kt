/*
 * Groups a times string with a nullable list of FootPrint entries, each holding id, proCode,
 * proName, proUrl and price.
 */
package com.cydefen.phoenix.pojo

class FootPrintTime {
    var times: String? = null
    var footList: List<FootPrint?>? = null

    class FootPrint {
        var id: Int = 0
        var proCode: String? = null
        var proName: String? = null
        var proUrl: String? = null
        var price: Double = 0.0
    }
}
