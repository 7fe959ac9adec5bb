/*
 * Callbacks for a comment list page: end refresh or load-more, and receive a page of comments.
 */
package com.cydefen.phoenix.modules.comment.fragment

import com.cydefen.basecore.base.IBaseView
import com.cydefen.phoenix.pojo.Comment

interface CommentContract {
    interface View : IBaseView {
        fun cancelRefreshingOrLoadingMore()
        fun loadComments(list: List<Comment>?)
    }
}
