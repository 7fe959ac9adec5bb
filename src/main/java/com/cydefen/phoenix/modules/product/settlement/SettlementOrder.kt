/*
 * Plain holder for a checkout response, handed to the view's loadOrderMsg. Its fields stay empty
 * or zero until they are filled.
 */
package com.cydefen.phoenix.modules.product.settlement

import com.cydefen.phoenix.pojo.Address
import com.cydefen.phoenix.pojo.OrderMsg

/** An order made for checkout: where it goes, its product lines, what it costs and its pay code. */
class SettlementOrder {
    var address: Address? = null
    var orders: List<OrderMsg> = emptyList()
    var totalMoney: Double = 0.0
    var payCode: String? = null
}
