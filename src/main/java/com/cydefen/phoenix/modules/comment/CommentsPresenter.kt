/*
 * Presenter for the comments screen; it adds no methods to BasePresenter.
 */
package com.cydefen.phoenix.modules.comment

import com.cydefen.phoenix.base.BasePresenter
import javax.inject.Inject

class CommentsPresenter @Inject constructor() : BasePresenter<CommentsContract.View>()
