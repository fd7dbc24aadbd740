/*
 * Declares the app's HTTP API as a Retrofit interface, with each method bound to one POST endpoint
 * under hwycclient and returning an RxJava Observable of BaseEntity around the reply model.
 * Requests carry data in one of four ways: a HashMap body encoded by the converter the Retrofit
 * instance is built with, a prebuilt RequestBody that Retrofit sends as it is, multipart parts for
 * uploads, or no body at all. The methods share no state and need no call order among themselves,
 * and no request goes out until the returned Observable is subscribed. Some paths are bound by
 * more than one method, each with a different body or reply type, so the same server call can be
 * read through different models. Five paths start with a slash; Retrofit resolves those against
 * the host root rather than below the base URL's path.
 */
package com.solbeno.goodnovel.net;

import com.lib.http.model.BaseEntity;
import com.solbeno.goodnovel.model.ActivityCheckModel;
import com.solbeno.goodnovel.model.AuthorCommunityModel;
import com.solbeno.goodnovel.model.AuthorModel;
import com.solbeno.goodnovel.model.BasicUserInfo;
import com.solbeno.goodnovel.model.BizInfo;
import com.solbeno.goodnovel.model.BookDetailInfo;
import com.solbeno.goodnovel.model.BookEndRecommendModel;
import com.solbeno.goodnovel.model.BookStoreModel;
import com.solbeno.goodnovel.model.BootStrpModel;
import com.solbeno.goodnovel.model.BulkOrderInfo;
import com.solbeno.goodnovel.model.CategoryModel;
import com.solbeno.goodnovel.model.CategorySecondListModel;
import com.solbeno.goodnovel.model.ChapterListInfo;
import com.solbeno.goodnovel.model.ChapterOrderInfo;
import com.solbeno.goodnovel.model.ChapterWaitModel;
import com.solbeno.goodnovel.model.CheckChapterInfo;
import com.solbeno.goodnovel.model.CommentsInfo;
import com.solbeno.goodnovel.model.DialogActivityModel;
import com.solbeno.goodnovel.model.EmailModel;
import com.solbeno.goodnovel.model.ExpenseModel;
import com.solbeno.goodnovel.model.FollowModel;
import com.solbeno.goodnovel.model.FollowRecordsBean;
import com.solbeno.goodnovel.model.FollowingListModel;
import com.solbeno.goodnovel.model.GemInfo;
import com.solbeno.goodnovel.model.GemsHistoryModel;
import com.solbeno.goodnovel.model.GenresModel;
import com.solbeno.goodnovel.model.HotWord;
import com.solbeno.goodnovel.model.InnerModel;
import com.solbeno.goodnovel.model.MoreAwardedBooksModel;
import com.solbeno.goodnovel.model.MoreContestModel;
import com.solbeno.goodnovel.model.NotifyMessageModel;
import com.solbeno.goodnovel.model.OtherResultInfo;
import com.solbeno.goodnovel.model.ParagraphInfo;
import com.solbeno.goodnovel.model.QuickBookModel;
import com.solbeno.goodnovel.model.RankHistoryModel;
import com.solbeno.goodnovel.model.RankModel;
import com.solbeno.goodnovel.model.ReadRecordsModel;
import com.solbeno.goodnovel.model.ReaderGlobalConfig;
import com.solbeno.goodnovel.model.ReaderRecommendModel;
import com.solbeno.goodnovel.model.RechargeInfo;
import com.solbeno.goodnovel.model.RechargeShopInfo;
import com.solbeno.goodnovel.model.RecordModel;
import com.solbeno.goodnovel.model.SearchRecommends;
import com.solbeno.goodnovel.model.SearchResultInfo;
import com.solbeno.goodnovel.model.SearchResultModel;
import com.solbeno.goodnovel.model.SearchSuggestModel;
import com.solbeno.goodnovel.model.SensitiveWordsModel;
import com.solbeno.goodnovel.model.ShareUrlModel;
import com.solbeno.goodnovel.model.ShelfAdded;
import com.solbeno.goodnovel.model.ShelfOperation;
import com.solbeno.goodnovel.model.StatisticInfo;
import com.solbeno.goodnovel.model.StoreNavModel;
import com.solbeno.goodnovel.model.StoreSecondaryInfo;
import com.solbeno.goodnovel.model.SyncBookShelf;
import com.solbeno.goodnovel.model.TagGatherBean;
import com.solbeno.goodnovel.model.TagSearchBean;
import com.solbeno.goodnovel.model.TopFansModel;
import com.solbeno.goodnovel.model.UpDataBookModel;
import com.solbeno.goodnovel.model.UpdateUserInfo;
import com.solbeno.goodnovel.model.UserInfo;
import com.solbeno.goodnovel.model.VoiceSampleModel;
import com.solbeno.goodnovel.model.WaitModel;
import com.solbeno.goodnovel.model.WebContestModel;
import com.solbeno.goodnovel.ui.writer.model.WritCalendarModel;
import com.solbeno.goodnovel.viewmodels.StoreWriteDeleteBook;
import com.solbeno.goodnovel.viewmodels.StoreWriterBookList;
import com.solbeno.goodnovel.viewmodels.WriterActivitiesInfo;
import com.solbeno.goodnovel.viewmodels.WriterBookDetail;
import com.solbeno.goodnovel.viewmodels.WriterBookRestoreModel;
import com.solbeno.goodnovel.viewmodels.WriterCreateModel;
import com.solbeno.goodnovel.viewmodels.WriterGenreInfo;
import com.solbeno.goodnovel.viewmodels.WriterInfoTotalModel;
import com.solbeno.goodnovel.viewmodels.WriterSkipModel;
import com.solbeno.goodnovel.viewmodels.WriterTagsInfo;
import com.solbeno.goodnovel.viewmodels.WritingChapterModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * Retrofit builds the implementation at run time from these annotations, so a method's path, body
 * kind and generic reply type form its whole contract with the server. Changing a reply type
 * changes only how the reply JSON is parsed, not what is requested. Where the type argument is
 * left off, as in a bare BaseEntity, or set to Object, the payload reaches callers untyped and
 * they must read its fields themselves. Each subscription to a returned Observable makes a fresh
 * call, so subscribing twice sends the request twice.
 */
public interface RequestService {

    /**
     * 密码登录
     */
    @POST("hwycclient/user/login")
    Observable<BaseEntity<UserInfo>> login(@Body RequestBody params);

    /**
     * outer登出
     *
     * @return
     */
    @POST("hwycclient/user/logout")
    Observable<BaseEntity<UserInfo>> logout();

    /**
     * 发送邮件验证码请求
     *
     * @param params
     * @return
     */
    @POST("hwycclient/user/email/register/verify")
    Observable<BaseEntity<EmailModel>> checkEmail(@Body RequestBody params);

