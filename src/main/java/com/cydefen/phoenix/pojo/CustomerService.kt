/*
 * Holds a name and a phone number, both null until assigned.
 */
package com.cydefen.phoenix.pojo

class CustomerService {
    var name: String? = null
    var phone: String? = null
}
