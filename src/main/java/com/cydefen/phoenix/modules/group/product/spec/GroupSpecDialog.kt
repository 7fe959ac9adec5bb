package com.cydefen.phoenix.modules.group.product.spec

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
import com.cydefen.phoenix.databinding.DialogGroupSpecBinding
import com.cydefen.phoenix.modules.product.spec.SpecAdapter
import com.cydefen.phoenix.modules.product.spec.SpecDialog
import com.cydefen.phoenix.pojo.Spec
import com.cydefen.phoenix.pojo.SpecPrice
import com.cydefen.phoenix.utils.CollectionUtils
import com.bumptech.glide.Glide
import com.trello.rxlifecycle2.LifecycleTransformer
import javax.inject.Inject

/**
 * Bottom-sheet style dialog for picking a product spec and quantity, then starting a solo or group
 * purchase; the caller sets specs, defaultSpec, imageUrl and the callbacks before the view is
 * built, and pushes prices back through refreshPrice.
 */
class GroupSpecDialog  @Inject constructor()
    : BaseDialog<GroupSpecContract.View, GroupSpecPresenter>(), GroupSpecContract.View {

    @Inject
    lateinit var  presenter: GroupSpecPresenter

    @Inject
    lateinit var  mSpecAdapter: SpecAdapter

    private lateinit var binding: DialogGroupSpecBinding

    var priceRequestCallback: ((String) -> Unit)? = null
    set(value) {
        field = value
        value?.let {
            runnable.setCallback(it)
        }
    }

    var normalBuyCallback: ((String, Int) -> Unit)? = null

    var groupBuyCallback: ((String, Int) -> Unit)? = null

    /**
     * Only read by refreshPrice, so a showDialog call changes the group-buy button label from the
     * next price refresh on.
     */
    private var groupBuyTextFormat: String = "发起拼团\n¥%.2f"

    var defaultSpec: String? =  null

    var specs: List<Spec>? =null

    var imageUrl: String? = null

    /**
     * Stays zero until refreshPrice runs, so before the first price arrives checkStock rejects any
     * count above zero.
     */
    private var stock: Int = 0


    private val runnable = SpecDialog.WeakCallbackRunnable()


    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the injected fields are set before the base
        // class's onCreate runs.
        component.inject(this)
        super.onCreate(savedInstanceState)
        // Replaces any arguments already on the dialog with fixed full-width, bottom-anchored
        // presentation settings.
        val args = Bundle()
        args.putBoolean("is_full_width", true)
        args.putInt("pop_animation", R.style.SelectAddressStyle)
        args.putInt("pop_direction", Gravity.BOTTOM)
        arguments = args
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogGroupSpecBinding.inflate(inflater, container, false)
        Glide
            .with(this)
            .load(imageUrl)
            .into(binding.ivImage)
        initSpec()
        initListener()
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the runnable if it is still queued on the list, so it cannot run after the dialog
        // is destroyed.
        binding.rvSpec.removeCallbacks(runnable)
    }

    private fun initListener() {
        with(binding) {
            tvNormalBuy.setOnClickListener {
                // checkStock returns true when stock is short, so the click ends here after its
                // toast.
                if (checkStock()){
                    return@setOnClickListener
                }
                normalBuyCallback?.let {
                    it.invoke(buildSpecText(), tvCount.getCount())
                }

            }
            tvGroupBuy.setOnClickListener {
                if (checkStock()){
                    return@setOnClickListener
                }
                groupBuyCallback?.let {
                    it.invoke(buildSpecText(), tvCount.getCount())
                }

            }
            ivClose.setOnClickListener{
                dismiss()
            }
        }
    }

    /**
     * True means the requested count is too high: with count 3 and stock 2 it shows the toast and
     * returns true; with count 2 it returns false.
     */
    private fun checkStock(): Boolean {
        if (binding.tvCount.getCount() > stock) {
            ToastUtils.showToast(AppHolder.getInstance().context, "库存不足")
            return true
        }
        return false
    }


    private fun initSpec(){
        mSpecAdapter.setDefaultSpec(defaultSpec)
        binding.rvSpec.adapter = mSpecAdapter
        binding.rvSpec.layoutManager = LinearLayoutManager(context)
        mSpecAdapter.setData(specs)
        // Every selection change asks the caller for a new price using the rebuilt spec text.
        mSpecAdapter.setOnSpecSelected {
            invokePriceRequest()
        }
        runnable.setAdapter(mSpecAdapter)
        // Posting defers the runnable until the list has been laid out with its adapter and data.
        binding.rvSpec.post(runnable)
    }

    private fun invokePriceRequest(){
        priceRequestCallback?.let {
            it.invoke(buildSpecText())
        }
    }

    private fun buildSpecText(): String {
        // Joins the selected values in the map's iteration order, each turned into text as itself;
        // the order and separator decide the string passed to all three callbacks.
        return CollectionUtils.join(mSpecAdapter.getSelectedSpecs().entries.map {
            it.value
        }) {  it }
    }

    fun refreshPrice(value: SpecPrice) {
        // Stock is saved first so later button clicks check against the newest value.
        stock = value.stock
        with(binding) {
            tvPrice.text = String.format("¥%.2f", value.groupPrice)
            tvStock.text = String.format("库存：%d", value.stock)
            tvNormalBuy.text = String.format("单独购买\n¥%.2f", value.price)
            tvGroupBuy.text = String.format(groupBuyTextFormat, value.groupPrice)
        }
    }

    fun showDialog(manager: FragmentManager?, defaultSpec: String?, isJoinGroup: Boolean = false){
        // defaultSpec is read in initSpec when the view is built, so setting it after show only
        // takes effect if view creation happens after this method returns.
        this.show(manager, "spec")
        this.defaultSpec = defaultSpec
        groupBuyTextFormat = if (isJoinGroup){
            "参与拼单\n¥%.2f"
        }else{
            "发起拼团\n¥%.2f"
        }
    }

    override fun <T : Any?> getBindToLifecycle(): LifecycleTransformer<T> {
        return bindToLifecycle()
    }

    override fun showMsg(msg: String) {
        ToastUtils.showToast(context, msg)
    }
    /**
     * Hands the base class the injected presenter rather than building a new one.
     */
    override fun createPresent(): GroupSpecPresenter {
        return presenter
    }
}
