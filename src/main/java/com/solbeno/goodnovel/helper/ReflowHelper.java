/*
 * Decides, after launch, whether to send a returning user straight to a book or a recommendation
 * page, based on pull data saved in SpData. checkOldUserReflowPull skips first installs, counts
 * down on a Timer and then calls handleReflowPullEvent, which parses the saved JSON as a
 * ReflowPullModel and branches on its pull type. Type 1 hands the first book to BookLoader and, on
 * success, updates the local record and opens the book through BookManager; types 2 and 3 open
 * recommendation screens directly. Each route that opens a page acts only when no current book id
 * is set, increases the pull count and marks the book as opened in SpData.
 */
package com.solbeno.goodnovel.helper;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.solbeno.goodnovel.AppConst;
import com.solbeno.goodnovel.base.BaseActivity;
import com.solbeno.goodnovel.bookload.BookLoader;
import com.solbeno.goodnovel.cache.BookObserver;
import com.solbeno.goodnovel.db.DBUtils;
import com.solbeno.goodnovel.db.entity.Book;
import com.solbeno.goodnovel.db.entity.Chapter;
import com.solbeno.goodnovel.db.manager.BookManager;
import com.solbeno.goodnovel.log.GHUtils;
import com.solbeno.goodnovel.log.NRTrackLog;
import com.solbeno.goodnovel.model.ReflowPullModel;
import com.solbeno.goodnovel.net.GnSchedulers;
import com.solbeno.goodnovel.ui.home.MainActivity;
import com.solbeno.goodnovel.utils.JumpPageUtils;
import com.solbeno.goodnovel.utils.ListUtils;
import com.solbeno.goodnovel.utils.LogUtils;
import com.solbeno.goodnovel.utils.SpData;
import com.solbeno.goodnovel.utils.StringUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class ReflowHelper {

    public static void checkOldUserReflowPull(MainActivity activity) {

        if (SpData.isFirstInstall()) {
            return;
        }

        // A one-element array, because the anonymous TimerTask can only capture an effectively
        // final local but still has to decrement the count.
        final int[] countTime = {AppConst.getReflowPullLimitTime()};

        if (LogUtils.isDebuggable()) {
            LogUtils.e("回流拉起单本书：ReflowPullLimitTime=" + AppConst.getReflowPullLimitTime());
        }

        Timer timer = new Timer();
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                countTime[0]--;
                if (LogUtils.isDebuggable()) {
                    LogUtils.e("回流拉起单本书：ReflowPullLimitTime 剩余" + countTime[0] + "s");
                }
                if (countTime[0] <= 0) {
                    handleReflowPullEvent(activity);
                    // Cancelling stops further runs and ends the Timer thread.
                    timer.cancel();
                }
            }
        };
        // The first run happens at once, so a limit of 3 counts to 2, 1 and 0 and fires about 2
        // seconds later; a limit of 0 or less fires on the first run. handleReflowPullEvent runs
        // on the Timer's own thread.
        timer.schedule(timerTask, 0, 1000);
    }

    public static void handleDBSFail(Book book, String source) {
        dealDBSFail(book, source);
    }

    private static void dealDBSFail(Book book, String source) {

        if (book == null) {
            return;
        }

        GnSchedulers.child(() -> {

            Book dbBook = DBUtils.getBookInstance().findBookInfo(book.bookId);
            // Only a book already in the local database gets the failure readerFrom, which uses
            // "zone_nzs" and lowercase "singleBook" where the success path uses the source and
            // "SingleBook".
            if (dbBook != null) {
                String readerFrom = GHUtils.getGhInfo(source, source, "singleBook", "0", "zone_nzs", "singleBook", "0", book.bookId, dbBook.bookName, "0", "BOOK", book.moduleId, book.recommendSource, book.sessionId, book.experimentId, book.ext).toString();
                DBUtils.getBookInstance().updateDBBookReadFrom(book.bookId,readerFrom,0,0);
            }

            if (LogUtils.isDebuggable()) {
                LogUtils.e("XXX====> quickOpenBook fail");
            }

        });


    }

    public static void handleDBSSuccess(Book book, Chapter chapter, String source, CallBack callBack) {
        dealDBSSuccess(book, chapter, source, callBack);
    }


    private static void dealDBSSuccess(Book book, Chapter chapter, String source, CallBack callBack) {

        if (book == null) {
            return;
        }

        GnSchedulers.child(() -> {
            //书源
            Book dbBook = DBUtils.getBookInstance().findBookInfo(book.bookId);
            if (dbBook != null) {
                dbBook.readerFrom = GHUtils.getGhInfo(source, source, "SingleBook", "0", source, "SingleBook", "0", book.bookId, dbBook.bookName, "0", "BOOK", book.moduleId, book.recommendSource, book.sessionId, book.experimentId, book.ext).toString();
                // Sets initStatus to 4 and, when a chapter came back, stores its id and index as
                // the reading position.
                dbBook.initStatus = 4;
                if (chapter != null) {
                    dbBook.currentCatalogId = chapter.id;
                    dbBook.chapterIndex = chapter.index;
                }
                DBUtils.getBookInstance().updateBook(dbBook);
            }
            if (LogUtils.isDebuggable()) {
                LogUtils.e("XXX====> quickOpenBook isSuccess");
            }

            Map<String, String> hashMap = new HashMap<>();
            hashMap.put("bookid", book.bookId);


            // The callback runs inside the GnSchedulers.child task, even when the book is not in
            // the local database.
            if (callBack != null) {
                callBack.onOpened(book.bookId);
            }


        });


    }


    public static void startReflowPull(MainActivity activity, Book book) {
        reflowPull(activity, book);
    }

    /**
     * When AppConst.n0 is already set or no pull data is saved, this only sets AppConst.o0 to
     * true.
     */
    public static void handleReflowPullEvent(MainActivity activity) {
        String reflowLocalStr = SpData.getPullData();
        if (AppConst.n0 ||
                StringUtil.isEmpty(reflowLocalStr)) {
            AppConst.o0 = true;
        } else {
            Gson gson = new Gson();
            ReflowPullModel reflowLocal = gson.fromJson(reflowLocalStr, ReflowPullModel.class);
            if (reflowLocal != null) {
                // Type 1 keeps the pull data until the book has opened; types 2 and 3 clear it
                // whether or not a page opened. For example, type 3 with two books and no current
                // book id opens the many-book page at index 0 and marks the first book as opened.
                switch (reflowLocal.getPullType()) {
                    case 1:
                        if (ListUtils.isNotEmpty(reflowLocal.getBookList())) {
                            Book searchBook = reflowLocal.getBookList().get(0);
                            AppConst.o0 = false;
                            quickPull(activity, searchBook);
                        }
                        break;
                    case 2:
                        if (ListUtils.isNotEmpty(reflowLocal.getBookList())) {
                            Book searchBook = reflowLocal.getBookList().get(0);
                            if (TextUtils.isEmpty(AppConst.getCurrentBookId())) {
                                AppConst.n0 = true;
                                AppConst.X = "algorithmReflow";
                                SpData.setPullCount(SpData.getPullCount() + 1);
                                JumpPageUtils.launchReflowRecommendBookDetailActivity(activity, searchBook);
                                SpData.setAdOpened(searchBook.bookId, true);
                                AppConst.o0 = false;
                            }
                        }
                        SpData.setPullData("");
                        break;
                    case 3:
                        if (ListUtils.isNotEmpty(reflowLocal.getBookList()) && TextUtils.isEmpty(AppConst.getCurrentBookId())) {
                            AppConst.n0 = true;
                            AppConst.X = "algorithmReflow";
                            SpData.setPullCount(SpData.getPullCount() + 1);
                            JumpPageUtils.launchReflowReaderManyBookRecommendActivity(activity, reflowLocal.getBookList(), 0);
                            SpData.setAdOpened(reflowLocal.getBookList().get(0).bookId, true);
                            AppConst.o0 = false;
                        }
                        SpData.setPullData("");
                        break;
                    default:
                        AppConst.o0 = true;
                        break;
                }
            } else {
                AppConst.o0 = true;
            }
        }


    }

    private static void initSFSConfig(BaseActivity activity, Book book, long chapterId, String source, CallBack callBack) {

        // An empty or "0" bookId stops here, before BookLoader is called.
        if (book != null && (TextUtils.isEmpty(book.bookId) || TextUtils.equals(book.bookId, "0"))) {
            if (LogUtils.isDebuggable()) {
                LogUtils.e("XXX====> bookId is null");
            }
            return;
        }

        // The listener's a callback leads to handleDBSSuccess and onFail leads to handleDBSFail;
        // onStart does nothing.
        BookLoader.getInstance().A(
                activity,
                book.bookId,
                chapterId,
                new BookLoader.QuickOpenBookListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void a(String bookId, Chapter chapter) {
                        handleDBSSuccess(book, chapter, source, callBack);
                    }

                    @Override
                    public void onFail(String errorStr) {
                        handleDBSFail(book, source);
                    }
                });
    }

    private static void quickPull(MainActivity activity, Book book) {

        if (book == null) {
            return;
        }

        GnSchedulers.child(() -> {
            Book dbBook = DBUtils.getBookInstance().findBookInfo(book.bookId);
            // Starts at chapter 0 when the book is not stored locally; otherwise it resumes from
            // the saved catalog id.
            long mChapterId = 0L;
            if (dbBook != null) {
                mChapterId = dbBook.currentCatalogId;
            }

            CallBack callBack = new CallBack() {
                @Override
                public void onOpened(String bookId) {
                    // The book is opened and the pull data is cleared only after a successful
                    // load; on failure the data stays for a later check.
                    startReflowPull(activity, book);
                    SpData.setPullData("");
                }
            };
            initSFSConfig(activity, book, mChapterId, "sftjlq", callBack);
        });
    }


    private static void reflowPull(MainActivity activity, Book book) {

        if (book == null || TextUtils.isEmpty(book.bookId)) {
            return;
        }

        // The lookup is asynchronous, and an error leaves the user where they are.
        BookManager.getInstance().getBook(book.bookId, new BookObserver() {
            @Override
            public void error(int code, String msg) {

            }

            @Override
            public void success(Book dbBook) {

                // If a book is currently open, nothing happens.
                if (TextUtils.isEmpty(AppConst.getCurrentBookId())) {
                    AppConst.n0 = true;
                    AppConst.X = "algorithmReflow";
                    SpData.setPullCount(SpData.getPullCount() + 1);
                    if (dbBook != null) {
                        // Short videos go to the player, comics go to the comic reader, and
                        // everything else goes to the text reader.
                        if (dbBook.isShortVideo()) {
                            JumpPageUtils.launchVideoPlayerActivity(activity, book.bookId, "", true, "dbnzs");
                        } else {
                            if (dbBook.isComics()) {
                                JumpPageUtils.openReaderComicAndKeepGHInfo(activity, book.bookId, 0L);
                            } else {
                                JumpPageUtils.openReaderAndKeepGHInfo(activity, book.bookId, 0L, "dbnzs");
                            }
                        }
                        NRTrackLog.logReflow(book.bookId);
                    }
                    // The pull count and the opened flag are set even when the lookup returned a
                    // null book; only the reflow log needs a book.
                    SpData.setAdOpened(book.bookId, true);
                }
            }
        });
    }


    /**
     * Called with the book id once dealDBSSuccess has updated the local record.
     */
    public interface CallBack {
        void onOpened(String bookId);
    }
}
