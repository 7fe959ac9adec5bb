/*
 * Presenter for the group spec dialog; it adds no methods to BasePresenter.
 */
package com.cydefen.phoenix.modules.group.product.spec

import com.cydefen.phoenix.base.BasePresenter
import javax.inject.Inject

class GroupSpecPresenter @Inject constructor() : BasePresenter<GroupSpecContract.View>()
