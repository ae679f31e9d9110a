package com.uc.webview.jsbridge;

/**
 * Holds the one JsBridgeManager.
 */
final class JsBridgeHolder {
    static final JsBridgeManager instance = new JsBridgeManager((byte) 0);

    private JsBridgeHolder() {
    }
}
