/*
 * Keeps a book's locally stored chapter records in step with server data, and wraps the chapter
 * load and bulk order requests. Each database method runs on a background worker through
 * GnSchedulers.child. It loads the book's stored chapters into a map keyed by chapter id, merges
 * or compares the incoming data against that map, writes the changes in batches, and then signals
 * through an optional MutableLiveData using postValue, which can be called off the main thread.
 * The load and order methods report through a LoadChapterAndOrderListener: onStart first, then
 * onFail or onSuccess.
 */
package com.solbeno.goodnovel.bookload;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.solbeno.goodnovel.AppConst;
import com.solbeno.goodnovel.config.Constants;
import com.solbeno.goodnovel.db.DBUtils;
import com.solbeno.goodnovel.db.entity.Chapter;
import com.solbeno.goodnovel.db.manager.ChapterManager;
import com.solbeno.goodnovel.model.ChapterListInfo;
import com.solbeno.goodnovel.model.ChapterOrderInfo;
import com.solbeno.goodnovel.model.SimpleChapter;
import com.solbeno.goodnovel.net.BaseObserver;
import com.solbeno.goodnovel.net.GnSchedulers;
import com.solbeno.goodnovel.net.RequestApiLib;
import com.solbeno.goodnovel.utils.ALog;
import com.solbeno.goodnovel.utils.BusEvent;
import com.solbeno.goodnovel.utils.FileUtils;
import com.solbeno.goodnovel.utils.ListUtils;
import com.solbeno.goodnovel.utils.LogUtils;
import com.solbeno.goodnovel.utils.NetworkUtils;
import com.solbeno.goodnovel.utils.rxbus.RxBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BaseLoader {

    private static final String TAG = "BaseLoader";
    /**
     * Folder for book files, under the app's root file path.
     */
    public static final String BOOK_DIR_PATH = FileUtils.getAppRootFilePath() + "novel/books/";

    public static final String RESULT_KEY = "ordinal";
    private static final String LoadTag = "load_tag";


    /**
     * Callback for the load and order requests. onStart is called before the network check, so a
     * caller can show progress even when the request fails at once.
     */
    protected interface LoadChapterAndOrderListener {
        void onStart();

        void onFail(int errorCode, String message);

        void onSuccess(ChapterOrderInfo chapterList);
    }

    /**
     * 进入编辑/管理章节页面更新章节列表
     *
     */
    public void updateChapterList(final String bookId, int orderType, long lastMax) {
        // Errors are ignored. On success the list is merged with isRefreshReader false, so no
        // reader reload event is posted and no LiveData is signalled.
        RequestApiLib.getInstance().getChapterList(bookId, orderType, lastMax, new BaseObserver<ChapterListInfo>() {
            @Override
            protected void onNetSuccess(ChapterListInfo data) {
                if (data != null) {
                    updateChapterDB(data.list, bookId, false);
                }
            }

            @Override
            protected void onNetError(int code, String msg) {

            }
        });
    }

    /**
     * 更新chapter数据库
     */
    public void updateChapterDB(List<Chapter> chapterList, String bookId, boolean isRefreshReader) {
        updateChapterDB(chapterList, null, bookId, isRefreshReader);
    }

    /**
     * 更新chapter数据库
     */
    public void updateChapterDB(List<Chapter> chapterList, MutableLiveData<Boolean> liveData, String bookId, boolean isRefreshReader) {
        // A null or empty list returns before any work is scheduled, so liveData is never posted
        // in that case.
        if (ListUtils.isEmpty(chapterList)) return;
        GnSchedulers.child(new Runnable() {
            @Override
            public void run() {
                List<Chapter> updateInfoList = new ArrayList<>();
                List<Chapter> insertList = new ArrayList<>();
                List<Chapter> updateList = new ArrayList<>();
                Map<Long, Chapter> newChapterMap = new HashMap<>();

                // Every stored chapter of the book is mapped by id, and a lookup in this map
                // decides whether an incoming chapter is updated or inserted.
                List<Chapter> hasDownloadList = ChapterManager.getInstance().findAllByBookId(bookId);
                for (Chapter chapter : hasDownloadList) {
                    newChapterMap.put(chapter.id, chapter);
                }

                for (int i = 0; i < chapterList.size(); i++) {
                    Chapter chapter = chapterList.get(i);
                    Chapter chapterInfo = newChapterMap.get(chapter.id);
                    // The stored record is changed in place: the server fields below overwrite it,
                    // and any field not listed keeps its stored value.
                    if (chapterInfo != null) { // 需要更新
                        chapterInfo.id = chapter.id;
                        chapterInfo.nextChapterId = chapter.nextChapterId;
                        chapterInfo.prevChapterId = chapter.prevChapterId;
                        chapterInfo.chapterName = chapter.chapterName;
                        chapterInfo.index = chapter.index;
                        chapterInfo.price = chapter.price;
                        chapterInfo.buyWay = chapter.buyWay;
                        chapterInfo.payWay = chapter.payWay;
                        chapterInfo.consumeType = chapter.consumeType;
                        chapterInfo.type = chapter.type;
                        // isRead is copied only when the incoming value is "0". Any other incoming
                        // value leaves the stored one unchanged: stored "x" with incoming "1"
                        // stays "x", while incoming "0" makes it "0".
                        if ("0".equals(chapter.isRead)) {
                            chapterInfo.isRead = chapter.isRead;
                        }
                        chapterInfo.charged = chapter.charged;
                        updateList.add(chapterInfo);
                    } else {
                        insertList.add(chapter);
                    }
                }
                LogUtils.d("删除-处理更新数据-结束时间： " + System.currentTimeMillis());


                // Each batch is written only when it is non-empty, inserts before updates.
                if (!ListUtils.isEmpty(insertList)) {
                    DBUtils.getChapterInstance().insertChapters(insertList);
                }

                if (!ListUtils.isEmpty(updateList)) {
                    DBUtils.getChapterInstance().updateChapters(updateList);
                }

                // Posted only after both database writes, so observers can read the merged rows.
                if (liveData != null) {
                    liveData.postValue(true);
                }

                // The reload event follows the writes, so a reader that reloads sees the updated
                // chapters.
                if (isRefreshReader) {
                    RxBus.getDefault().post(new BusEvent(Constants.CODE_RELOAD_MDOC));
                }
                LogUtils.d("删除-结束时间： " + System.currentTimeMillis());
            }
        });
    }

    /**
     * 更新chapter数据库
     */
    public void dealChaptersContent(
            final List<Long> chapterIds,
            final MutableLiveData<Boolean> liveData,
            String bookId) {
        // A null or empty id list returns at once, and liveData is not posted.
        if (ListUtils.isEmpty(chapterIds)) return;
        GnSchedulers.child(new Runnable() {
            @Override
            public void run() {
                List<Chapter> updateInfoList = new ArrayList<>();
                for (long id : chapterIds) {
                    // Each id is looked up one by one, and ids with no stored record are skipped.
                    Chapter chapter = DBUtils.getChapterInstance().findChapterInfo(bookId, id);
                    if (chapter == null) {
                        continue;
                    }
                    // 删除章节内容
                    if (TextUtils.equals(chapter.isDownload, "0")) {
                        // Only chapters whose isDownload is "0" have their file deleted. Their
                        // record is then set to "1" with an empty path, and all other chapters are
                        // left as they were.
                        FileUtils.delete(chapter.filePath);
                        chapter.isDownload = "1";
                        chapter.filePath = "";
                        updateInfoList.add(chapter);
                    }
                }
                if (!ListUtils.isEmpty(updateInfoList)) {
                    // All reset records are written in one batch.
                    DBUtils.getChapterInstance().updateChapters(updateInfoList);
                }


                if (liveData != null) {
                    liveData.postValue(true);
                }
                LogUtils.d("删除-章节内容-结束时间 ");
            }
        });

    }

    /**
     * 更新chapter数据库
     */
    public void updateChaptersWaitUnlockStatus(String bookId, List<SimpleChapter> simpleChapterList, MutableLiveData<Boolean> liveData) {
        // A null or empty list returns at once, and liveData is not posted.
        if (ListUtils.isEmpty(simpleChapterList)) return;
        GnSchedulers.child(new Runnable() {
            @Override
            public void run() {
                List<Chapter> updateInfoList = new ArrayList<>();
                Map<Long, Chapter> newChapterMap = new HashMap<>();

                List<Chapter> hasDownloadList = ChapterManager.getInstance().findAllByBookId(bookId);
                for (Chapter chapter : hasDownloadList) {
                    newChapterMap.put(chapter.id, chapter);
                }

                for (SimpleChapter chapter : simpleChapterList) {
                    Chapter chapterInfo = newChapterMap.get(chapter.getChapterId());
                    // Only stored chapters whose waitTime differs are updated. Ids that are not
                    // stored locally are ignored.
                    if (chapterInfo != null && chapterInfo.waitTime != chapter.getWaitTime()) { // 需要更新
                        chapterInfo.id = chapter.getChapterId();
                        chapterInfo.waitTime = chapter.getWaitTime();
                        updateInfoList.add(chapterInfo);
                    }
                }

                if (!ListUtils.isEmpty(updateInfoList)) {
                    DBUtils.getChapterInstance().updateChapters(updateInfoList);
                } else {
                    // Set to the current time only when no chapter changed. When any record is
                    // written, it keeps its old value.
                    AppConst.loadWaitTime = System.currentTimeMillis();
                }

                if (liveData != null) {
                    liveData.postValue(true);
                }

            }
        });
    }


    /**
     * @param bookId    bookId
     * @param orderType 操作类型
     * @param isAuto    是否是自动解锁
     */
    protected void loadChaptersAndOrder(String bookId, int orderType, List<Long> chapterIds,
                                        boolean is_preload, boolean is_parallel, boolean isNextShow
            , String minNow, boolean isAuto, LoadChapterAndOrderListener listener) {
        // With no listener, nothing is sent and nothing is reported.
        if (listener == null) {
            return;
        }
        listener.onStart();

        // When offline, the listener gets onStart and then onFail with code 32, and no request is
        // sent.
        if (!NetworkUtils.getInstance().checkNet()) {
            listener.onFail(32, "STATUS_NET_WORK_NOT_USE");
            return;
        }
        try {
            RequestApiLib.getInstance().loadChapters(bookId, chapterIds, is_preload,
                    is_parallel, orderType, minNow, isAuto, isNextShow, new BaseObserver<ChapterOrderInfo>() {
                        @Override
                        protected void onNetSuccess(ChapterOrderInfo result) {
                            // The observer's success and error callbacks pass the result or the
                            // code and message straight on to the listener.
                            listener.onSuccess(result);
                        }

                        @Override
                        protected void onNetError(int code, String msg) {
                            listener.onFail(code, msg);
                        }
                    });
        } catch (Exception e) {
            // Only exceptions thrown while starting the request land here, and they are reported
            // as onFail with code 17.
            ALog.e("pay Exception---------------" + e.getMessage());
            listener.onFail(17, "STATUS_ERROR");
        }
    }


    /**
     * 批量订购
     */
    protected void orderLotChapters(String bookId, int orderType, long chapterId,
                                    String minNow, LoadChapterAndOrderListener listener) {
        // Same flow as loadChaptersAndOrder, but for a single starting chapterId through
        // loadLotChapters.
        if (listener == null) {
            return;
        }
        listener.onStart();

        // When offline, the listener gets onStart and then onFail with code 32, and no request is
        // sent.
        if (!NetworkUtils.getInstance().checkNet()) {
            listener.onFail(32, "STATUS_NET_WORK_NOT_USE");
            return;
        }
        try {
            RequestApiLib.getInstance().loadLotChapters(bookId, chapterId, orderType, minNow, new BaseObserver<ChapterOrderInfo>() {
                @Override
                protected void onNetSuccess(ChapterOrderInfo result) {
                    listener.onSuccess(result);
                }

                @Override
                protected void onNetError(int code, String msg) {
                    listener.onFail(code, msg);
                }
            });
        } catch (Exception e) {
            // Exceptions thrown while starting the request are reported as onFail with code 17.
            ALog.e("pay Exception---------------" + e.getMessage());
            listener.onFail(17, "STATUS_ERROR");
        }
    }

    public void addloadLog(String text) {
        // Written under the load tag, so these entries can be filtered from other log output.
        ALog.d(LoadTag, text);
    }


    public void addDownloadFailLog(Chapter chapter, String fileType,
                                   Object size, String error, String errorCode,
                                   String msg, String localpath) {
    }

    public void addEmptyChapterDzlog(Chapter cp) {
    }

    public void retryDownloadFailDzLog(Chapter chapter, String fileType, List<String> backs) {
    }


}
