/*
 * Displays one notice from three string extras (title, time and content) under a fixed title bar.
 * It makes no requests of its own, so the base activity is given no presenter, and toasts serve as
 * its message output.
 */
package com.cydefen.phoenix.modules.notification.detail

import android.databinding.DataBindingUtil
import android.os.Bundle
import com.cydefen.basecore.base.IBaseView
import com.cydefen.basecore.utils.ToastUtils
import com.cydefen.phoenix.R
import com.cydefen.phoenix.base.BaseActivity
import com.cydefen.phoenix.base.BasePresenter
import com.cydefen.phoenix.databinding.ActivityNotificationDetailBinding
import com.cydefen.phoenix.utils.TitleBarHelper
import com.trello.rxlifecycle2.LifecycleTransformer

/** One notice: its title, time and content, from the extras of the list or the notice bar. */
class NotificationDetailActivity : BaseActivity<IBaseView, BasePresenter<IBaseView>>(), IBaseView {

    /**
     * Returning null gives the base activity no presenter; all the data this page needs arrives in
     * the intent.
     */
    override fun createPresent(): BasePresenter<IBaseView>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityNotificationDetailBinding>(this, R.layout.activity_notification_detail)
        TitleBarHelper.initTitleBar(binding.title.root, "消息详情", this)
        // A missing extra yields null, which leaves the TextView empty.
        binding.tvTitle.text = intent.getStringExtra("title")
        binding.tvTime.text = intent.getStringExtra("time")
        binding.tvContent.text = intent.getStringExtra("content")
    }

    /**
     * Delegates to the inherited bindToLifecycle, so streams subscribed through the IBaseView
     * contract end with this activity.
     */
    override fun <T> getBindToLifecycle(): LifecycleTransformer<T> = bindToLifecycle()

    override fun showMsg(msg: String) {
        ToastUtils.showToast(this, msg)
    }
}
