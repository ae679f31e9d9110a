/*
 * Static entry point for the feed network layer. init stores the context and the settings in the
 * shared RequestHelper. Each request method normalizes the caller's parameters through UrlHelper,
 * builds one request type, fills in its fields and submits it to the RequestScheduler singleton.
 * Every request method returns the scheduler's result, so false means the request was throttled or
 * already queued, not that the network call failed.
 */
package com.uc.application.infoflow.model.network.api;

import android.content.Context;

import com.uc.application.infoflow.model.bean.InfoflowEvStatItem;
import com.uc.application.infoflow.model.bean.channelarticles.DislikeItem;
import com.uc.application.infoflow.model.network.RequestScheduler;
import com.uc.application.infoflow.model.network.UrlHelper;
import com.uc.application.infoflow.model.network.request.RequestEnvironment;
import com.uc.application.infoflow.model.network.request.RequestHelper;
import com.uc.application.infoflow.model.network.request2.ArticleDetailRequest;
import com.uc.application.infoflow.model.network.request2.ChannelRequest;
import com.uc.application.infoflow.model.network.request2.ChannelsRequest;
import com.uc.application.infoflow.model.network.request2.CitiesRequest;
import com.uc.application.infoflow.model.network.request2.ClientEventRequest;
import com.uc.application.infoflow.model.network.request2.CommentRequest;
import com.uc.application.infoflow.model.network.request2.DislikeRequest;
import com.uc.application.infoflow.model.network.request2.FollowRequest;
import com.uc.application.infoflow.model.network.request2.NotInRequest;
import com.uc.application.infoflow.model.network.request2.PathRequest;
import com.uc.application.infoflow.model.network.request2.RelatedArticlesRequest;
import com.uc.application.infoflow.model.util.ByteCodec;
import com.uc.webview.jsbridge.JsBridgeManager;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

public class InfoFlowNetWorkApi {
    public static InfoFlowNetworkSetting getSetting() {
        // If no setting has been stored yet, the helper builds a default one from the context it
        // holds.
        return RequestEnvironment.getHelper().getSetting();
    }

    public static IWebPageHandler getWebPageHandler() {
        // The JsBridgeManager singleton is returned as the web-page handler.
        return JsBridgeManager.getInstance();
    }

    public static void init(Context context) {
        // The default setting reads brand, app and channel from the bundled asset file.
        init(context, new InfoFlowNetworkSetting(context));
    }

    public static void init(Context context, InfoFlowNetworkSetting setting) {
        RequestHelper helper = RequestEnvironment.getHelper();
        // The context is stored first because building an InfoFlowNetworkSetting, here or lazily
        // in getSetting, reads assets through it.
        helper.mContext = context;
        // The helper is looked up only when SECURE_AES128 is the current method and the codec
        // methods are not both bound yet, so repeated init calls skip the reflection.
        if (InfoFlowNetworkSetting.getEncryptMethod().equals(InfoFlowNetworkSetting.EncryptMethod.SECURE_AES128)) {
            if (ByteCodec.aesEncryptMethod == null || ByteCodec.decryptMethod == null) {
                // The encryption helper is optional and loaded reflectively.
                try {
                    // A lookup or invocation failure ends this step without reporting, and init
                    // still goes on to store the setting.
                    Class<?> cls = Class.forName("com.uc.application.infoflow.model.secure.EncryptHelper");
                    cls.getMethod("initializeSecurity", new Class[]{Context.class}).invoke(null, new Object[]{context});
                    // The encrypt and decrypt methods are stored only after initializeSecurity has
                    // returned normally.
                    ByteCodec.aesEncryptMethod = cls.getMethod("encrypt", new Class[]{byte[].class});
                    ByteCodec.decryptMethod = cls.getMethod("decrypt", new Class[]{byte[].class});
                } catch (ClassNotFoundException e) {
                } catch (NoSuchMethodException e2) {
                } catch (InvocationTargetException e3) {
                } catch (IllegalAccessException e4) {
                }
            }
        }
        // Replaces any setting built earlier, including one that getSetting created lazily.
        RequestEnvironment.getHelper().setting = setting;
    }

    public static boolean requestArticle(String url, InfoFlowParameters infoFlowParameters, ResponseListener responseListener) {
        // Each request type receives the normalized parameters from UrlHelper, never the raw
        // argument.
        InfoFlowParameters parameters = UrlHelper.normalizeParameters(infoFlowParameters);
        ArticleDetailRequest request = new ArticleDetailRequest(url, parameters, responseListener);
        return RequestScheduler.getInstance().submit(request);
    }

