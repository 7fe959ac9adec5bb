/*
 * Runs a keyword search over one product list and shares a container with a search-history
 * fragment. The product list is picked once from the intent's "type" extra. Dagger injects the
 * presenter and the fragments, and only the chosen result fragment is ever built, through its
 * Lazy. On creation the activity loads both fragments with the results shown, runs the intent's
 * keyword as a first search, and then wires up the search bar. Every search writes the keyword
 * into the field, saves it through the presenter, shows the result fragment and calls that
 * fragment's own search. Clearing the field switches back to the history.
 */
package com.cydefen.phoenix.modules.search.history

import android.annotation.SuppressLint
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import com.cydefen.basecore.utils.ToastUtils
import com.cydefen.phoenix.R
import com.cydefen.phoenix.base.BaseActivity
import com.cydefen.phoenix.databinding.ActivitySearchHistoryBinding
import com.cydefen.phoenix.event.EventBusHelper
import com.cydefen.phoenix.event.ProdTypeEvent
import com.cydefen.phoenix.modules.search.SearchContract
import com.cydefen.phoenix.modules.search.SearchPresenter
import com.cydefen.phoenix.modules.search.history.group.GroupSearchFragment
import com.cydefen.phoenix.modules.search.history.integral.IntegralSearchFragment
import com.cydefen.phoenix.modules.search.history.record.SearchRecordFragment
import com.cydefen.phoenix.modules.search.history.seckill.SecKillSearchFragment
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

/** Search within the flash sales ("seckill"), the points mall ("point") or group buying ("group"), by the extra "type". */
class SearchHistoryActivity : BaseActivity<SearchContract.View, SearchPresenter>(), SearchContract.View {
    @Inject
    lateinit var presenter: SearchPresenter
    @Inject
    lateinit var mRecordFragment: SearchRecordFragment
    @Inject
    lateinit var mSecKillFragment: Lazy<SecKillSearchFragment>
    @Inject
    lateinit var mIntegralFragment: Lazy<IntegralSearchFragment>
    @Inject
    lateinit var mGroupFragment: Lazy<GroupSearchFragment>

    private lateinit var mBinding: ActivitySearchHistoryBinding
    override var loadingDialog: LoadingDialog? = null

    /**
     * The fragment is chosen on first use: "point" gives the integral fragment, "group" gives the
     * group fragment, and any other value or a missing extra gives the seckill one. Later reads
     * return the same instance.
     */
    private val result: SupportFragment by lazy {
        when (intent.getStringExtra("type")) {
            "point" -> mIntegralFragment.get()
            "group" -> mGroupFragment.get()
            else -> mSecKillFragment.get()
        }
    }

    override fun createPresent() = presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes first so that the presenter and the fragments are set before the base
        // class or any later line reads them, because reading a lateinit before it is set throws.
        getActivityComponent().inject(this)
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_search_history)
        TitleBarHelper.setup(this, mBinding.llSearch.root)
        // The activity is registered here and unregistered in onDestroy, so getProdType receives
        // events only while the activity exists.
        EventBusHelper.register(this)
        // Index 1 makes result the fragment shown first, and the history fragment is loaded
        // hidden.
        loadMultipleRootFragment(R.id.fl_container, 1, mRecordFragment, result)
        // A missing "keyword" extra is searched as an empty keyword.
        searchKeyword(intent.getStringExtra("keyword") ?: "")
        // The listeners are wired after the first search. textChanges emits the field's current
        // text when subscribed, so an empty first keyword switches straight to the history.
        initListener()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusHelper.unregister(this)
    }

    @SuppressLint("CheckResult")
    private fun initListener() {
        // Clearing the field goes back to the history.
        RxTextView.textChanges(mBinding.llSearch.etKeyword)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe { if (it.isEmpty()) showHideFragment(mRecordFragment) }
        mBinding.llSearch.ivBack.setOnClickListener { finish() }
        mBinding.llSearch.tvSearch.setOnClickListener { searchTyped() }
        // The listener returns true only for the search action, which consumes it; other editor
        // actions keep their default handling.
        mBinding.llSearch.etKeyword.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) searchTyped()
            actionId == EditorInfo.IME_ACTION_SEARCH
        }
    }

    /**
     * A blank field only shows a toast prompt; otherwise the text is searched as typed, without
     * trimming.
     */
    private fun searchTyped() {
        val keyword = mBinding.llSearch.etKeyword.text.toString()
        if (keyword.isBlank()) showMsg("请输入关键词") else searchKeyword(keyword)
    }

    /**
     * Both the intent's first search and typed searches come through here. setText runs before the
     * fragment switch, so any text-change event has already fired by the time the results are
     * shown.
     */
    fun searchKeyword(keyword: String) {
        mBinding.llSearch.etKeyword.setText(keyword)
        presenter.saveKeyword(keyword)
        showHideFragment(result)
        // SupportFragment has no search method, so the call is dispatched on the concrete type.
        when (val fragment = result) {
            is SecKillSearchFragment -> fragment.search(keyword)
            is IntegralSearchFragment -> fragment.search(keyword)
            is GroupSearchFragment -> fragment.search(keyword)
        }
    }

    /**
     * Runs on the main thread for every ProdTypeEvent and only shows the loading dialog; the
     * event's contents are not read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun getProdType(event: ProdTypeEvent?) {
        showLoadingDialog(this)
    }

    override fun <T> getBindToLifecycle(): LifecycleTransformer<T> = bindToLifecycle()

    override fun showMsg(msg: String) {
        ToastUtils.showToast(this, msg)
    }
}
