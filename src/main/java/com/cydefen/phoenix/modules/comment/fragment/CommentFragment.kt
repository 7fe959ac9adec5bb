/*
 * Shows a paged list of Comment items for the given proCode and hasPhoto values, with
 * pull-to-refresh, load-more and a photo dialog for tapped comment images. The presenter loads
 * pages, and loadComments either replaces or appends rows based on page. The page counter is
 * shared between the load-more, refresh and result paths, and only moves forward when results
 * arrive.
 */
package com.cydefen.phoenix.modules.comment.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cydefen.basecore.utils.ToastUtils
import com.cydefen.phoenix.R
import com.cydefen.phoenix.base.BaseFragment
import com.cydefen.phoenix.databinding.LayoutRecyclerviewWithEmptyBinding
import com.cydefen.phoenix.customview.dialog.PhotoDialog
import com.cydefen.phoenix.pojo.Comment
import com.cydefen.phoenix.utils.RecyclerViewUtils
import com.aspsine.swipetoloadlayout.OnLoadMoreListener
import com.aspsine.swipetoloadlayout.OnRefreshListener
import com.trello.rxlifecycle2.LifecycleTransformer
import javax.inject.Inject

class CommentFragment @Inject constructor() : BaseFragment<CommentContract.View, CommentPresenter>(), CommentContract.View,OnLoadMoreListener{
    @Inject
    lateinit var presenter: CommentPresenter
    @Inject
    lateinit var mAdapter: CommentAdapter
    @Inject
    lateinit var mPhotoDialog: PhotoDialog


    private lateinit var mBinding: LayoutRecyclerviewWithEmptyBinding
    /**
     * Next page to request: starts at 1, goes up by one after each delivered result and goes back
     * to 1 on refresh.
     */
    private var page = 1
    /**
     * Both values are read lazily from the arguments set in newInstance, and are null if no
     * arguments were given.
     */
    private val hasPhoto by lazy { arguments?.getInt("hasPhoto")  }
    private val proCode by lazy { arguments?.getString("proCode") }

    companion object {
        fun newInstance(proCode: String, hasPhoto : Int): CommentFragment {
            val fragment = CommentFragment()
            val bundle = Bundle()
            bundle.putString("proCode", proCode)
            bundle.putInt("hasPhoto",hasPhoto)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before the base onCreate, so the lateinit presenter returned by
        // createPresent is set before the base class runs.
        component.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        mBinding = LayoutRecyclerviewWithEmptyBinding.inflate(inflater, container, false)
        initRv()
        // Requests the first page as soon as the view exists, because page is still 1 here.
        presenter.loadData(proCode,hasPhoto,page)
        return mBinding.root
    }
    private fun initRv() {
        RecyclerViewUtils.setupRecyclerView(mBinding.recyclerview, mAdapter, R.drawable.line_eb_15,10f,Color.WHITE)
        mBinding.recyclerview.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh() {
                // Refreshing restarts from the first page
                page = 1
                onLoadMore()
            }
        })
        mBinding.recyclerview.setOnLoadMoreListener(this)
        mAdapter.commentImageCallback = { url ->
            mPhotoDialog.showPhotoDialog(childFragmentManager, url)
        }
    }
    override fun onLoadMore() {
        presenter.loadData(proCode,hasPhoto,page)
    }

    override fun cancelRefreshingOrLoadingMore() {
        mBinding.recyclerview.isRefreshing = false
        mBinding.recyclerview.isLoadingMore = false
    }

    override fun loadComments(list: List<Comment>?) {
        // Page 1 replaces the list and later pages append to it. For example, a refresh loads page
        // 1 and moves page to 2, and the next load-more appends page 2.
        if (page == 1) {
            mAdapter.items = list
        } else {
            mAdapter.appendItems(list)
        }
        page++

        mBinding.recyclerview.finishLoading()
    }

    override fun createPresent(): CommentPresenter {
        return presenter
    }

    override fun <T> getBindToLifecycle(): LifecycleTransformer<T> {
        return bindToLifecycle()
    }

    override fun showMsg(msg: String) {
        ToastUtils.showToast(context,msg)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
