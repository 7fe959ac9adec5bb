package com.cydefen.phoenix.di.components

import com.cydefen.phoenix.modules.identification.idcard.hand.IdentifyIdCardHandFragment
import com.cydefen.phoenix.modules.identification.idcards.IdentifyIdCardsFragment
import com.cydefen.phoenix.modules.identification.msg.IdentifyMsgFragment
import com.cydefen.phoenix.modules.integral.detail.IntegralDetailFragment
import com.cydefen.phoenix.modules.integral.frozen.IntegralFrozenFragment
import com.cydefen.phoenix.modules.wallet.trade.detail.TradeWalletDetailFragment
import com.cydefen.phoenix.modules.wallet.trade.frozen.TradeWalletFrozenFragment
import dagger.Component

@Component(dependencies = [AppComponent::class])
interface FragmentComponent {
    // wallet, bankcard, integral, identification, contribution, shared value
    fun inject(x: TradeWalletDetailFragment)
    fun inject(x: TradeWalletFrozenFragment)
    fun inject(x: IntegralDetailFragment)
    fun inject(x: IntegralFrozenFragment)
    fun inject(x: IdentifyMsgFragment)
    fun inject(x: IdentifyIdCardsFragment)
    fun inject(x: IdentifyIdCardHandFragment)
}

/** The builder that BaseFragment asks for: Dagger's generated one. */
object FragmentComponentBuilder {
    @JvmStatic
    fun builder(): DaggerFragmentComponent.Builder = DaggerFragmentComponent.builder()
}
