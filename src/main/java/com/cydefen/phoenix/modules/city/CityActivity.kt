/*
 * Shows a city picker with the user's current city above it. In onCreate, location permission is
 * requested and the city list is loaded; the location updates subscribe only after permission is
 * granted. The presenter delivers grouped cities to loadCities. loadCities appends one title
 * adapter and one city adapter per group to a DelegateAdapter. It records where each group's title
 * row sits, so the letter index bar can scroll to that row. Tapping a city is handled by
 * CityPickListener, and the refresh button restarts the location client.
 */
package com.cydefen.phoenix.modules.city

import android.Manifest
import android.annotation.SuppressLint
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.util.SparseIntArray
import android.view.animation.AccelerateDecelerateInterpolator
import com.cydefen.basecore.custom.view.IndexListBar
import com.cydefen.basecore.utils.ToastUtils
import com.cydefen.phoenix.R
import com.cydefen.phoenix.base.BaseActivity
import com.cydefen.phoenix.common.map.MyLocationClient
import com.cydefen.phoenix.databinding.ActivityCityBinding
import com.cydefen.phoenix.pojo.CityWrap
import com.cydefen.phoenix.utils.TitleBarHelper
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.baidu.location.BDLocation
import com.lypeer.fcpermission.FcPermissions
import com.lypeer.fcpermission.impl.FcPermissionsCallbacks
import com.nineoldandroids.animation.ObjectAnimator
import com.trello.rxlifecycle2.LifecycleTransformer
import com.trello.rxlifecycle2.android.ActivityEvent
import com.xiasuhuei321.loadingdialog.view.LoadingDialog
import io.reactivex.android.schedulers.AndroidSchedulers
import log.util.Logger
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Provider

class CityActivity : BaseActivity<CityContract.View, CityPresenter>(), CityContract.View, FcPermissionsCallbacks {
    /**
     * The layout is inflated and set as the content view on first access, which happens in
     * onCreate.
     */
    private val mBinding by lazy { DataBindingUtil.setContentView<ActivityCityBinding>(this, R.layout.activity_city) }
    @Inject
    lateinit var presenter: CityPresenter
    @Inject
    lateinit var mTitleAdapter: Provider<CityTitleAdapter>
    @Inject
    lateinit var mCityAdapter: Provider<CityAdapter>
    @Inject
    lateinit var locationClient: MyLocationClient

    override var loadingDialog: LoadingDialog? = null

    private lateinit var mAdapter: DelegateAdapter
    private lateinit var animator: ObjectAnimator

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that presenter is set; createPresent would throw
        // on an uninitialized lateinit if it were read earlier.
        getActivityComponent().inject(this)
        super.onCreate(savedInstanceState)
        TitleBarHelper.initTitleBar(mBinding.title.root, "当前位置", this)
        // 34 is the request code that onPermissionsGranted and onPermissionsDenied match on.
        FcPermissions.requestPermissions(this, "该功能需要定位权限", 34,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        initClick()
        initAnimator()
        // initRv must run before getCities, because loadCities adds to mAdapter, which initRv
        // creates.
        initRv()
        presenter.getCities()
    }

    private fun initRv() {
        val layoutManager = VirtualLayoutManager(this)
        mBinding.rvCity.layoutManager = layoutManager
        mAdapter = DelegateAdapter(layoutManager)
        mBinding.rvCity.adapter = mAdapter
        mBinding.indexBar.setOnTouchingLetterChangedListener(object : IndexListBar.OnTouchingLetterChangedListener {
            override fun onTouchingLetterChanged(letter: String?) {
                // A null letter or one missing from LETTERS gives index -1. SparseIntArray.get
                // returns 0 for an absent key, so that case scrolls to the top.
                val index = IndexListBar.LETTERS.indexOf(letter)
                val position = titlePosition.get(index)
                Logger.log("index:$index     position:$position")
                layoutManager.scrollToPositionWithOffset(position, -1)
            }
        })
    }

    /**
     * Letter index in IndexListBar.LETTERS to the adapter position of its group's title row.
     */
    private val titlePosition = SparseIntArray()
    /**
     * The loop counts adapter positions across groups. For groups A (3 cities) then B (2 cities),
     * A's title sits at 0 and B's at 4. A null list adds nothing.
     */
    override fun loadCities(list: List<CityWrap>?) {
        var position = 0
        list?.forEach { cityWrap ->
            titlePosition.put(IndexListBar.LETTERS.indexOf(cityWrap.number), position)
            mAdapter.addAdapter(mTitleAdapter.get().also { it.setTitle(cityWrap.number) })
            val cityAdapter = mCityAdapter.get()
            cityAdapter.setData(cityWrap.list)
            mAdapter.addAdapter(cityAdapter)
            // each group occupies one title row followed by its cities
            position += cityWrap.list.size + 1
            cityAdapter.setOnItemClickListener(CityPickListener(cityAdapter, this))
        }
    }

    private fun initClick() {
        mBinding.ivRefresh.setOnClickListener {
            locationClient.start()
            animator.start()
        }
    }
    private fun initAnimator() {
        // Each tap makes one full turn, from 0 to 360 degrees, over 1000 ms.
        animator = ObjectAnimator.ofFloat(mBinding.ivRefresh, "rotation", 0f, 360f).setDuration(1000)
        animator.interpolator = AccelerateDecelerateInterpolator()
    }

    @SuppressLint("CheckResult")
    private fun initLocation() {
        locationClient.observeLocation()
                .debounce(600, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .compose<BDLocation>(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe { location ->
                    if (location.city.isNullOrBlank()) {
                        // A blank city leaves the client running, so later updates can still fill
                        // the label.
                        mBinding.tvLocation.text = "当前位置：" + "定位失败，请检查是否提供定位权限"
                    } else {
                        // The client stops after the first city found; the refresh button starts
                        // it again.
                        locationClient.stop()
                        mBinding.tvLocation.text = "当前位置：${location.city}"
                    }
                }
        locationClient.start()
    }
    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        when(requestCode) {
            34 ->
            initLocation()
        }
    }
    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        when(requestCode) {
            // Handles the case where the user has chosen not to be asked again, offering the
            // setting and cancel buttons.
            34 ->FcPermissions.checkDeniedPermissionsNeverAskAgain(this, "本功能需要使用定位权限，否则该功能无法使用", R.string.setting, R.string.cancel, null, perms)
        }
    }

    override fun createPresent(): CityPresenter {
        return presenter
    }

    override fun <T> getBindToLifecycle(): LifecycleTransformer<T> {
        return bindToLifecycle()
    }

    override fun showMsg(msg: String) {
        ToastUtils.showToast(this, msg)
    }

    override fun onDestroy() {
        // Stops the animation and releases the location client before the base class tears down.
        animator.cancel()
        locationClient.destroy()
        super.onDestroy()
    }
}
