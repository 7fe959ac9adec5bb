/*
 * Dagger component that fills the @Inject fields of the app's activities. It builds nothing
 * app-wide itself: Context, ApiService and Resources come from the AppComponent passed to its
 * builder. Every other injected type must have an @Inject constructor, or the whole component
 * fails to compile. Each overload takes one concrete activity type, and the overload is picked
 * from the static type, so inject(this) must be called where this is typed as the activity class
 * itself.
 */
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
import com.cydefen.phoenix.modules.bankcard.BankcardActivity
import com.cydefen.phoenix.modules.bankcard.adding.BankcardAddingActivity
import com.cydefen.phoenix.modules.contribution.ContributionActivity
import com.cydefen.phoenix.modules.identification.IdentificationActivity
import com.cydefen.phoenix.modules.identification.state.IdentificationStateActivity
import com.cydefen.phoenix.modules.integral.IntegralActivity
import com.cydefen.phoenix.modules.integral.convert.ConvertIntegralActivity
import com.cydefen.phoenix.modules.integral.convert.result.ConvertResultActivity
import com.cydefen.phoenix.modules.shared_value.SharedValueActivity
import com.cydefen.phoenix.modules.shared_value.convert.ConvertMoneyActivity
import com.cydefen.phoenix.modules.wallet.WalletActivity
import com.cydefen.phoenix.modules.wallet.detail.WalletDetailActivity
import com.cydefen.phoenix.modules.wallet.trade.TradeWalletActivity
import com.cydefen.phoenix.modules.wallet.trade.detail.TradeWalletResultDetailActivity
import com.cydefen.phoenix.modules.wallet.trade.transfer.TransferAccountActivity
import com.cydefen.phoenix.modules.wallet.withdraw.WithdrawActivity
import com.cydefen.phoenix.modules.wallet.withdraw.result.WithdrawResultActivity
import com.cydefen.phoenix.modules.collect.CollectionActivity
import com.cydefen.phoenix.modules.footprint.FootprintActivity
import com.cydefen.phoenix.modules.search.SearchActivity
import com.cydefen.phoenix.modules.search.history.SearchHistoryActivity
import com.cydefen.phoenix.modules.shop.ShopActivity
import com.cydefen.phoenix.modules.shop.search.SearchInShopActivity
import com.cydefen.phoenix.modules.main.home.recommend.RecoProductActivity
import com.cydefen.phoenix.modules.news.NewsActivity
import com.cydefen.phoenix.modules.notification.NotificationsActivity
import com.cydefen.phoenix.modules.recharge.RechargeActivity
import com.cydefen.phoenix.modules.recharge.oil.OilRechargeActivity
import com.cydefen.phoenix.modules.recharge.oil.addcard.OilCardAddActivity
import com.cydefen.phoenix.modules.recharge.phone.PhoneRechargeActivity
import com.cydefen.phoenix.modules.team.TeamActivity
import com.cydefen.phoenix.modules.team.list.TeamListActivity
import com.cydefen.phoenix.modules.web.WebActivity
import com.cydefen.phoenix.modules.city.CityActivity
import com.cydefen.phoenix.modules.main.nearby.detail.ShopDetailActivity
import com.cydefen.phoenix.modules.main.nearby.detail.pay.PayOfflineActivity
import com.cydefen.phoenix.modules.main.nearby.detail.result.PayOfflineResultActivity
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
import com.cydefen.phoenix.modules.business.BusinessSetupActivity
import com.cydefen.phoenix.modules.business.apply.BusinessApplyActivity
import com.cydefen.phoenix.modules.business.apply.result.ApplyResultActivity
import com.cydefen.phoenix.modules.business.shop.BusinessInfoActivity
import com.cydefen.phoenix.modules.business.shop.OrderListActivity
import com.cydefen.phoenix.modules.business.shop.ShopManageActivity
import com.cydefen.phoenix.modules.college.CollegeActivity
import com.cydefen.phoenix.modules.college.detail.CollegeDetailActivity
import com.cydefen.phoenix.modules.qrcode.receipt.set.ReceiptSetActivity
import com.cydefen.phoenix.modules.qrcode.receiptquota.ReceiptQuotaActivity
import com.cydefen.phoenix.modules.qrcode.share.ShareCodeActivity
import dagger.Component

/**
 * With no scope annotation, each injection creates new instances of the types it constructs. The
 * generated builder's build() requires appComponent(...) to have been set first.
 */
