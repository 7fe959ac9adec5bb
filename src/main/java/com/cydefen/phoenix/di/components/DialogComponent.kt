/*
 * Dagger component that fills the @Inject fields of the spec and bank card dialogs. Like the
 * activity and fragment components, it takes everything app-wide from a supplied AppComponent.
 */
package com.cydefen.phoenix.di.components

import com.cydefen.phoenix.modules.product.spec.SpecDialog
import com.cydefen.phoenix.modules.bankcard.adding.type.BankcardTypeDialog
import com.cydefen.phoenix.modules.bankcard.dialog.BankcardDialog
import com.cydefen.phoenix.modules.group.product.spec.GroupSpecDialog
import dagger.Component

@Component(dependencies = [AppComponent::class])
interface DialogComponent {
    // product
    fun inject(dialog: SpecDialog)
    // bankcard
    fun inject(dialog: BankcardDialog)
    fun inject(dialog: BankcardTypeDialog)
    // mall
    fun inject(dialog: GroupSpecDialog)
}
