package com.cydefen.phoenix.di.components

import com.cydefen.phoenix.modules.collect.product.ProductFragment as CollectProductFragment
import com.cydefen.phoenix.modules.collect.shop.ShopFragment
import com.cydefen.phoenix.modules.search.history.group.GroupSearchFragment
import com.cydefen.phoenix.modules.search.history.integral.IntegralSearchFragment
import com.cydefen.phoenix.modules.search.history.record.SearchRecordFragment as HistoryRecordFragment
import com.cydefen.phoenix.modules.search.history.seckill.SecKillSearchFragment
import com.cydefen.phoenix.modules.search.products.ProductsFragment
import com.cydefen.phoenix.modules.search.products.product.ProductFragment as SearchProductFragment
import com.cydefen.phoenix.modules.search.record.SearchRecordFragment
import com.cydefen.phoenix.modules.search.shops.ShopsFragment as SearchShopsFragment
import com.cydefen.phoenix.modules.shop.fragment.ProductFragment as ShopProductFragment
import dagger.Component

@Component(dependencies = [AppComponent::class])
interface FragmentComponent {
    // search, shop, collect, footprint
    fun inject(fragment: SearchRecordFragment)
    fun inject(fragment: HistoryRecordFragment)
    fun inject(fragment: SecKillSearchFragment)
    fun inject(fragment: IntegralSearchFragment)
    fun inject(fragment: GroupSearchFragment)
    fun inject(fragment: SearchShopsFragment)
    fun inject(fragment: ProductsFragment)
    fun inject(fragment: SearchProductFragment)
    fun inject(fragment: ShopProductFragment)
    fun inject(fragment: CollectProductFragment)
    fun inject(fragment: ShopFragment)
}

/** The builder that BaseFragment asks for: Dagger's generated one. */
object FragmentComponentBuilder {
    @JvmStatic
    fun builder(): DaggerFragmentComponent.Builder = DaggerFragmentComponent.builder()
}
