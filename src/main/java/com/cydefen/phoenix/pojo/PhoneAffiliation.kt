/*
 * Holds a province and a company string, both null until assigned.
 */
package com.cydefen.phoenix.pojo

class PhoneAffiliation {
    var province: String? = null
    var company: String? = null
}
