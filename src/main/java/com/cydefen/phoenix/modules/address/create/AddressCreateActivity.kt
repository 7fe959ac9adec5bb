package com.cydefen.phoenix.modules.address.create

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import com.cydefen.basecore.utils.ToastUtils
import com.cydefen.phoenix.R
import com.cydefen.phoenix.base.BaseActivity
import com.cydefen.phoenix.customview.dialog.AddressSelectorDialog
import com.cydefen.phoenix.databinding.ActivityAddressCreateBinding
import com.cydefen.phoenix.modules.address.list.AddressViewModel
import com.cydefen.phoenix.pojo.Address
import com.cydefen.phoenix.pojo.LocalArea
import com.cydefen.phoenix.utils.TitleBarHelper
import com.jakewharton.rxbinding2.view.RxView
import com.trello.rxlifecycle2.LifecycleTransformer
import com.trello.rxlifecycle2.android.ActivityEvent
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class AddressCreateActivity : BaseActivity<AddressCreateContract.View, AddressCreatePresenter>(), AddressCreateContract.View {


    @Inject
    lateinit var presenter: AddressCreatePresenter
    @Inject
    lateinit var mViewModel: AddressViewModel

    @Inject
    lateinit var mAreaDialog: AddressSelectorDialog


    /**
     * A null address means a new one is being created and a non-null one means an existing one is
     * being edited. This choice sets the title and decides what editSuccessful returns. It is lazy
     * because the intent can only be read once the activity exists.
     */
    private val address: Address? by lazy { intent.getParcelableExtra<Address>("address") }
    /**
     * Defaults to 0 when the extra is missing and is only sent back when editing.
     */
    private val position: Int by lazy { intent.getIntExtra("position", 0) }


    private lateinit var mBinding: ActivityAddressCreateBinding

    override fun createPresent(): AddressCreatePresenter = presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the lateinit presenter, which createPresent
        // returns, is already set when the base activity starts its own setup.
        getActivityComponent().inject(this)
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_address_create)
        TitleBarHelper.initTitleBar(mBinding.title.root, if (address == null) "新建收货地址" else "编辑收货地址", this)
        initViewModel()
        initListener()
        presenter.loadAreas()

    }

    private fun initViewModel() {
        mBinding.setViewModel(mViewModel)
        // When creating, an empty Address is passed, so the view model always holds an object to
        // fill in.
        mViewModel.updateAddress(address ?: Address())

    }

    @SuppressLint("CheckResult")
    private fun initListener() {
        mAreaDialog.setOnAddressSelectListener(object : AddressSelectorDialog.OnAddressSelectListener {
            override fun onAddressSelected(
                    province: String,
                    city: String,
                    area: String,
                    provinceId: Int,
                    cityId: Int,
                    areaId: Int) {
                // The chosen names and ids go into the view model, and the save button submits
                // them from there.
                mViewModel.updateArea(province, city, area, provinceId, cityId, areaId)
            }
        })
        // Ignore repeated taps within 500 ms so the address is not submitted twice
        RxView.clicks(mBinding.btnSave)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .compose(bindUntilEvent<Any>(ActivityEvent.DESTROY))
                .subscribe {
                    // The presenter reads all form state from the view model on each tap that gets
                    // through the throttle.
                    presenter.submitAddress(mViewModel)
                }
        // The dialog's choices come from presenter.loadAreas in onCreate, which hands them back
        // through loadLocalAreas.
        mBinding.tvArea.setOnClickListener {
            mAreaDialog.showDialog(supportFragmentManager)
        }
    }

    override fun editSuccessful() {
        if (address != null) {
            // Returns the same Address object given to the view model, together with its list
            // position, so the caller can find the entry that was edited.
            setResult(Activity.RESULT_OK, Intent().putExtra("address", address)
                    .putExtra("position", position))
        } else {
            // A new address returns RESULT_OK with no data.
            setResult(Activity.RESULT_OK)
        }

        finish()
    }

    override fun loadLocalAreas(areas: List<LocalArea>?) {
        mAreaDialog.setLocalAreas(areas)
    }

    /**
     * Lets the presenter tie its Rx streams to this activity's lifecycle.
     */
    override fun <T> getBindToLifecycle(): LifecycleTransformer<T> {
        return bindToLifecycle()
    }

    override fun showMsg(msg: String) {
        ToastUtils.showToast(this, msg)
    }


}
