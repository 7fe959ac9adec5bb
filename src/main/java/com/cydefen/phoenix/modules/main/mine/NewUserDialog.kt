/*
 * Shows a reward dialog telling a new user how many contribution points they received. The caller
 * passes the amount to showDialog, which stores it and then shows the fragment. When initView
 * builds the view, it creates a two-colour message from that amount and wires the button. The
 * button opens ContributionActivity when a context is available, and it closes the dialog in both
 * cases.
 */
package com.cydefen.phoenix.modules.main.mine

import android.graphics.Color
import android.os.Bundle
import android.support.v4.app.FragmentManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cydefen.basecore.custom.view.dialog.BaseDialogFragment2
import com.cydefen.basecore.utils.SpanUtils
import com.cydefen.phoenix.databinding.DialogNewUserBinding
import com.cydefen.phoenix.modules.contribution.ContributionActivity
import com.cydefen.phoenix.utils.ActivityUtils
import javax.inject.Inject

class NewUserDialog @Inject constructor() : BaseDialogFragment2() {
    private lateinit var binding: DialogNewUserBinding

    /**
     * The default "0" lets the message still render if the dialog is shown without showDialog. The
     * value is inserted as given after a "+", so "5" reads "+5".
     */
    private var contributionValue: String = "0"

    override fun initView(inflater: LayoutInflater, parent: ViewGroup?, bundle: Bundle?): View {
        binding = DialogNewUserBinding.inflate(inflater, parent, false)
        initValue()
        initClick()
        return binding.root
    }


    private fun initValue() {
        binding.tvValue.text = SpanUtils()
                .append("恭喜您，获得")
                .setForegroundColor(Color.parseColor("#C1A170"))
                .append("+" + contributionValue + "个贡献值")
                .setForegroundColor(Color.parseColor("#FF6602"))
                .create()
    }

    private fun initClick() {
        binding.btn.setOnClickListener {
            context?.let { c ->
                ActivityUtils.startActivity(c, ContributionActivity::class.java)
            }
            dismiss()
        }
    }

    fun showDialog(manager: FragmentManager, value: String) {
        // This must be set before show, because initValue reads it only when initView builds the
        // view.
        contributionValue = value
        super.show(manager, "newUser")
    }
}
