/*
 * Holds a Band's id and name; name stays null until set.
 */
package com.cydefen.phoenix.pojo

class Band {
    var id: Int = 0
    var name: String? = null
}
