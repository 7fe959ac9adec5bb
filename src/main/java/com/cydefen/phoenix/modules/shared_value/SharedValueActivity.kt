/*
 * Shows the user's shared value and opens the conversion screen with it. On create it injects the
 * presenter, sets the title bar, wires the convert button and asks the presenter for the value.
 * The reply arrives in loadSharedValue, which caches it in value and shows it with two decimals,
 * so 3.5 shows as "3.50". When the conversion screen returns RESULT_OK, the value is fetched
 * again. The binding is created lazily, and the layout is set on its first use.
 */
package com.cydefen.phoenix.modules.shared_value

import android.app.Activity
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import com.cydefen.basecore.utils.ToastUtils
import com.cydefen.phoenix.R
import com.cydefen.phoenix.base.BaseActivity
import com.cydefen.phoenix.databinding.ActivitySharedValueBinding
import com.cydefen.phoenix.modules.shared_value.convert.ConvertMoneyActivity
import com.cydefen.phoenix.utils.ActivityUtils
import com.cydefen.phoenix.utils.TitleBarHelper
import com.trello.rxlifecycle2.LifecycleTransformer
import javax.inject.Inject

class SharedValueActivity : BaseActivity<SharedValueContract.View, SharedValuePresenter>(), SharedValueContract.View {

    @Inject
    lateinit var presenter: SharedValuePresenter

    private var value = 0.0

    private val mBinding by lazy {
        DataBindingUtil.setContentView<ActivitySharedValueBinding>(this, R.layout.activity_shared_value)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so presenter is already set when the base class
        // can reach it through createPresent.
        getActivityComponent().inject(this)
        super.onCreate(savedInstanceState)
        TitleBarHelper.initTitleBar(mBinding.title.root, "共享值", this)
        mBinding.tvConvert.setOnClickListener {
            // The cached value is passed as the "sharedValue" extra, and it is 0.0 until the first
            // reply arrives.
            ActivityUtils.startActivityForResult(this, ConvertMoneyActivity::class.java, 4096, Intent().putExtra("sharedValue", value))
        }
        presenter.loadSharedValue()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // requestCode is not checked, so any OK result reloads the value.
        if (resultCode == Activity.RESULT_OK) presenter.loadSharedValue()
    }

    override fun loadSharedValue(value: Double?) {
        this.value = value ?: 0.0
        mBinding.tvValue.text = String.format("%.2f", this.value)
    }

    override fun createPresent() = presenter

    override fun <T> getBindToLifecycle(): LifecycleTransformer<T> = bindToLifecycle()

    override fun showMsg(msg: String) {
        ToastUtils.showToast(this, msg)
    }
}
