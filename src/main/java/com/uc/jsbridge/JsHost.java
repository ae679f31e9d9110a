package com.uc.jsbridge;

/**
 * The host the bridge hands to the handlers that keep one (base.*, biz.*).
 */
public interface JsHost {
}
