/*
 * Holds a name, icon and event string, secondClass and thirdClass numbers, and a nullable
 * ClasThird list.
 */
package com.cydefen.phoenix.pojo

class DailyProduct {
    var name: String? = null
    var icon: String? = null
    var event: String? = null
    var secondClass: Int = 0
    var thirdClass: Int = 0
    var thirdList: List<ClasThird>? = null
}
