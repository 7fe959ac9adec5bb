/*
 * Shows an agreement text with its title and the user it is shown to, taken from the starting
 * intent's extras. It has no presenter and no requests. It only implements IBaseView so the base
 * activity can show messages as toasts and bind to the lifecycle.
 */
package com.cydefen.phoenix.modules.main.mine.user.rights

import android.databinding.DataBindingUtil
import android.os.Bundle
import com.cydefen.basecore.base.IBaseView
import com.cydefen.basecore.utils.ToastUtils
import com.cydefen.phoenix.R
import com.cydefen.phoenix.base.BaseActivity
import com.cydefen.phoenix.base.BasePresenter
import com.cydefen.phoenix.databinding.ActivityUserRightsBinding
import com.cydefen.phoenix.pojo.User
import com.cydefen.phoenix.utils.TitleBarHelper
import com.trello.rxlifecycle2.LifecycleTransformer

/** The customer-rights agreement (extras "title", "content") with the signed-in user it is shown to ("user"). */
class UserRightsActivity : BaseActivity<IBaseView, BasePresenter<IBaseView>>(), IBaseView {

    /**
     * Returns no presenter, since this screen loads nothing.
     */
    override fun createPresent(): BasePresenter<IBaseView>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityUserRightsBinding>(this, R.layout.activity_user_rights)
        // Uses the built-in title 用户权益 when the "title" extra is missing.
        TitleBarHelper.initTitleBar(binding.title.root, intent.getStringExtra("title") ?: "用户权益", this)
        // The cast gives null when the "user" extra is missing, but throws ClassCastException if
        // it holds another type.
        binding.user = intent.getSerializableExtra("user") as User?
        binding.tvContent.text = intent.getStringExtra("content")
    }

    override fun <T> getBindToLifecycle(): LifecycleTransformer<T> = bindToLifecycle()

    override fun showMsg(msg: String) {
        ToastUtils.showToast(this, msg)
    }
}
