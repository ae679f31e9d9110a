/*
 * Holds the per-app values sent with feed requests: a map of general parameters seeded from a JSON
 * asset and extended by chained setters, plus a signature and an access token. Several setters
 * write static fields in other classes or the shared RequestHelper instead of this object, so they
 * affect every setting instance. These are the debug flag, the version, the main host and the
 * night-mode CSS. The encryption method is a static field initialized to HTTPS.
 */
package com.uc.application.infoflow.model.network.api;

import android.content.Context;

import com.uc.application.infoflow.model.config.InfoFlowConfig;
import com.uc.application.infoflow.model.network.request.RequestEnvironment;
import com.uc.nightmode.ThemeInjector;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class InfoFlowNetworkSetting {
    /**
     * How requests protect their data: HTTPS leaves it as it is, SECURE_AES128 encrypts it through
     * the optional EncryptHelper.
     */
    public enum EncryptMethod {
        HTTPS,
        SECURE_AES128
    }

    private static InfoFlowNetworkSetting.EncryptMethod encryptMethod;
    private final Map<String, String> generalParams;
    private String signature;
    private String accessToken;

    static {
        encryptMethod = InfoFlowNetworkSetting.EncryptMethod.HTTPS;
    }

    /**
     * Reads the whole asset into memory in 1024-byte chunks, then takes brand_id, app and channel
     * from it as JSON.
     */
    public InfoFlowNetworkSetting(Context context) {
        this.generalParams = new HashMap<>();
        byte[] buffer = new byte[1024];
        int read;
        InputStream open = null;
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            open = context.getResources().getAssets().open("SoftInfo.ini");
            while (true) {
                read = open.read(buffer);
                if (read != -1) {
                    byteArrayOutputStream.write(buffer, 0, read);
                } else {
                    break;
                }
            }
        } catch (IOException e) {
        } finally {
            try {
                if (open != null) {
                    open.close();
                }
                byteArrayOutputStream.close();
            } catch (IOException e) {
            }
        }
        byte[] jsonBytes = null;
        // A missing or empty asset leaves jsonBytes null, so the map stays empty and none of the
        // three keys is added.
        if (byteArrayOutputStream.size() > 0) {
            jsonBytes = byteArrayOutputStream.toByteArray();
        }
        JSONObject jsonObject = null;
        if (jsonBytes != null) {
            try {
                // The bytes are decoded with the platform default charset.
                jsonObject = new JSONObject(new String(jsonBytes));
            } catch (JSONException e2) {
                // Malformed JSON falls back to an empty object, so all three keys are still put,
                // each holding the empty string that optString returns.
                jsonObject = new JSONObject();
            }
            this.generalParams.put("brand_id", jsonObject.optString("brand_id"));
            this.generalParams.put("app", jsonObject.optString("app"));
            this.generalParams.put("channel", jsonObject.optString("channel"));
        }
    }

    public static InfoFlowNetworkSetting.EncryptMethod getEncryptMethod() {
        return encryptMethod;
    }

    public String getAccessToken() {
        return this.accessToken;
    }

    /**
     * Returns the live map rather than a copy; the setters below write into this same map.
     */
    public Map<String, String> getGeneralParamMap() {
        return this.generalParams;
    }

    public String getSignature() {
        return this.signature;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    /**
     * Overrides the app value read from the asset; each setter returns this so that calls can be
     * chained.
     */
    public InfoFlowNetworkSetting setAppname(String appName) {
        this.generalParams.put("app", appName);
        return this;
    }

    public InfoFlowNetworkSetting setBrandId(String brandId) {
        this.generalParams.put("brand_id", brandId);
        return this;
    }

    public InfoFlowNetworkSetting setChannel(String channel) {
        this.generalParams.put("channel", channel);
        return this;
    }

    public InfoFlowNetworkSetting setEnableDebug(boolean enableDebug) {
        // Writes a global flag, not a field of this object.
        InfoFlowConfig.debugEnabled = enableDebug;
        return this;
    }

    public InfoFlowNetworkSetting setGeo(double latitude, double longitude) {
        StringBuilder sb = new StringBuilder("lat:");
        StringBuilder stringBuilder = new StringBuilder("lon:");
        // Each coordinate is scaled by 360000 and truncated toward zero: latitude 31.5 and
        // longitude 121.25 give "lat:11340000;lon:43650000".
        this.generalParams.put("gi", sb.append((int) (360000.0d * latitude)).append(";").append(stringBuilder.append((int) (360000.0d * longitude)).toString()).toString());
        return this;
    }

    public InfoFlowNetworkSetting setImei(String imei) {
        this.generalParams.put("imei", imei);
        return this;
    }

    public InfoFlowNetworkSetting setMainHost(String mainHost) {
        // Stored in the shared RequestHelper, not in this setting.
        RequestEnvironment.getHelper().mainHost = mainHost;
        return this;
    }

    public InfoFlowNetworkSetting setNightModeCss(String css) {
        ThemeInjector.nightModeCss = css;
        return this;
    }

    public InfoFlowNetworkSetting setSignature(String signature) {
        this.signature = signature;
        return this;
    }

    public InfoFlowNetworkSetting setVersion(String version) {
        InfoFlowConfig.version = version;
        return this;
    }
}
