/*
 * Holds a nullable expName and an expCom that defaults to empty.
 */
package com.cydefen.phoenix.pojo

class Exp {
    var expName: String? = null
    var expCom: String = ""
}
