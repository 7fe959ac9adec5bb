/*
 * Shows the seckill product detail screen: onCreate injects dependencies, lets the base class
 * start, inflates the layout through data binding and wires the title bar. The base class gets the
 * injected presenter through createPresent, and messages from the presenter appear as toasts.
 */
package com.cydefen.phoenix.modules.seckill.product

import android.databinding.DataBindingUtil
import android.os.Bundle
import com.cydefen.basecore.utils.ToastUtils
import com.cydefen.phoenix.R
import com.cydefen.phoenix.base.BaseActivity
import com.cydefen.phoenix.databinding.ActivitySeckillProductDetailBinding
import com.cydefen.phoenix.utils.TitleBarHelper
import com.trello.rxlifecycle2.LifecycleTransformer
import javax.inject.Inject

@Deprecated("\u548c\u666e\u901a\u5546\u54c1\u8be6\u60c5\u5171\u7528")
class SecKillProductActivity : BaseActivity<SecKillProductContract.View, SecKillProductPresenter>(), SecKillProductContract.View {

    @Inject
    lateinit var presenter: SecKillProductPresenter

    override fun createPresent(): SecKillProductPresenter {
        return presenter
    }

    private lateinit var mBinding: ActivitySeckillProductDetailBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so presenter is already set whenever createPresent is called;
        // reading the lateinit field earlier throws.
        getActivityComponent().inject(this)
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_seckill_product_detail)
        TitleBarHelper.setup(this, mBinding.title)
    }

    /**
     * Passes on this activity's lifecycle transformer, so streams composed with it stop with the
     * activity.
     */
    override fun <T : Any?> getBindToLifecycle(): LifecycleTransformer<T> {
        return bindToLifecycle()
    }

    override fun showMsg(msg: String) {
        ToastUtils.showToast(this,msg)
    }
}
