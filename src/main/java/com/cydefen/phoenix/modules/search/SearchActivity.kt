/*
 * Hosts a search screen with a keyword box, a two-entry type spinner and three stacked fragments:
 * search records, shop results and product results. Typing pushes the current text into both
 * result fragments, and an empty box brings the records fragment back. Enter, the search button,
 * the keyboard's search action, a spinner change or a call from a fragment all go through
 * toggleFragment. toggleFragment shows and runs the fragment that matches the spinner, then hands
 * the keyword to the presenter. The activity registers for EventBus events in onCreate and
 * unregisters in onDestroy.
 */
package com.cydefen.phoenix.modules.search

import android.annotation.SuppressLint
import android.content.Context
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import com.cydefen.basecore.utils.DensityUtils
import com.cydefen.basecore.utils.ToastUtils
import com.cydefen.phoenix.R
import com.cydefen.phoenix.base.BaseActivity
import com.cydefen.phoenix.databinding.ActivitySearchBinding
import com.cydefen.phoenix.event.EventBusHelper
import com.cydefen.phoenix.event.ProdTypeEvent
import com.cydefen.phoenix.modules.search.products.ProductsFragment
import com.cydefen.phoenix.modules.search.record.SearchRecordFragment
import com.cydefen.phoenix.modules.search.shops.ShopsFragment
import com.cydefen.phoenix.utils.TitleBarHelper
import com.jakewharton.rxbinding2.widget.RxTextView
import com.trello.rxlifecycle2.LifecycleTransformer
import com.trello.rxlifecycle2.android.ActivityEvent
import com.xiasuhuei321.loadingdialog.view.LoadingDialog
import dagger.Lazy
import javax.inject.Inject
import me.yokeyword.fragmentation.SupportFragment
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 搜索

 */
class SearchActivity : BaseActivity<SearchContract.View, SearchPresenter>(), SearchContract.View {
    @Inject
    lateinit var presenter: SearchPresenter

    @Inject
    lateinit var mSearchRecordFragment: SearchRecordFragment
    /**
     * Through Lazy, each get() on the same Lazy returns one instance, so keyword assignments and
     * search() calls reach the fragment that initFragment loaded.
     */
    @Inject
    lateinit var mShopsFragment: Lazy<ShopsFragment>
    @Inject
    lateinit var mProductsFragment: Lazy<ProductsFragment>


    private lateinit var mBinding: ActivitySearchBinding

