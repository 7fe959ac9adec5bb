/*
 * Second level: holds an id, name, icon and a nullable list of ClasThird.
 */
package com.cydefen.phoenix.pojo

class ClasSecond {
    var id: Int = 0
    var name: String? = null
    var icon: String? = null
    var thirdClassifyMains: ArrayList<ClasThird>? = null
}
