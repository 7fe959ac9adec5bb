/*
 * A dialog fragment that shows either the offline shop application state or post-approval login
 * details, picked by the flag string passed to show. Callers must set pwdData before calling show,
 * because initView reads flag, data and pwdData only when the view is inflated. Confirm always
 * dismisses the dialog, and for "offline" it may also run reApplyCallback.
 */
package com.cydefen.phoenix.modules.business.shop

import android.os.Bundle
import android.support.v4.app.FragmentManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cydefen.basecore.custom.view.dialog.BaseDialogFragment2
import com.cydefen.phoenix.databinding.DialogBusinessSetupStateBinding
import com.cydefen.phoenix.modules.business.apply.BusinessApplyParams
import com.cydefen.phoenix.pojo.BusinessPwdInfo
import javax.inject.Inject

class ShopManageDialog @Inject constructor(): BaseDialogFragment2() {

    private lateinit var mBinding: DialogBusinessSetupStateBinding
    private var flag:String? = null
    private var data:BusinessApplyParams? = null
    private var pwdData:BusinessPwdInfo? = null

    var reApplyCallback:(()->Unit)? = null

    /**
     * The binding is inflated first because initView and initClick both write through mBinding.
     */
    override fun initView(inflater: LayoutInflater, parent: ViewGroup?, bundle: Bundle?): View {
        mBinding = DialogBusinessSetupStateBinding.inflate(inflater, parent, false)
        initView()
        initClick()
        return mBinding.root
    }
    private fun initView() {
        // The red warning line stays hidden unless login_info has isDefaultPwd() == 1. Any other
        // flag, including null, leaves the layout texts unchanged.
        mBinding.tvRedline.visibility = View.GONE
        when(flag){
            "offline"-> {
                // Statuses 0, 1 and 2 each get fixed texts. Null data or any other status falls to
                // the last branch, which shows rejRemark.
                if (data?.offlineStatus == 0){
                    mBinding.tvState.text = "线下店铺"
                    mBinding.tvTips.text = "您还未申请线下店铺"
                    mBinding.tvConfirm.text = "现在申请"
                }else if (data?.offlineStatus == 1){
                    mBinding.tvState.text = "审核中"
                    mBinding.tvTips.text = "平台将在1-2个工作日之内审核您的入驻申请，请耐心等候…"
                    mBinding.tvConfirm.text = "知道了"
                }else if (data?.offlineStatus == 2){
                    mBinding.tvState.text = "线下店铺"
                    mBinding.tvTips.text = "恭喜您通过审核"
                    mBinding.tvConfirm.text = "查看店铺"
                }else{
                    mBinding.tvState.text = "审核失败原因"
                    mBinding.tvTips.text = data?.rejRemark
                    mBinding.tvConfirm.text = "重新申请"
                }
            }
            "login_info"-> {
                mBinding.tvState.text = "审核通过"
                if (pwdData?.isDefaultPwd() == 1){
                    mBinding.tvRedline.text = "您使用的默认密码，请尽快修改密码!"
                    mBinding.tvRedline.visibility = View.VISIBLE
                }
                mBinding.tvTips.text = "恭喜您通过审核\n后台地址：${pwdData?.url}" +
                        "\n 登录账号：${pwdData?.login}" +
                        "\n 登录密码：${pwdData?.passwd}"
                mBinding.tvConfirm.text = "知道了"
            }
        }
    }

    private fun initClick() {
        mBinding.tvConfirm.setOnClickListener {
            dismiss()
            // For "offline", status 1 only closes the dialog. Every other status, including null
            // data, also invokes reApplyCallback.
            when(flag){
                "offline" -> if (data?.offlineStatus != 1) reApplyCallback?.invoke()
            }
        }
    }

    fun setPwdData(pwdData: BusinessPwdInfo?) {
        this.pwdData = pwdData
    }

    /**
     * Stores flag and data before showing with the fixed tag "setupState", so initView can read
     * them.
     */
    fun show(manager: FragmentManager, flag:String?,data: BusinessApplyParams?){
        this.flag = flag
        this.data = data
        show(manager,"setupState")
    }

}
