/*
 * Holds a shop's fields, with coordinates kept as strings that getLatVal and getLonVal turn into
 * doubles.
 */
package com.cydefen.phoenix.pojo

class Shop {
    var id: Int = 0
    var nickName: String? = null
    var headUrl: String? = null
    var industryName: String? = null
    var addressDetail: String = ""
    var linkPhone: String? = null
    var linkUrl: String? = null
    var lat: String? = null
    var lon: String? = null
    var shopUrl: String? = null
    var distance: Double = 0.0

    /**
     * A null or unparsable string gives 0.0, e.g. "31.2" → 31.2 but "abc" → 0.0, so 0.0 can't be
     * told from a real zero.
     */
    fun getLatVal(): Double = lat?.toDoubleOrNull() ?: 0.0

    fun getLonVal(): Double = lon?.toDoubleOrNull() ?: 0.0
}