    /**
     * 邮箱注册
     *
     * @param body
     * @return
     */
    @POST("hwycclient/user/email/register")
    Observable<BaseEntity<EmailModel>> registerByEmail(@Body RequestBody body);

    /**
     * 绑定邮箱
     *
     * @param body
     * @return
     */
    @POST("hwycclient/user/bind/email")
    Observable<BaseEntity<EmailModel>> bindEmail(@Body HashMap<String, Object> body);

    /**
     * 邮箱重置密码
     *
     * @param params
     * @return
     */
    @POST("hwycclient/user/email/password/reset")
    Observable<BaseEntity<EmailModel>> resetPassword(@Body RequestBody params);

    /**
     * 更新用户资料
     *
     * @param params
     * @return
     */
    @POST("hwycclient/profile/user/edit")
    Observable<BaseEntity<UpdateUserInfo>> updateEditInfo(@Body HashMap<String, Object> params);


    /**
     * 上传图片
     *
     * @param params
     * @return
     */
    @Multipart
    @POST("hwycclient/profile/user/avatar")
    Observable<BaseEntity<UpdateUserInfo>> uploadPfp(@Part MultipartBody.Part params);

    /**
     * 获取基础用户信息
     *
     * @return
     */
    @POST("hwycclient/profile/user/info")
    Observable<BaseEntity<BasicUserInfo>> getBasicUserInfo();

    /**
     * 兑换
     *
     * @param params
     * @return
     */
    @POST("hwycclient/profile/redemption")
    Observable<BaseEntity<String>> exchange(@Body HashMap<String, Object> params);

    /**
     * 获取评论列表
     *
     * @param params
     * @return
     */
    @POST("hwycclient/comment/book/comments")
    Observable<BaseEntity<CommentsInfo>> getComments(@Body HashMap<String, Object> params);

    /**
     * 评论添加
     *
     * @param params
     * @return
     */
    @POST("hwycclient/comment/add")
    Observable<BaseEntity> addComment(@Body HashMap<String, Object> params);

    /**
     * 评论点赞
     *
     * @param params
     * @return
     */
    @POST("hwycclient/comment/praise")
    Observable<BaseEntity> clickLikes(@Body HashMap<String, Object> params);


    /**
     * 章节评论点赞
     *
     * @param params
     * @return
     */
    @POST("hwycclient/comment/chapter/praise")
    Observable<BaseEntity> praiseNote(@Body HashMap<String, Object> params);


    /**
     * 结束语评论点赞
     *
     * @param params
     * @return
     */
    @POST("hwycclient/comment/note/praise")
    Observable<BaseEntity> praiseEndNote(@Body HashMap<String, Object> params);

    /**
     * 获取标签分组
     *
     * @return
     */
    @POST("hwycclient/label/group")
    Observable<BaseEntity<TagGatherBean>> getTagGroup();

    /**
     * 获取Attribution info
     *
     * @return
     */
    @POST("hwycclient/app/attribution/info")
    Observable<BaseEntity<BizInfo>> getAttributionInfo(@Body HashMap<String, Object> params);

    /**
     * 获取Biz info
     *
     * @return
     */
    @POST("hwycclient/app/biz/info")
    Observable<BaseEntity<BizInfo>> getBizInfo(@Body HashMap<String, Object> params);

    /**
     * Posts the given params to app/async. The reply is a bare BaseEntity, so only its wrapper
     * fields are of use to a caller, and the payload has no declared model.
     */
    @POST("hwycclient/app/async")
    Observable<BaseEntity> hotStart(@Body HashMap<String, Object> params);

    /**
     * add bonus
     *
     * @param params
     */
    @POST("hwycclient/chapter/bonus/add")
    Observable<BaseEntity> getBonus(@Body HashMap<String, Object> params);

    @POST("hwycclient/book/wait")
    Observable<BaseEntity<WaitModel>> getWaitUnlockList();

    /**
     * startBoot
     */
    @POST("hwycclient/app/bootstrap")
    Observable<BaseEntity<BootStrpModel>> startBoot(@Body HashMap<String, Object> params);

    /**
     * Batch download of chapters. It shares the ChapterOrderInfo reply with loadChapters, so a
     * single-chapter load and a batch load can be handled by the same parsing and storage code.
     */
    @POST("hwycclient/chapter/download/batch")
    Observable<BaseEntity<ChapterOrderInfo>> loadLotChapters(@Body HashMap<String, Object> params);

    /**
     * Posts params to the invite-fans/window path and parses the reply as ActivityCheckModel. It
     * is separate from getDialogActivity, which uses a different path and model.
     */
    @POST("hwycclient/invite-fans/window")
    Observable<BaseEntity<ActivityCheckModel>> checkActivity(@Body HashMap<String, Object> params);

    /**
     * Returns DialogActivityModel. The nested DialogActivityModel.Info type is also the whole
     * reply of getReturnReward, so both calls feed one model family.
     */
    @POST("hwycclient/app/activity")
    Observable<BaseEntity<DialogActivityModel>> getDialogActivity(@Body HashMap<String, Object> params);

    /**
     * Posts params to chapter/list/wait and reads a ChapterWaitModel. Unlike getWaitUnlockList, it
     * takes a body, so the request can name a specific book or chapters.
     */
    @POST("hwycclient/chapter/list/wait")
    Observable<BaseEntity<ChapterWaitModel>> getWaitTime(@Body HashMap<String, Object> params);

    /**
     * Fetches a payment order's detail as OtherResultInfo. What identifies the order comes wholly
     * from the caller's params map.
     */
    @POST("hwycclient/pay/order/detail")
    Observable<BaseEntity<OtherResultInfo>> checkInfo(@Body HashMap<String, Object> params);

    /**
     * Posts params to app/device/update. bindDeviceID shares this path and reply type but sends an
     * empty body, so the two methods differ only in what the request carries.
     */
    @POST("hwycclient/app/device/update")
    Observable<BaseEntity<BootStrpModel>> bindPushId(@Body HashMap<String, Object> params);

    @POST("hwycclient/app/device/update")
    Observable<BaseEntity<BootStrpModel>> bindDeviceID();

    /**
     * 更新用户推荐渠道信息
     *
     * @param params
     */
    @POST("hwycclient/user/channel/update")
    Observable<BaseEntity> updateChannel(@Body HashMap<String, Object> params);

    /**
     * 更新用户扩展信息
     *
     * @param params
     */
    @POST("hwycclient/user/update/extend/info")
    Observable<BaseEntity> updateExtendInfo(@Body HashMap<String, Object> params);

    /**
     * 获取充值列表
     *
     * @param params
     * @return
     */
    @POST("hwycclient/pay/list/v1")
    Observable<BaseEntity<RechargeInfo>> getRechargeList(@Body HashMap<String, Object> params);

    /**
     * 获取充值商店列表
     *
     * @return
     */
    @POST("hwycclient/pay/shop/list")
    Observable<BaseEntity<RechargeShopInfo>> getPayShopList();


