/*
 * Builds the home screen, where section adapters share one virtual-layout list and are filled from
 * the HomeBean that the presenter delivers through loadHomeData; the product grid is paged through
 * loadProducts and the page counter. On view creation the fragment asks for location permission;
 * once it is granted, location updates set the city label. Camera permission opens a scanner
 * dialog. Its result either opens registration with an invite code or goes to the presenter, which
 * may call back into decryptSuccessful. Banner and scrolling-text animation run only between
 * onResume and onPause, and the location client is destroyed in onDestroy.
 */
package com.cydefen.phoenix.modules.main.home

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cydefen.basecore.custom.view.dialog.ScannerDialog
import com.cydefen.basecore.utils.ToastUtils
import com.cydefen.phoenix.R
import com.cydefen.phoenix.base.BaseFragment
import com.cydefen.phoenix.common.map.MyLocationClient
import com.cydefen.phoenix.databinding.FragmentHomeBinding
import com.cydefen.phoenix.modules.auth.register.RegisterFragment
import com.cydefen.phoenix.modules.city.CityActivity
import com.cydefen.phoenix.modules.main.MainActivity
import com.cydefen.phoenix.modules.main.classify.second.search.ClassifyThirdActivity
import com.cydefen.phoenix.modules.main.nearby.detail.pay.PayOfflineActivity
import com.cydefen.phoenix.modules.search.SearchActivity
import com.cydefen.phoenix.pojo.ClasThird
import com.cydefen.phoenix.pojo.DailyProduct
import com.cydefen.phoenix.pojo.DecryptedMsg
import com.cydefen.phoenix.pojo.HomeBean
import com.cydefen.phoenix.pojo.Product
import com.cydefen.phoenix.utils.ActivityUtils
import com.cydefen.phoenix.utils.TitleBarHelper
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.google.gson.Gson
import com.lypeer.fcpermission.FcPermissions
import com.lypeer.fcpermission.impl.FcPermissionsCallbacks
import com.trello.rxlifecycle2.LifecycleTransformer
import com.trello.rxlifecycle2.android.FragmentEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import javax.inject.Provider

/**
 * Serves as the HomeContract view and receives FcPermissions callbacks, where request code 0x22
 * means location and 2 means camera.
 */
class HomeFragment @Inject constructor() : BaseFragment<HomeContract.View, HomePresenter>(), HomeContract.View, FcPermissionsCallbacks {

    @Inject
    lateinit var presenter: HomePresenter
    @Inject
    lateinit var mBannerAdapter: BannerAdapter
    @Inject
    lateinit var mCategoryAdapter: CategoryAdapter
    @Inject
    lateinit var mTypesAdapter: TypesAdapter
    @Inject
    lateinit var mLineAdapter: LineAdapter
    @Inject
    lateinit var mScrollTextAdapter: ScrollTextAdapter
    @Inject
    lateinit var mHorizontalAdapter: HomeHorizontalAdapter
    @Inject
    lateinit var mBigImageAdapter: BigImageAdapter
    @Inject
    lateinit var mOnePlus3Adapter: HomeOnePlus3Adapter
    @Inject
    lateinit var mSingleTextAdapter: SingleTextAdapter

    @Inject
    lateinit var mProductAdapter: GridAdapter

