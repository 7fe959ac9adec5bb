/*
 * Receives WeChat's callback intents and passes them to the SDK; for a pay response it reports
 * success or failure to the PayView held in payTag, then closes.
 */
package com.cydefen.phoenix.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.cydefen.phoenix.common.pay.PayView
import com.cydefen.phoenix.event.PayResultEvent
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/** Started by WeChat with the outcome of a payment; hands it to the screen that started it. */
class WXPayEntryActivity : Activity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handle(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handle(intent)
    }

    private fun handle(intent: Intent) {
        // handleIntent returns false for an intent it can't read, and the screen then closes at
        // once.
        if (!WXAPIFactory.createWXAPI(this, null).handleIntent(intent, this)) finish()
    }

    override fun onReq(req: BaseReq?) {
    }

    override fun onResp(resp: BaseResp) {
        if (resp.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // payTag is cleared before dispatch, so a repeated response can't reach the same owner
            // again; an owner that isn't a PayView is dropped.
            val owner = payTag
            payTag = null
            (owner as? PayView)?.handlePayResult(PayResultEvent(resp.errCode == BaseResp.ErrCode.ERR_OK, owner))
        }
        // The activity closes for every response type.
        finish()
    }

    companion object {
        /**
         * Static for Java callers; it must be set before a WeChat payment starts, or the result is
         * dropped.
         */
        @JvmStatic
        var payTag: Any? = null
    }
}
