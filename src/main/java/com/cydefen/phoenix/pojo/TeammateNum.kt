/*
 * Holds four Int counts: ordinary, vip, direct and indirect.
 */
package com.cydefen.phoenix.pojo

class TeammateNum {
    var ordinaryNum: Int = 0
    var vipNum: Int = 0
    var directNum: Int = 0
    var indirectNum: Int = 0
}
