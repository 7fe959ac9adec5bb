/*
 * Top of the three-level classification: holds an id, a name and its ClasSecond children.
 */
package com.cydefen.phoenix.pojo

class ClasFirst {
    var id: Int = 0
    var name: String = ""
    var secondClassifyMains: List<ClasSecond> = emptyList()
}