    override var loadingDialog: LoadingDialog? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the injected fields, including the presenter
        // returned by createPresent, are already set when base-class setup runs.
        getActivityComponent().inject(this)
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_search)
        TitleBarHelper.setup(this, mBinding.llSearch)
        EventBusHelper.register(this)
        initFragment()
        initSpinner()
        initListener()
        // This runs after initListener, so setting a keyword from the intent fires the text-change
        // subscriber and the keyword also reaches both result fragments.
        initKeyword()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusHelper.unregister(this)
    }




    private fun initKeyword() {
        val keyword = intent.getStringExtra("keyword")
        if (keyword != null && !keyword.isBlank()) {
            mBinding.etKeyword.setText(keyword)
        }
    }

    private fun initFragment() {
        // The fragments load in this order with index 0 shown, so the records fragment is visible
        // first and the other two stay hidden until a search.
        val fragments = arrayOf<SupportFragment>(mSearchRecordFragment, mShopsFragment.get(), mProductsFragment.get())
        loadMultipleRootFragment(R.id.rl_container, 0, *fragments)
        mProductsFragment.get().url = "base/search"
    }


    @SuppressLint("CheckResult")
    private fun initListener() {
        RxTextView.textChanges(mBinding.etKeyword)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe{
                    // Clearing the box returns to the records view, but the empty string is still
                    // passed to both result fragments below.
                    if (it.isEmpty()){
                        showHideFragment(mSearchRecordFragment)
                    }
                    mShopsFragment.get().keyword = it.toString()
                    mProductsFragment.get().keyword = it.toString()
                }


        mBinding.etKeyword.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(view: TextView?,  actionId: Int, event: KeyEvent?): Boolean {
                // This handles only the key-down half of a hardware Enter press, so one press
                // triggers one search.
                if (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER && KeyEvent.ACTION_DOWN == event.action) {
                    toggleFragment(true)
                    return true
                }
                return false
            }

        })

        mBinding.searchButton.setOnClickListener {
            toggleFragment(true)
        }

        mBinding.backButton.setOnClickListener {
            finish()
        }



        try {
            // On the keyboard search action, a blank or whitespace-only keyword is consumed
            // without a search or a tip. Any other keyword searches and hides the keyboard.
            mBinding.etKeyword.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    val keyword = mBinding.etKeyword.text.toString()
                    if (TextUtils.isEmpty(keyword.trim())) {
                        return@setOnEditorActionListener true
                    } else {
                        toggleFragment(true)
                        hidekeyboard()
                    }

                }
                return@setOnEditorActionListener false
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Log.d("Exception", e.toString())
        }


    }

    private fun initSpinner() {
        // The 50dp offset is converted to pixels for the current screen density before it is
        // applied.
        mBinding.spinner.dropDownVerticalOffset = DensityUtils.dp2px(this, 50f)
        val spinnerItems = listOf("商品", "店铺")
        val spinnerAdapter = ArrayAdapter<String>(this, R.layout.simple_spinner_item, android.R.id.text1, spinnerItems)
        spinnerAdapter.setDropDownViewResource(R.layout.item_search_type)
        mBinding.spinner.adapter = spinnerAdapter
        mBinding.spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {

            }

            // Changing the type searches again with the current keyword and shows no tip, so with
            // a blank box nothing happens.
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                toggleFragment(false)
            }
        }

    }

    /**
     * For a non-blank keyword, spinner item id 1 (the second entry) shows and searches shops, and
     * any other id shows and searches products. For example, "shoes" with the first entry selected
     * runs the products fragment, then saves "shoes". With a blank keyword, only isShowTips
     * decides whether a tip appears, and nothing is saved.
     */
    fun toggleFragment(isShowTips: Boolean) {
        if (mBinding.etKeyword.text.isBlank()) {
            if (isShowTips) {
                showMsg("请输入搜索关键词")
            }
            return
        } else {
            //type商品店铺证明,0搜索商品1搜索店铺
            if (mBinding.spinner.selectedItemId == 1L) {
                showHideFragment(mShopsFragment.get())
                mShopsFragment.get().search()
            } else {
                showHideFragment(mProductsFragment.get())
                mProductsFragment.get().search()
            }
            presenter.saveKeyword(mBinding.etKeyword.text.toString())

        }
    }
    /**
     * Setting the text also triggers the text-change subscriber. The explicit assignments make
     * sure both fragments hold the keyword before toggleFragment searches and saves it.
     */
    fun searchFromFragment(keyword: String){
        mBinding.etKeyword.setText(keyword)
        mShopsFragment.get().keyword = keyword
        mProductsFragment.get().keyword = keyword
        toggleFragment(false)
    }

    fun hidekeyboard(){
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // peekDecorView can return null before the window's view exists, and in that case the
        // keyboard is left alone.
        val view = window.peekDecorView()
        view?.let {
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }


    /**
     * Handled on the main thread because it shows a dialog. Any ProdTypeEvent, including null,
     * only opens the loading dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun getProdType(event: ProdTypeEvent?) {
        showLoadingDialog(this)
    }

    override fun createPresent(): SearchPresenter {
        return presenter
    }

    override fun <T : Any?> getBindToLifecycle(): LifecycleTransformer<T> {
       return bindToLifecycle()
    }

    override fun showMsg(msg: String) {
        ToastUtils.showToast(this, msg)
    }

}
