/*
 * Holds the sort codes twice, as strings "0" to "3" and as ints 0 to 3 in the same order. The
 * static getters let Java code read the int codes.
 */
package com.cydefen.phoenix.constant

/** How a product list is ordered: by default, newest, price or sales. */
object SortType {
    const val DEFAULT = "0"
    const val NEWEST = "1"
    const val PRICE = "2"
    const val SALES = "3"

    const val all = 0
    const val newest = 1
    const val price = 2
    const val sales = 3

    @JvmStatic
    fun getSortTypeValue() = all

    @JvmStatic
    fun getNewestValue() = newest

    @JvmStatic
    fun getPriceValue() = price

    @JvmStatic
    fun getSalesValue() = sales
}
