/*
 * Shows one shop, identified by the "bid" intent extra. On creation it asks the presenter for the
 * shop's details and its product categories, then fills a tabbed pager with one ProductFragment
 * per category after a leading "全部" page. Presenter results return through the ShopContract.View
 * callbacks, which update the injected view model or open the share and customer-service UI. The
 * app bar's vertical offset is forwarded to every fragment in the fragments list. createPresent
 * reads the lateinit presenter, so the inject call must stay at the top of onCreate.
 */
package com.cydefen.phoenix.modules.shop

import android.annotation.SuppressLint
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.design.widget.AppBarLayout
import android.support.design.widget.CoordinatorLayout
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentStatePagerAdapter
import android.view.ViewGroup
import com.cydefen.basecore.listener.AppBarOffsetListener
import com.cydefen.basecore.utils.ToastUtils
import com.cydefen.phoenix.R
import com.cydefen.phoenix.base.BaseActivity
import com.cydefen.phoenix.customview.dialog.AlertDialog
import com.cydefen.phoenix.databinding.ActivityShopBinding
import com.cydefen.phoenix.modules.shop.fragment.ProductFragment
import com.cydefen.phoenix.modules.shop.search.SearchInShopActivity
import com.cydefen.phoenix.pojo.ClasFirst
import com.cydefen.phoenix.pojo.CustomerService
import com.cydefen.phoenix.pojo.ShareContent
import com.cydefen.phoenix.pojo.ShopWrap
import com.cydefen.phoenix.utils.ActivityUtils
import com.cydefen.phoenix.utils.ShareHelper
import com.cydefen.phoenix.utils.TitleBarHelper
import com.jakewharton.rxbinding2.view.RxView
import com.trello.rxlifecycle2.LifecycleTransformer
import com.trello.rxlifecycle2.android.ActivityEvent
import com.umeng.socialize.bean.SHARE_MEDIA
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class ShopActivity : BaseActivity<ShopContract.View, ShopPresenter>(), ShopContract.View {

    @Inject
    lateinit var presenter: ShopPresenter
    @Inject
    lateinit var mViewModel: ShopViewModel
    private lateinit var mBinding: ActivityShopBinding
    override val customerServiceDialog = AlertDialog()
    /**
     * Falls back to 0 when the extra is missing, and the same value is passed to every presenter
     * call and fragment.
     */
    private val bid: Int by lazy { intent.getIntExtra("bid", 0) }

    override fun createPresent(): ShopPresenter {
        return presenter
    }
    /**
     * Tab titles, kept index-aligned with fragments because getPageTitle reads this list by pager
     * position.
     */
    var classification = arrayListOf<String>();

    /**
     * Read by the pager adapter for its pages and by the offset listener, which forwards app bar
     * movement to every entry.
     */
    val fragments = ArrayList<ProductFragment>()
    override fun onCreate(savedInstanceState: Bundle?) {
        getActivityComponent().inject(this)
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_shop)
        TitleBarHelper.setup(this, mBinding.llSearch)
        mBinding.viewModel = mViewModel
        loadData()
        // The adapter is attached while fragments is still empty, so the pager shows no pages
        // until loadClassification fills the list and notifies it.
        initViewPager()
        initAppBarListener()
        initClickListener()
    }

    private fun loadData() {
        presenter.queryShopMsg(bid)
        presenter.queryClassification(bid)
    }

    private fun initViewPager() {
        mBinding.viewPager.adapter = pagerAdapter
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager)
    }

    private fun initAppBarListener() {
        // Posted so it runs after layout, when CoordinatorLayout has resolved the app bar's
        // behavior; the non-null cast would throw if the behavior were still unset.
        mBinding.appbar.post {
            //AppBarLayout必须是CoordinatorLayout的直接子布局，否则下面强转将抛异常
            val params = mBinding.appbar.layoutParams as CoordinatorLayout.LayoutParams
            val behavior = params.behavior as AppBarLayout.Behavior
            //只要重写behavior的canDrag方法就可以禁止滑动
            behavior.setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
                override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                    // canDragAppBar starts false, so drags that begin on the app bar itself are
                    // refused unless the field is set to true.
                    return canDragAppBar
                }
            })
        }
    }

    /**
     * Called only from loadClassification, once the fragments list holds its pages.
     */
    private fun addAppBarListener() {
        //监听滑动
        mBinding.appbar.addOnOffsetChangedListener(object : AppBarOffsetListener() {
            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int, totalRange: Int) {
                for (fragment in fragments) {
                    fragment.onAppBarOffsetChanged(appBarLayout, verticalOffset, totalRange)
                }
            }
        })
    }

    @SuppressLint("CheckResult")
    private fun initClickListener() {
        // Repeat taps within 500 ms are dropped, and the subscription ends at DESTROY. The current
        // collected state is sent so the presenter knows which way to switch it.
        RxView.clicks(mBinding.ivCollect)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .compose<Any>(bindUntilEvent<Any>(ActivityEvent.DESTROY))
                .subscribe { presenter.collectShop(bid, mViewModel.isCollected()) }
        mBinding.tvSearch.setOnClickListener {
            ActivityUtils.startActivity(this@ShopActivity, SearchInShopActivity::class.java, Intent().putExtra("bid", bid))

        }
        mBinding.ivBack.setOnClickListener {

            this@ShopActivity.finish()

        }
        mBinding.ivShare.setOnClickListener {
            presenter.queryShareContent(2, bid.toString())
        }
        mBinding.ivService.setOnClickListener {
            presenter.queryCustomerService(bid)
        }
    }


    override fun loadShopMsg(wrap: ShopWrap?) {
        mViewModel.setShopMsg(wrap?.msg)
        // A null wrap, or any collectFlag other than 1, shows the shop as not collected.
        mViewModel.setCollected(wrap != null && wrap.collectFlag == 1)
    }

    /**
     * A null list still produces the single "全部" page. For example, 3 categories give 4 fragments
     * and 4 titles, and offscreenPageLimit becomes 3, so every page stays alive. With only one
     * page the limit is 0, which ViewPager raises to 1.
     */
    override fun loadClassification(list: List<ClasFirst>?) {
        if (list != null) {
            val names = ArrayList<String>()
            for (classFirst in list) {
                fragments.add(ProductFragment.newInstance(bid, classFirst.id))
                names.add(classFirst.name)
            }
            classification.addAll(names)
        }

        // Inserting at index 0 in both lists keeps each title at the same position as its
        // fragment.
        classification.add(0, "全部")
        fragments.add(0, ProductFragment.newInstance(bid, 0))
        pagerAdapter.notifyDataSetChanged()
        mBinding.viewPager.offscreenPageLimit = fragments.size - 1
        addAppBarListener()
    }

    /**
     * getItem hands out the prebuilt fragments instead of creating new ones.
     */
    private val pagerAdapter = object : FragmentStatePagerAdapter(supportFragmentManager) {
        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        // A recreated activity's pager shows the fragments restored from its saved state, so the
        // app bar's offsets are passed to those.
        override fun instantiateItem(container: ViewGroup, position: Int): Any =
                super.instantiateItem(container, position).also { fragments[position] = it as ProductFragment }

        override fun getPageTitle(position: Int): CharSequence {
            return classification[position]
        }

        override fun getCount(): Int {
            return fragments.size
        }

    }

    var canDragAppBar: Boolean = false


    override fun <T : Any?> getBindToLifecycle(): LifecycleTransformer<T> {
        return bindToLifecycle()
    }

    override fun showMsg(msg: String) {
        ToastUtils.showToast(this, msg)
    }

    /**
     * Flips the local state without reading a new value from the server.
     */
    override fun toggleCollectState() {
        mViewModel.setCollected(!mViewModel.isCollected())
    }

    override fun toShare(content: ShareContent?) {
        if (content != null) {
            ShareHelper.share(this,
                    content.title,
                    content.imgUrl,
                    content.linkUrl,
                    content.desc,
                    SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
        }
    }

    /**
     * Returns null when there is no content. Otherwise it returns the result of the overload that
     * takes the fragment manager.
     */
    override fun showCustomerServiceDialog(content: CustomerService?): Unit? {
        return if (content != null) {
            showCustomerServiceDialog(supportFragmentManager, content)
        } else {
            null
        }
    }


}
