/*
 * Declares the client's HTTP calls to one community-app backend as a Retrofit interface. Each
 * method maps to one request, and nearly every fixed path is the shared wlqishequ endpoint with a
 * static action query parameter that names the server operation. The remaining inputs go into the
 * query string for GET methods or into a urlencoded form body for @FormUrlEncoded POST methods.
 * Every method returns an RxJava 1 Observable, so no request is sent until a caller subscribes,
 * and the response body is turned into the declared entity by a converter registered on the
 * Retrofit instance. Three methods take a caller-supplied @Url and two upload a single multipart
 * part; list calls page with begin/plen, begin/len or index/size pairs passed through unchanged.
 */
package com.eltevio.api;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import com.eltevio.dgc.entity.AddressBookApi;
import com.eltevio.dgc.entity.AllChatRecord;
import com.eltevio.dgc.entity.AuthInfoApi;
import com.eltevio.dgc.entity.AuthenticationApi;
import com.eltevio.dgc.entity.BatchSendResult;
import com.eltevio.dgc.entity.ChannelDetail;
import com.eltevio.dgc.entity.ChatMsg;
import com.eltevio.dgc.entity.CreditScoreApi;
import com.eltevio.dgc.entity.CreditScoreInfoApi;
import com.eltevio.dgc.entity.FriendRequestList;
import com.eltevio.dgc.entity.ImHostInfoApi;
import com.eltevio.dgc.entity.MakeFriendsApi;
import com.eltevio.dgc.entity.ManageApi;
import com.eltevio.dgc.entity.PushCountApi;
import com.eltevio.dgc.entity.SearchFriendApi;
import com.eltevio.dgc.entity.SystemInfoApi;
import com.eltevio.dgc.entity.TrendsInfo;
import com.eltevio.dgc.entity.api.ActsApi;
import com.eltevio.dgc.entity.api.AddFriendApi;
import com.eltevio.dgc.entity.api.AppInfoData;
import com.eltevio.dgc.entity.api.CardApi;
import com.eltevio.dgc.entity.api.ChatMsgApi;
import com.eltevio.dgc.entity.api.ChatRecord;
import com.eltevio.dgc.entity.api.CloudPinDaoApi;
import com.eltevio.dgc.entity.api.CommUpImgApi;
import com.eltevio.dgc.entity.api.CommunityInfoApi;
import com.eltevio.dgc.entity.api.CommunityPageApi;
import com.eltevio.dgc.entity.api.DiscoverApi;
import com.eltevio.dgc.entity.api.DynamicMsgApi;
import com.eltevio.dgc.entity.api.GetActsApi;
import com.eltevio.dgc.entity.api.GetAppSettingsApi;
import com.eltevio.dgc.entity.api.GetCurrencyInfoApi;
import com.eltevio.dgc.entity.api.GetOneAppSetting;
import com.eltevio.dgc.entity.api.GroupUnreadMsgApi;
import com.eltevio.dgc.entity.api.GroupUsersApi;
import com.eltevio.dgc.entity.api.HomeImgsApi;
import com.eltevio.dgc.entity.api.KindsSearchListApi;
import com.eltevio.dgc.entity.api.LoginAutoApi;
import com.eltevio.dgc.entity.api.MemberSearch;
import com.eltevio.dgc.entity.api.MemberTab;
import com.eltevio.dgc.entity.api.NativePinDaoListApi;
import com.eltevio.dgc.entity.api.NearUsersApi;
import com.eltevio.dgc.entity.api.PersonalMainApi;
import com.eltevio.dgc.entity.api.PinDaoListApi;
import com.eltevio.dgc.entity.api.PmApi;
import com.eltevio.dgc.entity.api.PostsCollectionApi;
import com.eltevio.dgc.entity.api.PostsSearchListApi;
import com.eltevio.dgc.entity.api.ResultApi;
import com.eltevio.dgc.entity.api.SearchApi;
import com.eltevio.dgc.entity.api.SearchAppApi;
import com.eltevio.dgc.entity.api.SectionMainApi;
import com.eltevio.dgc.entity.api.SectionMemsApi;
import com.eltevio.dgc.entity.api.SectionNewsApi;
import com.eltevio.dgc.entity.api.SessionIdApi;
import com.eltevio.dgc.entity.api.SettingVipApi;
import com.eltevio.dgc.entity.api.ShareAppResponse;
import com.eltevio.dgc.entity.api.SoulCloseStatusApi;
import com.eltevio.dgc.entity.api.SoulDownloadApi;
import com.eltevio.dgc.entity.api.SwitchAppApi;
import com.eltevio.dgc.entity.api.TipsApi;
import com.eltevio.dgc.entity.api.UDIDInfoApi;
import com.eltevio.dgc.entity.api.UploadChannelResultApi;
import com.eltevio.dgc.entity.api.VipConfigApi;
import com.eltevio.dgc.entity.api.WithdrawSMSCodeApi;
import com.eltevio.dgc.entity.api.uploadAudioApi;
import com.eltevio.dgc.entity.channel.ChannelPermissionApi;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import rx.Observable;

public interface ApiService {

    /**
     * 用户聊天列表
     */
    @GET("wlqishequ?action=sns/app_user_chat_list")
    Observable<AllChatRecord> getAppUserChatList(@Query(value = "begin") int begin, @Query(value = "plen") int plen);

    @POST("wlqishequ?action=sms/send_c_sms2")
    @FormUrlEncoded
    Observable<ResultApi> sendSmsCode2(@Field(value = "key") String key);

    /**
     * ver is a primitive int, so it is always present in the form body, whereas a null uid is
     * dropped. The result type is CloudPinDaoApi. This differs from the SectionNewsApi returned by
     * getUserPindaoList2 on the user_pindaolist2 action, so switching between the two actions also
     * means switching the result handling.
     */
    @FormUrlEncoded
    @POST("wlqishequ?action=pindao/user_pindaolist")
    Observable<CloudPinDaoApi> getUserPindaoList(@Field(value = "uid") String uid, @Field(value = "ver") int ver);

    /**
     * 分页获取帖子
     */
    @GET("wlqishequ?action=lbbs/around_bbs_post")
    Observable<PostsCollectionApi> getAroundBbsPosts(@Query(value = "id") String id, @Query(value = "begin") int begin, @Query(value = "plen") int plen);

