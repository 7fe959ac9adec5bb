package com.cydefen.phoenix.di.components

import com.cydefen.phoenix.modules.group.product.spec.GroupSpecDialog
import dagger.Component

@Component(dependencies = [AppComponent::class])
interface DialogComponent {
    // mall
    fun inject(dialog: GroupSpecDialog)
}

/** The builder that BaseDialog asks for: Dagger's generated one. */
object DialogComponentBuilder {
    @JvmStatic
    fun builder(): DaggerDialogComponent.Builder = DaggerDialogComponent.builder()
}
