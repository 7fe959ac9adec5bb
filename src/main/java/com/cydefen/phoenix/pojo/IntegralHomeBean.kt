/*
 * Holds a single nullable list of Banner entries and nothing else.
 */
package com.cydefen.phoenix.pojo

class IntegralHomeBean {
    var banner: List<Banner>? = null
}
