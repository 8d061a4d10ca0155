package com.eltevio.api;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import com.eltevio.dgc.entity.ReplyList;
import com.eltevio.dgc.entity.api.AppNavigationApi;
import com.eltevio.dgc.entity.api.LevelPointsResultApi;
import com.eltevio.dgc.entity.api.MoveChannelApi;
import com.eltevio.dgc.entity.api.PostsCollectionApi;
import com.eltevio.dgc.entity.api.PostsDetailsApi;
import com.eltevio.dgc.entity.api.ResultApi;
import com.eltevio.dgc.entity.api.SectionNewsApi;
import com.eltevio.dgc.entity.api.SharePostApi;
import com.eltevio.dgc.entity.content.CommonResult;
import com.eltevio.dgc.entity.content.CreateChannelResult;
import com.eltevio.dgc.entity.content.CreateLimitResult;
import com.eltevio.dgc.entity.content.DownloadFileInfoResult;
import com.eltevio.dgc.entity.content.EditChannelInfoResult;
import com.eltevio.dgc.entity.content.PayHistory;
import com.eltevio.dgc.entity.content.PublicPostResult;
import com.eltevio.dgc.entity.content.ReplyCommentResult;
import com.eltevio.dgc.entity.content.ReplyPostResult;
import com.eltevio.dgc.entity.content.TemplateContentResult;
import com.eltevio.dgc.entity.content.UploadChunkFileResult;
import com.eltevio.dgc.entity.content.UserActResult;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Streaming;

import rx.Observable;

/**
 * 论坛API
 */

public interface ForumApi {

    /**
     * 获取对应状态的版块信息
     *
     * @param k_status 版块状态
     */
    @GET("pindao/get_pindao_split")
    Observable<CreateLimitResult> getPindaoSplit(@Query("k_status") int k_status);

    /**
     * 获取版块列表
     */
    @FormUrlEncoded
    @POST("wlqishequ?action=pindao/get_kind_by_kstatus")
    Observable<MoveChannelApi> getKindByKstatus(@Field("k_status") int k_status, @Field("app_kind") String app_kind, @Field("kind_id") String kind_id);

    /**
     * 上传分片文件
     */
    @Multipart
    @POST("https://file.forumhost.example/ibuger_service/upload/slice_upload_files.jsp")
    Observable<UploadChunkFileResult> uploadSliceFiles(@Part MultipartBody.Part file, @Part("app_kind") RequestBody app_kind, @Part("uid") RequestBody uid, @Part("guid") RequestBody guid,
                                                @Part("file_suffix") RequestBody file_suffix, @Part("file_size") RequestBody file_size,
                                                @Part("chunk_num") RequestBody chunk_num, @Part("chunk_size") RequestBody chunk_size,
                                                @Part("file_name") RequestBody file_name, @Part("file_md5") RequestBody file_md5);

    /**
     * The path is relative, so the host comes from whichever Retrofit creates this interface;
     * absolute URLs on other methods, such as the slice upload, bypass that base. The action goes
     * in the query string, and the payload is sent as a single form field named data.
     */
    @FormUrlEncoded
    @POST("wlqishequ?action=upload/get_signa")
    Observable<DownloadFileInfoResult> getUploadSignature(@Field("data") String data);

    /**
     * 获取对应状态的版块信息
     *
     * @param app_kind 应用分类
     * @param k_status 状态
     */
    @FormUrlEncoded
    @POST("wlqishequ?action=pindao/get_create_kind_limit")
    Observable<CreateLimitResult> getCreateKindLimit(@Field("app_kind") String app_kind, @Field("k_status") int k_status);

    /**
     * 获取帖子回帖列表
     *
     * @param post_id 问题id
     * @param begin   开始位置
     * @param len     回帖数量
     */
    @GET("wlqishequ?action=lbbs/post_replys")
    Observable<CommonResult<List<ReplyList>>> listPostReplies(@Query("post_id") String post_id, @Query("begin") int begin, @Query("len") int len);


