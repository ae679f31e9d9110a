/*
 * Holds one highlighted comment (text, avatar image, commenter name and an op mark with its icon)
 * and parses the hot_cmts array of an item's JSON into a list of them. parseList fills each entry
 * with parseFrom. serializeTo writes the same five keys that parseFrom reads, so its output can be
 * read back by parseFrom.
 */
package com.uc.application.infoflow.model.bean.dataitem;

import com.uc.application.infoflow.model.util.InfoFlowJsonConstDef;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HotComment implements InfoFlowJsonConstDef{
    private String content;
    private String faceimg;
    private String nick_name;
    private String op_mark;
    private String op_mark_icon;
    
    public static List<HotComment> parseList(JSONObject json)
    {
    	List<HotComment> hotComments = null;
        JSONArray hotCmtsJson = json.optJSONArray("hot_cmts");
        // Returns null instead of an empty list when hot_cmts is missing or empty; non-object
        // elements are skipped, so the list may be shorter than the array.
        if ((hotCmtsJson != null) && (hotCmtsJson.length() > 0))
        {
        	hotComments = new ArrayList();
            for (int i = 0; i < hotCmtsJson.length(); i++)
            {
            	HotComment hotCommentData = new HotComment();
                JSONObject hotCmtJson = hotCmtsJson.optJSONObject(i);
                if (hotCmtJson != null)
                {
                    hotCommentData.parseFrom(hotCmtJson);
                    hotComments.add(hotCommentData);
                }
            }
        }
        return hotComments;
    }
    
    public String getContent()
    {
        return content;
    }
    
    public String getFaceimg()
    {
        return faceimg;
    }
    
    public String getNick_name()
    {
        return nick_name;
    }
    
    public String getOp_mark()
    {
        return op_mark;
    }
    
    public String getOp_mark_icon()
    {
        return op_mark_icon;
    }
    
    public void parseFrom(JSONObject json) {
        // optString yields an empty string for absent keys, so fields filled here are never null.
        this.content = json.optString("content");
        this.faceimg = json.optString("faceimg");
        // The JSON key is name, not nick_name; serializeTo writes name too, so both directions use
        // the same key.
        this.nick_name = json.optString("name");
        this.op_mark = json.optString("op_mark");
        this.op_mark_icon = json.optString("op_mark_icon");
    }
    
    public JSONObject serializeTo() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("content", this.content);
        json.put("faceimg", this.faceimg);
        json.put("name", this.nick_name);
        json.put("op_mark", this.op_mark);
        json.put("op_mark_icon", this.op_mark_icon);
        return json;
    }
    
    public void setContent(String content)
    {
    	this.content = content;
    }
    
    public void setFaceimg(String faceimg)
    {
    	this.faceimg = faceimg;
    }
    
    public void setNick_name(String nick_name)
    {
    	this.nick_name = nick_name;
    }
    
    public void setOp_mark(String op_mark)
    {
    	this.op_mark = op_mark;
    }
    
    public void setOp_mark_icon(String op_mark_icon)
    {
    	this.op_mark_icon = op_mark_icon;
    }
}
