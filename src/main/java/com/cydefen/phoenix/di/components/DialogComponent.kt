package com.cydefen.phoenix.di.components

import dagger.Component

@Component(dependencies = [AppComponent::class])
interface DialogComponent

/** The builder that BaseDialog asks for: Dagger's generated one. */
object DialogComponentBuilder {
    @JvmStatic
    fun builder(): DaggerDialogComponent.Builder = DaggerDialogComponent.builder()
}