    /**
     * 搜索成员
     */
    @FormUrlEncoded
    @POST("wlqishequ?action=sns/search_users")
    Observable<SearchFriendApi> searchUsers(@Field(value = "key") String key, @Field(value = "begin") int begin, @Field(value = "len") int len, @Field(value = "app_kind") String app_kind);

    /**
     * 认证功能
     */
    @GET("wlqishequ?action=pindao/get_auth_pindao")
    Observable<AuthenticationApi> getAuthPindao(@Query(value = "uid") String uid, @Query(value = "begin") int begin, @Query(value = "plen") int plen, @Query(value = "act") String act, @Query(value = "kind_id") int kind_id);

    /**
     * Unlike most list calls here, this one pages with index and size instead of begin and plen;
     * getNewHotPosts uses the same pair. A caller moving between endpoints has to map its paging
     * values onto the other parameter names. need_imgs and need_whs are Strings, so the server
     * receives exactly the caller's text, and a null omits that parameter from the URL.
     */
    @GET("wlqishequ?action=lbbs/get_acts")
    Observable<GetActsApi> getActs(@Query(value = "ibg_kind") String ibg_kind, @Query(value = "index") int index, @Query(value = "size") int size, @Query(value = "need_imgs") String need_imgs, @Query(value = "need_whs") String need_whs);
    /**
     * 最新帖子
     */
    @FormUrlEncoded
    @POST("wlqishequ?action=lbbs/new_bbs_posts")
    Observable<PostsCollectionApi> getNewBbsPosts(@Field(value = "id") String id, @Field(value = "begin") int begin, @Field(value = "plen") int plen, @Field(value = "need_imgs") String need_imgs, @Field(value = "need_flag") boolean need_flag, @Field(value = "need_whs") String need_whs);

    /**
     * vip配置
     */
    @GET("wlqishequ?action=app/vip_setconfig")
    Observable<SettingVipApi> setVipConfig(@Query(value = "app_kind") String app_kind, @Query(value = "vip_times") int vip_times, @Query(value = "money") String money);

    /**
     * 查询活动
     */
    @GET("wlqishequ?action=lbbs/bbs_acts")
    Observable<ActsApi> getBbsActs(@Query(value = "uid") String uid, @Query(value = "op") int op, @Query(value = "act_kind") String act_kind, @Query(value = "index") int index, @Query(value = "size") int size);

    /**
     * 最新互动帖子
     */
    @GET("wlqishequ?action=lbbs/new_posts_action2")
    Observable<PostsCollectionApi> getNewPostsAction(@Query(value = "app_kind") String app_kind, @Query(value = "day") int day, @Query(value = "flag") String flag, @Query(value = "begin") int begin, @Query(value = "plen") int plen,
                                              @Query(value = "need_imgs") String need_imgs, @Query(value = "need_flag") boolean need_flag, @Query(value = "need_whs") String need_whs);

    /**
     * 最新带图帖子
     */
    @GET("wlqishequ?action=lbbs/new_posts_imgs")
    Observable<PostsCollectionApi> getNewPostsImgs(@Query(value = "app_kind") String app_kind, @Query(value = "day") int day, @Query(value = "flag") String flag, @Query(value = "gps_lng") String gps_lng,
                                            @Query(value = "gps_lat") String gps_lat,
                                            @Query(value = "begin") int begin, @Query(value = "plen") int plen,
                                            @Query(value = "need_imgs") String need_imgs, @Query(value = "need_flag") boolean need_flag, @Query(value = "need_whs") String need_whs,
                                            @Query(value = "addr") String addr
    );

    /**
     * 查询手机号码是否已经被注册
     */
    @FormUrlEncoded
    @POST("wlqishequ?action=c/is_registed")
    Observable<ResultApi> isRegistered(@Field(value = "phone") String mobile, @Field(value = "app_kind") String app_kind);

    /**
     * 请求加好友
     */
    @FormUrlEncoded
    @POST("wlqishequ?action=sns/make_friend_req")
    Observable<MakeFriendsApi> makeFriendRequest(@Field(value = "uid") String uid, @Field(value = "to_uid") String to_uid, @Field(value = "flag") int flag);

    /**
     * 分页查询频道
     */
    @GET("wlqishequ?action=lbbs/new_class_api")
    Observable<PinDaoListApi> getNewClassList(@Query(value = "op") String op, @Query(value = "class_id") String class_id, @Query(value = "begin") int begin, @Query(value = "plen") int plen);

    @GET("wlqishequ?action=lbbs/bbs_tag_post2")
    Observable<PostsCollectionApi> getBbsTagPosts(@Query(value = "app_kind") String app_kind, @Query(value = "kind_id") String kind_id, @Query(value = "tag") int tag,
                                           @Query(value = "begin") int begin, @Query(value = "plen") int plen, @Query(value = "need_flag") boolean need_flag);

    /**
     * 给手机用户发送APP消息
     */
    @FormUrlEncoded
    @POST("wlqishequ?action=app/send_msg")
    Observable<BatchSendResult> sendAppMsg(@Field(value = "msg") String msg, @Field(value = "xid") String xid, @Field(value = "xlen") int xlen, @Field(value = "xkind") String xkind, @Field(value = "phone_uid") String phone_uid, @Field(value = "uid") String uid);

    /**
     * 获取APP配置数据
     */
    @GET("wlqishequ?action=app/get_app_settings")
    Observable<GetAppSettingsApi> getAppSettings(@Query(value = "app_kind") String app_kind, @Query(value = "is_app") String is_app, @Query(value = "imei") String imei);

    /**
     * Returns the same AuthInfoApi type as getBbsAuthNoticePosts, but this call also sends the
     * requesting uid. Both page with begin and plen, so one handler written for AuthInfoApi can
     * consume either response.
     */
    @GET("wlqishequ?action=lbbs/bbs_auth_posts")
    Observable<AuthInfoApi> getBbsAuthPosts(@Query(value = "uid") String uid, @Query(value = "app_kind") String app_kind, @Query(value = "id") String id, @Query(value = "begin") int begin, @Query(value = "plen") int plen);

    /**
     * 发送短信验证码（访客身份）
     */
    @FormUrlEncoded
    @POST("wlqishequ?action=sms/send_c_sms")
    Observable<ResultApi> sendSmsCode(@Field(value = "phone") String phone, @Field(value = "ibg_kind") String ibg_kind, @Field(value = "type") String type, @Field(value = "s_secret_key") String s_secret_key);

