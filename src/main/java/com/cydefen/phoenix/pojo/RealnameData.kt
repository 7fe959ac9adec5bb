/*
 * Holds a non-null name, a nullable visibleRealName and a num count.
 */
package com.cydefen.phoenix.pojo

class RealnameData {
    var name: String = ""
    var visibleRealName: String? = null
    var num: Int = 0
}
