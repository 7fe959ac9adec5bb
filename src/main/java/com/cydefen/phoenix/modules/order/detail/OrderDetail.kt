/*
 * A plain mutable model of one order for the detail pages. Its non-null defaults (empty lists and
 * an empty RechageDetail) let both detail activities read logistics, details and rechageDetail
 * without null checks.
 */
package com.cydefen.phoenix.modules.order.detail

import com.cydefen.phoenix.pojo.Address
import com.cydefen.phoenix.pojo.Order
import com.cydefen.phoenix.pojo.RechageDetail

/** An order as its detail pages show it: the list's fields plus address, remark and logistics. */
class OrderDetail {
    var orderCode: String = ""
    var orderType: Int = 0
    var orderStatus: Int = 0
    var sxNum: Int = 0
    var bNickName: String? = null
    var totalMoney: Double = 0.0
    var createTime: String? = null
    var remark: String? = null
    var address: Address? = null
    var expName: String? = null
    var expNum: String? = null
    var logistics: List<Logistics> = emptyList()
    var details: List<Order.Detail> = emptyList()
    var rechageDetail: RechageDetail = RechageDetail()

    /**
     * One tracking step, shown as a time and a text row.
     */
    class Logistics {
        var time: String? = null
        var content: String? = null
    }
}
