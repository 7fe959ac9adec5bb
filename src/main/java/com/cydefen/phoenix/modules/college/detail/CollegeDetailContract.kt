/*
 * Loads one college article by id and hands it, possibly null, to the detail view. The view has
 * one callback and the presenter has one call.
 */
package com.cydefen.phoenix.modules.college.detail

import com.cydefen.basecore.base.IBaseView
import com.cydefen.phoenix.base.BasePresenter
import com.cydefen.phoenix.pojo.Article
import javax.inject.Inject

interface CollegeDetailContract {
    interface View : IBaseView {
        fun loadArticleDetail(data: Article?)
    }
}

class CollegeDetailPresenter @Inject constructor() : BasePresenter<CollegeDetailContract.View>() {
    fun getArticleDetail(id: Int) = request(api.collegeArticle(id)) { view?.loadArticleDetail(it) }
}
