/*
 * Lazily created singleton that forwards requests to InfoFlowNetWorkApi, handing the caller's
 * ResponseListener to the API. initial must run first, because it initialises the API and sets the
 * app name, location and device id used by later requests. The two dislike methods chain two
 * requests: they fetch a fixed article, parse its "data" object with ArticleItem.parse, and then
 * send a second request built from the parsed item.
 */
package com.talsalia.yueketao.uc;

import android.content.Context;

import com.uc.application.infoflow.model.bean.dataitem.carditem.ArticleItem;
import com.uc.application.infoflow.model.network.api.InfoFlowNetWorkApi;
import com.uc.application.infoflow.model.network.api.InfoFlowParameters;
import com.uc.application.infoflow.model.network.api.ResponseListener;
import com.uc.application.infoflow.model.network.bean.ErrorReason;
import com.uc.application.infoflow.model.network.response.InfoFlowNetResponse;
import com.uc.application.infoflow.model.util.InfoFlowJsonConstDef;

import org.json.JSONObject;

public class RequestManager implements InfoFlowJsonConstDef {

    /**
     * Holder idiom: the JVM initialises Holder, and so builds the instance, only on the first
     * getInstance call, and class initialisation makes that creation thread-safe.
     */
    private static class Holder {
        static final RequestManager mInstance = new RequestManager();
    }

    public static RequestManager getInstance() {
        return Holder.mInstance;
    }

    private RequestManager() {

    }

    /**
     * The device id comes from MobileInfoUtil.getIMEI, so it is "" when READ_PHONE_STATE is not
     * granted.
     */
    public void initial(Context context, double lat, double lng) {
        InfoFlowNetWorkApi.init(context);
        InfoFlowNetWorkApi.getSetting()
                .setAppname("taohuabao-iflow")
                .setGeo(23.092014, 113.229594)
                .setImei(MobileInfoUtil.getIMEI(context));
    }

    /**
     * 频道列表
     */
    public void getChannelList(ResponseListener<JSONObject> listener) {
        // InfoFlowParameters.getEmpty() sends the request with no extra URL parameters.
        InfoFlowNetWorkApi.requestChannelList(InfoFlowParameters.getEmpty(),
                listener);

    }

    /**
     * 频道文章列表
     */
    public void getArticleList(long channelId,int pageNo,ResponseListener<JSONObject> listener) {
        InfoFlowParameters parameters = new InfoFlowParameters();
        int pageSize = 20;
        // Pages are 1-based and hold 20 items. For example, pageNo 1 gives offset 0 and pageNo 3
        // gives (3-1)*20 = 40; a pageNo of 0 or below gives a negative offset.
        int offset = (pageNo-1)*pageSize;
        parameters.putUrlParams("count=",pageSize);
        parameters.putUrlParams("content_ratio=",offset);
        parameters.putUrlParams("no_op=",0);
        InfoFlowNetWorkApi.requestChannelArticle(channelId, "", true, true, false, "", parameters,
                listener);

    }

    /**
     * 文章详情
     */
    public void getArticle(ResponseListener<JSONObject> listener) {
        // The article id is a fixed literal here, not a caller-supplied value.
        InfoFlowNetWorkApi.requestArticle("17508628667318185509", InfoFlowParameters.getEmpty(),
                listener);

    }

    /**
     * 相关文章推荐
     */
    public void getArticleRelated(ResponseListener<JSONObject> listener) {
        InfoFlowParameters parameters = new InfoFlowParameters();
        // Requests 5 related items for the same fixed article id, with 200 sent as cid.
        parameters.putUrlParams("cid=",200);
        parameters.putUrlParams("count=",5);
        InfoFlowNetWorkApi.requestArticleRelated("17508628667318185509", parameters,
                listener);

    }

    /**
     * 全部城市列表
     */
    public void getCity(ResponseListener<JSONObject> listener) {
        InfoFlowNetWorkApi.requestInfoFlowCity(InfoFlowParameters.getEmpty(),
                listener);

    }

    /**
     * 推广：请求广告反馈数据
     */
    public void requestDislikeAd(ResponseListener<JSONObject> listener) {
        // The fixed article is fetched first so its dislike_infos can be parsed and sent through
        // requestDislikeAd. The caller's listener sees only that second response.
        InfoFlowNetWorkApi.requestArticle("8923118204034450455", InfoFlowParameters.getEmpty(),
                new ResponseListener<JSONObject>() {
            @Override
            public void onResponse(InfoFlowNetResponse<JSONObject> response) {
                // A null result ends the chain without calling the caller's listener. An error on
                // the first request also reaches no one, because onErrorResponse below is empty.
                if (response.getResult() != null) {
                    final JSONObject jsonObject = response.getResult().optJSONObject("data");
                    final ArticleItem item = ArticleItem.parse(jsonObject);
                    InfoFlowNetWorkApi.requestDislikeAd(item.dislike_infos,
                            listener);
                }
            }

            @Override
            public void onErrorResponse(ErrorReason reason) {

            }
        });
    }

    /**
     * 推荐：请求不喜欢反馈
     */
    public void requestDislike(ResponseListener<JSONObject> listener) {
        // Same two-step chain as requestDislikeAd, but the second request also carries the parsed
        // item's id, with its recoid and item_type added as URL parameters.
        InfoFlowNetWorkApi.requestArticle("18273169925207357818", InfoFlowParameters.getEmpty(),
                new ResponseListener<JSONObject>() {
            @Override
            public void onResponse(InfoFlowNetResponse<JSONObject> response) {
                if (response.getResult() != null) {
                    final JSONObject jsonObject = response.getResult().optJSONObject("data");
                    final ArticleItem item = ArticleItem.parse(jsonObject);
                    final InfoFlowParameters para = new InfoFlowParameters();
                    para.putUrlParams("recoid=", item.recoid);
                    para.putUrlParams("item_type=", item.item_type);
                    InfoFlowNetWorkApi.requestDislike(item.id, item.dislike_infos, para,
                            listener);
                }
            }

            @Override
            public void onErrorResponse(ErrorReason reason) {

            }
        });
    }
}
