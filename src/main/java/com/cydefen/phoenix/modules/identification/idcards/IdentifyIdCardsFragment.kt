/*
 * Lets the user pick front and back ID card photos, uploads each through the presenter and shows
 * the result. Tapping a card area records which side is pending in imageType and opens the shared
 * image chooser. A camera or album pick shows a loading dialog and passes the first image to the
 * presenter. When the presenter reports success, uploadSuccessful reads imageType to decide
 * whether the returned string goes into the host activity's front or back field and which image
 * view Glide fills.
 */
package com.cydefen.phoenix.modules.identification.idcards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cydefen.basecore.custom.view.dialog.ChooseImageDialog
import com.cydefen.basecore.utils.AppHolder
import com.cydefen.basecore.utils.ToastUtils
import com.cydefen.phoenix.base.BaseFragment
import com.cydefen.phoenix.databinding.FragmentIdentifyIdcardsBinding
import com.cydefen.phoenix.modules.identification.IdentificationActivity
import com.bumptech.glide.Glide
import com.sobot.chat.utils.LogUtils
import com.trello.rxlifecycle2.LifecycleTransformer
import com.xiasuhuei321.loadingdialog.view.LoadingDialog
import java.io.File
import javax.inject.Inject

class IdentifyIdCardsFragment @Inject constructor() : BaseFragment<IdentifyIdCardsContract.View, IdentifyIdCardsPresenter>(), IdentifyIdCardsContract.View, ChooseImageDialog.OnDialogClickListener {

    @Inject
    lateinit var presenter: IdentifyIdCardsPresenter
    @Inject
    lateinit var mImageChooseDialog: ChooseImageDialog
    private lateinit var mBinding: FragmentIdentifyIdcardsBinding
    val IDCARD_POSITIVE = 1
    val IDCARD_NEGATIVE = 2
    /**
     * Starts on the front side and is overwritten on each tap, so it names the side of the most
     * recent tap when an upload result arrives.
     */
    private var imageType = IDCARD_POSITIVE

    override fun createPresent(): IdentifyIdCardsPresenter {
        return presenter
    }

    override fun <T> getBindToLifecycle(): LifecycleTransformer<T> {
        return bindToLifecycle()
    }

    override fun showMsg(msg: String) {
        ToastUtils.showToast(AppHolder.getInstance().context, msg)
    }

    override var loadingDialog: LoadingDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so the presenter field is already assigned when createPresent
        // returns it.
        component
                .inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = FragmentIdentifyIdcardsBinding.inflate(inflater, container, false)
        initListener()
        return mBinding.root
    }

    private fun initListener() {
        // Both card areas share one dialog instance, so this fragment receives every pick.
        mImageChooseDialog.listener = this
        mBinding.layoutFront.setOnClickListener {
            imageType = IDCARD_POSITIVE
            mImageChooseDialog.show(childFragmentManager, "image")
        }
        mBinding.layoutBack.setOnClickListener {
            imageType = IDCARD_NEGATIVE
            mImageChooseDialog.show(childFragmentManager, "image")

        }
    }

    override fun onImageTakenFromCamera(images: Array<out Any>?) {
        // Camera results take the same upload path as album picks.
        onImageTakenFromAlbum(images)
    }

    override fun onImageTakenFromAlbum(images: Array<out Any>?) {
        // A null array returns before the loading dialog opens, and the chooser stays shown.
        if (images == null) return
        context?.let { showLoadingDialog(it) }
        LogUtils.d("upload${images.get(0).toString()}")
        // Only the first image is uploaded, and it is cast to File.
        presenter.uploadImage(images.get(0) as File)
        mImageChooseDialog.dismiss()
    }

    override fun uploadSuccessful(data: String?) {
        // The cast throws ClassCastException if the host is not IdentificationActivity.
        val baseActivity = activity as IdentificationActivity
        when (imageType) {
            IDCARD_POSITIVE -> {
                // A null result leaves the stored value and the image view unchanged.
                data?.let {
                    baseActivity.getIdentifyInfo().front = it
                    Glide.with(this)
                        .load(it)
                        .into(mBinding.ivFront)
                }
            }
            IDCARD_NEGATIVE -> {
                data?.let {
                    baseActivity.getIdentifyInfo().back = it
                    Glide.with(this)
                        .load(it)
                        .into(mBinding.ivBack)
                }
            }
        }

    }

    fun refreshPage(type: Int) {
        // For example, a type of 1 shows the tips text, while 0 or 2 hides it.
        when (type) {
            1 -> {
                mBinding.tvTips.visibility = View.VISIBLE
            }
            else -> {
                mBinding.tvTips.visibility = View.GONE
            }
        }
    }

}
