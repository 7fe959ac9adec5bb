/*
 * Holds two nullable lists: Banner entries and today's GroupProduct entries.
 */
package com.cydefen.phoenix.pojo

class GroupHome {
    var banner: List<Banner>? = null
    var today: List<GroupProduct>? = null
}
