package com.uc.jsbridge;

/**
 * Receives the calls that JsInvoker gets from the page.
 */
public interface InvokeTarget {
    String invoke(String api, String[] args, String mode);
}
