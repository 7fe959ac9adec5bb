/*
 * Holds the signed-in user's profile and balances; being Serializable, it can travel in an Intent
 * or Bundle, while UserHelper stores it as JSON.
 */
package com.cydefen.phoenix.pojo

import java.io.Serializable

class User : Serializable {
    var id: Int = 0
    /**
     * bid and authenStatus are nullable, so an absent value differs from zero.
     */
    var bid: Int? = null
    var phone: String? = null
    var nickName: String? = null
    var headurl: String? = null
    var realName: String = ""
    var refereeName: String? = null
    var inviteCode: String? = null
    var authenStatus: Int? = null
    var hasPayWord: Int = 0
    var myMoney: Double = 0.0
    var payMoney: Double = 0.0
    var payFreezeMoney: Double = 0.0
    var myPoint: Double = 0.0
    var myFreezePoint: Double = 0.0
    var myDonate: Double = 0.0
}