    /**
     * 删除问答
     *
     * @param post_id 问题id
     * @param uid     用户id
     */
    @FormUrlEncoded
    @POST("wlqishequ?action=lbbs/del_post")
    Observable<ResultApi> deletePost(@Field("post_id") String post_id, @Field("uid") String uid);


    /**
     * 获取帖子的associated信息
     *
     * @param post_id 问答接口ID
     * @param uid     用户ID
     */
    @FormUrlEncoded
    @POST("wlqishequ?action=lbbs/get_user_acts")
    Observable<UserActResult> getUserActs(@Field("post_id") String post_id, @Field("uid") String uid, @Field("act_kind") int act_kind);

    /**
     * 删除帖子的associated信息
     *
     * @param post_id  帖子ID
     * @param uid      用户ID
     * @param op       0表示位清除 1表示其他为设置
     * @param act_kind 11设置收藏帖子 12设置置顶帖子 13设置折叠
     */
    @FormUrlEncoded
    @POST("wlqishequ?action=lbbs/bbs_act_del")
    Observable<ResultApi> deleteBbsAct(@Field("post_id") String post_id, @Field("uid") String uid, @Field("op") int op,
                                @Field("act_kind") int act_kind);

    /**
     * 置顶推荐帖子和草根观点/预告等
     *
     * @param post_id 置顶post_id
     * @param uid     执行操作的用户udi
     * @param type    帖子类型 1置顶 2推荐 3草根观点 4活动预告
     */
    @GET("wlqishequ?action=lbbs/top_post_recommend_and_set")
    Observable<ResultApi> setTopPostRecommend(@Query("post_id") String post_id, @Query("uid") String uid,
                                       @Query("type") int type, @Query("top_flag") int top_flag, @Query("sort_num") int sort_num,
                                       @Query("subject") String subject, @Query("begin_time") String begin_time, @Query("end_time") String end_time,
                                       @Query("tips") String tips, @Query("url") String url, @Query("img_id") String img_id);


    /**
     * 编辑/移动帖子排序/同类型
     *
     * @param post_id  置顶post_id
     * @param uid      执行操作的用户udi
     * @param type     帖子类型 1置顶 2推荐 3草根观点 4活动预告
     * @param operate  操作 add表示新增 edit表示移动位置或者修改排序 del表示删除
     * @param sort_num 新位置
     * @param top_flag 修改新位置的top_id
     */
    @FormUrlEncoded
    @POST("wlqishequ?action=lbbs/top_post_sort")
    Observable<ResultApi> sortTopPosts(@Field("post_id") String post_id, @Field("uid") String uid,
                                @Field("type") int type, @Field("op") String operate, @Field("sort_num") int sort_num,
                                @Field("top_flag") int top_flag);

    /**
     * 关注/取消关注板块(参数增加del =1表示取消关注)
     *
     * @param uid     用户id
     * @param kind_id 叶子类型
     * @param del     1表示取消关注
     */
    @GET("wlqishequ?action=lbbs/user_follow_kind")
    Observable<ResultApi> followKind(@Query("uid") String uid, @Query("kind_id") String kind_id, @Query("del") String del);

    /**
     * 删除赞/踩
     *
     * @param support_id      目标类型编号
     * @param be_praised_uid  被赞者udi
     * @param praise_uid      点赞者udi
     * @param be_praised_kind 被赞目标类型 1帖子 2评论 3子评论
     */
    @FormUrlEncoded
    @POST("wlqishequ?action=lbbs/bbs_praise_del")
    Observable<ResultApi> deletePraise(@Field("support_id") String support_id, @Field("be_praised_uid") String be_praised_uid,
                                @Field("praise_uid") String praise_uid, @Field("praise_kind") int be_praised_kind);

