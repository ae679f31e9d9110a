/*
 * Shared holder for the network layer's setup (adapter, setting, listener, hosts and context),
 * reached through RequestEnvironment.getHelper. It also offers two static utilities: one picks a
 * key string by the current encryption method, the other appends extra query parameters to URLs
 * that carry a uc_param_str list. appendSignature changes a URL only when it contains that marker
 * and passes UrlParamBuilder.isTrustedDomain; any other URL comes back as it was.
 */
package com.uc.application.infoflow.model.network.request;

import android.content.Context;
import android.text.TextUtils;

import com.uc.application.infoflow.model.network.api.InfoFlowNetworkSetting;
import com.uc.application.infoflow.model.network.api.InfoFlowNetworkSetting.EncryptMethod;
import com.uc.application.infoflow.model.network.api.WebPageListener;
import com.uc.application.infoflow.model.network.request.connection.NetworkAdapter;
import com.uc.application.infoflow.model.util.UrlParamBuilder;

import java.util.ArrayList;

public final class RequestHelper {
    public NetworkAdapter request;
    public InfoFlowNetworkSetting setting;
    public WebPageListener webPageListener;
    public String mainHost;
    public String defaultHost;
    public Context mContext;

    /**
     * Package-private, so instances are created only inside this package.
     */
    RequestHelper() {
    }

    public static String getEncryptKey() {
        // Returns one of two fixed strings, chosen by whether the method is HTTPS or
        // SECURE_AES128, and the empty string otherwise.
        return InfoFlowNetworkSetting.getEncryptMethod().equals(InfoFlowNetworkSetting.EncryptMethod.HTTPS) ? "frvesvmibichntgsdd" : InfoFlowNetworkSetting.getEncryptMethod().equals(InfoFlowNetworkSetting.EncryptMethod.SECURE_AES128) ? "frvesvmibichntgputme" : "";
    }

    public static String appendSignature(String url) {
        if (!TextUtils.isEmpty(url) && url.indexOf("uc_param_str=") >= 0) {
            // The trusted-domain result is also passed on to buildUrlParams as its release flag.
            boolean isRelease = UrlParamBuilder.isTrustedDomain(url);
            if (isRelease) {
                String scheme;
                if (url == null || url.length() == 0) {
                    scheme = "";
                } else {
                    int indexOf = url.indexOf("://");
                    scheme = indexOf > 0 ? url.substring(0, indexOf) : "";
                }
                boolean isHttps = "https".equalsIgnoreCase(scheme);
                int paramIndex = url.indexOf("uc_param_str=");
                String paramPart = paramIndex >= 0 ? url.substring(paramIndex) : "";
                if (!TextUtils.isEmpty(paramPart)) {
                    ArrayList<String> codes;
                    String str = "";
                    if (TextUtils.isEmpty(paramPart)) {
                        codes = null;
                    } else {
                        int keyIndex = paramPart.indexOf("uc_param_str");
                        if (keyIndex < 0) {
                            codes = null;
                        } else {
                            // Skips the key and the "=" after it: for "uc_param_str=abcd&x=1" the
                            // value is "abcd" once it is cut at the first "&".
                            String value = paramPart.substring((keyIndex + "uc_param_str".length()) + 1);
                            if (value.indexOf("&") > 0) {
                                value = value.substring(0, value.indexOf("&"));
                            }
                            int length = value.length();
                            // The value is a sequence of two-character parameter codes.
                            if (length % 2 != 0) {
                                codes = null;
                            } else {
                                ArrayList<String> codeList = new ArrayList<>();
                                // Example: "abcd" yields ["ab", "cd"]; an odd length such as "abc"
                                // yields null, and nothing is appended.
                                for (int i = 0; i < length / 2; i++) {
                                    codeList.add(value.substring(i * 2, (i * 2) + 2));
                                }
                                codes = codeList;
                            }
                        }
                    }
                    if (!(codes == null || codes.size() == 0)) {
                        // The builder's result is appended to the very end of the url, with no
                        // separator added here.
                        str = UrlParamBuilder.buildUrlParams(codes, isRelease, isHttps, true);
                        if (TextUtils.isEmpty(str)) {
                            str = "";
                        }
                    }
                    if (!TextUtils.isEmpty(str)) {
                        url = new StringBuilder().append(url).append(str).toString();
                    }
                }
            }
        }
        return url;
    }

    public final InfoFlowNetworkSetting getSetting() {
        // Builds the default setting from mContext on first use; InfoFlowNetWorkApi.init later
        // replaces it with the setting it is given.
        if (this.setting == null) {
            this.setting = new InfoFlowNetworkSetting(this.mContext);
        }
        return this.setting;
    }
}
