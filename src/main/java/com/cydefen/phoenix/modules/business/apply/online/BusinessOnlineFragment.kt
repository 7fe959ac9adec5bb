/*
 * Fragment for an online merchant application form: it inflates a data-bound layout, wires the
 * address, industry and image-choice dialogs, and keeps what the user enters in a
 * BusinessApplyParams object. An image pick starts in chooseImage, which records the slot being
 * filled, then passes through the choose dialog's callbacks to presenter.uploadImage. The
 * presenter's uploadSuccessful callback uses that recorded slot to decide where the returned URL
 * goes. commit requires the agreement checkbox, then passes the argument id, the params and the
 * adapter's image URLs to the presenter, whose success or failure callback opens the result
 * screen.
 */
package com.cydefen.phoenix.modules.business.apply.online

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.support.v4.content.res.ResourcesCompat
import android.support.v7.widget.LinearLayoutManager
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cydefen.basecore.custom.view.dialog.ChooseImageDialog
import com.cydefen.basecore.custom.view.recyclerview.DividerItemDecoration
import com.cydefen.basecore.utils.SpanUtils
import com.cydefen.basecore.utils.ToastUtils
import com.cydefen.phoenix.R
import com.cydefen.phoenix.base.BaseFragment
import com.cydefen.phoenix.customview.dialog.AddressSelectorDialog
import com.cydefen.phoenix.databinding.FragmentBusinessOnlineBinding
import com.cydefen.phoenix.databinding.ImageLoader
import com.cydefen.phoenix.modules.business.apply.BusinessApplyParams
import com.cydefen.phoenix.modules.business.apply.JobDialog
import com.cydefen.phoenix.modules.business.apply.LicenseAdapter
import com.cydefen.phoenix.modules.business.apply.result.ApplyResultActivity
import com.cydefen.phoenix.modules.web.WebActivity
import com.cydefen.phoenix.pojo.Agreement
import com.cydefen.phoenix.pojo.Industry
import com.cydefen.phoenix.pojo.LocalArea
import com.cydefen.phoenix.utils.ActivityUtils
import com.bumptech.glide.Glide
import com.trello.rxlifecycle2.LifecycleTransformer
import com.xiasuhuei321.loadingdialog.view.LoadingDialog
import java.io.File
import javax.inject.Inject

class BusinessOnlineFragment @Inject constructor(): BaseFragment<BusinessOnlineContract.View, BusinessOnlinePresenter>(), ChooseImageDialog.OnDialogClickListener, BusinessOnlineContract.View {

    /**
     * Nullable Boolean that is null when no arguments bundle was set; onCreateView treats null
     * like false.
     */
    private val isHidePart by lazy {
        arguments?.getBoolean("isHidePart", false)
    }

    /**
     * Falls back to 0 when arguments are missing; newInstance always supplies the "id" key.
     */
    private val setUpId: Int by lazy {
        arguments?.getInt("id", 0) ?: 0
    }

    /**
     * Slot codes for uploads, compared only for equality in uploadSuccessful, so the values just
     * need to differ.
     */
    private val uploadLogoType = 1
    private val uploadIdcardPositiveType = 2
    private val uploadIdcardNegativeType = 3
    private val uploadBusinessLicenseType = 4
    private val uploadOtherLicenseType = 5

    /**
     * Set by chooseImage before the chooser opens and read when the upload returns. Only the most
     * recent choice is remembered.
     */
    private var uploadingType =  uploadLogoType

    private lateinit var mBinding: FragmentBusinessOnlineBinding

    @Inject lateinit var presenter: BusinessOnlinePresenter

    @Inject lateinit var mAreaDialog: AddressSelectorDialog

    @Inject lateinit var mImageChooseDialog: ChooseImageDialog

    @Inject lateinit var mJobDialog: JobDialog

    @Inject lateinit var mLicenseAdapter: LicenseAdapter

    override var loadingDialog: LoadingDialog? = null

    /**
     * Assigned from outside this class; while it is null the agreement link shows a toast instead
     * of opening the page.
     */
    var mAgreement: Agreement? = null

