package com.cydefen.phoenix.di.components

import com.cydefen.phoenix.modules.order.OrderActivity
import com.cydefen.phoenix.modules.order.detail.OrderDetailActivity
import com.cydefen.phoenix.modules.order.detail.recharge.RechargeOrderDetailActivity
import com.cydefen.phoenix.modules.order.evaluate.EvaluateActivity
import com.cydefen.phoenix.modules.refund.RefundingActivity
import com.cydefen.phoenix.modules.refund.list.RefundListActivity
import com.cydefen.phoenix.modules.refund.negotiation.NegotiationActivity
import dagger.Component

@Component(dependencies = [AppComponent::class])
interface ActivityComponent {
    // order
    fun inject(activity: OrderActivity)
    fun inject(activity: OrderDetailActivity)
    fun inject(activity: RechargeOrderDetailActivity)
    fun inject(activity: EvaluateActivity)
    fun inject(activity: RefundListActivity)
    fun inject(activity: RefundingActivity)
    fun inject(activity: NegotiationActivity)
}
