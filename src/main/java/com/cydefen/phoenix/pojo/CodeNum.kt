/*
 * Holds totalNum, usedNum and remainNum as Double values, all starting at zero.
 */
package com.cydefen.phoenix.pojo

class CodeNum {
    var totalNum: Double = 0.0
    var usedNum: Double = 0.0
    var remainNum: Double = 0.0
}
