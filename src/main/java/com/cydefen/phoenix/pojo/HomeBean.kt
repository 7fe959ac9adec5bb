/*
 * Bundles seven nullable lists of Banner, Category, ClasIcon, RecoProduct, DailyProduct, Message
 * and Product entries.
 */
package com.cydefen.phoenix.pojo

class HomeBean {
    var banner: List<Banner>? = null
    var categories: List<Category>? = null
    var clasIcon: List<ClasIcon>? = null
    var recoProducts: List<RecoProduct>? = null
    var dailyProduct: List<DailyProduct>? = null
    var messages: List<Message>? = null
    var products: List<Product>? = null

    /**
     * A named entry with an icon, an event string and a url, all nullable.
     */
    class Category {
        var name: String? = null
        var icon: String? = null
        var event: String? = null
        var url: String? = null
    }

    /**
     * Has the same fields as DailyProduct, including its own nullable ClasThird list.
     */
    class ClasIcon {
        var name: String? = null
        var icon: String? = null
        var event: String? = null
        var secondClass: Int = 0
        var thirdClass: Int = 0
        var thirdList: List<ClasThird>? = null
    }
}
