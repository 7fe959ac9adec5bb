package com.cydefen.phoenix.di.components

import com.cydefen.phoenix.modules.product.spec.SpecDialog
import dagger.Component

@Component(dependencies = [AppComponent::class])
interface DialogComponent {
    // product
    fun inject(dialog: SpecDialog)
}

/** The builder that BaseDialog asks for: Dagger's generated one. */
object DialogComponentBuilder {
    @JvmStatic
    fun builder(): DaggerDialogComponent.Builder = DaggerDialogComponent.builder()
}
