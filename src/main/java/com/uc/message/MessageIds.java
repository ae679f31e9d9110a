package com.uc.message;

/**
 * Ids of the messages the API handlers, the image dispatcher and the night-mode callback send
 * through ShellMessenger. Those that NativeMessageHandler acts on are the ids it reads
 * (com.uc.framework.MessageIds); the others reach the page listener's onJsInvoked.
 */
public final class MessageIds {
    /**
     * Aliases keep these equal to the ids NativeMessageHandler reads.
     */
    public static final int MSG_PAGE_ERROR = com.uc.framework.MessageIds.MSG_HANDLE_PAGE_ERROR;
    public static final int MSG_COMMENT_COUNT = com.uc.framework.MessageIds.MSG_NOTIFY_COMMENT_COUNT;
    public static final int MSG_FLUSH_WEB_ITEM_INFO = com.uc.framework.MessageIds.MSG_NOTIFY_FLUSH_WEB_ITEM_INFO;
    public static final int MSG_OPEN_IMAGE_GALLERY = com.uc.framework.MessageIds.MSG_OPEN_IMAGE_GALLERY;
    public static final int MSG_STAT_EVENT = com.uc.framework.MessageIds.MSG_STAT_EVENT;
    public static final int MSG_INTERCEPT_URL = com.uc.framework.MessageIds.MSG_INTERCEPT_URL;
    public static final int IMAGE_CLICKED = com.uc.framework.MessageIds.MSG_IMAGE_CLICKED;
    public static final int NIGHT_PROCESS_FINISHED = com.uc.framework.MessageIds.MSG_NIGHT_PROCESS_FINISHED;

    /**
     * Ids 1101 to 1107 are not among those NativeMessageHandler reads, so they reach onJsInvoked;
     * keep them clear of 1001 to 1028.
     */
    public static final int MSG_CONTENT_POS_STATE = 1101;
    public static final int MSG_BACK_TO_LIST = 1102;
    public static final int MSG_FOLLOW_INFO = 1103;
    public static final int MSG_PLAY_VIDEO = 1104;
    public static final int IMAGE_LOAD_MORE = 1105;
    public static final int IMAGE_LOAD_MORE_FINISHED = 1106;
    public static final int IMAGE_RESULT = 1107;

    private MessageIds() {
    }
}