    @Inject
    lateinit var locationClient: MyLocationClient
    @Inject
    lateinit var mScannerDialog: ScannerDialog
    /**
     * Fetched through a Provider at scan time, not injected as a ready instance, so a fragment is
     * obtained only when an invite link is scanned.
     */
    @Inject
    lateinit var mRegisterFragment:Provider<RegisterFragment>
    private lateinit var mBinding: FragmentHomeBinding
    /**
     * Shared by the city picker launch and onActivityResult so the returned city can be matched.
     */
    private val REQUEST_CITY = 0x1001
    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the lateinit fields, including the presenter
        // handed out by createPresent, already exist when the base class's onCreate runs.
        component.inject(this)
        super.onCreate(savedInstanceState)
    }
    /**
     * Next product page to request; value 1 means the next delivery replaces the grid, and
     * loadProducts advances it after every delivery.
     */
    private var page = 1
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = FragmentHomeBinding.inflate(inflater,container,false)
        activity?.run {
            TitleBarHelper.setup(this,mBinding.llSearch)
        }
        // Code 0x22 routes the outcome to onPermissionsGranted, which starts location, or to
        // onPermissionsDenied.
        FcPermissions.requestPermissions(this, "该功能需要定位权限", 0x22, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // Adapters are attached before loadHomeData so the response has adapters to fill.
        initRecyclerView()
        initListener()
        initDialog()
        presenter.loadHomeData()
        return mBinding.root
    }

    override fun onResume() {
        super.onResume()
        // Paired with the stops in onPause so animations run only while the fragment is visible.
        mScrollTextAdapter.startScroll()
        mBannerAdapter.start()
    }

    override fun onPause() {
        super.onPause()
        mScrollTextAdapter.stopScroll()
        mBannerAdapter.stop()
    }

    override fun onDestroy() {
        super.onDestroy()
        locationClient.destroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored and the label keeps its current text.
        if(resultCode != Activity.RESULT_OK){
            return
        }
       when(requestCode){
           REQUEST_CITY ->{
               // Null when the extra is absent, which leaves the label empty.
               val city = data?.getStringExtra("city")
               mBinding.tvLocation.text = city
           }
       }
    }
    override fun onPermissionsGranted(requestCode: Int, list: MutableList<String>) {
        when(requestCode){
            0x22 ->{
                initLocation()
            }
            2 -> {
                mScannerDialog.show(this@HomeFragment.childFragmentManager,"scanner")
            }
        }

    }

    override fun onPermissionsDenied(requestCode: Int, list: MutableList<String>) {
        // Only the location and camera codes get the never-ask-again prompt; other codes are
        // ignored.
        if(requestCode == 0x22){
            FcPermissions.checkDeniedPermissionsNeverAskAgain(this,"本功能需要使用定位权限，否则该功能无法使用", R.string.setting, R.string.cancel,null,list)
        }else if( requestCode ==2 ){
            FcPermissions.checkDeniedPermissionsNeverAskAgain(this,"本功能需要使用摄像头权限，否则该功能无法使用", R.string.setting, R.string.cancel,null,list)

        }
    }

    private fun initListener(){
        mBinding.tvSearch.setOnClickListener {
            context?.run {
                ActivityUtils.startActivity(this,SearchActivity::class.java)
            }
        }
        mBinding.llCity.setOnClickListener {
            ActivityUtils.startActivityForResult(this,CityActivity::class.java,REQUEST_CITY)
        }

        mBinding.ivScan.setOnClickListener {
            FcPermissions.requestPermissions(this,"扫码需要使用摄像头权限，否则该功能无法使用", 2, Manifest.permission.CAMERA)
        }
    }

    private fun initRecyclerView(){
        // Throws if the fragment is not attached; it is reached from onCreateView.
        val context = context!!
        val layoutManager = VirtualLayoutManager(context)
        mBinding.recyclerView.layoutManager = layoutManager
        initAdapter(layoutManager)
        // Resetting page to 1 makes the reloaded products replace the grid instead of being
        // appended.
        mBinding.recyclerView.setOnRefreshListener {
            page = 1
            presenter.loadHomeData()
        }
        mBinding.recyclerView.setOnLoadMoreListener {
            // Uses the page that loadProducts already advanced, so the first load-more after a
            // home load asks for page 2.
            presenter.loadProducts(page)
        }
    }

    private fun initAdapter(layoutManager: VirtualLayoutManager) {
        val delegateAdapter = DelegateAdapter(layoutManager)
        mBinding.recyclerView.recyclerView.adapter = delegateAdapter

        // Registration order fixes the vertical order of sections; the product grid is last, so
        // loaded pages appear at the bottom.
        delegateAdapter.addAdapter(mBannerAdapter)
        delegateAdapter.addAdapter(mCategoryAdapter)
        delegateAdapter.addAdapter(mLineAdapter)
        delegateAdapter.addAdapter(mTypesAdapter)
        delegateAdapter.addAdapter(mScrollTextAdapter)
        delegateAdapter.addAdapter(mHorizontalAdapter)
        delegateAdapter.addAdapter(mBigImageAdapter)
        delegateAdapter.addAdapter(mOnePlus3Adapter)
        delegateAdapter.addAdapter(mSingleTextAdapter)
        delegateAdapter.addAdapter(mProductAdapter)
        handleEvent()
    }

    private fun handleEvent(){
        mTypesAdapter.setItemClickCallback {
            // The event string picks the action; any other value does nothing.
            when(it.event){
                "classification" ->{
                    context?.let {context->
                        ActivityUtils.startActivity(context, ClassifyThirdActivity::class.java,
                                Intent()
                                        .putExtra("clasSecondId",it.secondClass)
                                        .putExtra("clasThirdId",it.thirdClass)
                                        .putParcelableArrayListExtra("clasThird",it.thirdList as ArrayList<ClasThird>))
                    }
                }
                "classificationAll" ->{

                    (activity as MainActivity).toClassifyPage()
                }
            }
        }
        // One lambda serves both daily-product adapters; it handles only "classification" and,
        // unlike the types callback, passes no third-class id.
        val clickCallback:(DailyProduct)->Unit = {
            when(it.event){
                "classification" -> {
                    context?.let {context->
                        ActivityUtils.startActivity(context,ClassifyThirdActivity::class.java,
                                Intent()
                                        .putExtra("clasSecondId",it.secondClass)
                                        .putParcelableArrayListExtra("clasThird",it.thirdList as ArrayList<ClasThird>))
                    }
                }
            }
        }
        mOnePlus3Adapter.itemClickCallback = clickCallback
        mBigImageAdapter.itemClickCallback = clickCallback
    }
    @SuppressLint("CheckResult")
    private fun initLocation(){
        // bindUntilEvent(DESTROY) ends the subscription with the fragment, and observeOn moves
        // updates to the main thread before views are touched.
        locationClient.observeLocation()
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // A blank city shows the failure text and leaves the client running so a later
                    // update can still set the label; the first non-blank city stops it.
                    if(it.city.isNullOrBlank()){
                        mBinding.tvLocation.text = "定位失败"
                    }else{
                        locationClient.stop()
                        mBinding.tvLocation.text = it.city
                    }
                }
        locationClient.start()
    }

    /**
     * Called by the presenter to clear both refresh and load-more indicators whatever the
     * request's outcome.
     */
    override fun cancelRefreshingOrLoadingMore() {
        mBinding.recyclerView.setRefreshing(false)
        mBinding.recyclerView.setLoadingMore(false)
    }

    private fun initDialog(){

        // Arguments ask the scanner dialog to fill the screen in both directions.
        val  arg = Bundle()
        arg.putBoolean("is_full_width",true)
        arg.putBoolean("is_full_height",true)
        mScannerDialog.arguments = arg
        mScannerDialog.setOnScannerCompletionListener { rawResult, parsedResult, barcode ->
            if (rawResult != null) {
                // Links with this prefix are handled as invite links; any other text goes to the
                // presenter, which may answer through decryptSuccessful.
                if(rawResult.text.startsWith("https://wap")) {

                    // the invite code is the last 8 characters of the scanned link
                    val inviteCode = rawResult.text.substring(rawResult.text.length - 8, rawResult.text.length);

                    val userBundle = Bundle()
                    userBundle.putString("invitecode", inviteCode);
                    var fragment = mRegisterFragment.get()
                    fragment.arguments = userBundle
                    // The code reaches registration through the bundle key "invitecode".
                    start(fragment)
                }
                else
                {
                    presenter.handleScanResult(rawResult.text)
                }
                Log.d("scannerresult", "fsfsfsf"+rawResult.text)
            } else {
                // A null result means nothing was recognised, so only a toast is shown.
                showMsg("识别二维码失败，请确认二维码的有效性")
            }
        }
    }
    /**
     * Each init helper below skips its section when the response field is null, so that section
     * keeps its earlier content.
     */
    private fun initBanners(response: HomeBean) {
        response.banner?.run {
            mBannerAdapter.setBanners(this)
        }
    }

    private fun initCategories(response: HomeBean) {
        response.categories?.run {
            mCategoryAdapter.setData(this)
        }
    }

    private fun initTypes(response: HomeBean) {
        response.clasIcon?.run {
            mTypesAdapter.setData(this)
        }
    }

    private fun initRecoProducts(response: HomeBean) {
        response.recoProducts?.run {
            mHorizontalAdapter.mData = this
        }

    }

    /**
     * With four items, item 0 goes to the big-image adapter and items 1 to 3 to the one-plus-three
     * adapter; with one item, the one-plus-three adapter keeps its previous data.
     */
    private fun initDailyProducts(response: HomeBean) {
        response.dailyProduct?.run {
            if (isNotEmpty()) {
                mBigImageAdapter.data = get(0)
            }
            if (size > 1) {
                mOnePlus3Adapter.data = subList(1, size)
            }
        }

    }

    private fun initScrollTextData(response: HomeBean) {
        response.messages?.run {
            mScrollTextAdapter.data = this
            // Scrolling restarts here because new data arrives after onResume has already started
            // it.
            mScrollTextAdapter.startScroll()
        }
    }

    /**
     * Products go through loadProducts so the page rule applies: on a first load or refresh page
     * is 1 and the grid is replaced.
     */
    override fun loadHomeData(response: HomeBean) {
        initBanners(response)
        initCategories(response)
        initTypes(response)
        initRecoProducts(response)
        initDailyProducts(response)
        initScrollTextData(response)
        loadProducts(response.products)
    }

    override fun loadProducts(data: List<Product>?) {
        // Example: a refresh sets page to 1, and the home response calls setData, making page 2; a
        // load-more requests page 2, calls addData, and page becomes 3. Null data is passed to the
        // adapter unchanged.
        if(page  == 1){
            mProductAdapter.setData(data)
        }else{
            mProductAdapter.addData(data)
        }
        page++
    }
    override fun decryptSuccessful(data: String?) {
        if(data != null){
            // The data is wrapped in braces before parsing, so it is expected as object members
            // without outer braces, for example "type":"offlineBus","data":"12".
            val decryptedMsg: DecryptedMsg = Gson().fromJson("{$data}",DecryptedMsg::class.java)
            // Only the "offlineBus" type leads anywhere; other types are ignored.
            when(decryptedMsg.type){
                "offlineBus" ->{
                    context?.let {
                        ActivityUtils.startActivity(it,
                                PayOfflineActivity::class.java,
                                Intent().putExtra("bid",decryptedMsg.data?.toIntOrNull() ?: 0).putExtra("type",1))
                    }
                }
            }
        }
    }

    /**
     * Returns the injected presenter instead of building one, so the base class and this fragment
     * share the same instance.
     */
    override fun createPresent(): HomePresenter {
        return presenter
    }

    /**
     * Hands RxLifecycle's bindToLifecycle to the contract so presenter streams end with this
     * fragment.
     */
    override fun <T : Any?> getBindToLifecycle(): LifecycleTransformer<T> {
        return bindToLifecycle()
    }

    override fun showMsg(msg: String) {
        ToastUtils.showToast(context,msg)
    }

}
