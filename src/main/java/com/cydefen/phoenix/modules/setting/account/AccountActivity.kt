/*
 * Runs the account management screen, where the user links or unlinks a QQ or WeChat account and
 * opens the login password, pay password and phone reset screens. onCreate injects dependencies,
 * binds the layout and sets the listeners, then calls presenter.start(), whose state arrives in
 * loadBindingState. Each state label's selected flag tracks its binding. Tapping a selected label
 * asks for confirmation and then calls presenter.unbind. Tapping an unselected one fetches the
 * platform user info through UMShareAPI and passes its uid to presenter.bind. The presenter
 * answers through bindSuccessful or unBindSuccessful with the account code that the last tap
 * stored in bindType.
 */
package com.cydefen.phoenix.modules.setting.account

import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.cydefen.basecore.utils.ToastUtils
import com.cydefen.phoenix.R
import com.cydefen.phoenix.base.BaseActivity
import com.cydefen.phoenix.common.listener.AuthListenerAdapter
import com.cydefen.phoenix.customview.dialog.AlertDialog
import com.cydefen.phoenix.databinding.ActivityAccountBinding
import com.cydefen.phoenix.modules.setting.password.login.LoginPasswordActivity
import com.cydefen.phoenix.modules.setting.password.pay.PayPasswordActivity
import com.cydefen.phoenix.modules.setting.resetphone.ResetPhoneActivity
import com.cydefen.phoenix.pojo.BindingState
import com.cydefen.phoenix.utils.ActivityUtils
import com.cydefen.phoenix.utils.TitleBarHelper
import com.trello.rxlifecycle2.LifecycleTransformer
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import com.xiasuhuei321.loadingdialog.view.LoadingDialog
import javax.inject.Inject

class AccountActivity : BaseActivity<AccountContract.View, AccountPresenter>(), AccountContract.View  {

    @Inject
    lateinit var presenter: AccountPresenter
    /**
     * Account codes sent to the presenter and matched again in the success callbacks: 1 is QQ and
     * 2 is WeChat.
     */
    private val BIND_QQ = 1
    private val BIND_WX = 2

    override var loadingDialog: LoadingDialog? = null

    /**
     * Returns the injected field, so it only works once inject has run in onCreate.
     */
    override fun createPresent(): AccountPresenter {
        return presenter
    }
    private lateinit var mBinding : ActivityAccountBinding
    @Inject
    lateinit var mAlertDialog: AlertDialog

    /**
     * Written by each label tap and read later by the dialog callback and the auth listener, so
     * both act on the most recent tap. It is null until a label is tapped.
     */
    private var bindType :Int? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so that presenter and mAlertDialog are already set
        // if the base class asks for createPresent.
        getActivityComponent().inject(this)
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_account)
        TitleBarHelper.initTitleBar(mBinding.title.root,"账号管理",this)
        mBinding.view = this
        initListener()
        // Started last so the listeners and binding exist before any binding state is delivered.
        presenter.start()
    }

    private fun initListener(){
        mBinding.tvWxState.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                bindType = BIND_WX
                // A selected label means bound, as set by updateBindState and the success
                // callbacks, so this branch chooses unbinding.
                if (v.isSelected()) {
                    mAlertDialog.showDialog(supportFragmentManager, "确定要解绑该微信号吗？")
                } else {
                    toBindAccount(SHARE_MEDIA.WEIXIN)
                }
            }
        })

        mBinding.tvQqState.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View) {
                bindType = BIND_QQ
                if(v.isSelected()){
                    mAlertDialog.showDialog(supportFragmentManager,"确定要解绑该QQ号吗？")
                }else{
                    toBindAccount(SHARE_MEDIA.QQ)
                }
            }
        })

        // Confirming the dialog unbinds the account chosen last
        mAlertDialog.setConfirmCallback ({
            mAlertDialog.dismiss()
            presenter.unbind(bindType)
        })
    }

    override fun toEditLoginWord() {
        ActivityUtils.startActivity(this, LoginPasswordActivity::class.java)
    }

    override fun toEditPayWord() {
        ActivityUtils.startActivity(this, PayPasswordActivity::class.java,Intent().putExtra("type",2))
    }

    private fun toBindAccount(mediaType: SHARE_MEDIA) {
        // This listener dismisses the loading dialog only on cancel or error. On completion it
        // hands off to the presenter instead.
        showLoadingDialog(this)
        UMShareAPI.get(applicationContext).getPlatformInfo(this, mediaType, object : AuthListenerAdapter {

            override fun onComplete(platform: SHARE_MEDIA?, action: Int, data: Map<String, String>?) {
               // The uid is null when data is null or lacks a uid key, and it is passed on to bind
               // unchanged.
               val uid =  data?.get("uid")
                presenter.bind(uid,bindType)
            }
            override fun onCancel(platform: SHARE_MEDIA?, action: Int) {
               dismissLoading()
            }

            override fun onError(platform: SHARE_MEDIA?, action: Int, throwable: Throwable?) {
                dismissLoading()
            }
        })
    }

    /**
     * A null state or null flag shows as unbound, since only an explicit true counts as bound.
     */
    override fun loadBindingState(state: BindingState?) {
        updateBindState(mBinding.tvQqState,state?.bindQq)
        updateBindState(mBinding.tvWxState,state?.bindWx)
    }

    private fun updateBindState(textView:TextView, isBind:Boolean?){
        // For example, isBind null gives the unbound text with selected false, so a later tap
        // starts binding.
        textView.setText(if(isBind==true) "已绑定" else "未绑定")
        textView.setSelected(isBind==true)
    }

    /**
     * A null or unrecognised code leaves both labels unchanged.
     */
    override fun unBindSuccessful(accountType: Int?) {
        if (accountType != null) {
            if (accountType == BIND_QQ) {
                mBinding.tvQqState.setText("未绑定")
                mBinding.tvQqState.setSelected(false)
            } else if (accountType == BIND_WX) {
                mBinding.tvWxState.setText("未绑定")
                mBinding.tvWxState.setSelected(false)
            }
        }
    }

    /**
     * Mirrors unBindSuccessful, setting the matching label to the bound text and selected.
     */
    override fun bindSuccessful(accountType: Int?) {
        if (accountType != null) {
            if (accountType == BIND_QQ) {
                mBinding.tvQqState.setText("已绑定")
                mBinding.tvQqState.setSelected(true)
            } else if (accountType == BIND_WX) {
                mBinding.tvWxState.setText("已绑定")
                mBinding.tvWxState.setSelected(true)
            }
        }
    }

    override fun toResetPhone() {
        ActivityUtils.startActivity(this, ResetPhoneActivity::class.java)
    }

    /**
     * Lets the presenter tie its Rx streams to this activity's lifecycle through RxLifecycle.
     */
    override fun <T> getBindToLifecycle(): LifecycleTransformer<T> {
        return bindToLifecycle()
    }
    override fun showMsg(msg: String) {
        ToastUtils.showToast(this, msg)
    }
}
