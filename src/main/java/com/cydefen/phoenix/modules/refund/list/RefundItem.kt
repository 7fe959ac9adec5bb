/*
 * Row data for the refund list; refundStatus decides the label and which actions the adapter
 * shows.
 */
package com.cydefen.phoenix.modules.refund.list

/** An order line that can be or is being refunded; [id] keys its refund. */
class RefundItem {
    var id: Int = 0
    var orderCode: String? = null
    var proName: String? = null
    var proUrl: String? = null
    var specName: String? = null
    var price: Double = 0.0
    var count: Int = 0
    /** 0 none, 1 refunding, 2 refunded, 3 refused, 4 withdrawn. */
    var refundStatus: Int = 0
}
