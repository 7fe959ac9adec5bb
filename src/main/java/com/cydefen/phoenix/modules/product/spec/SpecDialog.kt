/*
 * Runs a bottom sheet where the user picks product spec values and a quantity, then buys or adds
 * the item to the cart. SpecAdapter shows the specs. After each selection change, and once from a
 * runnable posted after setup, the selected values are joined into one string and passed to
 * priceRequestCallback. The host answers by calling refreshPrice, which shows the price, stock and
 * photo. It also stores the stock that gates both action buttons. imageUrl, specs and defaultSpec
 * are read only once, when the view is built.
 */
package com.cydefen.phoenix.modules.product.spec

import android.os.Bundle
import android.support.v4.app.FragmentManager
import android.support.v7.widget.LinearLayoutManager
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cydefen.basecore.utils.AppHolder
import com.cydefen.basecore.utils.ToastUtils
import com.cydefen.phoenix.R
import com.cydefen.phoenix.base.BaseDialog
import com.cydefen.phoenix.databinding.DialogSpecBinding
import com.cydefen.phoenix.pojo.Spec
import com.cydefen.phoenix.pojo.SpecPrice
import com.cydefen.phoenix.utils.CollectionUtils
import com.bumptech.glide.Glide
import com.trello.rxlifecycle2.LifecycleTransformer
import java.lang.ref.WeakReference
import javax.inject.Inject

class SpecDialog @Inject constructor() : BaseDialog<SpecContract.View, SpecPresenter>(), SpecContract.View {

    @Inject
    lateinit var mSpecAdapter: SpecAdapter

    @Inject
    lateinit var presenter: SpecPresenter

    private lateinit var binding : DialogSpecBinding

    /**
     * The setter also hands the callback to the posted runnable, which is how the first price
     * request after setup reaches it; assigning null leaves the earlier callback in the runnable.
     */
    var priceRequestCallback: ((String) -> Unit)? = null
    set(value) {
        field = value
        if(value != null) {
            this.runnable.setCallback(value)
        }
    }

    var buyCallback: ((String, Int) -> Unit)? = null

    var shoppingcarCallback: ((String, Int) -> Unit)? = null

    var imageUrl : String? = null

    /**
     * Starts at 0 and is set only by refreshPrice, so until a price arrives any count above zero
     * is refused by checkStock.
     */
    private var stock = 0


    var defaultSpec : String ?= null

    var specs: List<Spec>? = null

    private val runnable = WeakCallbackRunnable()

    override fun createPresent(): SpecPresenter {
        return presenter
    }

    /**
     * defaultSpec is assigned after show, which still takes effect because show only commits a
     * fragment transaction and initSpec runs later, when the view is created.
     */
    fun showDialog(fragmentManager: FragmentManager,spec: String?)  {
        show(fragmentManager,"spec")
        this.defaultSpec = spec
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        component.inject(this)
        super.onCreate(savedInstanceState)

        // Replaces any arguments with keys for full width, the animation style and bottom gravity.
        val bundle = Bundle()
        bundle.putBoolean("is_full_width", true)
        bundle.putInt("pop_animation", R.style.SelectAddressStyle)
        bundle.putInt("pop_direction", Gravity.BOTTOM)
        arguments = bundle
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogSpecBinding.inflate(inflater,container,false)
        Glide.with(this).load(imageUrl).into(binding.productPhoto)
        initSpec()
        initListener()
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the posted runnable in case the dialog is destroyed before the list ran it.
        binding.rvSpecs.removeCallbacks(runnable)
    }

    private fun initListener(){
        binding.confirm.setOnClickListener {
            // checkStock returns true when stock is short, so the click ends here without invoking
            // the callback.
            if(checkStock()) return@setOnClickListener
            if(buyCallback != null) {
                buyCallback!!.invoke(joinSpecValues(), binding.tvCount.count)
            }
        }
        binding.shoppingar.setOnClickListener{
            if(checkStock()) return@setOnClickListener
            if(shoppingcarCallback != null) {
                shoppingcarCallback!!.invoke(joinSpecValues(), binding.tvCount.count)
            }
        }
        binding.close.setOnClickListener { dismiss() }
    }

    private fun checkStock():Boolean {
        // For example, a count of 3 against a stock of 2 shows the toast and returns true.
        if(binding.tvCount.count > stock){
            ToastUtils.showToast(AppHolder.getInstance().getContext(),"库存不足")
            return true
        }
        return  false
    }


    /**
     * The default spec is given before the data so the adapter has it when the list fills; posting
     * the runnable defers the first price request until the list has its adapter.
     */
    private fun initSpec(){
        mSpecAdapter.setDefaultSpec(defaultSpec)
        binding.rvSpecs.adapter = mSpecAdapter
        binding.rvSpecs.layoutManager = LinearLayoutManager(context)
        mSpecAdapter.setData(specs)
        mSpecAdapter.setOnSpecSelected{specSelected()}
        runnable.setAdapter(mSpecAdapter)
        binding.rvSpecs.post(runnable)
    }

    private fun specSelected(){
        if(priceRequestCallback != null) {
            priceRequestCallback!!.invoke(joinSpecValues())
        }
    }

    /**
     * Takes the values of the adapter's selected-spec map in its iteration order and joins them
     * unchanged; run in WeakCallbackRunnable builds the same key.
     */
    private fun joinSpecValues():String{
         return CollectionUtils.join(mSpecAdapter.getSelectedSpecs().map{ entry -> entry.value }){ it }
    }


    fun refreshPrice(value: SpecPrice){
        stock = value.stock
        // A seckillFlag of 1 selects the seckill price, and any other value uses the regular
        // price; 12.5 is shown as ¥12.50.
        val priceValue = if(value.seckillFlag == 1) value.seckillPrice else value.price
        binding.tvPrice.text = String.format("¥%.2f",priceValue)
        binding.tvStock.text = String.format("库存：%d", value.stock)
        Glide.with(this).load(value.proUrl).into(binding.productPhoto)
    }

    override fun <T> getBindToLifecycle(): LifecycleTransformer<T> {
        return bindToLifecycle<T>()
    }

    override fun showMsg(msg: String) {
        ToastUtils.showToast(context, msg)
    }


    /**
     * Posted to the spec list so the price for the initial selection is requested
     * once the adapter is set; holds the adapter and callback weakly.
     */
    class WeakCallbackRunnable : Runnable{
        /**
         * Both references are weak, so the runnable keeps neither the adapter nor the callback
         * alive.
         */
        var weakAdapter: WeakReference<SpecAdapter>? = null
        var weakCallback: WeakReference<((String) -> Unit)>? = null

        fun setAdapter(adapter: SpecAdapter) {
            this.weakAdapter = WeakReference<SpecAdapter>(adapter)
        }

        fun setCallback(callback: ((String) -> Unit)){
            this.weakCallback = WeakReference<((String) -> Unit)>(callback)
        }

        /**
         * The null-safe chain makes run do nothing when the adapter has been collected; the
         * callback is invoked only if it is still reachable.
         */
        override fun run() {
            val map = weakAdapter?.get()?.getSelectedSpecs()
            val list = map?.map { entry ->  entry.value }
            list?.run {
                val key = CollectionUtils.join(this){ it }
                weakCallback?.get()?.invoke(key)
            }
        }
    }
}
