/*
 * Presenter for the spec screen; it adds no requests of its own.
 */
package com.cydefen.phoenix.modules.product.spec

import com.cydefen.phoenix.base.BasePresenter
import javax.inject.Inject

class SpecPresenter @Inject constructor() : BasePresenter<SpecContract.View>()
