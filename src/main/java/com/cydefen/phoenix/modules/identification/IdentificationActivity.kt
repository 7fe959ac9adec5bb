/*
 * Hosts the three identification fragments, and the fields they fill land in one Identification
 * that the submit button sends. A change in the message fragment is passed on to refresh the other
 * two. When submit succeeds, the screen sets RESULT_OK and finishes.
 */
package com.cydefen.phoenix.modules.identification

import android.app.Activity
import android.databinding.DataBindingUtil
import android.os.Bundle
import com.cydefen.basecore.utils.ToastUtils
import com.cydefen.phoenix.R
import com.cydefen.phoenix.base.BaseActivity
import com.cydefen.phoenix.databinding.ActivityIdentificationBinding
import com.cydefen.phoenix.modules.identification.idcard.hand.IdentifyIdCardHandFragment
import com.cydefen.phoenix.modules.identification.idcards.IdentifyIdCardsFragment
import com.cydefen.phoenix.modules.identification.msg.IdentifyMsgFragment
import com.cydefen.phoenix.utils.TitleBarHelper
import com.trello.rxlifecycle2.LifecycleTransformer
import javax.inject.Inject

class IdentificationActivity : BaseActivity<IdentificationContract.View, IdentificationPresenter>(), IdentificationContract.View {

    @Inject
    lateinit var presenter: IdentificationPresenter
    @Inject
    lateinit var msgFragment: IdentifyMsgFragment
    @Inject
    lateinit var idCardsFragment: IdentifyIdCardsFragment
    @Inject
    lateinit var idCardHandFragment: IdentifyIdCardHandFragment

    /**
     * One instance for the activity's life. getIdentifyInfo returns this object, and submit sends
     * this same object.
     */
    val identification = Identification()

    /**
     * setContentView runs on first access, which is the initTitleBar call after super.onCreate.
     */
    private val mBinding by lazy {
        DataBindingUtil.setContentView<ActivityIdentificationBinding>(this, R.layout.activity_identification)
    }

    fun getIdentifyInfo() = identification

    override fun onCreate(savedInstanceState: Bundle?) {
        getActivityComponent().inject(this)
        super.onCreate(savedInstanceState)
        TitleBarHelper.initTitleBar(mBinding.title.root, "实名认证", this)
        // Both the ID card fragment and the hand-held card fragment get the same change value.
        msgFragment.identifyChangeCallback = {
            idCardsFragment.refreshPage(it)
            idCardHandFragment.refreshPage(it)
        }
        // All three fragments are added in one transaction, each into its own container.
        supportFragmentManager.beginTransaction()
                .add(R.id.layout_msg, msgFragment)
                .add(R.id.layout_idcards, idCardsFragment)
                .add(R.id.layout_idcard_hand, idCardHandFragment)
                .commit()
        mBinding.tvSubmit.setOnClickListener { presenter.submit(identification) }
    }

    override fun submitSuccessful() {
        showMsg("提交成功，请等待平台审核")
        // The result is set before finish, so the calling screen receives RESULT_OK.
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun createPresent() = presenter

    override fun <T> getBindToLifecycle(): LifecycleTransformer<T> = bindToLifecycle()

    override fun showMsg(msg: String) {
        ToastUtils.showToast(this, msg)
    }
}