    /**
     * 增加收藏/置顶等/草根观点/活动预告
     *
     * @param post_id  帖子ID
     * @param uid      用户ID
     * @param op       0表示位清除 1表示其他为设置
     * @param reason   举报理由
     * @param act_kind 11设置收藏帖子 12设置置顶帖子 13设置折叠
     */
    @FormUrlEncoded
    @POST("wlqishequ?action=lbbs/bbs_act_add")
    Observable<ResultApi> addBbsAct(@Field("post_id") String post_id, @Field("uid") String uid, @Field("owner_uid") String owner_uid,
                             @Field("op") int op, @Field("reason") String reason, @Field("act_kind") int act_kind);

    /**
     * 增加赞/踩
     *
     * @param support_id      目标类型编号
     * @param be_praised_uid  被赞者udi
     * @param praise_uid      点赞者udi
     * @param be_praised_kind 被赞目标类型 1帖子 2评论 3子评论
     */
    @FormUrlEncoded
    @POST("wlqishequ?action=lbbs/bbs_praise_add")
    Observable<ResultApi> addPraise(@Field("support_id") String support_id, @Field("be_praised_uid") String be_praised_uid,
                             @Field("praise_uid") String praise_uid, @Field("praise_kind") int be_praised_kind,
                             @Field("addr") String addr, @Field("gps_lng") String gps_lng, @Field("gps_lat") String gps_lat);


    /**
     * 上传小文件到file api
     */
    @FormUrlEncoded
    @POST("wlqishequ?action=upload/file_upload")
    Observable<UploadChunkFileResult> uploadFile(@Field("app_kind") String app_kind, @Field("uid") String uid,
                                          @Field("file_name") String file_name, @Field("file_md5") String file_md5);


    /**
     * 分片文件合并
     */
    @FormUrlEncoded
    @POST("wlqishequ?action=upload/files_merge")
    Observable<UploadChunkFileResult> mergeFiles(@Field("app_kind") String app_kind, @Field("uid") String uid,
                                          @Field("guid") String guid, @Field("file_suffix") String file_suffix, @Field("file_size") long file_size,
                                          @Field("file_name") String file_name, @Field("file_md5") String file_md5);

    /**
     * 删除评论
     *
     * @param sub_id   二级评论的id
     * @param reply_id 高级评论id
     * @param uid      用户id
     * @param s_id     安全令牌ID
     * @param s_udid   安全令牌编号
     */
    @FormUrlEncoded
    @POST("wlqishequ?action=lbbs/del_sub_reply")
    Observable<ResultApi> deleteSubReply(@Field("sub_id") String sub_id, @Field("reply_id") String reply_id,
                                  @Field("uid") String uid, @Field("s_id") String s_id, @Field("s_udid") String s_udid);

    /**
     * 分享成功上报
     *
     * @param uid         用户Id
     * @param app_kind    应用分类
     * @param kind_id     当前分享的模块
     * @param post_id     帖子id
     * @param post_uid    帖子用户id
     * @param share_place 分享到哪里
     */
    @FormUrlEncoded
    @POST("wlqishequ?action=c/share_post")
    Observable<LevelPointsResultApi> sharePost(@Field("uid") String uid, @Field("app_kind") String app_kind, @Field("kind_id") String kind_id,
                                        @Field("post_id") String post_id, @Field("post_uid") String post_uid, @Field("flag") int share_place);

