/*
 * Shows a paged, pull-to-refresh list of collected shop records that opens a shop on tap and
 * removes an entry after a confirmation dialog. The fragment asks ShopPresenter for pages and
 * removals; the presenter answers through the ShopContract.View callbacks loadShops,
 * deleteCollectionSuccessful, showMsg and cancelRefreshingOrLoadingMore. The page counter is
 * shared between the refresh and load-more handlers and the loadShops callback. The id and
 * position fields carry the pending deletion from the row's delete click to the dialog's confirm
 * callback.
 */
package com.cydefen.phoenix.modules.collect.shop

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cydefen.basecore.custom.view.recyclerview.RecyclerViewWithEmptyView
import com.cydefen.basecore.custom.view.recyclerview.SimpleItemClickListener
import com.cydefen.basecore.utils.ToastUtils
import com.cydefen.phoenix.R
import com.cydefen.phoenix.base.BaseFragment
import com.cydefen.phoenix.databinding.LayoutRecyclerviewWithEmptyBinding
import com.cydefen.phoenix.customview.dialog.AlertDialog
import com.cydefen.phoenix.modules.collect.CollectionActivity
import com.cydefen.phoenix.modules.shop.ShopActivity
import com.cydefen.phoenix.pojo.CollectionShop
import com.cydefen.phoenix.utils.ActivityUtils
import com.cydefen.phoenix.utils.RecyclerViewUtils
import com.aspsine.swipetoloadlayout.OnLoadMoreListener
import com.aspsine.swipetoloadlayout.OnRefreshListener
import com.trello.rxlifecycle2.LifecycleTransformer
import javax.inject.Inject

class ShopFragment @Inject constructor(): BaseFragment<ShopContract.View, ShopPresenter>(), ShopContract.View, OnRefreshListener, OnLoadMoreListener {

    @Inject
    lateinit var presenter: ShopPresenter
    @Inject
    lateinit var mAdapter: ShopAdapter

    @Inject
    lateinit var mDeleteDialog: AlertDialog

    private lateinit var mBinding: LayoutRecyclerviewWithEmptyBinding

    /**
     * Number of the next page to request; loadShops advances it only after a page arrives.
     */
    private var page: Int = 1

    /**
     * Pending deletion target; set by the adapter's delete click and read by the confirm callback.
     */
    private var id: String = ""

    private var position: Int = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before any lateinit field is read; createPresent returns the injected
        // presenter and would throw if called earlier.
        component.inject(this)
        super.onCreate(savedInstanceState)
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = LayoutRecyclerviewWithEmptyBinding.inflate(inflater, container, false)
        initRecyclerView()
        initDialog()
        // Each time the view is created, loading restarts from page 1.
        onRefresh()
        return mBinding.root
    }

    private fun initRecyclerView(){
        RecyclerViewUtils.setupRecyclerView(mBinding.recyclerview, mAdapter, R.drawable.line_eb_15, 10f)
        mBinding.recyclerview.setOnRefreshListener(this)
        mBinding.recyclerview.setOnLoadMoreListener(this)
        mBinding.recyclerview.setEmptyView(R.layout.layout_empty, object :RecyclerViewWithEmptyView.OnEmptyViewClickListener{
            override fun onEmptyViewClick(view: View?) {
                onRefresh()
            }
        })
        mAdapter.setOnDeleteClickListener { id, pos ->
            this.id = id
            this.position = pos
            mDeleteDialog.showDialog(childFragmentManager, "确定要取消对该商品的收藏吗？")

        }
        mAdapter.setOnItemClickListener(object : SimpleItemClickListener() {
            override fun onItemClick(view: View?, position: Int) {

                context?.let {
                    ActivityUtils.startActivity(it, ShopActivity::class.java,
                            Intent().putExtra("bid", mAdapter.getItems().get(position).bid))
                }
            }
        })
    }

    private fun initDialog(){
        mDeleteDialog.setConfirmCallback {
            // The id and position saved by the most recent delete click are used here, so this
            // relies on the click running before confirm.
            presenter.deleteCollection(id, position, 2)
            mDeleteDialog.dismiss()
        }

    }
    override fun onRefresh() {
        // A refresh is just a load of page 1, so loadShops replaces the list instead of appending
        // to it.
        page = 1
        onLoadMore()
    }

    override fun onLoadMore() {
        presenter.getCollectionShops(page)

    }

    override fun cancelRefreshingOrLoadingMore() {
        mBinding.recyclerview.setRefreshing(false)
        mBinding.recyclerview.setLoadingMore(false)
    }

    override fun loadShops(records: List<CollectionShop>?) {
        // Example: a refresh requests page 1, replaces the items and sets page to 2; the next
        // load-more requests page 2, appends and sets page to 3.
        if (page == 1) {
            mAdapter.setItems(records)
        } else {
            mAdapter.appendItems(records)
        }
        page++
        mBinding.recyclerview.finishLoading()
    }

    override fun deleteCollectionSuccessful(position: Int) {
        mAdapter.removeItem(position)
        (activity as CollectionActivity).refreshTab(1)
        mBinding.recyclerview.finishLoading()
    }


    override fun <T> getBindToLifecycle(): LifecycleTransformer<T> {
        return bindToLifecycle<T>()
    }

    override fun showMsg(msg: String) {
        ToastUtils.showToast(context, msg)
    }

    override fun createPresent(): ShopPresenter {
        return presenter
    }


}
