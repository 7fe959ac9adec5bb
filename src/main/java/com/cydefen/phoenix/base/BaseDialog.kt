/*
 * Gives dialogs a dependency-injection component built from the application component that
 * AppHolder holds, on the first read of component, and reuses that same instance afterwards.
 */
package com.cydefen.phoenix.base

import com.cydefen.basecore.base.BaseCoreDialog
import com.cydefen.basecore.utils.AppHolder
import com.cydefen.phoenix.di.components.DialogComponent
import com.cydefen.phoenix.di.components.DaggerDialogComponent

abstract class BaseDialog<V, T : BasePresenter<V>> : BaseCoreDialog<V, T>() {

    private var mComponent: DialogComponent? = null

    val component: DialogComponent
        get() {
            // Only the first read builds the component; later reads return the cached one.
            if (mComponent == null) {
                mComponent = DaggerDialogComponent.builder()
                        .appComponent(AppHolder.getAppComponent())
                        .build()
            }
            return mComponent!!
        }

}
