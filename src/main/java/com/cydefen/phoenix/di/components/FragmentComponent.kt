package com.cydefen.phoenix.di.components

import com.cydefen.phoenix.modules.business.apply.offline.BusinessOfflineFragment
import com.cydefen.phoenix.modules.business.apply.online.BusinessOnlineFragment
import com.cydefen.phoenix.modules.business.shop.fragment.OrderListFragment
import dagger.Component

@Component(dependencies = [AppComponent::class])
interface FragmentComponent {
    // business
    fun inject(x: BusinessOnlineFragment)
    fun inject(x: BusinessOfflineFragment)
    fun inject(x: OrderListFragment)
}

/** The builder that BaseFragment asks for: Dagger's generated one. */
object FragmentComponentBuilder {
    @JvmStatic
    fun builder(): DaggerFragmentComponent.Builder = DaggerFragmentComponent.builder()
}
