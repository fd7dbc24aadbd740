package com.solbeno.goodnovel.net;

import android.content.Context;
import android.text.TextUtils;

import com.lib.http.HttpGlobal;
import com.lib.http.api.RequestApi;
import com.lib.http.model.BaseEntity;
import com.solbeno.goodnovel.AppConst;
import com.solbeno.goodnovel.config.Global;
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
import com.solbeno.goodnovel.model.ChapterVo;
import com.solbeno.goodnovel.model.ChapterWaitModel;
import com.solbeno.goodnovel.model.CheckChapterInfo;
import com.solbeno.goodnovel.model.CommentsInfo;
import com.solbeno.goodnovel.model.DialogActivityModel;
import com.solbeno.goodnovel.model.EmailModel;
import com.solbeno.goodnovel.model.ExpenseModel;
import com.solbeno.goodnovel.model.FollowModel;
import com.solbeno.goodnovel.model.FollowRecordsBean;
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
import com.solbeno.goodnovel.model.SensitiveWordsModel;
import com.solbeno.goodnovel.model.ShareUrlModel;
import com.solbeno.goodnovel.model.ShelfAdded;
import com.solbeno.goodnovel.model.SimpleBook;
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
import com.solbeno.goodnovel.utils.AppUtils;
import com.solbeno.goodnovel.utils.SpData;
import com.solbeno.goodnovel.viewmodels.StoreWriteDeleteBook;
import com.solbeno.goodnovel.viewmodels.StoreWriterBookList;
import com.solbeno.goodnovel.viewmodels.WriterActivitiesInfo;
import com.solbeno.goodnovel.viewmodels.WriterBookDetail;
import com.solbeno.goodnovel.viewmodels.WriterBookRestoreModel;
import com.solbeno.goodnovel.viewmodels.WriterGenreInfo;
import com.solbeno.goodnovel.viewmodels.WriterInfoTotalModel;
import com.solbeno.goodnovel.viewmodels.WriterSkipModel;
import com.solbeno.goodnovel.viewmodels.WriterTagsInfo;
import com.solbeno.goodnovel.viewmodels.WritingChapterModel;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * Single entry point for the app's HTTP calls. Every method has the same shape. It puts request
 * fields into a HashMap under the server's key names, builds a fresh RequestApi from HttpGlobal,
 * creates the RequestService proxy, wraps the observable with callWhitRetry and subscribes the
 * caller's observer. Nothing is returned, so results and errors reach the caller only through that
 * observer. Map keys often differ from the Java parameter names; the keys, not the parameters,
 * define what is sent.
 */
public class RequestApiLib {
    /**
     * Lazily created singleton, assigned only inside the synchronized block in getInstance.
     */
    private static RequestApiLib mLib;
    /**
     * Always the application context, never the one passed in, so the static instance does not
     * keep an Activity reachable.
     */
    private Context mContext;

    private RequestApiLib(Context context) {
        // The instance is static and lives as long as the process, so only the application context
        // is kept.
        this.mContext = context.getApplicationContext();
    }

    /**
     * Convenience overload that uses the app-wide context from AppConst.
     */
    public static RequestApiLib getInstance() {
        return getInstance(AppConst.getApp());
    }

    /**
     * Double-checked creation. The outer null test skips locking once the instance exists. The
     * inner test stops two threads that both passed the outer test from each creating an instance.
     * Only the context given on the very first call is used; later contexts are ignored.
     */
    public static RequestApiLib getInstance(Context context) {
        if (mLib == null) {
            synchronized (RequestApiLib.class) {
                if (mLib == null) {
                    mLib = new RequestApiLib(context);
                }
            }

        }
        return mLib;
    }


    public void getRecentRead(int pageNo,int pageSize,BaseObserver<ReadRecordsModel> observer){
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        RequestApi requestApi = HttpGlobal.getApi().build();
        Observable<BaseEntity<ReadRecordsModel>> observable = requestApi.create(RequestService.class).getRecentRead(params);
        requestApi.callWhitRetry(observable).subscribe(observer);
    }

    /**
     * The whole id list goes as one field. No empty check is made, so an empty list still sends a
     * request.
     */
    public void deleteBatchShelfRecentlyRequest(List<String> bookIds,BaseObserver<Object> observer){
        HashMap<String, Object> params = new HashMap<>();
        params.put("bookIds", bookIds);
        RequestApi requestApi = HttpGlobal.getApi().build();
        Observable<BaseEntity<Object>> observable = requestApi.create(RequestService.class).deleteBatchShelfRecentlyRequest(params);
        requestApi.callWhitRetry(observable).subscribe(observer);
    }

    /**
     * Regular and recommended book ids are sent as two separate lists, under bookIds and
     * recommendBookIds.
     */
    public void deleteBatchShelfRequest(List<String> bookIds,List<String> recommendBookIds,BaseObserver<Object> observer){
        HashMap<String, Object> params = new HashMap<>();
        params.put("bookIds", bookIds);
        params.put("recommendBookIds", recommendBookIds);
        RequestApi requestApi = HttpGlobal.getApi().build();
        Observable<BaseEntity<Object>> observable = requestApi.create(RequestService.class).deleteBatchShelfRequest(params);
        requestApi.callWhitRetry(observable).subscribe(observer);
    }

    public void getInnerBooks(BaseObserver<InnerModel> observer) {
        RequestApi requestApi = HttpGlobal.getApi().build();
        Observable<BaseEntity<InnerModel>> observable = requestApi.create(RequestService.class).getInnerBooks();
        requestApi.callWhitRetry(observable).subscribe(observer);
    }

    /**
     * The single id goes under bookId, and the list goes under bookIds.
     */
    public void getDetailData(String id, List<String> bookIds, BaseObserver<BookDetailInfo> observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("bookId", id);
        params.put("bookIds", bookIds);
        RequestApi requestApi = HttpGlobal.getApi().build();
        Observable<BaseEntity<BookDetailInfo>> observable = requestApi.create(RequestService.class).getBookDetail(params);
        requestApi.callWhitRetry(observable).subscribe(observer);
    }

    /**
     * Endpoint precedence is as follows. A non-empty labelIds always wins and uses the category
     * endpoint. Otherwise a non-empty bookId uses the detail endpoint, and anything else uses the
     * store endpoint. TextUtils.isEmpty treats null and "" alike.
     */
    public void getSecondaryData(int pageNo, int pageSize, String itemChannelId, String itemColumnId, String bookId, String itemId,String labelIds,
                                 BaseObserver<StoreSecondaryInfo> observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        // With a bookId, only bookId is sent; channelId, columnId and itemId are left out. This
        // still holds when labelIds later switches the endpoint.
        if (!TextUtils.isEmpty(bookId)) {
            params.put("bookId", bookId);
        } else {
            params.put("channelId", itemChannelId);
            params.put("columnId", itemColumnId);
            params.put("itemId", itemId);
        }
        RequestApi requestApi = HttpGlobal.getApi().build();
        RequestService requestService = requestApi.create(RequestService.class);
        Observable<BaseEntity<StoreSecondaryInfo>> observable;
        // Same test as above, so the endpoint matches the field set chosen there.
        if (!TextUtils.isEmpty(bookId)) {
            observable = requestService.getDetailSecondary(params);
        } else {
            observable = requestService.getStoreSecondaryBooks(params);
        }
        // Comes last so it overrides the choice above. labelIds is added to the same map just
        // before the category observable is created from it.
        if (!TextUtils.isEmpty(labelIds)) {
            params.put("labelIds", labelIds);
            observable = requestService.getCategorySecondaryBooks(params);
        }
        requestApi.callWhitRetry(observable).subscribe(observer);
    }

