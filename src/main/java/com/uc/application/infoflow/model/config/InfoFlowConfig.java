package com.uc.application.infoflow.model.config;

/**
 * Process-wide options set through InfoFlowNetworkSetting.
 */
public final class InfoFlowConfig {
    /**
     * false and null until set.
     */
    public static boolean debugEnabled;
    public static String version;

    /**
     * Holds only static fields and is never instantiated.
     */
    private InfoFlowConfig() {
    }
}
