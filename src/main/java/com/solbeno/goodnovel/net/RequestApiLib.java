/*
 * A request layer for the app's HTTP API. Most public methods pack their arguments into a HashMap
 * of named fields, build a fresh RequestApi from HttpGlobal and get a RequestService from it. They
 * then pick one service call, pass its Observable through callWhitRetry and subscribe the caller's
 * BaseObserver. No method returns a value, so results and errors reach the caller only through
 * that observer. The only shared state is the lazily created singleton and the Context it holds;
 * getDialogActivity also reads saved ids from SpData, and getWaitTime stamps
 * AppConst.loadWaitTime. Many later methods reuse an earlier service call with the same, fewer or
 * extra fields, and a few just forward to another method of this class.
 */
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
 * A process-wide singleton whose constructor is private, so callers must go through getInstance.
 * Every request method works only on the map and RequestApi it creates itself, so two calls
 * running at once share no request data through this object.
 */
public class RequestApiLib {
    /**
     * Holds the single instance; it is assigned only inside getInstance(Context) and stays null
     * until the first call there.
     */
    private static RequestApiLib mLib;
    /**
     * Keeps the application Context, not the caller's, so the long-lived singleton does not hold
     * on to whatever screen first asked for it.
     */
    private Context mContext;

    private RequestApiLib(Context context) {
        // getApplicationContext is called on the argument, so a null context on the first
        // getInstance call throws a NullPointerException here.
        this.mContext = context.getApplicationContext();
    }

    public static RequestApiLib getInstance() {
        // Supplies AppConst.getApp() as the context; the context matters only on the very first
        // call, because later calls return the instance already built.
        return getInstance(AppConst.getApp());
    }

    public static RequestApiLib getInstance(Context context) {
        // The outer check skips the lock once the instance exists, so most calls pay no
        // synchronization cost.
        if (mLib == null) {
            synchronized (RequestApiLib.class) {
                // The second check runs under the class lock, so when two threads both saw null
                // above, only the first to get the lock constructs the instance and the other
                // reuses it.
                if (mLib == null) {
                    mLib = new RequestApiLib(context);
                }
            }

        }
        // Later calls get the same object back, and any context they pass is ignored.
        return mLib;
    }


    public void getRecentRead(int pageNo,int pageSize,BaseObserver<ReadRecordsModel> observer){
        // Paging is left to the server: pageNo 2 with pageSize 20 asks for the second block of 20
        // records. Unlike getReadRecords, no shelf ids are sent, so nothing marks which books are
        // on the shelf.
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        // Every method builds a new RequestApi. create(RequestService.class) returns the service
        // whose method, named on the next line, selects the endpoint, and the map is passed to
        // that method as its body of fields.
        RequestApi requestApi = HttpGlobal.getApi().build();
        Observable<BaseEntity<ReadRecordsModel>> observable = requestApi.create(RequestService.class).getRecentRead(params);
        // callWhitRetry wraps the observable before subscribe. Since the method returns void, the
        // observer's callbacks are the only place where the outcome can be handled.
        requestApi.callWhitRetry(observable).subscribe(observer);
    }

    public void deleteBatchShelfRecentlyRequest(List<String> bookIds,BaseObserver<Object> observer){
        HashMap<String, Object> params = new HashMap<>();
        // The whole list goes under one bookIds field; deleteReadRecords sends the same field
        // through the same service call.
        params.put("bookIds", bookIds);
        RequestApi requestApi = HttpGlobal.getApi().build();
        Observable<BaseEntity<Object>> observable = requestApi.create(RequestService.class).deleteBatchShelfRecentlyRequest(params);
        requestApi.callWhitRetry(observable).subscribe(observer);
    }

    public void deleteBatchShelfRequest(List<String> bookIds,List<String> recommendBookIds,BaseObserver<Object> observer){
        HashMap<String, Object> params = new HashMap<>();
        // Two parallel lists: the books to remove and, separately, those of them that were
        // recommendations. removeShelfBooks sends exactly these two fields to the same call.
        params.put("bookIds", bookIds);
        params.put("recommendBookIds", recommendBookIds);
        RequestApi requestApi = HttpGlobal.getApi().build();
        Observable<BaseEntity<Object>> observable = requestApi.create(RequestService.class).deleteBatchShelfRequest(params);
        requestApi.callWhitRetry(observable).subscribe(observer);
    }

    public void getInnerBooks(BaseObserver<InnerModel> observer) {
        RequestApi requestApi = HttpGlobal.getApi().build();
        // No fields: the service method takes no map at all.
        Observable<BaseEntity<InnerModel>> observable = requestApi.create(RequestService.class).getInnerBooks();
        requestApi.callWhitRetry(observable).subscribe(observer);
    }

    public void getDetailData(String id, List<String> bookIds, BaseObserver<BookDetailInfo> observer) {
        HashMap<String, Object> params = new HashMap<>();
        // The single id goes under bookId and the list under bookIds. getBookDetail reaches the
        // same service call with an extra chapterId field.
        params.put("bookId", id);
        params.put("bookIds", bookIds);
        RequestApi requestApi = HttpGlobal.getApi().build();
        Observable<BaseEntity<BookDetailInfo>> observable = requestApi.create(RequestService.class).getBookDetail(params);
        requestApi.callWhitRetry(observable).subscribe(observer);
    }

    public void getSecondaryData(int pageNo, int pageSize, String itemChannelId, String itemColumnId, String bookId, String itemId,String labelIds,
                                 BaseObserver<StoreSecondaryInfo> observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        // TextUtils.isEmpty is true for both null and "", so only a bookId with text switches to
        // the detail branch. In that branch channelId, columnId and itemId are left out of the map
        // entirely.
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
        // The service call is chosen by the same test as the fields above, so the detail endpoint
        // always receives bookId and the store endpoint always receives the three store ids.
        if (!TextUtils.isEmpty(bookId)) {
            observable = requestService.getDetailSecondary(params);
        } else {
            observable = requestService.getStoreSecondaryBooks(params);
        }
        // Checked last, so labelIds wins over both earlier choices. The observable built above is
        // replaced and never subscribed. Example: bookId "" and labelIds "5,9" send pageNo,
        // pageSize, channelId, columnId, itemId and labelIds to getCategorySecondaryBooks.
        if (!TextUtils.isEmpty(labelIds)) {
            // labelIds is put into the map before the category call is created, so that call is
            // built from a map that already carries it.
            params.put("labelIds", labelIds);
            observable = requestService.getCategorySecondaryBooks(params);
        }
        requestApi.callWhitRetry(observable).subscribe(observer);
    }

    public void getResourceSecondaryBooks(int pageNo, int pageSize, String itemChannelId, String itemColumnId, String bookId, String itemId,String labelIds,int type,
                                     BaseObserver<StoreSecondaryInfo> observer) {
        // Unlike getSecondaryData there is no branching: channelId, columnId, itemId and type are
        // put into the map on every call, together with the paging fields.
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        params.put("channelId", itemChannelId);
        params.put("columnId", itemColumnId);
        params.put("itemId", itemId);
        params.put("type", type);
        RequestApi requestApi = HttpGlobal.getApi().build();
        // type is sent as an int, and the resource endpoint receives the same StoreSecondaryInfo
        // shape as the store secondary lists.
        Observable<BaseEntity<StoreSecondaryInfo>> observable = requestApi.create(RequestService.class).getResourceSecondaryBooks(params);
        requestApi.callWhitRetry(observable).subscribe(observer);
    }

    public void getBasicUserInfo(BaseObserver<BasicUserInfo> observer) {
        RequestApi requestApi = HttpGlobal.getApi().build();
        // No fields are sent; getUserBasicInfo later makes the identical call.
        Observable<BaseEntity<BasicUserInfo>> observable = requestApi.create(RequestService.class).getBasicUserInfo();
        requestApi.callWhitRetry(observable).subscribe(observer);
    }

    public void updateBookStatus(List<SimpleBook> simpleBooks, BaseObserver<UpDataBookModel> observer) {
        HashMap<String, Object> params = new HashMap<>();
        // The SimpleBook objects go in as one list under bookChapters, and their field layout on
        // the wire is left to the converter inside RequestApi. The four-argument updateBookStatus
        // overload is a different request.
        params.put("bookChapters", simpleBooks);
        RequestApi requestApi = HttpGlobal.getApi().build();
        Observable<BaseEntity<UpDataBookModel>> observable = requestApi.create(RequestService.class).getUpDataBookInfo(params);
        requestApi.callWhitRetry(observable).subscribe(observer);
    }

    public void syncShelfBook(List<SimpleBook> simpleBooks, BaseObserver<SyncBookShelf> observer) {
        HashMap<String, Object> params = new HashMap<>();
        // Sends only the shelfs list. syncBookShelf uses the same syncShelfBook service call and
        // adds a sync type and four typed book lists.
        params.put("shelfs", simpleBooks);
        RequestApi requestApi = HttpGlobal.getApi().build();
        Observable<BaseEntity<SyncBookShelf>> observable = requestApi.create(RequestService.class).syncShelfBook(params);
        requestApi.callWhitRetry(observable).subscribe(observer);
    }

    public void searchBooks(String keyword, String pageNo, String pageSize, BaseObserver<SearchResultInfo> observer) {
        // pageNo and pageSize are Strings here, unlike most paged requests in this class, so the
        // caller must format them, for example "1" and "20".
        HashMap<String, Object> params = new HashMap<>();
        params.put("keyword", keyword);
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        RequestApi requestApi = HttpGlobal.getApi().build();
        Observable<BaseEntity<SearchResultInfo>> observable = requestApi.create(RequestService.class).searchBook(params);
        requestApi.callWhitRetry(observable).subscribe(observer);
    }

    public void searchBooksNew(String keyword, String pageNo, String pageSize, BaseObserver<SearchResultModel> observer) {
        // Same three fields as searchBooks, but sent to newSearchBook and answered as a
        // SearchResultModel rather than a SearchResultInfo.
        HashMap<String, Object> params = new HashMap<>();
        params.put("keyword", keyword);
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        RequestApi requestApi = HttpGlobal.getApi().build();
        Observable<BaseEntity<SearchResultModel>> observable = requestApi.create(RequestService.class).newSearchBook(params);
        requestApi.callWhitRetry(observable).subscribe(observer);
    }

    /**
     * As getChapterList below, plus needBookInfo asking the server to send the book with the list.
     */
    public void getChapterList(String bookId, int chapterCount, long chapterId, boolean needBookInfo, BaseObserver<ChapterListInfo> observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("bookId", bookId);
        params.put("chapterCount", chapterCount);
        // chapterId is sent under the name latestChapterId, together with chapterCount.
        params.put("latestChapterId", chapterId);
        // This flag is the only field this overload adds to the four-argument version.
        params.put("needBookInfo", needBookInfo);
        RequestApi requestApi = HttpGlobal.getApi().build();
        Observable<BaseEntity<ChapterListInfo>> observable = requestApi.create(RequestService.class).getChapterList(params);
        requestApi.callWhitRetry(observable).subscribe(observer);
    }

    public void getChapterList(String bookId, int chapterCount, long chapterId, BaseObserver<ChapterListInfo> observer) {
        // Leaves needBookInfo out of the map entirely rather than sending false, so the server's
        // own default for that field applies.
        HashMap<String, Object> params = new HashMap<>();
        params.put("bookId", bookId);
        params.put("chapterCount", chapterCount);
        params.put("latestChapterId", chapterId);
        RequestApi requestApi = HttpGlobal.getApi().build();
        Observable<BaseEntity<ChapterListInfo>> observable = requestApi.create(RequestService.class).getChapterList(params);
        requestApi.callWhitRetry(observable).subscribe(observer);
    }

