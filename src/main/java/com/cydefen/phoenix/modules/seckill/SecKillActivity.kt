/*
 * Runs a flash-sale screen with a looping banner above a tabbed pager that holds one list fragment
 * per time slot. onCreate injects the presenter, builds the binding, wires the app bar, banner,
 * pager and search box, then calls presenter.start(). The presenter answers through loadBanner and
 * loadSecTimes. The fragments and titles lists are shared state: loadFragmentAndTitle fills both
 * in step, the pager adapter reads fragments, and loadTabs pairs tab i with titles[i].
 */
package com.cydefen.phoenix.modules.seckill

import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.design.widget.AppBarLayout
import android.support.design.widget.CoordinatorLayout
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentStatePagerAdapter
import android.util.Log
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import com.cydefen.basecore.listener.AppBarOffsetListener
import com.cydefen.basecore.utils.ToastUtils
import com.cydefen.phoenix.R
import com.cydefen.phoenix.base.BaseActivity
import com.cydefen.phoenix.databinding.ActivitySeckillBinding
import com.cydefen.phoenix.common.adapter.BannerLooperAdapter
import com.cydefen.phoenix.common.adapter.ILoopViewPagerAdapter
import com.cydefen.phoenix.modules.search.history.SearchHistoryActivity
import com.cydefen.phoenix.modules.seckill.list.SecKillListFragment
import com.cydefen.phoenix.pojo.Banner
import com.cydefen.phoenix.pojo.SecTime
import com.cydefen.phoenix.utils.ActivityUtils
import com.cydefen.phoenix.utils.TitleBarHelper
import com.trello.rxlifecycle2.LifecycleTransformer
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject

class SecKillActivity : BaseActivity<SecKillContract.View, SecKillPresenter>(), SecKillContract.View {


    @Inject
    lateinit var presenter: SecKillPresenter

    /**
     * Returns the injected field, so inject(this) in onCreate has to run before this is read.
     */
    override fun createPresent(): SecKillPresenter {
        return presenter
    }

    private lateinit var bannerAdapter: ILoopViewPagerAdapter<Banner>

    private var pagerAdapter: FragmentStatePagerAdapter? = null
    /**
     * Formats a slot's start as 24-hour hour:minute, e.g. a slot beginning at half past two in the
     * afternoon shows as 14:30.
     */
    private val format = SimpleDateFormat("HH:mm", Locale.CHINA)
    /**
     * Index i here matches titles[i] and tab i. Entries are appended per time slot, and
     * instantiateItem may swap in restored instances.
     */
    private val fragments = ArrayList<SecKillListFragment>()
    private val titles = ArrayList<String>()

