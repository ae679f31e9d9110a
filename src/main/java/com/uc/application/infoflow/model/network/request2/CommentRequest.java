/*
 * Posts a comment on an article. The URL names the article, and the body is a JSON object holding
 * the text, a timestamp, the user id, a derived comment id with its signature, and the caller's
 * body parameters. That object is gzip-compressed and passed through ByteCodec.encrypt. Callers
 * set content, mArticleId, ucid and parameters on the public fields before the body is built.
 */
package com.uc.application.infoflow.model.network.request2;

import android.text.TextUtils;

import com.uc.application.infoflow.model.network.api.InfoFlowParameters;
import com.uc.application.infoflow.model.network.api.ResponseListener;
import com.uc.application.infoflow.model.network.framework.InfoFlowNetConstDef;
import com.uc.application.infoflow.model.network.framework.InfoFlowRequest;
import com.uc.application.infoflow.model.network.request.RequestHelper;
import com.uc.application.infoflow.model.util.ByteCodec;
import com.uc.application.infoflow.model.util.Md5Util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Map;
import java.util.zip.GZIPOutputStream;

import org.json.JSONObject;

public final class CommentRequest extends InfoFlowRequest {
    public String content;
    public String mArticleId;
    /**
     * Read by getBody when ucid and content are both present. If it is null there, the resulting
     * exception is caught and the body is null.
     */
    public InfoFlowParameters parameters;
    public String ucid;

    public CommentRequest(ResponseListener responseListener, InfoFlowParameters infoFlowParameters) {
        super(responseListener, infoFlowParameters);
    }

    @Override // com.uc.application.infoflow.model.network.framework.Request
    public final boolean hasBody() {
        return true;
    }

    @Override // com.uc.application.infoflow.model.network.framework.Request
    public final String getRequestMethod() {
        return "POST";
    }

    @Override // com.uc.application.infoflow.model.network.framework.BaseRequest
    public final boolean matchesRequest(Object obj) {
        // Two comment requests match only when their content and ucid are the same String objects;
        // the article id is not compared.
        return (obj instanceof CommentRequest) && this.content == ((CommentRequest) obj).content && this.ucid == ((CommentRequest) obj).ucid;
    }

    @Override // com.uc.application.infoflow.model.network.framework.Request
    public final String getUrl() {
        StringBuilder sb = new StringBuilder(InfoFlowRequest.getHost());
        // For example, article id 42 gives host + cmt/article/42/comment?app=..., then the
        // COMMON_PARAM prefix and the encrypt key. The marker is what makes getFullUrl sign this
        // URL.
        sb.append(InfoFlowNetConstDef.COMMENT_PRE).append(this.mArticleId).append(InfoFlowNetConstDef.COMMENT).append("?").append(InfoFlowRequest.getAppParam()).append("&").append(InfoFlowNetConstDef.COMMON_PARAM);
        sb.append(RequestHelper.getEncryptKey());
        return sb.toString();
    }

    @Override // com.uc.application.infoflow.model.network.framework.Request
    public final byte[] getBody() {
        byte[] body;
        // Without both ucid and content, there is no body at all.
        if (!TextUtils.isEmpty(this.ucid) && !TextUtils.isEmpty(this.content)) {
            // This single reading feeds both the timestamp key and comid, so the two always agree.
            long currentTimeMillis = System.currentTimeMillis();
            body = null;
            try {
                JSONObject jSONObject = new JSONObject();
                jSONObject.put("content", this.content);
                jSONObject.put("timestamp", currentTimeMillis);
                jSONObject.put("ucid", this.ucid);
                // comid is the lowercase hex MD5 of two parts joined: the lowercase hex MD5 of the
                // UTF-8 content, followed by the timestamp in decimal. For example, content "hi"
                // at 1000 ms hashes md5hex("hi") + "1000".
                String comid = Md5Util.md5Hex((Md5Util.md5Hex(this.content.getBytes("UTF-8")).toLowerCase() + currentTimeMillis).getBytes("UTF-8"))
                        .toLowerCase();
                jSONObject.put("comid", comid);
                jSONObject.put("sign", ByteCodec.sign(comid));
                // Body parameters are written last, so one with the same key as content,
                // timestamp, ucid, comid or sign overwrites that field.
                for (Map.Entry<String, Object> entry : this.parameters.getBodyParamsMap().entrySet()) {
                    jSONObject.put(entry.getKey(), entry.getValue());
                }
                ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                try {
                    GZIPOutputStream gzipStream = new GZIPOutputStream(outputStream);
                    gzipStream.write(jSONObject.toString().getBytes("utf-8"));
                    // close writes the gzip trailer, so the buffer must be read only after it.
                    gzipStream.close();
                    body = ByteCodec.encrypt(outputStream.toByteArray());
                } catch (IOException e) {
                    // compression failed: no body is sent
                }
            } catch (Exception e) {
                // building the body failed: no body is sent
            }
        } else {
            body = null;
        }
        return body;
    }
}
