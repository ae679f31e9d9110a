/*
 * Holds one channel's settings, such as id, name, flags, list position and a corner mark with
 * start and end times, and offers a copy and an id-based equality. Instances are filled through
 * setters, for example by ChannelList when it reads server JSON. The fixed and recommended checks
 * look only at the id, and selection and click state sit alongside the server data.
 */
package com.uc.application.infoflow.model.bean.channellist;

/**
 * 类型：频道名称详情，包括频道id，位置等
 */

public class ChannelItem {

    private long id;
    private boolean userInterest; //是否为用户兴趣标签
    private boolean old;
    private String name;
    private boolean is_default;
    private boolean is_fixed;
    private boolean is_subscribed;
    private int order;
    private String op_mark; //角标
    /**
     * Start and end times of the corner mark; both stay 0 unless set, including when the server
     * JSON omits them.
     */
    private long op_mark_stm = 0;
    private long op_mark_etm = 0;
    private boolean currentSelect = false;
    private long refresh_time;
    private boolean opMarkClicked = false;
    private String op_showmark;

    /**
     * Decides by id alone: only id 100 counts, so the is_fixed field read from JSON has no effect
     * here and getIs_fixed may disagree with this result.
     */
    public boolean isItemFixed() {
        return (id == 100);
    }

    /**
     * Same test as isItemFixed, id 100, so the two always agree.
     */
    public boolean isRecommand() {
        return (id == 100);
    }

    public boolean isUserInterest() {
        return userInterest;
    }

    public void setUserInterest(boolean userInterest) {
        this.userInterest = userInterest;
    }

    public boolean isOld() {
        return old;
    }

    public void setOld(boolean old) {
        this.old = old;
    }

    /**
     * Builds a new item from id, name, default and fixed flags, order, corner mark with its times
     * and clicked flag, refresh time and old flag. is_subscribed, userInterest, currentSelect and
     * op_showmark are not passed on and keep their defaults (false or null) in the copy.
     */
    public ChannelItem copyFrom() {
        ChannelItem cloneChannel = new ChannelItem();
        cloneChannel.setId(id);
        cloneChannel.setName(name);
        cloneChannel.setIs_default(is_default);
        cloneChannel.setIs_fixed(is_fixed);
        cloneChannel.setOrder(order);
        cloneChannel.setOp_mark(op_mark);
        cloneChannel.setOp_markStm(op_mark_stm);
        cloneChannel.setOp_markEtm(op_mark_etm);
        cloneChannel.setOp_markClicked(opMarkClicked);
        cloneChannel.setRefresh_time(refresh_time);
        cloneChannel.setOld(old);
        return cloneChannel;
    }

    /**
     * Two items are equal when their ids match, whatever their names, order or flags; for example
     * two items with id 100 and different names are equal.
     */
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ChannelItem)) {
            return false;
        }
        ChannelItem otherItem = (ChannelItem) other;
        return otherItem.id == this.id;
    }

    public long getId() {
        return this.id;
    }

    public boolean getIs_fixed() {
        return this.is_fixed;
    }

    public boolean getIs_subscribed() {
        return this.is_subscribed;
    }

    public String getName() {
        return this.name;
    }

    public String getOp_mark() {
        return this.op_mark;
    }

    public boolean getOp_markClicked() {
        return this.opMarkClicked;
    }

    public long getOp_markEtm() {
        return this.op_mark_etm;
    }

    public long getOp_markStm() {
        return this.op_mark_stm;
    }

    public String getOp_showmark() {
        return op_showmark;
    }

    public void setOp_showmark(String op_showmark) {
        this.op_showmark = op_showmark;
    }

    public int getOrder() {
        return this.order;
    }

    public long getRefresh_time() {
        return this.refresh_time;
    }

    public boolean is_default() {
        return this.is_default;
    }

    public boolean isCurrentSelect() {
        return this.currentSelect;
    }

    public void setCurrentSelect(boolean currentSelect) {
        this.currentSelect = currentSelect;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIs_default(boolean is_default) {
        this.is_default = is_default;
    }

    public void setIs_fixed(boolean is_fixed) {
        this.is_fixed = is_fixed;
    }

    public void setIs_subscribed(boolean is_subscribed) {
        this.is_subscribed = is_subscribed;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOp_mark(String op_mark) {
        this.op_mark = op_mark;
    }

    public void setOp_markClicked(boolean opMarkClicked) {
        this.opMarkClicked = opMarkClicked;
    }

    public void setOp_markEtm(long op_mark_etm) {
        this.op_mark_etm = op_mark_etm;
    }

    public void setOp_markStm(long op_mark_stm) {
        this.op_mark_stm = op_mark_stm;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setRefresh_time(long refresh_time) {
        this.refresh_time = refresh_time;
    }

}
