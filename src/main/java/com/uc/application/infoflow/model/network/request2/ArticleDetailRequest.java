/*
 * Builds a GET request for the detail of one article, identified by the article id given at
 * construction.
 */
package com.uc.application.infoflow.model.network.request2;

import android.text.TextUtils;

import com.uc.application.infoflow.model.network.api.InfoFlowParameters;
import com.uc.application.infoflow.model.network.api.ResponseListener;
import com.uc.application.infoflow.model.network.framework.InfoFlowRequest;
import com.uc.application.infoflow.model.network.request.RequestHelper;

public final class ArticleDetailRequest extends InfoFlowRequest {
    private String mArticleId;

    public ArticleDetailRequest(String articleId, InfoFlowParameters infoFlowParameters, ResponseListener responseListener) {
        super(responseListener, infoFlowParameters);
        this.mArticleId = articleId;
    }

    @Override
    protected final boolean matchesRequest(Object obj) {
        // Any two article-detail requests match whatever their article ids, so requests for
        // different articles still count as matching.
        return obj instanceof ArticleDetailRequest;
    }

    @Override
    public final String getRequestMethod() {
        return "GET";
    }

    @Override
    public final boolean hasBody() {
        // Reports a body only when an article id is present. A null or empty id gives false.
        return !TextUtils.isEmpty(this.mArticleId);
    }

    @Override
    public final String getUrl() {
        // The current time in milliseconds is appended as _tm, so each call gives a different URL,
        // e.g. host + "article/42?<app params>&_tm=1700000000000&uc_param_str=<key>".
        long currentTimeMillis = System.currentTimeMillis();
        StringBuilder append = new StringBuilder(getHost()).append("article/").append(this.mArticleId).append("?").append(getAppParam()).append("&_tm=").append(currentTimeMillis).append("&uc_param_str=");
        return append.append(RequestHelper.getEncryptKey()).toString();
    }
}
