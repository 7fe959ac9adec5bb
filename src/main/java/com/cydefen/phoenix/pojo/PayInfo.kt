/*
 * Carries an info string, a WeChat SDK PayReq and a payCode, all nullable.
 */
package com.cydefen.phoenix.pojo

import com.tencent.mm.opensdk.modelpay.PayReq

class PayInfo {
    var info: String? = null
    var payReq: PayReq? = null
    var payCode: String? = null
}
