/*
 * Shows a web page or inline content inside an injected WebFragment, using the title, url and
 * content extras from the launching intent. onCreate injects dependencies, binds the layout, sets
 * up the title bar, gives the fragment a url or content, then attaches it to the container. There
 * is no presenter, and messages appear as toasts.
 */
package com.cydefen.phoenix.modules.web

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.text.TextUtils
import com.cydefen.basecore.base.IBaseView
import com.cydefen.basecore.utils.ToastUtils
import com.cydefen.phoenix.R
import com.cydefen.phoenix.base.BaseActivity
import com.cydefen.phoenix.base.BasePresenter
import com.cydefen.phoenix.databinding.ActivityWebBinding
import com.cydefen.phoenix.utils.TitleBarHelper
import com.trello.rxlifecycle2.LifecycleTransformer
import javax.inject.Inject

class WebActivity : BaseActivity<IBaseView, BasePresenter<IBaseView>>(), IBaseView {
    @Inject
    lateinit var mWebFragment: WebFragment

    private lateinit var binding: ActivityWebBinding

    /**
     * Each extra is read from the intent on first access and then cached; any of them may be null.
     */
    private val title: String? by lazy { intent.getStringExtra("title") }
    private val url: String? by lazy { intent.getStringExtra("url") }
    private val content: String? by lazy { intent.getStringExtra("content") }

    override fun createPresent(): BasePresenter<IBaseView>? {
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so mWebFragment is already set when later steps
        // use it.
        getActivityComponent().inject(this)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_web)
        // A missing title becomes an empty string.
        TitleBarHelper.initTitleBar(binding.titleBar?.root, title ?: "", this)
        // A url takes precedence over inline content
        if (!TextUtils.isEmpty(url)) {
            mWebFragment.loadUrl(url)
        } else if (!TextUtils.isEmpty(content)) {
            mWebFragment.setContent(content)
        }
        // The fragment is attached even when both url and content are empty, and then it has
        // neither.
        loadRootFragment(R.id.fl_container, mWebFragment)

    }

    override fun <T : Any?> getBindToLifecycle(): LifecycleTransformer<T> {
        return bindToLifecycle<T>()
    }

    override fun showMsg(msg: String) {
        ToastUtils.showToast(this, msg)
    }

}
