/*
 * Shows one row per shop in a shopping cart, each row holding its own nested list of products. On
 * every bind the row gets a view model and a product adapter from the providers, and the view
 * model is kept by position so that toggleAll can reach every shop row bound so far. When a
 * product is checked, the shop's checkedIds set and the shop box are updated and the change is
 * passed on through the public callbacks. The shopCount counter lets checked changes caused by
 * toggleAll spread down to the products of each shop.
 */
package com.cydefen.phoenix.modules.main.shoppingcar

import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cydefen.basecore.custom.view.recyclerview.BaseRecyclerViewAdapter
import com.cydefen.basecore.custom.view.recyclerview.DataBindingViewHolder
import com.cydefen.basecore.custom.view.recyclerview.HookRecyclerViewClickListener
import com.cydefen.phoenix.databinding.ItemShoppingcarShopBinding
import com.cydefen.phoenix.event.EventBusHelper
import com.cydefen.phoenix.pojo.Shoppingcar
import java.util.TreeSet
import javax.inject.Inject
import javax.inject.Provider

class ShoppingcarShopAdapter @Inject constructor(private val viewModelProvider: Provider<ShoppingcarShopViewModel>,
                                                 private val prodAdapterProvider: Provider<ShoppingcarProductAdapter>) : BaseRecyclerViewAdapter<Shoppingcar>() {

    private var inflater: LayoutInflater? = null
    /**
     * Keyed by adapter position; rebinding a position replaces its entry, so there is at most one
     * view model per position.
     */
    private val viewModels = SparseArray<ShoppingcarShopViewModel>() //store viewModels
    var productIdsCallback: ((isChecked: Boolean, id: Int) -> Unit)? = null
    var priceCallback: ((isChecked: Boolean, price: Double, count: Int) -> Unit)? = null
    var countChangeCallBack: ((id: Int, count: Int) -> Unit)? = null
    var shopCallback: ((shopId: Int, isChecked: Boolean) -> Unit)? = null
    /**
     * Number of shop boxes whose checked change, caused by toggleAll, must still be passed on to
     * their product adapters.
     */
    private var shopCount = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder {
        // The inflater is created once from the first parent's context and reused for later rows.
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.context)
        }
        var binding = ItemShoppingcarShopBinding.inflate(inflater!!, parent, false)
        return DataBindingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DataBindingViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val binding = holder.binding as ItemShoppingcarShopBinding
        val shoppingcar = items[position]
        // A view model is taken from the provider on every bind, not reused from viewModels.
        val viewModel = viewModelProvider.get()
        bindViewModel(viewModel, binding, position)
        bindListener(bindRv(binding.rvProduct, shoppingcar.shopList), viewModel, binding)
    }

    /* bind the shop item to the viewModel and keep the viewModel by position */
    private fun bindViewModel(viewModel: ShoppingcarShopViewModel, binding: ItemShoppingcarShopBinding, position: Int) {
        viewModel.shoppingcar = items[position]
        binding.viewModel = viewModel
        viewModels.put(position, viewModel) //save the viewModel by position
    }

    private fun bindListener(productAdapter: ShoppingcarProductAdapter, viewModel: ShoppingcarShopViewModel, binding: ItemShoppingcarShopBinding) {

        /* pass the clicked product's proCode on */
        productAdapter.setOnItemClickListener(object : HookRecyclerViewClickListener() {
            override fun onItemClickListener(view: View?, position: Int) {
                // Opens the product detail for the clicked product's proCode.
                EventBusHelper.openProductDetail(productAdapter.items[position].proCode)
            }
        })

        /* add the items to the checkedIds set  and set checked status as the shop item checked status */
        productAdapter.productCallBack = { id, isChecked ->
            if (isChecked) {
                viewModel.checkedIds.add(id)
            } else {
                viewModel.checkedIds.remove(id)
            }
            productIdsCallback?.invoke(isChecked, id)
            binding.cbShop.isChecked = viewModel.checkedIds.size == (productAdapter.itemCount)
            viewModel.shoppingcar?.let { shopCallback?.invoke(it.bid, binding.cbShop.isChecked) }
        }

        productAdapter.priceCallBack = { isChecked, price, count ->
            priceCallback?.invoke(isChecked, price, count)
        }
        productAdapter.countChangeCallBack = { id, count ->
            countChangeCallBack?.invoke(id, count)
        }

        /* toggle all products of the shop when the shop box is clicked */
        binding.cbShop.setOnClickListener {
            // A user click has already flipped isChecked at this point, so the products follow the
            // box's new state, and the ids returned by the product adapter replace checkedIds.
            val ids = productAdapter.toggleAll(binding.cbShop.isChecked)
            viewModel.checkedIds.clear()
            viewModel.checkedIds.addAll(ids)

            viewModel.shoppingcar?.let { shopCallback?.invoke(it.bid, binding.cbShop.isChecked) }
        }

        // On a user click this listener runs before the click listener, with shopCount at 0, so
        // only the view model is toggled here.
        binding.cbShop.setOnCheckedChangeListener { compoundButton, checked ->
            viewModel.toggleAll(checked)

            /* if shopCount > 0, this change comes from toggleAll of this adapter rather than from the user clicking the box */
            if (shopCount > 0) {
                // Does the same product toggle as the click listener, then uses up one of the
                // changes counted by toggleAll.
                val ids = productAdapter.toggleAll(checked)
                viewModel.checkedIds.clear()
                viewModel.checkedIds.addAll(ids)
                shopCount = shopCount - 1
            }
        }

    }

    /**
     * Every bind attaches a new product adapter and layout manager to the row's nested list.
     */
    private fun bindRv(recyclerView: RecyclerView, list: List<Shoppingcar>): ShoppingcarProductAdapter {
        val productAdapter = prodAdapterProvider.get()
        recyclerView.adapter = productAdapter
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        productAdapter.items = list
        return productAdapter
    }


    fun toggleAll(checked: Boolean):TreeSet<Int> {

        // Arms the checked-change listener so the checked changes of the shop boxes that change
        // here also toggle their products, not only their view models.
        shopCount = 0
        val bids = TreeSet<Int>()
        (0 until viewModels.size()).forEach {
            val viewModel = viewModels.valueAt(it)
            // Counts only the shops whose state will change; for example, with 3 shops of which 1
            // is already checked, toggleAll(true) gives shopCount 2.
            if (viewModel.isChecked() != checked) shopCount++
            viewModel.toggleAll(checked)

            viewModel.shoppingcar?.let {
                bids.add(it.bid)
            }
        }

        // When unchecking, an empty set is returned, so no shop ids are reported as selected.
        if (!checked) bids.clear()
        /* ids of all shops that have been selected */
        return bids
    }
}
