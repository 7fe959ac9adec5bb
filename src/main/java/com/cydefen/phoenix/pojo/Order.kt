/*
 * Holds one order's codes, status numbers, totals and line items; rechageDetail and details are
 * non-null, starting as a fresh RechageDetail and an empty list.
 */
package com.cydefen.phoenix.pojo

class Order {
    var orderCode: String = ""
    var orderType: Int = 0
    var orderStatus: Int = 0
    var bid: Int = 0
    var bNickName: String? = null
    var totalMoney: Double = 0.0
    var sxNum: Int = 0
    var createTime: String? = null
    var rechageDetail: RechageDetail = RechageDetail()
    var details: List<Detail> = emptyList()

    /**
     * One line item with product fields, specName, price and count.
     */
    class Detail {
        var id: Int = 0
        var proCode: String? = null
        var proName: String? = null
        var proUrl: String? = null
        var specName: String? = null
        var price: Double = 0.0
        var count: Int = 0
    }
}
