package com.tencent.mm.sdk.modelbase;

/**
 * Stand-in for the old WeChat SDK's BaseReq (not served here; billing is not rebuilt): a request sent
 * to the WeChat client through IWXAPI.sendReq.
 */
public abstract class BaseReq {
}
