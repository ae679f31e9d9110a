/*
 * Holds one image's url, type, title, description, size and index. It is filled from JSON by the
 * constructor or parseFrom, and serializeTo writes it back to JSON. It also has its own
 * length-prefixed text form. toString writes each field as its decimal length, a colon and the
 * text, closes with END_CHAR, and prefixes the whole record with its length in the same way.
 * listToString joins such records, and toList walks them back by reading each outer length and
 * handing that span to valueOf, which reads the seven fields in the order toString wrote them, so
 * the two orders must stay matched.
 */
package com.uc.application.infoflow.model.bean.dataitem;

import com.uc.application.infoflow.model.util.InfoFlowJsonConstDef;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 
 * This class for image
 */
public class Image implements InfoFlowJsonConstDef {
    /**
     * Closes each record written by toString, and the outer length prefix counts it.
     */
    public static final char END_CHAR = '$';
    /**
     * When a field's whole text is this one character, getString reads it back as an empty string.
     */
    public static final String NULL_STRING = "]";
    public String url;
    public String type;
    public String title;
    public String description;
    public int width;
    public int height;
    public int index;

    public Image() {

    }

    /**
     * Unlike parseFrom, this constructor accepts a null object and leaves every field at its
     * default. Otherwise optString gives an empty string and optInt gives 0 for any missing key.
     */
    public Image(JSONObject jsonObject) {
        if (null == jsonObject) {
            return;
        }
        index = jsonObject.optInt("index");
        title = jsonObject.optString("title");
        description = jsonObject.optString("description");
        width = jsonObject.optInt("width");
        height = jsonObject.optInt("height");
        type = jsonObject.optString("type");
        url = jsonObject.optString("url");
    }

    /**
     * Cuts length characters starting at index. It returns an empty string when the span falls
     * outside source or length is 0 or less, which is how a field saved as "0:" comes back as
     * empty rather than null.
     */
    private static String getString(String source, int index, int length) {
        String result = "";
        if (source != null && index >= 0 && length > 0
                && (index + length) <= source.length()) {
            result = source.substring(index, index + length);
            if (result.equals(NULL_STRING)) {
                result = "";
            }
        }
        return result;
    }

    /**
     * Writes the value as digit count, colon, digits: 150 becomes "3:150" and -7 becomes "2:-7",
     * with the minus sign counted in the length.
     */
    private static void intToString(int integerValue, StringBuilder stringbuilder) {
        if (null == stringbuilder) {
            return;
        }
        
        String s = Integer.toString(integerValue);
        stringbuilder.append(Integer.toString(s.length())).append(':').append(s);
    }

