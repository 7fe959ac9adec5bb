/*
 * Pairs an Int id with a nullable reason string.
 */
package com.cydefen.phoenix.pojo

class RefundReason {
    var id: Int = 0
    var reason: String? = null
}
