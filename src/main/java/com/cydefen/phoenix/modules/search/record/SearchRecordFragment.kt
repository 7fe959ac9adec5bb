/*
 * Shows hot search keywords and the stored search history in two lists, and sends taps on either
 * list to the hosting SearchActivity. The injected presenter does all loading and deleting. It
 * reports back through the View callbacks, which only push the results into the two adapters.
 * Dependencies are injected before the base class's onCreate runs. The lists and listeners are
 * wired in onCreateView before the first data requests go out.
 */
package com.cydefen.phoenix.modules.search.record

import android.os.Bundle
import android.support.v4.content.res.ResourcesCompat
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cydefen.basecore.custom.view.recyclerview.DividerItemDecoration
import com.cydefen.basecore.custom.view.recyclerview.SimpleItemClickListener
import com.cydefen.basecore.utils.ToastUtils
import com.cydefen.phoenix.R
import com.cydefen.phoenix.base.BaseFragment
import com.cydefen.phoenix.databinding.FragmentSearchRecordBinding
import com.cydefen.phoenix.greendao.model.SearchHistory
import com.cydefen.phoenix.modules.search.SearchActivity
import com.cydefen.phoenix.pojo.HotSearch
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.trello.rxlifecycle2.LifecycleTransformer
import javax.inject.Inject

/**
 * Built by dependency injection and acts as the contract's View, so the presenter can call back
 * into it.
 */
class SearchRecordFragment @Inject constructor() : BaseFragment<SearchRecordContract.View, SearchRecordPresenter>(), SearchRecordContract.View {

    @Inject
    lateinit var presenter: SearchRecordPresenter
    @Inject
    lateinit var mRecordAdapter: RecordAdapter
    @Inject
    lateinit var mHistoryAdapter: HistoryAdapter

    private lateinit var mBinding : FragmentSearchRecordBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection happens before super.onCreate, so the injected fields are already set when the
        // base class's onCreate runs.
        component.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        mBinding = FragmentSearchRecordBinding.inflate(inflater, container, false)
        initRecyclerView()
        initClick()
        // Both requests go out after the adapters are attached, so any callback result lands in
        // adapters that are already displayed.
        presenter.getHotSearch()
        presenter.getSearchHistory()
        return mBinding.root
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Reload the history each time the fragment is shown again
        if(!hidden){
            presenter.getSearchHistory()
        }
    }

    private fun initRecyclerView(){
        mBinding.rvHot.adapter = mRecordAdapter
        // The flex layout places the hot keywords in horizontal rows that start from the leading
        // edge.
        var layoutManager = FlexboxLayoutManager(context)
        layoutManager.flexDirection = FlexDirection.ROW
        layoutManager.justifyContent = JustifyContent.FLEX_START
        mBinding.rvHot.layoutManager = layoutManager
        mBinding.rvRecord.adapter = mHistoryAdapter
        mBinding.rvRecord.layoutManager = LinearLayoutManager(context)
        val divider = DividerItemDecoration(context, LinearLayoutManager.VERTICAL)
        divider.setDrawable(ResourcesCompat.getDrawable(resources, R.drawable.line_eb_15, null))
        mBinding.rvRecord.addItemDecoration(divider)

        // The cast requires SearchActivity as the host; any other host throws ClassCastException
        // on tap.
        mRecordAdapter.setOnKeywordClick {
            (activity as SearchActivity).searchFromFragment(it)
        }

        // The position is passed to the presenter and comes back in deleteSearchHistorySuccessful
        // to remove that row.
        mHistoryAdapter.setOnDeleteListener { keyword, position ->
            presenter.deleteSearchHistory(keyword, position)
        }
        mHistoryAdapter.setOnItemClickListener(object : SimpleItemClickListener() {
            override fun onItemClick(itemView: View?, position: Int) {
                    (activity as SearchActivity).searchFromFragment(mHistoryAdapter.data[position].keyword)
            }
        })
    }

    private fun initClick(){
        mBinding.clearHistory.setOnClickListener {
            presenter.clearSearchHistory()
        }
    }

    /**
     * A null list is handed unchanged to setData.
     */
    override fun loadRecords(list: List<HotSearch>?) {
        mRecordAdapter.setData(list)
    }

    override fun loadSearchHistory(result: List<SearchHistory>) {
        mHistoryAdapter.setData(result)
    }

    override fun deleteSearchHistorySuccessful(position: Int) {
        mHistoryAdapter.removeItem(position)
    }

    override fun clearSearchHistorySuccessful() {
        mHistoryAdapter.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Rx streams bound with this transformer end with the fragment's lifecycle.
     */
    override fun <T> getBindToLifecycle(): LifecycleTransformer<T> {
        return bindToLifecycle()
    }

    override fun showMsg(msg: String) {
        ToastUtils.showToast(context, msg)
    }

    /**
     * Hands the base class the injected presenter, so both use one instance.
     */
    protected override fun createPresent(): SearchRecordPresenter{
        return presenter
    }
}
