package com.cydefen.phoenix.di.components

import com.cydefen.phoenix.modules.order.fragment.OrderFragment
import dagger.Component

@Component(dependencies = [AppComponent::class])
interface FragmentComponent {
    // order
    fun inject(fragment: OrderFragment)
}

/** The builder that BaseFragment asks for: Dagger's generated one. */
object FragmentComponentBuilder {
    @JvmStatic
    fun builder(): DaggerFragmentComponent.Builder = DaggerFragmentComponent.builder()
}