    /**
     * Channel, column and item ids and type are always put into the map, with no empty checks.
     */
    public void getResourceSecondaryBooks(int pageNo, int pageSize, String itemChannelId, String itemColumnId, String bookId, String itemId,String labelIds,int type,
                                     BaseObserver<StoreSecondaryInfo> observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        params.put("channelId", itemChannelId);
        params.put("columnId", itemColumnId);
        params.put("itemId", itemId);
        params.put("type", type);
        RequestApi requestApi = HttpGlobal.getApi().build();
        Observable<BaseEntity<StoreSecondaryInfo>> observable = requestApi.create(RequestService.class).getResourceSecondaryBooks(params);
        requestApi.callWhitRetry(observable).subscribe(observer);
    }

    public void getBasicUserInfo(BaseObserver<BasicUserInfo> observer) {
        RequestApi requestApi = HttpGlobal.getApi().build();
        Observable<BaseEntity<BasicUserInfo>> observable = requestApi.create(RequestService.class).getBasicUserInfo();
        requestApi.callWhitRetry(observable).subscribe(observer);
    }

    /**
     * The list goes under bookChapters to the getUpDataBookInfo endpoint.
     */
    public void updateBookStatus(List<SimpleBook> simpleBooks, BaseObserver<UpDataBookModel> observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("bookChapters", simpleBooks);
        RequestApi requestApi = HttpGlobal.getApi().build();
        Observable<BaseEntity<UpDataBookModel>> observable = requestApi.create(RequestService.class).getUpDataBookInfo(params);
        requestApi.callWhitRetry(observable).subscribe(observer);
    }

    /**
     * Local shelf entries are sent under shelfs.
     */
    public void syncShelfBook(List<SimpleBook> simpleBooks, BaseObserver<SyncBookShelf> observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("shelfs", simpleBooks);
        RequestApi requestApi = HttpGlobal.getApi().build();
        Observable<BaseEntity<SyncBookShelf>> observable = requestApi.create(RequestService.class).syncShelfBook(params);
        requestApi.callWhitRetry(observable).subscribe(observer);
    }

    /**
     * Paging values are Strings here, while most other calls pass ints.
     */
    public void searchBooks(String keyword, String pageNo, String pageSize, BaseObserver<SearchResultInfo> observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("keyword", keyword);
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        RequestApi requestApi = HttpGlobal.getApi().build();
        Observable<BaseEntity<SearchResultInfo>> observable = requestApi.create(RequestService.class).searchBook(params);
        requestApi.callWhitRetry(observable).subscribe(observer);
    }

    /**
     * Same fields as searchBooks, but it targets newSearchBook and yields SearchResultModel.
     */
    public void searchBooksNew(String keyword, String pageNo, String pageSize, BaseObserver<SearchResultModel> observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("keyword", keyword);
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        RequestApi requestApi = HttpGlobal.getApi().build();
        Observable<BaseEntity<SearchResultModel>> observable = requestApi.create(RequestService.class).newSearchBook(params);
        requestApi.callWhitRetry(observable).subscribe(observer);
    }

    /**
     * chapterId is sent as latestChapterId, alongside chapterCount.
     */
    public void getChapterList(String bookId, int chapterCount, long chapterId, BaseObserver<ChapterListInfo> observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("bookId", bookId);
        params.put("chapterCount", chapterCount);
        params.put("latestChapterId", chapterId);
        RequestApi requestApi = HttpGlobal.getApi().build();
        Observable<BaseEntity<ChapterListInfo>> observable = requestApi.create(RequestService.class).getChapterList(params);
        requestApi.callWhitRetry(observable).subscribe(observer);
    }

    /**
     * Several arguments are renamed on the wire: amount goes as offset, refId as source and
     * autoAdd as viewAd. autoPay, confirmPay and advanceLoad are separate flags and are always
     * sent.
     */
    public void loadChapters(String bookId, List<Long> chapterIds, boolean autoPay, boolean confirmPay,
                             int amount, String refId, boolean advanceLoad, boolean autoAdd, BaseObserver<ChapterOrderInfo> observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("bookId", bookId);
        params.put("chapterIds", chapterIds);
        params.put("autoPay", autoPay);
        params.put("confirmPay", confirmPay);
        params.put("offset", amount);
        params.put("source", refId);
        params.put("advanceLoad", advanceLoad);
        params.put("viewAd", autoAdd);
        RequestApi requestApi = HttpGlobal.getApi().build();
        Observable<BaseEntity<ChapterOrderInfo>> observable = requestApi.create(RequestService.class).loadChapters(params);
        requestApi.callWhitRetry(observable).subscribe(observer);
    }

    /**
     * startId goes as startChapterId, together with offset and source.
     */
    public void loadLotChapters(String bookId, long startId,  int offset, String source, BaseObserver<ChapterOrderInfo> observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("bookId", bookId);
        params.put("startChapterId", startId);
        params.put("offset", offset);
        params.put("source", source);
        RequestApi requestApi = HttpGlobal.getApi().build();
        Observable<BaseEntity<ChapterOrderInfo>> observable = requestApi.create(RequestService.class).loadLotChapters(params);
        requestApi.callWhitRetry(observable).subscribe(observer);
    }

    public void getPayShopList(BaseObserver<RechargeShopInfo> observer) {
        RequestApi requestApi = HttpGlobal.getApi().build();
        Observable<BaseEntity<RechargeShopInfo>> observable = requestApi.create(RequestService.class).getPayShopList();
        requestApi.callWhitRetry(observable).subscribe(observer);

    }

    /**
     * currencyCode goes as priceCurrencyCode and countryCode as targetCountryCode.
     */
    public void getRechargeList(String currencyCode, String countryCode, BaseObserver<RechargeInfo> observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("priceCurrencyCode", currencyCode);
        params.put("targetCountryCode", countryCode);
        RequestApi requestApi = HttpGlobal.getApi().build();
        Observable<BaseEntity<RechargeInfo>> observable = requestApi.create(RequestService.class).getRechargeList(params);
        requestApi.callWhitRetry(observable).subscribe(observer);
    }

    public void quickOpenBook(String bookId,long chapterId,BaseObserver<QuickBookModel> observer){
        HashMap<String, Object> params = new HashMap<>();
        params.put("bookId", bookId);
        params.put("chapterId", chapterId);
        RequestApi requestApi = HttpGlobal.getApi().build();
        Observable<BaseEntity<QuickBookModel>> observable = requestApi.create(RequestService.class).quickOpenBook(params);
        requestApi.callWhitRetry(observable).subscribe(observer);
    }

    public void getBulkOrderList(String bookId, long chapterId, BaseObserver<BulkOrderInfo> observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("bookId", bookId);
        params.put("chapterId", chapterId);
        RequestApi requestApi = HttpGlobal.getApi().build();
        Observable<BaseEntity<BulkOrderInfo>> observable = requestApi.create(RequestService.class).getBulkOrderList(params);
        requestApi.callWhitRetry(observable).subscribe(observer);
    }

