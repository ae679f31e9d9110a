/*
 * Base for requests to the feed service. It supplies the host, the app query parameter, and JSON
 * and status parsing, and it ties each reply or error to the shared HostSwitcher. handleResponse
 * and onError run the BaseRequest logic inside a try. A normal return clears the switcher's
 * failing flag, while a RequestException calls fail on the switcher and is then rethrown.
 * Subclasses supply the path, the method and the body.
 */
package com.uc.application.infoflow.model.network.framework;

import android.text.TextUtils;

import com.uc.application.infoflow.model.network.api.InfoFlowNetworkSetting;
import com.uc.application.infoflow.model.network.api.InfoFlowParameters;
import com.uc.application.infoflow.model.network.api.ResponseListener;
import com.uc.application.infoflow.model.network.bean.ErrorReason;
import com.uc.application.infoflow.model.network.bean.Status;
import com.uc.application.infoflow.model.network.request.RequestEnvironment;
import com.uc.application.infoflow.model.network.request.RequestHelper;
import com.uc.application.infoflow.model.util.StatusParser;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class InfoFlowRequest extends BaseRequest implements Request {
    public InfoFlowRequest(ResponseListener responseListener) {
        // Without parameters, no extra is carried.
        this(responseListener, (InfoFlowParameters) null);
    }

    public InfoFlowRequest(ResponseListener responseListener, InfoFlowParameters infoFlowParameters) {
        // This class keeps only the extra from the parameters; a subclass that needs the rest must
        // store it itself.
        super(responseListener, infoFlowParameters != null ? infoFlowParameters.extra : null);
    }

    public static String getHost() {
        HostSwitcher hostSwitcher = HostSwitcher.getInstance();
        // Reads the host chosen by the switcher's current index; an empty entry falls back to the
        // default below.
        String url = hostSwitcher.hosts[hostSwitcher.currentIndex].url;
        if (TextUtils.isEmpty(url)) {
            RequestHelper helper = RequestEnvironment.getHelper();
            // fall back to the built-in host, with the scheme chosen by the encrypt method
            if (TextUtils.isEmpty(helper.defaultHost)) {
                // The default is built once and cached on the shared helper, so later calls reuse
                // the scheme chosen the first time even if the encrypt method changes afterwards.
                helper.defaultHost = "m.newsfeed.example/iflow/api/v1/";
                if (InfoFlowNetworkSetting.getEncryptMethod().equals(InfoFlowNetworkSetting.EncryptMethod.HTTPS)) {
                    helper.defaultHost = "https://" + helper.defaultHost;
                } else {
                    helper.defaultHost = "http://" + helper.defaultHost;
                }
            }
            url = helper.defaultHost;
        }
        return url;
    }

    public static String getAppParam() {
        StringBuilder sb = new StringBuilder();
        // For example, an app general parameter of value x yields app=x, while a missing entry
        // yields app=null through string appending.
        sb.append(InfoFlowNetConstDef.APP).append(RequestEnvironment.getHelper().getSetting().getGeneralParamMap().get("app"));
        return sb.toString();
    }

    @Override // com.uc.application.infoflow.model.network.framework.BaseRequest
    public final void onError(ErrorReason errorReason) throws RequestException {
        try {
            super.onError(errorReason);
            // Cleared only when the base handled the error without throwing.
            HostSwitcher.getInstance().failing = false;
        } catch (RequestException e) {
            HostSwitcher.getInstance().fail();
            throw e;
        }
    }

    @Override // com.uc.application.infoflow.model.network.framework.BaseRequest
    public final void handleResponse(byte[] data) throws RequestException {
        try {
            super.handleResponse(data);
            HostSwitcher.getInstance().failing = false;
        } catch (RequestException e) {
            HostSwitcher.getInstance().fail();
            throw e;
        }
    }

    @Override // com.uc.application.infoflow.model.network.framework.BaseRequest
    public JSONObject parseJson(String str) {
        JSONObject jSONObject = null;
        // Empty text, or text that is not a JSON object, yields an empty object, so listeners
        // never receive a null result from here.
        if (!TextUtils.isEmpty(str)) {
            try {
                jSONObject = new JSONObject(str);
            } catch (JSONException unused) {
            }
        }
        return jSONObject != null ? jSONObject : new JSONObject();
    }

    @Override // com.uc.application.infoflow.model.network.framework.BaseRequest
    protected final Status parseStatus(String str) {
        // Delegates to StatusParser; a null return makes BaseRequest report ILLEGAL_DATA.
        return StatusParser.parse(str);
    }
}
