/*
 * Holds a banner's icon and url, empty rather than null, and an optional event.
 */
package com.cydefen.phoenix.pojo

class Banner {
    var icon: String = ""
    var event: String? = null
    var url: String = ""
}
