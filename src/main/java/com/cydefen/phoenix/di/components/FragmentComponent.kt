package com.cydefen.phoenix.di.components

import dagger.Component

@Component(dependencies = [AppComponent::class])
interface FragmentComponent

/** The builder that BaseFragment asks for: Dagger's generated one. */
object FragmentComponentBuilder {
    @JvmStatic
    fun builder(): DaggerFragmentComponent.Builder = DaggerFragmentComponent.builder()
}
