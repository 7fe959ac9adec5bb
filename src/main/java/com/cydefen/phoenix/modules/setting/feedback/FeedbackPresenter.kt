/*
 * Sends the feedback text as given and tells the view when the request succeeds.
 */
package com.cydefen.phoenix.modules.setting.feedback

import com.cydefen.phoenix.base.BasePresenter
import javax.inject.Inject

class FeedbackPresenter @Inject constructor() : BasePresenter<FeedbackContract.View>() {

    fun submitFeedback(content: String) {
        request(api.feedback(content)) { view?.feedbackSuccessful() }
    }
}
