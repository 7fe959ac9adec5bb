/*
 * Holds two counts, proNum and busNum, both starting at zero.
 */
package com.cydefen.phoenix.pojo

class CollectionNum {
    var proNum: Int = 0
    var busNum: Int = 0
}
