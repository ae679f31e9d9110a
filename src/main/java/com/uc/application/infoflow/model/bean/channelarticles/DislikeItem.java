/*
 * Holds one entry of an article's "dislike_infos" array and converts it to and from org.json.
 * parseDislike walks that array and fills one item per object through parseFrom, which reads type,
 * code, msg and with_review; serializeTo writes those four keys back. Index, description and
 * selection never travel through JSON and are set only through constructors and setters.
 */
package com.uc.application.infoflow.model.bean.channelarticles;

import com.uc.application.infoflow.model.util.InfoFlowJsonConstDef;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DislikeItem implements InfoFlowJsonConstDef {

    public final static int TYPE_TAGS = 0;
    public final static int TYPE_QUALITY = 1;
    public final static int TYPE_AD = 2;

    public final static int DEF_KEY_INDUSTRY1 = 50;
    public final static int DEF_KEY_INDUSTRY2 = 51;
    public final static int DEF_KEY_AD_SOURCE = 52;
    public final static int DEF_KEY_REJECT_THIS = 53;
    public final static int DEF_KEY_REJECT_ALL = 54;
    public final static int DEF_KEY_ACTION_TYPE = 55;
    public final static int DEF_KEY_DISPLAY_ID = 56;
    public final static int DEF_KEY_UTDID = 57;
    public final static int DEF_KEY_AID = 58;
    public final static int DEF_KEY_IMEI = 59;
    public final static int DEF_KEY_DMP_ID = 61;

    /**
     * Position of the item, set only through setIndex; parseDislike leaves it at 0.
     */
    int mIndex;

    int mType;
    int mCode;
    String mDescription;
    boolean mSelected;
    boolean mWithReview;

    String mMessage;

    public DislikeItem() {
    }

    /**
     * Same as the four-argument form, with an empty description rather than null.
     */
    public DislikeItem(int type, int code, String message) {
        this(type, code, message, "");
    }

    public DislikeItem(int type, int code, String message, String description) {
        mType = type;
        mCode = code;
        mMessage = message;
        mDescription = description;
    }

    /**
     * Always returns a list, empty when the key is missing or the array is empty. Elements that
     * are not JSON objects are skipped, so a list position can differ from the array position:
     * entries [obj, 5, obj] give a two-item list. rootdata must not be null.
     */
    public static List<DislikeItem> parseDislike(JSONObject rootdata) {
        JSONArray dislike_infos = rootdata.optJSONArray("dislike_infos");
        List<DislikeItem> dislikes = new ArrayList<DislikeItem>();
        if (dislike_infos != null && dislike_infos.length() > 0) {
            for (int index = 0; index < dislike_infos.length(); ++index) {
                DislikeItem dislike = new DislikeItem();
                JSONObject oneDislike = dislike_infos.optJSONObject(index);
                if (oneDislike != null) {
                    dislike.parseFrom(oneDislike);
                    dislikes.add(dislike);
                }
            }
        }
        return dislikes;
    }

    public int getCode() {
        return mCode;
    }
    public String getDescription() {
        return mDescription;
    }
    public int getIndex() {
        return mIndex;
    }
    public String getMessage() {
        return mMessage;
    }
    public int getType() {
        return mType;
    }
    public boolean isSelected() {
        return mSelected;
    }
    public boolean isWithReview() {
        return mWithReview;
    }
    /**
     * A null root leaves every field unchanged; missing keys set type and code to 0 and the
     * message to an empty string.
     */
    public void parseFrom(JSONObject root) {
        if (root != null) {
            mType = root.optInt("type");
            mCode = root.optInt("code");
            mMessage = root.optString("msg");
            // Any nonzero value counts as true; serializeTo writes it back as 1 or 0.
            mWithReview = root.optInt("with_review") != 0;
        }
    }

    /**
     * Only the four parsed fields are written, so description, index and selection are lost on a
     * round trip; a null message drops the "msg" key.
     */
    public JSONObject serializeTo() throws JSONException {
        JSONObject root = new JSONObject();
        root.put("type", mType);
        root.put("code", mCode);
        root.put("msg", mMessage);
        root.put("with_review", mWithReview ? 1 : 0);
        return root;
    }

    public void setCode(int code) {
        mCode = code;
    }

    public void setDescription(String description) {
        mDescription = description;
    }

    public void setIndex(int index) {
        mIndex = index;
    }

    public void setMessage(String message) {
        mMessage = message;
    }

    public void setSelected(boolean selected) {
        mSelected = selected;
    }

    public void setType(int type) {
        mType = type;
    }
    public void setWithReview(boolean withReview) {
        mWithReview = withReview;
    }


}
