package com.uc.application.infoflow.model.network.api;

import com.uc.application.infoflow.model.bean.InfoflowMetaInfo;
import com.uc.application.infoflow.model.bean.dataitem.carditem.ArticleItem;

/**
 * The app's side of a news-feed web page: what the page asks the app to do. The boolean methods
 * return whether the app handled the call.
 */
public interface WebPageListener {
    boolean onOpenGallery(long channelId, ArticleItem articleItem, int windowId);

    boolean onNotifyCommentCount(String url, String articleId, int count, int windowId);

    /**
     * Returning true tells the bridge the app took over this URL.
     */
    boolean onInterceptUrl(String type, String url, int windowId);

    boolean handlePageError(String type, String data, int windowId);

    /**
     * Gets the bridge messages NativeMessageHandler does not act on itself, such as com.uc.message
     * ids 1101 to 1107.
     */
    boolean onJsInvoked(Object data);

    void onImageClicked(String src, String id, int windowId);

    void onNotifyFlushWebItemInfo(InfoflowMetaInfo metaInfo, int windowId);

    void onNightProcessFinished(int windowId);

    void onStatEvent(String type, String data, int windowId);
}