    /**
     * payType picks the endpoint: 1 is recharge records, 2 is getRecords and 3 is purchase
     * records. The page size is fixed at 15, and index is the page number.
     */
    public void getRecords(int payType, int index, BaseObserver<RecordModel> observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageNo", index);
        params.put("pageSize", 15);
        RequestApi requestApi = HttpGlobal.getApi().build();
        RequestService requestService = requestApi.create(RequestService.class);
        Observable<BaseEntity<RecordModel>> entityObservable = null;
        if (payType == 1) {
            entityObservable = requestService.getRechargeRecords(params);
        } else if (payType == 2) {
            entityObservable = requestService.getRecords(params);
        } else if (payType == 3) {
            entityObservable = requestService.getPurchaseRecords(params);
        }
        // Any other payType leaves the observable null. The method then returns without
        // subscribing, so the observer gets no callback at all, neither a result nor an error.
        if (entityObservable == null) {
            return;
        }
        requestApi.callWhitRetry(entityObservable).subscribe(observer);
    }


    /**
     * isNew goes as firstInstall and adId as distinctId.
     */
    public void startBoot(String adId, boolean isNew, BaseObserver<BootStrpModel> observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("firstInstall", isNew);
        params.put("distinctId", adId);
        RequestApi requestApi = HttpGlobal.getApi().build();
        Observable<BaseEntity<BootStrpModel>> observable = requestApi.create(RequestService.class).startBoot(params);
        requestApi.callWhitRetry(observable).subscribe(observer);
    }

    /**
     * Sends no fields of its own.
     */
    public void bindDeviceID(BaseObserver<BootStrpModel> observer) {
        RequestApi requestApi = HttpGlobal.getApi().build();
        Observable<BaseEntity<BootStrpModel>> observable = requestApi.create(RequestService.class).bindDeviceID();
        requestApi.callWhitRetry(observable).subscribe(observer);
    }

    public void bindPushId(String pushId, String gender, BaseObserver<BootStrpModel> observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("pushId", pushId);
        params.put("gender", gender);
        RequestApi requestApi = HttpGlobal.getApi().build();
        Observable<BaseEntity<BootStrpModel>> observable = requestApi.create(RequestService.class).bindPushId(params);
        requestApi.callWhitRetry(observable).subscribe(observer);
    }

    /**
     * The page size is fixed at 12. index is added only when non-empty, so null or "" leaves the
     * key out instead of sending it blank.
     */
    public void getStoreList(int pageNo, String channelId, String index, BaseObserver<BookStoreModel> observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageNo", pageNo);
        params.put("pageSize", 12);
        params.put("channelId", channelId);
        if (!TextUtils.isEmpty(index)) params.put("index", index);
        RequestApi requestApi = HttpGlobal.getApi().build();
        Observable<BaseEntity<BookStoreModel>> observable = requestApi.create(RequestService.class).getStoreInfoV1(params);
        requestApi.callWhitRetry(observable).subscribe(observer);
    }

    /**
     * Same fields and rules as getStoreList, sent to getResourceInfoV1.
     */
    public void getResourceInfoV1(int pageNo, String channelId, String index, BaseObserver<BookStoreModel> observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageNo", pageNo);
        params.put("pageSize", 12);
        params.put("channelId", channelId);
        if (!TextUtils.isEmpty(index)) params.put("index", index);
        RequestApi requestApi = HttpGlobal.getApi().build();
        Observable<BaseEntity<BookStoreModel>> observable = requestApi.create(RequestService.class).getResourceInfoV1(params);
        requestApi.callWhitRetry(observable).subscribe(observer);
    }

    public void updateUserInfo(String avatar, String about, String gender, BaseObserver<UpdateUserInfo> observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("about", avatar);
        params.put("nickname", about);
        params.put("email", gender);
        RequestApi requestApi = HttpGlobal.getApi().build();
        Observable<BaseEntity<UpdateUserInfo>> observable = requestApi.create(RequestService.class).updateEditInfo(params);
        requestApi.callWhitRetry(observable).subscribe(observer);
    }


    /**
     * pageSize is a String here while pageNo is an int. replys is sent under level.
     */
    public void getComments(String bookId, int pageNo,String pageSize, String replys, long chapterId, String referId, String paragraphId,
                            BaseObserver<CommentsInfo> observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("bookId", bookId);
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        params.put("chapterId", chapterId);
        params.put("level", replys);
        params.put("referId", referId);
        params.put("paragraphId", paragraphId);
        RequestApi requestApi = HttpGlobal.getApi().build();
        Observable<BaseEntity<CommentsInfo>> observable = requestApi.create(RequestService.class).getComments(params);
        requestApi.callWhitRetry(observable).subscribe(observer);
    }

    /**
     * parentId travels as referId. type and rate are sent as given, with no range check.
     */
    public void addComment(String bookId, long chapterId, String content, int parentId,int type,int rate,String paragraphId, BaseObserver observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("bookId", bookId);
        params.put("content", content);
        params.put("referId", parentId);
        params.put("chapterId", chapterId);
        params.put("paragraphId", paragraphId);
        params.put("type", type);
        params.put("rate", rate);
        RequestApi requestApi = HttpGlobal.getApi().build();
        Observable<BaseEntity> observable = requestApi.create(RequestService.class).addComment(params);
        requestApi.callWhitRetry(observable).subscribe(observer);
    }

    /**
     * Shares the addComment endpoint but fixes type at 4 and takes chapterId as a String. rate is
     * not sent.
     */
    public void addParagraphComment(String bookId, String chapterId, String content, int parentId,String paragraphId, BaseObserver observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("bookId", bookId);
        params.put("content", content);
        params.put("referId", parentId);
        params.put("chapterId", chapterId);
        params.put("type", 4);
        params.put("paragraphId", paragraphId);
        RequestApi requestApi = HttpGlobal.getApi().build();
        Observable<BaseEntity> observable = requestApi.create(RequestService.class).addComment(params);
        requestApi.callWhitRetry(observable).subscribe(observer);
    }

    /**
     * id is sent as referId.
     */
    public void clickLike(String bookId, long chapterId, int id, BaseObserver observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("bookId", bookId);
        params.put("chapterId", chapterId);
        params.put("referId", id);
        RequestApi requestApi = HttpGlobal.getApi().build();
        Observable<BaseEntity> observable = requestApi.create(RequestService.class).clickLikes(params);
        requestApi.callWhitRetry(observable).subscribe(observer);
    }

    public void getHotWords(String genderEnum,String platformEnum, BaseObserver<List<HotWord>> observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("genderEnum", genderEnum);
        params.put("platformEnum", platformEnum);
        RequestApi requestApi = HttpGlobal.getApi().build();
        Observable<BaseEntity<List<HotWord>>> observable = requestApi.create(RequestService.class).getHotWords(params);
        requestApi.callWhitRetry(observable).subscribe(observer);
    }

    public void getRecommends(String genderEnum,String platformEnum, BaseObserver<SearchRecommends> observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("genderEnum", genderEnum);
        params.put("platformEnum", platformEnum);
        RequestApi requestApi = HttpGlobal.getApi().build();
        Observable<BaseEntity<SearchRecommends>> observable = requestApi.create(RequestService.class).getNewSearchRecommends(params);
        requestApi.callWhitRetry(observable).subscribe(observer);
    }

    /**
     * Uses the same uploadReadProgress endpoint as saveBookReadRecords but sends only the
     * duration, as a String.
     */
    public void saveBookReadDuration(String readDuration, BaseObserver observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("readDuration", readDuration);
        RequestApi requestApi = HttpGlobal.getApi().build();
        Observable<BaseEntity> observable = requestApi.create(RequestService.class).uploadReadProgress(params);
        requestApi.callWhitRetry(observable).subscribe(observer);
    }

