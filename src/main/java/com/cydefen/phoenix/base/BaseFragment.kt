/*
 * Gives fragments a lazily built dependency-injection component, passes permission results on to
 * FcPermissions, and runs the lazyLoadData hook at most once per instance when the fragment is
 * shown again through onHiddenChanged. After a fragment loads, the load spreads down to its child
 * fragments that are BaseFragment instances and are not hidden, and each child checks the same
 * guards. A fragment whose parent is hidden, or whose parent is not a BaseFragment, does not load.
 */
package com.cydefen.phoenix.base

import com.cydefen.basecore.base.BaseCoreFragment
import com.cydefen.basecore.base.BaseCorePresenter
import com.cydefen.basecore.utils.AppHolder
import com.cydefen.phoenix.di.components.FragmentComponent
import com.cydefen.phoenix.di.components.DaggerFragmentComponent
import com.lypeer.fcpermission.FcPermissions

abstract class BaseFragment<V, T : BaseCorePresenter<V>> : BaseCoreFragment<V, T>() {

    private var mComponent: FragmentComponent? = null

    protected val component: FragmentComponent
        get() {
            if (mComponent == null) {
                mComponent = DaggerFragmentComponent.builder()
                        .appComponent(AppHolder.getAppComponent())
                        .build()
            }
            return mComponent!!
        }

    /**
     * Set after the first lazyLoadData call, so later show events skip the hook.
     */
    private var isDataLoaded = false

    open fun lazyLoadData() {
        //空方法,子类重写，显示true时候才执行
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        FcPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            dispatchLoadData()
        }
    }

    /**
     * hidden --> show
     * show  -->  show
     * 如果父Fragment被隐藏 或者已经加载 则跳过
     */
    private fun dispatchLoadData() {
        if (isParentHidden() || isDataLoaded) return
        lazyLoadData()
        isDataLoaded = true
        dispatchParentHiddenState()
    }

    private fun dispatchParentHiddenState() {
        childFragmentManager.fragments?.takeIf {
            it.isNotEmpty()
        }?.forEach { child ->
            (child as? BaseFragment<*, *>)?.takeIf {
                !it.isHidden
            }?.dispatchLoadData()
        }
    }

    private fun isParentHidden(): Boolean {
        val parent = parentFragment ?: return false
        // A parent of any other type counts as hidden, so its children never load here.
        return parent !is BaseFragment<*, *> || parent.isHidden
    }

}
