/*
 * View callbacks and presenter for shop management: four independent requests for details, news,
 * order counts and login info, each handing its reply straight to the matching view method.
 * refreshOrderNum lets the view ask for fresh counts.
 */
package com.cydefen.phoenix.modules.business.shop

import com.cydefen.basecore.base.IBaseView
import com.cydefen.phoenix.base.BasePresenter
import com.cydefen.phoenix.modules.business.apply.BusinessApplyParams
import com.cydefen.phoenix.pojo.BusinessPwdInfo
import com.cydefen.phoenix.pojo.BussOrderNum
import com.cydefen.phoenix.pojo.Message
import javax.inject.Inject

interface ShopManageContract {
    interface View : IBaseView {
        fun loadBusinessMessage(params: BusinessApplyParams?)
        fun refreshOrderNum()
        fun loadBusinessNews(list: List<Message>?)
        fun loadOrderNum(orderNum: BussOrderNum?)
        fun loadBusinessPwd(data: BusinessPwdInfo?)
        fun decryptSuccessful(data: String?)
    }
}

class ShopManagePresenter @Inject constructor() : BasePresenter<ShopManageContract.View>() {
    fun loadData() = request(api.businessMessage()) { view?.loadBusinessMessage(it) }

    fun loadNews() = request(api.businessNews()) { view?.loadBusinessNews(it) }

    fun loadOrderNum() = request(api.businessOrderNum()) { view?.loadOrderNum(it) }

    /**
     * ShopManageActivity opens its dialog only in reply to this, so the login details are set
     * before it shows.
     */
    fun loadBusinessPwd() = request(api.businessPwd()) { view?.loadBusinessPwd(it) }
}