    /**
     * 成员
     */
    @GET("wlqishequ?action=lbbs/bbs_index_mems2")
    Observable<SectionMemsApi> getBbsIndexMembers(@Query(value = "id") String id, @Query(value = "gps_lng") String gps_lng, @Query(value = "gps_lat") String gps_lat, @Query(value = "addr") String addr, @Query(value = "begin") int begin, @Query(value = "plen") int plen);

    /**
     * 好友圈(从intro获取)
     */
    @GET("wlqishequ?action=lbbs/user_posts")
    Observable<PostsCollectionApi> getUserPosts(@Query(value = "uid") String fuid, @Query(value = "gps_lng") String gps_lng, @Query(value = "gps_lat") String gps_lat, @Query(value = "addr") String addr,
                                         @Query(value = "begin") int begin, @Query(value = "plen") int plen, @Query(value = "need_imgs") String need_imgs);

    /**
     * 禁言用户
     */
    @FormUrlEncoded
    @POST("wlqishequ?action=app/app_user_shutup")
    Observable<ResultApi> shutUpAppUser(@Field(value = "app_kind") String app_kind, @Field(value = "app_uid") String app_uid, @Field(value = "uid") String uid, @Field(value = "user_name") String user_name, @Field(value = "disable_time") long disableTime, @Field(value = "msg") String msg);

    /**
     * 发聊天消息
     */
    @FormUrlEncoded
    @POST("wlqishequ?action=sns/send_msg")
    Observable<ChatMsg> sendChatMsg(@Field(value = "uid") String uid, @Field(value = "to_uid") String to_uid, @Field(value = "msg") String msg, @Field(value = "xid") String xid, @Field(value = "xlen") long xlen, @Field(value = "xkind") String xkind, @Field(value = "gps_lng") String gps_lng
            , @Field(value = "gps_lat") String gps_lat, @Field(value = "addr") String addr);

    /**
     * 重设密码
     */
    @FormUrlEncoded
    @POST("wlqishequ?action=c/reback_user_pwd")
    Observable<ResultApi> resetUserPassword(@Field(value = "phone") String phone, @Field(value = "is_self") String is_self, @Field(value = "new_pwd") String new_pwd, @Field(value = "app_kind") String app_kind, @Field(value = "sms_code") String sms_code);

    /**
     * 回帖
     */
    @FormUrlEncoded
    @POST("wlqishequ?action=lbbs/new_reply_plus")
    Observable<ResultApi> replyNewPost(@Field(value = "post_id") String post_id, @Field(value = "content") String content, @Field(value = "uid") String uid, @Field(value = "gps_lng") String gps_lng, @Field(value = "gps_lat") String gps_lat, @Field(value = "addr") String addr);

    /**
     * 获取UDID信息
     */
    @GET("wlqishequ?action=comm/get_udid_info")
    Observable<UDIDInfoApi> getUdidInfo(@Query(value = "ibg_kind") String ibg_kind, @Query(value = "imei") String imei, @Query(value = "imsi") String imsi, @Query(value = "serial_num") String serial_num, @Query(value = "android_id") String android_id, @Query(value = "mac") String mac, @Query(value = "ibg_ver") int ibg_ver, @Query(value = "m") String m, @Query(value = "model") String model, @Query(value = "sdk_ver") String sdk_ver, @Query(value = "moudle") String moudle);

    /**
     * 保存名片
     */
    @FormUrlEncoded
    @POST("wlqishequ?action=circle/save_card")
    Observable<ResultApi> saveCard(@Field(value = "uid") String uid, @Field(value = "name") String name, @Field(value = "qq") String qq, @Field(value = "weixin") String weixin,
                            @Field(value = "phone") String phone, @Field(value = "email") String email, @Field(value = "home_addr") String home_addr, @Field(value = "desc") String desc);

    /**
     * 发建群消息
     */
    @FormUrlEncoded
    @POST("wlqishequ?action=sns/send_group_msg")
    Observable<ChatMsg> sendGroupMsg(@Field(value = "app_kind") String app_kind, @Field(value = "uid") String uid, @Field(value = "user_name") String user_name, @Field(value = "tx_id") String tx_id, @Field(value = "kind_id") String kind_id, @Field(value = "msg") String msg, @Field(value = "xkind") String xkind, @Field(value = "xid") String xid, @Field(value = "xlen") Long xlen, @Field(value = "addr") String addr);

    /**
     * 最新热点帖子
     */
    @GET("wlqishequ?action=lbbs/get_new_hots2")
    Observable<PostsCollectionApi> getNewHotPosts(@Query(value = "ibg_kind") String ibg_kind, @Query(value = "need_img") boolean need_img, @Query(value = "need_imgs") boolean need_imgs, @Query(value = "need_whs") boolean need_whs, @Query(value = "index") int index, @Query(value = "size") int size);


    /**
     * Shares its ChannelDetail result type with getPindaoDetail. This variant narrows by class_id
     * and the next one by k_status; both take op and need_desc as raw strings. The paging values
     * come first in the signature here, unlike most methods in this interface, so positional
     * callers must pass begin and plen before op.
     */
    @GET("wlqishequ?action=pindao/pindao_class_api")
    Observable<ChannelDetail> getPindaoClassDetail(@Query(value = "begin") int begin, @Query(value = "plen") int plen, @Query(value = "op") String op, @Query(value = "class_id") String class_id, @Query(value = "need_desc") String need_desc);

    /**
     * Differs from getPindaoClassDetail only in the action and in sending k_status where that call
     * sends class_id. A null k_status or need_desc is left out of the URL altogether rather than
     * sent as an empty parameter, while begin and plen are always written.
     */
    @GET("wlqishequ?action=pindao/pindao_api")
    Observable<ChannelDetail> getPindaoDetail(@Query(value = "begin") int begin, @Query(value = "plen") int plen, @Query(value = "op") String op, @Query(value = "k_status") String k_status, @Query(value = "need_desc") String need_desc);

    /**
     * 上传图片
     */
    @Multipart
    @POST("wlqishequ?action=comm/comm_up_img&app_kind=ibuger_wlqishequ")
    Observable<CommUpImgApi> uploadCommImage(@Part MultipartBody.Part part);

    /**
     * 上传语音
     */
    @Multipart
    @POST("wlqishequ?action=comm/up_audio")
    Observable<uploadAudioApi> uploadAudio(@Part MultipartBody.Part part);

