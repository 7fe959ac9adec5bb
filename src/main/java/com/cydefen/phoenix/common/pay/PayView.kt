/*
 * Runs the two payment flows for a screen. Alipay is called on an io thread, and its result map
 * becomes a success flag on the main thread. WeChat Pay goes through a cached IWXAPI, records the
 * owner in WXPayEntryActivity.payTag and then sends the request. releasePayment detaches and drops
 * the cached API, so the next WeChat payment builds a new one.
 */
package com.cydefen.phoenix.common.pay

import android.app.Activity
import android.content.Context
import com.alipay.sdk.app.PayTask
import com.cydefen.phoenix.event.PayResultEvent
import com.cydefen.phoenix.wxapi.WXPayEntryActivity
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * A screen that pays through Alipay or WeChat Pay; either way the outcome comes back to the
 * owner's handlePayResult, with the owner as the event's source.
 */
interface PayView {
    var iwxapi: IWXAPI?

    fun handlePayResult(event: PayResultEvent?)

    fun aliPay(activity: Activity, info: String?, owner: PayView) {
        // payV2 blocks until the Alipay flow returns, which is why it runs on the io thread. Only
        // a resultStatus of "9000" counts as success, and an exception from the call is reported
        // as failure.
        Observable.fromCallable { PayTask(activity).payV2(info, true) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ owner.handlePayResult(PayResultEvent(it["resultStatus"] == "9000", owner)) },
                        { owner.handlePayResult(PayResultEvent(false, owner)) })
    }

    fun weChatPay(owner: PayView, context: Context, req: PayReq?) {
        // The first payment creates the API from the application context and the request's appId,
        // then keeps it in iwxapi for later payments. registerApp runs on every payment.
        val api = iwxapi ?: WXAPIFactory.createWXAPI(context.applicationContext, req?.appId).also { iwxapi = it }
        api.registerApp(req?.appId)
        // Set before sendReq. Being static, it holds only the most recent owner.
        WXPayEntryActivity.payTag = owner
        api.sendReq(req)
    }

    fun releasePayment() {
        iwxapi?.detach()
        iwxapi = null
    }
}
