/*
 * Shows one paged list of team members, chosen by the "type" intent extra, with a coloured
 * member-count line above it. onRefresh sets page back to 1 and reuses onLoadMore, so every
 * request goes through presenter.requestTeams(type, page). The presenter replies through
 * loadTeams, which replaces or appends items depending on page and then moves page on. The count
 * line only changes when page 1 arrives.
 */
package com.cydefen.phoenix.modules.team.list

import android.databinding.DataBindingUtil
import android.graphics.Color
import android.os.Bundle
import com.cydefen.basecore.custom.view.recyclerview.RecyclerViewWithEmptyView
import com.cydefen.basecore.utils.SpanUtils
import com.cydefen.basecore.utils.ToastUtils
import com.cydefen.phoenix.R
import com.cydefen.phoenix.base.BaseActivity
import com.cydefen.phoenix.databinding.ActivityTeamListBinding
import com.cydefen.phoenix.modules.team.TeamAdapter
import com.cydefen.phoenix.pojo.Team
import com.cydefen.phoenix.utils.ColorResources
import com.cydefen.phoenix.utils.RecyclerViewUtils
import com.cydefen.phoenix.utils.TitleBarHelper
import com.trello.rxlifecycle2.LifecycleTransformer
import javax.inject.Inject

class TeamListActivity : BaseActivity<TeamListContract.View, TeamListPresenter>() , TeamListContract.View {

    @Inject
    lateinit var presenter: TeamListPresenter
    @Inject
    lateinit var mAdapter: TeamAdapter
    private lateinit var mBinding: ActivityTeamListBinding
    /**
     * The next page to request; it starts at 1 and only loadTeams moves it forward, so a request
     * that never calls back asks for the same page again.
     */
    private var page = 1
    /**
     * A missing extra gives 0, which matches no branch in init, so the title and count label stay
     * empty.
     */
    private val type by lazy {
        intent.getIntExtra("type", 0)
    }
    private var numFormat = ""
    override fun createPresent(): TeamListPresenter {
        return presenter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        getActivityComponent().inject(this)
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_team_list)
        TitleBarHelper.initTitleBar(mBinding.title, "", this)
        // init must run before initRv and onRefresh so the label prefix and title are set, and the
        // adapter knows its type before the first request.
        init()
        initRv()
        onRefresh()
    }

    private fun init() {
        when (type) {
            1 -> {
                numFormat = "普通会员人数:"
                mBinding.title.setTitle("普通会员")
            }
            2 -> {
                numFormat = "创业会员人数:"
                mBinding.title.setTitle("创业会员")
            }
            3 -> {
                numFormat = "直推人数:"
                mBinding.title.setTitle("我的直推")
            }
            4 -> {
                numFormat = "间推人数:"
                mBinding.title.setTitle("我的间推")
            }
        }
        // Shows a count of 0 until the first page reports the real number.
        setNum(0)
    }

    private fun initRv() {
        mAdapter.setType(type)
        RecyclerViewUtils.setupRecyclerView(mBinding.recyclerView, mAdapter, R.drawable.line_eb_15, 10f, Color.WHITE)
        // Tapping the empty view starts again from page 1.
        mBinding.recyclerView.setEmptyView(R.layout.layout_empty, RecyclerViewWithEmptyView.OnEmptyViewClickListener {
            onRefresh()
        })
        mBinding.recyclerView.setOnRefreshListener(this)
        mBinding.recyclerView.setOnLoadMoreListener(this)

    }

    override fun onRefresh() {
        page = 1
        onLoadMore()
    }

    override fun onLoadMore() {
        presenter.requestTeams(type, page)
    }

    /**
     * Clears both the pull-to-refresh and the load-more indicators.
     */
    override fun cancelRefreshingOrLoadingMore() {
        mBinding.recyclerView.setRefreshing(false)

        mBinding.recyclerView.setLoadingMore(false)
    }

    /**
     * Builds the label prefix in the label colour, followed by the number in the number colour;
     * for example, num 12 gives the suffix "12人".
     */
    private fun setNum(num: Int) {
        val span = SpanUtils()
                .append(numFormat)
                .setForegroundColor(ColorResources.labelColor())
                .append("%d人".format(num))
                .setForegroundColor(ColorResources.numberColor())
                .create()
        mBinding.tvNum.text = span
    }

    /**
     * page 1 means this reply answers a refresh. For example, a refresh shows items and then sets
     * page to 2; the next load-more requests 2, appends, and sets page to 3. A null num counts as
     * 0.
     */
    override fun loadTeams(num: Int?, data: List<Team>?) {
        if (page == 1) {
            setNum(num ?: 0)
            mAdapter.setItems(data)
        } else {
            mAdapter.appendItems(data)
        }
        page++
        mBinding.recyclerView.finishLoading()
    }

    override fun <T : Any?> getBindToLifecycle(): LifecycleTransformer<T> {
        return bindToLifecycle()
    }


    override fun showMsg(msg: String) {
        ToastUtils.showToast(this,msg)
    }
}
