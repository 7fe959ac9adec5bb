package com.cydefen.phoenix.di.components

import com.cydefen.phoenix.modules.address.create.AddressCreateActivity
import com.cydefen.phoenix.modules.address.list.AddressListActivity
import com.cydefen.phoenix.modules.comment.CommentsActivity
import com.cydefen.phoenix.modules.main.shoppingcar.settlement.CartSettlementActivity
import com.cydefen.phoenix.modules.product.ProductDetailActivity
import com.cydefen.phoenix.modules.product.settlement.ProductSettlementActivity
import dagger.Component

@Component(dependencies = [AppComponent::class])
interface ActivityComponent {
    // product
    fun inject(activity: ProductDetailActivity)
    fun inject(activity: ProductSettlementActivity)
    fun inject(activity: CartSettlementActivity)
    fun inject(activity: AddressListActivity)
    fun inject(activity: AddressCreateActivity)
    fun inject(activity: CommentsActivity)
}
