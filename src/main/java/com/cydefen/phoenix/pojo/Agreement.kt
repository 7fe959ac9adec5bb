/*
 * Holds an agreement's title and content text, both null until set.
 */
package com.cydefen.phoenix.pojo

class Agreement {
    var title: String? = null
    var content: String? = null
}
