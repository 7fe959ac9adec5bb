/*
 * Shows a product's comments in a two-page ViewPager, with a two-button radio group kept in step
 * with it. The presenter is injected before the base class is set up. Counts and the product code
 * come from Intent extras and are read lazily on first use. Checking a radio button moves the
 * pager, and swiping the pager checks the matching button.
 */
package com.cydefen.phoenix.modules.comment

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v4.app.FragmentStatePagerAdapter
import android.support.v4.view.ViewPager
import com.cydefen.basecore.utils.ToastUtils
import com.cydefen.phoenix.R
import com.cydefen.phoenix.base.BaseActivity
import com.cydefen.phoenix.databinding.ActivityCommentsBinding
import com.cydefen.phoenix.modules.comment.fragment.CommentFragment
import com.cydefen.phoenix.utils.TitleBarHelper
import com.trello.rxlifecycle2.LifecycleTransformer
import javax.inject.Inject

class CommentsActivity : BaseActivity<CommentsContract.View, CommentsPresenter>(), CommentsContract.View {

    /**
     * Missing extras default to 0, so the labels then show a count of zero.
     */
    private val totalNum by lazy { intent.getIntExtra("allNum", 0) }
    private val photoNum by lazy { intent.getIntExtra("photoNum", 0) }
    /**
     * Can be null if the extra is absent; it is passed unchanged to both fragments.
     */
    private val proCode by lazy { intent.getStringExtra("proCode") }

    @Inject
    lateinit var presenter: CommentsPresenter
    private lateinit var mBinding: ActivityCommentsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the lateinit presenter returned by createPresent
        // is set before any base-class use; reading it earlier would throw.
        getActivityComponent().inject(this)
        super.onCreate(savedInstanceState)

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_comments)

        TitleBarHelper.initTitleBar(mBinding.title.root, "评论", this)

        initRadioGroup()
        initViewPager()
    }

    override fun createPresent(): CommentsPresenter {
        return presenter
    }

    override fun <T : Any?> getBindToLifecycle(): LifecycleTransformer<T> {
        return bindToLifecycle()
    }

    override fun showMsg(msg: String) {
        ToastUtils.showToast(this, msg)
    }

    private fun initRadioGroup() {
        mBinding.rbAll.text = String.format("全部（%d）", totalNum)
        mBinding.rbPhotos.text = String.format("有图（%d）", photoNum)
        // Checked before the listener is attached, so no listener fires here; the pager also
        // starts on page 0.
        mBinding.rbAll.isChecked = true
        mBinding.radioGroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rb_all -> {
                    mBinding.viewPager.currentItem = 0
                }
                R.id.rb_photos -> {
                    mBinding.viewPager.currentItem = 1
                }
            }
        }
    }

    private fun initViewPager() {
        // Index 0 pairs with rb_all and index 1 with rb_photos, matching the listener above and
        // onPageSelected.
        val fragments = arrayOf(CommentFragment.newInstance(proCode, 0), CommentFragment.newInstance(proCode, 1))

        mBinding.viewPager.adapter = object : FragmentStatePagerAdapter(supportFragmentManager) {
            override fun getCount(): Int = 2

            override fun getItem(position: Int): CommentFragment = fragments[position]
        }

        mBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // Checking a button fires the group listener, which sets currentItem to the page
                // already selected.
                mBinding.rbAll.isChecked = (position == 0)
                mBinding.rbPhotos.isChecked = (position == 1)
            }
        })
    }
}