    /**
     * 新建划水版块
     *
     * @param app_kind 叶子ID/频道ID/项目ID
     * @param uid      登录用户ID
     * @param name     版块名称
     * @param desc     描述
     * @param img_id   图片引用文件
     * @param k_status 频道版块状态
     * @param rates    分成比例
     * @param gps_lng  经度
     * @param gps_lat  纬度
     * @param loc_addr 登录地址
     * @param label_name 标签名称（如 官，好）
     * @param label_color 颜色（#000000）
     * @param kind_auth   该版块是否开放投稿 0 不开放 1 开放
     * @param refund_time 退款时间
     * @param remittance_time 汇款时间
     * @param approves        投票用户 f e d h 当前用户能够看到
     * @param groups          审批的用户组 格式 12-1-28-1-3 当前用户能够看到
     * @param credit_level    审批积分等级
     * @param permit          审批的准入条件
     * @param browse_approves 浏览投票用户 f e d h 当前用户能够看到
     * @param browse_groups   浏览审批的用户组 格式 12-1-28-1-3 当前用户能够看到
     * @param browse_credit_level 浏览审批积分等级
     * @param browse_permit  浏览审批的准入条件
     */
    @FormUrlEncoded
    @POST("wlqishequ?action=pindao/new_create_huashuo_pd")
    Observable<CreateChannelResult> createChannel(@Field("app_kind") String app_kind, @Field("uid") String uid, @Field("name") String name,
                                           @Field("desc") String desc, @Field("img_id") String img_id, @Field("k_status") int k_status,
                                           @Field("rates") String rates, @Field("gps_lng") String gps_lng, @Field("gps_lat") String gps_lat,
                                           @Field("loc_addr") String loc_addr, @Field("label_name") String label_name,
                                           @Field("label_color") String label_color, @Field("kind_auth") int kind_auth,
                                           @Field("refund_time") int refund_time, @Field("remittance_time") int remittance_time,
                                           @Field("approves") String approves, @Field("groups") String groups,
                                           @Field("credit_level") String credit_level, @Field("permit") int permit,
                                           @Field("browse_approves") String browse_approves, @Field("browse_groups") String browse_groups,
                                           @Field("browse_credit_level") String browse_credit_level, @Field("browse_permit") int browse_permit,
                                           @Field("link_url") String link_url, @Field("k_vip") int k_vip);

    /**
     * 添加最新回复
     *
     * @param post_id  帖子id
     * @param content  回复内容
     * @param uid      登录用户id
     * @param xid      文件引用id
     * @param xkind    文件类型
     * @param xlen     文件大小
     * @param gps_lng  经度
     * @param gps_lat  纬度
     * @param addr     登录地址地址
     */
    @FormUrlEncoded
    @POST("wlqishequ?action=lbbs/new_reply_plus")
    Observable<ReplyPostResult> replyPost(@Field("post_id") String post_id, @Field("content") String content,
                                   @Field("uid") String uid, @Field("xid") String xid,
                                   @Field("xkind") String xkind, @Field("xlen") long xlen,
                                   @Field("gps_lng") String gps_lng, @Field("gps_lat") String gps_lat,
                                   @Field("addr") String addr);

    /**
     * 发表二级评论
     *
     * @param reply_id 高级评论id
     * @param content  评论内容
     * @param uid      用户id
     * @param gps_lng  经度
     * @param gps_lat  纬度
     * @param addr     登录地址地址
     */
    @FormUrlEncoded
    @POST("wlqishequ?action=lbbs/post_sub_reply")
    Observable<ReplyCommentResult> replySubComment(@Field("reply_id") String reply_id, @Field("content") String content, @Field("uid") String uid,
                                            @Field("gps_lng") String gps_lng, @Field("gps_lat") String gps_lat, @Field("addr") String addr);

    /**
     * 编辑问答
     *
     * @param user_id    用户ID
     * @param uid        用户ID
     * @param subject    问答主题
     * @param content    问答内容
     * @param post_id    帖子ID
     * @param xid        文件id
     * @param xkind      文件类型
     * @param xlen       文件大小
     * @param simple     简介
     * @param pay_value  支付价格
     * @param preImgs    预览图片
     * @param post_num   帖子标志编号
     */
    @FormUrlEncoded
    @POST("wlqishequ?action=lbbs/edit_post_plus")
    Observable<PublicPostResult> editPost(@Field("user_id") String user_id, @Field("uid") String uid, @Field("subject") String subject,
                                   @Field("content") String content, @Field("post_id") String post_id, @Field("xid") String xid,
                                   @Field("xkind") String xkind, @Field("xlen") long xlen, @Field("simple") String simple,
                                   @Field("pay_value") String pay_value, @Field("preImgs") String preImgs,
                                   @Field("post_num") int post_num);