    /**
     * Params assigned before onCreateView are kept and shown when onCreateView assigns them again.
     */
    var params: BusinessApplyParams = BusinessApplyParams()
        set(value) {
            field = value
            // Before the view exists, only the field is stored; onCreateView replays it once the
            // binding is ready.
            if (!::mBinding.isInitialized) return
            mBinding.params = value
            addLicense(value.license1)
            addLicense(value.license2)
            addLicense(value.license3)
        }


    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the presenter that createPresent returns is
        // already set if the base class asks for it there.
        component.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = FragmentBusinessOnlineBinding.inflate(inflater, container, false)
        mBinding.actionListener = this
        mBinding.params = params
        // Only an explicit true hides the options; false or a missing bundle keeps them visible.
        if (isHidePart == true) {
            mBinding.llOptions.visibility = android.view.View.GONE
        }
        // The adapter must be attached before the params reassignment below, so the setter's
        // addLicense calls reach an adapter already bound to the list.
        initRv()
        // Self-assignment runs the custom setter now that mBinding is initialized, adding licenses
        // from params that were set before the view existed.
        params = params
        initListener()
        initAgreement()
        // These loads run after the listeners are wired; their results arrive through
        // loadIndustries and loadLocalAreas, which fill the dialogs.
        presenter.loadIndustries()
        presenter.loadLocalAreas()
        return mBinding.root
    }

    private fun initAgreement() {
        // Builds the checkbox label as plain text followed by a clickable agreement title.
        val span = SpanUtils()
                .append("已阅读并同意")
                .append("《商家入驻协议》")
                .setClickSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        // Needs both the agreement data and an attached context; otherwise only a
                        // message is shown.
                        if (mAgreement != null && context != null) {
                            ActivityUtils.startActivity(context!!, WebActivity::class.java,
                                    Intent()
                                            .putExtra("title", mAgreement!!.title)
                                            .putExtra("content", mAgreement!!.content))
                        } else {
                            showMsg("网络除了点小状况")
                        }
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        // Draws the link in the primary colour without an underline.
                        ds.color = ResourcesCompat.getColor(resources, R.color.colorPrimary, null)
                        ds.isUnderlineText = false
                    }
                }).create()
        mBinding.cbAgreement.text = span
        // A transparent highlight hides the press colour, and LinkMovementMethod is what lets the
        // ClickableSpan receive taps inside the checkbox text.
        mBinding.cbAgreement.highlightColor = Color.TRANSPARENT
        mBinding.cbAgreement.movementMethod = LinkMovementMethod.getInstance()
    }


    private fun initRv() {
        val decoration = DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL)
        decoration.setDrawable(ResourcesCompat.getDrawable(resources, R.drawable.divider_transparent_6, null))
        mBinding.rvLicense.addItemDecoration(decoration)
        // reverseLayout is true, so the horizontal list is laid out from the end side.
        mBinding.rvLicense.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, true)
        mBinding.rvLicense.adapter = mLicenseAdapter
        // The adapter's own add action goes through the same chooser, using the other-license
        // slot.
        mLicenseAdapter.setImageChooseAction {
            chooseImage(uploadOtherLicenseType)
        }
    }

    private fun initListener() {
        mImageChooseDialog.listener = this
        mAreaDialog.setOnAddressSelectListener (object :
            AddressSelectorDialog.OnAddressSelectListener {
            // The ids go into params for submission; the label is the three names joined by
            // spaces.
            override fun onAddressSelected(provinceName: String, cityName: String, areaName: String, proId: Int, cityId: Int, areaId: Int) {
                params.proId = proId
                params.cityId = cityId
                params.areaId = areaId
                mBinding.tvArea.text = "$provinceName $cityName $areaName"
            }
        })
        // A selection stores the industry id, shows its name and closes the dialog.
        mJobDialog.itemClick = { industry ->
            params.industryId = industry.id
            mBinding.tvIndustry.text = industry.name
            mJobDialog.dismiss()
        }
    }

    private fun addLicense(license: String?) {
        // Null, empty or whitespace-only values are skipped, so unset license fields add no items.
        if (license.isNullOrBlank()) return
        mLicenseAdapter.add(license)
    }

    override fun chooseImage(imageType: Int) {
        uploadingType = imageType
        mImageChooseDialog.show(childFragmentManager, "imageChoose")
    }

    override fun showJobDialog() {
        mJobDialog.show(childFragmentManager)
    }

    override fun showAreaDialog() {
        mAreaDialog.showDialog(childFragmentManager)
    }

    override fun onImageTakenFromAlbum(images: Array<out Any>?) {
        // Album and camera results share one path.
        onImageTakenFromCamera(images)
    }

    override fun onImageTakenFromCamera(images: Array<out Any>?) {
        mImageChooseDialog.dismiss()
        context?.let { showLoadingDialog(it) }
        // Only the first image is uploaded; a null array makes the cast throw. The loading dialog
        // is shown before the upload starts.
        presenter.uploadImage(images?.get(0) as File)
    }

    override fun commit() {
        // Nothing is sent until the agreement box is ticked.
        if (!mBinding.cbAgreement.isChecked) {
            showMsg("请阅读商家入驻协议并勾选")
            return
        }
        // setUpId is 0 when no id argument was given.
        presenter.submit(setUpId, params, mLicenseAdapter.getImageUrl())
    }

    override fun loadIndustries(data: List<Industry>?) {
        mJobDialog.industries = data
    }

    override fun uploadSuccessful(data: String?) {
        // The branch is chosen by the slot recorded in chooseImage. For example, after
        // chooseImage(2) the URL becomes cardFileFront. Other licenses go into the adapter rather
        // than params, and commit reads them back through getImageUrl.
        if (uploadingType == uploadLogoType) {
            ImageLoader.loadImage(mBinding.ivShop, data, 4f)
            params.logo = data
        } else if (uploadingType == uploadIdcardPositiveType) {
            Glide.with(this).load(data)
                    .placeholder(R.drawable.legal_person_positive)
                    .error(R.drawable.legal_person_positive)
                    .into(mBinding.ivCardFront)
            params.cardFileFront = data
        } else if (uploadingType == uploadIdcardNegativeType) {
            Glide.with(this).load(data)
                    .placeholder(R.drawable.legal_person_negative)
                    .error(R.drawable.legal_person_negative)
                    .into(mBinding.ivCardBack)
            params.cardFileBack = data
        } else if (uploadingType == uploadBusinessLicenseType) {
            Glide.with(this).load(data)
                    .placeholder(R.drawable.add_image)
                    .error(R.drawable.add_image)
                    .into(mBinding.ivBusLicense)
            params.busLicense = data
        } else if (uploadingType == uploadOtherLicenseType) {
            mLicenseAdapter.add(data)
        }
    }

    override fun setupSuccessful() {
        context?.let {
            ActivityUtils.startActivity(it, ApplyResultActivity::class.java,
                    Intent().putExtra("isSuccess", true))
        }
        // The calling activity gets RESULT_OK before this screen closes.
        activity?.setResult(Activity.RESULT_OK)
        activity?.finish()
    }

    override fun setupFailed() {
        // The form stays open with request code 4096, so the user can come back to it from the
        // failure screen.
        ActivityUtils.startActivityForResult(this, ApplyResultActivity::class.java, 4096,
                Intent().putExtra("isSuccess", false))
    }

    override fun loadLocalAreas(areas: List<LocalArea>?) {
        mAreaDialog.setLocalAreas(areas)
    }

    override fun createPresent(): BusinessOnlinePresenter {
        return presenter
    }

    override fun <T> getBindToLifecycle(): LifecycleTransformer<T> {
        return bindToLifecycle()
    }

    override fun showMsg(msg: String) {
        ToastUtils.showToast(context, msg)
    }

    companion object {
        /**
         * Stores the two keys that the lazy isHidePart and setUpId properties read.
         */
        fun newInstance(isHidePart: Boolean, id: Int): BusinessOnlineFragment {
            val args = Bundle()
            args.putBoolean("isHidePart", isHidePart)
            args.putInt("id", id)
            val fragment = BusinessOnlineFragment()
            fragment.arguments = args
            return fragment
        }
    }


}
