/*
 * Holds an Int id with a name and an icon string.
 */
package com.cydefen.phoenix.pojo

class Industry {
    var id: Int = 0
    var name: String? = null
    var icon: String? = null
}
