/*
 * Keeps the last url or HTML in fields and renders it whenever both the content and the view
 * exist. The setters call show, and onViewCreated calls it again for anything set earlier.
 */
package com.cydefen.phoenix.modules.web

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import me.yokeyword.fragmentation.SupportFragment
import javax.inject.Inject

/** A page by its url, or else a piece of HTML; either may be given before the view exists. */
class WebFragment @Inject constructor() : SupportFragment() {
    private var url: String? = null
    private var html: String? = null

    fun loadUrl(url: String?) {
        this.url = url
        show()
    }

    fun setContent(html: String?) {
        // show prefers url, so url is cleared here to let the HTML appear.
        url = null
        this.html = html
        show()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            WebView(inflater.context).apply { webViewClient = WebViewClient() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        show()
    }

    private fun show() {
        val web = view as? WebView ?: return
        // A null url falls back to html, and with neither set an empty page is loaded.
        url?.let { web.loadUrl(it) } ?: web.loadDataWithBaseURL(null, html ?: "", "text/html", "utf-8", null)
    }
}
