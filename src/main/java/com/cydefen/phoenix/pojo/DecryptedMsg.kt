/*
 * Pairs a type string with a data string; both start null.
 */
package com.cydefen.phoenix.pojo

class DecryptedMsg {
    var type: String? = null
    var data: String? = null
}
