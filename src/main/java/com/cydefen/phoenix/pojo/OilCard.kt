/*
 * Holds an id, cardtype, a non-null cardnum, and a name and phone.
 */
package com.cydefen.phoenix.pojo

class OilCard {
    var id: Int = 0
    var cardtype: Int = 0
    var cardnum: String = ""
    var name: String? = null
    var phone: String? = null
}
