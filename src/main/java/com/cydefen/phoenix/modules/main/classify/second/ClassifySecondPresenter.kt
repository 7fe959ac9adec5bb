/*
 * A BasePresenter for the second-level view with no requests of its own.
 */
package com.cydefen.phoenix.modules.main.classify.second

import com.cydefen.phoenix.base.BasePresenter
import javax.inject.Inject

class ClassifySecondPresenter @Inject constructor() : BasePresenter<ClassifySecondContract.View>()