    /**
     * 用户密码登入
     */
    @FormUrlEncoded
    @POST("wlqishequ?action=c/login_app_comm2")
    Observable<LoginAutoApi> loginAppComm(@Field(value = "key") String key);

    /**
     * One of six methods returning TrendsInfo with the same uid, begin and plen signature:
     * user_feeds_sec, user_feeds_me, user_friend_feeds_sec, user_reply_aware, user_praise_aware
     * and user_feeds_src. They differ only in the action, so a caller can choose the Observable by
     * feed and process every result the same way.
     */
    @GET("wlqishequ?action=c/user_feeds_sec")
    Observable<TrendsInfo> getUserFeedsSec(@Query(value = "uid") String uid, @Query(value = "begin") int begin, @Query(value = "plen") int plen);

    /**
     * The Java parameter is called id but is sent as kind_id, so the value reaches the server
     * under that name whatever the caller calls it. desc is a String passed through verbatim. The
     * result is ChatRecord, the same type returned by the one-to-one getMsgs and getUsersMsg
     * calls.
     */
    @GET("wlqishequ?action=sns/group_msgs")
    Observable<ChatRecord> getGroupMsgs(@Query(value = "kind_id") String id, @Query(value = "begin") int begin, @Query(value = "plen") int plen, @Query(value = "desc") String desc);

    /**
     * 最新帖子
     */
    @FormUrlEncoded
    @POST("wlqishequ?action=lbbs/new_bbs_posts2")
    Observable<PostsCollectionApi> getNewBbsPosts2(@Field(value = "id") String id, @Field(value = "begin") int begin, @Field(value = "plen") int plen, @Field(value = "need_imgs") String need_imgs, @Field(value = "need_flag") boolean need_flag, @Field(value = "need_whs") String need_whs);

    /**
     * 最热广场帖子
     */
    @GET("wlqishequ?action=lbbs/hot_posts2")
    Observable<PostsCollectionApi> getHotPosts(@Query(value = "app_kind") String app_kind, @Query(value = "day") int day, @Query(value = "flag") String flag, @Query(value = "begin") int begin, @Query(value = "plen") int plen, @Query(value = "need_imgs") String need_imgs, @Query(value = "need_flag") boolean need_flag, @Query(value = "need_whs") String need_whs);

    /**
     * 获取UDID 凭证
     */
    @GET("wlqishequ?action=comm/get_udid_session")
    Observable<SessionIdApi> getUdidSession(@Query(value = "udid") String udid, @Query(value = "safe_md5") String safe_md5);

    /**
     * 回应加好友
     */
    @FormUrlEncoded
    @POST("wlqishequ?action=sns/rsp_mkf_req")
    Observable<AddFriendApi> respondMakeFriendRequest(@Field(value = "uid") String uid, @Field(value = "mf_id") String mf_id, @Field(value = "check") int check);

    /**
     * 分页获取聊天
     */
    @GET("wlqishequ?action=sns/get_msgs")
    Observable<ChatRecord> getMsgs(@Query(value = "uid") String uid, @Query(value = "to_uid") String to_uid, @Query(value = "begin") int begin, @Query(value = "plen") int plen);

    /**
     * 保存APP设置项
     */
    @FormUrlEncoded
    @POST("wlqishequ?action=app/save_app_settings")
    Observable<ResultApi> saveAppSettings(@Field(value = "app_kind") String app_kind, @Field(value = "s_udid") String s_udid, @Field(value = "kv") String kv);

    @FormUrlEncoded
    @POST("wlqishequ?action=lbbs/bbs_info")
    Observable<SectionMainApi> getBbsInfo(@Field(value = "id") String id, @Field(value = "uid") String uid, @Field(value = "gps_lng") String gps_lng, @Field(value = "gps_lat") String gps_lat);

    /**
     * Mirrors getBbsIndexMembers: the same query names, the same SectionMemsApi result and
     * begin/plen paging, with only the action differing, so both lists can be parsed the same way.
     * getPostVisitors and getVisitors follow the same shape but are keyed by post_id and to_uid
     * instead of id.
     */
    @GET("wlqishequ?action=lbbs/bbs_index_visitors")
    Observable<SectionMemsApi> getBbsIndexVisitors(@Query(value = "id") String id, @Query(value = "gps_lng") String gps_lng, @Query(value = "gps_lat") String gps_lat, @Query(value = "addr") String addr, @Query(value = "begin") int begin, @Query(value = "plen") int plen);

    /**
     * Sends the account name and password as form fields along with app_kind, imei and mac. It
     * yields the same LoginAutoApi type as loginAppComm, registerAuto and getUserInfo, so one
     * result handler can process all four. Any string left null is omitted from the body instead
     * of being sent empty.
     */
    @FormUrlEncoded
    @POST("wlqishequ?action=c/login_website")
    Observable<LoginAutoApi> loginWebsite(@Field(value = "user") String user, @Field(value = "pwd") String pwd, @Field(value = "app_kind") String app_kind, @Field(value = "imei") String imei, @Field(value = "mac") String mac);

    /**
     * 广播帖子
     */
    @FormUrlEncoded
    @POST("wlqishequ?action=im_push/post_im_push")
    Observable<ResultApi> postImPush(@Field(value = "post_id") String post_id, @Field(value = "subject") String subject, @Field(value = "content") String content, @Field(value = "app_kind") String app_kind, @Field(value = "uid") String uid, @Field(value = "to_uid") String to_uid);

    /**
     * 自动注册
     */
    @FormUrlEncoded
    @POST("wlqishequ?action=c/regist_auto_new")
    Observable<LoginAutoApi> registerAuto(@Field(value = "key") String key);

    /**
     * Same uid, begin and plen signature and TrendsInfo result as getUserFeedsSec; only the action
     * differs.
     */
    @GET("wlqishequ?action=c/user_feeds_me")
    Observable<TrendsInfo> getUserFeedsMe(@Query(value = "uid") String uid, @Query(value = "begin") int begin, @Query(value = "plen") int plen);

    /**
     * 最热帖子
     */
    @FormUrlEncoded
    @POST("wlqishequ?action=lbbs/hot_bbs_posts2")
    Observable<PostsCollectionApi> getHotBbsPosts2(@Field(value = "id") String id, @Field(value = "begin") int begin, @Field(value = "plen") int plen, @Field(value = "need_imgs") String need_imgs, @Field(value = "need_flag") boolean need_flag, @Field(value = "need_whs") String need_whs);

