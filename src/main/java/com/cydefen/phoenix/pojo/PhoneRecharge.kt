/*
 * Holds an id with rechargemoney and realmoney amounts, both doubles.
 */
package com.cydefen.phoenix.pojo

class PhoneRecharge {
    var id: Int = 0
    var rechargemoney: Double = 0.0
    var realmoney: Double = 0.0
}
