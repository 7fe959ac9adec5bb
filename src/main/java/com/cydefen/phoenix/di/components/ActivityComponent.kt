package com.cydefen.phoenix.di.components

import com.cydefen.phoenix.modules.main.MainActivity
import com.cydefen.phoenix.modules.main.classify.second.search.ClassifyThirdActivity
import com.cydefen.phoenix.modules.main.nearby.shops.ShopsActivity
import com.cydefen.phoenix.modules.auth.AuthActivity
import com.cydefen.phoenix.modules.setting.SettingActivity
import com.cydefen.phoenix.modules.setting.account.AccountActivity
import com.cydefen.phoenix.modules.setting.feedback.FeedbackActivity
import com.cydefen.phoenix.modules.setting.password.login.LoginPasswordActivity
import com.cydefen.phoenix.modules.setting.password.pay.PayPasswordActivity
import com.cydefen.phoenix.modules.setting.person.data.PersonDataActivity
import com.cydefen.phoenix.modules.setting.resetphone.ResetPhoneActivity
import com.cydefen.phoenix.modules.address.create.AddressCreateActivity
import com.cydefen.phoenix.modules.address.list.AddressListActivity
import com.cydefen.phoenix.modules.comment.CommentsActivity
import com.cydefen.phoenix.modules.main.shoppingcar.settlement.CartSettlementActivity
import com.cydefen.phoenix.modules.product.ProductDetailActivity
import com.cydefen.phoenix.modules.product.settlement.ProductSettlementActivity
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
    // main
    fun inject(activity: MainActivity)
    fun inject(activity: ClassifyThirdActivity)
    fun inject(activity: ShopsActivity)
    // auth, setting
    fun inject(x: AuthActivity)
    fun inject(x: SettingActivity)
    fun inject(x: PersonDataActivity)
    fun inject(x: FeedbackActivity)
    fun inject(x: AccountActivity)
    fun inject(x: ResetPhoneActivity)
    fun inject(x: PayPasswordActivity)
    fun inject(x: LoginPasswordActivity)
    // product
    fun inject(activity: ProductDetailActivity)
    fun inject(activity: ProductSettlementActivity)
    fun inject(activity: CartSettlementActivity)
    fun inject(activity: AddressListActivity)
    fun inject(activity: AddressCreateActivity)
    fun inject(activity: CommentsActivity)
    // order
    fun inject(activity: OrderActivity)
    fun inject(activity: OrderDetailActivity)
    fun inject(activity: RechargeOrderDetailActivity)
    fun inject(activity: EvaluateActivity)
    fun inject(activity: RefundListActivity)
    fun inject(activity: RefundingActivity)
    fun inject(activity: NegotiationActivity)
}
