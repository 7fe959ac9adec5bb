package com.cydefen.phoenix.di.components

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
import dagger.Component

@Component(dependencies = [AppComponent::class])
interface ActivityComponent {
    // misc13
    fun inject(activity: RechargeActivity)
    fun inject(activity: PhoneRechargeActivity)
    fun inject(activity: OilRechargeActivity)
    fun inject(activity: OilCardAddActivity)
    fun inject(activity: TeamActivity)
    fun inject(activity: TeamListActivity)
    fun inject(activity: NewsActivity)
    fun inject(activity: NotificationsActivity)
    fun inject(activity: WebActivity)
    fun inject(activity: RecoProductActivity)
}
