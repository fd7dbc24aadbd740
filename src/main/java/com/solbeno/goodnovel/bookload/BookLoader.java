/*
 * Loads chapter text for the reader: it asks the server to order or unlock chapters, writes the
 * returned text to per-chapter .kf files under BOOK_DIR_PATH, and records each download in the
 * chapter database. loadSingleChapter and loadMoreChapter report to a LoadSingleChapterListener
 * once the first returned chapter is written. They then hand the other returned chapters to one
 * shared BulkLoadWorker, which drops chapters already queued. preLoadWithRetry fetches the
 * chapters after a given one, using the preload count the server last returned and SpData stored.
 * quickOpenBook stores a book and its opening chapters from one request and returns the target
 * chapter read back from the database.
 */
package com.solbeno.goodnovel.bookload;

import android.text.TextUtils;

import com.solbeno.goodnovel.db.DBUtils;
import com.solbeno.goodnovel.db.entity.Book;
import com.solbeno.goodnovel.db.entity.Chapter;
import com.solbeno.goodnovel.log.AdjustLog;
import com.solbeno.goodnovel.model.ChapterOrderInfo;
import com.solbeno.goodnovel.model.QuickBookModel;
import com.solbeno.goodnovel.net.BaseObserver;
import com.solbeno.goodnovel.net.GnSchedulers;
import com.solbeno.goodnovel.net.RequestApiLib;
import com.solbeno.goodnovel.utils.ALog;
import com.solbeno.goodnovel.utils.FileUtils;
import com.solbeno.goodnovel.utils.ListUtils;
import com.solbeno.goodnovel.utils.LogUtils;
import com.solbeno.goodnovel.utils.SpData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;

import org.json.JSONException;
import org.json.JSONObject;

public class BookLoader extends BaseLoader {

    private static final String TAG = "BookLoader";

    /**
     * Volatile, so a thread that sees a non-null value in getInstance also sees a fully
     * constructed loader.
     */
    private static volatile BookLoader instance;

    /**
     * One worker for the whole app, so the duplicate check in enqueue covers every caller; it is
     * only started on the first downloadPayChapters call.
     */
    private BulkLoadWorker bulkLoadWorker;

    private DownLoadFileManager dzLoader;

    public DownLoadFileManager getDzLoader() {
        return dzLoader;
    }

    /**
     * The constructor does not start the worker thread.
     */
    private BookLoader() {
        bulkLoadWorker = new BulkLoadWorker();
        dzLoader = new DownLoadFileManager();
    }

    /**
     * Double-checked locking: the outer check skips the lock once the instance exists, and the
     * inner check stops two threads that both saw null from each creating a loader.
     */
    public static BookLoader getInstance(){
        if(instance == null){
            synchronized (BookLoader.class) {
                if(instance == null){
                    instance = new BookLoader();
                }
            }
        }
        return instance;
    }

