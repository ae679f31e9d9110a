/*
 * A mutable bean for one statistics event, filled through its setters and read back through its
 * getters. Nothing is checked or derived: unset numbers stay 0 and unset references stay null. A
 * value that is really zero cannot be told apart from one never set.
 */
package com.uc.application.infoflow.model.bean;

import org.json.JSONObject;

/**
 * One statistics event sent by InfoFlowNetWorkApi.sendClientEvent (see ClientEventRequest for the
 * keys it is sent under).
 */
public class InfoflowEvStatItem {
    /**
     * A bare int code; this class defines no valid values or range for it.
     */
    private int eventType;
    /**
     * Stored as a long; no unit or epoch is fixed here, so callers must agree on one.
     */
    private long eventTime;
    /**
     * Also a long with no unit fixed here; 0 is both the default and a possible real duration.
     */
    private long eventDuration;
    private String articleId;
    private String recoId;
    private String subAid;
    private String dlType;
    /**
     * The JSON and string forms of the content are separate fields, and setting one leaves the
     * other unchanged.
     */
    private JSONObject jsonContent;
    private String content;
    private String chId;

    public int getEventType() {
        return eventType;
    }

    public void setEventType(int eventType) {
        this.eventType = eventType;
    }

    public long getEventTime() {
        return eventTime;
    }

    public void setEventTime(long eventTime) {
        this.eventTime = eventTime;
    }

    public long getEventDuration() {
        return eventDuration;
    }

    public void setEventDuration(long eventDuration) {
        this.eventDuration = eventDuration;
    }

    public String getArticleId() {
        return articleId;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    public String getRecoId() {
        return recoId;
    }

    public void setRecoId(String recoId) {
        this.recoId = recoId;
    }

    public String getSubAid() {
        return subAid;
    }

    public void setSubAid(String subAid) {
        this.subAid = subAid;
    }

    public String getDlType() {
        return dlType;
    }

    public void setDlType(String dlType) {
        this.dlType = dlType;
    }

    public JSONObject getJsonContent() {
        return jsonContent;
    }

    public void setJsonContent(JSONObject jsonContent) {
        this.jsonContent = jsonContent;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getChId() {
        return chId;
    }

    public void setChId(String chId) {
        this.chId = chId;
    }
}
