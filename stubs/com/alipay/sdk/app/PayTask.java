// Stand-in for the Alipay SDK's PayTask, which pays an order that the app's server made and signed.
// The registry serves that SDK (com.alipay.sdk:alipaysdk-android), but it pays only through the
// Alipay app or Alipay's web pages, which no machine here has, and Alipay is a billing service: so a
// plain stand-in. payV2 writes the order text it was handed to the log (tag "PayTask") and answers as
// Alipay does when the user cancels: resultStatus "6001", unpaid. It never answers paid ("9000"):
// the app has no way to make it, and no test needs it to.
package com.alipay.sdk.app;

import android.app.Activity;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public PayTask(Activity activity) {
    }

    /** Pays the order, blocking the calling thread (not the main one) until Alipay answers: resultStatus, result, memo. */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Log.i("PayTask", orderInfo);
        Map<String, String> answer = new HashMap<>();
        answer.put("resultStatus", "6001");
        answer.put("result", "");
        answer.put("memo", "用户取消");
        return answer;
    }
}
