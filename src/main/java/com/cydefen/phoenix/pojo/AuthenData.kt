/*
 * Holds authentication type, status, real name, idcard, isLongLasting and expiry date.
 */
package com.cydefen.phoenix.pojo

class AuthenData {
    var authType: Int = 0
    var authStatus: Int = 0
    var realName: String? = null
    var idcard: String? = null
    var isLongLasting: Int = 0
    var expiryDate: String? = null
}
