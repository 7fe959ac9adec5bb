/*
 * A bottom-anchored dialog for choosing product specs and a quantity to redeem with points. The
 * injected adapter lists the specs. Each selection joins the selected values and passes them to
 * priceRequestCallback. A runnable posted after setup sends the same request once for the initial
 * selection. refreshPrice stores the stock, which the action button checks before passing the
 * joined specs and count to buyCallback.
 */
package com.cydefen.phoenix.modules.mall.integral.spec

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

class IntegralSpecDialog @Inject constructor() : BaseDialogFragment2() {


    @Inject
    lateinit var mSpecAdapter: SpecAdapter

    private lateinit var binding: DialogSpecSingleActionBinding


    /**
     * Starts at 0, so any count above 0 is rejected as out of stock until refreshPrice has run.
     */
    private var stock = 0


    var defaultSpec:String? = null
    var specs: List<Spec>? = null

    var imageUrl:String? = null

    var buyCallback:((String, Int)->Unit)? = null

     /**
      * Holds the adapter and callback only weakly, so the pending post does not keep them alive by
      * itself.
      */
     private val runnable = WeakCallbackRunnable()

    //获取已选规格数据
    var priceRequestCallback:((String)->Unit)? = null
    set(value) {
        // A null assignment leaves the runnable's earlier callback in place.
        field = value
        value?.let {
            runnable.setCallback(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Replaces any arguments set by the caller with these fixed display options.
        val args = Bundle()
        args.putBoolean("is_full_width", true)
        args.putInt("pop_animation", R.style.SelectAddressStyle)
        args.putInt("pop_direction", Gravity.BOTTOM)
        arguments = args
    }

    override fun initView(inflater: LayoutInflater, parent: ViewGroup?, bundle: Bundle?): View {
        binding = DialogSpecSingleActionBinding.inflate(inflater, parent, false)
        Glide.with(this).load(imageUrl).into(binding.ivImage)
        binding.tvAction.text = "立即兑换"
        initSpec()
        initListener()
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the initial price request if it has not run before destruction.
        binding.rvSpec.removeCallbacks(runnable)
    }



    private fun initSpec(){
        // defaultSpec is read here during view creation, so it must be assigned before then.
        mSpecAdapter.setDefaultSpec(defaultSpec)
        binding.rvSpec.adapter = mSpecAdapter
        binding.rvSpec.layoutManager = LinearLayoutManager(context)
        mSpecAdapter.setData(specs)
        mSpecAdapter.setOnSpecSelected {
            invokePriceRequestCallback()
        }
        runnable.setAdapter(mSpecAdapter)
        // Posting defers the first request until after this setup returns, when the adapter
        // already holds its data.
        binding.rvSpec.post(runnable)

    }

    private fun initListener(){
        binding.tvAction.setOnClickListener {
            // Compares against the stock from the most recent refreshPrice.
            if(binding.tvCount.getCount() > stock) {
                ToastUtils.showToast(AppHolder.getInstance().getApp(), "库存不足")
                return@setOnClickListener
            }
            buyCallback?.invoke(joinSpecValues(), binding.tvCount.getCount())
        }
        binding.ivClose.setOnClickListener { dismiss() }
    }

    private fun invokePriceRequestCallback(){
       priceRequestCallback?.invoke(joinSpecValues())
    }

    /**
     * Joins the adapter's selected values in the map's value order.
     */
    private fun joinSpecValues():String = CollectionUtils.join(mSpecAdapter.getSelectedSpecs().values){
        it
    }

    fun refreshPrice(value: SpecPrice){
        stock = value.stock
        // For example, a point value of 12.5 shows as "12.50积分".
        binding.tvPrice.text = String.format("%.2f积分", value.point)
        binding.tvStock.text = String.format("库存：%d", value.stock)
    }

    fun showDialog(fragmentManager: FragmentManager, spec:String?){
        show(fragmentManager, "spec")
        // show() commits a transaction that runs later, so this assignment normally lands before
        // initSpec reads it.
        defaultSpec = spec
    }
    class  WeakCallbackRunnable : Runnable{

        var weakAdapter:WeakReference<SpecAdapter>? = null
        var weakCallback:WeakReference<(String)->Unit>? = null

        fun setAdapter(adapter: SpecAdapter){
            weakAdapter = WeakReference(adapter)
        }

        fun setCallback(callback:(String)->Unit){
            weakCallback = WeakReference(callback)
        }
        override fun run() {
            // Does nothing if the adapter or callback has been collected.
            weakAdapter?.get()?.getSelectedSpecs()?.let {value->
                CollectionUtils.join(value.values){
                    it
                }
            }?.let {
                weakCallback?.get()?.invoke(it)
            }
        }
    }
}
