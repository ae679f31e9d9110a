/*
 * Builds a GET request for the articles related to one article. Callers set mArticleId, timestamp
 * and parameters after construction. getUrl reads the id and the parameters, and matching also
 * reads the timestamp.
 */
package com.uc.application.infoflow.model.network.request2;

import android.text.TextUtils;

import com.uc.application.infoflow.model.network.UrlHelper;
import com.uc.application.infoflow.model.network.api.InfoFlowParameters;
import com.uc.application.infoflow.model.network.api.ResponseListener;
import com.uc.application.infoflow.model.network.framework.InfoFlowRequest;
import com.uc.application.infoflow.model.network.request.RequestHelper;

public final class RelatedArticlesRequest extends InfoFlowRequest {
    /**
     * Used only for matching and never written into the URL.
     */
    public long timestamp;
    public InfoFlowParameters parameters;
    public String mArticleId;

    public RelatedArticlesRequest(InfoFlowParameters infoFlowParameters, ResponseListener responseListener) {
        super(responseListener, infoFlowParameters);
    }

    @Override
    protected final boolean matchesRequest(Object obj) {
        if (obj instanceof RelatedArticlesRequest) {
            RelatedArticlesRequest relatedArticlesRequest = (RelatedArticlesRequest) obj;
            // Requests match when both the article id and the timestamp are equal. mArticleId must
            // be non-null on this side for the comparison to run.
            return this.mArticleId.equals(relatedArticlesRequest.mArticleId) && this.timestamp == relatedArticlesRequest.timestamp;
        }
        return false;
    }

    @Override
    public final String getRequestMethod() {
        return "GET";
    }

    @Override
    public final boolean hasBody() {
        // Reports a body only when an article id is set.
        return !TextUtils.isEmpty(this.mArticleId);
    }

    @Override
    public final String getUrl() {
        // For article 42 this gives host + "article/42/related?<app params>&uc_param_str=<key>".
        StringBuilder append = new StringBuilder(getHost()).append("article/").append(this.mArticleId).append("/related").append("?").append(getAppParam()).append("&uc_param_str=");
        // parameters must be non-null, since its map is appended after the key value.
        return append.append(RequestHelper.getEncryptKey()).append(UrlHelper.toQueryString(this.parameters.getUrlParamsMap())).toString();
    }
}
