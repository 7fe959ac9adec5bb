package com.cydefen.phoenix.di.components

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
import dagger.Component

@Component(dependencies = [AppComponent::class])
interface ActivityComponent {
    // wallet, bankcard, integral, identification, contribution, shared value
    fun inject(x: WalletActivity)
    fun inject(x: WalletDetailActivity)
    fun inject(x: TradeWalletActivity)
    fun inject(x: TradeWalletResultDetailActivity)
    fun inject(x: TransferAccountActivity)
    fun inject(x: WithdrawActivity)
    fun inject(x: WithdrawResultActivity)
    fun inject(x: BankcardActivity)
    fun inject(x: BankcardAddingActivity)
    fun inject(x: IntegralActivity)
    fun inject(x: ConvertIntegralActivity)
    fun inject(x: ConvertResultActivity)
    fun inject(x: IdentificationActivity)
    fun inject(x: IdentificationStateActivity)
    fun inject(x: ContributionActivity)
    fun inject(x: SharedValueActivity)
    fun inject(x: ConvertMoneyActivity)
}
