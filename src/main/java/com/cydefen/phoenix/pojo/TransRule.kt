/*
 * Holds three Int values: isHandleTransOpen and two money amounts.
 */
package com.cydefen.phoenix.pojo

class TransRule {
    var isHandleTransOpen: Int = 0
    var handleTransMoney: Int = 0
    var handleTransCheckMoney: Int = 0
}
