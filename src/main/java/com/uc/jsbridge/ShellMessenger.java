package com.uc.jsbridge;

/**
 * Hands out the one NativeMessageHandler that carries the bridge's messages to the page listener:
 * processMessage for messages that answer with a CallResult, dispatchMessage for those that don't.
 */
public final class ShellMessenger {
    public static final NativeMessageHandler instance = new NativeMessageHandler();
    /**
     * The same object as instance; either name reaches the one handler.
     */
    public static final NativeMessageHandler handler = instance;

    private ShellMessenger() {
    }
}