    /**
     * 发布问答
     *
     * @param uid        用户ID
     * @param subject    问答主题
     * @param content    问答内容
     * @param kind_id    帖子所属版块分类的ID
     * @param gps_lng    经度
     * @param gps_lat    纬度
     * @param addr       登录地址
     * @param img_id     图片编号
     * @param xid        文件id
     * @param xkind      文件类型
     * @param xlen       文件大小
     * @param nm_post    是否匿名发帖 1=匿名 可不填
     * @param simple     简介
     * @param pay_value  支付价格
     * @param img_ids    预览图片
     * @param post_num   帖子标志编号
     * @param files_info 预览文件
     */
    @FormUrlEncoded
    @POST("wlqishequ?action=lbbs/new_post_plus")
    Observable<PublicPostResult> createPost(@Field("uid") String uid, @Field("subject") String subject, @Field("content") String content,
                                     @Field("kind_id") String kind_id, @Field("gps_lng") String gps_lng, @Field("gps_lat") String gps_lat,
                                     @Field("addr") String addr, @Field("img_id") String img_id, @Field("xid") String xid,
                                     @Field("xkind") String xkind, @Field("xlen") long xlen, @Field("nm_post") String nm_post,
                                     @Field("simple") String simple, @Field("pay_value") String pay_value,
                                     @Field("img_ids") String img_ids, @Field("post_num") int post_num,
                                     @Field("files_info") String files_info);

    /**
     * 编辑/低版本字段
     *
     * @param id                  版块ID
     * @param uid                 用户ID
     * @param name                版块名称
     * @param desc                版块描述
     * @param img_id              编辑后专属图片的ID
     * @param gps_edit            默认false
     * @param gps_lng             经度
     * @param gps_lat             纬度
     * @param addr                登录地址
     * @param k_status            版块属性
     * @param rates               版块分润信息
     * @param label_name          标签名称（如 官，好）
     * @param label_color         颜色（#000000）
     * @param kind_auth           用户投稿权限
     * @param refund_time         退款时间
     * @param remittance_time     汇款时间
     * @param approves            投票用户 f e d h  当前用户能够看到
     * @param groups              审批的用户组 格式 12-1-28-1-3 当前用户能够看到
     * @param credit_level        审批积分等级
     * @param permit              审批的准入条件
     * @param browse_approves     浏览投票用户 f e d h  当前用户能够看到
     * @param browse_groups       浏览审批的用户组 格式 12-1-28-1-3 当前用户能够看到
     * @param browse_credit_level 浏览审批积分等级
     * @param browse_permit       浏览审批的准入条件
     */
    @FormUrlEncoded
    @POST("wlqishequ?action=pindao/edit_huashuo_pd")
    Observable<ResultApi> editChannel(@Field("id") String id, @Field("uid") String uid, @Field("name") String name,
                               @Field("desc") String desc, @Field("img_id") String img_id, @Field("gps_edit") boolean gps_edit,
                               @Field("gps_lng") String gps_lng, @Field("gps_lat") String gps_lat, @Field("addr") String addr,
                               @Field("k_status") int k_status, @Field("rates") String rates, @Field("label_name") String label_name,
                               @Field("label_color") String label_color, @Field("kind_auth") int kind_auth,
                               @Field("refund_time") int refund_time, @Field("remittance_time") int remittance_time,
                               @Field("approves") String approves, @Field("groups") String groups,
                               @Field("credit_level") String credit_level, @Field("permit") int permit,
                               @Field("browse_approves") String browse_approves, @Field("browse_groups") String browse_groups,
                               @Field("browse_credit_level") String browse_credit_level, @Field("browse_permit") int browse_permit,
                               @Field("link_url") String link_url);

