/*
 * Shows the signed-in user's invite code as text and as a 200 dp QR code of the registration link,
 * and lets the user share through the WeChat and WeChat Moments targets. A right click on the
 * title bar asks the presenter to share, and the presenter replies through toShare with the
 * content to send. The presenter field is lateinit and returned by createPresent, so injection
 * runs first in onCreate.
 */
package com.cydefen.phoenix.modules.qrcode.share

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.view.View
import com.cydefen.basecore.listener.SimpleTitleBarClickListener
import com.cydefen.basecore.utils.ToastUtils
import com.cydefen.phoenix.R
import com.cydefen.phoenix.base.BaseActivity
import com.cydefen.phoenix.databinding.ActivityShareCodeBinding
import com.cydefen.phoenix.pojo.ShareContent
import com.cydefen.phoenix.network.ApiClient
import com.cydefen.phoenix.utils.DensityUtils
import com.cydefen.phoenix.utils.QrCodeUtils
import com.cydefen.phoenix.utils.ShareHelper
import com.cydefen.phoenix.utils.TitleBarHelper
import com.cydefen.phoenix.utils.UserHelper
import com.trello.rxlifecycle2.LifecycleTransformer
import com.umeng.socialize.bean.SHARE_MEDIA
import javax.inject.Inject

class ShareCodeActivity : BaseActivity<ShareCodeContract.View, ShareCodePresenter>(), ShareCodeContract.View {

    @Inject
    lateinit var presenter: ShareCodePresenter

    private lateinit var mBinding: ActivityShareCodeBinding

    override fun <T> getBindToLifecycle(): LifecycleTransformer<T> {
        return bindToLifecycle()
    }

    override fun showMsg(msg: String) {
        ToastUtils.showToast(this, msg)
    }

    /**
     * Hands back the injected instance; calling this before inject runs throws because the
     * lateinit field is still unset.
     */
    override fun createPresent(): ShareCodePresenter = presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must come before super.onCreate so the presenter exists if the base class asks for it
        // then.
        getActivityComponent().inject(this)
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_share_code)
        initTitle()
        // Throws if no user is signed in. The QR code holds the invite link with the invite code.
        mBinding.ivQrCode.setImageBitmap(QrCodeUtils.create(ApiClient.baseUrl + "register?inviteCode="
                + UserHelper.getUser()!!.inviteCode, DensityUtils.dp2px(200f)))
        // Reads the user a second time, so a null user throws here as well.
        mBinding.tvInviteCode.text = "我的邀请码：" + UserHelper.getUser()!!.inviteCode
    }


    private fun initTitle() {
        TitleBarHelper.setup(this, mBinding.title)
        mBinding.title.setOnTitleBarClickListener(object : SimpleTitleBarClickListener() {
            override fun onLeftClick(view: View) {
                finish()
            }

            override fun onRightClick(view: View) {
                // The result comes back through toShare.
                presenter.share(3)
            }
        })
    }

    override fun toShare(content: ShareContent?) {
        // Null content from the presenter ends the share with no message to the user.
        if (content == null) return
        ShareHelper.share(this, content.title, content.imgUrl, content.linkUrl, content.desc, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
    }
}
