/*
 * Keeps the fixed set of dotted "module.method" names the bridge accepts. The set is filled once
 * in the constructor and only read afterwards. JsBridge.invoke calls isAllowed before any parsing
 * or routing. A name outside the set ends there with a notFoundCode result, so a new bridge method
 * must be added here as well as routed in JsBridge.
 */
package com.uc.jsbridge;

import java.util.HashSet;

/**
 * This class holds all method names that the bridge allows.
 */
public final class ApiWhitelist {
    /**
     * Matching is exact and case-sensitive, so "Base.getVersion" or a name with trailing spaces is
     * rejected.
     */
    private HashSet<String> allowedMethods = new HashSet<>();

    public ApiWhitelist() {
        allowedMethods.add("base.checkAPI");
        allowedMethods.add("base.getVersion");
        allowedMethods.add("base.displayMode");
        allowedMethods.add("base.onDisplayModeChange");
        allowedMethods.add("device.batteryLevel");
        allowedMethods.add("base.imageMode");
        allowedMethods.add("base.onImageModeChange");
        allowedMethods.add("biz.queryApp");
        allowedMethods.add("biz.startApp");
        allowedMethods.add("biz.queryAppIsDl");
        allowedMethods.add("biz.installApp");
        allowedMethods.add("biz.checkUpdate");
        allowedMethods.add("video.getFollowedVideos");
        allowedMethods.add("theme.setEnableSwipeGesture");
        allowedMethods.add("theme.applySkin");
        allowedMethods.add("theme.onlineSkinPreview");
        allowedMethods.add("biz.openWindow");
        allowedMethods.add("biz.quickDownload");
        allowedMethods.add("infoflow.notifyFlushWebItemInfo");
        allowedMethods.add("infoflow.openChannelWindow");
        allowedMethods.add("infoflow.openChannelWindowWithToken");
        allowedMethods.add("infoflow.openInfoFlowImageGallery");
        allowedMethods.add("infoflow.notifyContentPosState");
        allowedMethods.add("infoflow.getNewsData");
        allowedMethods.add("infoflow.notifyFollowInfo");
        allowedMethods.add("biz.customBar");
        allowedMethods.add("biz.setStatusBarBgColor");
        allowedMethods.add("comment.configInput");
        allowedMethods.add("comment.notifySendResult");
        allowedMethods.add("comment.notifyCommentCount");
        allowedMethods.add("account.openLoginWindow");
        allowedMethods.add("account.getUserInfo");
        allowedMethods.add("infoflow.backToList");
        allowedMethods.add("infoflow.priseFinishNotify");
        allowedMethods.add("base.invokeJsCallback");
        allowedMethods.add("biz.onShare");
        allowedMethods.add("account.onAccountStateChange");
        allowedMethods.add("video.play");
        allowedMethods.add("infoflow.interceptUrl");
        allowedMethods.add("infoflow.statEvent");
        allowedMethods.add("biz.handlePageError");
    }

    /**
     * Returns a boxed Boolean that is never null. JsBridge.invoke negates it, which unboxes it. A
     * null name is simply reported as not allowed, because HashSet.contains(null) returns false.
     */
    public final Boolean isAllowed(String methodName) {
        return allowedMethods.contains(methodName) ? Boolean.TRUE : Boolean.FALSE;
    }
}
