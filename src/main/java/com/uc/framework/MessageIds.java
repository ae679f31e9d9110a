package com.uc.framework;

/**
 * Ids of the messages the bridge hands to NativeMessageHandler (com.uc.message.MessageIds names
 * the same ids as the handlers send them).
 */
public final class MessageIds {
    // calls passed through to the page listener as they are
    public static final int MSG_SET_ENABLE_SWIPE_GESTURE = 1001;
    /**
     * Ids 1001 to 1012 go to the page listener unchanged.
     */
    public static final int MSG_APPLY_SKIN = 1002;
    public static final int MSG_ONLINE_SKIN_PREVIEW = 1003;
    public static final int MSG_CHECK_UPDATE = 1004;
    public static final int MSG_GET_FOLLOWED_VIDEOS = 1005;
    public static final int MSG_OPEN_WINDOW = 1006;
    public static final int MSG_QUICK_DOWNLOAD = 1007;
    public static final int MSG_CUSTOM_BAR = 1008;
    public static final int MSG_SET_STATUS_BAR_BG_COLOR = 1009;
    public static final int MSG_COMMENT_CONFIG_INPUT = 1010;
    public static final int MSG_COMMENT_NOTIFY_SEND_RESULT = 1011;
    public static final int MSG_OPEN_CHANNEL_WINDOW_WITH_TOKEN = 1012;

    /**
     * Ids 1020 to 1028 are the ones NativeMessageHandler acts on; com.uc.message.MessageIds
     * aliases them, so changing a value here changes both.
     */
    public static final int MSG_INJECT_JS = 1020;
    public static final int MSG_OPEN_IMAGE_GALLERY = 1021;
    public static final int MSG_NOTIFY_COMMENT_COUNT = 1022;
    public static final int MSG_INTERCEPT_URL = 1023;
    public static final int MSG_HANDLE_PAGE_ERROR = 1024;
    public static final int MSG_IMAGE_CLICKED = 1025;
    public static final int MSG_NOTIFY_FLUSH_WEB_ITEM_INFO = 1026;
    public static final int MSG_NIGHT_PROCESS_FINISHED = 1027;
    public static final int MSG_STAT_EVENT = 1028;

    private MessageIds() {
    }
}