    public void loadChapters(String bookId, List<Long> chapterIds, boolean autoPay, boolean confirmPay,
                             int amount, String refId, boolean advanceLoad, boolean autoAdd, BaseObserver<ChapterOrderInfo> observer) {
        // Several arguments go under different field names: amount as offset, refId as source and
        // autoAdd as viewAd. A caller that renames arguments must keep these keys.
        HashMap<String, Object> params = new HashMap<>();
        params.put("bookId", bookId);
        // chapterIds is a list of Long values, so one request can cover several chapters.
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

    public void loadLotChapters(String bookId, long startId,  int offset, String source, BaseObserver<ChapterOrderInfo> observer) {
        HashMap<String, Object> params = new HashMap<>();
        // The start chapter id goes as startChapterId, with offset telling how many chapters to
        // take from there.
        params.put("bookId", bookId);
        params.put("startChapterId", startId);
        params.put("offset", offset);
        params.put("source", source);
        RequestApi requestApi = HttpGlobal.getApi().build();
        Observable<BaseEntity<ChapterOrderInfo>> observable = requestApi.create(RequestService.class).loadLotChapters(params);
        requestApi.callWhitRetry(observable).subscribe(observer);
    }

    public void getPayShopList(BaseObserver<RechargeShopInfo> observer) {
        // No fields; the shop list is fetched with an empty request.
        RequestApi requestApi = HttpGlobal.getApi().build();
        Observable<BaseEntity<RechargeShopInfo>> observable = requestApi.create(RequestService.class).getPayShopList();
        requestApi.callWhitRetry(observable).subscribe(observer);

    }

    public void getRechargeList(String currencyCode, String countryCode, BaseObserver<RechargeInfo> observer) {
        HashMap<String, Object> params = new HashMap<>();
        // The currency code is sent as priceCurrencyCode and the country code as
        // targetCountryCode.
        params.put("priceCurrencyCode", currencyCode);
        params.put("targetCountryCode", countryCode);
        RequestApi requestApi = HttpGlobal.getApi().build();
        Observable<BaseEntity<RechargeInfo>> observable = requestApi.create(RequestService.class).getRechargeList(params);
        requestApi.callWhitRetry(observable).subscribe(observer);
    }

    public void quickOpenBook(String bookId,long chapterId,BaseObserver<QuickBookModel> observer){
        HashMap<String, Object> params = new HashMap<>();
        // Two fields only, the book and the chapter id, answered as a QuickBookModel.
        params.put("bookId", bookId);
        params.put("chapterId", chapterId);
        RequestApi requestApi = HttpGlobal.getApi().build();
        Observable<BaseEntity<QuickBookModel>> observable = requestApi.create(RequestService.class).quickOpenBook(params);
        requestApi.callWhitRetry(observable).subscribe(observer);
    }

    public void getBulkOrderList(String bookId, long chapterId, BaseObserver<BulkOrderInfo> observer) {
        HashMap<String, Object> params = new HashMap<>();
        // getBulkOrderInfo later sends the identical two fields to the same getBulkOrderList call.
        params.put("bookId", bookId);
        params.put("chapterId", chapterId);
        RequestApi requestApi = HttpGlobal.getApi().build();
        Observable<BaseEntity<BulkOrderInfo>> observable = requestApi.create(RequestService.class).getBulkOrderList(params);
        requestApi.callWhitRetry(observable).subscribe(observer);
    }

    public void getRecords(int payType, int index, BaseObserver<RecordModel> observer) {
        // index is sent as pageNo and the page size is fixed at 15. For example, payType 3 with
        // index 2 asks for the second page of 15 purchase records.
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageNo", index);
        params.put("pageSize", 15);
        RequestApi requestApi = HttpGlobal.getApi().build();
        RequestService requestService = requestApi.create(RequestService.class);
        Observable<BaseEntity<RecordModel>> entityObservable = null;
        // payType picks the list: 1 for recharge records, 2 for getRecords and 3 for purchase
        // records. The fields sent are the same in every case.
        if (payType == 1) {
            entityObservable = requestService.getRechargeRecords(params);
        } else if (payType == 2) {
            entityObservable = requestService.getRecords(params);
        } else if (payType == 3) {
            entityObservable = requestService.getPurchaseRecords(params);
        }
        // Any other payType leaves the observable null, so the method returns before subscribing
        // and the observer receives no callback at all.
        if (entityObservable == null) {
            return;
        }
        requestApi.callWhitRetry(entityObservable).subscribe(observer);
    }


    public void startBoot(String adId, boolean isNew, BaseObserver<BootStrpModel> observer) {
        HashMap<String, Object> params = new HashMap<>();
        // isNew is sent as firstInstall and adId as distinctId. bootStrap reaches the same call
        // and adds a sensorsId field.
        params.put("firstInstall", isNew);
        params.put("distinctId", adId);
        RequestApi requestApi = HttpGlobal.getApi().build();
        Observable<BaseEntity<BootStrpModel>> observable = requestApi.create(RequestService.class).startBoot(params);
        requestApi.callWhitRetry(observable).subscribe(observer);
    }

    public void bindDeviceID(BaseObserver<BootStrpModel> observer) {
        RequestApi requestApi = HttpGlobal.getApi().build();
        // No fields; the device binding is answered as a BootStrpModel, the same type startBoot
        // returns.
        Observable<BaseEntity<BootStrpModel>> observable = requestApi.create(RequestService.class).bindDeviceID();
        requestApi.callWhitRetry(observable).subscribe(observer);
    }

    public void bindPushId(String pushId, String gender, BaseObserver<BootStrpModel> observer) {
        HashMap<String, Object> params = new HashMap<>();
        // Push id and gender are sent as given; uploadPushId later makes the identical request.
        params.put("pushId", pushId);
        params.put("gender", gender);
        RequestApi requestApi = HttpGlobal.getApi().build();
        Observable<BaseEntity<BootStrpModel>> observable = requestApi.create(RequestService.class).bindPushId(params);
        requestApi.callWhitRetry(observable).subscribe(observer);
    }

    public void getStoreList(int pageNo, String channelId, String index, BaseObserver<BookStoreModel> observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageNo", pageNo);
        // The page size is fixed at 12, so pageNo 3 asks for the third page of 12 items.
        params.put("pageSize", 12);
        params.put("channelId", channelId);
        // index is added only when it has text: null and "" both leave the field out instead of
        // sending an empty value.
        if (!TextUtils.isEmpty(index)) params.put("index", index);
        RequestApi requestApi = HttpGlobal.getApi().build();
        Observable<BaseEntity<BookStoreModel>> observable = requestApi.create(RequestService.class).getStoreInfoV1(params);
        requestApi.callWhitRetry(observable).subscribe(observer);
    }

    public void getResourceInfoV1(int pageNo, String channelId, String index, BaseObserver<BookStoreModel> observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageNo", pageNo);
        // Same fields and same index rule as getStoreList, but sent to getResourceInfoV1.
        params.put("pageSize", 12);
        params.put("channelId", channelId);
        if (!TextUtils.isEmpty(index)) params.put("index", index);
        RequestApi requestApi = HttpGlobal.getApi().build();
        Observable<BaseEntity<BookStoreModel>> observable = requestApi.create(RequestService.class).getResourceInfoV1(params);
        requestApi.callWhitRetry(observable).subscribe(observer);
    }

    public void updateUserInfo(String avatar, String about, String gender, BaseObserver<UpdateUserInfo> observer) {
        // The three arguments travel in order as about, nickname and email through updateEditInfo;
        // these keys are what the request carries, whatever the parameters are called.
        HashMap<String, Object> params = new HashMap<>();
        params.put("about", avatar);
        params.put("nickname", about);
        params.put("email", gender);
        RequestApi requestApi = HttpGlobal.getApi().build();
        Observable<BaseEntity<UpdateUserInfo>> observable = requestApi.create(RequestService.class).updateEditInfo(params);
        requestApi.callWhitRetry(observable).subscribe(observer);
    }


    public void getComments(String bookId, int pageNo,String pageSize, String replys, long chapterId, String referId, String paragraphId,
                            BaseObserver<CommentsInfo> observer) {
        // pageSize is a String here while pageNo is an int, and replys is sent under the name
        // level.
        HashMap<String, Object> params = new HashMap<>();
        params.put("bookId", bookId);
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        params.put("chapterId", chapterId);
        params.put("level", replys);
        // referId and paragraphId go into the map as given, even when they are null.
        params.put("referId", referId);
        params.put("paragraphId", paragraphId);
        RequestApi requestApi = HttpGlobal.getApi().build();
        Observable<BaseEntity<CommentsInfo>> observable = requestApi.create(RequestService.class).getComments(params);
        requestApi.callWhitRetry(observable).subscribe(observer);
    }

    public void addComment(String bookId, long chapterId, String content, int parentId,int type,int rate,String paragraphId, BaseObserver observer) {
        // The observer is the raw BaseObserver type, matching the raw Observable<BaseEntity>
        // below, so the compiler does not check the type of the data the observer expects.
        HashMap<String, Object> params = new HashMap<>();
        params.put("bookId", bookId);
        params.put("content", content);
        // parentId is sent as referId; type and rate are plain ints passed through unchanged.
        params.put("referId", parentId);
        params.put("chapterId", chapterId);
        params.put("paragraphId", paragraphId);
        params.put("type", type);
        params.put("rate", rate);
        RequestApi requestApi = HttpGlobal.getApi().build();
        Observable<BaseEntity> observable = requestApi.create(RequestService.class).addComment(params);
        requestApi.callWhitRetry(observable).subscribe(observer);
    }

    public void addParagraphComment(String bookId, String chapterId, String content, int parentId,String paragraphId, BaseObserver observer) {
        // chapterId is a String here, where addComment takes a long, and no rate field is sent.
        HashMap<String, Object> params = new HashMap<>();
        params.put("bookId", bookId);
        params.put("content", content);
        params.put("referId", parentId);
        params.put("chapterId", chapterId);
        // The type is fixed at 4, so a paragraph comment always reaches the addComment endpoint
        // marked with that type.
        params.put("type", 4);
        params.put("paragraphId", paragraphId);
        RequestApi requestApi = HttpGlobal.getApi().build();
        Observable<BaseEntity> observable = requestApi.create(RequestService.class).addComment(params);
        requestApi.callWhitRetry(observable).subscribe(observer);
    }

    public void clickLike(String bookId, long chapterId, int id, BaseObserver observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("bookId", bookId);
        params.put("chapterId", chapterId);
        // The int id is sent as referId. likeComment reaches the same clickLikes call with a
        // String referId and a type, and without bookId or chapterId.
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
        // The observer is typed on a List of HotWord, so the entity's data is the list itself
        // rather than a wrapper model.
        Observable<BaseEntity<List<HotWord>>> observable = requestApi.create(RequestService.class).getHotWords(params);
        requestApi.callWhitRetry(observable).subscribe(observer);
    }

    public void getRecommends(String genderEnum,String platformEnum, BaseObserver<SearchRecommends> observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("genderEnum", genderEnum);
        params.put("platformEnum", platformEnum);
        RequestApi requestApi = HttpGlobal.getApi().build();
        // Same two fields as getHotWords, sent to getNewSearchRecommends.
        Observable<BaseEntity<SearchRecommends>> observable = requestApi.create(RequestService.class).getNewSearchRecommends(params);
        requestApi.callWhitRetry(observable).subscribe(observer);
    }

    public void saveBookReadDuration(String readDuration, BaseObserver observer) {
        HashMap<String, Object> params = new HashMap<>();
        // Only the duration string is sent, to the same uploadReadProgress endpoint that
        // saveBookReadRecords uses with book and chapter fields.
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
        // readDuration is added only when positive, so a call with 0 reports just bookId,
        // chapterId and chapterIndex. A call with 3000 also sends readDuration 3000 as a long.
        if (readDuration > 0) {
            params.put("readDuration", readDuration);
        }
        RequestApi requestApi = HttpGlobal.getApi().build();
        Observable<BaseEntity> observable = requestApi.create(RequestService.class).uploadReadProgress(params);
        requestApi.callWhitRetry(observable).subscribe(observer);
    }

    public void addShelf(String bookId, BaseObserver<ShelfAdded> observer) {
        HashMap<String, Object> params = new HashMap<>();
        // The single bookId field; addBookToShelf, the two-argument addToShelf and addShelfBook
        // all end up making this same addShelf request.
        params.put("bookId", bookId);
        RequestApi requestApi = HttpGlobal.getApi().build();
        Observable<BaseEntity<ShelfAdded>> observable = requestApi.create(RequestService.class).addShelf(params);
        requestApi.callWhitRetry(observable).subscribe(observer);
    }

    public void updateChannel(String channel, String userId, String sType, BaseObserver observer) {
        HashMap<String, Object> params = new HashMap<>();
        // userId is sent under event and sType under shareCode; bindChannel later sends the same
        // three keys.
        params.put("channelCode", channel);
        params.put("event", userId);
        params.put("shareCode", sType);
        RequestApi requestApi = HttpGlobal.getApi().build();
        Observable<BaseEntity> observable = requestApi.create(RequestService.class).updateChannel(params);
        requestApi.callWhitRetry(observable).subscribe(observer);
    }

    public void updateClipChannel(String channel, String userId, String sType,String fbp,String fbc,String fbUrl,String campaign,String ua,String ip,String gclid, BaseObserver observer) {
        HashMap<String, Object> params = new HashMap<>();
        // The same updateChannel endpoint as updateChannel, with the ad-click fields added.
        // bindClipChannel and bindClipInfo send these plus pixelId and media.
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

    public void getDialogActivity(BaseObserver<DialogActivityModel> observer) {
        // Four ids come from SpData, so this request depends on what earlier screens have saved
        // there.
        String actIds = SpData.getDialogIds();
        String lastScreenId = SpData.getSpScreenId();
        String shelfId = SpData.getLastShelfPendantId();
        String booksId = SpData.getLastStorePendantId();
        // The saved activity ids are joined by underscores and split back into a list. For example
        // "12_40" becomes ["12","40"], and a value without an underscore becomes a one-item list.
        List<String> ids = Arrays.asList(actIds.split("_"));
        HashMap<String, Object> params = new HashMap<>();
        // The list from Arrays.asList is fixed-size and backed by the split array. getActivityList
        // sends this same field as one plain string.
        params.put("excludeActivityIds", ids);
        params.put("latestScreenId", lastScreenId);
        // The store pendant id is sent as latestPendantBooksId and the shelf pendant id as
        // latestPendantLibraryId.
        params.put("latestPendantBooksId", booksId);
        params.put("latestPendantLibraryId", shelfId);
        RequestApi requestApi = HttpGlobal.getApi().build();
        Observable<BaseEntity<DialogActivityModel>> observable = requestApi.create(RequestService.class).getDialogActivity(params);
        requestApi.callWhitRetry(observable).subscribe(observer);
    }

    public void logout(BaseObserver<UserInfo> observer) {
        HashMap<String, Object> params = new HashMap<>();
        RequestApi requestApi = HttpGlobal.getApi().build();
        // The service call takes no map, so the request carries no fields.
        Observable<BaseEntity<UserInfo>> observable = requestApi.create(RequestService.class).logout();
        requestApi.callWhitRetry(observable).subscribe(observer);
    }

    public void getParagraphs(String bookId,String chapterId,BaseObserver<List<ParagraphInfo>> observer) {
        HashMap<String, Object> params = new HashMap<>();
        // getParagraphComments later sends the identical two fields to the same getParagraphs
        // call.
        params.put("bookId", bookId);
        params.put("chapterId", chapterId);
        RequestApi requestApi = HttpGlobal.getApi().build();
        Observable<BaseEntity<List<ParagraphInfo>>> observable = requestApi.create(RequestService.class).getParagraphs(params);
        requestApi.callWhitRetry(observable).subscribe(observer);
    }

    public void getBookEndInfo(String bookId,String readerRecommend,BaseObserver<BookEndRecommendModel> observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("bookId", bookId);
        // readerRecommend is sent as type. getBookEndRecommend reaches the same getReaderEndInfoV1
        // call with syncBookIds instead.
        params.put("type", readerRecommend);
        RequestApi requestApi = HttpGlobal.getApi().build();
        Observable<BaseEntity<BookEndRecommendModel>> observable = requestApi.create(RequestService.class).getReaderEndInfoV1(params);
        requestApi.callWhitRetry(observable).subscribe(observer);
    }

    public void orderBook(String bookId,String orderSource,BaseObserver observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("bookId", bookId);
        // orderSource is sent as source.
        params.put("source", orderSource);
        RequestApi requestApi = HttpGlobal.getApi().build();
        Observable<BaseEntity> observable = requestApi.create(RequestService.class).orderBook(params);
        requestApi.callWhitRetry(observable).subscribe(observer);
    }

    public void getAuthorInfo(String userId,boolean needBook,BaseObserver<AuthorModel> observer) {
        HashMap<String, Object> params = new HashMap<>();
        // userId is sent as authorId and needBook as queryBook.
        params.put("authorId", userId);
        params.put("queryBook", needBook);
        RequestApi requestApi = HttpGlobal.getApi().build();
        Observable<BaseEntity<AuthorModel>> observable = requestApi.create(RequestService.class).getAuthorInfo(params);
        requestApi.callWhitRetry(observable).subscribe(observer);
    }

    public void getCommunityAuthorInfo(int pageNo,String userId,BaseObserver<AuthorCommunityModel> observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageNo", pageNo);
        // The page size is fixed at 12, so pageNo is the only paging input.
        params.put("pageSize", 12);
        params.put("userId", userId);
        RequestApi requestApi = HttpGlobal.getApi().build();
        Observable<BaseEntity<AuthorCommunityModel>> observable = requestApi.create(RequestService.class).getCommunityAuthorInfo(params);
        requestApi.callWhitRetry(observable).subscribe(observer);
    }

    public void getTagSearch(String itemChannelId, String itemColumnId, long tagId, String tagName, boolean needBook,int pageNo, boolean allTags, BaseObserver<TagSearchBean> observer) {
        HashMap<String, Object> params = new HashMap<>();
        // The tag id goes as labelId and its name as labelName; needBook is sent as hot and
        // allTags as showLabels.
        params.put("labelId", tagId);
        params.put("labelName", tagName);
        params.put("channelId", itemChannelId);
        params.put("columnId", itemColumnId);
        params.put("hot", needBook);
        params.put("pageNo", pageNo);
        // The page size is fixed at 20 for tag results.
        params.put("pageSize", 20);
        params.put("showLabels", allTags);
        RequestApi requestApi = HttpGlobal.getApi().build();
        Observable<BaseEntity<TagSearchBean>> observable = requestApi.create(RequestService.class).getTagSearch(params);
        requestApi.callWhitRetry(observable).subscribe(observer);
    }

    public void getTagGroup(BaseObserver<TagGatherBean> observer) {
        RequestApi requestApi = HttpGlobal.getApi().build();
        // No fields; the tag groups come back as one TagGatherBean.
        Observable<BaseEntity<TagGatherBean>> observable = requestApi.create(RequestService.class).getTagGroup();
        requestApi.callWhitRetry(observable).subscribe(observer);
    }

    public void getReaderRecommendInfo(String bookId, String chapterId, int chapterContentVersion, boolean isEndChapter, BaseObserver<ReaderRecommendModel> observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("bookId", bookId);
        params.put("chapterId", chapterId);
        params.put("chapterContentVersion", chapterContentVersion);
        // isEndChapter is sent as needChapterEndLink; the chapter content version is passed
        // through unchanged.
        params.put("needChapterEndLink", isEndChapter);
        RequestApi requestApi = HttpGlobal.getApi().build();
        Observable<BaseEntity<ReaderRecommendModel>> observable = requestApi.create(RequestService.class).getReaderRecommendInfo(params);
        requestApi.callWhitRetry(observable).subscribe(observer);
    }
    public void getShareUrl(String bookId, BaseObserver<ShareUrlModel> observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("bookId", bookId);
        RequestApi requestApi = HttpGlobal.getApi().build();
        // The single bookId field, answered with a ShareUrlModel.
        Observable<BaseEntity<ShareUrlModel>> observable = requestApi.create(RequestService.class).getShareUrl(params);
        requestApi.callWhitRetry(observable).subscribe(observer);
    }

    public void feedback(String content, int ratings,BaseObserver observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("content", content);
        // The feedback text and an int rating.
        params.put("ratings", ratings);
        RequestApi requestApi = HttpGlobal.getApi().build();
        Observable<BaseEntity> observable = requestApi.create(RequestService.class).feedback(params);
        requestApi.callWhitRetry(observable).subscribe(observer);
    }
    public void getExpenseRecords(int pageNo,BaseObserver<ExpenseModel> observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageNo", pageNo);
        // Expense records use a fixed page size of 20.
        params.put("pageSize", 20);
        RequestApi requestApi = HttpGlobal.getApi().build();
        Observable<BaseEntity<ExpenseModel>> observable = requestApi.create(RequestService.class).getExpenseRecords(params);
        requestApi.callWhitRetry(observable).subscribe(observer);
    }
    public void getStoreNavList(BaseObserver<StoreNavModel> observer) {
        RequestApi requestApi = HttpGlobal.getApi().build();
        // No fields; getStoreNav later makes the identical call.
        Observable<BaseEntity<StoreNavModel>> observable = requestApi.create(RequestService.class).getStoreNavList();
        requestApi.callWhitRetry(observable).subscribe(observer);
    }
    public void getResourceNavList(String id,BaseObserver<StoreNavModel> observer) {
        HashMap<String, Object> params = new HashMap<>();
        // The single id field selects which navigation list the server returns.
        params.put("id", id);
        RequestApi requestApi = HttpGlobal.getApi().build();
        Observable<BaseEntity<StoreNavModel>> observable = requestApi.create(RequestService.class).getResourceNavList(params);
        requestApi.callWhitRetry(observable).subscribe(observer);
    }
    public void getCheckChapterInfo(String bookId,BaseObserver<CheckChapterInfo> observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("bookId", bookId);
        RequestApi requestApi = HttpGlobal.getApi().build();
        // The single bookId goes to the getCheckChapters service call.
        Observable<BaseEntity<CheckChapterInfo>> observable = requestApi.create(RequestService.class).getCheckChapters(params);
        requestApi.callWhitRetry(observable).subscribe(observer);
    }

    public void getWaitUnlockList(BaseObserver<WaitModel> observer) {
        RequestApi requestApi = HttpGlobal.getApi().build();
        // No fields; the list of wait-to-unlock books comes back as a WaitModel.
        Observable<BaseEntity<WaitModel>> observable = requestApi.create(RequestService.class).getWaitUnlockList();
        requestApi.callWhitRetry(observable).subscribe(observer);
    }
    public void getWaitTime(String bookId, BaseObserver<ChapterWaitModel> observer) {
        // The timestamp is taken before the request is built, so AppConst.loadWaitTime records
        // when the request was issued, not when it was answered. getChapterWaitInfo and
        // getChapterWaitList use the same call without setting it.
        AppConst.loadWaitTime = System.currentTimeMillis();
        HashMap<String, Object> params = new HashMap<>();
        params.put("bookId", bookId);
        RequestApi requestApi = HttpGlobal.getApi().build();
        Observable<BaseEntity<ChapterWaitModel>> observable = requestApi.create(RequestService.class).getWaitTime(params);
        requestApi.callWhitRetry(observable).subscribe(observer);
    }
    public void getGenresRecords(int pageNo, String widthTag, String popular,String status,String byTime, BaseObserver<GenresModel> observer) {
        HashMap<String, Object> params = new HashMap<>();
        // Renamed fields: widthTag as typeId, status as bookStatus and byTime as bookChapter, with
        // popular passed through. The page size is fixed at 20.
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
    public void getGenresPage(String type,String genderId, BaseObserver<CategoryModel> observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", type);
        // genderId is sent as dataId.
        params.put("dataId", genderId);
        RequestApi requestApi = HttpGlobal.getApi().build();
        Observable<BaseEntity<CategoryModel>> observable = requestApi.create(RequestService.class).getGenresPage(params);
        requestApi.callWhitRetry(observable).subscribe(observer);
    }

    public void getGenresSecondPage(String type,String genderId, String listBookWord, String sortRule, int page, BaseObserver<CategorySecondListModel> observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", type);
        params.put("dataId", genderId);
        // listBookWord is sent as bookWords and sortRule as popular.
        params.put("bookWords", listBookWord);
        params.put("popular", sortRule);
        params.put("pageNo", page);
        // The page size here is the String "12", while most other fixed page sizes in this class
        // are ints.
        params.put("pageSize", "12");
        RequestApi requestApi = HttpGlobal.getApi().build();
        Observable<BaseEntity<CategorySecondListModel>> observable = requestApi.create(RequestService.class).getGenresPageSearch(params);
        requestApi.callWhitRetry(observable).subscribe(observer);
    }

    public void getRankRecords(int pageNo, String rankId,String rankDate, BaseObserver<RankModel> observer) {
        HashMap<String, Object> params = new HashMap<>();
        // rankId is sent as itemId and rankDate as timeRange. The seven-argument getRankList
        // reaches the same getRankRecords call with a different set of fields.
        params.put("itemId", rankId);
        params.put("timeRange", rankDate);
        params.put("pageNo", pageNo);
        params.put("pageSize", 20);
        RequestApi requestApi = HttpGlobal.getApi().build();
        Observable<BaseEntity<RankModel>> observable = requestApi.create(RequestService.class).getRankRecords(params);
        requestApi.callWhitRetry(observable).subscribe(observer);
    }

    public void getRankHistoryRecords(int pageNo, String rankId,String dateStr, BaseObserver<RankHistoryModel> observer) {
        HashMap<String, Object> params = new HashMap<>();
        // dateStr is sent as rankMonth, with a fixed page size of 20.
        params.put("rankId", rankId);
        params.put("rankMonth", dateStr);
        params.put("pageNo", pageNo);
        params.put("pageSize", 20);
        RequestApi requestApi = HttpGlobal.getApi().build();
        Observable<BaseEntity<RankHistoryModel>> observable = requestApi.create(RequestService.class).getRankHistoryRecords(params);
        requestApi.callWhitRetry(observable).subscribe(observer);
    }
    public void praiseNote(String bookId,String chapterId,boolean praise,String praiseType, BaseObserver observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("bookId", bookId);
        params.put("chapterId", chapterId);
        params.put("praise", praise);
        RequestApi requestApi = HttpGlobal.getApi().build();
        Observable<BaseEntity> observable;
        RequestService requestService = requestApi.create(RequestService.class);
        // TextUtils.equals is null-safe, so a null praiseType is simply unequal and falls through
        // to the else branch. Only "1" selects praiseNote; "2", "" and null all go to
        // praiseEndNote, with the same three fields.
        if(TextUtils.equals(praiseType,"1")){
            observable = requestService.praiseNote(params);
        }else{
            observable = requestService.praiseEndNote(params);
        }
        requestApi.callWhitRetry(observable).subscribe(observer);
    }

    public void getConfigJson(String type, BaseObserver<String> observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", type);
        RequestApi requestApi = HttpGlobal.getApi().build();
        // The observer receives a String, so any JSON in it has to be parsed by the caller.
        Observable<BaseEntity<String>> observable = requestApi.create(RequestService.class).getConfigJson(params);
        requestApi.callWhitRetry(observable).subscribe(observer);
    }

    public void changeLanguage(String languageId, BaseObserver baseObserver) {
        HashMap<String, Object> params = new HashMap<>();
        // changeLanguage, changeUserLanguage and uploadMchid all use updateExtendInfo, and each
        // sends only its own keys, so one call does not clear the values set by another.
        params.put("language", languageId);
        RequestApi requestApi = HttpGlobal.getApi().build();
        Observable<BaseEntity> observable = requestApi.create(RequestService.class).updateExtendInfo(params);
        requestApi.callWhitRetry(observable).subscribe(baseObserver);
    }

    public void changeUserLanguage(String languageId, BaseObserver baseObserver) {
        HashMap<String, Object> params = new HashMap<>();
        // Sent as userLanguage, a different key from changeLanguage's language.
        params.put("userLanguage", languageId);
        RequestApi requestApi = HttpGlobal.getApi().build();
        Observable<BaseEntity> observable = requestApi.create(RequestService.class).updateExtendInfo(params);
        requestApi.callWhitRetry(observable).subscribe(baseObserver);
    }

    public void uploadMchid(String mch, String orderId, BaseObserver baseObserver) {
        HashMap<String, Object> params = new HashMap<>();
        // mch is sent as variableChannelCode and orderId as variableBid; bindMchid later sends the
        // same two keys.
        params.put("variableChannelCode", mch);
        params.put("variableBid", orderId);
        RequestApi requestApi = HttpGlobal.getApi().build();
        Observable<BaseEntity> observable = requestApi.create(RequestService.class).updateExtendInfo(params);
        requestApi.callWhitRetry(observable).subscribe(baseObserver);
    }

    public void checkInfo(String orderId, BaseObserver<OtherResultInfo> observer) {
        HashMap<String, Object> params = new HashMap<>();
        // The single orderId field, answered with an OtherResultInfo.
        params.put("orderId", orderId);
        RequestApi requestApi = HttpGlobal.getApi().build();
        Observable<BaseEntity<OtherResultInfo>> observable = requestApi.create(RequestService.class).checkInfo(params);
        requestApi.callWhitRetry(observable).subscribe(observer);
    }


    public void gemVote(String bookId,int gemCount, BaseObserver<GemInfo> observer) {
        HashMap<String, Object> params = new HashMap<>();
        // voteBook later sends the same two fields to gemVote with a raw observer.
        params.put("bookId", bookId);
        params.put("gemCount", gemCount);
        RequestApi requestApi = HttpGlobal.getApi().build();
        Observable<BaseEntity<GemInfo>> observable = requestApi.create(RequestService.class).gemVote(params);
        requestApi.callWhitRetry(observable).subscribe(observer);
    }

    public void getTopFansInfo(String bookId, int pageNo,int pageSize,String rid, BaseObserver<TopFansModel> observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("bookId", bookId);
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        // rid is passed through as a String next to the paging fields.
        params.put("rid", rid);
        RequestApi requestApi = HttpGlobal.getApi().build();
        Observable<BaseEntity<TopFansModel>> observable = requestApi.create(RequestService.class).getTopFansInfo(params);
        requestApi.callWhitRetry(observable).subscribe(observer);
    }
    public void getGemHistory(String rid, int pageNo, int pageSize, BaseObserver<GemsHistoryModel> observer) {
        // The RequestApi is built before the map here; the order does not matter, because the map
        // is only used when the service call is made.
        RequestApi requestApi = HttpGlobal.getApi().build();
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        params.put("rid", rid);
        Observable<BaseEntity<GemsHistoryModel>> observable = requestApi.create(RequestService.class).getGemHistory(params);
        requestApi.callWhitRetry(observable).subscribe(observer);
    }
    public void getBonus(int firstShare, String bookId, String shareCode, BaseObserver observer) {
        RequestApi requestApi = HttpGlobal.getApi().build();
        HashMap<String, Object> params = new HashMap<>();
        // firstShare is sent as type.
        params.put("type", firstShare);
        params.put("bookId", bookId);
        params.put("shareCode", shareCode);
        Observable<BaseEntity> observable = requestApi.create(RequestService.class).getBonus(params);
        requestApi.callWhitRetry(observable).subscribe(observer);
    }


    public void checkActivity(String shareCode, BaseObserver<ActivityCheckModel> observer) {
        RequestApi requestApi = HttpGlobal.getApi().build();
        HashMap<String, Object> params = new HashMap<>();
        // bindShareCode and checkShareCode later make this identical checkActivity request.
        params.put("shareCode", shareCode);
        Observable<BaseEntity<ActivityCheckModel>> observable = requestApi.create(RequestService.class).checkActivity(params);
        requestApi.callWhitRetry(observable).subscribe(observer);
    }

    public void getReturnReward(BaseObserver<DialogActivityModel.Info> observer) {
        RequestApi requestApi = HttpGlobal.getApi().build();
        // No fields; the data type is the Info class nested in DialogActivityModel.
        Observable<BaseEntity<DialogActivityModel.Info>> observable = requestApi.create(RequestService.class).getReturnReward();
        requestApi.callWhitRetry(observable).subscribe(observer);
    }

    public void getSocialNoticeList(int pageNo,BaseObserver<NotifyMessageModel> observer) {
        RequestApi requestApi = HttpGlobal.getApi().build();
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageNo", pageNo);
        // Notices use a fixed page size of 12.
        params.put("pageSize", 12);
        Observable<BaseEntity<NotifyMessageModel>> observable = requestApi.create(RequestService.class).getSocialNoticeList(params);
        requestApi.callWhitRetry(observable).subscribe(observer);
    }

    public void getFollowData(int id, int newsRange,int pageNo,String userId,int refreshCache, BaseObserver<FollowModel> observer) {
        RequestApi requestApi = HttpGlobal.getApi().build();
        HashMap<String, Object> params = new HashMap<>();
        // The page size is fixed at 12, and refreshCache is sent as an int alongside the id,
        // newsRange and userId.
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
        // The int argument is sent as the id field, and it is the only field.
        params.put("id", pageSize);
        Observable<BaseEntity<FollowRecordsBean>> observable = requestApi.create(RequestService.class).getCommunityDetailData(params);
        requestApi.callWhitRetry(observable).subscribe(observer);
    }

    public void setClearNotifications(int followId,BaseObserver observer) {
        RequestApi requestApi = HttpGlobal.getApi().build();
        HashMap<String, Object> params = new HashMap<>();
        // followId is sent as lastNotificationsId.
        params.put("lastNotificationsId", followId);
        Observable<BaseEntity> observable = requestApi.create(RequestService.class).setClearNotifications(params);
        requestApi.callWhitRetry(observable).subscribe(observer);
    }
    public void setDeleteFollowing(int id,BaseObserver observer) {
        RequestApi requestApi = HttpGlobal.getApi().build();
        HashMap<String, Object> params = new HashMap<>();
        // The single id field.
        params.put("id", id);
        Observable<BaseEntity> observable = requestApi.create(RequestService.class).setDeleteFollowing(params);
        requestApi.callWhitRetry(observable).subscribe(observer);
    }
    public void setForwardFollowing(String content, int type,String music,int id,BaseObserver<SensitiveWordsModel> observer) {
        RequestApi requestApi = HttpGlobal.getApi().build();
        HashMap<String, Object> params = new HashMap<>();
        params.put("content", content);
        // type is sent as contentType, id as forwardId and music as multifunctionFields. The
        // answer is a SensitiveWordsModel.
        params.put("contentType", type);
        params.put("forwardId", id);
        params.put("multifunctionFields", music);
        Observable<BaseEntity<SensitiveWordsModel>> observable = requestApi.create(RequestService.class).setForwardFollowing(params);
        requestApi.callWhitRetry(observable).subscribe(observer);
    }
    public void setLikeFollowing(int newsId,String acitonType,boolean isLike,BaseObserver observer) {
        RequestApi requestApi = HttpGlobal.getApi().build();
        HashMap<String, Object> params = new HashMap<>();
        // isLike is sent under the key cancel and acitonType under noticeType, next to newsId.
        params.put("cancel", isLike);
        params.put("newsId", newsId);
        params.put("noticeType", acitonType);
        Observable<BaseEntity> observable = requestApi.create(RequestService.class).setLikeFollowing(params);
        requestApi.callWhitRetry(observable).subscribe(observer);
    }

    public void getFollowingList(int noticeType,int pageNo,long start,BaseObserver observer) {
        RequestApi requestApi = HttpGlobal.getApi().build();
        HashMap<String, Object> params = new HashMap<>();
        params.put("noticeType", noticeType);
        params.put("pageNo", pageNo);
        params.put("pageSize", 20);
        // start is a paging cursor sent only after the first page. pageNo 1 sends no start, while
        // pageNo 2 with start 1700 sends start 1700 along with a page size of 20.
        if (pageNo> 1) {
            params.put("start", start);
        }
        // The observable is typed on FollowingListModel but the observer is raw, so the compiler
        // does not check that the two match.
        Observable<BaseEntity<com.solbeno.goodnovel.model.FollowingListModel>> observable = requestApi.create(RequestService.class).getFollowingList(params);
        requestApi.callWhitRetry(observable).subscribe(observer);
    }

    public void setFollowing(String userID,int noticeType,BaseObserver observer) {
        RequestApi requestApi = HttpGlobal.getApi().build();
        HashMap<String, Object> params = new HashMap<>();
        // userID is sent as noticeUserId; updateFollowStatus later sends the same two keys to
        // setFollowing.
        params.put("noticeUserId", userID);
        params.put("noticeType", noticeType);
        Observable<BaseEntity> observable = requestApi.create(RequestService.class).setFollowing(params);
        requestApi.callWhitRetry(observable).subscribe(observer);
    }

    public void hotStart(BaseObserver observer) {
        RequestApi requestApi = HttpGlobal.getApi().build();
        HashMap<String, Object> params = new HashMap<>();
        // An empty map is passed, so the warm-start report carries no fields of its own.
        Observable<BaseEntity> observable = requestApi.create(RequestService.class).hotStart(params);
        requestApi.callWhitRetry(observable).subscribe(observer);
    }

    public void bindEmail(String email, BaseObserver<EmailModel> observer) {
        HashMap<String, Object> params = new HashMap<>();
        // The single email field, answered with an EmailModel.
        params.put("email", email);
        RequestApi requestApi = HttpGlobal.getApi().build();
        Observable<BaseEntity<EmailModel>> observable = requestApi.create(RequestService.class).bindEmail(params);
        requestApi.callWhitRetry(observable).subscribe(observer);
    }

    public void getMoreContest(String bookId,int forecastId,int pageNo, BaseObserver<MoreContestModel> observer) {
        HashMap<String, Object> params = new HashMap<>();
        // The bookId argument is sent as activityId and forecastId as orderType. The page size is
        // fixed at 10 and the service call is setMoreContest.
        params.put("activityId", bookId);
        params.put("orderType", forecastId);
        params.put("pageNo", pageNo);
        params.put("pageSize", 10);
        RequestApi requestApi = HttpGlobal.getApi().build();
        Observable<BaseEntity<MoreContestModel>> observable = requestApi.create(RequestService.class).setMoreContest(params);
        requestApi.callWhitRetry(observable).subscribe(observer);
    }
    public void getMoreAwardedBooks(String activityId,int orderType,int pageNo, BaseObserver<MoreAwardedBooksModel> observer) {
        HashMap<String, Object> params = new HashMap<>();
        // Same field names as getMoreContest, also with a page size of 10, sent to
        // setMoreAwardedBooks.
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
        // The bookId and an int trafficId.
        params.put("bookId", bookId);
        params.put("trafficId", trafficId);
        RequestApi requestApi = HttpGlobal.getApi().build();
        Observable<BaseEntity<VoiceSampleModel>> observable = requestApi.create(RequestService.class).loadVoiceSample(params);
        requestApi.callWhitRetry(observable).subscribe(baseObserver);

    }

    public void getBizInfo(String rdId, String lat, BaseObserver<BizInfo> observer) {
        // Three device values are read at call time: the app version from Global's application,
        // the Android version and the user agent.
        String appVersion = AppUtils.getAppVersion(Global.getApplication());
        String appOsVersion = AppUtils.getAndroidOsVersion();
        String userAgent = AppUtils.getUa();
        HashMap<String, Object> params = new HashMap<>();
        // rdId is sent as rdid, and idType is always the fixed string "advertisingid".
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
        // The book and chapter id, answered with a ReaderGlobalConfig.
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

    public void getWriterBookElements(String bookId,String rid, BaseObserver<WriterInfoTotalModel> observer) {
        HashMap<String, Object> params = new HashMap<>();
        // Sent to the getWriterTypesData service call; rid is passed through as given.
        params.put("bookId", bookId);
        params.put("rid", rid);
        RequestApi requestApi = HttpGlobal.getApi().build();
        Observable<BaseEntity<WriterInfoTotalModel>> observable = requestApi.create(RequestService.class).getWriterTypesData(params);
        requestApi.callWhitRetry(observable).subscribe(observer);
    }
    public void getWriterBookRestore(String bookId, BaseObserver<WriterBookRestoreModel> observer) {
        HashMap<String, Object> params = new HashMap<>();
        // The single bookId field.
        params.put("bookId", bookId);
        RequestApi requestApi = HttpGlobal.getApi().build();
        Observable<BaseEntity<WriterBookRestoreModel>> observable = requestApi.create(RequestService.class).getWriterBookRestore(params);
        requestApi.callWhitRetry(observable).subscribe(observer);
    }
    public void getWriterBookListData(int pageNo,int pageSize,String rid,BaseObserver<StoreWriterBookList> observer) {
        HashMap<String, Object> params = new HashMap<>();
        // Paging comes from the caller here, not from a fixed size.
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        params.put("rid", rid);
        RequestApi requestApi = HttpGlobal.getApi().build();
        Observable<BaseEntity<StoreWriterBookList>> observable = requestApi.create(RequestService.class).getWriterBookListData(params);
        requestApi.callWhitRetry(observable).subscribe(observer);
    }
    public void deleteBookData(String bookId,BaseObserver<StoreWriteDeleteBook> observer) {
        HashMap<String, Object> params = new HashMap<>();
        // The single bookId goes to the deleteWriterBook service call.
        params.put("bookId", bookId);
        RequestApi requestApi = HttpGlobal.getApi().build();
        Observable<BaseEntity<StoreWriteDeleteBook>> observable = requestApi.create(RequestService.class).deleteWriterBook(params);
        requestApi.callWhitRetry(observable).subscribe(observer);
    }
    public void getWriterBookInfo(String bookId,BaseObserver<WriterBookDetail> observer) {
        HashMap<String, Object> params = new HashMap<>();
        // The single bookId field, answered with a WriterBookDetail.
        params.put("bookId", bookId);
        RequestApi requestApi = HttpGlobal.getApi().build();
        Observable<BaseEntity<WriterBookDetail>> observable = requestApi.create(RequestService.class).getWriterBookInfo(params);
        requestApi.callWhitRetry(observable).subscribe(observer);
    }

    public void getWriterDefaultCreateBookInfo(String bookId, BaseObserver<WriterSkipModel> observer) {
        HashMap<String, Object> params = new HashMap<>();
        // The single argument is sent as the language field.
        params.put("language", bookId);
        RequestApi requestApi = HttpGlobal.getApi().build();
        Observable<BaseEntity<WriterSkipModel>> observable = requestApi.create(RequestService.class).getWriterSkipCreateBookInfo(params);
        requestApi.callWhitRetry(observable).subscribe(observer);
    }
    public void getWriterBookGenre(String bookId,String language,String rid, BaseObserver<WriterGenreInfo> observer) {
        HashMap<String, Object> params = new HashMap<>();
        // Sent to getWriterGenreData with language and rid next to the book id.
        params.put("bookId", bookId);
        params.put("language", language);
        params.put("rid", rid);
        RequestApi requestApi = HttpGlobal.getApi().build();
        Observable<BaseEntity<WriterGenreInfo>> observable = requestApi.create(RequestService.class).getWriterGenreData(params);
        requestApi.callWhitRetry(observable).subscribe(observer);
    }
    public void getWriterBookTagsData(String bookId,String language,String rid,int bookType, BaseObserver<WriterTagsInfo> observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("bookId", bookId);
        params.put("language", language);
        params.put("rid", rid);
        // bookType is sent as typeTwoId, and the call is getWriterGenreLabelsData.
        params.put("typeTwoId", bookType);
        RequestApi requestApi = HttpGlobal.getApi().build();
        Observable<BaseEntity<WriterTagsInfo>> observable = requestApi.create(RequestService.class).getWriterGenreLabelsData(params);
        requestApi.callWhitRetry(observable).subscribe(observer);
    }

    public void getWriterBookActivitiesData(String bookId,String language,String rid,int bookType, BaseObserver<WriterActivitiesInfo> observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("bookId", bookId);
        params.put("language", language);
        params.put("rid", rid);
        // bookType is sent as typeIds, a single int under that name.
        params.put("typeIds", bookType);
        RequestApi requestApi = HttpGlobal.getApi().build();
        Observable<BaseEntity<WriterActivitiesInfo>> observable = requestApi.create(RequestService.class).getWriterActivitiesData(params);
        requestApi.callWhitRetry(observable).subscribe(observer);
    }

    public void getWriterBooks(String bookId, String dateStr, BaseObserver<WritCalendarModel> observer) {
        RequestApi requestApi = HttpGlobal.getApi().build();
        HashMap<String, Object> params = new HashMap<>();
        params.put("bookId", bookId);
        // dateStr is sent as month to getCalenderBooks. getWriterCalendar sends the same two
        // fields to a differently named service call.
        params.put("month", dateStr);
        Observable<BaseEntity<WritCalendarModel>> observable = requestApi.create(RequestService.class).getCalenderBooks(params);
        requestApi.callWhitRetry(observable).subscribe(observer);
    }


    public void getWritingChapterTrash(String bookId, BaseObserver<WritingChapterModel> observer) {
        HashMap<String, Object> params = new HashMap<>();
        // The single bookId field.
        params.put("bookId", bookId);
        RequestApi requestApi = HttpGlobal.getApi().build();
        Observable<BaseEntity<WritingChapterModel>> observable = requestApi.create(RequestService.class).getWritingChapterTrash(params);
        requestApi.callWhitRetry(observable).subscribe(observer);
    }

    public void getWritingChapterContent(String bookId, String chapterId,String filePath, BaseObserver<Object> observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("bookId", bookId);
        params.put("chapterId", chapterId);
        // filePath is passed through next to the ids; the answer is untyped Object data, so the
        // caller must cast it.
        params.put("filePath", filePath);
        RequestApi requestApi = HttpGlobal.getApi().build();
        Observable<BaseEntity<Object>> observable = requestApi.create(RequestService.class).getWritingChapterContent(params);
        requestApi.callWhitRetry(observable).subscribe(observer);
    }

    public void getWritingSaveChapterContent(String bookId, ChapterVo chapterVo, BaseObserver observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("bookId", bookId);
        // The whole ChapterVo goes in as one nested value, so its fields are written by the
        // converter, not listed here.
        params.put("chapterVo", chapterVo);
        RequestApi requestApi = HttpGlobal.getApi().build();
        Observable<BaseEntity> observable = requestApi.create(RequestService.class).getWritingSaveChapterContent(params);
        requestApi.callWhitRetry(observable).subscribe(observer);
    }


    public void getWritingDraftDeleteChapterContent(String bookId, String chapterId,String chapterDraftStatusEnum, BaseObserver observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("bookId", bookId);
        // The single chapter id is wrapped in a one-item list because the field is a list.
        // updateChapterStatus uses the same call with a comma-separated string and a status.
        List<String> ids=new ArrayList<>();
        ids.add(chapterId);
        params.put("chapterIds", ids);
        params.put("chapterDraftStatusEnum", chapterDraftStatusEnum);
        RequestApi requestApi = HttpGlobal.getApi().build();
        Observable<BaseEntity> observable = requestApi.create(RequestService.class).getWritingDraftDeleteChapterContent(params);
        requestApi.callWhitRetry(observable).subscribe(observer);
    }

    public void getWritingDeleteChapterContent(String bookId, String chapterId,String status, BaseObserver observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("bookId", bookId);
        params.put("chapterId", chapterId);
        // status is a String here, while getWritingRestoreChapterContent sends an int status.
        params.put("status", status);
        RequestApi requestApi = HttpGlobal.getApi().build();
        Observable<BaseEntity> observable = requestApi.create(RequestService.class).getWritingDeleteChapterContent(params);
        requestApi.callWhitRetry(observable).subscribe(observer);
    }

    public void getWritingRestoreChapterContent(String bookId, String chapterId,int status, BaseObserver observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("bookId", bookId);
        params.put("chapterId", chapterId);
        // status is sent as an int.
        params.put("status", status);
        RequestApi requestApi = HttpGlobal.getApi().build();
        Observable<BaseEntity> observable = requestApi.create(RequestService.class).getWritingRestoreChapterContent(params);
        requestApi.callWhitRetry(observable).subscribe(observer);
    }

    public void getStatisticsData(String bookId, int pageNo, BaseObserver<StatisticInfo> observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("bookId", bookId);
        // The page size is fixed at 10.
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
        // The single code field; the observer receives a String.
        Observable<BaseEntity<String>> observable = requestApi.create(RequestService.class).exchange(params);
        requestApi.callWhitRetry(observable).subscribe(observer);
    }

    public void getAttributionInfo(String attr, BaseObserver<BizInfo> observer){
        RequestApi requestApi = HttpGlobal.getApi().build();
        HashMap<String, Object> params = new HashMap<>();
        // attr is sent as adid, and the answer is a BizInfo, the same type getBizInfo returns.
        params.put("adid",  attr);
        Observable<BaseEntity<BizInfo>> observable = requestApi.create(RequestService.class).getAttributionInfo(params);
        requestApi.callWhitRetry(observable).subscribe(observer);
    }

    // ---- requests of the newer screens (boot, shelf, inbox, series, comic, ads) ----
    /**
     * Looks up the off-app user behind the web token wtk.
     */
    public void D0(String wtk, BaseObserver<com.solbeno.goodnovel.model.OutSideUserModel> observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("wtk", wtk);
        RequestApi requestApi = HttpGlobal.getApi().build();
        // From here on, the service call is passed straight into callWhitRetry. The compiler still
        // checks that the observable's type matches the observer, except where an observer is cast
        // to the raw BaseObserver.
        requestApi.callWhitRetry(requestApi.create(RequestService.class).getOutSideUser(params)).subscribe(observer);
    }

    /**
     * Adds the book to the user's shelf.
     */
    public void addBookToShelf(String bookId, BaseObserver<com.solbeno.goodnovel.model.ShelfAdded> observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("bookId", bookId);
        RequestApi requestApi = HttpGlobal.getApi().build();
        // The same addShelf request as addShelf, with the single bookId field.
        requestApi.callWhitRetry(requestApi.create(RequestService.class).addShelf(params)).subscribe(observer);
    }

    /**
     * Adds the book to the user's shelf.
     */
    public void addToShelf(String bookId, BaseObserver<com.solbeno.goodnovel.model.ShelfAdded> observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("bookId", bookId);
        RequestApi requestApi = HttpGlobal.getApi().build();
        // The same single-field addShelf request; the overload with a type goes to a different
        // service call.
        requestApi.callWhitRetry(requestApi.create(RequestService.class).addShelf(params)).subscribe(observer);
    }

    /**
     * Adds the book to the shelf; type tells where the add came from.
     */
    public void addToShelf(String bookId, int type, BaseObserver observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("bookId", bookId);
        // type is the only field added, and the raw observer accepts whatever addShelfWithType
        // returns.
        params.put("type", type);
        RequestApi requestApi = HttpGlobal.getApi().build();
        requestApi.callWhitRetry(requestApi.create(RequestService.class).addShelfWithType(params)).subscribe(observer);
    }

    /**
     * Binds the install to a channel; the token goes as event, like updateChannel.
     */
    public void bindChannel(String channelCode, String token, String shareCode, BaseObserver<Object> observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("channelCode", channelCode);
        params.put("event", token);
        params.put("shareCode", shareCode);
        RequestApi requestApi = HttpGlobal.getApi().build();
        // updateChannel returns a raw Observable<BaseEntity>, so the Object-typed observer is cast
        // to the raw BaseObserver to compile; the data type is then unchecked.
        requestApi.callWhitRetry(requestApi.create(RequestService.class).updateChannel(params)).subscribe((BaseObserver) observer);
    }

    /**
     * Binds the install to the channel read from the clipboard, with the ad-click fields.
     */
    public void bindClipChannel(String channelCode, String token, String pageParam, String fbp, String fbc, String clipUrl, String campaign, String ua, String ip, String gclid, String pixelId, String media, BaseObserver observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("channelCode", channelCode);
        params.put("event", token);
        // pageParam is sent as shareCode, and clipUrl as fbUrl.
        params.put("shareCode", pageParam);
        params.put("fbp", fbp);
        params.put("fbc", fbc);
        params.put("fbUrl", clipUrl);
        params.put("campaign", campaign);
        params.put("ua", ua);
        params.put("ip", ip);
        params.put("gclid", gclid);
        // pixelId and media are the two fields this adds beyond updateClipChannel.
        params.put("pixelId", pixelId);
        params.put("media", media);
        RequestApi requestApi = HttpGlobal.getApi().build();
        requestApi.callWhitRetry(requestApi.create(RequestService.class).updateChannel(params)).subscribe(observer);
    }

    /**
     * Binds the install to the channel read from the clipboard, with the ad-click fields.
     */
    public void bindClipInfo(String channelCode, String token, String shareCode, String fbp, String fbc, String clipUrl, String campaign, String ua, String ip, String gclid, String pixelId, String media, BaseObserver<Object> observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("channelCode", channelCode);
        params.put("event", token);
        params.put("shareCode", shareCode);
        params.put("fbp", fbp);
        params.put("fbc", fbc);
        params.put("fbUrl", clipUrl);
        params.put("campaign", campaign);
        params.put("ua", ua);
        params.put("ip", ip);
        params.put("gclid", gclid);
        params.put("pixelId", pixelId);
        params.put("media", media);
        RequestApi requestApi = HttpGlobal.getApi().build();
        // The same twelve keys as bindClipChannel. The only difference is that the Object-typed
        // observer is cast to the raw type.
        requestApi.callWhitRetry(requestApi.create(RequestService.class).updateChannel(params)).subscribe((BaseObserver) observer);
    }

    /**
     * Saves the variable channel code and book id of the install, like uploadMchid.
     */
    public void bindMchid(String channel, String bid, BaseObserver<Object> observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("variableChannelCode", channel);
        params.put("variableBid", bid);
        RequestApi requestApi = HttpGlobal.getApi().build();
        // The same two updateExtendInfo keys as uploadMchid; the cast lets the Object-typed
        // observer subscribe to the raw observable.
        requestApi.callWhitRetry(requestApi.create(RequestService.class).updateExtendInfo(params)).subscribe((BaseObserver) observer);
    }

    /**
     * Reports the share code the app was opened with.
     */
    public void bindShareCode(String shareCode, BaseObserver<com.solbeno.goodnovel.model.ActivityCheckModel> observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("shareCode", shareCode);
        RequestApi requestApi = HttpGlobal.getApi().build();
        // The same checkActivity request as checkActivity and checkShareCode, with the single
        // shareCode field.
        requestApi.callWhitRetry(requestApi.create(RequestService.class).checkActivity(params)).subscribe(observer);
    }

    /**
     * Start-up configuration, like startBoot, with the analytics id.
     */
    public void bootStrap(String deviceId, String sensorsDataId, boolean isNewUser, BaseObserver<com.solbeno.goodnovel.model.BootStrpModel> observer) {
        HashMap<String, Object> params = new HashMap<>();
        // deviceId is sent as distinctId and isNewUser as firstInstall, matching startBoot's keys.
        // sensorsId is the extra field.
        params.put("distinctId", deviceId);
        params.put("sensorsId", sensorsDataId);
        params.put("firstInstall", isNewUser);
        RequestApi requestApi = HttpGlobal.getApi().build();
        requestApi.callWhitRetry(requestApi.create(RequestService.class).startBoot(params)).subscribe(observer);
    }

    /**
     * Checks a CPS attribution node for the book.
     */
    public void checkCpsNode(String extCode, String extType, String bookId, BaseObserver<com.solbeno.goodnovel.model.AttrModel> observer) {
        HashMap<String, Object> params = new HashMap<>();
        // Three values are passed through unchanged to checkCpsNode.
        params.put("extCode", extCode);
        params.put("extType", extType);
        params.put("bookId", bookId);
        RequestApi requestApi = HttpGlobal.getApi().build();
        requestApi.callWhitRetry(requestApi.create(RequestService.class).checkCpsNode(params)).subscribe(observer);
    }

    /**
     * Whether the writer can create a series.
     */
    public void checkSeries(BaseObserver<com.solbeno.goodnovel.model.SeriesCheckModel> observer) {
        RequestApi requestApi = HttpGlobal.getApi().build();
        // No fields; the service call takes no map.
        requestApi.callWhitRetry(requestApi.create(RequestService.class).checkSeries()).subscribe(observer);
    }

    /**
     * Checks the share code the app was opened with.
     */
    public void checkShareCode(String shareCode, BaseObserver<com.solbeno.goodnovel.model.ActivityCheckModel> observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("shareCode", shareCode);
        RequestApi requestApi = HttpGlobal.getApi().build();
        // The same request as bindShareCode.
        requestApi.callWhitRetry(requestApi.create(RequestService.class).checkActivity(params)).subscribe(observer);
    }

    /**
     * Deletes inbox letters of one tab.
     */
    public void deleteLetters(java.util.List<Integer> letters, int tabId, BaseObserver observer) {
        HashMap<String, Object> params = new HashMap<>();
        // The letter ids go as one ids list and tabId as type.
        params.put("ids", letters);
        params.put("type", tabId);
        RequestApi requestApi = HttpGlobal.getApi().build();
        requestApi.callWhitRetry(requestApi.create(RequestService.class).deleteLetters(params)).subscribe(observer);
    }

    /**
     * Removes books from the recently-read list.
     */
    public void deleteReadRecords(java.util.List<String> bookIds, BaseObserver<Object> observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("bookIds", bookIds);
        RequestApi requestApi = HttpGlobal.getApi().build();
        // The same single-field request as deleteBatchShelfRecentlyRequest.
        requestApi.callWhitRetry(requestApi.create(RequestService.class).deleteBatchShelfRecentlyRequest(params)).subscribe(observer);
    }

    /**
     * Follows or unfollows a book (followType 1 follow, 0 unfollow).
     */
    public void followBook(String bookId, long chapterId, int followType, BaseObserver observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("bookId", bookId);
        params.put("chapterId", chapterId);
        // followType is sent as a plain int, with the chapter id as a long.
        params.put("followType", followType);
        RequestApi requestApi = HttpGlobal.getApi().build();
        requestApi.callWhitRetry(requestApi.create(RequestService.class).followBook(params)).subscribe(observer);
    }

    /**
     * Activity pop-ups, leaving out the given ids.
     */
    public void getActivityList(String ids, BaseObserver<com.solbeno.goodnovel.model.DialogActivityModel> observer, String position) {
        HashMap<String, Object> params = new HashMap<>();
        // ids goes in as one String, unlike getDialogActivity, which splits its saved ids into a
        // list for the same field. position is added here, and the observer is the middle
        // parameter.
        params.put("excludeActivityIds", ids);
        params.put("position", position);
        RequestApi requestApi = HttpGlobal.getApi().build();
        requestApi.callWhitRetry(requestApi.create(RequestService.class).getDialogActivity(params)).subscribe(observer);
    }

    /**
     * Notification-permission prompt settings.
     */
    public void getAuthorizationConfig(BaseObserver<com.solbeno.goodnovel.model.AuthorizationModel> observer) {
        RequestApi requestApi = HttpGlobal.getApi().build();
        // No fields; the service call takes no map.
        requestApi.callWhitRetry(requestApi.create(RequestService.class).getAuthorizationConfig()).subscribe(observer);
    }

    /**
     * Book detail, with the chapter to open and the books shown before.
     */
    public void getBookDetail(String chapterId, String bookId, java.util.List<String> bookIds, BaseObserver<com.solbeno.goodnovel.model.BookDetailInfo> observer) {
        HashMap<String, Object> params = new HashMap<>();
        // Adds chapterId to the two fields getDetailData sends to the same getBookDetail call.
        params.put("chapterId", chapterId);
        params.put("bookId", bookId);
        params.put("bookIds", bookIds);
        RequestApi requestApi = HttpGlobal.getApi().build();
        requestApi.callWhitRetry(requestApi.create(RequestService.class).getBookDetail(params)).subscribe(observer);
    }

    /**
     * One page of a book's promotion records.
     */
    public void getBookPromotionList(String bookId, int pageNo, BaseObserver<com.solbeno.goodnovel.model.BookPromotionListBean> observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("bookId", bookId);
        // Only bookId and pageNo are sent; there is no page size field.
        params.put("pageNo", pageNo);
        RequestApi requestApi = HttpGlobal.getApi().build();
        requestApi.callWhitRetry(requestApi.create(RequestService.class).getBookPromotionList(params)).subscribe(observer);
    }

    /**
     * Shelf and read status of a book.
     */
    public void getBookStatus(int type, String bookId, String chapterId, BaseObserver observer) {
        HashMap<String, Object> params = new HashMap<>();
        // type, bookId and chapterId are passed through to getBookStatus with a raw observer.
        params.put("type", type);
        params.put("bookId", bookId);
        params.put("chapterId", chapterId);
        RequestApi requestApi = HttpGlobal.getApi().build();
        requestApi.callWhitRetry(requestApi.create(RequestService.class).getBookStatus(params)).subscribe(observer);
    }

    /**
     * Bulk download offers from the chapter on.
     */
    public void getBulkOrderInfo(String bookId, long chapterId, BaseObserver<com.solbeno.goodnovel.model.BulkOrderInfo> observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("bookId", bookId);
        params.put("chapterId", chapterId);
        RequestApi requestApi = HttpGlobal.getApi().build();
        // Identical to getBulkOrderList.
        requestApi.callWhitRetry(requestApi.create(RequestService.class).getBulkOrderList(params)).subscribe(observer);
    }

    /**
     * Wait-to-unlock state of the book.
     */
    public void getChapterWaitInfo(String bookId, BaseObserver<com.solbeno.goodnovel.model.ChapterWaitModel> observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("bookId", bookId);
        RequestApi requestApi = HttpGlobal.getApi().build();
        // The same getWaitTime request as getWaitTime, but AppConst.loadWaitTime is not stamped.
        requestApi.callWhitRetry(requestApi.create(RequestService.class).getWaitTime(params)).subscribe(observer);
    }

    /**
     * Wait-to-unlock state of the book.
     */
    public void getChapterWaitList(String bookId, BaseObserver<com.solbeno.goodnovel.model.ChapterWaitModel> observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("bookId", bookId);
        RequestApi requestApi = HttpGlobal.getApi().build();
        // The same request as getChapterWaitInfo; it also does not stamp AppConst.loadWaitTime.
        requestApi.callWhitRetry(requestApi.create(RequestService.class).getWaitTime(params)).subscribe(observer);
    }

    /**
     * CPS attribution of the install.
     */
    public void getCpsAttribution(String attrId, String attrKey, String attrExtra, BaseObserver<com.solbeno.goodnovel.model.AttrModel> observer) {
        HashMap<String, Object> params = new HashMap<>();
        // Three attribution strings passed through unchanged.
        params.put("attrId", attrId);
        params.put("attrKey", attrKey);
        params.put("attrExtra", attrExtra);
        RequestApi requestApi = HttpGlobal.getApi().build();
        requestApi.callWhitRetry(requestApi.create(RequestService.class).getCpsAttribution(params)).subscribe(observer);
    }

    /**
     * One page of the daily new books.
     */
    public void getDailyNewBooks(int type, int pageNo, int pageSize, String rankId, int genresId, BaseObserver<com.solbeno.goodnovel.model.BookContentInfo> observer) {
        HashMap<String, Object> params = new HashMap<>();
        // type, paging, rankId and genresId are sent as given.
        params.put("type", type);
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        params.put("rankId", rankId);
        params.put("genresId", genresId);
        RequestApi requestApi = HttpGlobal.getApi().build();
        requestApi.callWhitRetry(requestApi.create(RequestService.class).getDailyNewBooks(params)).subscribe(observer);
    }

    /**
     * Text of the book's first chapter for a preview.
     */
    public void getFirstChapterPreview(String bookId, BaseObserver<com.solbeno.goodnovel.model.FirstChapterPreviewContentBean> observer) {
        HashMap<String, Object> params = new HashMap<>();
        // The single bookId field.
        params.put("bookId", bookId);
        RequestApi requestApi = HttpGlobal.getApi().build();
        requestApi.callWhitRetry(requestApi.create(RequestService.class).getFirstChapterPreview(params)).subscribe(observer);
    }

    /**
     * One page of a user's followers or followings (by type).
     */
    public void getFollowersList(int type, int pageNo, String userId, BaseObserver<com.solbeno.goodnovel.model.FollowersListModel> observer) {
        HashMap<String, Object> params = new HashMap<>();
        // type chooses the list; there is no page size field, only pageNo.
        params.put("type", type);
        params.put("pageNo", pageNo);
        params.put("userId", userId);
        RequestApi requestApi = HttpGlobal.getApi().build();
        requestApi.callWhitRetry(requestApi.create(RequestService.class).getFollowersList(params)).subscribe(observer);
    }

    /**
     * One page of a book's gift ranking.
     */
    public void getGiftRankList(String bookId, int featureId, int pageNo, int pageSize, BaseObserver<com.solbeno.goodnovel.model.GiftRankModel> observer) {
        HashMap<String, Object> params = new HashMap<>();
        // featureId is sent next to the book and the caller's paging.
        params.put("bookId", bookId);
        params.put("featureId", featureId);
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        RequestApi requestApi = HttpGlobal.getApi().build();
        requestApi.callWhitRetry(requestApi.create(RequestService.class).getGiftRankList(params)).subscribe(observer);
    }

    /**
     * Settings of the ad shown on a warm start.
     */
    public void getHotStartAdInfo(BaseObserver<com.solbeno.goodnovel.model.AdHotModel> observer) {
        RequestApi requestApi = HttpGlobal.getApi().build();
        // No fields; requestHotAdInfo forwards here.
        requestApi.callWhitRetry(requestApi.create(RequestService.class).getHotStartAdInfo()).subscribe(observer);
    }

    /**
     * In-app messages of the given notice types.
     */
    public void getInaMessages(java.util.List<Integer> noticeTypes, BaseObserver<com.solbeno.goodnovel.model.InaMsgModel> observer) {
        HashMap<String, Object> params = new HashMap<>();
        // The notice types go as one list of Integers.
        params.put("noticeTypes", noticeTypes);
        RequestApi requestApi = HttpGlobal.getApi().build();
        requestApi.callWhitRetry(requestApi.create(RequestService.class).getInaMessages(params)).subscribe(observer);
    }

    /**
     * One page of inbox messages of a tab.
     */
    public void getInboxList(int pageNo, String pageSize, int tabNo, BaseObserver<com.solbeno.goodnovel.model.InboxListModel> observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageNo", pageNo);
        // pageSize is a String here, and tabNo is sent as type.
        params.put("pageSize", pageSize);
        params.put("type", tabNo);
        RequestApi requestApi = HttpGlobal.getApi().build();
        requestApi.callWhitRetry(requestApi.create(RequestService.class).getInboxList(params)).subscribe(observer);
    }

    /**
     * First chapter of a shelf-promoted book.
     */
    public void getOperationFirstChapter(String bookId, BaseObserver<com.solbeno.goodnovel.model.newshelf.OperationFirstChapter> observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("bookId", bookId);
        // The single bookId field.
        RequestApi requestApi = HttpGlobal.getApi().build();
        requestApi.callWhitRetry(requestApi.create(RequestService.class).getOperationFirstChapter(params)).subscribe(observer);
    }

    /**
     * Books of a shelf promotion, leaving out the given ids.
     */
    public void getOperationList(String bookId, int source, java.util.List<String> filterBookIds, BaseObserver<com.solbeno.goodnovel.ui.home.newshelf.bean.OperationBookInfo> observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("bookId", bookId);
        params.put("source", source);
        // source is an int and filterBookIds a list, both passed through.
        params.put("filterBookIds", filterBookIds);
        RequestApi requestApi = HttpGlobal.getApi().build();
        requestApi.callWhitRetry(requestApi.create(RequestService.class).getOperationList(params)).subscribe(observer);
    }

    /**
     * Page-turn style settings of the reader.
     */
    public void getPageFlipConfig(BaseObserver<com.solbeno.goodnovel.model.ReaderPageFlipModel> observer) {
        RequestApi requestApi = HttpGlobal.getApi().build();
        // No fields; the service call takes no map.
        requestApi.callWhitRetry(requestApi.create(RequestService.class).getPageFlipConfig()).subscribe(observer);
    }

    /**
     * Paragraph comment counts of a chapter.
     */
    public void getParagraphComments(String bookId, String chapterId, BaseObserver<java.util.List<com.solbeno.goodnovel.model.ParagraphInfo>> observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("bookId", bookId);
        // Identical to getParagraphs.
        params.put("chapterId", chapterId);
        RequestApi requestApi = HttpGlobal.getApi().build();
        requestApi.callWhitRetry(requestApi.create(RequestService.class).getParagraphs(params)).subscribe(observer);
    }

    /**
     * One page of books of a rank.
     */
    public void getRankBookList(long genresId, long rankTypeId, int pageNo, java.util.List<String> filterIds, BaseObserver<com.solbeno.goodnovel.model.RankListBookListModel> observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("genresId", genresId);
        params.put("rankTypeId", rankTypeId);
        params.put("pageNo", pageNo);
        // The genre and rank type ids are longs, and filterIds goes as a list.
        params.put("filterIds", filterIds);
        RequestApi requestApi = HttpGlobal.getApi().build();
        requestApi.callWhitRetry(requestApi.create(RequestService.class).getRankBookList(params)).subscribe(observer);
    }

    /**
     * The rank lists (today's or the last ones).
     */
    public void getRankList(boolean today, BaseObserver<com.solbeno.goodnovel.model.RankListModel> observer) {
        HashMap<String, Object> params = new HashMap<>();
        // The single boolean today field.
        params.put("today", today);
        RequestApi requestApi = HttpGlobal.getApi().build();
        requestApi.callWhitRetry(requestApi.create(RequestService.class).getRankList(params)).subscribe(observer);
    }

    /**
     * One page of a rank by category, gender, type and period.
     */
    public void getRankList(int pageNo, String categoryId, String sex, String types, String period, String rankTab, BaseObserver<com.solbeno.goodnovel.model.RankModel> observer) {
        HashMap<String, Object> params = new HashMap<>();
        // The same getRankRecords call as getRankRecords, but with pageNo, categoryId, sex, types,
        // period and rankTab in place of itemId, timeRange and pageSize.
        params.put("pageNo", pageNo);
        params.put("categoryId", categoryId);
        params.put("sex", sex);
        params.put("types", types);
        params.put("period", period);
        params.put("rankTab", rankTab);
        RequestApi requestApi = HttpGlobal.getApi().build();
        requestApi.callWhitRetry(requestApi.create(RequestService.class).getRankRecords(params)).subscribe(observer);
    }

    /**
     * One page of recently read books, marking those on the shelf.
     */
    public void getReadRecords(int pageNo, int pageSize, java.util.List<String> shelfBookIds, BaseObserver<com.solbeno.goodnovel.model.ReadRecordsModel> observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        // The getRecentRead fields of getRecentRead plus shelfBookIds, the extra list this variant
        // sends.
        params.put("shelfBookIds", shelfBookIds);
        RequestApi requestApi = HttpGlobal.getApi().build();
        requestApi.callWhitRetry(requestApi.create(RequestService.class).getRecentRead(params)).subscribe(observer);
    }

    /**
     * Books offered to bring a reader back.
     */
    public void getReflowPull(BaseObserver<com.solbeno.goodnovel.model.ReflowPullModel> observer) {
        RequestApi requestApi = HttpGlobal.getApi().build();
        // No fields; the service call takes no map.
        requestApi.callWhitRetry(requestApi.create(RequestService.class).getReflowPull()).subscribe(observer);
    }

    /**
     * Shelf promotions, leaving out the given ids.
     */
    public void getShelfOperation(int pageNo, int pageSize, java.util.List<String> filterBookIds, String shelfType, BaseObserver<com.solbeno.goodnovel.model.newshelf.NewShelfOperation> observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        params.put("filterBookIds", filterBookIds);
        // Sent to getShelfOperationList; shelfType is a String.
        params.put("shelfType", shelfType);
        RequestApi requestApi = HttpGlobal.getApi().build();
        requestApi.callWhitRetry(requestApi.create(RequestService.class).getShelfOperationList(params)).subscribe(observer);
    }

    /**
     * One page of a short-drama rank.
     */
    public void getShortRankList(int pageNo, String rankType, long rankId, long genresId, int filterType, String lastBookIds, BaseObserver<com.solbeno.goodnovel.model.ShortRankModel> observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageNo", pageNo);
        params.put("rankType", rankType);
        params.put("rankId", rankId);
        params.put("genresId", genresId);
        params.put("filterType", filterType);
        // lastBookIds goes in as one String, while the rank and genre ids are longs.
        params.put("lastBookIds", lastBookIds);
        RequestApi requestApi = HttpGlobal.getApi().build();
        requestApi.callWhitRetry(requestApi.create(RequestService.class).getShortRankList(params)).subscribe(observer);
    }

    /**
     * The writer's signed books that can join the series.
     */
    public void getSignedBookList(String seriesId, BaseObserver<com.solbeno.goodnovel.model.SignedBookListInfo> observer) {
        HashMap<String, Object> params = new HashMap<>();
        // The single seriesId field.
        params.put("seriesId", seriesId);
        RequestApi requestApi = HttpGlobal.getApi().build();
        requestApi.callWhitRetry(requestApi.create(RequestService.class).getSignedBookList(params)).subscribe(observer);
    }

    /**
     * Shelf settings chosen for the user.
     */
    public void getUserStrategy(BaseObserver<com.solbeno.goodnovel.model.UserStrategyModel> observer) {
        RequestApi requestApi = HttpGlobal.getApi().build();
        // No fields; the service call takes no map.
        requestApi.callWhitRetry(requestApi.create(RequestService.class).getUserStrategy()).subscribe(observer);
    }

    /**
     * Feature switches of the user (e.g. reward gifts).
     */
    public void getUserSwitch(BaseObserver<com.solbeno.goodnovel.model.UserSwitchModel> observer) {
        RequestApi requestApi = HttpGlobal.getApi().build();
        // No fields; the service call takes no map.
        requestApi.callWhitRetry(requestApi.create(RequestService.class).getUserSwitch()).subscribe(observer);
    }

    /**
     * The writer's book series.
     */
    public void getWhiteBookSeries(BaseObserver<com.solbeno.goodnovel.model.writing.WhiteBookSeries> observer) {
        RequestApi requestApi = HttpGlobal.getApi().build();
        // No fields; the service call takes no map.
        requestApi.callWhitRetry(requestApi.create(RequestService.class).getWhiteBookSeries()).subscribe(observer);
    }

    /**
     * Words written per day of the month (yyyy-MM) for a book.
     */
    public void getWriterCalendar(String bookId, String month, BaseObserver<com.solbeno.goodnovel.model.WritCalendarModel> observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("bookId", bookId);
        // The same two fields as getWriterBooks, sent to the getWriterCalendar service call
        // instead of getCalenderBooks.
        params.put("month", month);
        RequestApi requestApi = HttpGlobal.getApi().build();
        requestApi.callWhitRetry(requestApi.create(RequestService.class).getWriterCalendar(params)).subscribe(observer);
    }

    /**
     * Hides or shows a user's comment (by type).
     */
    public void hideUserComment(int type, String commentId, String targetId, BaseObserver<com.solbeno.goodnovel.model.HideUserCommentModel> observer) {
        HashMap<String, Object> params = new HashMap<>();
        // type is sent next to the two ids, which are Strings.
        params.put("type", type);
        params.put("commentId", commentId);
        params.put("targetId", targetId);
        RequestApi requestApi = HttpGlobal.getApi().build();
        requestApi.callWhitRetry(requestApi.create(RequestService.class).hideUserComment(params)).subscribe(observer);
    }

    /**
     * Likes or unlikes a comment.
     */
    public void likeComment(String commentId, int isLike, BaseObserver observer) {
        HashMap<String, Object> params = new HashMap<>();
        // The comment id is sent as referId and isLike as type, to the same clickLikes call that
        // clickLike uses.
        params.put("referId", commentId);
        params.put("type", isLike);
        RequestApi requestApi = HttpGlobal.getApi().build();
        requestApi.callWhitRetry(requestApi.create(RequestService.class).clickLikes(params)).subscribe(observer);
    }

    /**
     * Marks inbox messages as read.
     */
    public void markInboxMessages(java.util.List<Integer> messageIds, int messageType, BaseObserver observer) {
        HashMap<String, Object> params = new HashMap<>();
        // The message ids go as one ids list and messageType as type.
        params.put("ids", messageIds);
        params.put("type", messageType);
        RequestApi requestApi = HttpGlobal.getApi().build();
        requestApi.callWhitRetry(requestApi.create(RequestService.class).markInboxMessages(params)).subscribe(observer);
    }

    /**
     * Reports a writer task reminder as seen.
     */
    public void notifyTask(int taskId, BaseObserver observer) {
        HashMap<String, Object> params = new HashMap<>();
        // The single taskId field.
        params.put("taskId", taskId);
        RequestApi requestApi = HttpGlobal.getApi().build();
        requestApi.callWhitRetry(requestApi.create(RequestService.class).notifyTask(params)).subscribe(observer);
    }

    /**
     * Publishes the given draft chapters.
     */
    public void publishWritingChapter(String bookId, String chapterIds, int autoScroll, BaseObserver observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("bookId", bookId);
        // chapterIds is one String, not a list, and autoScroll is sent as an int.
        params.put("chapterIds", chapterIds);
        params.put("autoScroll", autoScroll);
        RequestApi requestApi = HttpGlobal.getApi().build();
        requestApi.callWhitRetry(requestApi.create(RequestService.class).publishWritingChapter(params)).subscribe(observer);
    }

    /**
     * Removes books from the shelf, telling which were recommended.
     */
    public void removeShelfBooks(java.util.List<String> bookIds, java.util.List<String> recommendedBookIds, BaseObserver<Object> observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("bookIds", bookIds);
        params.put("recommendBookIds", recommendedBookIds);
        // Identical to deleteBatchShelfRequest.
        RequestApi requestApi = HttpGlobal.getApi().build();
        requestApi.callWhitRetry(requestApi.create(RequestService.class).deleteBatchShelfRequest(params)).subscribe(observer);
    }

    /**
     * Reports a problem with a chapter.
     */
    public void reportChapter(String bookId, String chapterId, boolean multiple, String reasonId, BaseObserver observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("bookId", bookId);
        params.put("chapterId", chapterId);
        // multiple is sent as multipleFlag.
        params.put("multipleFlag", multiple);
        params.put("reasonId", reasonId);
        RequestApi requestApi = HttpGlobal.getApi().build();
        requestApi.callWhitRetry(requestApi.create(RequestService.class).reportChapter(params)).subscribe(observer);
    }

    /**
     * Reports that the warm-start ad was shown.
     */
    public void reportHotAd(int type, BaseObserver<com.solbeno.goodnovel.model.AdHotReportModel> observer) {
        HashMap<String, Object> params = new HashMap<>();
        // The single type field; getAdHotReport forwards here.
        params.put("type", type);
        RequestApi requestApi = HttpGlobal.getApi().build();
        requestApi.callWhitRetry(requestApi.create(RequestService.class).reportHotAd(params)).subscribe(observer);
    }

    /**
     * Reports the shelf promotions shown.
     */
    public void reportShelfOperation(String ids, BaseObserver observer) {
        HashMap<String, Object> params = new HashMap<>();
        // ids goes in as one String.
        params.put("ids", ids);
        RequestApi requestApi = HttpGlobal.getApi().build();
        requestApi.callWhitRetry(requestApi.create(RequestService.class).reportShelfOperation(params)).subscribe(observer);
    }

    /**
     * Reports that the shelf overlay was shown.
     */
    public void reportShelfOverlay(BaseObserver<com.lib.http.model.BaseEntity> observer) {
        RequestApi requestApi = HttpGlobal.getApi().build();
        // No fields; the observer is typed on the raw BaseEntity.
        requestApi.callWhitRetry(requestApi.create(RequestService.class).reportShelfOverlay()).subscribe(observer);
    }

    /**
     * Reports the single book the install came for.
     */
    public void reportSingleBook(String bookId, String paramType, BaseObserver<Object> observer) {
        HashMap<String, Object> params = new HashMap<>();
        // The book id and paramType, passed through unchanged.
        params.put("bookId", bookId);
        params.put("paramType", paramType);
        RequestApi requestApi = HttpGlobal.getApi().build();
        requestApi.callWhitRetry(requestApi.create(RequestService.class).reportSingleBook(params)).subscribe(observer);
    }

    /**
     * Reports the teen-mode settings.
     */
    public void reportTeenInfo(int teenType, int ageUpper, String teenSwitch, String userToken, BaseObserver<com.solbeno.goodnovel.model.TeenInfoReportModel> observer) {
        HashMap<String, Object> params = new HashMap<>();
        // Four values passed through unchanged, with the two ints first.
        params.put("teenType", teenType);
        params.put("ageUpper", ageUpper);
        params.put("teenSwitch", teenSwitch);
        params.put("userToken", userToken);
        RequestApi requestApi = HttpGlobal.getApi().build();
        requestApi.callWhitRetry(requestApi.create(RequestService.class).reportTeenInfo(params)).subscribe(observer);
    }

    /**
     * Reports how often a screen was shown.
     */
    public void reportTimes(String times, BaseObserver observer) {
        HashMap<String, Object> params = new HashMap<>();
        // times goes in as one String.
        params.put("times", times);
        RequestApi requestApi = HttpGlobal.getApi().build();
        requestApi.callWhitRetry(requestApi.create(RequestService.class).reportTimes(params)).subscribe(observer);
    }

    /**
     * Chapter list of a book, like getChapterList.
     */
    public void requestChapterList(String bookId, int chapterCount, long latestChapterId, boolean isPreload, BaseObserver<com.solbeno.goodnovel.model.ChapterListInfo> observer) {
        HashMap<String, Object> params = new HashMap<>();
        // Sends the same three fields as the four-argument getChapterList, to the same service
        // call.
        params.put("bookId", bookId);
        params.put("chapterCount", chapterCount);
        params.put("latestChapterId", latestChapterId);
        RequestApi requestApi = HttpGlobal.getApi().build();
        requestApi.callWhitRetry(requestApi.create(RequestService.class).getChapterList(params)).subscribe(observer);
    }

    /**
     * Sends a revision of a published chapter.
     */
    public void reviseWritingChapter(String bookId, String chapterId, String content, BaseObserver observer) {
        HashMap<String, Object> params = new HashMap<>();
        // The full content string is sent next to the ids, to reviseWritingChapter.
        params.put("bookId", bookId);
        params.put("chapterId", chapterId);
        params.put("content", content);
        RequestApi requestApi = HttpGlobal.getApi().build();
        requestApi.callWhitRetry(requestApi.create(RequestService.class).reviseWritingChapter(params)).subscribe(observer);
    }

    /**
     * Sends the reason given in a dialog for a chapter.
     */
    public void sendReason(String chapterId, String reason, BaseObserver observer) {
        HashMap<String, Object> params = new HashMap<>();
        // Same fields as submitReason, but sent to the sendReason service call.
        params.put("chapterId", chapterId);
        params.put("reason", reason);
        RequestApi requestApi = HttpGlobal.getApi().build();
        requestApi.callWhitRetry(requestApi.create(RequestService.class).sendReason(params)).subscribe(observer);
    }

    /**
     * Submits the reason given in a dialog for a chapter.
     */
    public void submitReason(String chapterId, String reason, BaseObserver observer) {
        HashMap<String, Object> params = new HashMap<>();
        // Same fields as sendReason, but sent to the submitReason service call.
        params.put("chapterId", chapterId);
        params.put("reason", reason);
        RequestApi requestApi = HttpGlobal.getApi().build();
        requestApi.callWhitRetry(requestApi.create(RequestService.class).submitReason(params)).subscribe(observer);
    }

    /**
     * Submits the edited series for review.
     */
    public void submitSeriesEdit(String seriesId, BaseObserver observer) {
        HashMap<String, Object> params = new HashMap<>();
        // The single seriesId field.
        params.put("seriesId", seriesId);
        RequestApi requestApi = HttpGlobal.getApi().build();
        requestApi.callWhitRetry(requestApi.create(RequestService.class).submitSeriesEdit(params)).subscribe(observer);
    }

    /**
     * Syncs the shelf: all books as shelfs, plus the books of each shelf type.
     */
    public void syncBookShelf(boolean postBusEvent, int syncType, java.util.List<com.solbeno.goodnovel.model.SimpleBook> normalBooks, java.util.List<com.solbeno.goodnovel.model.SimpleBook> typeTwoBooks, java.util.List<com.solbeno.goodnovel.model.SimpleBook> typeThreeBooks, java.util.List<com.solbeno.goodnovel.model.SimpleBook> typeFourBooks, java.util.List<com.solbeno.goodnovel.model.SimpleBook> shelfs, BaseObserver<com.solbeno.goodnovel.model.SyncBookShelf> observer) {
        HashMap<String, Object> params = new HashMap<>();
        // syncType goes as type, and the four typed lists go next to shelfs. The same
        // syncShelfBook call also serves syncShelfBook, which sends shelfs alone.
        params.put("type", syncType);
        params.put("normalBooks", normalBooks);
        params.put("typeTwoBooks", typeTwoBooks);
        params.put("typeThreeBooks", typeThreeBooks);
        params.put("typeFourBooks", typeFourBooks);
        params.put("shelfs", shelfs);
        RequestApi requestApi = HttpGlobal.getApi().build();
        requestApi.callWhitRetry(requestApi.create(RequestService.class).syncShelfBook(params)).subscribe(observer);
    }

    /**
     * Follows or unfollows a user.
     */
    public void updateFollowStatus(String userId, int followStatus, BaseObserver observer) {
        HashMap<String, Object> params = new HashMap<>();
        // followStatus is sent as noticeType; this is the same setFollowing request as
        // setFollowing.
        params.put("noticeUserId", userId);
        params.put("noticeType", followStatus);
        RequestApi requestApi = HttpGlobal.getApi().build();
        requestApi.callWhitRetry(requestApi.create(RequestService.class).setFollowing(params)).subscribe(observer);
    }

    /**
     * Saves the edited text of a chapter.
     */
    public void updateWritingChapter(String bookId, String chapterId, String content, BaseObserver observer) {
        HashMap<String, Object> params = new HashMap<>();
        // Same fields as reviseWritingChapter, sent to updateWritingChapter.
        params.put("bookId", bookId);
        params.put("chapterId", chapterId);
        params.put("content", content);
        RequestApi requestApi = HttpGlobal.getApi().build();
        requestApi.callWhitRetry(requestApi.create(RequestService.class).updateWritingChapter(params)).subscribe(observer);
    }

    /**
     * Uploads an analytics event for an ad platform.
     */
    public void uploadEvent(String name, String platform, int type, java.util.HashMap<String,Object> eventParams, BaseObserver observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("eventName", name);
        params.put("platform", platform);
        params.put("type", type);
        // The caller's map is nested whole under eventParams beside the name, platform and type
        // fields.
        params.put("eventParams", eventParams);
        RequestApi requestApi = HttpGlobal.getApi().build();
        requestApi.callWhitRetry(requestApi.create(RequestService.class).uploadEvent(params)).subscribe(observer);
    }

    /**
     * Binds the push token and the chosen gender, like bindPushId.
     */
    public void uploadPushId(String pushId, String gender, BaseObserver<com.solbeno.goodnovel.model.BootStrpModel> observer) {
        HashMap<String, Object> params = new HashMap<>();
        // Identical to bindPushId.
        params.put("pushId", pushId);
        params.put("gender", gender);
        RequestApi requestApi = HttpGlobal.getApi().build();
        requestApi.callWhitRetry(requestApi.create(RequestService.class).bindPushId(params)).subscribe(observer);
    }

    /**
     * Reports the time spent on a chapter.
     */
    public void uploadReadTime(String bookId, String chapterId, int chapterIndex, long readTime, BaseObserver observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("bookId", bookId);
        params.put("chapterId", chapterId);
        params.put("chapterIndex", chapterIndex);
        // readTime is always sent, even when 0, unlike the readDuration checks in
        // saveBookReadRecords and uploadReadRecord.
        params.put("readTime", readTime);
        RequestApi requestApi = HttpGlobal.getApi().build();
        requestApi.callWhitRetry(requestApi.create(RequestService.class).uploadReadTime(params)).subscribe(observer);
    }

    /**
     * Saves a series with its books.
     */
    public void uploadSeries(String seriesId, String seriesName, java.util.List<String> bookIds, BaseObserver observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("seriesId", seriesId);
        params.put("seriesName", seriesName);
        // bookIds goes as one list next to the series id and name.
        params.put("bookIds", bookIds);
        RequestApi requestApi = HttpGlobal.getApi().build();
        requestApi.callWhitRetry(requestApi.create(RequestService.class).uploadSeries(params)).subscribe(observer);
    }

    /**
     * Votes gems for a book.
     */
    public void voteBook(String bookId, int gemCount, BaseObserver observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("bookId", bookId);
        params.put("gemCount", gemCount);
        RequestApi requestApi = HttpGlobal.getApi().build();
        // The same gemVote request as gemVote, with a raw observer.
        requestApi.callWhitRetry(requestApi.create(RequestService.class).gemVote(params)).subscribe(observer);
    }

    /**
     * Adds the book to the user's shelf.
     */
    public void addShelfBook(String bookId, BaseObserver<com.solbeno.goodnovel.model.ShelfAdded> observer) {
        // Forwards to addShelf on this same instance, so it sends exactly that single-field
        // request.
        addShelf(bookId, observer);
    }

    /**
     * Store navigation (channels) of the short-drama tab.
     */
    public void getStoreNav(BaseObserver<com.solbeno.goodnovel.model.StoreNavModel> observer) {
        RequestApi requestApi = HttpGlobal.getApi().build();
        // Identical to getStoreNavList.
        requestApi.callWhitRetry(requestApi.create(RequestService.class).getStoreNavList()).subscribe(observer);
    }

    /**
     * The signed-in user's basic info (balance, membership ...).
     */
    public void getUserBasicInfo(BaseObserver<com.solbeno.goodnovel.model.BasicUserInfo> observer) {
        RequestApi requestApi = HttpGlobal.getApi().build();
        // Identical to getBasicUserInfo.
        requestApi.callWhitRetry(requestApi.create(RequestService.class).getBasicUserInfo()).subscribe(observer);
    }

    /**
     * Saves the chosen app language, like changeLanguage.
     */
    public void updateLanguage(String language, BaseObserver<Object> observer) {
        // Forwards to changeLanguage, whose raw BaseObserver parameter accepts this Object-typed
        // observer without a cast.
        changeLanguage(language, observer);
    }

    /**
     * Recommendations after the book's last chapter, sending the ids of the books already synced.
     */
    public void getBookEndRecommend(String bookId, java.util.List<String> syncBookIds, BaseObserver<com.solbeno.goodnovel.model.BookEndRecommendModel> observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("bookId", bookId);
        // Sends syncBookIds where getBookEndInfo sends type, to the same getReaderEndInfoV1 call.
        params.put("syncBookIds", syncBookIds);
        RequestApi requestApi = HttpGlobal.getApi().build();
        requestApi.callWhitRetry(requestApi.create(RequestService.class).getReaderEndInfoV1(params)).subscribe(observer);
    }

    /**
     * One page of the writer's books that can be split off from the given book.
     */
    public void getSplitBookList(int pageNo, int pageSize, String bookId, BaseObserver<com.solbeno.goodnovel.model.writing.StoreWriterBookList> observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        // Paging comes from the caller, next to the book id.
        params.put("bookId", bookId);
        RequestApi requestApi = HttpGlobal.getApi().build();
        requestApi.callWhitRetry(requestApi.create(RequestService.class).getSplitBookList(params)).subscribe(observer);
    }

    /**
     * Leaves the book-splitting flow for the split book.
     */
    public void quitSplitBook(String splitBookId, BaseObserver<HashMap<String, Object>> observer) {
        HashMap<String, Object> params = new HashMap<>();
        // The single splitBookId field; the answer is a plain HashMap rather than a model class.
        params.put("splitBookId", splitBookId);
        RequestApi requestApi = HttpGlobal.getApi().build();
        requestApi.callWhitRetry(requestApi.create(RequestService.class).quitSplitBook(params)).subscribe(observer);
    }

    /**
     * Sets the status of the given chapters (comma-separated ids).
     */
    public void updateChapterStatus(String bookId, String chapterIds, int status, BaseObserver<Object> observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("bookId", bookId);
        // chapterIds is a comma-separated String here, whereas getWritingDraftDeleteChapterContent
        // sends a list to the same service call with a chapterDraftStatusEnum instead of status.
        params.put("chapterIds", chapterIds);
        params.put("status", status);
        RequestApi requestApi = HttpGlobal.getApi().build();
        requestApi.callWhitRetry(requestApi.create(RequestService.class).getWritingDraftDeleteChapterContent(params)).subscribe((BaseObserver) observer);
    }

    /**
     * One page of the writer's chapters of a type, like getWritingChapterList.
     */
    public void getWritingChapters(String bookId, int chapterType, int pageNo, BaseObserver<com.solbeno.goodnovel.model.writing.WritingChapterModel> observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("bookId", bookId);
        params.put("chapterType", chapterType);
        params.put("pageNo", pageNo);
        RequestApi requestApi = HttpGlobal.getApi().build();
        // Sent to the getWritingChapters service call, not getWritingChapterList.
        requestApi.callWhitRetry(requestApi.create(RequestService.class).getWritingChapters(params)).subscribe(observer);
    }

    /**
     * Sends the reordered chapters of a book; checkVersion guards against a stale list.
     */
    public void adjustChapters(String bookId, int checkVersion, java.util.List<com.solbeno.goodnovel.model.writing.AdjustChapterModel> changes, BaseObserver<Object> observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("bookId", bookId);
        // checkVersion is sent as given, and the list of changes goes as changeDataList.
        params.put("checkVersion", checkVersion);
        params.put("changeDataList", changes);
        RequestApi requestApi = HttpGlobal.getApi().build();
        requestApi.callWhitRetry(requestApi.create(RequestService.class).adjustChapters(params)).subscribe(observer);
    }

    /**
     * Likes or unlikes an episode, like praiseNote.
     */
    public void praiseChapter(String bookId, String chapterId, boolean isPraise, BaseObserver<Object> observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("bookId", bookId);
        params.put("chapterId", chapterId);
        params.put("praise", isPraise);
        RequestApi requestApi = HttpGlobal.getApi().build();
        // Unlike praiseNote, there is no type argument here, so the request always goes to
        // praiseNote and never to praiseEndNote.
        requestApi.callWhitRetry(requestApi.create(RequestService.class).praiseNote(params)).subscribe((BaseObserver) observer);
    }

    /**
     * Reports the watch position and time of an episode, like saveBookReadRecords; the duration
     * is sent only when positive.
     */
    public void uploadReadRecord(String bookId, String chapterId, int chapterIndex, long readDuration, boolean isPlayer, String source, BaseObserver<Object> observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("bookId", bookId);
        params.put("chapterId", chapterId);
        params.put("chapterIndex", chapterIndex);
        // As in saveBookReadRecords, the duration is left out when it is not positive:
        // readDuration 0 sends only the ids, the index and source.
        if (readDuration > 0) {
            params.put("readDuration", readDuration);
        }
        // source is always added, even when the duration is left out.
        params.put("source", source);
        RequestApi requestApi = HttpGlobal.getApi().build();
        requestApi.callWhitRetry(requestApi.create(RequestService.class).uploadReadProgress(params)).subscribe((BaseObserver) observer);
    }

    /**
     * Reports that the warm-start ad was shown, like reportHotAd.
     */
    public void getAdHotReport(int type, BaseObserver<com.solbeno.goodnovel.model.AdHotReportModel> observer) {
        // Forwards to reportHotAd with the same arguments.
        reportHotAd(type, observer);
    }

    /**
     * Settings of the warm-start ad, like getHotStartAdInfo.
     */
    public void requestHotAdInfo(BaseObserver<com.solbeno.goodnovel.model.AdHotModel> observer) {
        // Forwards to getHotStartAdInfo.
        getHotStartAdInfo(observer);
    }

    /**
     * Ad unit to load next for the given agent, its original revenue and ad style.
     */
    public void getVirtualAdUnit(int agent, double oriRev, String adStyle, BaseObserver<com.lib.admanager.model.AdUnitVo> observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("agent", agent);
        // oriRev is a double, sent next to the agent and the ad style.
        params.put("oriRev", oriRev);
        params.put("adStyle", adStyle);
        RequestApi requestApi = HttpGlobal.getApi().build();
        requestApi.callWhitRetry(requestApi.create(RequestService.class).getVirtualAdUnit(params)).subscribe(observer);
    }

    /**
     * Pools of ad units for the given agent, its original revenue and ad style.
     */
    public void requestAppVirAdUnit(int agent, double oriRev, String adStyle, BaseObserver<com.lib.admanager.model.AdVirPools> observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("agent", agent);
        params.put("oriRev", oriRev);
        // The same three fields as getVirtualAdUnit, sent to requestAppVirAdUnit.
        params.put("adStyle", adStyle);
        RequestApi requestApi = HttpGlobal.getApi().build();
        requestApi.callWhitRetry(requestApi.create(RequestService.class).requestAppVirAdUnit(params)).subscribe(observer);
    }

    /**
     * Interstitial ad settings of the given types.
     */
    public void requestInterAd(int[] types, BaseObserver<com.lib.admanager.model.AdInterModel> observer) {
        HashMap<String, Object> params = new HashMap<>();
        // The int array goes in as one types value.
        params.put("types", types);
        RequestApi requestApi = HttpGlobal.getApi().build();
        requestApi.callWhitRetry(requestApi.create(RequestService.class).requestInterAd(params)).subscribe(observer);
    }

    /**
     * Reports the revenue of the warm-start ad shown.
     */
    public void reportHotStartAd(double revenue, BaseObserver<com.lib.admanager.model.WebScreenAdVo> observer) {
        HashMap<String, Object> params = new HashMap<>();
        // The single revenue field, a double.
        params.put("revenue", revenue);
        RequestApi requestApi = HttpGlobal.getApi().build();
        requestApi.callWhitRetry(requestApi.create(RequestService.class).reportHotStartAd(params)).subscribe(observer);
    }

    /**
     * Reports ad revenue of a type: the total and each value.
     */
    public void uploadAdRevenue(int type, double totalRevenue, java.util.List<Double> revenueList, BaseObserver<Object> observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", type);
        params.put("totalRevenue", totalRevenue);
        // The total and the list of Double values are sent side by side; nothing here checks that
        // they add up.
        params.put("revenueList", revenueList);
        RequestApi requestApi = HttpGlobal.getApi().build();
        requestApi.callWhitRetry(requestApi.create(RequestService.class).uploadAdRevenue(params)).subscribe(observer);
    }

    /**
     * Verifies a reCAPTCHA token for the action (e.g. unlock_chapter).
     */
    public void verifyRecaptchaToken(String token, String action, BaseObserver<com.solbeno.goodnovel.model.RcptVFModel> observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("token", token);
        // The token and the action name, passed through unchanged.
        params.put("action", action);
        RequestApi requestApi = HttpGlobal.getApi().build();
        requestApi.callWhitRetry(requestApi.create(RequestService.class).verifyRecaptchaToken(params)).subscribe(observer);
    }

    /**
     * Meta bid quote for an ad unit from the bidder token the Meta SDK gave.
     */
    public void requestMetaBid(String bidderToken, String adUnitId, String adStyle, BaseObserver<com.lib.admanager.model.MetaBidQuote> observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("bidderToken", bidderToken);
        params.put("adUnitId", adUnitId);
        // The bidder token, the ad unit id and the ad style, passed through.
        params.put("adStyle", adStyle);
        RequestApi requestApi = HttpGlobal.getApi().build();
        requestApi.callWhitRetry(requestApi.create(RequestService.class).requestMetaBid(params)).subscribe(observer);
    }

    /**
     * Reports whether a Meta bid won the auction and at which price.
     */
    public void reportMetaAuctionResult(com.lib.admanager.model.MetaAuctionResult result, BaseObserver<Object> observer) {
        HashMap<String, Object> params = new HashMap<>();
        // Six getters are read from result, so a null result throws a NullPointerException here,
        // before any request is built.
        params.put("auctionId", result.getAuctionId());
        params.put("bidId", result.getBidId());
        params.put("notificationToken", result.getNotificationToken());
        params.put("selected", result.getSelected());
        params.put("clearingPriceCpm", result.getClearingPriceCpm());
        params.put("winPrice", result.getWinPrice());
        RequestApi requestApi = HttpGlobal.getApi().build();
        requestApi.callWhitRetry(requestApi.create(RequestService.class).reportMetaAuctionResult(params)).subscribe(observer);
    }

    /**
     * Reports the Meta bids that lost to another winner, with the winning price.
     */
    public void reportMetaBidLoss(java.util.List<com.lib.admanager.model.MetaLoserItem> items, double winPriceCpm, BaseObserver<Object> observer) {
        HashMap<String, Object> params = new HashMap<>();
        // The losing items go as one list, with the winning price as a double.
        params.put("items", items);
        params.put("winPriceCpm", winPriceCpm);
        RequestApi requestApi = HttpGlobal.getApi().build();
        requestApi.callWhitRetry(requestApi.create(RequestService.class).reportMetaBidLoss(params)).subscribe(observer);
    }

    /**
     * One page of the original covers of a language, for a cover style and group.
     */
    public void getNewOriginalCovers(String language, int bookCoverId, int groupId, int pageNo, int pageSize,
                                     BaseObserver<com.solbeno.goodnovel.model.NewOriginalCoverModel> observer) {
        HashMap<String, Object> params = new HashMap<>();
        // Five values passed through unchanged, with the caller's paging.
        params.put("language", language);
        params.put("bookCoverId", bookCoverId);
        params.put("groupId", groupId);
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        RequestApi requestApi = HttpGlobal.getApi().build();
        requestApi.callWhitRetry(requestApi.create(RequestService.class).getNewOriginalCovers(params)).subscribe(observer);
    }

    /**
     * Changes a book's status of the given type; status is the new value.
     */
    public void updateBookStatus(String bookId, int status, int type, BaseObserver observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("bookId", bookId);
        params.put("status", status);
        // This overload takes a book id and two ints and goes to updateBookStatusByType; it does
        // not touch the list-based updateBookStatus request.
        params.put("type", type);
        RequestApi requestApi = HttpGlobal.getApi().build();
        requestApi.callWhitRetry(requestApi.create(RequestService.class).updateBookStatusByType(params)).subscribe(observer);
    }

    /**
     * Books to recommend when leaving the reader of bookId, leaving out the recently pushed ones;
     * pageNo starts at 1.
     */
    public void getPushBooks(String bookId, String[] recentBookIds, int pageNo,
                             BaseObserver<com.solbeno.goodnovel.model.PushBookModel> observer) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("bookId", bookId);
        // recentBookIds is a String array, sent as one value.
        params.put("recentBookIds", recentBookIds);
        params.put("pageNo", pageNo);
        RequestApi requestApi = HttpGlobal.getApi().build();
        requestApi.callWhitRetry(requestApi.create(RequestService.class).getPushBooks(params)).subscribe(observer);
    }

    /**
     * One page of a short-video store channel. genre asks for the genre tab; cursorId and genreId
     * are the paging cursor and chosen genre (-1 for none); recentBookIds are the dramas watched
     * lately.
     */
    public void getShortStore(int pageNo, String channelId, boolean genre, long cursorId, int genreId, int subSizerType,
                              java.util.List<String> recentBookIds, BaseObserver<BookStoreModel> observer) {
        HashMap<String, Object> params = new HashMap<>();
        // No page size is sent; cursorId and genreId go as given, so -1 reaches the server as -1.
        params.put("pageNo", pageNo);
        params.put("channelId", channelId);
        params.put("genre", genre);
        params.put("cursorId", cursorId);
        params.put("genreId", genreId);
        params.put("subSizerType", subSizerType);
        params.put("recentBookIds", recentBookIds);
        RequestApi requestApi = HttpGlobal.getApi().build();
        requestApi.callWhitRetry(requestApi.create(RequestService.class).getShortStore(params)).subscribe(observer);
    }
}