    /**
     * 获取章节列表
     *
     * @param params
     * @return
     */
    @POST("hwycclient/chapter/list")
    Observable<BaseEntity<ChapterListInfo>> getChapterList(@Body HashMap<String, Object> params);

    /**
     * 获取书籍明细
     *
     * @param params
     * @return
     */
    @POST("hwycclient/book/detail")
    Observable<BaseEntity<BookDetailInfo>> getBookDetail(@Body HashMap<String, Object> params);

    /**
     * 获取推荐阅读
     *
     * @param params
     * @return
     */
    @POST("hwycclient/chapter/end/recommend")
    Observable<BaseEntity<ReaderRecommendModel>> getReaderRecommendInfo(@Body HashMap<String, Object> params);

    /**
     * 获取阅读器配置信息
     */

    @POST("hwycclient/reader/init")
    Observable<BaseEntity<ReaderGlobalConfig>> getReaderConfig(@Body HashMap<String, Object> params);


    /**
     * 获取推荐信息
     *
     * @return
     */
    @POST("hwycclient/book/search/recommend")
    Observable<BaseEntity<SearchRecommends>> getSearchRecommends(@Body HashMap<String, Object> params);

    /**
     * The v1 form of getSearchRecommends. Both parse into SearchRecommends, so callers can switch
     * between them without changing how they read the reply.
     */
    @POST("hwycclient/book/search/recommend/v1")
    Observable<BaseEntity<SearchRecommends>> getNewSearchRecommends(@Body HashMap<String, Object> params);


    /**
     * 获取联想结果
     *
     * @return
     */
    @POST("hwycclient/book/suggest")
    Observable<BaseEntity<SearchSuggestModel>> getAssociativeResult(@Body HashMap<String, Object> params);


    /**
     * 获取搜索结果
     *
     * @return
     */
    @POST("hwycclient/book/search")
    Observable<BaseEntity<SearchResultInfo>> searchBook(@Body HashMap<String, Object> params);

    /**
     * 获取搜索结果
     *
     * @return
     */
    @POST("hwycclient/book/search1")
    Observable<BaseEntity<SearchResultModel>> newSearchBook(@Body HashMap<String, Object> params);


    /**
     * 获取记录
     *
     * @return
     */
    @POST("hwycclient/profile/reward/list")
    Observable<BaseEntity<RecordModel>> getRecords(@Body HashMap<String, Object> params);

    /**
     * 获取消费记录
     *
     * @return
     */
    @POST("hwycclient/profile/consume/history/list")
    Observable<BaseEntity<ExpenseModel>> getExpenseRecords(@Body HashMap<String, Object> params);

    /**
     * 获取充值记录
     *
     * @return
     */
    @POST("hwycclient/profile/recharges")
    Observable<BaseEntity<RecordModel>> getRechargeRecords(@Body HashMap<String, Object> params);

    /**
     * 获取购买记录
     *
     * @return
     */
    @POST("hwycclient/profile/purchase/history/list")
    Observable<BaseEntity<RecordModel>> getPurchaseRecords(@Body HashMap<String, Object> params);

    /**
     * Store home page as BookStoreModel. getStoreInfoV1, getResourceInfoV1 and getShortStore parse
     * into the same model, so one rendering path can serve all four replies.
     */
    @POST("hwycclient/home/index")
    Observable<BaseEntity<BookStoreModel>> getStoreInfo(@Body HashMap<String, Object> params);

    /**
     * @param params
     * @return
     */
    @POST("hwycclient/home/index/v1")
    Observable<BaseEntity<BookStoreModel>> getStoreInfoV1(@Body HashMap<String, Object> params);

    /**
     * 获取根据tag的书架二级页面信息
     *
     * @param params
     * @return
     */
    @POST("hwycclient/home/second/list/v1")
    Observable<BaseEntity<StoreSecondaryInfo>> getStoreSecondaryBooks(@Body HashMap<String, Object> params);


    /**
     * 获取根据tag的书架二级页面信息
     *
     * @param params
     * @return
     */
    @POST("hwycclient/label/book/list")
    Observable<BaseEntity<StoreSecondaryInfo>> getCategorySecondaryBooks(@Body HashMap<String, Object> params);

    /**
     * 获取评论的段落评论
     *
     * @param params
     * @return
     */
    @POST("hwycclient/comment/book/paragraph/comments")
    Observable<BaseEntity<List<ParagraphInfo>>> getParagraphs(@Body HashMap<String, Object> params);

    /**
     * 获取书架二级页面信息
     *
     * @param params
     * @return
     */
    @POST("hwycclient/resource/showmore")
    Observable<BaseEntity<StoreSecondaryInfo>> getResourceSecondaryBooks(@Body HashMap<String, Object> params);


    /**
     * 获取书架二级页面信息
     *
     * @param params
     * @return
     */
    @POST("hwycclient/book/recommend/list")
    Observable<BaseEntity<StoreSecondaryInfo>> getDetailSecondary(@Body HashMap<String, Object> params);


    /**
     * 资源页分类
     *
     * @param params
     * @return
     */
    @POST("hwycclient/resource/nav/list")
    Observable<BaseEntity<StoreNavModel>> getResourceNavList(@Body HashMap<String, Object> params);


    /**
     * 资源页信息
     *
     * @return
     */
    @POST("hwycclient/resource/index/v1")
    Observable<BaseEntity<BookStoreModel>> getResourceInfoV1(@Body HashMap<String, Object> params);

    /**
     * Adds a book to the shelf and parses the reply as ShelfAdded. addShelfWithType posts to the
     * same path but keeps the reply untyped, so only this method gives callers a parsed result.
     */
    @POST("hwycclient/shelf/add")
    Observable<BaseEntity<ShelfAdded>> addShelf(@Body HashMap<String, Object> params);


    /**
     * Posts params to gem/fans/rank and reads a TopFansModel. It sits under the gem paths
     * alongside gemVote and getGemHistory.
     */
    @POST("hwycclient/gem/fans/rank")
    Observable<BaseEntity<TopFansModel>> getTopFansInfo(@Body HashMap<String, Object> params);


    /**
     * Posts params to shelf/status and parses the reply as UpDataBookModel. Which books are
     * covered depends only on what the caller puts in the map.
     */
    @POST("hwycclient/shelf/status")
    Observable<BaseEntity<UpDataBookModel>> getUpDataBookInfo(@Body HashMap<String, Object> params);


    /**
     * The v1 label search, read as TagSearchBean. It is distinct from getTagGroup, which takes no
     * body and returns TagGatherBean.
     */
    @POST("hwycclient/label/search/v1")
    Observable<BaseEntity<TagSearchBean>> getTagSearch(@Body HashMap<String, Object> params);


