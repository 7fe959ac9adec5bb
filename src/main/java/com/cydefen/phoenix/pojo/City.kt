/*
 * Holds a city id and a name that defaults to empty.
 */
package com.cydefen.phoenix.pojo

class City {
    var id: Int = 0
    var name: String = ""
}
