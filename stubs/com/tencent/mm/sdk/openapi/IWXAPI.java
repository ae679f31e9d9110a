package com.tencent.mm.sdk.openapi;

import com.tencent.mm.sdk.modelbase.BaseReq;

/**
 * Stand-in for the old WeChat SDK's IWXAPI (not served here; billing is not rebuilt): the link to the
 * WeChat client. There is no WeChat client here, so nothing is registered or sent and no payment is
 * made.
 */
public interface IWXAPI {

    /** Registers the app id with the WeChat client; false here. */
    boolean registerApp(String appId);

    /** Whether the WeChat client is installed; false here. */
    boolean isWXAppInstalled();

    /** Hands the request to the WeChat client; false (not sent) here. */
    boolean sendReq(BaseReq req);
}