    public void saveBookReadRecords(String bookId, String chapterId, int chapterIndex, long readDuration, BaseObserver observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("bookId", bookId);
        params.put("chapterId", chapterId);
        params.put("chapterIndex", chapterIndex);
        // The duration is included only when positive. Zero or a negative value leaves the key
        // out, so the call then reports position only.
        if (readDuration > 0) {
            params.put("readDuration", readDuration);
        }
        RequestApi requestApi = HttpGlobal.getApi().build();
        Observable<BaseEntity> observable = requestApi.create(RequestService.class).uploadReadProgress(params);
        requestApi.callWhitRetry(observable).subscribe(observer);
    }

    public void addShelf(String bookId, BaseObserver<ShelfAdded> observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("bookId", bookId);
        RequestApi requestApi = HttpGlobal.getApi().build();
        Observable<BaseEntity<ShelfAdded>> observable = requestApi.create(RequestService.class).addShelf(params);
        requestApi.callWhitRetry(observable).subscribe(observer);
    }

    /**
     * channel goes as channelCode, userId as event and sType as shareCode.
     */
    public void updateChannel(String channel, String userId, String sType, BaseObserver observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("channelCode", channel);
        params.put("event", userId);
        params.put("shareCode", sType);
        RequestApi requestApi = HttpGlobal.getApi().build();
        Observable<BaseEntity> observable = requestApi.create(RequestService.class).updateChannel(params);
        requestApi.callWhitRetry(observable).subscribe(observer);
    }

    /**
     * Same endpoint and first three keys as updateChannel. It adds fbp, fbc, fbUrl, campaign, ua,
     * ip and gclid, each sent as given.
     */
    public void updateClipChannel(String channel, String userId, String sType,String fbp,String fbc,String fbUrl,String campaign,String ua,String ip,String gclid, BaseObserver observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("channelCode", channel);
        params.put("event", userId);
        params.put("shareCode", sType);
        params.put("fbp", fbp);
        params.put("fbc", fbc);
        params.put("fbUrl", fbUrl);
        params.put("campaign", campaign);
        params.put("ua", ua);
        params.put("ip", ip);
        params.put("gclid", gclid);
        RequestApi requestApi = HttpGlobal.getApi().build();
        Observable<BaseEntity> observable = requestApi.create(RequestService.class).updateChannel(params);
        requestApi.callWhitRetry(observable).subscribe(observer);
    }

    /**
     * Every field comes from values saved in SpData. The saved dialog ids become
     * excludeActivityIds.
     */
    public void getDialogActivity(BaseObserver<DialogActivityModel> observer) {
        String actIds = SpData.getDialogIds();
        String lastScreenId = SpData.getSpScreenId();
        String shelfId = SpData.getLastShelfPendantId();
        String booksId = SpData.getLastStorePendantId();
        // Saved ids are joined by underscores, so "12_40_7" becomes the list ["12", "40", "7"].
        List<String> ids = Arrays.asList(actIds.split("_"));
        HashMap<String, Object> params = new HashMap<>();
        params.put("excludeActivityIds", ids);
        params.put("latestScreenId", lastScreenId);
        params.put("latestPendantBooksId", booksId);
        params.put("latestPendantLibraryId", shelfId);
        RequestApi requestApi = HttpGlobal.getApi().build();
        Observable<BaseEntity<DialogActivityModel>> observable = requestApi.create(RequestService.class).getDialogActivity(params);
        requestApi.callWhitRetry(observable).subscribe(observer);
    }

    public void logout(BaseObserver<UserInfo> observer) {
        HashMap<String, Object> params = new HashMap<>();
        RequestApi requestApi = HttpGlobal.getApi().build();
        Observable<BaseEntity<UserInfo>> observable = requestApi.create(RequestService.class).logout();
        requestApi.callWhitRetry(observable).subscribe(observer);
    }

    public void getParagraphs(String bookId,String chapterId,BaseObserver<List<ParagraphInfo>> observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("bookId", bookId);
        params.put("chapterId", chapterId);
        RequestApi requestApi = HttpGlobal.getApi().build();
        Observable<BaseEntity<List<ParagraphInfo>>> observable = requestApi.create(RequestService.class).getParagraphs(params);
        requestApi.callWhitRetry(observable).subscribe(observer);
    }

    /**
     * readerRecommend is sent under type.
     */
    public void getBookEndInfo(String bookId,String readerRecommend,BaseObserver<BookEndRecommendModel> observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("bookId", bookId);
        params.put("type", readerRecommend);
        RequestApi requestApi = HttpGlobal.getApi().build();
        Observable<BaseEntity<BookEndRecommendModel>> observable = requestApi.create(RequestService.class).getReaderEndInfoV1(params);
        requestApi.callWhitRetry(observable).subscribe(observer);
    }

    /**
     * orderSource is sent under source.
     */
    public void orderBook(String bookId,String orderSource,BaseObserver observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("bookId", bookId);
        params.put("source", orderSource);
        RequestApi requestApi = HttpGlobal.getApi().build();
        Observable<BaseEntity> observable = requestApi.create(RequestService.class).orderBook(params);
        requestApi.callWhitRetry(observable).subscribe(observer);
    }

    /**
     * userId goes as authorId and needBook as queryBook.
     */
    public void getAuthorInfo(String userId,boolean needBook,BaseObserver<AuthorModel> observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("authorId", userId);
        params.put("queryBook", needBook);
        RequestApi requestApi = HttpGlobal.getApi().build();
        Observable<BaseEntity<AuthorModel>> observable = requestApi.create(RequestService.class).getAuthorInfo(params);
        requestApi.callWhitRetry(observable).subscribe(observer);
    }

    /**
     * The page size is fixed at 12.
     */
    public void getCommunityAuthorInfo(int pageNo,String userId,BaseObserver<AuthorCommunityModel> observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageNo", pageNo);
        params.put("pageSize", 12);
        params.put("userId", userId);
        RequestApi requestApi = HttpGlobal.getApi().build();
        Observable<BaseEntity<AuthorCommunityModel>> observable = requestApi.create(RequestService.class).getCommunityAuthorInfo(params);
        requestApi.callWhitRetry(observable).subscribe(observer);
    }

    /**
     * tagId goes as labelId, tagName as labelName, needBook as hot and allTags as showLabels. The
     * page size is fixed at 20.
     */
    public void getTagSearch(String itemChannelId, String itemColumnId, long tagId, String tagName, boolean needBook,int pageNo, boolean allTags, BaseObserver<TagSearchBean> observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("labelId", tagId);
        params.put("labelName", tagName);
        params.put("channelId", itemChannelId);
        params.put("columnId", itemColumnId);
        params.put("hot", needBook);
        params.put("pageNo", pageNo);
        params.put("pageSize", 20);
        params.put("showLabels", allTags);
        RequestApi requestApi = HttpGlobal.getApi().build();
        Observable<BaseEntity<TagSearchBean>> observable = requestApi.create(RequestService.class).getTagSearch(params);
        requestApi.callWhitRetry(observable).subscribe(observer);
    }

    public void getTagGroup(BaseObserver<TagGatherBean> observer) {
        RequestApi requestApi = HttpGlobal.getApi().build();
        Observable<BaseEntity<TagGatherBean>> observable = requestApi.create(RequestService.class).getTagGroup();
        requestApi.callWhitRetry(observable).subscribe(observer);
    }

