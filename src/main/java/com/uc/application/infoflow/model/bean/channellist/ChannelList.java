/*
 * Turns a server response object into a ChannelList holding message, status and the channel items.
 * parseChannelList reads the top-level fields and hands the nested data object to
 * parseChannelItem, which builds ChannelItem objects from its channel array.
 */
package com.uc.application.infoflow.model.bean.channellist;

import com.uc.application.infoflow.model.util.InfoFlowJsonConstDef;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ChannelList implements InfoFlowJsonConstDef {
    private List<ChannelItem> channelList;
    private String message;
    private int status;

    public ChannelList() {
    }

    public List<ChannelItem> getChannelList() {
        return this.channelList;
    }

    public String getMessage() {
        return this.message;
    }

    public int getStatus() {
        return this.status;
    }

    public void setChannelList(List<ChannelItem> channelList) {
        this.channelList = channelList;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Reads the channel array and replaces the list on channel only when that array exists and has
     * entries; otherwise the list it already had, null for a new instance, stays. Missing keys
     * fall back to org.json defaults: 0 for numbers, empty string for name and mark, false for
     * flags.
     */
    public static void parseChannelItem(JSONObject jsonObject, ChannelList channel) {
        if (jsonObject != null) {
            final JSONArray channelJsonData = jsonObject.optJSONArray("channel");
            if (channelJsonData != null && channelJsonData.length() > 0) {
                List<ChannelItem> channleListData = new ArrayList<ChannelItem>();
                int length = channelJsonData.length();
                for (int i = 0; i < length; i++) {
                    final JSONObject channelItem = channelJsonData.optJSONObject(i);
                    // Elements that are not objects are skipped, but order still takes the array
                    // index, so positions can have gaps: with a non-object at index 1, the items
                    // get order 0 and 2.
                    if (channelItem != null) {
                        ChannelItem channelInfo = new ChannelItem();
                        channelInfo.setId(channelItem.optLong("id"));
                        channelInfo.setName(channelItem.optString("name"));

                        channelInfo.setIs_fixed(channelItem.optBoolean("is_fixed"));
                        channelInfo.setIs_subscribed(channelItem.optBoolean("is_subscribed"));
                        channelInfo.setOp_mark(channelItem.optString("op_mark"));
                        channelInfo.setOp_markStm(channelItem.optLong("op_mark_stm"));
                        channelInfo.setOp_markEtm(channelItem.optLong("op_mark_etm"));
                        channelInfo.setIs_default(channelItem.optBoolean("is_default"));
                        channelInfo.setOrder(i);

                        channleListData.add(channelInfo);
                    }
                }
                channel.setChannelList(channleListData);
            }
        }
    }

    /**
     * Always returns an instance, never null; a null argument leaves message and list null and
     * status 0. Any exception while parsing is swallowed, keeping whatever was set before it.
     */
    public static ChannelList parseChannelList(JSONObject jsonObject) {
        ChannelList channel = new ChannelList();
        if (jsonObject != null) {
            try {
                channel.setMessage(jsonObject.optString("message"));
                channel.setStatus(jsonObject.optInt("status"));

                JSONObject channelData = jsonObject.optJSONObject("data");
                if (channelData != null) {
                    ChannelList.parseChannelItem(channelData, channel);
                }
            } catch (Exception e) {
            }
        }
        return channel;
    }

}
