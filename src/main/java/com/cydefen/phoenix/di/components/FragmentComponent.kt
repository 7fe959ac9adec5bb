/*
 * Dagger component that fills the @Inject fields of the app's fragments. It draws Context,
 * ApiService and Resources from the AppComponent it is built with and creates anything else
 * through @Inject constructors. Each inject overload takes one concrete fragment type, so a
 * fragment calls inject(this) from its own class. A type not listed here, with no listed
 * supertype, has no overload to match.
 */
package com.cydefen.phoenix.di.components

import com.cydefen.phoenix.modules.main.classify.ClassifyFirstFragment
import com.cydefen.phoenix.modules.main.classify.second.ClassifySecondFragment
import com.cydefen.phoenix.modules.main.home.HomeFragment
import com.cydefen.phoenix.modules.main.mine.MineFragment
import com.cydefen.phoenix.modules.main.nearby.NearbyFragment
import com.cydefen.phoenix.modules.main.nearby.list.ShopsFragment
import com.cydefen.phoenix.modules.main.shoppingcar.ShoppingcarFragment
import com.cydefen.phoenix.modules.auth.forget.ForgetPwdFragment
import com.cydefen.phoenix.modules.auth.login.LoginFragment
import com.cydefen.phoenix.modules.auth.register.RegisterFragment
import com.cydefen.phoenix.modules.auth.third_party.bind.ThirdPartyBindFragment
import com.cydefen.phoenix.modules.auth.third_party.register.ThirdPartyRegisterFragment
import com.cydefen.phoenix.modules.comment.fragment.CommentFragment
import com.cydefen.phoenix.modules.order.fragment.OrderFragment
import com.cydefen.phoenix.modules.identification.idcard.hand.IdentifyIdCardHandFragment
import com.cydefen.phoenix.modules.identification.idcards.IdentifyIdCardsFragment
import com.cydefen.phoenix.modules.identification.msg.IdentifyMsgFragment
import com.cydefen.phoenix.modules.integral.detail.IntegralDetailFragment
import com.cydefen.phoenix.modules.integral.frozen.IntegralFrozenFragment
import com.cydefen.phoenix.modules.wallet.trade.detail.TradeWalletDetailFragment
import com.cydefen.phoenix.modules.wallet.trade.frozen.TradeWalletFrozenFragment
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
import com.cydefen.phoenix.modules.seckill.list.SecKillListFragment
import com.cydefen.phoenix.modules.business.apply.offline.BusinessOfflineFragment
import com.cydefen.phoenix.modules.business.apply.online.BusinessOnlineFragment
import com.cydefen.phoenix.modules.business.shop.fragment.OrderListFragment
import dagger.Component

/**
 * The generated builder needs an AppComponent before build(). The component is unscoped, so each
 * injection gets new instances of the dependencies it constructs.
 */
@Component(dependencies = [AppComponent::class])
interface FragmentComponent {
    // main
    fun inject(fragment: HomeFragment)
    fun inject(fragment: ClassifyFirstFragment)
    fun inject(fragment: ClassifySecondFragment)
    fun inject(fragment: MineFragment)
    fun inject(fragment: NearbyFragment)
    /**
     * This is the nearby list ShopsFragment; the search one is imported as SearchShopsFragment,
     * since the two share a simple name.
     */
    fun inject(fragment: ShopsFragment)
    fun inject(fragment: ShoppingcarFragment)
    // auth
    fun inject(fragment: LoginFragment)
    fun inject(fragment: RegisterFragment)
    fun inject(fragment: ForgetPwdFragment)
    fun inject(fragment: ThirdPartyRegisterFragment)
    fun inject(fragment: ThirdPartyBindFragment)
    // product
    fun inject(fragment: CommentFragment)
    // order
    fun inject(fragment: OrderFragment)
    // wallet, integral, identification
    fun inject(fragment: TradeWalletDetailFragment)
    /**
     * Trade wallet and integral each have a frozen tab class beside their detail tab class.
     */
    fun inject(fragment: TradeWalletFrozenFragment)
    fun inject(fragment: IntegralDetailFragment)
    fun inject(fragment: IntegralFrozenFragment)
    fun inject(fragment: IdentifyMsgFragment)
    fun inject(fragment: IdentifyIdCardsFragment)
    fun inject(fragment: IdentifyIdCardHandFragment)
    // search, shop, collect, footprint
    fun inject(fragment: SearchRecordFragment)
    /**
     * Alias for the search history record fragment, a different class from SearchRecordFragment in
     * search.record. The aliases give each same-named class its own overload.
     */
    fun inject(fragment: HistoryRecordFragment)
    fun inject(fragment: SecKillSearchFragment)
    fun inject(fragment: IntegralSearchFragment)
    fun inject(fragment: GroupSearchFragment)
    fun inject(fragment: SearchShopsFragment)
    fun inject(fragment: ProductsFragment)
    /**
     * Three classes are named ProductFragment; the search, shop and collect ones appear here as
     * SearchProductFragment, ShopProductFragment and CollectProductFragment.
     */
    fun inject(fragment: SearchProductFragment)
    fun inject(fragment: ShopProductFragment)
    fun inject(fragment: CollectProductFragment)
    fun inject(fragment: ShopFragment)
    // mall
    fun inject(fragment: SecKillListFragment)
    // business
    fun inject(fragment: BusinessOnlineFragment)
    fun inject(fragment: BusinessOfflineFragment)
    /**
     * The business shop order list, a separate class from OrderFragment in the order module.
     */
    fun inject(fragment: OrderListFragment)
}
