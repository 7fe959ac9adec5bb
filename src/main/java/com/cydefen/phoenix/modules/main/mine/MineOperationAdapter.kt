/*
 * Backs a grid of operation cells, each a text label with an icon above it, on the mine screen.
 * load supplies parallel lists of icon resources and label strings and redraws them. Each click
 * hands the bound label to clickListener, which either starts a screen through ActivityUtils or
 * calls one of the nullable callback fields the host assigns. A label it does not recognise does
 * nothing.
 */
package com.cydefen.phoenix.modules.main.mine

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.cydefen.basecore.custom.view.recyclerview.BaseRecyclerViewAdapter
import com.cydefen.basecore.custom.view.recyclerview.DataBindingViewHolder
import com.cydefen.phoenix.utils.ScreenUtils
import com.cydefen.phoenix.aop.annotation.CheckAuthen
import com.cydefen.phoenix.databinding.ItemMineOperationBinding
import com.cydefen.phoenix.modules.address.list.AddressListActivity
import com.cydefen.phoenix.modules.collect.CollectionActivity
import com.cydefen.phoenix.modules.college.CollegeActivity
import com.cydefen.phoenix.modules.footprint.FootprintActivity
import com.cydefen.phoenix.modules.news.NewsActivity
import com.cydefen.phoenix.modules.qrcode.share.ShareCodeActivity
import com.cydefen.phoenix.modules.team.TeamActivity
import com.cydefen.phoenix.modules.wallet.WalletActivity
import com.cydefen.phoenix.modules.wallet.trade.TradeWalletActivity
import com.cydefen.phoenix.utils.ActivityUtils
import javax.inject.Inject

/**
 * The injected Context is used only once, at construction, to size the cells. It is not kept.
 */
class MineOperationAdapter @Inject constructor(context: Context) : BaseRecyclerViewAdapter<String>() {

    /**
     * Created on the first onCreateViewHolder from the parent's context, then reused for every
     * later view holder.
     */
    private var inflater: LayoutInflater? = null

    //用户权益
    var userRightsCallback: (() -> Unit)? = null

    //我的店铺
    var setUpShopCallback: (() -> Unit)? = null

    //我要开店
    var noAuthCallback: (() -> Unit)? = null

    //我要认证
    var checkAuthCallback: (() -> Unit)? = null

    //联系客服
    var customerServiceCallback: (() -> Unit)? = null

    /**
     * Computed once as a quarter of the first value from ScreenUtils.getScreenSize, with integer
     * division. For example, 1080 gives 270 and 1081 also gives 270.
     */
    private val itemWidth = ScreenUtils.getScreenSize(context)[0] / 4

    /**
     * Replaced by reference in load. Its entries line up by index with the label list.
     */
    private var operationIcons = arrayListOf<Int>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder{
        if (inflater == null){
            inflater = LayoutInflater.from(parent.context)
        }
        val binding: ItemMineOperationBinding = ItemMineOperationBinding.inflate(inflater!!, parent, false)
        return DataBindingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DataBindingViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // The cast holds because onCreateViewHolder only ever builds ItemMineOperationBinding
        // holders.
        val binding = holder.binding as ItemMineOperationBinding
        // Only the width is fixed.
        binding.text.layoutParams = ViewGroup.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
        binding.text.text = items[position]
        // operationIcons is indexed by the same position as items, so it must hold at least as
        // many entries, or this throws. The icon is drawn above the text.
        binding.text.setCompoundDrawablesRelativeWithIntrinsicBounds(0, operationIcons[position], 0, 0)
        // The lambda captures the position and label as of this bind. It calls clickListener when
        // the click happens, so a later reassignment of clickListener takes effect for views that
        // are already bound.
        binding.root.setOnClickListener {
            clickListener(it.context, items[position])
        }
    }

    /**
     * Both lists are stored as given rather than copied, so later changes by the caller show up on
     * the next bind. notifyDataSetChanged then rebinds every cell.
     */
    fun load(operationIcon: ArrayList<Int>, operationName: ArrayList<String>) {
        items = operationName
        operationIcons = operationIcon
        notifyDataSetChanged()
    }

    //单元点击事件  分享码、商学院、交易钱包、地址管理、我的好友、我的店铺、我的收藏、我的消息、我的足迹、我的钱包、我要开店、用户权益、联系客服、认证中心
    var clickListener: (Context, String) -> Unit = { context, operation ->
        when (operation) {
            "分享码" -> {
                // Branches match the exact label text. Any label without a branch, including one
                // with different spelling, falls through the when and does nothing.
                ActivityUtils.startActivity(context, ShareCodeActivity::class.java)
            }
            "商学院" -> {
                ActivityUtils.startActivity(context, CollegeActivity::class.java)
            }
            "交易钱包" -> {
                ActivityUtils.startActivity(context, TradeWalletActivity::class.java)
            }
            "地址管理" -> {
                ActivityUtils.startActivity(context, AddressListActivity::class.java)
            }
            "我的好友" -> {
                ActivityUtils.startActivity(context, TeamActivity::class.java)
            }
            "我的店铺" -> {
                // Branches that use a callback do nothing while the host has left that field null.
                setUpShopCallback?.invoke()
            }
            "我的收藏" -> {
                ActivityUtils.startActivity(context, CollectionActivity::class.java)
            }
            "我的消息" -> {
                ActivityUtils.startActivity(context, NewsActivity::class.java)
            }
            "我的足迹" -> {
                ActivityUtils.startActivity(context, FootprintActivity::class.java)
            }
            "我的钱包" -> {
                ActivityUtils.startActivity(context, WalletActivity::class.java)
            }
            "我要开店" -> {
                // Here the callback is wrapped in a lambda and handed to the annotated method
                // instead of being invoked directly.
                checkIdentificationState(context) {
                    noAuthCallback?.invoke()
                }
            }
            "用户权益" -> {
                userRightsCallback?.invoke()
            }
            "联系客服" -> {
                customerServiceCallback?.invoke()
            }
            "认证中心" -> {
                checkAuthCallback?.invoke()
            }
        }
    }

    // The authentication check is woven in around this method through @CheckAuthen
    @CheckAuthen
    private fun checkIdentificationState(context: Context, unIdentifyFunc: () -> Unit) {

    }
}
