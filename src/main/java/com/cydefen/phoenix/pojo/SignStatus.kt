/*
 * Holds a nullable Int status and an Int donate defaulting to zero.
 */
package com.cydefen.phoenix.pojo

class SignStatus {
    var status: Int? = null
    var donate: Int = 0
}
