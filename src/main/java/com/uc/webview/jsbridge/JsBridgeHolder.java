package com.uc.webview.jsbridge;

/**
 * Holds the one JsBridgeManager.
 */
final class JsBridgeHolder {
    /**
     * Built when JsBridgeHolder is first used; class initialization makes it one instance across
     * threads.
     */
    static final JsBridgeManager instance = new JsBridgeManager();

    private JsBridgeHolder() {
    }
}