@Component(dependencies = [AppComponent::class])
interface ActivityComponent {
    // main
    fun inject(activity: MainActivity)
    /**
     * ClassifyThirdActivity lives in classify.second.search and ShopsActivity in nearby.shops,
     * though both are listed under main.
     */
    fun inject(activity: ClassifyThirdActivity)
    fun inject(activity: ShopsActivity)
    // auth, setting
    fun inject(activity: AuthActivity)
    /**
     * An activity missing from this list cannot call inject(this) unless a listed supertype
     * matches, and then only that supertype's fields are filled.
     */
    fun inject(activity: SettingActivity)
    fun inject(activity: PersonDataActivity)
    fun inject(activity: FeedbackActivity)
    fun inject(activity: AccountActivity)
    fun inject(activity: ResetPhoneActivity)
    fun inject(activity: PayPasswordActivity)
    fun inject(activity: LoginPasswordActivity)
    // product
    fun inject(activity: ProductDetailActivity)
    fun inject(activity: ProductSettlementActivity)
    /**
     * The cart settlement screen comes from main.shoppingcar but is listed with product checkout.
     */
    fun inject(activity: CartSettlementActivity)
    fun inject(activity: AddressListActivity)
    fun inject(activity: AddressCreateActivity)
    fun inject(activity: CommentsActivity)
    // order
    fun inject(activity: OrderActivity)
    fun inject(activity: OrderDetailActivity)
    /**
     * Recharge orders have their own detail screen, a separate class from OrderDetailActivity.
     */
    fun inject(activity: RechargeOrderDetailActivity)
    fun inject(activity: EvaluateActivity)
    /**
     * Refund screens come from modules.refund and are listed with orders.
     */
    fun inject(activity: RefundListActivity)
    fun inject(activity: RefundingActivity)
    fun inject(activity: NegotiationActivity)
    // wallet, bankcard, integral, identification, contribution, shared value
    fun inject(activity: WalletActivity)
    fun inject(activity: WalletDetailActivity)
    /**
     * TradeWalletActivity and its result detail and transfer screens come from wallet.trade; the
     * withdraw screens come from wallet.withdraw.
     */
    fun inject(activity: TradeWalletActivity)
    fun inject(activity: TradeWalletResultDetailActivity)
    fun inject(activity: TransferAccountActivity)
    fun inject(activity: WithdrawActivity)
    fun inject(activity: WithdrawResultActivity)
    fun inject(activity: BankcardActivity)
    fun inject(activity: BankcardAddingActivity)
    /**
     * IntegralActivity and its convert screens come from modules.integral, apart from
     * IntegralMallActivity and its pages in modules.mall further down.
     */
    fun inject(activity: IntegralActivity)
    fun inject(activity: ConvertIntegralActivity)
    fun inject(activity: ConvertResultActivity)
    fun inject(activity: IdentificationActivity)
    fun inject(activity: IdentificationStateActivity)
    fun inject(activity: ContributionActivity)
    fun inject(activity: SharedValueActivity)
    fun inject(activity: ConvertMoneyActivity)
    // search, shop, collect, footprint
    fun inject(activity: SearchActivity)
    fun inject(activity: SearchHistoryActivity)
    /**
     * ShopActivity from modules.shop is a different class from ShopDetailActivity in the nearby
     * group and from ShopsActivity above.
     */
    fun inject(activity: ShopActivity)
    fun inject(activity: SearchInShopActivity)
    fun inject(activity: CollectionActivity)
    fun inject(activity: FootprintActivity)
    // recharge, team, news, notification, web, reco
    fun inject(activity: RechargeActivity)
    /**
     * The phone and oil recharge screens and oil card adding all sit under modules.recharge.
     */
    fun inject(activity: PhoneRechargeActivity)
    fun inject(activity: OilRechargeActivity)
    fun inject(activity: OilCardAddActivity)
    fun inject(activity: TeamActivity)
    fun inject(activity: TeamListActivity)
    fun inject(activity: NewsActivity)
    fun inject(activity: NotificationsActivity)
    fun inject(activity: WebActivity)
    /**
     * RecoProductActivity comes from main.home.recommend, though it is listed with these mixed
     * screens.
     */
    fun inject(activity: RecoProductActivity)

    // nearby shop detail, offline pay, city
    fun inject(activity: CityActivity)
    /**
     * CityActivity, just above, comes from modules.city. ShopDetailActivity and the offline pay
     * screens come from main.nearby.detail.
     */
    fun inject(activity: ShopDetailActivity)
    fun inject(activity: PayOfflineActivity)
    fun inject(activity: PayOfflineResultActivity)
    // mall
    fun inject(activity: GiftMallActivity)
    fun inject(activity: GiftProductActivity)
    fun inject(activity: GiftSettlementActivity)
    fun inject(activity: IntegralMallActivity)
    fun inject(activity: IntegralProductActivity)
    fun inject(activity: IntegralSettlementActivity)
    /**
     * Group and seckill screens sit in their own modules yet are listed under mall.
     */
    fun inject(activity: GroupActivity)
    fun inject(activity: GroupListActivity)
    fun inject(activity: GroupProductDetailActivity)
    fun inject(activity: GroupBuyResultActivity)
    fun inject(activity: SecKillActivity)
    fun inject(activity: SecKillProductActivity)
    // business, qrcode, college
    fun inject(activity: BusinessSetupActivity)
    fun inject(activity: BusinessApplyActivity)
    fun inject(activity: ApplyResultActivity)
    fun inject(activity: ShopManageActivity)
    fun inject(activity: BusinessInfoActivity)
    /**
     * OrderListActivity belongs to business.shop and is a separate class from OrderActivity in the
     * order group.
     */
    fun inject(activity: OrderListActivity)
    /**
     * The receipt and share-code screens come from modules.qrcode.
     */
    fun inject(activity: ReceiptSetActivity)
    fun inject(activity: ReceiptQuotaActivity)
    fun inject(activity: ShareCodeActivity)
    fun inject(activity: CollegeActivity)
    fun inject(activity: CollegeDetailActivity)
}