    /**
     * isEndChapter goes as needChapterEndLink; chapterContentVersion is passed through unchanged.
     */
    public void getReaderRecommendInfo(String bookId, String chapterId, int chapterContentVersion, boolean isEndChapter, BaseObserver<ReaderRecommendModel> observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("bookId", bookId);
        params.put("chapterId", chapterId);
        params.put("chapterContentVersion", chapterContentVersion);
        params.put("needChapterEndLink", isEndChapter);
        RequestApi requestApi = HttpGlobal.getApi().build();
        Observable<BaseEntity<ReaderRecommendModel>> observable = requestApi.create(RequestService.class).getReaderRecommendInfo(params);
        requestApi.callWhitRetry(observable).subscribe(observer);
    }
    public void getShareUrl(String bookId, BaseObserver<ShareUrlModel> observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("bookId", bookId);
        RequestApi requestApi = HttpGlobal.getApi().build();
        Observable<BaseEntity<ShareUrlModel>> observable = requestApi.create(RequestService.class).getShareUrl(params);
        requestApi.callWhitRetry(observable).subscribe(observer);
    }

    public void feedback(String content, int ratings,BaseObserver observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("content", content);
        params.put("ratings", ratings);
        RequestApi requestApi = HttpGlobal.getApi().build();
        Observable<BaseEntity> observable = requestApi.create(RequestService.class).feedback(params);
        requestApi.callWhitRetry(observable).subscribe(observer);
    }
    /**
     * The page size is fixed at 20.
     */
    public void getExpenseRecords(int pageNo,BaseObserver<ExpenseModel> observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageNo", pageNo);
        params.put("pageSize", 20);
        RequestApi requestApi = HttpGlobal.getApi().build();
        Observable<BaseEntity<ExpenseModel>> observable = requestApi.create(RequestService.class).getExpenseRecords(params);
        requestApi.callWhitRetry(observable).subscribe(observer);
    }
    public void getStoreNavList(BaseObserver<StoreNavModel> observer) {
        RequestApi requestApi = HttpGlobal.getApi().build();
        Observable<BaseEntity<StoreNavModel>> observable = requestApi.create(RequestService.class).getStoreNavList();
        requestApi.callWhitRetry(observable).subscribe(observer);
    }
    public void getResourceNavList(String id,BaseObserver<StoreNavModel> observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", id);
        RequestApi requestApi = HttpGlobal.getApi().build();
        Observable<BaseEntity<StoreNavModel>> observable = requestApi.create(RequestService.class).getResourceNavList(params);
        requestApi.callWhitRetry(observable).subscribe(observer);
    }
    public void getCheckChapterInfo(String bookId,BaseObserver<CheckChapterInfo> observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("bookId", bookId);
        RequestApi requestApi = HttpGlobal.getApi().build();
        Observable<BaseEntity<CheckChapterInfo>> observable = requestApi.create(RequestService.class).getCheckChapters(params);
        requestApi.callWhitRetry(observable).subscribe(observer);
    }

    public void getWaitUnlockList(BaseObserver<WaitModel> observer) {
        RequestApi requestApi = HttpGlobal.getApi().build();
        Observable<BaseEntity<WaitModel>> observable = requestApi.create(RequestService.class).getWaitUnlockList();
        requestApi.callWhitRetry(observable).subscribe(observer);
    }
    public void getWaitTime(String bookId, BaseObserver<ChapterWaitModel> observer) {
        // The timestamp is stored before the request is sent. It therefore marks when loading
        // started, in milliseconds since the epoch, not when the reply arrived.
        AppConst.loadWaitTime = System.currentTimeMillis();
        HashMap<String, Object> params = new HashMap<>();
        params.put("bookId", bookId);
        RequestApi requestApi = HttpGlobal.getApi().build();
        Observable<BaseEntity<ChapterWaitModel>> observable = requestApi.create(RequestService.class).getWaitTime(params);
        requestApi.callWhitRetry(observable).subscribe(observer);
    }
    /**
     * widthTag goes as typeId, status as bookStatus and byTime as bookChapter. The page size is
     * fixed at 20.
     */
    public void getGenresRecords(int pageNo, String widthTag, String popular,String status,String byTime, BaseObserver<GenresModel> observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("typeId", widthTag);
        params.put("popular", popular);
        params.put("bookStatus", status);
        params.put("bookChapter", byTime);
        params.put("pageNo", pageNo);
        params.put("pageSize", 20);
        RequestApi requestApi = HttpGlobal.getApi().build();
        Observable<BaseEntity<GenresModel>> observable = requestApi.create(RequestService.class).getGenresRecords(params);
        requestApi.callWhitRetry(observable).subscribe(observer);
    }
    /**
     * genderId is sent as dataId.
     */
    public void getGenresPage(String type,String genderId, BaseObserver<CategoryModel> observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", type);
        params.put("dataId", genderId);
        RequestApi requestApi = HttpGlobal.getApi().build();
        Observable<BaseEntity<CategoryModel>> observable = requestApi.create(RequestService.class).getGenresPage(params);
        requestApi.callWhitRetry(observable).subscribe(observer);
    }

    /**
     * The page size goes as the String "12", where most other calls send an int.
     */
    public void getGenresSecondPage(String type,String genderId, String listBookWord, String sortRule, int page, BaseObserver<CategorySecondListModel> observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", type);
        params.put("dataId", genderId);
        params.put("bookWords", listBookWord);
        params.put("popular", sortRule);
        params.put("pageNo", page);
        params.put("pageSize", "12");
        RequestApi requestApi = HttpGlobal.getApi().build();
        Observable<BaseEntity<CategorySecondListModel>> observable = requestApi.create(RequestService.class).getGenresPageSearch(params);
        requestApi.callWhitRetry(observable).subscribe(observer);
    }

    /**
     * rankId goes as itemId and rankDate as timeRange. The page size is fixed at 20.
     */
    public void getRankRecords(int pageNo, String rankId,String rankDate, BaseObserver<RankModel> observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("itemId", rankId);
        params.put("timeRange", rankDate);
        params.put("pageNo", pageNo);
        params.put("pageSize", 20);
        RequestApi requestApi = HttpGlobal.getApi().build();
        Observable<BaseEntity<RankModel>> observable = requestApi.create(RequestService.class).getRankRecords(params);
        requestApi.callWhitRetry(observable).subscribe(observer);
    }

    /**
     * dateStr goes as rankMonth. The page size is fixed at 20.
     */
    public void getRankHistoryRecords(int pageNo, String rankId,String dateStr, BaseObserver<RankHistoryModel> observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("rankId", rankId);
        params.put("rankMonth", dateStr);
        params.put("pageNo", pageNo);
        params.put("pageSize", 20);
        RequestApi requestApi = HttpGlobal.getApi().build();
        Observable<BaseEntity<RankHistoryModel>> observable = requestApi.create(RequestService.class).getRankHistoryRecords(params);
        requestApi.callWhitRetry(observable).subscribe(observer);
    }
    /**
     * praiseType itself is not sent; it only picks the endpoint.
     */
    public void praiseNote(String bookId,String chapterId,boolean praise,String praiseType, BaseObserver observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("bookId", bookId);
        params.put("chapterId", chapterId);
        params.put("praise", praise);
        RequestApi requestApi = HttpGlobal.getApi().build();
        Observable<BaseEntity> observable;
        RequestService requestService = requestApi.create(RequestService.class);
        // Only the exact value "1" selects praiseNote. Any other value, null included, selects
        // praiseEndNote, and TextUtils.equals accepts null without throwing.
        if(TextUtils.equals(praiseType,"1")){
            observable = requestService.praiseNote(params);
        }else{
            observable = requestService.praiseEndNote(params);
        }
        requestApi.callWhitRetry(observable).subscribe(observer);
    }

    /**
     * The response payload is typed as a plain String.
     */
    public void getConfigJson(String type, BaseObserver<String> observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", type);
        RequestApi requestApi = HttpGlobal.getApi().build();
        Observable<BaseEntity<String>> observable = requestApi.create(RequestService.class).getConfigJson(params);
        requestApi.callWhitRetry(observable).subscribe(observer);
    }

