/*
 * Builds the Dagger activity component from AppHolder's app component on first request and keeps
 * it. It lets a subclass detach its presenter and forwards permission results to FcPermissions.
 */
package com.cydefen.phoenix.base

import com.cydefen.basecore.base.BaseCoreActivity
import com.cydefen.basecore.utils.AppHolder
import com.cydefen.phoenix.di.components.ActivityComponent
import com.cydefen.phoenix.di.components.DaggerActivityComponent
import com.lypeer.fcpermission.FcPermissions

abstract class BaseActivity<V, P : BasePresenter<V>> : BaseCoreActivity<V, P>() {

    private var mComponent: ActivityComponent? = null

    fun getActivityComponent(): ActivityComponent {
        // Needs AppHolder.init to have run, as App.onCreate does, or the app component is null.
        return mComponent ?: DaggerActivityComponent.builder()
                .appComponent(AppHolder.getAppComponent())
                .build()
                .also { mComponent = it }
    }

    fun unbindPresenter() {
        mPresenter?.detachView()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The superclass handles the result first, then FcPermissions gets the same arrays.
        FcPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }
}
