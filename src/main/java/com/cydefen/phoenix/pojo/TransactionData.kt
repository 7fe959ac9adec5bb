/*
 * Holds today's, this month's and total money, all doubles.
 */
package com.cydefen.phoenix.pojo

class TransactionData {
    var todayMoney: Double = 0.0
    var monthMoney: Double = 0.0
    var totalMoney: Double = 0.0
}