    /**
     * This and the next two methods share updateExtendInfo. Each sends only its own keys: language
     * here, userLanguage next, then the two variable keys.
     */
    public void changeLanguage(String languageId, BaseObserver baseObserver) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("language", languageId);
        RequestApi requestApi = HttpGlobal.getApi().build();
        Observable<BaseEntity> observable = requestApi.create(RequestService.class).updateExtendInfo(params);
        requestApi.callWhitRetry(observable).subscribe(baseObserver);
    }

    public void changeUserLanguage(String languageId, BaseObserver baseObserver) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("userLanguage", languageId);
        RequestApi requestApi = HttpGlobal.getApi().build();
        Observable<BaseEntity> observable = requestApi.create(RequestService.class).updateExtendInfo(params);
        requestApi.callWhitRetry(observable).subscribe(baseObserver);
    }

    /**
     * mch goes as variableChannelCode and orderId as variableBid.
     */
    public void uploadMchid(String mch, String orderId, BaseObserver baseObserver) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("variableChannelCode", mch);
        params.put("variableBid", orderId);
        RequestApi requestApi = HttpGlobal.getApi().build();
        Observable<BaseEntity> observable = requestApi.create(RequestService.class).updateExtendInfo(params);
        requestApi.callWhitRetry(observable).subscribe(baseObserver);
    }

    public void checkInfo(String orderId, BaseObserver<OtherResultInfo> observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        RequestApi requestApi = HttpGlobal.getApi().build();
        Observable<BaseEntity<OtherResultInfo>> observable = requestApi.create(RequestService.class).checkInfo(params);
        requestApi.callWhitRetry(observable).subscribe(observer);
    }


    public void gemVote(String bookId,int gemCount, BaseObserver<GemInfo> observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("bookId", bookId);
        params.put("gemCount", gemCount);
        RequestApi requestApi = HttpGlobal.getApi().build();
        Observable<BaseEntity<GemInfo>> observable = requestApi.create(RequestService.class).gemVote(params);
        requestApi.callWhitRetry(observable).subscribe(observer);
    }

    /**
     * rid is passed through alongside the paging values.
     */
    public void getTopFansInfo(String bookId, int pageNo,int pageSize,String rid, BaseObserver<TopFansModel> observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("bookId", bookId);
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        params.put("rid", rid);
        RequestApi requestApi = HttpGlobal.getApi().build();
        Observable<BaseEntity<TopFansModel>> observable = requestApi.create(RequestService.class).getTopFansInfo(params);
        requestApi.callWhitRetry(observable).subscribe(observer);
    }
    public void getGemHistory(String rid, int pageNo, int pageSize, BaseObserver<GemsHistoryModel> observer) {
        RequestApi requestApi = HttpGlobal.getApi().build();
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        params.put("rid", rid);
        Observable<BaseEntity<GemsHistoryModel>> observable = requestApi.create(RequestService.class).getGemHistory(params);
        requestApi.callWhitRetry(observable).subscribe(observer);
    }
    /**
     * firstShare is sent under type.
     */
    public void getBonus(int firstShare, String bookId, String shareCode, BaseObserver observer) {
        RequestApi requestApi = HttpGlobal.getApi().build();
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", firstShare);
        params.put("bookId", bookId);
        params.put("shareCode", shareCode);
        Observable<BaseEntity> observable = requestApi.create(RequestService.class).getBonus(params);
        requestApi.callWhitRetry(observable).subscribe(observer);
    }


    public void checkActivity(String shareCode, BaseObserver<ActivityCheckModel> observer) {
        RequestApi requestApi = HttpGlobal.getApi().build();
        HashMap<String, Object> params = new HashMap<>();
        params.put("shareCode", shareCode);
        Observable<BaseEntity<ActivityCheckModel>> observable = requestApi.create(RequestService.class).checkActivity(params);
        requestApi.callWhitRetry(observable).subscribe(observer);
    }

    public void getReturnReward(BaseObserver<DialogActivityModel.Info> observer) {
        RequestApi requestApi = HttpGlobal.getApi().build();
        Observable<BaseEntity<DialogActivityModel.Info>> observable = requestApi.create(RequestService.class).getReturnReward();
        requestApi.callWhitRetry(observable).subscribe(observer);
    }

    /**
     * The page size is fixed at 12.
     */
    public void getSocialNoticeList(int pageNo,BaseObserver<NotifyMessageModel> observer) {
        RequestApi requestApi = HttpGlobal.getApi().build();
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageNo", pageNo);
        params.put("pageSize", 12);
        Observable<BaseEntity<NotifyMessageModel>> observable = requestApi.create(RequestService.class).getSocialNoticeList(params);
        requestApi.callWhitRetry(observable).subscribe(observer);
    }

    /**
     * The page size is fixed at 12. refreshCache is an int passed through as given.
     */
    public void getFollowData(int id, int newsRange,int pageNo,String userId,int refreshCache, BaseObserver<FollowModel> observer) {
        RequestApi requestApi = HttpGlobal.getApi().build();
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageNo", pageNo);
        params.put("pageSize", 12);
        params.put("id", id);
        params.put("newsRange", newsRange);
        params.put("userId", userId);
        params.put("refreshCache", refreshCache);
        Observable<BaseEntity<FollowModel>> observable = requestApi.create(RequestService.class).getFollowData(params);
        requestApi.callWhitRetry(observable).subscribe(observer);
    }




    public void getCommunityDetailData(int pageSize, BaseObserver<FollowRecordsBean> observer) {
        RequestApi requestApi = HttpGlobal.getApi().build();
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", pageSize);
        Observable<BaseEntity<FollowRecordsBean>> observable = requestApi.create(RequestService.class).getCommunityDetailData(params);
        requestApi.callWhitRetry(observable).subscribe(observer);
    }

    /**
     * followId is sent as lastNotificationsId.
     */
    public void setClearNotifications(int followId,BaseObserver observer) {
        RequestApi requestApi = HttpGlobal.getApi().build();
        HashMap<String, Object> params = new HashMap<>();
        params.put("lastNotificationsId", followId);
        Observable<BaseEntity> observable = requestApi.create(RequestService.class).setClearNotifications(params);
        requestApi.callWhitRetry(observable).subscribe(observer);
    }
    public void setDeleteFollowing(int id,BaseObserver observer) {
        RequestApi requestApi = HttpGlobal.getApi().build();
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", id);
        Observable<BaseEntity> observable = requestApi.create(RequestService.class).setDeleteFollowing(params);
        requestApi.callWhitRetry(observable).subscribe(observer);
    }
    /**
     * type goes as contentType, id as forwardId and music as multifunctionFields. The reply is
     * read as SensitiveWordsModel.
     */
    public void setForwardFollowing(String content, int type,String music,int id,BaseObserver<SensitiveWordsModel> observer) {
        RequestApi requestApi = HttpGlobal.getApi().build();
        HashMap<String, Object> params = new HashMap<>();
        params.put("content", content);
        params.put("contentType", type);
        params.put("forwardId", id);
        params.put("multifunctionFields", music);
        Observable<BaseEntity<SensitiveWordsModel>> observable = requestApi.create(RequestService.class).setForwardFollowing(params);
        requestApi.callWhitRetry(observable).subscribe(observer);
    }
    public void setLikeFollowing(int usrId,String acitonType,boolean isLike,BaseObserver observer) {
        RequestApi requestApi = HttpGlobal.getApi().build();
        HashMap<String, Object> params = new HashMap<>();
        params.put("cancel", isLike);
        params.put("newsId", usrId);
        params.put("noticeType", acitonType);
        Observable<BaseEntity> observable = requestApi.create(RequestService.class).setLikeFollowing(params);
        requestApi.callWhitRetry(observable).subscribe(observer);
    }

    /**
     * The page size is fixed at 20.
     */
    public void getFollowingList(int noticeType,int pageNo,long start,BaseObserver observer) {
        RequestApi requestApi = HttpGlobal.getApi().build();
        HashMap<String, Object> params = new HashMap<>();
        params.put("noticeType", noticeType);
        params.put("pageNo", pageNo);
        params.put("pageSize", 20);
        // The start cursor is sent only from page 2 on. Page 1 leaves it out, so the start
        // argument has no effect there.
        if (pageNo> 1) {
            params.put("start", start);
        }
        Observable<BaseEntity> observable = requestApi.create(RequestService.class).getFollowingList(params);
        requestApi.callWhitRetry(observable).subscribe(observer);
    }

    public void setFollowing(String userID,int noticeType,BaseObserver observer) {
        RequestApi requestApi = HttpGlobal.getApi().build();
        HashMap<String, Object> params = new HashMap<>();
        params.put("noticeUserId", userID);
        params.put("noticeType", noticeType);
        Observable<BaseEntity> observable = requestApi.create(RequestService.class).setFollowing(params);
        requestApi.callWhitRetry(observable).subscribe(observer);
    }

    /**
     * Sends an empty map.
     */
    public void hotStart(BaseObserver observer) {
        RequestApi requestApi = HttpGlobal.getApi().build();
        HashMap<String, Object> params = new HashMap<>();
        Observable<BaseEntity> observable = requestApi.create(RequestService.class).hotStart(params);
        requestApi.callWhitRetry(observable).subscribe(observer);
    }

    public void bindEmail(String email, BaseObserver<EmailModel> observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("email", email);
        RequestApi requestApi = HttpGlobal.getApi().build();
        Observable<BaseEntity<EmailModel>> observable = requestApi.create(RequestService.class).bindEmail(params);
        requestApi.callWhitRetry(observable).subscribe(observer);
    }

    /**
     * bookId is sent under activityId and forecastId under orderType. The page size is fixed at
     * 10.
     */
    public void getMoreContest(String bookId,int forecastId,int pageNo, BaseObserver<MoreContestModel> observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("activityId", bookId);
        params.put("orderType", forecastId);
        params.put("pageNo", pageNo);
        params.put("pageSize", 10);
        RequestApi requestApi = HttpGlobal.getApi().build();
        Observable<BaseEntity<MoreContestModel>> observable = requestApi.create(RequestService.class).setMoreContest(params);
        requestApi.callWhitRetry(observable).subscribe(observer);
    }
    /**
     * The page size is fixed at 10.
     */
    public void getMoreAwardedBooks(String activityId,int orderType,int pageNo, BaseObserver<MoreAwardedBooksModel> observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageNo", pageNo);
        params.put("pageSize", 10);
        params.put("activityId", activityId);
        params.put("orderType", orderType);
        RequestApi requestApi = HttpGlobal.getApi().build();
        Observable<BaseEntity<MoreAwardedBooksModel>> observable = requestApi.create(RequestService.class).setMoreAwardedBooks(params);
        requestApi.callWhitRetry(observable).subscribe(observer);
    }
    public void getContestList(int pageNo, int acitvityId, BaseObserver<WebContestModel> observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageSize", acitvityId);
        params.put("pageNo", pageNo);
        RequestApi requestApi = HttpGlobal.getApi().build();
        Observable<BaseEntity<WebContestModel>> observable = requestApi.create(RequestService.class).getContestList(params);
        requestApi.callWhitRetry(observable).subscribe(observer);

    }

    public void loadVoiceSample(String bookId,int trafficId, BaseObserver<VoiceSampleModel> baseObserver) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("bookId", bookId);
        params.put("trafficId", trafficId);
        RequestApi requestApi = HttpGlobal.getApi().build();
        Observable<BaseEntity<VoiceSampleModel>> observable = requestApi.create(RequestService.class).loadVoiceSample(params);
        requestApi.callWhitRetry(observable).subscribe(baseObserver);

    }

    /**
     * App version, OS version and user agent are read again on every call. idType is always the
     * literal "advertisingid".
     */
    public void getBizInfo(String rdId, String lat, BaseObserver<BizInfo> observer) {
        String appVersion = AppUtils.getAppVersion(Global.getApplication());
        String appOsVersion = AppUtils.getAndroidOsVersion();
        String userAgent = AppUtils.getUa();
        HashMap<String, Object> params = new HashMap<>();
        params.put("rdid", rdId);
        params.put("lat", lat);
        params.put("idType", "advertisingid");
        params.put("appVersion", appVersion);
        params.put("osVersion", appOsVersion);
        params.put("userAgent", userAgent);
        RequestApi requestApi = HttpGlobal.getApi().build();
        Observable<BaseEntity<BizInfo>> observable = requestApi.create(RequestService.class).getBizInfo(params);
        requestApi.callWhitRetry(observable).subscribe(observer);
    }

    public void getReaderConfig(String bookId, String chapterId, BaseObserver<ReaderGlobalConfig> observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("bookId", bookId);
        params.put("chapterId", chapterId);
        RequestApi requestApi = HttpGlobal.getApi().build();
        Observable<BaseEntity<ReaderGlobalConfig>> observable = requestApi.create(RequestService.class).getReaderConfig(params);
        requestApi.callWhitRetry(observable).subscribe(observer);
    }

    public void getWritingChapterList(String bookId, int pageNo,int statusId, BaseObserver<WritingChapterModel> observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("bookId", bookId);
        params.put("chapterType", pageNo);
        params.put("pageNo", statusId);
        RequestApi requestApi = HttpGlobal.getApi().build();
        Observable<BaseEntity<WritingChapterModel>> observable = requestApi.create(RequestService.class).getWritingChapterList(params);
        requestApi.callWhitRetry(observable).subscribe(observer);
    }

    /**
     * rid is passed through with the book id.
     */
    public void getWriterBookElements(String bookId,String rid, BaseObserver<WriterInfoTotalModel> observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("bookId", bookId);
        params.put("rid", rid);
        RequestApi requestApi = HttpGlobal.getApi().build();
        Observable<BaseEntity<WriterInfoTotalModel>> observable = requestApi.create(RequestService.class).getWriterTypesData(params);
        requestApi.callWhitRetry(observable).subscribe(observer);
    }
    public void getWriterBookRestore(String bookId, BaseObserver<WriterBookRestoreModel> observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("bookId", bookId);
        RequestApi requestApi = HttpGlobal.getApi().build();
        Observable<BaseEntity<WriterBookRestoreModel>> observable = requestApi.create(RequestService.class).getWriterBookRestore(params);
        requestApi.callWhitRetry(observable).subscribe(observer);
    }
    public void getWriterBookListData(int pageNo,int pageSize,String rid,BaseObserver<StoreWriterBookList> observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        params.put("rid", rid);
        RequestApi requestApi = HttpGlobal.getApi().build();
        Observable<BaseEntity<StoreWriterBookList>> observable = requestApi.create(RequestService.class).getWriterBookListData(params);
        requestApi.callWhitRetry(observable).subscribe(observer);
    }
    public void deleteBookData(String bookId,BaseObserver<StoreWriteDeleteBook> observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("bookId", bookId);
        RequestApi requestApi = HttpGlobal.getApi().build();
        Observable<BaseEntity<StoreWriteDeleteBook>> observable = requestApi.create(RequestService.class).deleteWriterBook(params);
        requestApi.callWhitRetry(observable).subscribe(observer);
    }
    public void getWriterBookInfo(String bookId,BaseObserver<WriterBookDetail> observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("bookId", bookId);
        RequestApi requestApi = HttpGlobal.getApi().build();
        Observable<BaseEntity<WriterBookDetail>> observable = requestApi.create(RequestService.class).getWriterBookInfo(params);
        requestApi.callWhitRetry(observable).subscribe(observer);
    }

    public void getWriterDefaultCreateBookInfo(String bookId, BaseObserver<WriterSkipModel> observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("language", bookId);
        RequestApi requestApi = HttpGlobal.getApi().build();
        Observable<BaseEntity<WriterSkipModel>> observable = requestApi.create(RequestService.class).getWriterSkipCreateBookInfo(params);
        requestApi.callWhitRetry(observable).subscribe(observer);
    }
    public void getWriterBookGenre(String bookId,String language,String rid, BaseObserver<WriterGenreInfo> observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("bookId", bookId);
        params.put("language", language);
        params.put("rid", rid);
        RequestApi requestApi = HttpGlobal.getApi().build();
        Observable<BaseEntity<WriterGenreInfo>> observable = requestApi.create(RequestService.class).getWriterGenreData(params);
        requestApi.callWhitRetry(observable).subscribe(observer);
    }
    /**
     * bookType is sent as typeTwoId.
     */
    public void getWriterBookTagsData(String bookId,String language,String rid,int bookType, BaseObserver<WriterTagsInfo> observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("bookId", bookId);
        params.put("language", language);
        params.put("rid", rid);
        params.put("typeTwoId", bookType);
        RequestApi requestApi = HttpGlobal.getApi().build();
        Observable<BaseEntity<WriterTagsInfo>> observable = requestApi.create(RequestService.class).getWriterGenreLabelsData(params);
        requestApi.callWhitRetry(observable).subscribe(observer);
    }

    /**
     * bookType is sent as typeIds, as a single int rather than a list.
     */
    public void getWriterBookActivitiesData(String bookId,String language,String rid,int bookType, BaseObserver<WriterActivitiesInfo> observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("bookId", bookId);
        params.put("language", language);
        params.put("rid", rid);
        params.put("typeIds", bookType);
        RequestApi requestApi = HttpGlobal.getApi().build();
        Observable<BaseEntity<WriterActivitiesInfo>> observable = requestApi.create(RequestService.class).getWriterActivitiesData(params);
        requestApi.callWhitRetry(observable).subscribe(observer);
    }

    /**
     * dateStr is sent as month.
     */
    public void getWriterBooks(String bookId, String dateStr, BaseObserver<WritCalendarModel> observer) {
        RequestApi requestApi = HttpGlobal.getApi().build();
        HashMap<String, Object> params = new HashMap<>();
        params.put("bookId", bookId);
        params.put("month", dateStr);
        Observable<BaseEntity<WritCalendarModel>> observable = requestApi.create(RequestService.class).getCalenderBooks(params);
        requestApi.callWhitRetry(observable).subscribe(observer);
    }


    public void getWritingChapterTrash(String bookId, BaseObserver<WritingChapterModel> observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("bookId", bookId);
        RequestApi requestApi = HttpGlobal.getApi().build();
        Observable<BaseEntity<WritingChapterModel>> observable = requestApi.create(RequestService.class).getWritingChapterTrash(params);
        requestApi.callWhitRetry(observable).subscribe(observer);
    }

    /**
     * The response payload is typed as Object.
     */
    public void getWritingChapterContent(String bookId, String chapterId,String filePath, BaseObserver<Object> observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("bookId", bookId);
        params.put("chapterId", chapterId);
        params.put("filePath", filePath);
        RequestApi requestApi = HttpGlobal.getApi().build();
        Observable<BaseEntity<Object>> observable = requestApi.create(RequestService.class).getWritingChapterContent(params);
        requestApi.callWhitRetry(observable).subscribe(observer);
    }

    /**
     * The whole ChapterVo goes under one key, chapterVo.
     */
    public void getWritingSaveChapterContent(String bookId, ChapterVo chapterVo, BaseObserver observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("bookId", bookId);
        params.put("chapterVo", chapterVo);
        RequestApi requestApi = HttpGlobal.getApi().build();
        Observable<BaseEntity> observable = requestApi.create(RequestService.class).getWritingSaveChapterContent(params);
        requestApi.callWhitRetry(observable).subscribe(observer);
    }


    public void getWritingDraftDeleteChapterContent(String bookId, String chapterId,String chapterDraftStatusEnum, BaseObserver observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("bookId", bookId);
        // The endpoint takes a list, so the single id is wrapped in a one-element list under
        // chapterIds.
        List<String> ids=new ArrayList<>();
        ids.add(chapterId);
        params.put("chapterIds", ids);
        params.put("chapterDraftStatusEnum", chapterDraftStatusEnum);
        RequestApi requestApi = HttpGlobal.getApi().build();
        Observable<BaseEntity> observable = requestApi.create(RequestService.class).getWritingDraftDeleteChapterContent(params);
        requestApi.callWhitRetry(observable).subscribe(observer);
    }

    /**
     * status is a String here, while getWritingRestoreChapterContent sends an int.
     */
    public void getWritingDeleteChapterContent(String bookId, String chapterId,String status, BaseObserver observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("bookId", bookId);
        params.put("chapterId", chapterId);
        params.put("status", status);
        RequestApi requestApi = HttpGlobal.getApi().build();
        Observable<BaseEntity> observable = requestApi.create(RequestService.class).getWritingDeleteChapterContent(params);
        requestApi.callWhitRetry(observable).subscribe(observer);
    }

    public void getWritingRestoreChapterContent(String bookId, String chapterId,int status, BaseObserver observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("bookId", bookId);
        params.put("chapterId", chapterId);
        params.put("status", status);
        RequestApi requestApi = HttpGlobal.getApi().build();
        Observable<BaseEntity> observable = requestApi.create(RequestService.class).getWritingRestoreChapterContent(params);
        requestApi.callWhitRetry(observable).subscribe(observer);
    }

    /**
     * The page size is fixed at 10.
     */
    public void getStatisticsData(String bookId, int pageNo, BaseObserver<StatisticInfo> observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("bookId", bookId);
        params.put("pageSize", 10);
        params.put("pageNo", pageNo);
        RequestApi requestApi = HttpGlobal.getApi().build();
        Observable<BaseEntity<StatisticInfo>> observable = requestApi.create(RequestService.class).getStatisticsData(params);
        requestApi.callWhitRetry(observable).subscribe(observer);
    }

    public void exchange(String code, BaseObserver<String> observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("code", code);
        RequestApi requestApi = HttpGlobal.getApi().build();
        Observable<BaseEntity<String>> observable = requestApi.create(RequestService.class).exchange(params);
        requestApi.callWhitRetry(observable).subscribe(observer);
    }

    /**
     * attr is sent under adid.
     */
    public void getAttributionInfo(String attr, BaseObserver<BizInfo> observer){
        RequestApi requestApi = HttpGlobal.getApi().build();
        HashMap<String, Object> params = new HashMap<>();
        params.put("adid",  attr);
        Observable<BaseEntity<BizInfo>> observable = requestApi.create(RequestService.class).getAttributionInfo(params);
        requestApi.callWhitRetry(observable).subscribe(observer);
    }

}