    /**
     * 获取问答详情
     */
    @GET("wlqishequ?action=lbbs/post_info2")
    Observable<PostsDetailsApi> getPostDetails(@Query("post_id") String post_id, @Query("uid") String uid, @Query("need_pm") boolean need_pm, @Query("begin") int begin,
                                        @Query("len") int len, @Query("need_flag") boolean need_flag, @Query("need_imgs") String need_imgs,
                                        @Query("need_whs") String need_whs, @Query("need_file") String need_file, @Query("post_view") String post_view);

    /**
     * 按照不同类型获取不同帖子列表
     *
     * @param app_kind   分类编号
     * @param need_imgs  是否需要yw或wh
     * @param need_whs   默认 200，200
     * @param need_wh    resize大小 默认 200，200
     * @param req_from   app/pc/wx/s/privacy/share/talkDetail
     * @param type       排序方式 0-数据，1-最新，2-最热，3-推荐
     * @param vip        是否只取vip条目 默认0，否
     * @param n_value    发表新帖时间
     * @param begin      开始位置
     * @param plen       帖子数量
     */
    @GET("wlqishequ?action=lbbs/bbs_kind_square")
    Observable<PostsCollectionApi> getKindSquarePosts(@Query("app_kind") String app_kind, @Query("need_imgs") boolean need_imgs,
                                               @Query("need_whs") String need_whs, @Query("need_wh") String need_wh,
                                               @Query("req_from") String req_from, @Query("type") int type,
                                               @Query("vip") int vip, @Query("n_value") String n_value,
                                               @Query("begin") int begin, @Query("plen") int plen);


    /**
     * 获取分类的帖子模板格式
     *
     * @param kind_id 分类编号
     */
    @FormUrlEncoded
    @POST("wlqishequ?action=lbbs/bbs_kind_post_temp")
    Observable<TemplateContentResult> getKindPostTemplate(@Field("kind_id") String kind_id);

    /**
     * 获取帖子最新几条回帖列表
     *
     * @param post_id 问题id
     * @param begin   开始位置
     * @param len     回帖数量
     */
    @GET("wlqishequ?action=lbbs/post_last_replys")
    Observable<CommonResult<List<ReplyList>>> getLastPostReplies(@Query("post_id") String post_id, @Query("begin") int begin, @Query("len") int len);

    /**
     * 删除回复
     *
     * @param reply_id 评论id
     * @param uid      用户id
     */
    @FormUrlEncoded
    @POST("wlqishequ?action=lbbs/del_reply")
    Observable<ResultApi> deleteReply(@Field("reply_id") String reply_id, @Field("uid") String uid);

    /**
     * 撤销热点帖子
     *
     * @param hot_id   帖子编号
     * @param uid      用户编号
     * @param hot_kind 不填表示帖子id 1-表示job_id
     */
    @FormUrlEncoded
    @POST("wlqishequ?action=lbbs/hot_cancel")
    Observable<ResultApi> cancelHot(@Field("hot_id") String hot_id, @Field("uid") String uid, @Field("hot_kind") int hot_kind);


    /**
     * 获取电子商务帖子列表
     *
     * @param app_kind 所属分类项目编号
     * @param id       叶子编号
     * @param begin    开始位置
     * @param plen     数量
     */
    @GET("wlqishequ?action=lbbs/shopping_bbs_post")
    Observable<PostsCollectionApi> getShoppingPosts(@Query("app_kind") String app_kind, @Query("id") String id, @Query("begin") int begin, @Query("plen") int plen);

