/*
 * A BasePresenter for the third-level view; it adds no requests.
 */
package com.cydefen.phoenix.modules.main.classify.second.search

import com.cydefen.phoenix.base.BasePresenter
import javax.inject.Inject

class ClassifyThirdPresenter @Inject constructor() : BasePresenter<ClassifyThirdContract.View>()
