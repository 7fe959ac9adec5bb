/*
 * Builds one plain text row per bank when the view is created, and reports the bank that is
 * tapped. The list is read only in initView, so setData must come before show to affect that
 * showing.
 */
package com.cydefen.phoenix.customview.dialog

import android.os.Bundle
import android.support.v4.app.FragmentManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cydefen.basecore.custom.view.dialog.BaseDialogFragment2
import com.cydefen.phoenix.databinding.DialogBandSelectBinding
import com.cydefen.phoenix.pojo.Band
import javax.inject.Inject

/** Lists the banks; a tap hands the bank's name and id to the listener and closes the dialog. */
class BandSelectorDialog @Inject constructor() : BaseDialogFragment2() {

    private var bands: List<Band> = emptyList()
    private var listener: OnBandSelectedListener? = null

    fun setOnBandSelectedListener(listener: OnBandSelectedListener) {
        this.listener = listener
    }

    fun setData(data: List<Band>) {
        bands = data
    }

    fun show(fragmentManager: FragmentManager) {
        // A repeat call while the dialog is added is ignored.
        if (!isAdded) show(fragmentManager, "band")
    }

    override fun initView(inflater: LayoutInflater, parent: ViewGroup?, bundle: Bundle?): View {
        // Rows are appended to the inflated root, so the layout root must be a ViewGroup or the
        // cast fails.
        val root = DialogBandSelectBinding.inflate(inflater, parent, false).root as ViewGroup
        bands.forEach { band ->
            root.addView(TextView(context).apply {
                text = band.name
                // Padding is in pixels: 48 left and right, 36 top and bottom.
                setPadding(48, 36, 48, 36)
                setOnClickListener {
                    // A bank with a null name is reported as an empty string, and its id goes out
                    // as the bank type.
                    listener?.onBandSelected(band.name.orEmpty(), band.id)
                    dismiss()
                }
            })
        }
        return root
    }

    interface OnBandSelectedListener {
        fun onBandSelected(bandName: String, bankType: Int)
    }
}
