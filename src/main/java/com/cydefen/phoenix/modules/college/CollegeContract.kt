/*
 * Pairs the college article list view with a presenter that loads one page of articles and passes
 * it on. cancelRefreshingOrLoadingMore goes as request's second argument.
 */
package com.cydefen.phoenix.modules.college

import com.cydefen.basecore.base.IBaseView
import com.cydefen.phoenix.base.BasePresenter
import com.cydefen.phoenix.pojo.Article
import javax.inject.Inject

interface CollegeContract {
    interface View : IBaseView {
        fun cancelRefreshingOrLoadingMore()
        fun loadArticles(records: List<Article>?)
    }
}

class CollegePresenter @Inject constructor() : BasePresenter<CollegeContract.View>() {
    fun loadArticles(page: Int) =
            request(api.collegeArticles(page), { view?.cancelRefreshingOrLoadingMore() }) { view?.loadArticles(it) }
}