    /**
     * 获取APP设置项
     */
    @GET("wlqishequ?action=app/get_app_setting_key")
    Observable<GetOneAppSetting> getAppSettingByKey(@Query(value = "app_kind") String app_kind, @Query(value = "setting_key") String setting_key);

    /**
     * 修改关闭状态
     */
    @GET("wlqishequ?action=souldownload/change_closed_status")
    Observable<ResultApi> changeClosedStatus(@Query(value = "uid") String uid, @Query(value = "d_app_kind") String d_app_kind, @Query(value = "is_closed") int is_closed);

    /**
     * 系统消息分页
     */
    @GET("wlqishequ?action=sys_info/user_sys_info_list")
    Observable<SystemInfoApi> getSystemInfoList(@Query(value = "uid") String uid, @Query(value = "app_kind") String app_kind, @Query(value = "begin") int begin, @Query(value = "plen") int plen);

    /**
     * Named like a getter but issued as a form POST, so all three values travel in the body.
     * is_app_req is a String, so the flag's exact text is chosen by the caller. The result is the
     * generic ResultApi that most write operations here also return.
     */
    @POST("wlqishequ?action=cbm/get_app_cb_info")
    @FormUrlEncoded
    Observable<ResultApi> getAppCbInfo(@Field(value = "phone_uid") String phone_uid, @Field(value = "app_kind") String app_kind, @Field(value = "is_app_req") String is_app_req);

    /**
     * type is a free String sent verbatim, and to_uid names the other user, so the caller decides
     * the kind of shielding entirely. A null for any of the four fields drops that field from the
     * form body.
     */
    @FormUrlEncoded
    @POST("wlqishequ?action=app/user_shielded")
    Observable<ResultApi> setUserShielded(@Field(value = "app_kind") String app_kind, @Field(value = "uid") String uid, @Field(value = "to_uid") String to_uid, @Field(value = "type") String type);

    /**
     * 帖子访客
     */
    @GET("wlqishequ?action=lbbs/post_visitors")
    Observable<SectionMemsApi> getPostVisitors(@Query(value = "post_id") String post_id, @Query(value = "gps_lng") String gps_lng, @Query(value = "gps_lat") String gps_lat, @Query(value = "addr") String addr, @Query(value = "begin") int begin, @Query(value = "plen") int plen);

    /**
     * 个人首页详情
     */
    @GET("wlqishequ?action=sns/get_user_info_xq")
    Observable<PersonalMainApi> getUserInfoXq(@Query(value = "uid") String uid, @Query(value = "to_uid") String to_uid, @Query(value = "gps_lng") String gps_lng, @Query(value = "gps_lat") String gps_lat, @Query(value = "addr") String addr);

    /**
     * 查询APP首页图
     */
    @GET("wlqishequ?action=app/app_main_img_post")
    Observable<HomeImgsApi> getAppMainImages(@Query(value = "s_ibg_kind") String app_kind);

    /**
     * Friend-feed member of the TrendsInfo group. The method name drops the sec suffix that the
     * action keeps, so search by the action string, not the method name, when matching client
     * calls to server operations.
     */
    @GET("wlqishequ?action=c/user_friend_feeds_sec")
    Observable<TrendsInfo> getUserFriendFeeds(@Query(value = "uid") String uid, @Query(value = "begin") int begin, @Query(value = "plen") int plen);

    /**
     * 最热优帖帖子
     */
    @GET("wlqishequ?action=lbbs/hot_and_good_bbs_posts")
    Observable<PostsCollectionApi> getHotAndGoodBbsPosts(@Query(value = "id") String id, @Query(value = "begin") int begin, @Query(value = "plen") int plen, @Query(value = "need_imgs") String need_imgs, @Query(value = "need_flag") boolean need_flag, @Query(value = "need_whs") String need_whs);

    /**
     * The only fixed path here that includes a scheme and host. Retrofit treats an absolute URL in
     * the annotation as the complete target, so this request goes to that host instead of the base
     * URL that every relative path is resolved against. It also lacks the wlqishequ?action=
     * prefix, and its two form fields make up the whole body.
     */
    @FormUrlEncoded
    @POST("http://currency.example/currency/currency_info")
    Observable<GetCurrencyInfoApi> getCurrencyInfo(@Field(value = "app_kind") String app_kind, @Field(value = "currency_type") String currency_type);


    /**
     * 附近用户查询
     */
    @GET("wlqishequ?action=c/nearby_users")
    Observable<NearUsersApi> getNearbyUsers(@Query(value = "uid") String uid, @Query(value = "app_kind") String app_kind, @Query(value = "begin") int begin, @Query(value = "plen") int plen);

    /**
     * 删除频道管理人
     */
    @FormUrlEncoded
    @POST("wlqishequ?action=pindao/pd_manager_del")
    Observable<ResultApi> deletePindaoManager(@Field(value = "phone_uid") String phone_uid, @Field(value = "uid") String uid, @Field(value = "kind_id") String kind_id);

    /**
     * 切换APP
     */
    @GET("wlqishequ?action=souldownload/switch_app")
    Observable<SwitchAppApi> switchApp(@Query(value = "d_app_kind") String d_app_kind, @Query(value = "imei") String imei, @Query(value = "o_uid") String o_uid, @Query(value = "d_uid") String d_uid);

    /**
     * 获取访客
     */
    @GET("wlqishequ?action=sns/get_visitors")
    Observable<SectionMemsApi> getVisitors(@Query(value = "to_uid") String to_uid, @Query(value = "gps_lng") String gps_lng, @Query(value = "gps_lat") String gps_lat, @Query(value = "addr") String addr, @Query(value = "begin") int begin, @Query(value = "plen") int plen);

    /**
     * 修改用户信息
     */
    @FormUrlEncoded
    @POST("wlqishequ?action=c/mod_user_info")
    Observable<ResultApi> modifyUserInfo(@Field(value = "phone") String phone, @Field(value = "name") String name, @Field(value = "phone_uid") String phone_uid, @Field(value = "code") String code, @Field(value = "app_kind") String app_kind);

    /**
     * Takes only app_kind and returns DiscoverApi. A null app_kind leaves the URL carrying nothing
     * but the static action parameter.
     */
    @GET("wlqishequ?action=app/app_link_list")
    Observable<DiscoverApi> getAppLinkList(@Query(value = "app_kind") String app_kind);