    /**
     * 反馈
     *
     * @param params
     * @return
     */
    @POST("hwycclient/app/feedback")
    Observable<BaseEntity> feedback(@Body HashMap<String, Object> params);


    /**
     * 书城导航列表
     *
     * @return
     */
    @POST("hwycclient/home/nav/list")
    Observable<BaseEntity<StoreNavModel>> getStoreNavList();


    /**
     * 获取批量订单列表
     *
     * @param params
     * @return
     */
    @POST("hwycclient/chapter/download/orders")
    Observable<BaseEntity<BulkOrderInfo>> getBulkOrderList(@Body HashMap<String, Object> params);

    /**
     * 获取检查的章节状态
     *
     * @param
     * @return
     */
    @POST("hwycclient/chapter/list/ids")
    Observable<BaseEntity<CheckChapterInfo>> getCheckChapters(@Body HashMap<String, Object> params);


    /**
     * 根据写作活动类型ID筛选活动列表
     *
     * @param
     * @return
     */
    @POST("hwycclient/activity/essay/findListByOneTypeIds")
    Observable<BaseEntity<WriterActivitiesInfo>> getWriterActivitiesData(@Body HashMap<String, Object> params);

    /**
     * 获取书信息列表
     *
     * @param
     * @return
     */
    @POST("hwycclient/profile/my/books")
    Observable<BaseEntity<StoreWriterBookList>> getWriterBookListData(@Body HashMap<String, Object> params);

    /**
     * 删除作家书籍
     *
     * @param
     * @return
     */
    @POST("hwycclient/book/delete")
    Observable<BaseEntity<StoreWriteDeleteBook>> deleteWriterBook(@Body HashMap<String, Object> params);

    /**
     * Multipart upload of a book update. Each MultipartBody.Part in the list goes out with its own
     * name and headers, so the caller must build every part, both file and text fields, before
     * calling. The reply model WriterCreateModel is the same one getWriterCreateBookData returns.
     */
    @Multipart
    @POST("hwycclient/book/update")
    Observable<BaseEntity<WriterCreateModel>> getWriterUpdateBookData(@Part List<MultipartBody.Part> fileName);

    /**
     * 书籍创建
     *
     * @param
     * @return
     */
    @POST("hwycclient/book/create/skip")
    Observable<BaseEntity<WriterSkipModel>> getWriterSkipCreateBookInfo(@Body HashMap<String, Object> params);


    /**
     * 书籍创建
     *
     * @param
     * @return
     */
    @Multipart
    @POST("hwycclient/book/create")
    Observable<BaseEntity<WriterCreateModel>> getWriterCreateBookData(@Part List<MultipartBody.Part> params);

    /**
     * 获取书类型接口
     *
     * @param params
     * @return
     */
    @POST("hwycclient/book/bookElements")
    Observable<BaseEntity<WriterInfoTotalModel>> getWriterTypesData(@Body HashMap<String, Object> params);

    /**
     * 获取书类型接口
     *
     * @param params
     * @return
     */
    @POST("hwycclient/book/getBookTypes")
    Observable<BaseEntity<WriterGenreInfo>> getWriterGenreData(@Body HashMap<String, Object> params);

    /**
     * 获取书类型标签接口
     *
     * @return
     */
    @POST("hwycclient/book/getBookLabels")
    Observable<BaseEntity<WriterTagsInfo>> getWriterGenreLabelsData(@Body HashMap<String, Object> params);

    /**
     * 获取作家书籍信息
     *
     * @param params
     */
    @POST("hwycclient/book/edit/detail")
    Observable<BaseEntity<WriterBookDetail>> getWriterBookInfo(@Body HashMap<String, Object> params);

    /**
     * 获取作家书籍恢复数据
     *
     * @param params
     */
    @POST("hwycclient/book/edit/restore")
    Observable<BaseEntity<WriterBookRestoreModel>> getWriterBookRestore(@Body HashMap<String, Object> params);

    /**
     * 宝石投票
     *
     * @param params
     */
    @POST("hwycclient/gem/vote")
    Observable<BaseEntity<GemInfo>> gemVote(@Body HashMap<String, Object> params);


    /**
     * 获取作家详情
     *
     * @param params
     */
    @POST("hwycclient/user/author/detail")
    Observable<BaseEntity<AuthorModel>> getAuthorInfo(@Body HashMap<String, Object> params);

    /**
     * get Contest Lists
     *
     * @param params Contest
     */
    @POST("hwycclient/contest/activities")
    Observable<BaseEntity<WebContestModel>> getContestList(@Body HashMap<String, Object> params);

    /**
     * Takes no body and reads ShelfOperation from shelf/operation. getShelfOperationList posts to
     * the v1 path with a params map and returns a different model, NewShelfOperation.
     */
    @POST("hwycclient/shelf/operation")
    Observable<BaseEntity<ShelfOperation>> getShelfBanner();

    /**
     * 发布动态
     *
     * @param params
     * @return
     */
    @Multipart
    @POST("hwycclient/community-news/add")
    Observable<BaseEntity<SensitiveWordsModel>> setAddFollowing(@Part List<MultipartBody.Part> params);


    /**
     * Posts params to contest/books and parses the reply as MoreContestModel. The method only
     * reads data, whatever its set prefix suggests.
     */
    @POST("hwycclient/contest/books")
    Observable<BaseEntity<MoreContestModel>> setMoreContest(@Body HashMap<String, Object> params);

    /**
     * Posts params to contest/award/books and parses the reply as MoreAwardedBooksModel. It pairs
     * with the previous contest call, which uses a different model.
     */
    @POST("hwycclient/contest/award/books")
    Observable<BaseEntity<MoreAwardedBooksModel>> setMoreAwardedBooks(@Body HashMap<String, Object> params);

    /**
     * Reads the chapter edit list into the viewmodels-package WritingChapterModel.
     * getWritingChapters hits the same path but parses into model.writing.WritingChapterModel, so
     * a change to the reply's shape can affect both classes.
     */
    @POST("hwycclient/chapter/edit/list")
    Observable<BaseEntity<WritingChapterModel>> getWritingChapterList(@Body HashMap<String, Object> params);

    /**
     * The leading slash makes Retrofit drop any path segment of the base URL and send this to
     * /hwycclient on the host root. The Object payload means the chapter content arrives with no
     * model and callers must pick it apart.
     */
    @POST("/hwycclient/chapter/edit/content")
    Observable<BaseEntity<Object>> getWritingChapterContent(@Body HashMap<String, Object> params);

    /**
     * Saves chapter content. It is resolved from the host root because of the leading slash, and
     * it returns a bare BaseEntity with no payload model.
     */
    @POST("/hwycclient/chapter/save")
    Observable<BaseEntity> getWritingSaveChapterContent(@Body HashMap<String, Object> params);

