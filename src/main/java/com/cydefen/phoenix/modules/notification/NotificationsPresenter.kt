/*
 * Fetches one page of notices of a given type and hands it to the view.
 */
package com.cydefen.phoenix.modules.notification

import com.cydefen.phoenix.base.BasePresenter
import javax.inject.Inject

class NotificationsPresenter @Inject constructor() : BasePresenter<NotificationsContract.View>() {

    /** type 1: the platform's notices; 2: merchant news. */
    fun getMessages(page: Int, type: Int) {
        // Both lambdas stop the indicator, so it stops whichever one request invokes; only the
        // trailing block passes the page on.
        request(api.notices(page, type), { view?.cancelRefreshingOrLoadingMore() }) {
            view?.cancelRefreshingOrLoadingMore()
            view?.loadMessages(it)
        }
    }
}