    public static boolean requestArticleRelated(String articleId, InfoFlowParameters infoFlowParameters, ResponseListener responseListener) {
        InfoFlowParameters parameters = UrlHelper.normalizeParameters(infoFlowParameters);
        RelatedArticlesRequest request = new RelatedArticlesRequest(parameters, responseListener);
        request.mArticleId = articleId;
        // The timestamp comes from the url parameter stored under the key "cid=", including the
        // equals sign. When that key is absent the value is -1; a non-numeric value throws
        // NumberFormatException.
        request.timestamp = Long.parseLong(parameters.getUrlParams("cid=", "-1"));
        request.parameters = parameters;
        return RequestScheduler.getInstance().submit(request);
    }

    public static boolean requestChannelArticle(long channelId, String recoId, boolean isNew, boolean autoRefresh, boolean renew, String cityName, InfoFlowParameters infoFlowParameters, ResponseListener responseListener) {
        InfoFlowParameters parameters = UrlHelper.normalizeParameters(infoFlowParameters);
        // The constructor takes only the listener and the parameters, so the channel id, flags,
        // city name and reco id are copied onto the request before it is submitted.
        ChannelRequest request = new ChannelRequest(responseListener, parameters);
        request.channelId = channelId;
        request.parameters = parameters;
        request.isNew = isNew;
        request.autoRefresh = autoRefresh;
        request.renew = renew;
        request.mCityName = cityName;
        request.recoId = recoId;
        return RequestScheduler.getInstance().submit(request);
    }

    public static boolean requestChannelList(InfoFlowParameters infoFlowParameters, ResponseListener responseListener) {
        InfoFlowParameters parameters = UrlHelper.normalizeParameters(infoFlowParameters);
        ChannelsRequest request = new ChannelsRequest(parameters, responseListener);
        return RequestScheduler.getInstance().submit(request);
    }

    public static boolean requestDislike(String articleId, List<DislikeItem> list, InfoFlowParameters infoFlowParameters, ResponseListener responseListener) {
        // Here the normalized parameters go straight into the NotInRequest factory together with
        // the article id and the list.
        NotInRequest request = NotInRequest.createNotIn(articleId, list, UrlHelper.normalizeParameters(infoFlowParameters), responseListener);
        return RequestScheduler.getInstance().submit(request);
    }

    /**
     * Overload for callers without a url; it calls the same factory as the three-argument version.
     */
    public static boolean requestDislikeAd(List<DislikeItem> list, ResponseListener responseListener) {
        // An absent url is passed as an empty string.
        DislikeRequest request = DislikeRequest.createDislike(list, "", responseListener);
        return RequestScheduler.getInstance().submit(request);
    }

    public static boolean requestDislikeAd(List<DislikeItem> list, String url, ResponseListener responseListener) {
        DislikeRequest request = DislikeRequest.createDislike(list, url, responseListener);
        return RequestScheduler.getInstance().submit(request);
    }

    public static boolean requestInfoFlowCity(InfoFlowParameters infoFlowParameters, ResponseListener responseListener) {
        InfoFlowParameters parameters = UrlHelper.normalizeParameters(infoFlowParameters);
        CitiesRequest request = new CitiesRequest(parameters, responseListener);
        return RequestScheduler.getInstance().submit(request);
    }

    public static boolean requestInfoFlowFollow(int type, String id, boolean follow, InfoFlowParameters infoFlowParameters, ResponseListener responseListener) {
        InfoFlowParameters parameters = UrlHelper.normalizeParameters(infoFlowParameters);
        // The type, id and follow flag go to the FollowRequest constructor unchanged.
        FollowRequest request = new FollowRequest(type, id, follow, parameters, responseListener);
        return RequestScheduler.getInstance().submit(request);
    }

    public static boolean requestSendComment(String articleId, String content, String ucid, InfoFlowParameters infoFlowParameters, ResponseListener responseListener) {
        InfoFlowParameters parameters = UrlHelper.normalizeParameters(infoFlowParameters);
        CommentRequest request = new CommentRequest(responseListener, parameters);
        // The article id, content and ucid are set on the request after construction.
        request.mArticleId = articleId;
        request.content = content;
        request.ucid = ucid;
        request.parameters = parameters;
        return RequestScheduler.getInstance().submit(request);
    }

    public static boolean requestVote(String path, InfoFlowParameters infoFlowParameters, ResponseListener responseListener) {
        // Only the extra object of the normalized parameters reaches the PathRequest; its url and
        // body maps are not passed on.
        Object extra = UrlHelper.normalizeParameters(infoFlowParameters).extra;
        PathRequest request = new PathRequest(path, extra, responseListener);
        return RequestScheduler.getInstance().submit(request);
    }

    public static boolean sendClientEvent(List<InfoflowEvStatItem> list, InfoFlowParameters infoFlowParameters, ResponseListener responseListener) {
        InfoFlowParameters parameters = UrlHelper.normalizeParameters(infoFlowParameters);
        ClientEventRequest request = new ClientEventRequest(responseListener, parameters);
        // The event list is attached by reference after construction.
        request.events = list;
        return RequestScheduler.getInstance().submit(request);
    }
}