    /**
     * 获取聊天消息
     */
    @GET("wlqishequ?action=sns/user_msgs")
    Observable<ChatMsgApi> getUserMsgs(@Query(value = "uid") String uid, @Query(value = "begin") int begin, @Query(value = "plen") int plen);

    /**
     * GET counterpart of getNewBbsPosts2, with the same six parameters. Here they go into the
     * query string instead of a form body, and need_flag is written as true or false.
     * getHotBbsPostsImg pairs with getHotBbsPosts2 in the same way, differing from its POST
     * sibling only in the verb and in the _img suffix on the action.
     */
    @GET("wlqishequ?action=lbbs/new_bbs_posts2_img")
    Observable<PostsCollectionApi> getNewBbsPostsImg(@Query(value = "id") String id, @Query(value = "begin") int begin, @Query(value = "plen") int plen, @Query(value = "need_imgs") String need_imgs, @Query(value = "need_flag") boolean need_flag, @Query(value = "need_whs") String need_whs);

    /**
     * Returns LoginAutoApi, the same type the login and auto-register calls yield, so a profile
     * refresh can be processed by the same code that handles a login result. all_info is a String
     * flag sent unchanged.
     */
    @GET("wlqishequ?action=c/get_user_info")
    Observable<LoginAutoApi> getUserInfo(@Query(value = "phone_uid") String phone_uid, @Query(value = "all_info") String all_info);

    /**
     * 搜索分类
     */
    @FormUrlEncoded
    @POST("wlqishequ?action=lbbs/bbs_kinds_query2")
    Observable<PinDaoListApi> searchBbsKinds(@Field(value = "key") String key, @Field(value = "app_kind") String app_kind, @Field(value = "begin") int begin, @Field(value = "plen") int plen);

    /**
     * 修改用户密码
     */
    @FormUrlEncoded
    @POST("wlqishequ?action=c/mod_user_pwd")
    Observable<ResultApi> modifyUserPassword(@Field(value = "pwd") String pwd, @Field(value = "new_pwd") String new_pwd, @Field(value = "phone_uid") String phone_uid);

    /**
     * 认证功能
     */
    @FormUrlEncoded
    @POST("wlqishequ?action=lbbs/auth_post")
    Observable<ResultApi> authPost(@Field(value = "post_id") String post_id, @Field(value = "app_kind") String app_kind, @Field(value = "uid") String uid, @Field(value = "reason") String reason, @Field(value = "auth_status") String auth_status);

    /**
     * 分类兴趣
     */
    @GET("wlqishequ?action=lbbs/follow_kind_list2")
    Observable<SectionNewsApi> getFollowKindList(@Query(value = "uid") String uid);

    /**
     * Reply-notification list in the TrendsInfo group, paged with begin and plen.
     * getUserPraiseAware, just below setPindaoManager, uses the identical shape under the
     * user_praise_aware action.
     */
    @GET("wlqishequ?action=c/user_reply_aware")
    Observable<TrendsInfo> getUserReplyAware(@Query(value = "uid") String uid, @Query(value = "begin") int begin, @Query(value = "plen") int plen);

    /**
     * 最热帖带图
     */
    @GET("wlqishequ?action=lbbs/hot_bbs_posts2_img")
    Observable<PostsCollectionApi> getHotBbsPostsImg(@Query(value = "id") String id, @Query(value = "begin") int begin, @Query(value = "plen") int plen, @Query(value = "need_imgs") String need_imgs, @Query(value = "need_flag") boolean need_flag, @Query(value = "need_whs") String need_whs);

    /**
     * 保存频道列表
     */
    @FormUrlEncoded
    @POST("wlqishequ?action=pindao/save_user_pindaolist")
    Observable<UploadChannelResultApi> saveUserPindaoList(@Field(value = "uid") String uid, @Field(value = "list") String list);

    /**
     * 等待认证
     */
    @GET("wlqishequ?action=lbbs/bbs_auth_notice_post")
    Observable<AuthInfoApi> getBbsAuthNoticePosts(@Query(value = "id") String id, @Query(value = "app_kind") String app_kind, @Query(value = "begin") int begin, @Query(value = "plen") int plen);

    /**
     * 设置频道管理人
     */
    @FormUrlEncoded
    @POST("wlqishequ?action=pindao/pd_manager_set")
    Observable<ResultApi> setPindaoManager(@Field(value = "phone_uid") String phone_uid, @Field(value = "uid") String uid, @Field(value = "kind_id") String kind_id);

    /**
     * 查询条件获取验证码
     */
    @FormUrlEncoded
    @POST("wlqishequ?action=sms/send_c_sms")
    Observable<WithdrawSMSCodeApi> sendWithdrawSmsCode(@Field(value = "phone") String phone, @Field(value = "ibg_kind") String ibg_kind, @Field(value = "type") String type, @Field(value = "s_secret_key") String s_secret_key, @Field(value = "from") String from);

    /**
     * 首页推荐/我的分类 这里传入s_ibg_kind
     */
    @FormUrlEncoded
    @POST("wlqishequ?action=pindao/get_tj_huashuo_pd")
    Observable<NativePinDaoListApi> getRecommendedPindao(@Field(value = "s_ibg_kind") String app_kind);

    /**
     * 点赞提醒
     */
    @GET("wlqishequ?action=c/user_praise_aware")
    Observable<TrendsInfo> getUserPraiseAware(@Query(value = "uid") String uid, @Query(value = "begin") int begin, @Query(value = "plen") int plen);

    /**
     * 向指定URL提交版本号
     */
    @FormUrlEncoded
    @POST
    Observable<TipsApi> postUrlWithVersion(@Url String url, @Field(value = "ver") String ver);

    /**
     * 删除活动
     */
    @FormUrlEncoded
    @POST("wlqishequ?action=lbbs/bbs_act_del")
    Observable<ResultApi> deleteBbsAct(@Field(value = "post_id") String post_id, @Field(value = "uid") String uid, @Field(value = "op") int op, @Field(value = "act_kind") int act_kind);

    /**
     * 恢复禁言
     */
    @FormUrlEncoded
    @POST("wlqishequ?action=app/app_shutup_cancel")
    Observable<ResultApi> cancelAppShutUp(@Field(value = "app_kind") String app_kind, @Field(value = "app_uid") String app_uid, @Field(value = "uid") String uid);