    /**
     * Posts to chapter/updateChapterStatus from the host root because of the leading slash. The
     * reply is untyped; a caller learns success only from the wrapper.
     */
    @POST("/hwycclient/chapter/updateChapterStatus")
    Observable<BaseEntity> getWritingDraftDeleteChapterContent(@Body HashMap<String, Object> params);

    /**
     * Deletes chapters through a host-root path (leading slash). It is separate from
     * getWritingDraftDeleteChapterContent, which changes a chapter's status instead.
     */
    @POST("/hwycclient/chapter/delete")
    Observable<BaseEntity> getWritingDeleteChapterContent(@Body HashMap<String, Object> params);

    /**
     * Host-root path (leading slash) that reads chapters by book into the same WritingChapterModel
     * as getWritingChapterList. Callers can therefore show trash entries with the list code.
     */
    @POST("/hwycclient/chapter/findByBookId")
    Observable<BaseEntity<WritingChapterModel>> getWritingChapterTrash(@Body HashMap<String, Object> params);

    /**
     * Unlike the five chapter calls above it, this path has no leading slash, so it resolves below
     * the base URL's path. That matters only if the base URL has a path of its own.
     */
    @POST("hwycclient/chapter/edit/restore")
    Observable<BaseEntity> getWritingRestoreChapterContent(@Body HashMap<String, Object> params);

    /**
     * Posts a params map to shelf/sync and parses the reply as SyncBookShelf. Whatever local shelf
     * state is sent must be put in the map by the caller.
     */
    @POST("hwycclient/shelf/sync")
    Observable<BaseEntity<SyncBookShelf>> syncShelfBook(@Body HashMap<String, Object> params);

    /**
     * Posts params to book/share/url and reads a ShareUrlModel. Which book it concerns comes from
     * the caller's map.
     */
    @POST("hwycclient/book/share/url")
    Observable<BaseEntity<ShareUrlModel>> getShareUrl(@Body HashMap<String, Object> params);

    /**
     * Shares the profile/update/calendar path with getWriterCalendar, but parses into
     * ui.writer.model.WritCalendarModel rather than model.WritCalendarModel. The same reply is
     * thus read through two classes.
     */
    @POST("hwycclient/profile/update/calendar")
    Observable<BaseEntity<WritCalendarModel>> getCalenderBooks(@Body HashMap<String, Object> params);

    /**
     * Batch removal from the shelf. The Object payload leaves the reply unparsed, so success is
     * read from the BaseEntity wrapper.
     */
    @POST("hwycclient/shelf/delete/batch")
    Observable<BaseEntity<Object>> deleteBatchShelfRequest(@Body HashMap<String, Object> params);

    /**
     * Batch removal through the recently path. It pairs by path with getRecentRead, which lists
     * through shelf/list/recently, and its Object reply is likewise unparsed.
     */
    @POST("hwycclient/shelf/delete/batch/recently")
    Observable<BaseEntity<Object>> deleteBatchShelfRecentlyRequest(@Body HashMap<String, Object> params);

    /**
     * Posts params to shelf/list/recently and reads a ReadRecordsModel. Paging, if any, depends on
     * keys in the caller's map.
     */
    @POST("hwycclient/shelf/list/recently")
    Observable<BaseEntity<ReadRecordsModel>> getRecentRead(@Body HashMap<String, Object> params);

    /**
     * Posts params to book/quick/open and reads a QuickBookModel. That model differs from the
     * BookDetailInfo that getBookDetail returns.
     */
    @POST("hwycclient/book/quick/open")
    Observable<BaseEntity<QuickBookModel>> quickOpenBook(@Body HashMap<String, Object> params);

    @POST("hwycclient/shelf/inner")
    Observable<BaseEntity<InnerModel>> getInnerBooks();

    /**
     * Sends read progress and returns a bare BaseEntity. uploadReadTime posts to the separate
     * book/read/time path.
     */
    @POST("hwycclient/book/read/status/update")
    Observable<BaseEntity> uploadReadProgress(@Body HashMap<String, Object> params);

    /**
     * Buys a single book. The bare BaseEntity reply gives no typed order result, so callers act on
     * the wrapper alone.
     */
    @POST("hwycclient/book/buy/single/book")
    Observable<BaseEntity> orderBook(@Body HashMap<String, Object> params);

    /**
     * Posts params to community-news/list and parses the reply as FollowModel. One entry of that
     * feed can be fetched on its own through getCommunityDetailData.
     */
    @POST("hwycclient/community-news/list")
    Observable<BaseEntity<FollowModel>> getFollowData(@Body HashMap<String, Object> params);

    /**
     * Deletes a community post. The reply is untyped, and the post to remove is named by the
     * caller's params.
     */
    @POST("hwycclient/community-news/delete")
    Observable<BaseEntity> setDeleteFollowing(@Body HashMap<String, Object> params);

    /**
     * Posts to community-news/notice, the like action on a post. It differs from setFollowing,
     * whose path is community/user/notice and acts on users.
     */
    @POST("hwycclient/community-news/notice")
    Observable<BaseEntity> setLikeFollowing(@Body HashMap<String, Object> params);

    /**
     * Posts to community/user/notice with an untyped reply. It shares its path prefix with
     * getFollowingList, which reads from community/user/notice/list.
     */
    @POST("hwycclient/community/user/notice")
    Observable<BaseEntity> setFollowing(@Body HashMap<String, Object> params);

    /**
     * Forwards a post and parses SensitiveWordsModel, the same reply type as the multipart
     * setAddFollowing. Both publishing paths can therefore share one result check.
     */
    @POST("hwycclient/community-news/forward")
    Observable<BaseEntity<SensitiveWordsModel>> setForwardFollowing(@Body HashMap<String, Object> params);

    /**
     * Posts params to community-news/detail and parses the reply as FollowRecordsBean. The post to
     * fetch comes from the caller's map.
     */
    @POST("hwycclient/community-news/detail")
    Observable<BaseEntity<FollowRecordsBean>> getCommunityDetailData(@Body HashMap<String, Object> params);

    /**
     * Posts params to community/user/notice/list and reads a FollowingListModel. It differs from
     * getFollowersList, whose fans/list path returns FollowersListModel.
     */
    @POST("hwycclient/community/user/notice/list")
    Observable<BaseEntity<FollowingListModel>> getFollowingList(@Body HashMap<String, Object> params);

    /**
     * Posts params to community/user/notifications and parses the reply as NotifyMessageModel.
     * setClearNotifications acts on the same path with /clear appended.
     */
    @POST("hwycclient/community/user/notifications")
    Observable<BaseEntity<NotifyMessageModel>> getSocialNoticeList(@Body HashMap<String, Object> params);

    /**
     * Posts to the notifications/clear path with an untyped reply. It is the write counterpart of
     * getSocialNoticeList.
     */
    @POST("hwycclient/community/user/notifications/clear")
    Observable<BaseEntity> setClearNotifications(@Body HashMap<String, Object> params);


