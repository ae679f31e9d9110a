/*
 * Collects the string pieces and integer codes that requests use to build URLs, JSON bodies and
 * log records. Values ending in '=' are query parameter prefixes: a value follows them, and pairs
 * are joined with '&'. The rest are JSON keys, path segments or plain values. Constants are listed
 * alphabetically, so related ones are spread apart. Several share a value, such as NAME,
 * FOLLOW_NAME and CONSTELLATION_NAME, or TAG_NAME and TAG_DETAIL_TAG_NAME.
 */
package com.uc.application.infoflow.model.network.framework;

public class InfoFlowNetConstDef {
    /**
     * ACID and ACPF are query prefixes: appending a value right after gives a pair such as acid=5.
     */
    public static final String ACID = "acid=";
    public static final String ACPF = "acpf=";
    public static final String ACTION = "action";
    public static final String ADS_ENABLE = "enable_ad=";
    public static final String ADS_EXTRA = "ad_extra=";
    /**
     * Most path constants, such as ARTICLE and CHANNEL, have no leading slash because the default
     * host from InfoFlowRequest.getHost already ends with one. API_VER, COMMENT, USER_TAGS and
     * USER_TAG_RECOMMEND do start with a slash, so joining those onto that host doubles it.
     */
    public static final String API_VER = "/api/v1/";
    public static final String APP = "app=";
    /**
     * ARTICLE ends with a slash so an id can be joined after it; ARTICLE2 is the bare word, for
     * use as a key or as a final segment.
     */
    public static final String ARTICLE = "article/";
    public static final String ARTICLE2 = "article";
    /**
     * ARTICLE_SEARCH, like TAG_DETAIL and IM_ARTICLES, is a complete relative path rather than a
     * prefix.
     */
    public static final String ARTICLE_SEARCH = "article/search";
    public static final String AUTH = "auth/token/";
    public static final String AUTO = "auto=";
    public static final String BODY = "body";
    public static final String CANCEL = "cancel";
    public static final String CHANNEL = "channel/";
    public static final String CHANNELS_PATH = "channels";
    public static final String CHANNEL_IDENTITY_CODE = "ch_identity_code=";
    public static final String CID = "cid=";
    public static final String CITY_NAME = "city_name=";
    public static final String CITY_PATH = "cities";
    public static final String COMBO = "combo/api/v1/request";
    /**
     * COMMENT and COMMENT_PRE frame the comment URL. CommentRequest builds host + COMMENT_PRE +
     * article id + COMMENT; for example, id 42 gives cmt/article/42/comment, and the query
     * follows.
     */
    public static final String COMMENT = "/comment";
    /**
     * COMMENT_CONTENT, COMMENT_TIMESTAMP, COMMENT_COMID and COMMENT_SIGN equal the literal keys
     * that CommentRequest.getBody writes, alongside UCID; changing one here does not change that
     * body.
     */
    public static final String COMMENT_COMID = "comid";
    public static final String COMMENT_CONTENT = "content";
    public static final String COMMENT_FACEIMG = "faceimg";
    public static final String COMMENT_FANS_LEVEL = "fans_level";
    public static final String COMMENT_IS_MEMBER = "is_member";
    public static final String COMMENT_MEMEBER_LEVEL = "member_level";
    public static final String COMMENT_PARENT = "parent";
    public static final String COMMENT_PRE = "cmt/article/";
    public static final String COMMENT_SIGN = "sign";
    public static final String COMMENT_TIMESTAMP = "timestamp";
    public static final String COMMENT_USERNAME = "username";
    /**
     * COMMON_PARAM also serves as a marker: BaseRequest.getFullUrl signs a URL only if it contains
     * this text. COMMON_PARAM2 is the same name without '=', for use as a key.
     */
    public static final String COMMON_PARAM = "uc_param_str=";
    public static final String COMMON_PARAM2 = "uc_param_str";
    public static final String CONSTELLATION = "constellation";
    public static final String CONSTELLATION_NAME = "name";
    public static final String CONSTELLATION_NEED_INFO = "need_info";
    public static final String CONTENT_CNT = "content_cnt=";
    /**
     * CONTENT_ENCODING is an HTTP header name. GZIP_ENCODING and the two combined values below are
     * values for that header, while CONTENT_TYPE holds the JSON media type.
     */
    public static final String CONTENT_ENCODING = "Content-Encoding";
    public static final String CONTENT_LENGTH = "content_length=";
    public static final String CONTENT_RATIO = "content_ratio=";
    public static final String CONTENT_TYPE = "application/json";
    public static final String COUNT = "count=";
    public static final String CURRENT_TOTAL = "his_size=";
    public static final String DETAIL = "detail";
    public static final String DISLIKE = "notin";
    public static final String EARPHONE = "earphone=";
    /**
     * ENABLE_GZ2 is SP_GZ2 with the value 1 already attached, so it can be appended as a complete
     * pair.
     */
    public static final String ENABLE_GZ2 = "sp_gz=1";
    public static final String ENABLE_M9_ENCODEING = "xss_enc=";
    public static final String ENCODE_TYPE_AES128 = "31";
    public static final String ENCODE_TYPE_M9 = "1";
    public static final String FETCH_TIME = "ftime=";
    /**
     * FOLLOW, FOLLOW_NAME and FOLLOW_TYPE equal the keys that
     * FollowRequestItem.convertToJsonObject writes.
     */
    public static final String FOLLOW = "follow";
    public static final String FOLLOW_NAME = "name";
    public static final String FOLLOW_TYPE = "type";
    public static final String FROM = "from";
    public static final String FROM_ITEM = "from_item=";
    public static final String GUIDE = "guide/";
    public static final String GZIP_ENCODING = "gzip";
    public static final String GZIP_M9_ENCODEING = "gzip,m9";
    public static final String GZIP_WSGAES_ENCODEING = "gzip,wsg";
    public static final String HIS_METHOD = "his";
    public static final String IM_ARTICLES = "im/articles";
    public static final String INFO = "info";
    public static final String IS_CHOSEN = "is_chosen";
    public static final String ITEMTYPE = "itemtype";
    public static final String ITEM_TYPE = "item_type=";
    public static final String JS_LOG = "infoFlowJs";
    public static final String KEYWORD = "keyword";
    public static final String LIKE = "like";
    public static final String LOG = "infoFlowNet";
    /**
     * MAP_* values carry no '=', so they are keys or names, not query prefixes.
     */
    public static final String MAP_ARTICLES = "articles";
    public static final String MAP_CONSTELLATIONS = "constellations";
    public static final String MAP_DYNAMIC = "webviews";
    public static final String MAP_MICRONEWS = "micronews";
    public static final String MAP_RANKLIST = "ranklist";
    public static final String MAP_SPECIALS = "specials";
    public static final String MAP_SPORTLIVES = "sportlives";
    public static final String MAP_STOCKS = "stocks";
    public static final String MAP_TAG_RELATED = "relatetags";
    public static final String MAP_TOPICS = "topics";
    public static final String MAP_WEMEDIAS = "wemedias";
    /**
     * METHOD is the query prefix and METHOD2 the bare key. METHOD_KEY_*, HIS_METHOD, NEW_METHOD
     * and RENEW_METHOD are plain words meant to follow a prefix.
     */
    public static final String METHOD = "method=";
    public static final String METHOD2 = "method";
    public static final String METHOD_KEY_CHANNEL = "channel";
    public static final String METHOD_KEY_DEFAULT = "default";
    public static final String MOVING = "moving=";
    public static final String NAME = "name";
    public static final String NEED_TO_ADD = "need_to_add";
    /**
     * NET_LOG_* values are distinct integers with gaps (1, 2, 4 to 7, 10, 12, 13, 15, 16). A new
     * code must not reuse any of these, and existing values must stay as they are because senders
     * and readers compare raw numbers.
     */
    public static final int NET_LOG_AC_CLIST_CHANGE = 10;
    public static final int NET_LOG_AC_COMPETITIVE_PRODUCT_PUSH = 16;
    public static final int NET_LOG_AC_DISLIKE_TYPE = 6;
    public static final int NET_LOG_AC_READ_TYPE = 1;
    public static final int NET_LOG_AC_SHARE_TYPE = 2;
    public static final int NET_LOG_AC_SHOW = 5;
    public static final int NET_LOG_AC_TAG_CLICK = 7;
    public static final int NET_LOG_AC_VIDEO_EVENT = 15;
    public static final int NET_LOG_AC_WEB_EMPTY_SCREEN = 13;
    public static final int NET_LOG_AC_WEB_ERROR = 12;
    public static final int NET_LOG_ADD_FAVORITE = 4;
    public static final String NEW_METHOD = "new";
    public static final String NF_LABEL_HOME = "nf_label_home";
    public static final String NF_LABEL_SEARCH = "nf_label_search";
    public static final String NF_MY_LABEL_CHANNEL = "nf_my_label_channel";
    public static final String NO_OP = "no_op=";
    public static final String ONLY_STG = "only_stg=";
    public static final String OP_INFO_TITLE_COLOR = "title_color";
    public static final String PAGE = "page";
    public static final String PARAMS = "params";
    public static final String PATH = "path";
    public static final String PATH_COUNT = "count";
    public static final String PATH_NEWS = "news";
    public static final String PATH_POI = "poi";
    public static final String PATH_TAGS = "tags";
    public static final String PLOG = "log";
    public static final String PUSER = "puser=";
    public static final String QUERY = "query";
    public static final String READID = "readid=";
    public static final String RECOMMEND = "reco";
    /**
     * RECOMMEND_COUNT is kept as text, not a number, so it can be appended to a URL directly.
     */
    public static final String RECOMMEND_COUNT = "3";
    public static final String RECORD_ID = "recoid=";
    public static final String RELATED = "related";
    public static final String RELATED_VIDEO = "related_video";
    public static final String RENEW_METHOD = "renew";
    public static final String REQUEST_NUMBER = "req_number=";
    public static final String ROLES = "roles";
    /**
     * SC, SCENE, SIGN and the other '='-ending names below are query prefixes, the same as above.
     */
    public static final String SC = "sc=";
    public static final String SCENE = "scene=";
    public static final String SEARCHID = "searchid";
    public static final String SERVICE_TICKET = "service_ticket";
    public static final String SIGN = "sign=";
    public static final String SIZE = "size";
    public static final String SP_GZ2 = "sp_gz=";
    /**
     * STATISTICS_PATH is a path segment, while the STAT_* values are bare keys without '='. For
     * example, STAT_TIME is tm and STAT_LOGS is logs.
     */
    public static final String STATISTICS_PATH = "client_event";
    public static final String STAT_AC = "ac";
    public static final String STAT_ARTICLE_ID = "aid";
    public static final String STAT_CID = "cid";
    public static final String STAT_CONTENT = "content";
    public static final String STAT_DL_TYPE = "dl_type";
    public static final String STAT_DURATION = "duration";
    public static final String STAT_ITEM_TYPE = "item_type";
    public static final String STAT_LOGS = "logs";
    public static final String STAT_RECOID = "recoid";
    public static final String STAT_SUBAID = "sub_aid";
    public static final String STAT_TIME = "tm";
    public static final String TAB = "tab=";
    public static final String TAB_ID = "tab_id";
    public static final String TAG_DEFAULT = "Infoflow";
    public static final String TAG_DETAIL = "article/tag/detail";
    public static final String TAG_DETAIL_TAG_NAME = "tag_name=";
    public static final String TAG_DETAIL_TAG_ORIGIN = "origin=";
    /**
     * TAG_JS_ENTRANCE_* are four distinct codes from 0 to 3, declared in name order rather than
     * value order.
     */
    public static final int TAG_JS_ENTRANCE_SEARCH_REC = 1;
    public static final int TAG_JS_ENTRANCE_SEARCH_RESULT = 0;
    public static final int TAG_JS_ENTRANCE_WEB_CONTENT_HIGHLIGHT = 3;
    public static final int TAG_JS_ENTRANCE_WEB_CONTENT_REC = 2;
    /**
     * TAG_NAME holds the same text as TAG_DETAIL_TAG_NAME, so the two are interchangeable in a
     * URL.
     */
    public static final String TAG_NAME = "tag_name=";
    public static final String TAG_TAB = "tag_tab=";
    public static final String TAG_TYPE = "tag_type=";
    public static final String TAKE_SOFA = "take_sofa";
    public static final String TM = "_tm=";
    public static final String TOASTS = "toasts/";
    public static final String TYPE = "type";
    public static final String UC = "uc";
    public static final String UCID = "ucid";
    public static final String UIDTOKEN = "uidtoken";
    /**
     * USERS ends with a slash for appending, while USER_FOLLOW, USER_INFO, USER_ROLE and UNI_REG
     * are complete relative paths.
     */
    public static final String UNI_REG = "user/unireg";
    public static final String USERS = "user/";
    public static final String USER_FOLLOW = "user/follow";
    public static final String USER_INFO = "user/info";
    public static final String USER_ROLE = "user/role";
    /**
     * USER_TAG is a query prefix and is unrelated to the USER_TAGS path below it.
     */
    public static final String USER_TAG = "user_tag=";
    public static final String USER_TAGS = "/user/tags/";
    /**
     * USER_TAG_RECOMMEND is USER_TAGS with recommend appended.
     */
    public static final String USER_TAG_RECOMMEND = "/user/tags/recommend";
    public static final String WEMEDIA = "wemedia/";
}
