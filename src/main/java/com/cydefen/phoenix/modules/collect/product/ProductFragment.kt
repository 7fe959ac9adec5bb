/*
 * Shows the user's collected products as a paged, refreshable list and lets them remove one after
 * confirming in a dialog. The fragment is the view for ProductPresenter: refresh and load-more ask
 * it for a page, and it answers through loadProducts, deleteCollectionSuccessful or
 * cancelRefreshingOrLoadingMore. The page counter links these calls, and collectionId and position
 * carry the chosen item from the delete tap to the dialog's confirm callback.
 */
package com.cydefen.phoenix.modules.collect.product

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
import com.cydefen.phoenix.event.EventBusHelper
import com.cydefen.phoenix.event.ProdTypeEvent
import com.cydefen.phoenix.modules.collect.CollectionActivity
import com.cydefen.phoenix.pojo.Product
import com.cydefen.phoenix.utils.RecyclerViewUtils
import com.aspsine.swipetoloadlayout.OnLoadMoreListener
import com.aspsine.swipetoloadlayout.OnRefreshListener
import com.trello.rxlifecycle2.LifecycleTransformer
import com.xiasuhuei321.loadingdialog.view.LoadingDialog
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ProductFragment @Inject constructor():BaseFragment<ProductContract.View, ProductPresenter>(),ProductContract.View ,OnLoadMoreListener, OnRefreshListener {

    @Inject lateinit var presenter: ProductPresenter
    @Inject lateinit var mAdapter: ProductAdapter
    @Inject lateinit var mDeleteDialog: AlertDialog
    override var loadingDialog: LoadingDialog? = null
    private lateinit var mBinding: LayoutRecyclerviewWithEmptyBinding
    /**
     * Next page to request; onRefresh resets it to 1 and loadProducts advances it after each
     * response.
     */
    var page = 1

    /**
     * Set by the adapter's delete listener and read by the dialog's confirm callback; position
     * stays -1 until a delete is tapped.
     */
    private var collectionId = ""
    private var position = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the injected fields are set before the base
        // class setup runs.
        component.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = LayoutRecyclerviewWithEmptyBinding.inflate(inflater,container,false)
        // Matched by the unregister call in onDestroy.
        EventBusHelper.register(this)
        initRv()
        initDialog()
        // Starts a fresh first-page load each time the view is created.
        onRefresh()
        return mBinding.root
    }

    override fun onDestroy() {
        EventBusHelper.unregister(this)
        super.onDestroy()
    }

    private fun initRv(){
        RecyclerViewUtils.setupRecyclerView(mBinding.recyclerview, mAdapter, R.drawable.line_eb_15, 10f)
        mAdapter.run {
            setOnDeleteListener { id, pos ->
                collectionId = id
                position = pos
                mDeleteDialog.showDialog(childFragmentManager,"确定要取消对该商品的收藏吗？")
            }
        }
        mBinding.recyclerview.setOnRefreshListener(this)
        mBinding.recyclerview.setOnLoadMoreListener(this)
        mBinding.recyclerview.setEmptyView(R.layout.layout_empty, object : RecyclerViewWithEmptyView.OnEmptyViewClickListener {
            override fun onEmptyViewClick(view: View) {
                onRefresh()
            }
        })
        mAdapter.setOnItemClickListener(object : SimpleItemClickListener() {
            override fun onItemClick(view: View?, position: Int) {
                // Opens the detail for the product code of the item at the tapped adapter
                // position.
                EventBusHelper.openProductDetail(mAdapter.items[position].proCode)
            }
        })
    }

    private fun initDialog(){
        mDeleteDialog.run {
            setConfirmCallback {
                presenter.deleteCollection(collectionId,position, 1)
                mDeleteDialog.dismiss()
            }

        }
    }

    override fun onRefresh(){
        page = 1
        onLoadMore()
    }

    override fun onLoadMore(){
        presenter.fetchProducts(page)
        // Attaches this fragment again as the load-more listener after each request.
        mBinding.recyclerview.setOnLoadMoreListener(this)
    }

    override fun cancelRefreshingOrLoadingMore(){
        mBinding.recyclerview.isLoadingMore = false
        mBinding.recyclerview.isRefreshing = false
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun getProdType(event: ProdTypeEvent?) {
        context?.let { showLoadingDialog(it) }
    }

    override fun loadProducts(records : List<Product>?){

        // Example: onRefresh sets page to 1, so the response replaces the list and page becomes 2;
        // the next load-more fetches page 2, appends it, and page becomes 3.
        if (page == 1){
            mAdapter.setItems(records)
        }else{
            mAdapter.appendItems(records)
        }
        page++
        mBinding.recyclerview.finishLoading()
    }

    override fun createPresent(): ProductPresenter {
        return presenter
    }

    override fun <T> getBindToLifecycle(): LifecycleTransformer<T> {
        return bindToLifecycle()
    }

    override fun showMsg(msg: String) {
        ToastUtils.showToast(context,msg)
    }

    override fun deleteCollectionSuccessful(index: Int) {
        // Removes the row at the index the presenter reports, then refreshes tab 0 of the host;
        // the cast throws if the host activity is not a CollectionActivity.
        mAdapter.removeItem(index)
        (activity as CollectionActivity)  .refreshTab(0)
        mBinding.recyclerview.finishLoading()
    }

}
