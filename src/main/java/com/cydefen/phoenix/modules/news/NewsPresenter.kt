/*
 * Loads pages of news, and loads one item's detail before opening its page.
 */
package com.cydefen.phoenix.modules.news

import com.cydefen.phoenix.base.BasePresenter
import javax.inject.Inject

class NewsPresenter @Inject constructor() : BasePresenter<NewsContract.View>() {

    fun loadNews(page: Int) {
        request(api.newsList(page), { view?.cancelRefreshingOrLoadingMore() }) {
            view?.cancelRefreshingOrLoadingMore()
            view?.loadMineNews(it)
        }
    }

    fun getNewsDetail(id: Int) {
        // dismissLoading is called on both of request's callbacks, so the loading dialog closes
        // before the detail page opens.
        request(api.newsDetail(id), { view?.dismissLoading() }) {
            view?.dismissLoading()
            view?.toNewsDetailPage(it)
        }
    }
}
