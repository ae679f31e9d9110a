/*
 * Builds the query-string tail of request URLs from a list of short parameter keys. buildUrlParams
 * walks the keys, renames or suppresses some, drops repeats, and asks resolveParamValue for each
 * value; that method reads the network type, build model, fixed strings, the device id and the
 * general parameter map from RequestEnvironment, encrypting some through ByteCodec.
 * isTrustedDomain separately checks a URL's host, after unwrapping an "ext:" form, against fixed
 * domain lists.
 */
package com.uc.application.infoflow.model.util;

import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.sdk.device.common.util.StringUtil;
import com.sdk.device.info.DeviceInfo;
import com.sdk.device.info.DeviceInfoFactory;
import com.uc.application.infoflow.model.network.request.RequestEnvironment;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class UrlParamBuilder {
    /**
     * Shared by the ds, ut and dd keys.
     */
    private static String cachedDeviceId;

    /**
     * Maps one key to its value and never returns null: a missing value becomes "". Only "nt" is
     * matched case-sensitively; every later key is compared ignoring case, so key must not be null
     * past that first test.
     */
    private static String resolveParamValue(String key, boolean outEncrypted, boolean keepSensitive) {
        String value = null;
        if (TextUtils.equals(key, "nt")) {
            value = String.valueOf(NetworkUtils.getNetworkType());
        } else if (key.equalsIgnoreCase("mi")) {
            try {
                // The model name can contain spaces and other reserved characters; "UTF8" is a
                // Java alias for UTF-8, and if it were rejected the raw model would be used.
                value = URLEncoder.encode(Build.MODEL, "UTF8");
            } catch (UnsupportedEncodingException e) {
                value = Build.MODEL;
            }
        } else if (key.equalsIgnoreCase("sv")) {
            value = "official";
        } else if (key.equalsIgnoreCase("fr")) {
            value = "android";
        } else if (key.equalsIgnoreCase("ve")) {
            value = "1.1.0";
        } else if (key.equalsIgnoreCase("ds") || key.equalsIgnoreCase("ut") || key.equalsIgnoreCase("dd")) {
            // The encoded device id is computed once, with a placeholder id when none is known
            if (TextUtils.isEmpty(cachedDeviceId)) {
                DeviceInfo info = DeviceInfoFactory.getDeviceInfo(RequestEnvironment.getHelper().mContext);
                if (info == null || StringUtil.isEmpty(info.deviceId)) {
                    value = "ffffffffffffffffffffffff";
                } else {
                    value = info.deviceId;
                }
                // Encryption, Base64 and URL encoding in one call; if it yields "", the cache
                // stays empty and the lookup repeats on the next call.
                cachedDeviceId = ByteCodec.encodeUrlBase64(value);
            }
            value = cachedDeviceId;
        } else if (!key.equalsIgnoreCase("gi") && !key.equalsIgnoreCase("gp")) {
            if (key.equalsIgnoreCase("bi")) {
                value = RequestEnvironment.getHelper().getSetting().getGeneralParamMap().get("brand_id");
            } else if (key.equalsIgnoreCase("ch")) {
                value = RequestEnvironment.getHelper().getSetting().getGeneralParamMap().get("channel");
            } else if (outEncrypted && "gs".equalsIgnoreCase(key)) {
                // gs with outEncrypted carries the same "gi" entry but not encrypted; with
                // keepSensitive it is percent-encoded and then ':' and ';' are put back, so "a:b
                // c" becomes "a:b%20c".
                value = RequestEnvironment.getHelper().getSetting().getGeneralParamMap().get("gi");
                if (!TextUtils.isEmpty(value) && keepSensitive) {
                    value = Uri.encode(value).replaceAll("%3A", ":").replaceAll("%3B", ";");
                }
            } else {
                // Without outEncrypted, me and gs fall through to here and are read from the map
                // under their own names; with it, me becomes the encrypted "imei" entry.
                value = (outEncrypted && key.equalsIgnoreCase("me")) ? ByteCodec.encodeUrlBase64(RequestEnvironment.getHelper().getSetting().getGeneralParamMap().get("imei")) : RequestEnvironment.getHelper().getSetting().getGeneralParamMap().get(key);
            }
        } else {
            // gi and gp both send the map's "gi" entry encrypted.
            value = RequestEnvironment.getHelper().getSetting().getGeneralParamMap().get("gi");
            if (!TextUtils.isEmpty(value)) {
                value = ByteCodec.encodeUrlBase64(value);
            }
        }
        return value == null ? "" : value;
    }

    /**
     * Returns "&name=value" pairs with a leading "&", or "" when nothing is emitted.
     */
    public static String buildUrlParams(List<String> keys, boolean outEncrypted, boolean hasValue, boolean keepSensitive) {
        StringBuilder originalSb = new StringBuilder();
        // Output names already emitted, so that a renamed key and the name it becomes appear only
        // once.
        Set keySet = new HashSet();
        for (String key : keys) {
            // This test uses the key as given, not the name it may be emitted under; keySet covers
            // the renamed cases.
            if (originalSb.indexOf("&" + key + "=") < 0) {
                String preSufKey;
                String paramStr = "";
                if (hasValue) {
                    paramStr = "&" + key + "=" + resolveParamValue(key, outEncrypted, keepSensitive);
                    preSufKey = key;
                } else if (key.equals("me") || key.equals("gs") || key.equals("dd")) {
                    preSufKey = key;
                } else if (key.equals("gi")) {
                    paramStr = "&gp=" + resolveParamValue("gp", outEncrypted, keepSensitive);
                    preSufKey = "gp";
                } else if (key.equals("ds")) {
                    paramStr = "&ut=" + resolveParamValue("ut", outEncrypted, keepSensitive);
                    preSufKey = "ut";
                } else {
                    paramStr = "&" + key + "=" + resolveParamValue(key, outEncrypted, keepSensitive);
                    preSufKey = key;
                }
                // paramStr is never null here, so a repeated name is blanked and a new one
                // recorded. Example with hasValue false: keys [gp, gi] emit "&gp=v" for gp; gi
                // passes the "&gi=" test, builds "&gp=v" again, and is blanked because gp is
                // already in keySet.
                if (paramStr != null && keySet.contains(preSufKey)) {
                    paramStr = "";
                } else if (paramStr != null) {
                    keySet.add(preSufKey);
                }
                originalSb.append(paramStr);
            }
        }
        return originalSb.toString();
    }

    /**
     * Returns true when the URL's host is one of three exact names or ends with one of the dotted
     * suffixes below; null, empty, unparsable or hostless URLs give false.
     */
    public static boolean isTrustedDomain(String url) {
        if (url == null) {
            url = null;
        } else if (url.startsWith("ext:")) {
            // Strip the "ext:" prefix down to the embedded address
            int pos1 = url.indexOf("http://");
            int pos2 = url.length();
            if (pos1 < 0 || pos1 >= pos2) {
                pos1 = url.indexOf("https://");
                if (pos1 < 0 || pos1 >= pos2) {
                    pos1 = url.indexOf("file://");
                    if (pos1 < 0 || pos1 >= pos2) {
                        pos1 = url.indexOf("ftp://");
                        if (pos1 < 0 || pos1 >= pos2) {
                            int httpPos = url.indexOf("mailto://");
                            if (httpPos < 0 || httpPos >= pos2) {
                                httpPos = url.indexOf("www.");
                                if (httpPos < 0 || httpPos >= pos2) {
                                    if (httpPos < 0 || httpPos >= pos2) {
                                        pos1 = url.lastIndexOf(":");
                                        if (pos1 >= 0 && pos1 < pos2) {
                                            url = url.substring(pos1 + 1);
                                        }
                                    } else {
                                        url = url.substring(httpPos);
                                    }
                                } else {
                                    url = url.substring(httpPos);
                                }
                            } else {
                                url = url.substring(httpPos);
                            }
                        } else {
                            url = url.substring(pos1);
                        }
                    } else {
                        url = url.substring(pos1);
                    }
                } else {
                    url = url.substring(pos1);
                }
            } else {
                url = url.substring(pos1);
            }
        }
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        String host = null;
        try {
            host = new URL(url).getHost();
        } catch (MalformedURLException e) {
        }
        if (TextUtils.isEmpty(host)) {
            return false;
        }
        // Lowercasing makes both matches below case-insensitive.
        url = host.toLowerCase();
        List<String> domainKeyWords = new ArrayList();
        domainKeyWords.clear();
        domainKeyWords.add("bookreader.example");
        domainKeyWords.add("bookshelf.example");
        domainKeyWords.add("appcenter.example");
        // Exact match first: these three bare hosts have no leading dot, so the suffix list alone
        // would not accept them.
        if (domainKeyWords.contains(url)) {
            return true;
        }
        domainKeyWords = new ArrayList();
        domainKeyWords.clear();
        domainKeyWords.add(".portal.example");
        domainKeyWords.add(".finder.example");
        domainKeyWords.add(".shopmall.example");
        domainKeyWords.add(".shopcart.example");
        domainKeyWords.add(".lookup.example");
        domainKeyWords.add(".webhome.example");
        domainKeyWords.add(".navpage.example");
        domainKeyWords.add(".gamezone.example");
        domainKeyWords.add(".gamezone-intl.example");
        domainKeyWords.add(".appsmobile.example");
        domainKeyWords.add(".appsstore.example");
        domainKeyWords.add(".bookshelf.example");
        domainKeyWords.add(".bookreader.example");
        domainKeyWords.add(".appcenter.example");
        domainKeyWords.add(".wapsite.example");
        domainKeyWords.add(".gamezone-vn.example");
        domainKeyWords.add(".appmarket.example");
        domainKeyWords.add(".sportsnews.example");
        domainKeyWords.add(".newsfeed-cn.example");
        domainKeyWords.add(".newsfeed.example");
        domainKeyWords.add(".newsfeed-comcn.example");
        domainKeyWords.add(".newsfeed-net.example");
        // Each suffix starts with a dot, so "news.portal.example" matches while "myportal.example"
        // does not.
        for (String sKey : domainKeyWords) {
            if (url.endsWith(sKey)) {
                return true;
            }
        }
        return false;
    }
}
