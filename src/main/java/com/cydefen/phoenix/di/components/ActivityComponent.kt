package com.cydefen.phoenix.di.components

import com.cydefen.phoenix.modules.group.GroupActivity
import com.cydefen.phoenix.modules.group.list.GroupListActivity
import com.cydefen.phoenix.modules.group.product.GroupProductDetailActivity
import com.cydefen.phoenix.modules.group.product.result.GroupBuyResultActivity
import com.cydefen.phoenix.modules.mall.gift.GiftMallActivity
import com.cydefen.phoenix.modules.mall.gift.product.GiftProductActivity
import com.cydefen.phoenix.modules.mall.gift.settlement.GiftSettlementActivity
import com.cydefen.phoenix.modules.mall.integral.IntegralMallActivity
import com.cydefen.phoenix.modules.mall.integral.product.IntegralProductActivity
import com.cydefen.phoenix.modules.mall.integral.settlement.IntegralSettlementActivity
import com.cydefen.phoenix.modules.seckill.SecKillActivity
import com.cydefen.phoenix.modules.seckill.product.SecKillProductActivity
import dagger.Component

@Component(dependencies = [AppComponent::class])
interface ActivityComponent {
    // mall
    fun inject(activity: GiftMallActivity)
    fun inject(activity: GiftProductActivity)
    fun inject(activity: GiftSettlementActivity)
    fun inject(activity: IntegralMallActivity)
    fun inject(activity: IntegralProductActivity)
    fun inject(activity: IntegralSettlementActivity)
    fun inject(activity: GroupActivity)
    fun inject(activity: GroupListActivity)
    fun inject(activity: GroupProductDetailActivity)
    fun inject(activity: GroupBuyResultActivity)
    fun inject(activity: SecKillActivity)
    fun inject(activity: SecKillProductActivity)
}
