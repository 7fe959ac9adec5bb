/*
 * Groups a list of City under a number string, both non-null by default.
 */
package com.cydefen.phoenix.pojo

class CityWrap {
    var number: String = ""
    var list: List<City> = emptyList()
}