    private lateinit var binding: ActivitySeckillBinding
    /**
     * Read by the drag callback on each drag attempt; while false, touching the app bar itself
     * cannot drag it.
     */
    var canDragAppBar = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Sets the lateinit presenter before super.onCreate, so that createPresent cannot meet an
        // unset field.
        getActivityComponent().inject(this)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_seckill)
        TitleBarHelper.setup(this, binding.llSearch.root)
        initAppBar()
        initBanner()
        initTimeSlot()
        initClick()
        presenter.start()
    }

    private fun initClick() {
        binding.llSearch.run {
            ivBack.setOnClickListener {
                finish()
            }
            // A blank keyword only shows a toast. Otherwise search history opens with the typed
            // keyword and type "seckill".
            tvSearch.setOnClickListener({
                var key = binding.llSearch.etKeyword.text

                if (key.isNullOrBlank()){
                    showMsg("请输入关键词")
                }else{
                    ActivityUtils.startActivity(activity = this@SecKillActivity,
                            clz = SearchHistoryActivity::class.java,
                            intent = Intent().putExtra("keyword", key.toString()).putExtra("type", "seckill"))
                }
            })
        }
        try {
            binding.llSearch.etKeyword.setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    var key = binding.llSearch.etKeyword.text

                    if (key.isNullOrBlank()){
                        showMsg("请输入关键词")
                    }else{
                        ActivityUtils.startActivity(activity = this@SecKillActivity,
                                clz = SearchHistoryActivity::class.java,
                                intent = Intent().putExtra("keyword", key.toString()).putExtra("type", "seckill"))
                        hideKeyboard()
                    }
                }
                // Returning false leaves the editor action unconsumed, so its default handling
                // still runs after the search starts.
                return@setOnEditorActionListener false
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Log.d("Exception", Unit.toString())
        }
    }

    private fun initAppBar() {
        binding.appbar.addOnOffsetChangedListener(object : AppBarOffsetListener() {
            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int, scrollRange: Int) {
                // Forwards each offset change to every slot fragment, including ones not currently
                // visible.
                fragments.forEach { it.onAppBarOffsetChanged(appBarLayout, verticalOffset, scrollRange) }
            }
        })
        // Posting waits until the app bar is laid out inside its CoordinatorLayout. The cast to
        // AppBarLayout.Behavior needs the behavior to be present on its layout params.
        binding.appbar.post({
            val layoutParams = binding.appbar.layoutParams as CoordinatorLayout.LayoutParams
            val behavior = layoutParams.behavior as AppBarLayout.Behavior
            behavior.setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
                override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                    return canDragAppBar
                }
            })
        })
    }

    private fun initBanner() {
        bannerAdapter = BannerLooperAdapter(binding.vpBanner)
        binding.vpBanner.addOnPageChangeListener(bannerAdapter)
    }

    private fun initTimeSlot() {
        // This adapter only calls getItem for pages with no saved state; restored pages come back
        // through instantiateItem.
        pagerAdapter = object : FragmentStatePagerAdapter(supportFragmentManager) {
            override fun getItem(position: Int): Fragment {
                return fragments[position]
            }

            // A recreated activity's pager shows the fragments restored from its saved state, so
            // the app bar's offsets are passed to those.
            override fun instantiateItem(container: ViewGroup, position: Int): Any =
                    super.instantiateItem(container, position).also { fragments[position] = it as SecKillListFragment }

            override fun getCount(): Int {
                return fragments.size
            }

        }
        binding.viewPager.adapter = pagerAdapter
        binding.tabLayout.setupWithViewPager(binding.viewPager)
    }

    override fun loadBanner(banners: List<Banner>?) {
        bannerAdapter.setBanner(banners)
    }

    override fun loadSecTimes(timeList: List<SecTime>?) {
        loadFragmentAndTitle(timeList)
        // Notifying first lets the TabLayout rebuild its tabs from the adapter, so loadTabs finds
        // a tab for each new fragment.
        pagerAdapter?.notifyDataSetChanged()
        loadTabs()
        // Keeps every slot page alive, e.g. 5 slots give a limit of 4. With no slots the value is
        // -1, which ViewPager raises to its default of 1.
        binding.viewPager.offscreenPageLimit = fragments.size - 1
    }

    private fun loadFragmentAndTitle(timeList: List<SecTime>?) {
        // A null list adds nothing, yet loadSecTimes still refreshes the pager and tabs.
        timeList?.forEach { secTime ->
            val beginTime = secTime.beginTime
            val overTime = secTime.overTime
            fragments.add(SecKillListFragment.newInstance(secTime.seckillId, beginTime, overTime))

            val now = System.currentTimeMillis()
            // Times are epoch milliseconds. For a slot from 10:00 to 12:00, at 11:00 the title
            // reads ongoing, at 9:00 upcoming, and at 13:00 ended.
            if (beginTime + 1 <= now && overTime - 1 >= now) {
                titles.add("${format.format(beginTime)}\n正在疯抢")
            } else if (beginTime > now) {
                titles.add("${format.format(beginTime)}\n即将开始")
            } else {
                titles.add("${format.format(beginTime)}\n已结束")
            }
        }
    }

    private fun loadTabs() {
        val count = fragments.size
        for (i in 0 until count) {
            // A missing tab at index i is skipped; the tab then keeps the pager's default title.
            binding.tabLayout.getTabAt(i)?.let {
                // Inflated without a parent, so the layout's root layout parameters are not
                // applied to the tab view.
                val view = layoutInflater.inflate(R.layout.item_tab_seckill, null)
                view.findViewById<TextView>(R.id.text).text = titles[i]
                it.customView = view
            }

        }
    }

    /**
     * Hands the presenter a transformer tied to this activity's lifecycle for its Rx streams.
     */
    override fun <T : Any?> getBindToLifecycle(): LifecycleTransformer<T> {
        return bindToLifecycle()
    }

    override fun showMsg(msg: String) {
        ToastUtils.showToast(this, msg)
    }

    /**
     * 隐藏软键盘
     */
    fun hideKeyboard() {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // If the window has no decor view yet, there is no token to use, and nothing is hidden.
        val decorView = window.peekDecorView()
        if (decorView != null) {
            imm.hideSoftInputFromWindow(decorView.windowToken, 0)
        }
    }
}
