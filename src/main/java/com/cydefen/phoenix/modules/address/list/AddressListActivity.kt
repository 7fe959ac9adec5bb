/*
 * Shows the user's shipping addresses and lets them edit, delete, set a default or add one; when
 * launched to pick an address, it returns the tapped one. Taps on the adapter and the confirm
 * dialog are sent to the presenter, which reports back through the contract's view methods such as
 * loadAddressList, handleDefaultFinished and deleteSuccessful. The edit and create screens are
 * started for a result. The request code then decides whether one row is patched in place or the
 * whole list reloads.
 */
package com.cydefen.phoenix.modules.address.list

import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.cydefen.basecore.custom.view.recyclerview.RecyclerViewWithEmptyView
import com.cydefen.basecore.custom.view.recyclerview.SimpleItemClickListener
import com.cydefen.basecore.utils.ToastUtils
import com.cydefen.phoenix.R
import com.cydefen.phoenix.base.BaseActivity
import com.cydefen.phoenix.customview.dialog.AlertDialog
import com.cydefen.phoenix.databinding.ActivityAddressListBinding
import com.cydefen.phoenix.modules.address.create.AddressCreateActivity
import com.cydefen.phoenix.pojo.Address
import com.cydefen.phoenix.utils.TitleBarHelper
import com.cydefen.phoenix.utils.RecyclerViewUtils
import com.cydefen.phoenix.utils.ActivityUtils
import com.aspsine.swipetoloadlayout.OnLoadMoreListener
import com.aspsine.swipetoloadlayout.OnRefreshListener
import com.trello.rxlifecycle2.LifecycleTransformer
import javax.inject.Inject

class AddressListActivity : BaseActivity<AddressListContract.View, AddressListPresenter>(), AddressListContract.View, OnLoadMoreListener, OnRefreshListener {

    /**
     * Read once on first access and false when the extra is absent, so item taps do nothing unless
     * the caller asked to choose.
     */
    private val isChooseAddress by lazy { intent.getBooleanExtra("isChooseAddress", false) }

    private lateinit var mBinding: ActivityAddressListBinding

    @Inject lateinit var mAdapter: AddressListAdapter

    @Inject lateinit var mDeleteDialog: AlertDialog

    @Inject lateinit var presenter: AddressListPresenter

    /**
     * Only onRefresh assigns this, always back to 1, so every request asks for the first page.
     */
    private var page = 1

    /**
     * The two codes tell onActivityResult which screen returned.
     */
    val REQUEST_EDIT = 4096

    val REQUEST_CREATE = 4097

    /**
     * This and deletePosition are filled when delete is tapped and read when the dialog is
     * confirmed; they keep the last values afterwards.
     */
    private var deleteId: Int? = null

    private var deletePosition: Int? = null

    override fun createPresent(): AddressListPresenter {
        return presenter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first because presenter is lateinit, and createPresent would throw if it
        // were read before this.
        getActivityComponent().inject(this)
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_address_list)
        TitleBarHelper.setup(this, mBinding.title)
        initRv()
        initClickListener()
        // Initial load goes through onRefresh so that page starts at 1.
        onRefresh()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results leave the list untouched.
        if (resultCode != RESULT_OK){
            return
        }
        // Edited addresses come back under REQUEST_EDIT and are updated in place
        if (requestCode == REQUEST_EDIT){
            if (data != null){
                val newAddress : Address =  data.getParcelableExtra("address")
                // Falls back to -1 if the edit screen did not echo the position back; that value
                // is passed to the adapter unchanged.
                val position = data.getIntExtra("position" , -1)
                mAdapter.updateAddress(newAddress,position)

            }
        }else if (requestCode == REQUEST_CREATE){
            // A new address has no row yet, so the whole list is reloaded from page 1.
            onRefresh()
        }
    }

    private fun initRv() {
        RecyclerViewUtils.setupRecyclerView(mBinding.recyclerView, mAdapter, R.drawable.divider_transparent_15, 10f)
        mBinding.recyclerView.setOnRefreshListener(this)
        mBinding.recyclerView.setOnLoadMoreListener(this)
        mBinding.recyclerView.setEmptyView(R.layout.layout_empty, object : RecyclerViewWithEmptyView.OnEmptyViewClickListener {
            override fun onEmptyViewClick(view: View) {
                onRefresh()
            }
        })
        mBinding.recyclerView.emptyView.findViewById<TextView>(R.id.text).text = "当前页面是空的~"
        mBinding.recyclerView.emptyView.findViewById<ImageView>(R.id.image).setImageResource(R.drawable.empty)
        // Load-more is off, so only pull-to-refresh and the empty view trigger requests.
        mBinding.recyclerView.setLoadMoreEnabled(false)
        initAdapterCallback()
    }

    private fun initAdapterCallback() {
        mAdapter.setOnItemClickListener(object : SimpleItemClickListener() {
            override fun onItemClick(view: View?, position: Int) {
                if (isChooseAddress){
                    // Hands the tapped row's address back to the caller and closes this screen.
                    setResult(RESULT_OK, Intent().putExtra("address", mAdapter.getItems()[position].address))
                    finish()
                }
            }
        })
        // The row position travels to the edit screen so it can come back in the result and update
        // that row in place.
        mAdapter.setOnEditListener { position ->
            ActivityUtils.startActivityForResult(this, AddressCreateActivity::class.java, REQUEST_EDIT,
                    Intent()
                            .putExtra("position",position)
                            .putExtra("address",mAdapter.getItems()[position].address))
        }

        mAdapter.setOnDefaultListener { id, isDefault, pos  ->
            presenter.setDefaultAddress(id,isDefault, pos)
        }

        mAdapter.setOnDeleteListener {id, pos ->
            deleteId = id
            deletePosition = pos
            mDeleteDialog.showDialog(this.supportFragmentManager,"确定要删除该收货地址吗？")
        }

        // Confirming closes the dialog and deletes using the id and position saved when delete was
        // tapped.
        mDeleteDialog.setConfirmCallback {
            mDeleteDialog.dismiss()
            presenter.deleteAddress(deleteId,deletePosition)
        }
    }

    private fun initClickListener() {
        mBinding.addButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                ActivityUtils.startActivityForResult(this@AddressListActivity, AddressCreateActivity::class.java, REQUEST_CREATE)
            }

        })
    }

    /**
     * Refresh is a page reset followed by the same request that onLoadMore makes.
     */
    override fun onRefresh() {
        page = 1
        onLoadMore()
    }

    override fun onLoadMore() {
        presenter.getAddressList(page)
    }

    override fun showMsg(msg: String) {
        ToastUtils.showToast(this,msg)
    }

    override fun cancelRefreshingOrLoadingMore() {
        mBinding.recyclerView.setRefreshing(false)
        mBinding.recyclerView.setLoadingMore(false)
    }

    override fun loadAddressList(response: List<AddressViewModel>?) {
        // Replaces the adapter's items with the response rather than appending to them.
        mAdapter.setItems(response)
        mBinding.recyclerView.finishLoading()
    }

    override fun handleDefaultFinished(position: Int,isSuccess: Boolean) {
        mAdapter.updateDefault(position,isSuccess)
    }

    override fun deleteSuccessful(pos :Int?) {
        // Removes the row at the position the presenter passed back from deleteAddress.
        mAdapter.removeItem(pos)
        mBinding.recyclerView.finishLoading()
    }

    /**
     * Gives the presenter RxLifecycle's transformer, so its streams end with this activity's
     * lifecycle.
     */
    override fun <T> getBindToLifecycle(): LifecycleTransformer<T> {
        return bindToLifecycle()
    }

}
