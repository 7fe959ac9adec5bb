/*
 * Holds a single rule string, which is null until assigned.
 */
package com.cydefen.phoenix.pojo

class IntegralRule {
    var rule: String? = null
}
