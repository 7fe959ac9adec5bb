/*
 * Shows a full-width bottom dialog that lists Rights items in a vertical RecyclerView. onCreate
 * sets the display options as arguments. initView then binds the injected adapter and passes it
 * the current data. Because data is read only while the view is built, it must be assigned before
 * showService, and later changes are not shown.
 */
package com.cydefen.phoenix.modules.product.service

import android.os.Bundle
import android.support.v4.app.FragmentManager
import android.support.v7.widget.LinearLayoutManager
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cydefen.basecore.custom.view.dialog.BaseDialogFragment2
import com.cydefen.phoenix.R
import com.cydefen.phoenix.databinding.DialogProductServiceBinding
import com.cydefen.phoenix.pojo.Rights
import javax.inject.Inject

class ProductServiceDialog @Inject constructor() : BaseDialogFragment2() {

    @Inject
    lateinit var mAdapter: ProductServiceAdapter
    private lateinit var mBinding: DialogProductServiceBinding

    /**
     * A null value is passed to the adapter unchanged.
     */
    var data: List<Rights>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Replaces any arguments set earlier with these three display options.
        arguments = Bundle().apply {
            putBoolean("is_full_width", true)
            putInt("pop_direction", Gravity.BOTTOM)
            putInt("pop_animation", R.style.SelectAddressStyle)
        }
    }

    override fun initView(inflater: LayoutInflater, parent: ViewGroup?, bundle: Bundle?): View {
        mBinding = DialogProductServiceBinding.inflate(inflater, parent, false)
        initRv()
        initClickListener()
        return mBinding.root
    }


    private fun initClickListener() {
        mBinding.ivClose.setOnClickListener {
            dismiss()
        }
    }

    private fun initRv() {
        mBinding.recyclerView.adapter = mAdapter
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        // Passes data as it is at view creation, so later reassignment does not reach the adapter.
        mAdapter.setData(data)
    }

    /**
     * Shows the dialog under the fixed tag "service".
     */
    fun showService(fragmentManager: FragmentManager) {
        show(fragmentManager, "service")
    }
}