    /**
     * Reads BookEndRecommendModel from chapter/recommend/last. getReaderEndInfoV1 returns the same
     * model from the scheme path, so either can feed the same end-of-book code.
     */
    @POST("hwycclient/chapter/recommend/last")
    Observable<BaseEntity<BookEndRecommendModel>> getReaderEndInfo(@Body HashMap<String, Object> params);

    /**
     * The scheme form of the end-of-book request. It parses into the same BookEndRecommendModel as
     * getReaderEndInfo.
     */
    @POST("hwycclient/chapter/recommend/scheme")
    Observable<BaseEntity<BookEndRecommendModel>> getReaderEndInfoV1(@Body HashMap<String, Object> params);

    /**
     * Posts params to profile/gem/history and reads a GemsHistoryModel. It is the history
     * counterpart of gemVote.
     */
    @POST("hwycclient/profile/gem/history")
    Observable<BaseEntity<GemsHistoryModel>> getGemHistory(@Body HashMap<String, Object> params);

    /**
     * Takes no body and parses the reply directly as the nested DialogActivityModel.Info. The
     * outer DialogActivityModel comes only from getDialogActivity.
     */
    @POST("hwycclient/app/activity/bonus")
    Observable<BaseEntity<DialogActivityModel.Info>> getReturnReward();

    /**
     * Posts params to profile/statsAnalysis and reads a StatisticInfo. The range the data covers
     * depends on the caller's map.
     */
    @POST("hwycclient/profile/statsAnalysis")
    Observable<BaseEntity<StatisticInfo>> getStatisticsData(@Body HashMap<String, Object> params);

    /**
     * Posts params to community-news/works and parses the reply as AuthorCommunityModel. It is
     * separate from getAuthorInfo, which returns AuthorModel.
     */
    @POST("hwycclient/community-news/works")
    Observable<BaseEntity<AuthorCommunityModel>> getCommunityAuthorInfo(@Body HashMap<String, Object> params);

    /**
     * 获取配置字符串
     *
     * @param params
     * @return
     */
    @POST("hwycclient/app/custom/conf")
    Observable<BaseEntity<String>> getConfigJson(@Body HashMap<String, Object> params);

    /**
     * 获取VoiceSample
     *
     * @param params
     * @return
     */
    @POST("hwycclient/chapter/load/voice/sample")
    Observable<BaseEntity<VoiceSampleModel>> loadVoiceSample(@Body HashMap<String, Object> params);


    /**
     * 获取章节内容
     *
     * @param params
     * @return
     */
    @POST("hwycclient/chapter/load")
    Observable<BaseEntity<ChapterOrderInfo>> loadChapters(@Body HashMap<String, Object> params);

    /**
     * 获取榜单数据
     *
     * @param params
     * @return
     */
    @POST("hwycclient/rank/search")
    Observable<BaseEntity<RankModel>> getRankRecords(@Body HashMap<String, Object> params);

    /**
     * 获取历史榜单数据
     *
     * @param params
     * @return
     */
    @POST("hwycclient/rank/history")
    Observable<BaseEntity<RankHistoryModel>> getRankHistoryRecords(@Body HashMap<String, Object> params);

    /**
     * 获取类别里的榜单数据
     *
     * @param params
     * @return
     */
    @POST("hwycclient/genres/search")
    Observable<BaseEntity<GenresModel>> getGenresRecords(@Body HashMap<String, Object> params);

    /**
     * 获取热词
     *
     * @param params
     * @return
     */
    @POST("hwycclient/book/search/hot/words")
    Observable<BaseEntity<List<HotWord>>> getHotWords(@Body HashMap<String, Object> params);

    /**
     * 类型下的搜索
     *
     * @param params
     * @return
     */
    @POST("hwycclient/genres/book/search")
    Observable<BaseEntity<CategorySecondListModel>> getGenresPageSearch(@Body HashMap<String, Object> params);


    /**
     * Reads a CategoryModel from genres/page. The related getGenresPageSearch posts to
     * genres/book/search and returns CategorySecondListModel.
     */
    @POST("hwycclient/genres/page")
    Observable<BaseEntity<CategoryModel>> getGenresPage(@Body HashMap<String, Object> params);

    // ---- endpoints of the newer screens (boot, shelf, inbox, series, comic, ads) ----
    /**
     * Looks up the off-app user behind the web token wtk.
     */
    @POST("hwycclient/user/outside/info")
    Observable<BaseEntity<com.solbeno.goodnovel.model.OutSideUserModel>> getOutSideUser(@Body HashMap<String, Object> params);

    /**
     * Adds the book to the shelf; type tells where the add came from.
     */
    @POST("hwycclient/shelf/add")
    Observable<BaseEntity> addShelfWithType(@Body HashMap<String, Object> params);

    /**
     * Checks a CPS attribution node for the book.
     */
    @POST("hwycclient/app/attribution/cps/node")
    Observable<BaseEntity<com.solbeno.goodnovel.model.AttrModel>> checkCpsNode(@Body HashMap<String, Object> params);

    /**
     * Whether the writer can create a series.
     */
    @POST("hwycclient/series/check")
    Observable<BaseEntity<com.solbeno.goodnovel.model.SeriesCheckModel>> checkSeries();

    /**
     * Deletes inbox letters of one tab.
     */
    @POST("hwycclient/inbox/delete")
    Observable<BaseEntity> deleteLetters(@Body HashMap<String, Object> params);

    /**
     * Follows or unfollows a book (followType 1 follow, 0 unfollow).
     */
    @POST("hwycclient/book/follow")
    Observable<BaseEntity> followBook(@Body HashMap<String, Object> params);

    /**
     * Notification-permission prompt settings.
     */
    @POST("hwycclient/app/authorization/config")
    Observable<BaseEntity<com.solbeno.goodnovel.model.AuthorizationModel>> getAuthorizationConfig();

    /**
     * One page of a book's promotion records.
     */
    @POST("hwycclient/book/promotion/list")
    Observable<BaseEntity<com.solbeno.goodnovel.model.BookPromotionListBean>> getBookPromotionList(@Body HashMap<String, Object> params);

    /**
     * Shelf and read status of a book.
     */
    @POST("hwycclient/book/status")
    Observable<BaseEntity> getBookStatus(@Body HashMap<String, Object> params);

    /**
     * CPS attribution of the install.
     */
    @POST("hwycclient/app/attribution/cps")
    Observable<BaseEntity<com.solbeno.goodnovel.model.AttrModel>> getCpsAttribution(@Body HashMap<String, Object> params);

    /**
     * One page of the daily new books.
     */
    @POST("hwycclient/home/daily/new")
    Observable<BaseEntity<com.solbeno.goodnovel.model.BookContentInfo>> getDailyNewBooks(@Body HashMap<String, Object> params);

