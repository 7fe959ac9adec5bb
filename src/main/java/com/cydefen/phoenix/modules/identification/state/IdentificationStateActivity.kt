package com.cydefen.phoenix.modules.identification.state

import android.app.Activity
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.view.View
import com.cydefen.basecore.utils.ToastUtils
import com.cydefen.phoenix.R
import com.cydefen.phoenix.base.BaseActivity
import com.cydefen.phoenix.databinding.ActivityIdentificationStateBinding
import com.cydefen.phoenix.modules.identification.IdentificationActivity
import com.cydefen.phoenix.pojo.AuthenData
import com.cydefen.phoenix.utils.TitleBarHelper
import com.cydefen.phoenix.utils.ActivityUtils
import com.trello.rxlifecycle2.LifecycleTransformer
import javax.inject.Inject

class IdentificationStateActivity : BaseActivity<IdentificationStateContract.View, IdentificationStatePresenter>(), IdentificationStateContract.View {

    override fun createPresent(): IdentificationStatePresenter {
        return presenter
    }

    @Inject
    lateinit var presenter: IdentificationStatePresenter

    private val mBinding: ActivityIdentificationStateBinding by lazy {
        DataBindingUtil.setContentView<ActivityIdentificationStateBinding>(this, R.layout.activity_identification_state)
    }

    val  mViewModel = IdentificationStateViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        // createPresent returns this lateinit field, so injection must run before anything calls
        // it. Reading it earlier throws.
        activityComponent.inject(this)
        super.onCreate(savedInstanceState)
        // First use of mBinding runs setContentView, which happens here after super.onCreate.
        TitleBarHelper.initTitleBar(mBinding.title.root, "实名认证", this)
        mBinding.viewModel = mViewModel
        initClick()
        presenter.loadData()
    }

    private fun initClick(){
        mBinding.button.setOnClickListener { ActivityUtils.startActivityForResult(this, IdentificationActivity::class.java, REQUEST_RE_AUTHEN) }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful re-authentication closes this screen; a cancelled one leaves it open.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            REQUEST_RE_AUTHEN -> {
                finish()
            }
        }
    }


    override fun loadAuthenData(data: AuthenData?) {
        // A null result leaves the screen as it was.
        if (data != null){
            // authType 1 hides the picture section; any other value shows it.
            if (data.authType == 1){
                mBinding.tvIdentifyTitle.visibility = View.GONE
                mBinding.llIdentifyPicture.visibility = View.GONE
            }else {
                mBinding.tvIdentifyTitle.visibility = View.VISIBLE
                mBinding.llIdentifyPicture.visibility = View.VISIBLE
            }

            // Overwrites expiryDate on the passed object with a fixed label before the view model
            // receives it.
            if (data.isLongLasting == 0){
                data.expiryDate = "长期有效"
            }

            mViewModel.setAuthenData(data)
        }

    }

    override fun <T> getBindToLifecycle(): LifecycleTransformer<T> {
        return bindToLifecycle<T>()
    }

    companion object {
        const val REQUEST_RE_AUTHEN = 0x1000

    }

    override fun showMsg(msg: String) {
        ToastUtils.showToast(this, msg)
    }
}
