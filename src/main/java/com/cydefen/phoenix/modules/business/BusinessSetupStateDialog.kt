package com.cydefen.phoenix.modules.business

import android.os.Bundle
import android.support.v4.app.FragmentManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cydefen.basecore.custom.view.dialog.BaseDialogFragment2
import com.cydefen.phoenix.databinding.DialogBusinessSetupStateBinding
import com.cydefen.phoenix.pojo.BusinessSetupState
import javax.inject.Inject

/**
 * Dialog showing one business setup review result; open it through show(manager, flag, state) so
 * flag and state are set before initView reads them.
 */
class BusinessSetupStateDialog
@Inject constructor() : BaseDialogFragment2() {

    private lateinit var mBinding: DialogBusinessSetupStateBinding
    // Selects the content: "1", "2", "3" or "4"; any other value, including null, leaves the
    // layout's own texts unchanged.
    private var flag: String? = null
    private var state: BusinessSetupState? = null
    // Invoked only on a confirm tap while flag is "2", after the dialog has been dismissed.
    var reApplyCallback: (() -> Unit)? = null

    override fun initView(inflater: LayoutInflater, parent: ViewGroup?, bundle: Bundle?): View {
        mBinding = DialogBusinessSetupStateBinding.inflate(inflater, parent, false)
        // Runs after inflation because it writes into mBinding.
        initView()
        initClick()

        return mBinding.root
    }

    private fun initView() {
        when (flag) {
            "1" -> {
                mBinding.tvState.text = "审核中"
                mBinding.tvTips.text = "平台将在1-2个工作日之内审核您的入驻申请，请耐心等候…"
                mBinding.tvConfirm.text = "知道了"
            }
            "2" -> {
                mBinding.tvState.text = "审核失败原因"
                mBinding.tvTips.text = state?.rejRemark
                mBinding.tvConfirm.text = "重新申请"
            }
            "3", "4" -> {
                mBinding.tvState.text = "审核通过"
                val message = state?.message
                // With a null state or message, each template field renders as the text "null".
                mBinding.tvTips.text = "恭喜您通过审核\n后台地址：${message?.url}\n" +
                        " 登录账号：${message?.login}\n" +
                        " 登录密码：${message?.passWord}"
                mBinding.tvConfirm.text = "知道了"
            }
        }
    }

    private fun initClick() {
        mBinding.tvConfirm.setOnClickListener {
            dismiss()
            // Dismisses first, so any reapply flow starts with this dialog closed.
            if (flag == "2") reApplyCallback?.invoke()
        }
    }


    fun show(manager: FragmentManager, flag: String?, state: BusinessSetupState?) {
        this.flag = flag
        this.state = state
        // The tag "setupState" identifies this dialog in the FragmentManager.
        show(manager, "setupState")
    }
}