    /**
     * 查询APP信息
     */
    @FormUrlEncoded
    @POST("wlqishequ?action=app/app_info")
    Observable<AppInfoData> getAppInfo(@Field(value = "app_kind") String app_kind);

    /**
     * Last of the TrendsInfo feeds. Its action, user_feeds_src, differs by one letter from
     * user_feeds_sec in getUserFeedsSec, so calling the wrong method still compiles and
     * type-checks but requests a different action.
     */
    @GET("wlqishequ?action=c/user_feeds_src")
    Observable<TrendsInfo> getUserFeedsSrc(@Query(value = "uid") String uid, @Query(value = "begin") int begin, @Query(value = "plen") int plen);

    /**
     * Posts two String form fields, uid and img_id; a null in either is dropped from the body,
     * leaving the server only the other one. The result is the generic ResultApi.
     */
    @FormUrlEncoded
    @POST("wlqishequ?action=sns/save_tx_imgid")
    Observable<ResultApi> saveTxImgId(@Field(value = "uid") String uid, @Field(value = "img_id") String img_id);

    /**
     * 搜索分类
     */
    @FormUrlEncoded
    @POST("wlqishequ?action=lbbs/kind_search")
    Observable<KindsSearchListApi> searchKinds(@Field(value = "title") String title, @Field(value = "app_kind") String app_kind, @Field(value = "begin") int begin, @Field(value = "plen") int plen);

    /**
     * 导入手机联系人
     */
    @FormUrlEncoded
    @POST("wlqishequ?action=c/telephony_import")
    Observable<ResultApi> importTelephony(@Field(value = "uid") String uid, @Field(value = "app_kind") String app_kind, @Field(value = "list") String list);

    /**
     * 查询已关注分类
     */
    @FormUrlEncoded
    @POST("wlqishequ?action=pindao/user_pindaolist2")
    Observable<SectionNewsApi> getUserPindaoList2(@Field(value = "uid") String uid);

    /**
     * 获取通讯录
     */
    @GET("wlqishequ?action=sns/good_friends")
    Observable<AddressBookApi> getGoodFriends(@Query(value = "uid") String uid, @Query(value = "begin") int begin, @Query(value = "len") int len);

    /**
     * 获取信息状态
     */
    @FormUrlEncoded
    @POST("wlqishequ?action=comm/user_status_all")
    Observable<DynamicMsgApi> getUserStatusAll(@Field(value = "app") String app, @Field(value = "uid") String uid);

    /**
     * 搜索帖子
     */
    @FormUrlEncoded
    @POST("wlqishequ?action=lbbs/post_search2")
    Observable<PostsSearchListApi> searchPosts(@Field(value = "title") String title, @Field(value = "app_kind") String app_kind, @Field(value = "begin") int begin, @Field(value = "plen") int plen);

    /**
     * 获取IM HOST
     */
    @FormUrlEncoded
    @POST("wlqishequ?action=app/get_im_host")
    Observable<ImHostInfoApi> getImHost(@Field(value = "key") String key, @Field(value = "app_kind") String app_kind, @Field(value = "uid") String uid);

    /**
     * 根据APPKIND取频道兴趣
     */
    @FormUrlEncoded
    @POST("wlqishequ?action=pindao/get_interest_kind")
    Observable<SectionNewsApi> getInterestKind(@Field(value = "app_kind") String app_kind);

    /**
     * 网络好友
     */
    @GET("wlqishequ?action=sns/net_friends")
    Observable<AddressBookApi> getNetFriends(@Query(value = "uid") String uid, @Query(value = "begin") int begin, @Query(value = "len") int len);

    /**
     * 更新APP统计
     */
    @FormUrlEncoded
    @POST("wlqishequ?action=app/update_app_count")
    Observable<ResultApi> updateAppCount(@Field(value = "app_kind") String app_kind, @Field(value = "str") String str);

    /**
     * 搜索APP群组
     */
    @FormUrlEncoded
    @POST("wlqishequ?action=app/app_shequn_search")
    Observable<MemberSearch> searchAppGroups(@Field(value = "app_kind") String app_kind, @Field(value = "search") String search, @Field(value = "begin") int begin, @Field(value = "plen") int plen);

    /**
     * 设置APP管理人
     */
    @FormUrlEncoded
    @POST("wlqishequ?action=app/app_set_manager")
    Observable<ResultApi> setAppManager(@Field(value = "app_kind") String app_kind, @Field(value = "uid") String uid, @Field(value = "m_uid") String m_uid);

    /**
     * 查询名片
     */
    @FormUrlEncoded
    @POST("wlqishequ?action=circle/query_card")
    Observable<CardApi> queryCard(@Field(value = "uid") String uid);

    /**
     * 陌生人
     */
    @GET("wlqishequ?action=sns/unkown_friends")
    Observable<AddressBookApi> getUnknownFriends(@Query(value = "uid") String uid, @Query(value = "begin") int begin, @Query(value = "len") int len);

    /**
     * 向指定URL提交数据
     */
    @FormUrlEncoded
    @POST
    Observable<WithdrawSMSCodeApi> postUrlData(@Url String url, @Field(value = "data") String data);

    /**
     * 聊天
     */
    @FormUrlEncoded
    @POST("wlqishequ?action=sns/get_users_msg")
    Observable<ChatRecord> getUsersMsg(@Field(value = "from_uid") String uid, @Field(value = "to_uid") String to_uid, @Field(value = "begin") int begin, @Field(value = "plen") int plen);

    /**
     * 删除APP管理人
     */
    @FormUrlEncoded
    @POST("wlqishequ?action=app/app_del_manager")
    Observable<ResultApi> deleteAppManager(@Field(value = "app_kind") String app_kind, @Field(value = "uid") String uid, @Field(value = "m_uid") String m_uid);

    /**
     * 查询用户PM
     */
    @FormUrlEncoded
    @POST("wlqishequ?action=c/user_pm")
    Observable<PmApi> getUserPm(@Field(value = "uid") String uid);

    /**
     * 查询加好友请求
     */
    @GET("wlqishequ?action=sns/get_mkf_reqs")
    Observable<FriendRequestList> getFriendRequests(@Query(value = "uid") String uid, @Query(value = "begin") int begin, @Query(value = "len") int len);

