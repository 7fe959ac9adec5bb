/*
 * Screen for rating an order. It reads an order code, an id list and an image URL list from the
 * launching intent, and shows one evaluation row per URL. Tapping a row's add-image control
 * remembers that row and opens the image chooser. The chosen file goes to the presenter for
 * upload, and the returned URL is written back into the remembered row. Submit sends the three
 * star ratings and all rows to the presenter, and success returns RESULT_OK to the caller.
 */
package com.cydefen.phoenix.modules.order.evaluate

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v4.content.res.ResourcesCompat
import android.support.v7.widget.DividerItemDecoration
import android.support.v7.widget.LinearLayoutManager
import com.cydefen.basecore.custom.view.dialog.ChooseImageDialog
import com.cydefen.basecore.utils.ToastUtils
import com.cydefen.phoenix.R
import com.cydefen.phoenix.base.BaseActivity
import com.cydefen.phoenix.databinding.ActivityEvaluateBinding
import com.cydefen.phoenix.utils.TitleBarHelper
import com.jakewharton.rxbinding2.view.RxView
import com.trello.rxlifecycle2.LifecycleTransformer
import com.trello.rxlifecycle2.android.ActivityEvent
import com.xiasuhuei321.loadingdialog.view.LoadingDialog
import java.io.File
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class EvaluateActivity : BaseActivity<EvaluateContract.View, EvaluatePresenter>(),
        ChooseImageDialog.OnDialogClickListener, EvaluateContract.View {

    @Inject
    lateinit var presenter: EvaluatePresenter
    @Inject
    lateinit var mAdapter: EvaluateAdapter
    @Inject
    lateinit var mImageChooseDialog: ChooseImageDialog
    override var loadingDialog: LoadingDialog? = null

    // Position of the item whose image is currently being uploaded
    private var uploadingPosition: Int? = null
    private val orderCode by lazy { intent.getStringExtra("orderCode") }
    private val ids by lazy { intent.getIntegerArrayListExtra("ids") }
    private val urls by lazy { intent.getStringArrayListExtra("urls") }
    /**
     * The first access inflates the layout and sets it as the content view, so only read this once
     * onCreate is running.
     */
    private val mBinding: ActivityEvaluateBinding by lazy {
        DataBindingUtil.setContentView<ActivityEvaluateBinding>(this, R.layout.activity_evaluate)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the presenter, adapter and dialog are assigned
        // before anything below uses them.
        getActivityComponent().inject(this)
        super.onCreate(savedInstanceState)
        TitleBarHelper.initTitleBar(mBinding.title.root, "评价", this)
        initRv()
        // The chooser reports picked images back to this activity through the two onImageTaken
        // callbacks.
        mImageChooseDialog.listener = this
        initClick()
    }

    private fun initRv() {
        val decoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        // If the drawable cannot be loaded, the decoration keeps its default divider.
        ResourcesCompat.getDrawable(resources, R.drawable.divider_transparent_10, null)?.let {
            decoration.setDrawable(it)
        }
        mBinding.recyclerView.addItemDecoration(decoration)
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = mAdapter
        initRvData()
        mAdapter.setOnAddImageClickListener {
            uploadingPosition = it
            mImageChooseDialog.show(supportFragmentManager, "image")
        }

    }

    private fun initRvData() {
        mAdapter.setNewData(urls.map {
            EvaluateItem().also { item ->
                item.url = it
            }
        })
    }

    @SuppressLint("CheckResult")
    private fun initClick() {
        RxView.clicks(mBinding.submit)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe {
                    presenter.submitEvaluate(
                            orderCode,
                            ids,
                            mAdapter.data,
                            mBinding.ratingBarDesc.rating,
                            mBinding.ratingBarLogistics.rating,
                            mBinding.ratingBarService.rating)
                }
    }

    override fun onImageTakenFromAlbum(selectImages: Array<out Any>?) {
        // Album and camera picks take the same upload path.
        onImageTakenFromCamera(selectImages)
    }

    override fun onImageTakenFromCamera(selectImages: Array<out Any>?) {
        mImageChooseDialog.dismiss()
        showLoadingDialog(this)
        // Only the first selected item is uploaded, and it is cast to File.
        presenter.uploadImage(selectImages?.get(0) as File)
    }


    override fun uploadSuccessful(data: String?) {
        // If no add-image tap has recorded a position, the uploaded URL is ignored.
        uploadingPosition?.let {
            mAdapter.data[it].image.url = data
            mAdapter.notifyItemChanged(it)
        }
    }

    override fun evaluateSuccessful() {
        // The result code tells the launching screen that the evaluation was saved.
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun createPresent(): EvaluatePresenter {
        // Hands the base class the injected presenter instead of building a new one.
        return presenter
    }

    override fun <T : Any?> getBindToLifecycle(): LifecycleTransformer<T> {
        return bindToLifecycle()
    }

    override fun showMsg(msg: String) {
        ToastUtils.showToast(this, msg)
    }
}
