/*
 * Runs the offline business application form: the user picks an area and an industry, attaches a
 * logo, ID card, license and shop images, and submits everything to the presenter. The fragment is
 * both the contract's view and the image dialog's listener, so each picked file goes to the
 * presenter for upload and returns through uploadSuccessful. There, uploadingType decides which
 * view or params field receives the URL. onCreate injects dependencies before anything else.
 * onCreateView then builds the binding, fills the adapters from params, wires the dialogs and only
 * then asks the presenter to load remote data.
 */
package com.cydefen.phoenix.modules.business.apply.offline

import android.app.Activity
import android.content.Context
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
import com.cydefen.phoenix.databinding.FragmentBusinessOfflineBinding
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

class BusinessOfflineFragment @Inject constructor()
    :BaseFragment<BusinessOfflineContract.View, BusinessOfflinePresenter>(), ChooseImageDialog.OnDialogClickListener
    ,BusinessOfflineContract.View {

    // Records which slot the next upload belongs to before opening the picker. uploadSuccessful
    // reads uploadingType later to route the returned URL, so it must be set before any upload
    // begins.
    override fun chooseImage(imageType: Int){

        uploadingType = imageType
        mImageChooseDialog.show(childFragmentManager,"imageChoose")
    }

    override fun showJobDialog(){
        mJobDialog.show(childFragmentManager)
    }

    override fun showAreaDialog(){
        mAreaDialog.showDialog(childFragmentManager)
    }

    // Submits only when the agreement box is checked, otherwise shows a toast. The call passes
    // setUpId, which is 0 when no id argument was given, along with the URLs currently held by
    // both image adapters.
    override fun commit(){
        if (mBinding.cbAgreement.isChecked){
            presenter.submit(setUpId, params, mShopImageAdapter.getImageUrl(), mLicenseAdapter.getImageUrl())
        } else {
            showMsg("请阅读商家入驻协议并勾选")
        }

    }

    private fun initCheckBox(){
        val span = SpanUtils()
                .append("已阅读并同意")
                .append("《商家入驻协议》")
                .setClickSpan(object : ClickableSpan() {
                    // mAgreement stays null until something assigns it. Until then, or while the
                    // fragment is detached from a context, a tap shows a toast instead of opening
                    // the web page.
                    override fun onClick(widget: View) {
                        val agreement = mAgreement
                        val context = context
                        if (agreement != null && context != null) {
                            ActivityUtils.startActivity(
                                    context,
                                    WebActivity::class.java,
                                    Intent()
                                            .putExtra("title", agreement.title)
                                            .putExtra("content", agreement.content)
                            )
                        } else {
                            showMsg("网络除了点小状况")
                        }
                    }

                    // Paints the agreement link in the primary color and drops the default
                    // underline.
                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.color = ResourcesCompat.getColor(resources, R.color.colorPrimary, null)
                        ds.isUnderlineText = false
                    }
                })
                .create()
        mBinding.cbAgreement.text = span
        // LinkMovementMethod is what lets the ClickableSpan receive taps inside the checkbox text.
        // The transparent highlight hides the colored block that would otherwise flash on press.
        mBinding.cbAgreement.highlightColor = Color.TRANSPARENT
        mBinding.cbAgreement.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun initRv(){
        val shopImageDecoration = DividerItemDecoration(context, LinearLayoutManager.HORIZONTAL)
        shopImageDecoration.setDrawable(ResourcesCompat.getDrawable(resources, R.drawable.divider_transparent_15, null))
        mBinding.rvShopImage.addItemDecoration(shopImageDecoration)
        mBinding.rvShopImage.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, true)
        mBinding.rvShopImage.adapter = mShopImageAdapter
        // The adapter's add action reuses chooseImage with the shop type, so the uploaded URL is
        // appended to this same adapter.
        mShopImageAdapter.setImageChooseAction {
            chooseImage(UPLOAD_SHOP_IMAGE)
        }

        val licenseDecoration = DividerItemDecoration(context, LinearLayoutManager.HORIZONTAL)
        licenseDecoration.setDrawable(ResourcesCompat.getDrawable(resources, R.drawable.divider_transparent_6, null))
        mBinding.rvLicense.addItemDecoration(licenseDecoration)
        mBinding.rvLicense.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL,true)
        mBinding.rvLicense.adapter = mLicenseAdapter
        // Likewise routes uploads started from the license list back into mLicenseAdapter.
        mLicenseAdapter.setImageChooseAction {
            chooseImage(UPLOAD_OTHER_LICENSE)
        }
    }

    private fun initListener(){
        mImageChooseDialog.listener = this

        // Stores the three ids in params for submission and shows the names separated by single
        // spaces, e.g. "A B C".
        mAreaDialog.setOnAddressSelectListener(object : AddressSelectorDialog.OnAddressSelectListener {
            override fun onAddressSelected(provinceName: String, cityName: String, areaName: String, proId: Int, cityId: Int, areaId: Int) {
                params.proId = proId
                params.cityId = cityId
                params.areaId = areaId
                mBinding.tvArea.text = String.format("%s %s %s", provinceName, cityName, areaName)
            }
        })

        // Saves the chosen industry id, shows its name and closes the dialog.
        mJobDialog.itemClick = {
            params.industryId = it.id
            mBinding.tvIndustry.text = it.name
            mJobDialog.dismiss()
        }
    }

    // Null or blank license URLs are skipped, so empty slots in params add no item.
    private fun loadLicense(url: String?){
        if (!url.isNullOrBlank()){
            mLicenseAdapter.add(url)
        }
    }


    @Inject
    lateinit  var presenter : BusinessOfflinePresenter

    @Inject
    lateinit  var mAreaDialog: AddressSelectorDialog

    @Inject
    lateinit var mImageChooseDialog : ChooseImageDialog

    @Inject
    lateinit var mJobDialog: JobDialog

    @Inject
    lateinit var mShopImageAdapter : ShopImageAdapter

    @Inject
    lateinit var mLicenseAdapter: LicenseAdapter

    override var loadingDialog : LoadingDialog? = null

    var mAgreement : Agreement? = null


    private lateinit var mBinding: FragmentBusinessOfflineBinding

    // Upload slot codes. chooseImage stores one in uploadingType, and uploadSuccessful matches
    // against it.
    private val UPLOAD_LOGO = 1
    private val UPLOAD_IDCARD_POSITIVE = 2
    private val UPLOAD_IDCARD_NEGATIVE = 3
    private val UPLOAD_BUSINESS_LICENSE = 4
    private val UPLOAD_OTHER_LICENSE = 5
    private val UPLOAD_SHOP_IMAGE = 6

    // Params assigned before onCreateView are kept and shown when onCreateView assigns them again.
    var params : BusinessApplyParams =  BusinessApplyParams()
            set(value) {
                field = value
                // Before onCreateView inflates the binding, the setter only stores the value; the
                // views and adapters are filled later by the self-assignment in onCreateView.
                if (!::mBinding.isInitialized) return
                mBinding.params = params
                loadLicense(params.license1)
                loadLicense(params.license2)
                loadLicense(params.license3)
                // The comma list is split into one shop image per entry, e.g. "a.jpg,b.jpg" adds
                // two items; an empty list adds none.
                mShopImageAdapter.appendItems(value.urls?.takeIf { it.isNotEmpty() }?.split(","))
            }
    // Defaults to the shop image slot, so an upload result arriving before any chooseImage call
    // lands in the shop image list.
    private var uploadingType = UPLOAD_SHOP_IMAGE

    companion object{

        /**
         * Packs the flag and id into arguments, where the lazy properties below read them back.
         */
        fun newInstance(isHidePart: Boolean, id: Int) : BusinessOfflineFragment{
            return BusinessOfflineFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("isHidePart",isHidePart)
                    putInt("id",id)
                }
            }
        }
    }

    // Null when the fragment has no arguments, which is why it is compared with == true rather
    // than used directly.
    private val isHidePart by lazy {
        arguments?.getBoolean("isHidePart",false)
    }

    // Falls back to 0 both when arguments are missing and when the key is absent.
    private val setUpId by lazy {
        arguments?.getInt("id", 0)?:0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injecting before super.onCreate means the presenter and other injected fields are
        // already set when BaseFragment's onCreate runs.
        component.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = FragmentBusinessOfflineBinding.inflate(inflater, container, false).apply {
            handlers = this@BusinessOfflineFragment
            params = this@BusinessOfflineFragment.params
        }

        if (isHidePart == true){
            mBinding.llOptions.visibility = View.GONE
        }

        initRv()
        // The self-assignment re-runs the params setter now that mBinding exists, loading licenses
        // and shop images stored earlier. It must come after initRv so the adapters are already
        // attached to their lists.
        params = params
        initListener()
        initCheckBox()
        // Starting the presenter last ensures the dialogs and listeners that receive areas and
        // industries are already wired.
        presenter.start()
        presenter.loadData()
        return mBinding.root
    }

    // Camera and album results follow the same path.
    override fun onImageTakenFromCamera(images: Array<Any?>?) {
        onImageTakenFromAlbum(images)
    }

    override fun onImageTakenFromAlbum(images: Array<Any?>?) {
        mImageChooseDialog.dismiss()

        context?.let { showLoadingDialog(it) }

        // Only the first picked item is uploaded, and it is cast to File. The loading dialog shown
        // above stays up until the presenter's result handling deals with it.
        presenter.uploadImage(images?.get(0) as File)
    }

    // Routes the uploaded URL by uploadingType. List slots append to their adapter. Single slots
    // show the image and write the URL into the matching params field, which commit later sends.
    override fun uploadSuccessful(url: String?) {
        when (uploadingType) {
            UPLOAD_SHOP_IMAGE ->{
                mShopImageAdapter.add(url)
            }
            UPLOAD_LOGO -> {
                ImageLoader.loadImage(mBinding.ivShop, url, 4f)
                params.logo = url
            }
            UPLOAD_IDCARD_POSITIVE -> {
                Glide.with(this).load(url)
                        .placeholder(R.drawable.legal_person_positive)
                        .error(R.drawable.legal_person_positive)
                        .into(mBinding.ivIdCardPositive)

                params.cardFileFront = url
            }
            UPLOAD_IDCARD_NEGATIVE -> {
                Glide.with(this).load(url)
                        .placeholder(R.drawable.legal_person_negative)
                        .error(R.drawable.legal_person_negative)
                        .into(mBinding.ivIdCardNegative)

                params.cardFileBack = url
            }
            UPLOAD_BUSINESS_LICENSE -> {
                Glide.with(this).load(url)
                        .placeholder(R.drawable.add_image)
                        .error(R.drawable.add_image)
                        .into(mBinding.ivBusinessLicense)

                params.busLicense = url
            }
            UPLOAD_OTHER_LICENSE -> {
                mLicenseAdapter.add(url)
            }
        }
    }

    // Hands the presenter's area list to the address dialog for selection.
    override fun loadLocalAreas(areas: List<LocalArea>?) {
        mAreaDialog.setLocalAreas(areas)
    }

    // Supplies the industry choices that the job dialog shows.
    override fun loadIndustries(industries: List<Industry>?) {
        mJobDialog.industries = industries
    }

    // On success, opens the result screen flagged as successful, reports RESULT_OK to the host
    // activity and finishes it. This closes the whole form.
    override fun setupSuccessful() {
        context?.let {
            ActivityUtils.startActivity(
                    it,
                    ApplyResultActivity::class.java,
                    Intent().putExtra("isSuccess", true)
            )
        }

        activity?.setResult(Activity.RESULT_OK)
        activity?.finish()
    }

    // On failure, the result screen opens for a result with request code 4096 while this fragment
    // stays in place, so the user can return to the form.
    override fun setupFailed() {
        ActivityUtils.startActivityForResult(
                this,
                ApplyResultActivity::class.java,
                4096,
                Intent().putExtra("isSuccess", false)
        )
    }

    override fun showMsg(msg: String) {
        ToastUtils.showToast(context, msg)
    }

    // Ties the presenter's Rx streams to this fragment's lifecycle through RxLifecycle.
    override fun <T> getBindToLifecycle(): LifecycleTransformer<T> = bindToLifecycle()

    // Returns the injected presenter, so BaseFragment and this class share one instance.
    override fun createPresent(): BusinessOfflinePresenter = presenter
}
