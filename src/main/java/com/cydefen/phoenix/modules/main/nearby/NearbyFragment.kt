/*
 * Shows a horizontally paged grid of industry categories above an embedded shop list fragment,
 * with a search box that filters that list. Dagger injects the presenter, category adapter and
 * child fragment in onCreate, and onCreateView then builds the grid, the app bar listener and the
 * child fragment. The presenter's industry query starts in lazyLoadData, and its result comes back
 * through loadIndustry, which sizes the grid and fills the adapter. Search clicks, category taps
 * and app bar scrolling are all handed on to the child fragment or to a new shops screen.
 */
package com.cydefen.phoenix.modules.main.nearby

import android.content.Intent
import android.os.Bundle
import android.support.design.widget.AppBarLayout
import android.support.v4.content.res.ResourcesCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cydefen.basecore.custom.view.recyclerview.DividerGridItemDecoration
import com.cydefen.basecore.custom.view.recyclerview.SimpleItemClickListener
import com.cydefen.basecore.listener.AppBarOffsetListener
import com.cydefen.basecore.utils.ToastUtils
import com.cydefen.phoenix.R
import com.cydefen.phoenix.base.BaseFragment
import com.cydefen.phoenix.customview.recyclerview.PagerGridLayoutManagerEx
import com.cydefen.phoenix.databinding.FragmentNearbyBinding
import com.cydefen.phoenix.modules.main.nearby.list.ShopsFragment
import com.cydefen.phoenix.modules.main.nearby.shops.ShopsActivity
import com.cydefen.phoenix.pojo.Industry
import com.cydefen.phoenix.utils.ActivityUtils
import com.cydefen.phoenix.utils.DensityUtils
import com.cydefen.phoenix.utils.TitleBarHelper
import com.gcssloop.widget.PagerGridLayoutManager
import com.gcssloop.widget.PagerGridSnapHelper
import com.trello.rxlifecycle2.LifecycleTransformer
import javax.inject.Inject

class NearbyFragment @Inject constructor() : BaseFragment<NearbyContract.View, NearbyPresenter>(), NearbyContract.View {

    @Inject
    lateinit var presenter: NearbyPresenter
    @Inject
    lateinit var mCategoryAdapter: NearbyCategoryAdapter
    @Inject
    lateinit var mShopsFragment: ShopsFragment

    private lateinit var mBinding: FragmentNearbyBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the injected fields, the presenter included, are
        // already set when the base class's creation logic runs.
        component.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = FragmentNearbyBinding.inflate(inflater, container, false)
        activity?.let {
            TitleBarHelper.setup(it, mBinding.llSearch)
        }
        initRecyclerView()
        initAppBarListener()
        // The injected shop list fragment is placed into the fl_container slot of this layout.
        loadRootFragment(R.id.fl_container, mShopsFragment)
        mBinding.tvSearch.setOnClickListener {
            // The raw text of the keyword box is passed on as typed, even when it is empty.
            mShopsFragment.search(mBinding.etKeyword.text.toString())
        }
        return mBinding.root
    }

    override fun lazyLoadData() {
        presenter.queryIndustry()
    }

    private fun initRecyclerView() {
        val divider = DividerGridItemDecoration(context)
        divider.setDrawable(ResourcesCompat.getDrawable(resources, R.drawable.divider_transparent_10, null))
        mBinding.rvCategory.addItemDecoration(divider)
        // two rows of five categories, paged horizontally
        mBinding.rvCategory.layoutManager = PagerGridLayoutManagerEx(2, 5, PagerGridLayoutManager.HORIZONTAL, DensityUtils.dp2px(10f))
        mBinding.rvCategory.adapter = mCategoryAdapter
        PagerGridSnapHelper().attachToRecyclerView(mBinding.rvCategory)
        mCategoryAdapter.setOnItemClickListener(object : SimpleItemClickListener() {
            override fun onItemClick(v: View?, position: Int) {
                context?.let {
                    // The tapped position indexes the adapter's current data, and that category's
                    // id reaches ShopsActivity as the "industryId" extra.
                    ActivityUtils.startActivity(it, ShopsActivity::class.java, Intent().putExtra("industryId", mCategoryAdapter.data[position].id))
                }
            }
        })
    }

    private fun initAppBarListener() {
        mBinding.appBarLayout.addOnOffsetChangedListener(object : AppBarOffsetListener() {
            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int, totalScrollRange: Int) {
                // Each app bar offset change is forwarded so the child list can react to how far
                // the header has collapsed.
                mShopsFragment.onAppBarOffsetChanged(appBarLayout, verticalOffset, totalScrollRange)
            }
        })
    }

    override fun loadIndustry(data: List<Industry>?) {
        // a single row is enough for up to five categories
        if (data?.size ?: 0 <= 5) {
            mBinding.rvCategory.layoutManager = PagerGridLayoutManagerEx(1, 5, PagerGridLayoutManager.HORIZONTAL)
        }
        // The data is set only after the layout manager is chosen, so it lays out in the final
        // grid shape.
        mCategoryAdapter.setData(data)
    }

    override fun createPresent(): NearbyPresenter {
        // Hands the base class the injected presenter instead of building a new one.
        return presenter
    }

    override fun <T> getBindToLifecycle(): LifecycleTransformer<T> {
        // Lets the presenter bind its Rx streams to this fragment's lifecycle.
        return bindToLifecycle()
    }

    override fun showMsg(msg: String) {
        ToastUtils.showToast(context, msg)
    }

}
