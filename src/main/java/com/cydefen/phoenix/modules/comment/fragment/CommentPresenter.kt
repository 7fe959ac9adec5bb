/*
 * Loads a page of a product's comments, with hasPhoto passed through as a filter that may be null.
 */
package com.cydefen.phoenix.modules.comment.fragment

import com.cydefen.phoenix.base.BasePresenter
import javax.inject.Inject

class CommentPresenter @Inject constructor() : BasePresenter<CommentContract.View>() {

    fun loadData(proCode: String?, hasPhoto: Int?, page: Int) =
            request(api.commentList(proCode, hasPhoto, page), { view?.cancelRefreshingOrLoadingMore() }) {
                // Success also ends refresh or load-more before the comments are shown; the same
                // call goes as request's second argument.
                view?.cancelRefreshingOrLoadingMore()
                view?.loadComments(it)
            }
}
