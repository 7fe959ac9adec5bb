package com.cydefen.phoenix.di.components

import com.cydefen.phoenix.modules.seckill.list.SecKillListFragment
import dagger.Component

@Component(dependencies = [AppComponent::class])
interface FragmentComponent {
    // mall
    fun inject(fragment: SecKillListFragment)
}

/** The builder that BaseFragment asks for: Dagger's generated one. */
object FragmentComponentBuilder {
    @JvmStatic
    fun builder(): DaggerFragmentComponent.Builder = DaggerFragmentComponent.builder()
}
