/*
 * Runs the hand-held ID card step of identification. It binds the host activity's identification
 * object to the layout. It also lets the user pick a photo through an image chooser and send a
 * validation code to the reserved phone. The injected presenter uploads images, sends codes and
 * loads the bank list, then calls back into this View. Those callbacks store the uploaded image
 * result, start a send-button countdown or fill the bank dialog.
 */
package com.cydefen.phoenix.modules.identification.idcard.hand

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cydefen.basecore.custom.view.dialog.ChooseImageDialog
import com.cydefen.basecore.utils.AppHolder
import com.cydefen.basecore.utils.LoadingUtils
import com.cydefen.basecore.utils.ToastUtils
import com.cydefen.phoenix.R
import com.cydefen.phoenix.base.BaseFragment
import com.cydefen.phoenix.customview.dialog.BandSelectorDialog
import com.cydefen.phoenix.databinding.FragmentIdentifyIdcardHandBinding
import com.cydefen.phoenix.modules.identification.IdentificationActivity
import com.cydefen.phoenix.pojo.Band
import com.bumptech.glide.Glide
import com.trello.rxlifecycle2.LifecycleTransformer
import com.xiasuhuei321.loadingdialog.view.LoadingDialog
import java.io.File
import javax.inject.Inject

class IdentifyIdCardHandFragment @Inject constructor() : BaseFragment<IdentifyIdCardHandContract.View, IdentifyIdCardHandPresenter>(),ChooseImageDialog.OnDialogClickListener, IdentifyIdCardHandContract.View {

  @Inject
  lateinit var presenter: IdentifyIdCardHandPresenter
  override fun createPresent(): IdentifyIdCardHandPresenter = presenter
  @Inject
  lateinit var mImageChooseDialog: ChooseImageDialog
  @Inject
  lateinit var mBandDialog: BandSelectorDialog

  override var loadingDialog: LoadingDialog? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    // Injection comes before super.onCreate so the lateinit presenter and dialogs are set before
    // base-class code runs; reading them earlier throws UninitializedPropertyAccessException.
    component.inject(this)
    super.onCreate(savedInstanceState)
  }

  private lateinit var mBinding: FragmentIdentifyIdcardHandBinding
  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    mBinding = FragmentIdentifyIdcardHandBinding.inflate(inflater, container, false)
    // A detached fragment gives null here; a host of another activity type throws
    // ClassCastException.
    mBinding.identification = (activity as IdentificationActivity?)?.identification
    initListener()
    presenter.start()
    return mBinding.root
  }

  override fun onDestroy() {
    super.onDestroy()
    // Stops the countdown started in loadValidCodeSuccess.
    LoadingUtils.cancelCountDown()
  }

  private fun initListener() {
    mBinding.ivIdcardHand.setOnClickListener {
      mImageChooseDialog.show(childFragmentManager, "imageChoose")
    }
    mImageChooseDialog.listener = this

    mBinding.btnSendCode.setOnClickListener {
      val phone =  mBinding.identification!!.reservedPhone
      Log.i("LogUtils","手机号 ： $phone")
      // A null or blank phone sends nothing and shows no message.
      if (!phone.isNullOrBlank()) {
        presenter.sendValidCode(phone)
      }
    }
    mBandDialog.setOnBandSelectedListener(object : BandSelectorDialog.OnBandSelectedListener {
      override fun onBandSelected(bandName: String, bankType: Int) {
        // If identification is null, only the label changes and bankType is not stored.
        mBinding.identification?.bankType = bankType
        mBinding.tvBand.text = bandName
      }
    })

    mBinding.tvBand.setOnClickListener {
      mBandDialog.show(childFragmentManager)
    }
  }

  override fun onImageTakenFromAlbum(images: Array<out Any>?) {
    // Album picks take the same path as camera shots.
    onImageTakenFromCamera(images)
  }

  override fun onImageTakenFromCamera(images: Array<out Any>?) {
    // A null array does nothing; only the first element is used and must be a File, and an empty
    // array throws.
    if (images != null) {
      context?.let { showLoadingDialog(it) }
      presenter.uploadImage(images[0] as File)
      mImageChooseDialog.dismiss()
    }
  }

  override fun uploadSuccessful(data: String?) {
    // Null data keeps the earlier handIdcard, but Glide still loads null and shows the error
    // drawable.
    data?.let { (activity as IdentificationActivity).identification.handIdcard = it }
    Glide.with(this)
        .load(data)
        .placeholder(R.drawable.idcard_hand)
        .error(R.drawable.idcard_hand).into(mBinding.ivIdcardHand)
  }

  override fun loadValidCodeSuccess() {
    LoadingUtils.startCountDown(mBinding.btnSendCode)
  }

  override fun loadBandListSuccess(data: List<Band>) {
    mBandDialog.setData(data)
  }

  // type 1 shows the bank card section instead of the picture section
  fun refreshPage(type: Int){
    // Every value other than 1 shows the picture section and hides the bank section.
    if (type == 1){
      mBinding.llIdentifyPicture.visibility = View.GONE
      mBinding.llBandMsg.visibility = View.VISIBLE
    }else {
      mBinding.llIdentifyPicture.visibility = View.VISIBLE
      mBinding.llBandMsg.visibility = View.GONE
    }
  }

  override fun <T> getBindToLifecycle(): LifecycleTransformer<T> {
    return bindToLifecycle()
  }

  override fun showMsg(msg: String) {
    ToastUtils.showToast(AppHolder.getInstance().context,msg)
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

}
