/*
 * Mutable holder for a business application; BusinessForms.apply sends its ids and image fields,
 * and the numeric ids stay 0 until set.
 */
package com.cydefen.phoenix.modules.business.apply

class BusinessApplyParams {
    var industryId: Int = 0
    var proId: Int = 0
    var cityId: Int = 0
    var areaId: Int = 0
    var industryName: String? = null
    var proName: String? = null
    var cityName: String? = null
    var areaName: String? = null
    var logo: String? = null
    var cardFileFront: String? = null
    var cardFileBack: String? = null
    var busLicense: String? = null
    var license1: String? = null
    var license2: String? = null
    var license3: String? = null
    var urls: String? = null
    /**
     * Nullable; ShopManageActivity compares it with 0 and 2 to pick its next screen.
     */
    var offlineStatus: Int? = null
    var rejRemark: String? = null
}
