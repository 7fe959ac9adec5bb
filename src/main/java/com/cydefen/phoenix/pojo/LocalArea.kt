/*
 * Forms a tree: each node has an id, a name and nullable children.
 */
package com.cydefen.phoenix.pojo

class LocalArea {
    var id: Int = 0
    var name: String? = null
    var children: List<LocalArea>? = null
}
