/*
 * Dialog fragment announcing a new version: initView inflates the layout and wires the buttons,
 * close dismisses, and confirm runs installCallback, which the caller supplies; show guards
 * against adding the dialog twice.
 */
package com.cydefen.phoenix.modules.setting

import android.annotation.SuppressLint
import android.os.Bundle
import android.support.v4.app.FragmentManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cydefen.basecore.custom.view.dialog.BaseDialogFragment2
import com.cydefen.phoenix.databinding.DialogNewVersionBinding
import com.jakewharton.rxbinding2.view.RxView
import com.trello.rxlifecycle2.android.RxLifecycleAndroid
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class NewVersionDialog @Inject
constructor() : BaseDialogFragment2() {

    private lateinit var mBinding: DialogNewVersionBinding

    // Read at click time, so it can be set after the view is built; null makes confirm do nothing.
    var installCallback: (() -> Unit)? = null

    override fun initView(inflater: LayoutInflater, parent: ViewGroup?, bundle: Bundle?): View {
        mBinding = DialogNewVersionBinding.inflate(inflater, parent, false)
        initClick()
        return mBinding.root
    }

    @SuppressLint("CheckResult")
    private fun initClick() {
        mBinding.close.setOnClickListener { dismiss() }
        // throttleFirst keeps only the first click in each one-second window, so a double tap
        // invokes installCallback once; bindView disposes the subscription when the confirm view
        // detaches.
        RxView.clicks(mBinding.confirm).throttleFirst(1, TimeUnit.SECONDS)
                .compose(RxLifecycleAndroid.bindView(mBinding.confirm))
                .subscribe {
                    installCallback?.invoke()
                }
    }


    fun show(manager: FragmentManager) {
        // Returns early when this instance is already added, so it is not added a second time.
        if (isAdded) return
        show(manager, "version")
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
