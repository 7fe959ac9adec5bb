/*
 * Lets the user apply for a refund on the record given by the "id" extra by choosing a refund
 * type, picking a reason, adding a remark and attaching images, then submitting. On create, the
 * presenter gets the id and loads data, which comes back through loadRefundMsg into the binding
 * and through cacheReasons into the reason dialog. Each chosen image is uploaded by the presenter,
 * and the returned string is added to the image adapter. Submit gathers the radio choice, reason
 * text, remark and the adapter's image URLs into applyRefund, and on success the activity returns
 * RESULT_OK with the caller's position.
 */
package com.cydefen.phoenix.modules.refund

import android.annotation.SuppressLint
import android.app.Activity
import android.databinding.DataBindingUtil
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import com.cydefen.basecore.custom.view.dialog.ChooseImageDialog
import com.cydefen.basecore.utils.ToastUtils
import com.cydefen.phoenix.R
import com.cydefen.phoenix.base.BaseActivity
import com.cydefen.phoenix.databinding.ActivityRefundingBinding
import com.cydefen.phoenix.modules.order.cancel.OrderCancelDialog
import com.cydefen.phoenix.pojo.RefundMsg
import com.cydefen.phoenix.pojo.RefundReason
import com.cydefen.phoenix.utils.TitleBarHelper
import com.jakewharton.rxbinding2.view.RxView
import com.trello.rxlifecycle2.LifecycleTransformer
import com.trello.rxlifecycle2.android.ActivityEvent
import com.xiasuhuei321.loadingdialog.view.LoadingDialog
import java.io.File
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class RefundingActivity : BaseActivity<RefundingContract.View, RefundingPresenter>(), RefundingContract.View,
        ChooseImageDialog.OnDialogClickListener {

    @Inject
    lateinit var presenter : RefundingPresenter

    @Inject
    lateinit var mAdapter: RefundingAdapter

    @Inject
    lateinit var mOrderCancelDialog : OrderCancelDialog

    @Inject
    lateinit var mImageChooseDialog: ChooseImageDialog

    override var loadingDialog: LoadingDialog? = null


    /**
     * Falls back to 0 when the extra is absent, and that 0 is still passed to both setId and
     * applyRefund.
     */
    private val id  : Int by lazy{
        intent.getIntExtra("id", 0)
    }

    /**
     * This is used only to be echoed back in the result; it is -1 if the caller sent none.
     */
    private val position : Int by lazy {
        intent.getIntExtra("position", -1)
    }

    /**
     * The first access, in onCreate, inflates and sets the content view, so every later use shares
     * that one binding.
     */
    private val mBinding by lazy {
        DataBindingUtil.setContentView<ActivityRefundingBinding>(this, R.layout.activity_refunding)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the lateinit fields, including the one
        // createPresent returns, are set before any use.
        getActivityComponent().inject(this)
        super.onCreate(savedInstanceState)
        TitleBarHelper.initTitleBar(mBinding.title.root, "\u7533\u8bf7\u9000\u6b3e", this)
        // The money option starts selected, so a submit without changes sends type 1.
        mBinding.rbRefundMoney.isChecked = true
        initRv()
        initListener()
        presenter.setId(id)
        presenter.loadData()

    }

    override fun createPresent(): RefundingPresenter {
        return presenter
    }

    override fun <T> getBindToLifecycle(): LifecycleTransformer<T> {
        return bindToLifecycle()
    }

    private fun initRv(){
        mAdapter.setImageChooseAction {
            mImageChooseDialog.show(supportFragmentManager , "image")
        }
        mBinding.rvImages.layoutManager = LinearLayoutManager(this , LinearLayoutManager.HORIZONTAL, false)
        mBinding.rvImages.adapter = mAdapter
    }

    @SuppressLint("CheckResult")
    private fun initListener(){
        mBinding.tvReason.setOnClickListener {
            mOrderCancelDialog.show(supportFragmentManager, "refund")
        }
        // The chosen reason text lands in tvReason, which is where submit reads it from.
        mOrderCancelDialog.isRefund = true
        mOrderCancelDialog.confirmCallback = {
            mBinding.tvReason.text = it
        }
        mImageChooseDialog.listener = this
        // Taps within 500 ms of an accepted one are dropped, and the subscription ends on DESTROY.
        RxView.clicks(mBinding.btnSubmit)
                .throttleFirst(500 , TimeUnit.MILLISECONDS)
                .compose<Any>(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe{
                    // refund type: 1 when refunding money, otherwise 2
                    val type = if (mBinding.rbRefundMoney.isChecked) 1 else 2
                    val reason = mBinding.tvReason.text.toString()
                    val remark = mBinding.etRemark.text.toString()
                    presenter.applyRefund(id, type, reason, remark, mAdapter.getImageUrl())
                }

    }

    /**
     * Album picks take the same path as camera shots.
     */
    override fun onImageTakenFromAlbum(images: Array<out Any>?) {
        onImageTakenFromCamera(images)
    }

    override fun onImageTakenFromCamera(images: Array<out Any>?) {
        mImageChooseDialog.dismiss()
        showLoadingDialog(this)
        // Only the first item is uploaded, and it must be a File; the cast throws otherwise,
        // including when images is null.
        presenter.uploadImage(images?.get(0) as File)
    }

    override fun loadRefundMsg(data: RefundMsg?) {
        mBinding.refundMsg = data

    }

    override fun cacheReasons(data: List<RefundReason>?) {
        mOrderCancelDialog.reasons = data
    }

    /**
     * Each successful upload appends to the adapter, and getImageUrl later collects these for
     * applyRefund.
     */
    override fun uploadSuccessful(data: String?) {
        mAdapter.add(data)
    }

    override fun refundSuccessful() {
        setResult(Activity.RESULT_OK, Intent().putExtra("position", position))
        finish()
    }

    override fun showMsg(msg: String) {
        ToastUtils.showToast(this, msg)
    }
}
