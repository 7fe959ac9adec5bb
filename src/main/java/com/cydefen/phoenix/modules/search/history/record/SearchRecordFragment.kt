/*
 * Shows the saved search keywords in a list and lets the user open, delete or clear them, with the
 * injected presenter doing the data work. Each user action is forwarded to the presenter, which
 * reports back through the View callbacks that then update the shared HistoryAdapter. Views are
 * built in a fixed order: the adapter and listeners are attached before the first load, so results
 * always have a list to land in.
 */
package com.cydefen.phoenix.modules.search.history.record

import android.os.Bundle
import android.support.v4.content.res.ResourcesCompat
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cydefen.basecore.custom.view.recyclerview.DividerItemDecoration
import com.cydefen.basecore.custom.view.recyclerview.SimpleItemClickListener
import com.cydefen.basecore.utils.AppHolder
import com.cydefen.basecore.utils.ToastUtils
import com.cydefen.phoenix.R
import com.cydefen.phoenix.base.BaseFragment
import com.cydefen.phoenix.databinding.FragmentLocalSearchRecordBinding
import com.cydefen.phoenix.greendao.model.SearchHistory
import com.cydefen.phoenix.modules.search.history.SearchHistoryActivity
import com.cydefen.phoenix.modules.search.record.HistoryAdapter
import com.trello.rxlifecycle2.LifecycleTransformer
import javax.inject.Inject

class SearchRecordFragment @Inject constructor():BaseFragment<SearchRecordContract.View, SearchRecordPresenter>(),SearchRecordContract.View{

    @Inject lateinit var presenter:SearchRecordPresenter
    @Inject lateinit var mHistoryAdapter:HistoryAdapter
    private lateinit var  mBinding: FragmentLocalSearchRecordBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the lateinit presenter that createPresent
        // returns is already set if the base class asks for it there.
        component.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = FragmentLocalSearchRecordBinding.inflate(inflater,container,false)
        initRv()
        initListener()
        // Loading last means the adapter from initRv is already attached when loadSearchHistory
        // delivers rows.
        search()
        return mBinding.root
    }

    fun search(){
        // Skips the presenter load entirely when it reports no stored history, leaving the list
        // empty.
        if (!presenter.hasHistory()){
            return
        }
        presenter.loadSearchHistory()
    }

    private fun initRv(){
            mBinding.rvRecord.adapter = mHistoryAdapter
            mBinding.rvRecord.layoutManager = LinearLayoutManager(context)
            val dividerItemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
            dividerItemDecoration.setDrawable(ResourcesCompat.getDrawable(resources,R.drawable.line_eb_15,null))
            mBinding.rvRecord.addItemDecoration(dividerItemDecoration)
            // The presenter gets both keyword and position; on success it passes the same position
            // back to deleteSearchHistorySuccessful, which removes that row.
            mHistoryAdapter.setOnDeleteListener { keyword ,position->
                presenter.deleteSearchHistory(keyword,position)
            }
            mHistoryAdapter.setOnItemClickListener(object :SimpleItemClickListener(){
                override fun onItemClick(view: View?, position: Int) {
                    // Requires the host to be SearchHistoryActivity; the cast throws otherwise.
                    val activity = activity as SearchHistoryActivity
                    // The keyword is read from the adapter's current data at the tapped position.
                    val keyword = mHistoryAdapter.data[position].keyword
                    activity.searchKeyword(keyword)
                }
            })

    }

    private fun initListener(){
        mBinding.btnClear.setOnClickListener(object :View.OnClickListener{
            override fun onClick(view: View?) {
                // The list is emptied only when the presenter calls clearSearchHistorySuccessful.
                presenter.clearSearchHistory()
            }
        })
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

    override fun createPresent(): SearchRecordPresenter {
       return  presenter
    }

    override fun <T : Any?> getBindToLifecycle(): LifecycleTransformer<T> {
        // RxLifecycle transformer that ends presenter streams at the matching fragment lifecycle
        // event.
        return  bindToLifecycle()
    }

    override fun showMsg(msg: String) {
        // Uses the context from AppHolder rather than the fragment's own.
        ToastUtils.showToast(AppHolder.getInstance().context,msg)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
