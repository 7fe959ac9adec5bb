/*
 * Shows a shipping dialog with a send-method spinner, a courier spinner filled from expList, and a
 * tracking-number field. showDialog stores the list and the label, and initView builds both
 * spinners from them. On confirm, the dialog passes the raw spinner positions and the typed number
 * to the callback set with setConfirmCallback.
 */
package com.cydefen.phoenix.customview.dialog

import android.os.Bundle
import android.support.v4.app.FragmentManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import com.cydefen.basecore.custom.view.dialog.BaseDialogFragment2
import com.cydefen.phoenix.databinding.DialogSendGoodsBinding
import com.cydefen.phoenix.pojo.Exp
import javax.inject.Inject

class SendGoodsDialog @Inject constructor() : BaseDialogFragment2() {
    private lateinit var mBinding: DialogSendGoodsBinding
    private var positiveText = "确定"

    private var confirmCallback: ((Int, Int, String) -> Unit)? = null

    fun setConfirmCallback(callback: (Int, Int, String) -> Unit) {
        confirmCallback = callback
    }

    var expList:List<Exp>? = null

    fun showDialog(fragmentManager: FragmentManager, expList: List<Exp>?, positiveText: String = "确定") {
        if (!isAdded) {
            this.expList = expList
            this.positiveText = positiveText
            show(fragmentManager, "alert")
        }
    }

    override fun initView(inflater: LayoutInflater, parent: ViewGroup?, bundle: Bundle?): View {
        mBinding = DialogSendGoodsBinding.inflate(inflater, parent, false)
        mBinding.tvConfirm.text = positiveText
        mBinding.tvCancel.setOnClickListener {
            dismiss()
        }
        mBinding.tvConfirm.setOnClickListener {
            // Both values are positions rather than list entries. Courier position 0 is the
            // placeholder, so any other position p maps to expList[p - 1].
            val send = mBinding.snSendMethod.selectedItemPosition
            val expcom = mBinding.snExpcom.selectedItemPosition
            val expnum = mBinding.etExpNum.text.toString()
            // The values are sent even when the courier rows are hidden, and the dialog stays open
            // afterwards.
            confirmCallback?.invoke(send, expcom, expnum)

        }
        mBinding.snSendMethod.onItemSelectedListener = object :AdapterView.OnItemSelectedListener{
            override fun onNothingSelected(parent: AdapterView<*>?) {

            }

            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Only send-method position 1 shows the courier and tracking-number rows; every
                // other position hides them.
                if (position == 1){
                    mBinding.llExpcom.visibility = View.VISIBLE
                    mBinding.llExpnum.visibility = View.VISIBLE
                }else{
                    mBinding.llExpcom.visibility = View.GONE
                    mBinding.llExpnum.visibility = View.GONE
                }
            }

        }
        // The array has one slot more than the list, for the placeholder. For example, three
        // couriers give [placeholder, c0, c1, c2], and a null list leaves only the placeholder.
        val expArr = arrayOfNulls<String>((expList?.size ?: 0) + 1)
        expList?.let {
            it.forEachIndexed { index, exp ->
                expArr[index + 1] = exp.expName
            }
        }
        // first entry is the placeholder prompt
        expArr[0] = "请选择"
        val adapter = ArrayAdapter(context, android.R.layout.simple_spinner_dropdown_item, expArr)
        mBinding.snExpcom.adapter = adapter
        return mBinding.root
    }
}
