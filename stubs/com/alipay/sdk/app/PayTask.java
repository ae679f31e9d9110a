package com.alipay.sdk.app;

import android.app.Activity;

/**
 * Stand-in for the Alipay SDK's PayTask (served only with another pay signature; billing is not
 * rebuilt): there is no Alipay client here, so pay() answers "not paid" (status 6001, as when the user
 * cancels) in Alipay's result form resultStatus={..};result={..};memo={..}.
 */
public class PayTask {

    private static volatile String nextStatus;

    public PayTask(Activity activity) {
    }

    /**
     * For tests only: the result status ("9000" = paid) that the next pay() call answers, once; its
     * result then holds the order string. Nothing in the app calls this.
     */
    public static void setNextResultStatusForTests(String status) {
        nextStatus = status;
    }

    /** Pays the signed order string; answers at once (no client to wait for). */
    public String pay(String orderInfo) {
        // Answers at once, while the SDK's pay blocks until payment ends.
        String status = nextStatus;
        nextStatus = null;
        if (status == null) {
            return "resultStatus={6001};result={};memo={not paid: no Alipay client here}";
        }
        return "resultStatus={" + status + "};result={" + orderInfo + "};memo={}";
    }
}
