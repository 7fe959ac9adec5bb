/*
 * Holds the total and hasPhoto counts, both starting at zero.
 */
package com.cydefen.phoenix.pojo

class CommentNum {
    var total: Int = 0
    var hasPhoto: Int = 0
}
