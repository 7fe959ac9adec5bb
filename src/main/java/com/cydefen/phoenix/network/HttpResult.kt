/*
 * Generic response holder: T types the data field, which stays null until filled.
 */
package com.cydefen.phoenix.network

/** The server's envelope around every answer: code 200 is success, otherwise msg says why. */
class HttpResult<T> {
    var code: Int = 0
    var msg: String? = null
    var data: T? = null

    fun isSuccess() = code == 200
}
