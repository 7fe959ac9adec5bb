/*
 * Callbacks that the notifications presenter drives: stopping the refresh or load-more indicator,
 * and showing a page of messages, which may be null.
 */
package com.cydefen.phoenix.modules.notification

import com.cydefen.basecore.base.IBaseView
import com.cydefen.phoenix.pojo.Message

interface NotificationsContract {
    interface View : IBaseView {
        fun cancelRefreshingOrLoadingMore()
        fun loadMessages(data: List<Message>?)
    }
}
