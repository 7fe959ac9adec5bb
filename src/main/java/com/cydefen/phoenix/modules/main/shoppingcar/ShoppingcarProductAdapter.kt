/*
 * Binds shopping-cart items to rows that each have a checkbox and a quantity widget. Every bind
 * takes a fresh ShoppingcarProdViewModel from the Provider and stores it in viewModels under its
 * position. Checkbox and quantity events are passed to three optional callbacks, which the owner
 * sets and which are skipped while null. toggleAll works on the stored view models rather than on
 * the visible rows.
 */
package com.cydefen.phoenix.modules.main.shoppingcar

import android.util.SparseArray
import android.view.LayoutInflater
import android.view.ViewGroup
import com.cydefen.basecore.custom.view.AddAndReductView
import com.cydefen.basecore.custom.view.recyclerview.BaseRecyclerViewAdapter
import com.cydefen.basecore.custom.view.recyclerview.DataBindingViewHolder
import com.cydefen.phoenix.databinding.ItemShoppingcarProductBinding
import com.cydefen.phoenix.pojo.Shoppingcar
import java.util.TreeSet
import javax.inject.Inject
import javax.inject.Provider

class ShoppingcarProductAdapter @Inject constructor(val provider: Provider<ShoppingcarProdViewModel>): BaseRecyclerViewAdapter<Shoppingcar>() {

    /**
     * Created from the first parent's context and reused for every later row.
     */
    private var inflater : LayoutInflater? = null

    var countChangeCallBack : ((id:Int,count:Int )->Unit)? = null
    var priceCallBack : ((isAdd:Boolean,price:Double,count:Int) ->Unit)? = null
    var productCallBack : ((productId:Int,status:Boolean) ->Unit)? = null
    /**
     * Keyed by adapter position. Each bind overwrites the entry for that position, and the code
     * here never removes entries, so rows bound earlier stay reachable.
     */
    val viewModels = SparseArray<ShoppingcarProdViewModel>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder{
        if (inflater == null){
            inflater = LayoutInflater.from(parent.context)
        }
        val binding = ItemShoppingcarProductBinding.inflate(inflater!!,parent,false)
        return DataBindingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DataBindingViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val binding = holder.binding as ItemShoppingcarProductBinding
        val viewModel = provider.get()
        bindViewModel(viewModel,position,binding)
        bindCheckBox(binding,holder,viewModel)
        bindCountListener(binding,viewModel)
    }

    private fun bindViewModel(viewModel: ShoppingcarProdViewModel,position: Int, binding: ItemShoppingcarProductBinding) {
        viewModel.shoppingcar = items[position]
        binding.viewModel = viewModel
        viewModels.put(position,viewModel)
    }

    private fun bindCheckBox(binding: ItemShoppingcarProductBinding, holder: DataBindingViewHolder, viewModel: ShoppingcarProdViewModel) {
        // The listener is replaced on every bind. It stores the state in the view model, reports
        // the item id at the holder's current layoutPosition, then reports the row's price and
        // count. For example, checking an item priced 12.5 with count 3 gives priceCallBack(true,
        // 12.5, 3), and a missing item gives price 0.0.
        binding.cbProduct.setOnCheckedChangeListener { compoundButton, checked ->
            viewModel.setChecked(checked)
            if (productCallBack != null){
                productCallBack!!.invoke(items[holder.layoutPosition].id,binding.cbProduct.isChecked)
            }
            if (priceCallBack != null){
                priceCallBack!!.invoke(binding.cbProduct.isChecked,viewModel.shoppingcar?.price ?:0.0,viewModel.count)
            }
        }
    }

    private fun bindCountListener(binding: ItemShoppingcarProductBinding,viewModel: ShoppingcarProdViewModel) {
        binding.addAndReduct.setOnCountChangeListener(object : AddAndReductView.OnCountChangeListener{
            override fun onCountChange(count: Int) {
                val id = viewModel.shoppingcar?.id
                // Count changes are reported only when the row has an item id.
                if (id != null && countChangeCallBack != null){
                    countChangeCallBack!!.invoke(id,count)
                }
            }

            override fun onReduce(count: Int, amount: Int) {
                // Quantity steps change the total only for checked rows with amount above 0, and
                // always as one unit. Adding to a checked item priced 12.5 gives
                // priceCallBack(true, 12.5, 1).
                if (binding.cbProduct.isChecked){
                    if (amount > 0 && priceCallBack != null ){
                        priceCallBack!!.invoke(false,viewModel.shoppingcar?.price ?:0.0,1)
                    }
                }
            }

            override fun onAdd(count: Int, amount: Int) {
                if (binding.cbProduct.isChecked){
                    if (amount > 0 && priceCallBack != null ){
                        priceCallBack!!.invoke(true,viewModel.shoppingcar?.price ?:0.0,1)
                    }
                }
            }
        })
    }

    /**
     * Sets every stored view model to the given state and collects their item ids in a sorted,
     * duplicate-free TreeSet. When unchecking, the set is cleared, so the result is empty.
     */
    fun toggleAll(checked:Boolean):TreeSet<Int>{
        val list = TreeSet<Int>()
        for (i in 0 until viewModels.size()){
            val viewModel = viewModels.valueAt(i)
            viewModel.setChecked(checked)
            viewModel.shoppingcar?.apply {
                list.add(id)
            }
        }
        if (!checked){
            list.clear()
        }
        return list
    }
}
