// Stand-in for Alipay's client SDK (com.alipay.sdk.app.PayTask), which is not served: a billing
// service that answers every order unpaid (resultStatus 6001, left by the user) unless a test has
// marked that order string paid with markPaid; each mark pays once.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class PayTask {
    private static final Set<String> paid = Collections.synchronizedSet(new HashSet<String>());

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        // This call returns at once, while the SDK's payV2 blocks while its payment page is open.
        result.put("resultStatus", paid.remove(orderInfo) ? "9000" : "6001");
        result.put("result", "");
        result.put("memo", "");
        return result;
    }

    public static void markPaid(String orderInfo) {
        paid.add(orderInfo);
    }
}
