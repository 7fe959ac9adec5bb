package com.cydefen.phoenix.di.components

import com.cydefen.phoenix.modules.collect.CollectionActivity
import com.cydefen.phoenix.modules.footprint.FootprintActivity
import com.cydefen.phoenix.modules.search.SearchActivity
import com.cydefen.phoenix.modules.search.history.SearchHistoryActivity
import com.cydefen.phoenix.modules.shop.ShopActivity
import com.cydefen.phoenix.modules.shop.search.SearchInShopActivity
import dagger.Component

@Component(dependencies = [AppComponent::class])
interface ActivityComponent {
    // search, shop, collect, footprint
    fun inject(activity: SearchActivity)
    fun inject(activity: SearchHistoryActivity)
    fun inject(activity: ShopActivity)
    fun inject(activity: SearchInShopActivity)
    fun inject(activity: CollectionActivity)
    fun inject(activity: FootprintActivity)
}