    /**
     * 设置某个分类的帖子模板格式
     *
     * @param app_kind 应用编号/频道编号/叶子编号
     * @param uid      登录用户名
     * @param kind_id  设置模板的questionType
     * @param post_id  该用户设置的模板post_id
     */
    @FormUrlEncoded
    @POST("wlqishequ?action=lbbs/bbs_kind_post_set_temp")
    Observable<ResultApi> setKindPostTemplate(@Field("app_kind") String app_kind, @Field("uid") String uid, @Field("kind_id") String kind_id, @Field("post_id") String post_id);

    /**
     * 获取录音
     *
     * @param id 音频ID
     */
    @FormUrlEncoded
    @POST("wlqishequ?action=sns/get_audio")
    @Streaming
    Observable<ResponseBody> getAudio(@Field("id") String id);

    /**
     * 获取购买该帖子的总记录列表
     *
     * @param post_id 帖子ID
     * @param begin   开始位置
     * @param plen    读取数量 默认20
     */
    @GET("wlqishequ?action=lbbs/post_pay_list")
    Observable<PayHistory> getPostPayList(@Query("post_id") String post_id, @Query("begin") int begin, @Query("plen") int plen);


    /**
     * 分享帖子 到微信 QQ 朋友圈等 wap 页面
     */
    @FormUrlEncoded
    @POST("wlqishequ?action=post_wap/share_post")
    Observable<SharePostApi> sharePostWap(@Field("app_kind") String app_kind, @Field("post_id") String post_id);


    /**
     * 取消置顶等
     */
    @FormUrlEncoded
    @POST("wlqishequ?action=lbbs/top_post_cancel")
    Observable<ResultApi> cancelTopPost(@Field("post_id") String post_id, @Field("uid") String uid, @Field("type") int type);


    /**
     * 移动帖子 将一个帖子移动到另一个分类或项目
     *
     * @param post_id     帖子ID
     * @param old_kind_id 原分类ID
     * @param app_kind    所在项目ID
     * @param new_kind_id 新分类ID
     */
    @FormUrlEncoded
    @POST("wlqishequ?action=lbbs/post_move")
    Observable<ResultApi> movePost(@Field("post_id") String post_id, @Field("old_kind_id") String old_kind_id,
                            @Field("app_kind") String app_kind, @Field("new_kind_id") String new_kind_id);

    /**
     * bbs_id获取bbs基本信息和完整权限信息
     */
    @GET("wlqishequ?action=lbbs/get_bbs_info")
    Observable<EditChannelInfoResult> getBbsInfo(@Query("id") String id);


    /**
     * 带权限审核的投稿VIP频道
     *
     * @param app_kind   所在项目ID/频道ID
     * @param begin      开始位置
     * @param plen       页面大小
     */
    @GET("wlqishequ?action=pindao/get_vip_kind_list")
    Observable<SectionNewsApi> getVipKindList(@Query("app_kind") String app_kind, @Query("begin") int begin, @Query("plen") int plen);

    /**
     * 设置帖子status标记
     *
     * @param uid     用户id
     * @param post_id 帖子id
     * @param flag    0-位清除 1-位设置 2-审核 3-退稿 4-定稿
     */
    @FormUrlEncoded
    @POST("wlqishequ?action=lbbs/bbs_post_set_flag")
    Observable<ResultApi> setPostFlag(@Field("uid") String uid, @Field("post_id") String post_id, @Field("flag") int flag);


    /**
     * 获取app应用信息
     *
     * @param app_kind   所在项目
     */
    @GET("wlqishequ?action=app/get_app_navigation")
    Observable<AppNavigationApi> getAppNavigation(@Query("app_kind") String app_kind);

    /**
     * 是否设置同步热点
     *
     * @param uid     用户id
     * @param post_id 帖子id
     * @param flag    0-位清除  4-定稿
     */
    @FormUrlEncoded
    @POST("wlqishequ?action=lbbs/bbs_post_clear_flag")
    Observable<ResultApi> clearPostFlag(@Field("uid") String uid, @Field("post_id") String post_id, @Field("flag") int flag);
}