    /**
     * 加载单章
     * @param bookInfo
     * @param chapterInfo
     * @param autoConf 是否开启自动解锁
     * @param isChargeMode 是否付费模式
     * @param isLoginMode 是否登录模式
     * @param from 阅读来源
     * @param loadSingleChapterListener
     */
    public void loadSingleChapter(Book bookInfo, Chapter chapterInfo,
                                  boolean autoConf, boolean isChargeMode, boolean isLoginMode, String from, LoadSingleChapterListener loadSingleChapterListener){
        // A missing listener or book ends the call with no callback; a book that cannot be shown
        // gets onStop instead.
        if (loadSingleChapterListener == null) {
            return;
        }
        if (bookInfo == null) {
            return;
        }
        if (!bookInfo.isCanShow()) {
            loadSingleChapterListener.onStop();
            return;
        }
        List<Long> chapterIds = new ArrayList<>();
        chapterIds.add(chapterInfo.id);
        // Auto-unlock needs both the caller's flag and the auto-pay setting stored for this book.
        boolean autoUnlock = autoConf ? DBUtils.getBookInstance().isAutoPayByBookId(bookInfo.bookId) : false;
        // from2 stays empty when readerFrom is empty or is not valid JSON. Otherwise it is
        // readerFrom with its "from" key set to the given source, so {"x":1} with source S becomes
        // {"x":1,"from":"S"}.
        String from2 = "";
        if(!TextUtils.isEmpty(bookInfo.readerFrom)){
            try {
                JSONObject readerFromObj = new JSONObject(bookInfo.readerFrom);
                readerFromObj.put("from",from);
                from2 = readerFromObj.toString();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Asks for exactly one chapter (count 1, one id); preLoadWithRetry passes true for the
        // last flag instead of false.
        loadChaptersAndOrder(bookInfo.bookId, 1, chapterIds, autoUnlock, isChargeMode,isLoginMode, from2, false, new LoadChapterAndOrderListener() {
            @Override
            public void onStart() {
                loadSingleChapterListener.onStart();
            }

            @Override
            public void onSuccess(ChapterOrderInfo orderInfo) {
                // If orderInfo is null, the listener gets onStart and no later callback.
                if(orderInfo != null) {
                    addloadLog("preLoad size:" + orderInfo.preloadCount);
                    // The preload count is saved before any login or order check, so a later
                    // preLoadWithRetry uses it even when this load stops there.
                    SpData.setDzPayPreloadNum(orderInfo.preloadCount);
                    // Coins and bonus are saved only when no login is needed.
                    if (orderInfo.needLogin) {
                        loadSingleChapterListener.onNeedLogin(orderInfo);
                        return;
                    } else if (orderInfo.orderInfo != null) {//保存最新的金币
                        SpData.setUserCoins(orderInfo.orderInfo.coins + "");
                        SpData.setUserBonus(orderInfo.orderInfo.bonus + "");
                    }
                    if (orderInfo.needOrder) {
                        loadSingleChapterListener.onNeedOrder(orderInfo);
                        return;
                    }
                    // Cdn values are stored, and unknown chapters inserted, before the empty-list
                    // check, so they are saved even when nothing is downloaded.
                    updateCDN(orderInfo.list);
                    // An empty list ends the call with no further listener callback.
                    if (ListUtils.isEmpty(orderInfo.list)) {
                        return;
                    }
                    if (orderInfo.orderInfo != null) {
                        // The spend event is logged only after login and order checks pass and at
                        // least one chapter came back.
                        AdjustLog.logSpendCreditsEvent(bookInfo.bookId, bookInfo.getBookName(), orderInfo.orderInfo.amountTotal);
                    }
                    // The first list entry is taken as the requested chapter. downloadPayChapter
                    // runs on a child thread, so onSuccess and onFail below are called from that
                    // thread.
                    downloadPayChapter(bookInfo, orderInfo.list.get(0), new DownLoadListener() {
                        @Override
                        public void onResult(LoadResult loadResult) {
                            if (loadResult.isSuccess()) {
                                loadSingleChapterListener.onSuccess(orderInfo);
                                if (!ListUtils.isEmpty(orderInfo.list)) {
                                    addloadLog("sync:" + orderInfo.list.size());
                                    GnSchedulers.child(new Runnable() {
                                        @Override
                                        public void run() {
                                            // The other returned chapters are queued on a separate
                                            // child task so onSuccess is not delayed by queueing.
                                            for (int i = 0, m = orderInfo.list.size(); i < m; i++) {
                                                Chapter preLoadChapter = orderInfo.list.get(i);
                                                // Ids are compared as Long values; the requested
                                                // chapter is skipped because its file was just
                                                // written.
                                                if (!preLoadChapter.id.equals(chapterInfo.id)) {//去除当前章节
                                                    downloadPayChapters(bookInfo, preLoadChapter);
                                                }
                                            }
                                        }
                                    });
                                }
                            } else {
                                addloadLog("download fail");
                                // 17 is the status that downloadPayChapter reports for every
                                // failure.
                                loadSingleChapterListener.onFail(17, "status_error");
                            }
                        }
                    });
                }
            }

            @Override
            public void onFail(int status, String message) {
                loadSingleChapterListener.onFail(status, message);
            }
        });
    }

    /**
     * 加载更多章节
     */
    public void loadMoreChapter(Book bookInfo, long chapterId, int next, LoadSingleChapterListener loadSingleChapterListener){
        if (loadSingleChapterListener == null) {
            return;
        }
        // Unlike loadSingleChapter, a null book here gets onStop rather than no callback.
        if (bookInfo == null || !bookInfo.isCanShow()) {
            loadSingleChapterListener.onStop();
            return;
        }
        String from2 = "";
        if(!TextUtils.isEmpty(bookInfo.readerFrom)){
            try {
                JSONObject readerFromObj = new JSONObject(bookInfo.readerFrom);
                // The source is always "READER" here.
                readerFromObj.put("from","READER");
                from2 = readerFromObj.toString();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Orders next chapters starting from chapterId in one request.
        orderLotChapters(bookInfo.bookId, next, chapterId,from2, new LoadChapterAndOrderListener() {
            @Override
            public void onStart() {
                loadSingleChapterListener.onStart();
            }

            @Override
            public void onSuccess(ChapterOrderInfo orderInfo) {
                if(orderInfo != null) {
                    // Unlike loadSingleChapter, this path stores no coins or bonus and logs no
                    // spend event.
                    SpData.setDzPayPreloadNum(orderInfo.preloadCount);
                    if (orderInfo.needLogin) {
                        loadSingleChapterListener.onNeedLogin(orderInfo);
                        return;
                    }
                    if (orderInfo.needOrder) {
                        loadSingleChapterListener.onNeedOrder(orderInfo);
                        return;
                    }
                    updateCDN(orderInfo.list);
                    if (ListUtils.isEmpty(orderInfo.list)) {
                        return;
                    }
                    downloadPayChapter(bookInfo, orderInfo.list.get(0), new DownLoadListener() {
                        @Override
                        public void onResult(LoadResult loadResult) {
                            if (loadResult.isSuccess()) {
                                loadSingleChapterListener.onSuccess(orderInfo);
                                if (!ListUtils.isEmpty(orderInfo.list)) {
                                    GnSchedulers.child(new Runnable() {
                                        @Override
                                        public void run() {
                                            for (int i = 0, m = orderInfo.list.size(); i < m; i++) {
                                                Chapter preLoadChapter = orderInfo.list.get(i);
                                                // chapterId is boxed to Long for equals, so ids are
                                                // compared by value.
                                                if (!preLoadChapter.id.equals(chapterId)) {//去除当前章节
                                                    downloadPayChapters(bookInfo, preLoadChapter);
                                                }
                                            }
                                        }
                                    });
                                }
                            } else {
                                loadSingleChapterListener.onFail(17, "status_error");
                            }
                        }
                    });
                }
            }

            @Override
            public void onFail(int status, String message) {
                loadSingleChapterListener.onFail(status, message);
            }
        });
    }

    /**
     * 加载后 返回结果，下载
     * @param bookInfo
     * @param chapterInfo
     * @param loadListener
     */
    private void downloadPayChapter(Book bookInfo, Chapter chapterInfo, DownLoadListener loadListener) {
        // All work runs on a child thread, and the listener is called on that thread.
        GnSchedulers.child(new Runnable() {
            @Override
            public void run() {
                // Content of 10 characters or fewer counts as a failure: null, "" or a
                // 10-character text gives status 17 with nothing written, while 11 characters
                // pass.
                if (bookInfo == null || chapterInfo == null || TextUtils.isEmpty(chapterInfo.content) || chapterInfo.content.length() <= 10) {
                    if (loadListener != null) {
                        loadListener.onResult(new LoadResult(17));
                    }
                    return;
                }

                // For book 123 and chapter 456 the path is BOOK_DIR_PATH + "123/456.kf".
                final String path = BOOK_DIR_PATH + bookInfo.bookId + "/" + chapterInfo.id + ".kf";

                // A trailing newline is added to the passed Chapter object itself, so callers
                // holding it see the change.
                if (!chapterInfo.content.endsWith("\n")) {
                    chapterInfo.content += "\n";
                    LogUtils.d("downloadPayChapter: change line");
                }

                //成功下载到本地
                if (FileUtils.writeToLocalContent(chapterInfo.content, path)) {

                    // An existing row keeps its other columns and gets only the fields below; an
                    // unknown chapter is inserted as the server sent it. charged is set to true
                    // only on the update path.
                    Chapter localChapter = DBUtils.getChapterInstance().findChapterInfo(bookInfo.bookId, chapterInfo.id);
                    if (localChapter == null) {
                        chapterInfo.isDownload = "0";
                        chapterInfo.filePath = path;
                        DBUtils.getChapterInstance().insertChapter(chapterInfo);
                    } else {
                        localChapter.isDownload = "0";
                        localChapter.charged = true;
                        localChapter.filePath = path;
                        localChapter.buyWay = chapterInfo.buyWay;
                        localChapter.payWay = chapterInfo.payWay;
                        localChapter.consumeType = chapterInfo.consumeType;
                        localChapter.note = chapterInfo.note;
                        localChapter.type = chapterInfo.type;
                        localChapter.formatType = chapterInfo.formatType;
                        DBUtils.getChapterInstance().updateChapter(localChapter);
                    }
                    // 1 reports success; a failed write reaches the 17 result below.
                    LoadResult result = new LoadResult(1);
                    if (loadListener != null) {
                        loadListener.onResult(result);
                    }
                    return;
                }
                if (loadListener != null) {
                    LoadResult failResult = new LoadResult(17);
                    loadListener.onResult(failResult);
                }
            }
        });
    }

    /**
     * 提前下载后面N章
     */
    public void preLoadWithRetry(Book bookInfo, long chapterId) {
        // Only books whose bookfrom is 1 and that can be shown are preloaded.
        if (bookInfo == null || bookInfo.bookfrom != 1 || !bookInfo.isCanShow()) {
            return;
        }
        Chapter chapterInfo = DBUtils.getChapterInstance().findChapterInfo(bookInfo.bookId, chapterId);
        // Preloading starts at the chapter after chapterId; when there is none, nothing is
        // requested.
        final Chapter chapterInfoNext = DBUtils.getChapterInstance().findNextChapterInfo(chapterInfo);

        if (chapterInfoNext == null) {
            return;
        }
        try {
            // The count is the one loadSingleChapter, loadMoreChapter or an earlier preload last
            // stored.
            final int PRE_LOAD_CHAPTER_COUNTS = SpData.getDzPayPreloadNum();
            // Up to that many chapters from the database, starting at the next chapter.
            List<Chapter> list = DBUtils.getChapterInstance().findPrevLoadChapterInfo(chapterInfoNext, PRE_LOAD_CHAPTER_COUNTS);
            if (ListUtils.isEmpty(list)) {
                return;
            }
            final ArrayList<Long> chapterIds = new ArrayList<>();
            for (final Chapter chapterInfo1 : list) {
                chapterIds.add(chapterInfo1.id);
            }

            boolean auto = DBUtils.getBookInstance().isAutoPayByBookId(bookInfo.bookId);
            String from2 = "";
            if (!TextUtils.isEmpty(bookInfo.readerFrom)) {
                try {
                    JSONObject readerFromObj = new JSONObject(bookInfo.readerFrom);
                    readerFromObj.put("from", "READER");
                    from2 = readerFromObj.toString();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            //预加载章节，从列表里面获取
            loadChaptersAndOrder(bookInfo.bookId, chapterIds.size(), chapterIds, auto, false,false,from2,true, new LoadChapterAndOrderListener() {
                @Override
                public void onStart() {

                }

                @Override
                public void onSuccess(ChapterOrderInfo orderInfo) {
                    if(orderInfo != null) {
                        // Only a positive count replaces the stored one, so a response with 0
                        // leaves the previous preload size in place.
                        if (orderInfo.preloadCount > 0) {
                            SpData.setDzPayPreloadNum(orderInfo.preloadCount);
                        }
                        if (orderInfo.orderInfo != null) {
                            SpData.setUserCoins(orderInfo.orderInfo.coins + "");
                            SpData.setUserBonus(orderInfo.orderInfo.bonus + "");
                        }

                        if (!ListUtils.isEmpty(orderInfo.list)) {
                            updateCDN(orderInfo.list);
                            addloadLog("PreLoad size："+orderInfo.list.size());
                            // Chapter rows are updated with the returned list before any file is
                            // queued.
                            BookLoader.getInstance().updateChapterDB(orderInfo.list,bookInfo.bookId,false);
                            for (final Chapter chapter1 : orderInfo.list) {
                                // Every returned chapter is queued; the worker's id set drops any
                                // already waiting.
                                downloadPayChapters(bookInfo, chapter1);
                            }
                        }
                    }
                }

                @Override
                public void onFail(int status, String message) {

                }
            });
        } catch (Exception e) {
            ALog.printStack(e);
        }
    }

    /**
     * For each chapter only cdn is copied onto an existing row, and a chapter missing from the
     * database is inserted whole. The database is used on the caller's thread.
     */
    public void updateCDN(List<Chapter> list) {
        if (!ListUtils.isEmpty(list)) {
            for (Chapter chapter : list) {
                Chapter localChapter = DBUtils.getChapterInstance().findChapterInfo(chapter.bookId, chapter.id);
                if (localChapter != null) {
                    localChapter.cdn = chapter.cdn;
                    DBUtils.getChapterInstance().updateChapter(localChapter);
                } else {
                    DBUtils.getChapterInstance().insertChapter(chapter);
                }
            }
        }
    }

    public void quickOpenBook(String bookId, long lastChapterId, QuickOpenBookListener quickOpenBookListener) {
        if (quickOpenBookListener == null) {
            return;
        }
        // onStart comes before the id check, so an empty id gives onStart then onFail.
        quickOpenBookListener.onStart();
        if (TextUtils.isEmpty(bookId)) {
            quickOpenBookListener.onFail("BookId为空");
            return;
        }
        RequestApiLib.getInstance().quickOpenBook(bookId, lastChapterId, new BaseObserver<QuickBookModel>() {
            @Override
            protected void onNetSuccess(QuickBookModel quickBook) {
                // The whole response is rejected when the book or the chapter list is missing.
                if (quickBook == null || quickBook.book == null || ListUtils.isEmpty(quickBook.list)) {
                    addloadLog("Book or chapter list is null");
                    quickOpenBookListener.onFail("Book or chapter list is null");
                    return;
                }
                List<Chapter> chapterList = quickBook.list;

                // If the chapter matching lastChapterId has empty content, the call fails before
                // any file is written or the book is stored.
                for (Chapter quickChapter : chapterList) {
                    if (quickChapter != null && lastChapterId == quickChapter.id) {
                        if (TextUtils.isEmpty(quickChapter.content)) {
                            addloadLog("Chapter content is null");
                            quickOpenBookListener.onFail("First Chapter content is null");
                            return;
                        }
                    }
                }

                // The book is inserted only when absent, with both version fields copied from the
                // response; an existing book row is left as it is.
                Book bookInfo = DBUtils.getBookInstance().findBookInfo(bookId);
                if (bookInfo == null) {
                    quickBook.book.chapterListVersion = quickBook.chapterListVersion;
                    quickBook.book.chapterContentVersion = quickBook.chapterContentVersion;
                    DBUtils.getBookInstance().insertBook(quickBook.book);
                }

                boolean success = false;
                int targetIndex = 0;
                for (int i = 0; i < chapterList.size(); i++) {
                    Chapter quickChapter = chapterList.get(i);

                    // Chapters without content are skipped; the rest are still written.
                    if (quickChapter == null || TextUtils.isEmpty(quickChapter.content)) {
                        continue;
                    }
                    final String path = BOOK_DIR_PATH + bookId + "/" + quickChapter.id + ".kf";

                    if (!quickChapter.content.endsWith("\n")) {
                        quickChapter.content += "\n";
                        LogUtils.d("quickOpenBook: change line");
                    }

                    //成功下载到本地
                    if (FileUtils.writeToLocalContent(quickChapter.content, path)) {

                        Chapter localChapter = DBUtils.getChapterInstance().findChapterInfo(bookId, quickChapter.id);
                        if (localChapter == null) {
                            quickChapter.isDownload = "0";
                            quickChapter.filePath = path;
                            DBUtils.getChapterInstance().insertChapter(quickChapter);
                        } else {
                            // Unlike downloadPayChapter, charged is not set on this path.
                            localChapter.isDownload = "0";
                            localChapter.filePath = path;
                            localChapter.buyWay = quickChapter.buyWay;
                            localChapter.payWay = quickChapter.payWay;
                            localChapter.consumeType = quickChapter.consumeType;
                            localChapter.note = quickChapter.note;
                            localChapter.type = quickChapter.type;
                            localChapter.formatType = quickChapter.formatType;
                            DBUtils.getChapterInstance().updateChapter(localChapter);
                        }
                        // With lastChapterId <= 0 the target is index 0, but only if that chapter
                        // was written: an empty first chapter leaves success false and ends in
                        // onFail. Otherwise the target is the chapter whose id equals
                        // lastChapterId, compared by value after unboxing.
                        if ((lastChapterId <= 0 && i == 0) || (lastChapterId > 0 && quickChapter.id == lastChapterId)) {
                            success = true;
                            targetIndex = i;
                        }
                    }
                }
                if (success) {
                    // The listener gets the target chapter as read back from the database.
                    Chapter chapter = DBUtils.getChapterInstance().findChapterInfo(bookId, chapterList.get(targetIndex).id);
                    quickOpenBookListener.onSuccess(bookId, chapter);
                } else {
                    quickOpenBookListener.onFail("Chapter content is null");
                }
            }

            @Override
            protected void onNetError(int code, String msg) {
                // A network error is reported with its message prefixed; the code is dropped.
                quickOpenBookListener.onFail("Quick open fail " + msg);
            }
        });

    }

    private void downloadPayChapters(Book bookInfo, Chapter chapterInfo) {
        // isStarted and start each lock the worker, and start checks the flag again, so two
        // callers cannot launch two loops.
        if (!bulkLoadWorker.isStarted()) {
            bulkLoadWorker.start();
        }
        bulkLoadWorker.enqueue(new BulkLoadInfo(bookInfo, chapterInfo));
    }

    /**
     * Clears waiting chapters and their ids so they can be queued again; the chapter the worker is
     * handling is not stopped.
     */
    public void clearLoadQueue() {
        if (bulkLoadWorker != null) {
            bulkLoadWorker.clear();
        }
    }

    private void dzEventDeleteChapter(Book bookInfo, long chapterId) {
    }

    /**
     * Pairs a book and a chapter for the worker; getUniqueId gives "123+456" for book 123 and
     * chapter 456, which is used to drop duplicates.
     */
    static class BulkLoadInfo {
        public BulkLoadInfo(Book bookInfo, Chapter chapter) {
            this.bookInfo = bookInfo;
            this.chapter = chapter;
        }

        Book bookInfo;

        Chapter chapter;

        public String getUniqueId() {
            return bookInfo.bookId + "+" + chapter.id;
        }
    }

    /**
     * A single loop on a child thread that takes queued chapters in order and passes each to
     * downloadPayChapter.
     */
    class BulkLoadWorker implements Runnable {

        /**
         * An unbounded queue, so put does not wait for space.
         */
        private BlockingQueue<BulkLoadInfo> queue = new LinkedBlockingQueue<>();

        /**
         * Ids of chapters waiting or being handled; the concurrent set lets callers add while the
         * worker removes.
         */
        private Set<String> taskIds = Collections.newSetFromMap(new ConcurrentHashMap<String, Boolean>());

        void enqueue(BulkLoadInfo bulkLoadInfo) {
            // add returns false for an id already present, so the same chapter is never queued
            // twice at once.
            if (taskIds.add(bulkLoadInfo.getUniqueId())) {//如果能add进去
                try {
                    queue.put(bulkLoadInfo);
                } catch (InterruptedException e) {
                    ALog.printStackTrace(e);
                }
            }
        }

        /**
         * Set by start and reset only when the run loop ends with an exception, so the next
         * downloadPayChapters call starts a new loop.
         */
        private volatile boolean started;

        boolean isStarted() {
            synchronized (this) {
                return started;
            }
        }

        void start() {
            synchronized (this) {
                if (!started) {
                    GnSchedulers.child(this);
                    started = true;
                }
            }
        }

        void clear() {
            queue.clear();
            taskIds.clear();
        }

        /**
         * The item the loop is handling now; it is only written by the loop thread.
         */
        BulkLoadInfo bean;

        @Override
        public void run() {
            try {
                // take blocks until an item arrives and never returns null, so the loop ends only
                // through an exception such as an interrupt.
                while ((bean = queue.take()) != null) {
                    // downloadPayChapter posts its work to another child task, so this call
                    // returns before the file is written and the result is ignored.
                    downloadPayChapter(bean.bookInfo, bean.chapter, new DownLoadListener() {
                        @Override
                        public void onResult(LoadResult result) {

                        }
                    });
                    // The id is removed once the write is scheduled, not when it finishes, so the
                    // same chapter can be queued again meanwhile.
                    taskIds.remove(bean.getUniqueId());
                }
            } catch (Exception e) {
                ALog.printStackTrace(e);
                synchronized (this) {
                    started = false;
                }
            }
        }
    }

    /**
     * Gets a LoadResult; this class creates 1 for a written chapter and 17 for a failure.
     */
    public interface DownLoadListener {
        void onResult(LoadResult result);
    }

    /**
     * onStart is called before any check; the chapter passed to onSuccess is the database row for
     * the target chapter.
     */
    public interface QuickOpenBookListener {
        void onStart();
        void onSuccess(String bookId, Chapter chapterInfo);
        void onFail(String errorMessage);
    }

    /**
     * After onStart, at most one of the other callbacks follows; onStop means the book cannot be
     * shown or is null.
     */
    public interface LoadSingleChapterListener {
        void onStart();
        void onSuccess(ChapterOrderInfo chapterLoadInfo);
        void onFail(int status, String message);
        void onStop();
        void onNeedLogin(ChapterOrderInfo chapterLoadInfo);
        void onNeedOrder(ChapterOrderInfo chapterLoadInfo);
    }

}
