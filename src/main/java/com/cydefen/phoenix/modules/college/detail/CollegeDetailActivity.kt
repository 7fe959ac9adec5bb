/*
 * Shows one article's details: onCreate reads the "id" extra and asks the injected presenter for
 * that article, and the presenter answers through loadArticleDetail, which fills the title,
 * formatted time, video player and web content. Injection runs before super.onCreate, and
 * createPresent hands that injected presenter to the base class. Playback pauses in onStop,
 * resumes in onStart and is released in onDestroy, and the player manager gets the first chance at
 * each back press.
 */
package com.cydefen.phoenix.modules.college.detail

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.view.View
import com.cydefen.basecore.utils.ToastUtils
import com.cydefen.phoenix.R
import com.cydefen.phoenix.base.BaseActivity
import com.cydefen.phoenix.customview.video.CommonVideoController
import com.cydefen.phoenix.databinding.ActivityCollegeDetailBinding
import com.cydefen.phoenix.modules.web.WebFragment
import com.cydefen.phoenix.pojo.Article
import com.cydefen.phoenix.utils.DateUtils
import com.cydefen.phoenix.utils.TitleBarHelper
import com.bumptech.glide.Glide
import com.trello.rxlifecycle2.LifecycleTransformer
import com.xiao.nicevideoplayer.NiceVideoPlayerManager
import dagger.Lazy
import javax.inject.Inject

class CollegeDetailActivity: BaseActivity<CollegeDetailContract.View, CollegeDetailPresenter>(), CollegeDetailContract.View {


    @Inject
    lateinit var presenter: CollegeDetailPresenter
    @Inject
    lateinit var mWebFragment: Lazy<WebFragment>

    /**
     * A missing extra gives 0, which is still passed to getArticleDetail.
     */
    private val id : Int by lazy {
        intent.getIntExtra("id", 0)
    }

    /**
     * The first access inflates the layout and sets it as the content view; that happens in
     * onCreate, after super.onCreate.
     */
    private val mBinding: ActivityCollegeDetailBinding by lazy {
        DataBindingUtil.setContentView<ActivityCollegeDetailBinding>(this, R.layout.activity_college_detail)
    }

    private var videoController: CommonVideoController? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        getActivityComponent().inject(this)
        super.onCreate(savedInstanceState)
        TitleBarHelper.initTitleBar(mBinding.title.root, "详情", this)
        initVideo()
        // The result comes back through loadArticleDetail.
        presenter.getArticleDetail(id)
    }

    override fun onStart() {
        super.onStart()
        // This resumes a video paused in onStop, and also one the user paused.
        if (mBinding.video.isPaused()) {
            mBinding.video.restart()
        }
    }

    override fun onStop() {
        super.onStop()
        if (mBinding.video.isPlaying()) {
            mBinding.video.pause()
        }
    }

    override fun onDestroy() {
        NiceVideoPlayerManager.instance().releaseNiceVideoPlayer()
        super.onDestroy()
    }

    override fun onBackPressedSupport() {
        // If the player manager handles the back press, the activity stays open.
        if (NiceVideoPlayerManager.instance().onBackPressd()) {
            return
        }
        super.onBackPressedSupport()
    }

    private fun initVideo() {
        videoController = CommonVideoController(this)
        mBinding.video.setController(videoController)
    }

    override fun loadArticleDetail(data: Article?) {
        // A null article leaves the screen as it is.
        data?.let {
            loadVideo(it)
            mBinding.tvTitle.text = it.title
            mBinding.tvTime.text = String.format("时间：%s", DateUtils.formatDate(it.createTime, "yyyy-MM-dd HH:mm"))
            loadContent(it)
        }
    }

    private fun loadVideo(article: Article) {
        // The !! relies on initVideo having run in onCreate. The cover loads even when there is no
        // video.
        videoController?.setTitle(article.title)
        Glide.with(this)
                .load(article.coverUrl)
                .into(videoController!!.imageView())
        //判断是否为视频
        if(!article.videoUrl.isNullOrBlank()) {
            mBinding.video.setVisibility(View.VISIBLE)
            mBinding.video.setUp(article.videoUrl, null)
        }
    }

    private fun loadContent(article: Article){
        // Dagger's Lazy returns the same fragment on each get, so the content is set on the
        // instance that is attached.
        mWebFragment.get().setContent(article.content)
        loadRootFragment(R.id.fl_container, mWebFragment.get())
    }


    override fun createPresent(): CollegeDetailPresenter {
        return presenter
    }

    override fun <T : Any?> getBindToLifecycle(): LifecycleTransformer<T> {
        return bindToLifecycle()
    }

    override fun showMsg(msg: String) {
        ToastUtils.showToast(this, msg)
    }
}
