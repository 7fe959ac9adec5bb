/*
 * Shows the result of a daily sign-in, using the SignStatus that showDialog stores before showing
 * the fragment. When the view is built, the status code picks the message. Code 1 or 2 shows the
 * awarded points in coloured text, and any other code switches both texts to a re-sign prompt. A
 * null SignStatus leaves the layout's own texts. The detail button either calls resignCallback or
 * opens ContributionActivity, and it dismisses the dialog afterwards.
 */
package com.cydefen.phoenix.modules.main.mine

import android.graphics.Color
import android.os.Bundle
import android.support.v4.app.FragmentManager
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cydefen.basecore.custom.view.dialog.BaseDialogFragment2
import com.cydefen.basecore.utils.SpanUtils
import com.cydefen.phoenix.databinding.DialogSignBinding
import com.cydefen.phoenix.modules.contribution.ContributionActivity
import com.cydefen.phoenix.pojo.SignStatus
import com.cydefen.phoenix.utils.ActivityUtils
import javax.inject.Inject

class SignDialog @Inject constructor()  : BaseDialogFragment2(){
    private lateinit var binding : DialogSignBinding

    private var signStatus : SignStatus? = null

    /**
     * The caller sets this. It runs only from the detail button when the status is 0 or missing.
     * If it is left null, the tap just dismisses the dialog.
     */
    var resignCallback : (() -> Unit)? = null

    override fun initView(inflater: LayoutInflater, parent: ViewGroup?, bundle: Bundle?): View {
        binding = DialogSignBinding.inflate(inflater,parent,false)
        initSignStatus()
        return binding.root
    }

    private fun initSignStatus(){
        // The status is handed to the layout's binding variable even when it is null, before the
        // branches below override the texts.
        binding.setSignStatus(signStatus)
        signStatus?.let {s ->
            when(s.status){
                1 -> binding.tvContribution.text = getContribution("签到成功，获得",s.donate)
                2 -> binding.tvContribution.text = getContribution("今日已签到，获得",s.donate)
                else ->{
                    binding.tvContribution.text = "您可以重新签到看看～"
                    binding.tvDetail.text= "重新签到"
                }
            }
        }
        binding.tvDetail.setOnClickListener{
            // A missing SignStatus or status counts as 0, so the callback runs. Every other code,
            // including 1 and 2, opens the contribution screen.
            if (signStatus?.status?:0 == 0){
                resignCallback?.invoke()
            } else {
                context?.let { c ->
                    ActivityUtils.startActivity(c,ContributionActivity::class.java)
                }
            }
            dismiss()
        }
    }

    /**
     * Joins the prefix, the number and a fixed suffix, each with its own colour. For example,
     * donate 5 gives the prefix, then "5", then the suffix.
     */
    private fun getContribution(pre:String,value: Int): SpannableStringBuilder {
        return   SpanUtils().append(pre)
                .setForegroundColor(Color.parseColor("#999999"))
                .append(String.format("%d",value))
                .setForegroundColor(Color.parseColor("#F5A615"))
                .append("贡献值")
                .setForegroundColor(Color.parseColor("#999999"))
                .create()
    }

    fun showDialog(fragmentManager: FragmentManager,signStatus: SignStatus?){
        // If the fragment is already added, the call returns early, so the stored status is not
        // replaced and the dialog is not shown twice.
        if (isAdded) return
        this.signStatus = signStatus
        super.show(fragmentManager,"sign")
    }
}
