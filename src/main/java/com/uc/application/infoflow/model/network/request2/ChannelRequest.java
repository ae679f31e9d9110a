/*
 * Builds the GET URL that fetches the article list of one channel. Callers set the public fields
 * after construction and before getUrl, which reads them. The fetch direction comes from renew and
 * isNew, and autoRefresh both marks the URL and turns off retrying.
 */
package com.uc.application.infoflow.model.network.request2;

import android.text.TextUtils;

import com.uc.application.infoflow.model.network.UrlHelper;
import com.uc.application.infoflow.model.network.api.InfoFlowParameters;
import com.uc.application.infoflow.model.network.api.ResponseListener;
import com.uc.application.infoflow.model.network.framework.InfoFlowRequest;
import com.uc.application.infoflow.model.network.request.RequestHelper;

import java.net.URLEncoder;

public final class ChannelRequest extends InfoFlowRequest {
    public String mCityName;
    public String recoId;
    public InfoFlowParameters parameters;
    public boolean autoRefresh;
    public boolean isNew;
    public boolean renew;
    public long channelId;

    public ChannelRequest(ResponseListener responseListener, InfoFlowParameters infoFlowParameters) {
        super(responseListener, infoFlowParameters);
    }

    @Override
    public final boolean matchesRequest(Object obj) {
        // Requests match when they target the same channel in the same direction (isNew). City,
        // reco id, renew and autoRefresh are not compared.
        if (obj instanceof ChannelRequest) {
            ChannelRequest channelRequest = (ChannelRequest) obj;
            return this.isNew == channelRequest.isNew && this.channelId == channelRequest.channelId;
        }
        return false;
    }

    @Override
    public final String getRequestMethod() {
        return "GET";
    }

    @Override
    public final boolean hasBody() {
        return true;
    }

    @Override
    public final boolean isRetryable() {
        // Only requests with autoRefresh false are retryable.
        return !this.autoRefresh;
    }

    @Override
    public final String getUrl() {
        StringBuilder sb = new StringBuilder(getHost());
        // A null recoId becomes an empty value, giving "recoid=&" rather than "recoid=null&".
        sb.append("channel/").append(this.channelId).append("?recoid=").append(this.recoId == null ? "" : this.recoId).append("&");
        StringBuilder sb2 = new StringBuilder();
        // renew takes precedence over isNew. renew=true gives method=renew whatever isNew is.
        // Otherwise isNew=true gives method=new and isNew=false gives method=his.
        if (this.renew) {
            sb2.append("method=renew");
        } else {
            sb2.append("method=").append(this.isNew ? "new" : "his");
        }
        // auto is written as a number: 1 for an automatic refresh, 0 otherwise.
        sb.append(sb2.toString()).append("&").append(getAppParam()).append("&auto=").append(this.autoRefresh ? 1 : 0).append("&uc_param_str=");
        sb.append(RequestHelper.getEncryptKey());
        // The city parameter is added only when a name is set, URL-encoded with the platform
        // default charset.
        if (!TextUtils.isEmpty(this.mCityName)) {
            sb.append("&city_name=").append(URLEncoder.encode(this.mCityName));
        }
        // parameters must be set before this call, because its map is read here and appended last
        // through toQueryString.
        sb.append(UrlHelper.toQueryString(this.parameters.getUrlParamsMap()));
        return sb.toString();
    }
}
