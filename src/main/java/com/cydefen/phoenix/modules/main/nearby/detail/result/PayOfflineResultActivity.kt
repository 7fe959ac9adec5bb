/*
 * Shows the outcome of an offline payment and, when it succeeded, lets the user rate it, write a
 * review and attach images. onCreate wires the views and asks the presenter for the result of the
 * intent's payCode. The presenter answers through loadPayResult, uploadSuccessful and
 * commentSuccessful. The data-bound result decides whether the commit button submits a review or
 * just closes the page.
 */
package com.cydefen.phoenix.modules.main.nearby.detail.result

import android.annotation.SuppressLint
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v4.content.res.ResourcesCompat
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import com.cydefen.basecore.custom.view.dialog.ChooseImageDialog
import com.cydefen.basecore.custom.view.ratingbar.BaseRatingBar
import com.cydefen.basecore.custom.view.recyclerview.DividerItemDecoration
import com.cydefen.basecore.utils.ActivityUtils
import com.cydefen.basecore.utils.ToastUtils
import com.cydefen.phoenix.R
import com.cydefen.phoenix.base.BaseActivity
import com.cydefen.phoenix.common.adapter.ImageChooseAdapter
import com.cydefen.phoenix.databinding.ActivityPayOfflineResultBinding
import com.cydefen.phoenix.pojo.PayResult
import com.cydefen.phoenix.utils.TitleBarHelper
import com.jakewharton.rxbinding2.view.RxView
import com.trello.rxlifecycle2.LifecycleTransformer
import com.trello.rxlifecycle2.android.ActivityEvent
import java.io.File
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class PayOfflineResultActivity : BaseActivity<PayOfflineResultContract.View, PayOfflineResultPresenter>(), PayOfflineResultContract.View, ChooseImageDialog.OnDialogClickListener {
    private lateinit var mBinding: ActivityPayOfflineResultBinding
    private val mImageAdapter = ImageChooseAdapter()
    /**
     * Read from the launching intent on first access; bid falls back to 0 when its extra is
     * absent.
     */
    private val payCode by lazy {
        intent.getStringExtra("payCode")
    }

    private val bid : Int by lazy {
        intent.getIntExtra("bid",0)
    }
    @Inject
    lateinit var presenter: PayOfflineResultPresenter
    @Inject
    lateinit var mImageChooseDialog: ChooseImageDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the lateinit presenter and dialog are set before
        // anything, including createPresent, can read them.
        getActivityComponent().inject(this)
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this,R.layout.activity_pay_offline_result)
        ActivityUtils.setTransparentStatusBar(this)
        initRv()
        initListener()
        presenter.getPayResult(payCode)
    }

    private fun initRv(){
        val itemDecoration = DividerItemDecoration(this, DividerItemDecoration.HORIZONTAL)
        itemDecoration.setDrawable(ResourcesCompat.getDrawable(resources, R.drawable.divider_transparent_5, null))
        mBinding.rvImages.addItemDecoration(itemDecoration)
        // reverseLayout is true, so the horizontal list is laid out from the right-hand end.
        mBinding.rvImages.layoutManager = LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,true)
        mBinding.rvImages.adapter = mImageAdapter
        // The adapter's choose action opens the image picker, whose callbacks this activity
        // receives once initListener sets it as listener.
        mImageAdapter.setImageChooseAction {
            mImageChooseDialog.show(supportFragmentManager,"imageChoose")
        }

    }

    @SuppressLint("CheckResult")
    private fun initListener() {
        mImageChooseDialog.listener = this

        // throttleFirst drops taps arriving within 500 ms of an accepted one, and the subscription
        // is disposed on DESTROY.
        RxView.clicks(mBinding.tvCommit)
                .throttleFirst(500,TimeUnit.MILLISECONDS)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe {
                    // Paid successfully: submit the review; otherwise leave the page
                    if (mBinding.result != null && mBinding.result!!.status == 1) {
                        comment()
                    } else {
                        finish()
                    }

                }

        mBinding.tvScore.text = "3.0分"
        mBinding.ratingBar.setOnRatingChangeListener(object : BaseRatingBar.OnRatingChangeListener {
            // Show the rating the user chose
            override fun onRatingChanged(ratingBar: BaseRatingBar, rating: Float) {
                // Formats the rating to one decimal place, e.g. a rating of 4.5 shows as "4.5分".
                mBinding.tvScore.text = String.format("%.1f分",rating)
            }
        })

    }

    private fun comment(){
        val rating = mBinding.ratingBar.rating
        // Sends the images collected by uploadSuccessful, plus payCode so the review is tied to
        // this payment.
        presenter.comment(bid,rating,mBinding.etContent.text.toString(),mImageAdapter.getImageUrl(),payCode)
    }


    override fun onImageTakenFromCamera(args: Array<out Any>?) {
        onImageTakenFromAlbum(args)
    }

    override fun onImageTakenFromAlbum(args: Array<out Any>?) {
        // Expects the first element of args to be the chosen File, then closes the picker.
        presenter.uploadImage(args?.get(0) as File)
        mImageChooseDialog.dismiss()
    }

    override fun loadPayResult(data: PayResult?) {
        mBinding.result = data
        // Only status 1 counts as success; a null result or any other status takes the failure
        // branch and title.
        toggleState(data !=null && data.status ==1)
        val title = if (data != null && data.status ==1) "支付成功" else "支付失败"
        TitleBarHelper.initTitleBar(mBinding.title.root,title,this)

    }

    private fun toggleState(status : Boolean){
        if (status){
            mBinding.ivPayResult.setImageResource(R.drawable.ic_pay_success_oval)
            mBinding.tvPayResult.text = "支付成功"
            // The review section is shown only on success; the failure branch relabels the commit
            // button instead, and tapping it then finishes the page.
            mBinding.llComment.visibility = View.VISIBLE
        }else{
            mBinding.ivPayResult.setImageResource(R.drawable.ic_pay_failed_oval)
            mBinding.tvPayResult.text = "支付失败"
            mBinding.tvCommit.text = "重新支付"
        }

    }

    override fun uploadSuccessful(data: String?) {
        // Each uploaded image's returned string is added to the adapter, whose getImageUrl feeds
        // comment().
        mImageAdapter.add(data)
    }

    override fun commentSuccessful() {
        // Shows a toast confirming the review was submitted, then closes the page.
        showMsg("提交成功")
        finish()
    }

    override fun createPresent(): PayOfflineResultPresenter = presenter

    override fun <T> getBindToLifecycle(): LifecycleTransformer<T> = bindToLifecycle()

    override fun showMsg(msg: String) {
        ToastUtils.showToast(this,msg)
    }
}
