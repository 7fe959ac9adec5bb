/*
 * Holds a title and a content string, both null until assigned.
 */
package com.cydefen.phoenix.pojo

class RechargeAgree {
    var title: String? = null
    var content: String? = null
}
