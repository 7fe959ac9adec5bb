/*
 * Hosts four product lists that share one container, each child set up with its own sort type
 * (default, newest, price, sales), and switches between them from a radio group. A check change
 * sets the chosen child's sort, shows it, hides the previous one, records it in selectedFragment
 * and runs search on it alone. The price button also flips an ascending/descending flag and its
 * arrow icon each time it is tapped. The url, keyword and category ids are pushed to all four
 * children so whichever one is shown next is already up to date.
 */
package com.cydefen.phoenix.modules.search.products

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cydefen.basecore.utils.ToastUtils
import com.cydefen.phoenix.R
import com.cydefen.phoenix.constant.SortType
import com.cydefen.phoenix.base.BaseFragment
import com.cydefen.phoenix.databinding.FragmentSearchProductsBinding
import com.cydefen.phoenix.modules.search.products.product.ProductFragment
import com.trello.rxlifecycle2.LifecycleTransformer
import javax.inject.Inject

class ProductsFragment @Inject constructor():BaseFragment<ProductsContract.View, ProductsPresenter>(),ProductsContract.View {
    @Inject
    lateinit var presenter : ProductsPresenter
    private lateinit var mBinding : FragmentSearchProductsBinding
    private var isPriceUp = false

    override fun createPresent(): ProductsPresenter {
        return  presenter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes first so presenter is set before any base-class setup in super.onCreate;
        // createPresent returns the lateinit presenter and would throw if it were unset.
        component.inject(this)
        super.onCreate(savedInstanceState)
    }

    /**
     * The initializer writes the field directly, so the loop below runs only on later assignments.
     */
    var url : String = "base/search"
        set(value) {
            field = value
            for (fragment in fragments){
                fragment.url = field
            }
        }
    var keyword : String = ""
        set(value) {
            field = value
            for (fragment in fragments){
                fragment.keyword = field
            }
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = FragmentSearchProductsBinding.inflate(inflater, container, false)
        // Index 0 matches the initial selectedFragment and the rb_int button checked in
        // initRadioGroup.
        loadMultipleRootFragment(R.id.rl_container,0,*fragments.toTypedArray())
        initRadioGroup()
        return mBinding.root
    }


    private val fragments = listOf(
            ProductFragment.newInstance(SortType.DEFAULT),//默认排序
            ProductFragment.newInstance(SortType.NEWEST),//新品排序
            ProductFragment.newInstance(SortType.PRICE),//价格排序
            ProductFragment.newInstance(SortType.SALES)
    )
    private var selectedFragment:ProductFragment = fragments[0]
    private fun initRadioGroup(){
        // Checked before the listener is attached, so setup neither switches children nor starts a
        // search.
        mBinding.rbInt.isChecked = true
        mBinding.radioGroup.setOnCheckedChangeListener { group, checkedId ->
            var fragment = when(checkedId){
                R.id.rb_int -> {
                    fragments[0].sort = SortType.DEFAULT
                    fragments[0]
                }
                R.id.rb_new -> {
                    fragments[1].sort = SortType.NEWEST
                    fragments[1]
                }
                R.id.rb_price -> {
                    // Flips the direction on each tap, e.g. false becomes true with the up-yellow
                    // arrow, then back to false with the down-yellow arrow.
                    togglePriceArrow()
                    fragments[2].sort = SortType.PRICE
                    fragments[2].isPriceUp = isPriceUp
                    fragments[2]

                }
                else -> {
                    fragments[3].sort = SortType.SALES
                    fragments[3]
                }
            }
            // Leaving the price tab resets its arrow and direction, so the next price tap starts
            // ascending again.
            resetPriceArrowUnlessPrice(fragment)
            showHideFragment(fragment, selectedFragment)
            selectedFragment = fragment
            search()
        }
    }

    private fun resetPriceArrowUnlessPrice(productFragment: ProductFragment){
        if(productFragment != fragments[2]){
            setPriceArrow(R.drawable.ic_arrow_up_down_black)
            mBinding.rbPrice.isSelected = false
            isPriceUp = false
        }
    }

    private fun togglePriceArrow(){
        setPriceArrow(if(!isPriceUp) R.drawable.ic_arrow_up_yellow_down_black else R.drawable.ic_arrow_up_black_down_yellow)
        isPriceUp = !isPriceUp
        // Unchecking lets a repeat tap on the price button check it again and re-enter the
        // listener, while isSelected keeps it marked as selected.
        mBinding.rbPrice.isChecked = false
        mBinding.rbPrice.isSelected = true
    }

    private fun setPriceArrow(drawable:Int){
        mBinding.rbPrice.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,drawable,R.drawable.primary_transparent_indicator_selector)

    }

    /**
     * Every child gets the ids, not only the visible one; clasThirdId defaults to null.
     */
    fun refreshClasId(clasSecondId:Int, clasThirdId:Int ?= null){
        for (fragment in fragments){
            fragment.refreshClasId(clasSecondId,clasThirdId)
        }
    }


    override fun search() {
        selectedFragment.search()
    }

    override fun <T> getBindToLifecycle(): LifecycleTransformer<T> {
        return  bindToLifecycle()
    }

    override fun showMsg(msg: String) {
        ToastUtils.showToast(context,msg)
    }
}