    /**
     * 搜索APP
     */
    @FormUrlEncoded
    @POST("wlqishequ?action=app/app_search")
    Observable<SearchApi> searchApps(@Field(value = "ibg_kind") String app_kind, @Field(value = "title") String title);

    /**
     * 验证密码
     */
    @FormUrlEncoded
    @POST("wlqishequ?action=c/verification_pwd")
    Observable<ResultApi> verifyPassword(@Field(value = "app_kind") String app_kind, @Field(value = "user") String user, @Field(value = "pwd") String pwd);

    /**
     * 获取APP管理人列表
     */
    @FormUrlEncoded
    @POST("wlqishequ?action=c/app_user_manage")
    Observable<ManageApi> getAppUserManage(@Field(value = "app_kind") String app_kind);

    /**
     * 分类兴趣(分页)
     */
    @FormUrlEncoded
    @POST("wlqishequ?action=pindao/get_interest_kind")
    Observable<SectionNewsApi> getInterestKindPage(@Field(value = "app_kind") String app_kind, @Field(value = "begin") int begin, @Field(value = "plen") int plen);

    /**
     * 删除好友
     */
    @FormUrlEncoded
    @POST("wlqishequ?action=sns/del_friend")
    Observable<ResultApi> deleteFriend(@Field(value = "uid") String uid, @Field(value = "to_uid") String to_uid);

    /**
     * 修改注册手机号码
     */
    @FormUrlEncoded
    @POST("wlqishequ?action=c/user_phone_mod")
    Observable<ResultApi> modifyUserPhone(@Field(value = "key") String key, @Field(value = "uid") String uid, @Field(value = "app_kind") String app_kind);

    /**
     * 查询信用积分
     */
    @FormUrlEncoded
    @POST("wlqishequ?action=sns/get_user_credit")
    Observable<CreditScoreInfoApi> getUserCredit(@Field(value = "uid") String uid);

    /**
     * 搜索好友(分页)
     */
    @FormUrlEncoded
    @POST("wlqishequ?action=sns/search_users")
    Observable<SectionMemsApi> searchUsersPage(@Field(value = "key") String key, @Field(value = "begin") int begin, @Field(value = "len") int len);

    /**
     * 加入群
     */
    @FormUrlEncoded
    @POST("wlqishequ?action=sns/join_group")
    Observable<ChannelPermissionApi> joinGroup(@Field(value = "uid") String uid, @Field(value = "app_kind") String app_kind, @Field(value = "kind_id") String kind_id);

    /**
     * 用户任务
     */
    @FormUrlEncoded
    @POST("wlqishequ?action=sns/get_user_mission")
    Observable<CreditScoreApi> getUserMission(@Field(value = "uid") String uid);

    /**
     * 查询APP群
     */
    @GET("wlqishequ?action=app/app_shequn_list")
    Observable<MemberTab> getAppGroupList(@Query(value = "app_kind") String app_kind, @Query(value = "begin") int begin, @Query(value = "plen") int plen);

    /**
     * 退群
     */
    @FormUrlEncoded
    @POST("wlqishequ?action=sns/exit_group")
    Observable<ChatMsg> exitGroup(@Field(value = "uid") String uid, @Field(value = "app_kind") String app_kind, @Field(value = "kind_id") String kind_id);

    /**
     * 查询APP消息发送统计
     */
    @FormUrlEncoded
    @POST("wlqishequ?action=im_push/app_push_count")
    Observable<PushCountApi> getAppPushCount(@Field(value = "app_kind") String app_kind);

    /**
     * 全部消息
     */
    @FormUrlEncoded
    @POST("wlqishequ?action=sns/user_all_msgs")
    Observable<AllChatRecord> getUserAllMsgs(@Field(value = "to_uid") String to_uid, @Field(value = "begin") int begin, @Field(value = "plen") int plen);

    /**
     * 判断用户是否加群
     */
    @FormUrlEncoded
    @POST("wlqishequ?action=sns/is_join_group")
    Observable<ChatMsg> isJoinGroup(@Field(value = "uid") String uid, @Field(value = "app_kind") String app_kind, @Field(value = "kind_id") String kind_id);

    @Streaming
    @GET
    Observable<ResponseBody> downloadFile(@Url String fileUrl);

    /**
     * 获取群成员
     */
    @GET("wlqishequ?action=sns/group_users")
    Observable<GroupUsersApi> getGroupUsers(@Query(value = "kind_id") String kind_id, @Query(value = "begin") int begin, @Query(value = "plen") int plen);

    /**
     * Fetches the group page in one request with no paging parameters, returning CommunityPageApi.
     * getAppGroupList, by contrast, calls app_shequn_list with begin and plen and returns
     * MemberTab, so the two cannot share a result handler.
     */
    @GET("wlqishequ?action=app/app_shequn_page")
    Observable<CommunityPageApi> getAppGroupPage(@Query(value = "app_kind") String app_kind);

    /**
     * 搜索App
     */
    @GET("wlqishequ?action=souldownload/search_app")
    Observable<SearchAppApi> searchApp(@Query(value = "search_key") String search_key, @Query(value = "begin") int begin, @Query(value = "len") int len);

    /**
     * 查询未读群消息
     */
    @GET("wlqishequ?action=sns/group_unread_msg")
    Observable<GroupUnreadMsgApi> getGroupUnreadMsg(@Query(value = "uid") String uid);


    /**
     * 查询域名信息
     */
    @FormUrlEncoded
    @POST("wlqishequ?action=domain/domainname_info")
    Observable<ShareAppResponse> getDomainInfo(@Field(value = "name") String name);


    /**
     * APP获取会员配置
     */
    @GET("wlqishequ?action=app/vip_getconfig")
    Observable<VipConfigApi> getVipConfig(@Query(value = "app_kind") String app_kind);

    /**
     * 查询下载APP
     */
    @GET("wlqishequ?action=souldownload/app_info")
    Observable<CommunityInfoApi> getSoulDownloadAppInfo(@Query(value = "d_app_kind") String d_app_kind);

    /**
     * 扫码统计
     */
    @GET("wlqishequ?action=souldownload/scan")
    Observable<SoulDownloadApi> scanSoulDownload(@Query(value = "url") String url);

    /**
     * 查询关闭状态
     */
    @GET("wlqishequ?action=souldownload/get_souldownload_closed_status")
    Observable<SoulCloseStatusApi> getSoulDownloadClosedStatus(@Query(value = "d_app_kind") String d_app_kind);
}
