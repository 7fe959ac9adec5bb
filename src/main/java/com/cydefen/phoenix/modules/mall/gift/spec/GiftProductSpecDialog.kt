/*
 * Shows a bottom-anchored dialog where the user picks product specs and a quantity, then passes
 * the joined spec string to the host. Each spec selection, plus one posted call after setup, sends
 * the joined selection to priceRequestCallback; the host answers through refreshPrice, which
 * stores the stock that the buy button checks. defaultSpec, specs and imageUrl are read when the
 * view is built, so they must be set before that.
 */
package com.cydefen.phoenix.modules.mall.gift.spec

import android.os.Bundle
import android.support.v4.app.FragmentManager
import android.support.v7.widget.LinearLayoutManager
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cydefen.basecore.custom.view.dialog.BaseDialogFragment2
import com.cydefen.basecore.utils.AppHolder
import com.cydefen.basecore.utils.ToastUtils
import com.cydefen.phoenix.R
import com.cydefen.phoenix.databinding.DialogSpecSingleActionBinding
import com.cydefen.phoenix.modules.product.spec.SpecAdapter
import com.cydefen.phoenix.pojo.Spec
import com.cydefen.phoenix.pojo.SpecPrice
import com.cydefen.phoenix.utils.CollectionUtils
import com.bumptech.glide.Glide
import java.lang.ref.WeakReference
import javax.inject.Inject

class GiftProductSpecDialog @Inject constructor() : BaseDialogFragment2() {

    @Inject lateinit var specAdapter : SpecAdapter
    private lateinit var binding : DialogSpecSingleActionBinding
    /**
     * Posted in initSpec to send the first price request for the default selection; it holds the
     * adapter and callback only weakly.
     */
    private val runnable = WeakCallbackRunnable()

    var priceRequestCallback : ((specs : String) -> Unit)? = null
        set(value) {
            field = value
            // Assigning null leaves the runnable's earlier callback in place. The field keeps the
            // lambda strongly reachable, so the runnable's weak reference stays valid while the
            // dialog lives.
            if (value != null){
                runnable.setCallback(value)
            }
        }
    var buyCallback : ((specs : String, count : Int) -> Unit)? = null
    var defaultSpec : String? = null
    var specs : List<Spec>? = null
    var imageUrl : String? = null
    /**
     * Stays 0 until refreshPrice runs, so any purchase attempt before a price arrives gets the
     * out-of-stock toast.
     */
    private var stock : Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Replaces any caller-supplied arguments with a full-width, bottom-anchored style.
        arguments = Bundle().apply {
            putBoolean("is_full_width", true)
            putInt("pop_animation", R.style.SelectAddressStyle)
            putInt("pop_direction", Gravity.BOTTOM)
        }
    }


    override fun initView(inflater: LayoutInflater, parent: ViewGroup?, bundle: Bundle?): View {

        binding = DialogSpecSingleActionBinding.inflate(inflater, parent, false)

        Glide.with(this)
                .load(imageUrl)
                .into(binding.ivImage)

        binding.tvAction.text = "立即购买"

        initSpec()
        initListener()
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the pending first request so it cannot fire after the dialog is destroyed.
        binding.rvSpec.removeCallbacks(runnable)
    }

    private fun initSpec(){
        specAdapter.setDefaultSpec(defaultSpec)
        binding.rvSpec.let {
            it.adapter = specAdapter
            it.layoutManager = LinearLayoutManager(context)
        }
        specAdapter.setData(specs)
        specAdapter.setOnSpecSelected { invokePriceRequestCallback() }

        runnable.setAdapter(specAdapter)
        binding.rvSpec.post(runnable)
    }


    private fun initListener(){
        binding.tvAction.setOnClickListener {
            // For example, count 3 with stock 2 shows the toast and skips buyCallback.
            if (binding.tvCount.count > stock){
                ToastUtils.showToast(AppHolder.getInstance().context, "库存不足")
                return@setOnClickListener
            }
            buyCallback?.invoke(joinSelectedSpecs(), binding.tvCount.count)
        }

        binding.ivClose.setOnClickListener {
            dismiss()
        }
    }

    private fun invokePriceRequestCallback() {
        priceRequestCallback?.invoke(joinSelectedSpecs())
    }

    private fun joinSelectedSpecs(): String {
        // Joins the values of the adapter's selected-spec map, in the map's iteration order.
        return CollectionUtils.join(specAdapter.getSelectedSpecs().values){it}
    }


    /**
     * Uses binding, so it must only be called after initView has inflated it.
     */
    fun refreshPrice(value : SpecPrice){
        stock = value.stock
        // For example, price 12.5 is shown as "¥12.50".
        binding.tvPrice.text = String.format("¥%.2f", value.price)
        binding.tvStock.text = String.format("库存：%d", value.stock)
    }

    class WeakCallbackRunnable() : Runnable{
        var weakAdapter : WeakReference<SpecAdapter>? = null
        var weakCallback : WeakReference<((specs : String) -> Unit)>? = null

        fun setAdapter(adapter : SpecAdapter) {
            weakAdapter = WeakReference(adapter)
        }

        fun setCallback(callback : (specs : String) -> Unit) {
            weakCallback = WeakReference(callback)
        }

        override fun run() {
            val selectedSpecs = weakAdapter?.get()?.getSelectedSpecs()?.values
                    ?.let { return@let CollectionUtils.join(it){ it } }

            // Nothing is sent if the adapter or callback was already collected, or if no callback
            // was ever set.
            selectedSpecs?.let { weakCallback?.get()?.invoke(it)}

        }
    }

    fun showDialog(fragmentManager: FragmentManager, spec : String?){
        // show only commits a fragment transaction, so the view is built later and initSpec still
        // sees the defaultSpec assigned on the next line.
        show(fragmentManager, "spec")
        defaultSpec = spec
    }

}
