/*
 * Holds a name and a content string, both null until assigned.
 */
package com.cydefen.phoenix.pojo

class Rights {
    var name: String? = null
    var content: String? = null
}
