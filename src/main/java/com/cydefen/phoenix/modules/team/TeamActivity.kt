/*
 * Shows the signed-in user's teammate counts and opens the matching member list when one is
 * picked. The presenter is injected, then asked for the counts, and it answers through
 * loadTeammateNum, which hands the data to the layout binding. Going to a list passes only an
 * integer "type" to TeamListActivity.
 */
package com.cydefen.phoenix.modules.team

import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import com.cydefen.basecore.utils.ToastUtils
import com.cydefen.phoenix.R
import com.cydefen.phoenix.base.BaseActivity
import com.cydefen.phoenix.databinding.ActivityTeamBinding
import com.cydefen.phoenix.modules.team.list.TeamListActivity
import com.cydefen.phoenix.pojo.TeammateNum
import com.cydefen.phoenix.utils.ActivityUtils
import com.cydefen.phoenix.utils.TitleBarHelper
import com.trello.rxlifecycle2.LifecycleTransformer
import javax.inject.Inject

class TeamActivity : BaseActivity<TeamContract.View, TeamPresenter>(), TeamContract.View {

    @Inject
    lateinit var presenter: TeamPresenter
    private lateinit var mBinding: ActivityTeamBinding
    override fun createPresent(): TeamPresenter {
        return presenter

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the lateinit presenter is already set if the
        // base class asks createPresent for it; reading it earlier would throw
        // UninitializedPropertyAccessException.
        getActivityComponent().inject(this)
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_team)
        TitleBarHelper.initTitleBar(mBinding.title.root, "我的好友", this)
        // Exposes this activity to the layout as its view variable, so bound click handlers can
        // reach toTeamListPage.
        mBinding.view = this
        presenter.requestTeammateNum()
    }

    /**
     * The extra key "type" and its values must match what TeamListActivity reads: 1 to 4 pick a
     * list, and anything else leaves that screen untitled.
     */
    override fun toTeamListPage(type: Int) {
        ActivityUtils.startActivity(this, TeamListActivity::class.java,
            Intent().putExtra("type", type))

    }

    /**
     * Null data is passed straight to the binding, and the layout decides what to display then.
     */
    override fun loadTeammateNum(data: TeammateNum?) {
        mBinding.num = data
    }

    override fun <T : Any?> getBindToLifecycle(): LifecycleTransformer<T> {
        return bindToLifecycle()
    }

    override fun showMsg(msg: String) {
        ToastUtils.showToast(this,msg)
    }
}