    /**
     * Text of the book's first chapter for a preview.
     */
    @POST("hwycclient/chapter/first/preview")
    Observable<BaseEntity<com.solbeno.goodnovel.model.FirstChapterPreviewContentBean>> getFirstChapterPreview(@Body HashMap<String, Object> params);

    /**
     * One page of a user's followers or followings (by type).
     */
    @POST("hwycclient/community/user/fans/list")
    Observable<BaseEntity<com.solbeno.goodnovel.model.FollowersListModel>> getFollowersList(@Body HashMap<String, Object> params);

    /**
     * One page of a book's gift ranking.
     */
    @POST("hwycclient/gift/rank/list")
    Observable<BaseEntity<com.solbeno.goodnovel.model.GiftRankModel>> getGiftRankList(@Body HashMap<String, Object> params);

    /**
     * Settings of the ad shown on a warm start.
     */
    @POST("hwycclient/ad/hot/start")
    Observable<BaseEntity<com.solbeno.goodnovel.model.AdHotModel>> getHotStartAdInfo();

    /**
     * In-app messages of the given notice types.
     */
    @POST("hwycclient/inbox/ina/messages")
    Observable<BaseEntity<com.solbeno.goodnovel.model.InaMsgModel>> getInaMessages(@Body HashMap<String, Object> params);

    /**
     * One page of inbox messages of a tab.
     */
    @POST("hwycclient/inbox/list")
    Observable<BaseEntity<com.solbeno.goodnovel.model.InboxListModel>> getInboxList(@Body HashMap<String, Object> params);

    /**
     * First chapter of a shelf-promoted book.
     */
    @POST("hwycclient/shelf/operation/first/chapter")
    Observable<BaseEntity<com.solbeno.goodnovel.model.newshelf.OperationFirstChapter>> getOperationFirstChapter(@Body HashMap<String, Object> params);

    /**
     * Books of a shelf promotion, leaving out the given ids.
     */
    @POST("hwycclient/shelf/operation/list")
    Observable<BaseEntity<com.solbeno.goodnovel.ui.home.newshelf.bean.OperationBookInfo>> getOperationList(@Body HashMap<String, Object> params);

    /**
     * Page-turn style settings of the reader.
     */
    @POST("hwycclient/reader/page/flip/config")
    Observable<BaseEntity<com.solbeno.goodnovel.model.ReaderPageFlipModel>> getPageFlipConfig();

    /**
     * One page of books of a rank.
     */
    @POST("hwycclient/rank/book/list")
    Observable<BaseEntity<com.solbeno.goodnovel.model.RankListBookListModel>> getRankBookList(@Body HashMap<String, Object> params);

    /**
     * The rank lists (today's or the last ones).
     */
    @POST("hwycclient/rank/list")
    Observable<BaseEntity<com.solbeno.goodnovel.model.RankListModel>> getRankList(@Body HashMap<String, Object> params);

    /**
     * Books offered to bring a reader back.
     */
    @POST("hwycclient/app/reflow/pull")
    Observable<BaseEntity<com.solbeno.goodnovel.model.ReflowPullModel>> getReflowPull();

    /**
     * Shelf promotions, leaving out the given ids.
     */
    @POST("hwycclient/shelf/operation/v1")
    Observable<BaseEntity<com.solbeno.goodnovel.model.newshelf.NewShelfOperation>> getShelfOperationList(@Body HashMap<String, Object> params);

    /**
     * One page of a short-drama rank.
     */
    @POST("hwycclient/short/rank/list")
    Observable<BaseEntity<com.solbeno.goodnovel.model.ShortRankModel>> getShortRankList(@Body HashMap<String, Object> params);

    /**
     * The writer's signed books that can join the series.
     */
    @POST("hwycclient/series/signed/books")
    Observable<BaseEntity<com.solbeno.goodnovel.model.SignedBookListInfo>> getSignedBookList(@Body HashMap<String, Object> params);

    /**
     * Shelf settings chosen for the user.
     */
    @POST("hwycclient/user/strategy")
    Observable<BaseEntity<com.solbeno.goodnovel.model.UserStrategyModel>> getUserStrategy();

    /**
     * Feature switches of the user (e.g. reward gifts).
     */
    @POST("hwycclient/user/switch")
    Observable<BaseEntity<com.solbeno.goodnovel.model.UserSwitchModel>> getUserSwitch();

    /**
     * The writer's book series.
     */
    @POST("hwycclient/series/list")
    Observable<BaseEntity<com.solbeno.goodnovel.model.writing.WhiteBookSeries>> getWhiteBookSeries();

    /**
     * Words written per day of the month (yyyy-MM) for a book.
     */
    @POST("hwycclient/profile/update/calendar")
    Observable<BaseEntity<com.solbeno.goodnovel.model.WritCalendarModel>> getWriterCalendar(@Body HashMap<String, Object> params);

    /**
     * Hides or shows a user's comment (by type).
     */
    @POST("hwycclient/comment/hide")
    Observable<BaseEntity<com.solbeno.goodnovel.model.HideUserCommentModel>> hideUserComment(@Body HashMap<String, Object> params);

    /**
     * Marks inbox messages as read.
     */
    @POST("hwycclient/inbox/read")
    Observable<BaseEntity> markInboxMessages(@Body HashMap<String, Object> params);

    /**
     * Reports a writer task reminder as seen.
     */
    @POST("hwycclient/writer/task/notify")
    Observable<BaseEntity> notifyTask(@Body HashMap<String, Object> params);

    /**
     * Publishes the given draft chapters.
     */
    @POST("hwycclient/chapter/publish")
    Observable<BaseEntity> publishWritingChapter(@Body HashMap<String, Object> params);

    /**
     * Reports a problem with a chapter.
     */
    @POST("hwycclient/chapter/report")
    Observable<BaseEntity> reportChapter(@Body HashMap<String, Object> params);

    /**
     * Reports that the warm-start ad was shown.
     */
    @POST("hwycclient/ad/hot/report")
    Observable<BaseEntity<com.solbeno.goodnovel.model.AdHotReportModel>> reportHotAd(@Body HashMap<String, Object> params);

    /**
     * Reports the shelf promotions shown.
     */
    @POST("hwycclient/shelf/operation/report")
    Observable<BaseEntity> reportShelfOperation(@Body HashMap<String, Object> params);

    /**
     * Reports that the shelf overlay was shown.
     */
    @POST("hwycclient/shelf/overlay/report")
    Observable<BaseEntity<com.lib.http.model.BaseEntity>> reportShelfOverlay();

    /**
     * Reports the single book the install came for.
     */
    @POST("hwycclient/app/single/book/report")
    Observable<BaseEntity<Object>> reportSingleBook(@Body HashMap<String, Object> params);

    /**
     * Reports the teen-mode settings.
     */
    @POST("hwycclient/user/teen/report")
    Observable<BaseEntity<com.solbeno.goodnovel.model.TeenInfoReportModel>> reportTeenInfo(@Body HashMap<String, Object> params);