    /**
     * Concatenates the records of the non-null images with no separator, because each record
     * carries its own length prefix. A null or empty list gives an empty string, and the result is
     * the input toList expects.
     */
    public static String listToString(List<Image> list) {
        String str = "";
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                Image temp = list.get(i);
                str = temp == null ? str : str + list.get(i).toString();
            }
        }
        return str;
    }

    private static void longToString(long longvalue, StringBuilder stringbuilder) {
        if (null == stringbuilder) {
            return;
        }
        
        String s = Long.toString(longvalue);
        stringbuilder.append(Integer.toString(s.length())).append(':').append(s);
    }

    /**
     * Parses the decimal characters in the span without building a substring. The value is built
     * as a negative number and negated only at the end: "34" runs -3, -34, then 34, while "-12"
     * skips the sign, runs -1, -12 and keeps -12. Returns 0 when the span is out of range or
     * empty.
     */
    private static int parseInt(String source, int index, int length) {
        int result = 0;

        if (source != null && index >= 0 && length > 0
                && (index + length) <= source.length()) {
            int endIndex = index + length;
            boolean negative = false;

            char temp = source.charAt(index);
            int value = 0;
            if (temp == '-') {
                negative = true;
            } else {
                value = '0' - temp;
            }

            while ((++index) < endIndex) {
                value = value * 10;
                value = value + '0' - source.charAt(index);
            }

            result = negative ? value : -value;
        }

        return result;
    }

    /**
     * Requires a non-null object. Returns null when "images" is missing or empty. Otherwise it
     * returns one Image per entry that is a JSON object, skipping the rest, so the list can end up
     * empty.
     */
    public static List<Image> parseList(JSONObject jsonObject) {
        List<Image> imageList = null;
        JSONArray jsonArray = jsonObject.optJSONArray("images");
        if (jsonArray != null && jsonArray.length() > 0) {
            imageList = new ArrayList<Image>();
            for (int i = 0; i < jsonArray.length(); i++) {
                Image image = new Image();
                JSONObject object = jsonArray.optJSONObject(i);
                if (object != null) {
                    image.parseFrom(object);
                    imageList.add(image);
                }
            }
        }
        return imageList;
    }

    /**
     * Writes length, colon and text. Null and empty both become "0:", so after a round trip the
     * two cannot be told apart.
     */
    private static void saveString(String source, StringBuilder stringbuilder) {
        boolean isNullString = false;

        if (source == null || source.length() == 0) {
            isNullString = true;
            source = "";
        }

        stringbuilder.append(Integer.toString(isNullString ? 0 : source.length())).append(':').append(source);
    }

    /**
     * Returns null only for a null source; an empty source gives an empty list. Each pass reads
     * the outer length before the next colon, hands the following span to valueOf, then jumps past
     * that span to the next record. The loop ends when no colon is left, and a length that is not
     * a number throws and also ends it, keeping the images already read.
     */
    public static ArrayList<Image> toList(String source) {
        ArrayList<Image> result = null;

        if (source != null) {
            result = new ArrayList<Image>();
            int index = 0, index_next = 0;
            int saveLength = 0;
            
            try {
                while (true) {
                    index_next = source.indexOf(':', index);
                    // indexOf gives -1 when no colon remains, which ends the loop. A colon at
                    // position 0 means an empty length and also stops it.
                    if (index < 0 || index_next <= 0 || index_next > source.length()) {
                        break;
                    }
                    
                    saveLength = Integer.valueOf(source.substring(index, index_next));
                    Image image = new Image();
                    image.valueOf(source, index_next + 1, index_next + 1 + saveLength);
                    result.add(image);
                    
                    index = index_next + 1 + saveLength;
                }
            } catch (Exception e) {
                // Do nothing
            }
        }

        return result;
    }

    public String getDescription() {
        return description;
    }

    public int getHeight() {
        return height;
    }

    public int getIndex() {
        return index;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public int getWidth() {
        return width;
    }

    public void parseFrom(JSONObject jsonObject) {
        url = jsonObject.optString("url");
        type = jsonObject.optString("type");
        title = jsonObject.optString("title");
        description = jsonObject.optString("description");
        width = jsonObject.optInt("width");
        height = jsonObject.optInt("height");
        index = jsonObject.optInt("index");
    }

    public JSONObject serializeTo() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("url", url);
        jsonObject.put("type", type);
        jsonObject.put("title", title);
        jsonObject.put("description", description);
        jsonObject.put("width", width);
        jsonObject.put("height", height);
        jsonObject.put("index", index);
        return jsonObject;
    }

    /**
     * @param description the description to set
     */
    public void setDescription(String description) {
        this.description = description;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    @Override
    public String toString() {
        // Fields go into a separate builder first so the outer prefix can state the full record
        // length. For example, index 2, title "ab", null description, width 10, height 5, empty
        // type and url "u" give the body "1:22:ab0:2:101:50:1:u$". That body is 22 characters, so
        // the result is "22:1:22:ab0:2:101:50:1:u$".
        StringBuilder stringbuilder = new StringBuilder();
        
        try {
            StringBuilder tempbuilder = new StringBuilder();
            intToString(index, tempbuilder);
            saveString(title, tempbuilder);
            saveString(description, tempbuilder);
            intToString(width, tempbuilder);
            intToString(height, tempbuilder);
            saveString(type, tempbuilder);
            saveString(url, tempbuilder);
            tempbuilder.append(END_CHAR);

            stringbuilder.append(Integer.toString(tempbuilder.length()) + ":");
            stringbuilder.append(tempbuilder);
        } catch (Exception e) {
            // Do nothing
        }

        return stringbuilder.toString();
    }

    /**
     * Fills this image from the record body between fromIndex and endIndex and returns this; an
     * invalid span returns it unchanged. Each field is a length before the next colon followed by
     * that many characters: int fields go through parseInt and string fields through getString.
     * Any exception stops parsing, so the fields already read keep their new values and the rest
     * keep their old ones.
     */
    public Image valueOf(String source, int fromIndex, int endIndex) {

        if (source == null || fromIndex < 0 || endIndex <= fromIndex
                || endIndex > source.length()) {
            return this;
        }
        
        try {
            int index = 0;
            int intLength = 0;
            int strLength = 0;
            int temp = 0;

            // For the index field, temp is moved past the colon before the value is read, and
            // fromIndex is then set just past the value's digits.
            temp = source.indexOf(':', fromIndex);
            intLength = temp - fromIndex;
            strLength = parseInt(source, fromIndex, intLength);
            index = parseInt(source, ++temp, strLength);
            fromIndex = temp + strLength;
            this.index = index;

            // String fields are cut with getString, so a zero length gives an empty string.
            // fromIndex then moves past the text to the next field's length.
            temp = source.indexOf(':', fromIndex);
            intLength = temp - fromIndex;
            strLength = parseInt(source, fromIndex, intLength);
            index = temp + 1;
            String title = getString(source, index, strLength);
            this.title = title;

            fromIndex = index + strLength;
            temp = source.indexOf(':', fromIndex);
            intLength = temp - fromIndex;
            strLength = parseInt(source, fromIndex, intLength);
            index = temp + 1;
            String description = getString(source, index, strLength);
            this.description = description;

            // Width and height are read the same way as index.
            fromIndex = index + strLength;
            temp = source.indexOf(':', fromIndex);
            intLength = temp - fromIndex;
            strLength = parseInt(source, fromIndex, intLength);
            index = parseInt(source, ++temp, strLength);
            fromIndex = temp + strLength;
            this.width = index;

            temp = source.indexOf(':', fromIndex);
            intLength = temp - fromIndex;
            strLength = parseInt(source, fromIndex, intLength);
            index = parseInt(source, ++temp, strLength);
            fromIndex = temp + strLength;
            this.height = index;

            temp = source.indexOf(':', fromIndex);
            intLength = temp - fromIndex;
            strLength = parseInt(source, fromIndex, intLength);
            index = temp + 1;
            String type = getString(source, index, strLength);
            this.type = type;

            fromIndex = index + strLength;
            temp = source.indexOf(':', fromIndex);
            intLength = temp - fromIndex;
            strLength = parseInt(source, fromIndex, intLength);
            index = temp + 1;
            String url = getString(source, index, strLength);
            this.url = url;

            fromIndex = index + strLength;
            if (fromIndex < endIndex) {
                source.charAt(fromIndex);
            }
        } catch (Exception e) {
            // Do nothing
        }

        return this;
    }
}