    /**
     * Reports how often a screen was shown.
     */
    @POST("hwycclient/app/times/report")
    Observable<BaseEntity> reportTimes(@Body HashMap<String, Object> params);

    /**
     * Sends a revision of a published chapter.
     */
    @POST("hwycclient/chapter/revise")
    Observable<BaseEntity> reviseWritingChapter(@Body HashMap<String, Object> params);

    /**
     * Sends the reason given in a dialog for a chapter.
     */
    @POST("hwycclient/chapter/reason/send")
    Observable<BaseEntity> sendReason(@Body HashMap<String, Object> params);

    /**
     * Submits the reason given in a dialog for a chapter.
     */
    @POST("hwycclient/chapter/reason/submit")
    Observable<BaseEntity> submitReason(@Body HashMap<String, Object> params);

    /**
     * Submits the edited series for review.
     */
    @POST("hwycclient/series/submit")
    Observable<BaseEntity> submitSeriesEdit(@Body HashMap<String, Object> params);

    /**
     * Saves the edited text of a chapter.
     */
    @POST("hwycclient/chapter/update")
    Observable<BaseEntity> updateWritingChapter(@Body HashMap<String, Object> params);

    /**
     * Uploads an analytics event for an ad platform.
     */
    @POST("hwycclient/app/event/upload")
    Observable<BaseEntity> uploadEvent(@Body HashMap<String, Object> params);

    /**
     * Reports the time spent on a chapter.
     */
    @POST("hwycclient/book/read/time")
    Observable<BaseEntity> uploadReadTime(@Body HashMap<String, Object> params);

    /**
     * Saves a series with its books.
     */
    @POST("hwycclient/series/save")
    Observable<BaseEntity> uploadSeries(@Body HashMap<String, Object> params);

    /**
     * One page of the writer's books that can be split off from a book.
     */
    @POST("hwycclient/book/split/list")
    Observable<BaseEntity<com.solbeno.goodnovel.model.writing.StoreWriterBookList>> getSplitBookList(@Body HashMap<String, Object> params);

    /**
     * Leaves the book-splitting flow.
     */
    @POST("hwycclient/book/split/quit")
    Observable<BaseEntity<HashMap<String, Object>>> quitSplitBook(@Body HashMap<String, Object> params);

    /**
     * The writer's chapters, as model.writing.WritingChapterModel.
     */
    @POST("hwycclient/chapter/edit/list")
    Observable<BaseEntity<com.solbeno.goodnovel.model.writing.WritingChapterModel>> getWritingChapters(@Body HashMap<String, Object> params);

    /**
     * Reorders the chapters of a book.
     */
    @POST("hwycclient/chapter/adjust")
    Observable<BaseEntity<Object>> adjustChapters(@Body HashMap<String, Object> params);

    /**
     * First of the ad-manager endpoints, whose reply types come from com.lib.admanager.model. This
     * one reads a single AdUnitVo from ad/virtual/unit.
     */
    @POST("hwycclient/ad/virtual/unit")
    Observable<BaseEntity<com.lib.admanager.model.AdUnitVo>> getVirtualAdUnit(@Body HashMap<String, Object> params);

    /**
     * Reads AdVirPools from ad/virtual/pools. Unlike getVirtualAdUnit's single unit, the reply
     * type here is a pools model.
     */
    @POST("hwycclient/ad/virtual/pools")
    Observable<BaseEntity<com.lib.admanager.model.AdVirPools>> requestAppVirAdUnit(@Body HashMap<String, Object> params);

    /**
     * Posts params to ad/inter and parses an AdInterModel. That type is in the ad-manager library
     * package.
     */
    @POST("hwycclient/ad/inter")
    Observable<BaseEntity<com.lib.admanager.model.AdInterModel>> requestInterAd(@Body HashMap<String, Object> params);

    /**
     * Posts to ad/hot/start/report and returns a WebScreenAdVo. This path is separate from
     * ad/hot/report, which reportHotAd uses with AdHotReportModel.
     */
    @POST("hwycclient/ad/hot/start/report")
    Observable<BaseEntity<com.lib.admanager.model.WebScreenAdVo>> reportHotStartAd(@Body HashMap<String, Object> params);

    /**
     * Uploads ad revenue. The Object payload is left unparsed, so only the wrapper is read.
     */
    @POST("hwycclient/ad/revenue/upload")
    Observable<BaseEntity<Object>> uploadAdRevenue(@Body HashMap<String, Object> params);

    /**
     * Posts the caller's params, which hold the token, to user/recaptcha/verify. The outcome is
     * parsed as RcptVFModel.
     */
    @POST("hwycclient/user/recaptcha/verify")
    Observable<BaseEntity<com.solbeno.goodnovel.model.RcptVFModel>> verifyRecaptchaToken(@Body HashMap<String, Object> params);

    /**
     * Requests a bid quote and parses it as MetaBidQuote. The next two methods report the outcome
     * of the same flow.
     */
    @POST("hwycclient/ad/meta/bid")
    Observable<BaseEntity<com.lib.admanager.model.MetaBidQuote>> requestMetaBid(@Body HashMap<String, Object> params);

    /**
     * Reports an auction result under the ad/meta paths. The reply is an unparsed Object.
     */
    @POST("hwycclient/ad/meta/auction/report")
    Observable<BaseEntity<Object>> reportMetaAuctionResult(@Body HashMap<String, Object> params);

    /**
     * Reports a lost bid under the ad/meta paths. Its Object reply is, like the auction report's,
     * left unparsed.
     */
    @POST("hwycclient/ad/meta/loss/report")
    Observable<BaseEntity<Object>> reportMetaBidLoss(@Body HashMap<String, Object> params);

    /**
     * Posts params to writer/cover/original/list and reads a NewOriginalCoverModel. The cover list
     * it returns is shaped by the caller's map.
     */
    @POST("hwycclient/writer/cover/original/list")
    Observable<BaseEntity<com.solbeno.goodnovel.model.NewOriginalCoverModel>> getNewOriginalCovers(@Body HashMap<String, Object> params);

    /**
     * Changes a book's status of the given type (book details page); the reply is untyped.
     */
    @POST("hwycclient/book/status/update")
    Observable<BaseEntity> updateBookStatusByType(@Body HashMap<String, Object> params);

    /**
     * One page of books recommended when the reader is left (push-book dialog).
     */
    @POST("hwycclient/reader/quit/books")
    Observable<BaseEntity<com.solbeno.goodnovel.model.PushBookModel>> getPushBooks(@Body HashMap<String, Object> params);

    /**
     * One page of a short-video (drama) store channel.
     */
    @POST("hwycclient/home/short/index")
    Observable<BaseEntity<BookStoreModel>> getShortStore(@Body HashMap<String, Object> params);
}
