/*
 * Connects stored book and chapter records to the reader. It builds XoFile descriptors, formats
 * reading progress as a percentage and decrypts encrypted chapter files. The openReader overloads
 * all end in the six-argument version. That version looks up the book and chapter in the database
 * through GnSchedulers.child. If either record is missing it falls back to quickOpenBook, and if
 * the chapter is not yet available it uses loadSingleChapter. On success each path launches
 * ReaderActivity. Books may be stamped with GHUtils.whiteObj, and failures are logged as events.
 */
package com.solbeno.goodnovel.utils;

import android.text.TextUtils;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseActivity;
import com.solbeno.goodnovel.bookload.BookLoader;
import com.solbeno.goodnovel.config.Constants;
import com.solbeno.goodnovel.db.DBUtils;
import com.solbeno.goodnovel.db.entity.Book;
import com.solbeno.goodnovel.db.entity.BookMark;
import com.solbeno.goodnovel.db.entity.Chapter;
import com.solbeno.goodnovel.log.GHUtils;
import com.solbeno.goodnovel.log.GnLog;
import com.solbeno.goodnovel.model.ChapterOrderInfo;
import com.solbeno.goodnovel.net.GnSchedulers;
import com.solbeno.goodnovel.ui.reader.ReaderActivity;
import com.solbeno.goodnovel.utils.rxbus.RxBus;
import com.solbeno.goodnovel.view.toast.ToastAlone;

import java.text.DecimalFormat;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import reader.xo.model.XoFile;

public class ReaderUtils {

    /**
     * Returns null if book or chapter is null. A negative currentStart resumes from the saved
     * position: -1 gives chapter.progress, while 0 or more is used as given.
     */
    public static XoFile generateGnFile(Book book, Chapter chapter, int currentStart) {
        XoFile file = null;
        if (null != book && null != chapter) {
            file = new XoFile();
            file.bookId = book.bookId;
            file.bookName = book.bookName;
            file.chapterId = "" + chapter.id;
            file.chapterName = chapter.chapterName;
            file.author = book.pseudonym;
            file.path = chapter.filePath;
            if (currentStart >= 0) {
                file.currentStart = currentStart;
            } else {
                file.currentStart = chapter.progress;
            }
            // Only the first chapter (index 0) shows the book name and author header.
            file.addBookName = chapter.index == 0;
            file.addAuthor = chapter.index == 0;
            file.addChapterName = true;
            // 开启断字
            file.enableBreakWords = true;
            // 加密
            file.isEncrypted = TextUtils.equals("NR", chapter.formatType);
            if (TextUtils.equals(book.getLanguage(), "THAI")) {
                file.enableMultiWordsMode = true;
            }
        }
        return file;
    }

    /**
     * currentStart is clamped to charSize in place, which changes the file's field. Example:
     * currentStart 150 and charSize 600 give 0.25, which formats as "25.00%".
     */
    public static String getPercentStr(XoFile file) {
        if (null == file) {
            return "";
        }
        if (file.currentStart > file.charSize) {
            file.currentStart = file.charSize;
        }
        return getPercentStr(file.currentStart * 1.0F / file.charSize);
    }

    public static String getPercentStr(float percent) {
        return df.format(percent);
    }

    /**
     * The pattern multiplies by 100 and keeps two decimals with at least one integer digit: 0.5
     * gives "50.00%" and 0.00123 gives "0.12%".
     */
    private static final DecimalFormat df = new DecimalFormat("##0.00%");

    /**
     * A chapterId of -1 makes the main openReader use the book's currentCatalogId. A progress of
     * -1 is passed on to the reader.
     */
    public static void openReader(BaseActivity activity, String bookId, boolean stayGH) {
        openReader(activity, bookId, -1L, -1, stayGH, true);
    }

    public static void openReader(BaseActivity activity, String bookId, long chapterId, boolean stayGH) {
        openReader(activity, bookId, chapterId, -1, stayGH, true);
    }

    /**
     * Opens at the bookmark's chapter and start position (truncated to int). stayGH is true, so
     * this path never stamps readerFrom.
     */
    public static void openReader(BaseActivity activity, BookMark markInfo) {
        openReader(activity, markInfo.bookId, markInfo.chapterId, (int) markInfo.startPos, true, true);
    }

    /**
     * Used when the book or chapter is not stored locally; BookLoader fetches it. A missing or
     * unavailable chapter shows a toast and logs a type 1 failure with an empty book name and
     * chapter id 0.
     */
    public static void quickOpenBook(BaseActivity activity, String bookId, long chapterId, boolean stayGH) {
        if (activity == null) {
            return;
        }
        BookLoader.getInstance().quickOpenBook(bookId, chapterId, new BookLoader.QuickOpenBookListener() {
            @Override
            public void onStart() {
                activity.showLoadingDialog();
            }

            @Override
            public void onSuccess(String bookId, Chapter chapter) {
                activity.dismissLoadingDialog();
                if (chapter != null && chapter.isAvailable()) {
                    Book book = DBUtils.getBookInstance().findBookInfo(bookId);

                    // Unlike the main openReader, this path applies stayGH directly, without
                    // checking the "ts" origin.
                    setBookGhInfo(book, stayGH);

                    ReaderActivity.launch(activity, bookId, chapter.id);
                    int index = chapter.index;
                    DBUtils.getBookInstance().putBookIndex(bookId, index);
                } else {
                    ToastAlone.showShort(R.string.str_open_book_fail);
                    logFailEvent(bookId, "", 0, "fail", 1);
                }

            }

            @Override
            public void onFail(String msg) {
                activity.dismissLoadingDialog();
                logFailEvent(bookId, "", 0, msg, 1);
                ToastAlone.showShort(R.string.str_open_book_fail);
            }
        });
    }

    public static void openReader(BaseActivity context, String bookId, long chapterId,
                                  int progress, boolean stayGH, boolean realAutoPay) {
        // An empty or null bookId shows a toast and stops before any database work.
        if (TextUtils.isEmpty(bookId)) {
            ToastAlone.showShort(R.string.str_no_bookid);
            return;
        }

        GnSchedulers.child(new Runnable() {
            @Override
            public void run() {
                Book bookInfo = DBUtils.getBookInstance().findBookInfo(bookId);
                if (bookInfo == null) {
                    // 本地没有书籍信息，进行快速打开章节
                    quickOpenBook(context, bookId, chapterId, stayGH);
                } else {
                    // Any chapterId of 0 or less falls back to the chapter the book was last on.
                    Chapter chapterInfo = DBUtils.getChapterInstance().
                            findChapterInfo(bookInfo.bookId, chapterId > 0
                                    ? chapterId : bookInfo.currentCatalogId);
                    if (chapterInfo == null) {
                        // 本地有书籍信息，无章节信息，进行快速打开章节
                        LogUtils.d(" null == chapterInfo 本地没有章节信息 进行快速打开");
                        // The original chapterId is passed on, possibly -1, not currentCatalogId.
                        quickOpenBook(context, bookId, chapterId, stayGH);
                    } else {
                        // Stamping is skipped if the caller asks for stayGH or if whiteObj's
                        // "origin" is "ts". If the key is missing, getString throws, the exception
                        // is caught and noGh stays false, so the book is stamped.
                        boolean noGh = stayGH;
                        if (!noGh) {
                            try {
                                JSONObject whiteObj = GHUtils.whiteObj;
                                if (null != whiteObj && TextUtils.equals(whiteObj.getString("origin"), "ts")) {
                                    noGh = true;
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        setBookGhInfo(bookInfo, noGh);
                        // 本地有书籍和章节信息，进行加载操作
                        if (chapterInfo.isAvailable()) {
                            LogUtils.d(" chapterInfo.isAvailable 直接进入阅读器");
                            ReaderActivity.launch(context, bookId, chapterInfo.id, progress);
                        } else {
                            LogUtils.d(" chapterInfo.isUnvailable 先进行下载，再进入阅读器");
                            loadSingleChapter(context, bookInfo, chapterInfo, realAutoPay, false);
                        }

                        // The index is stored before the download outcome is known, even if the
                        // chapter later fails to load.
                        int index = chapterInfo.index;
                        DBUtils.getBookInstance().putBookIndex(bookId, index);
                    }
                }
            }
        });

    }

    /**
     * Returns without doing anything if any argument is null. Every callback except onStart closes
     * the loading dialog.
     */
    private static void loadSingleChapter(BaseActivity context, Book bookInfo, Chapter chapterInfo,
                                          boolean realAutoPay, boolean isManualPayTips) {
        if (context == null) {
            return;
        }
        if (bookInfo == null || chapterInfo == null) {
            return;
        }
        BookLoader.getInstance().loadSingleChapter(bookInfo, chapterInfo, realAutoPay,
                isManualPayTips, false, "READER", new BookLoader.LoadSingleChapterListener() {
                    @Override
                    public void onStart() {
                        context.showLoadingDialog();
                    }

                    @Override
                    public void onStop() {
                        context.dismissLoadingDialog();
                    }

                    @Override
                    public void onNeedLogin(ChapterOrderInfo chapterOrderInfo) {
                        context.dismissLoadingDialog();
                        JumpPageUtils.lunchLogin(context);
                    }

                    @Override
                    public void onSuccess(ChapterOrderInfo chapterOrderInfo) {
                        context.dismissLoadingDialog();
                        ReaderActivity.launch(context, bookInfo.bookId, chapterInfo.id);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        context.dismissLoadingDialog();
                        // Type 2 marks a single-chapter load failure, as opposed to type 1 for
                        // quick open. The chapter id logged is the chapter that failed to load.
                        logFailEvent(bookInfo.bookId, bookInfo.bookName, chapterInfo.id, msg, 2);
                        ToastAlone.showShort(R.string.str_open_book_fail);
                    }

                    @Override
                    public void onNeedOrder(ChapterOrderInfo chapterOrderInfo) {
                        context.dismissLoadingDialog();
                        // An order with an empty or null list closes the dialog and shows nothing
                        // else.
                        if (chapterOrderInfo != null && !ListUtils.isEmpty(chapterOrderInfo.list)) {
                            chapterOrderInfo.indexChapter = chapterInfo;
                            // The order info is posted sticky before the unlock page is launched,
                            // so that page can still receive it after it starts.
                            RxBus.getDefault().postSticky(chapterOrderInfo, "chapter_unlock");
                            JumpPageUtils.launchUnlockChapter(context, false, bookInfo.bookId, Constants.PREVIEW_PAGE, chapterOrderInfo.style, chapterOrderInfo.waitModel);
                        }
                    }
                });
    }

    /**
     * Returns decrypted text only for encrypted files. It returns null for a destroyed activity, a
     * null file, an unencrypted file, empty file content, a DecryptUtils result of "jysb", or any
     * exception.
     */
    public static String readContent(BaseActivity activity, XoFile file) {
        if (CheckUtils.activityIsDestroy(activity)) {
            return null;
        }
        if (null == file) {
            return null;
        }
        // 加密
        if (!file.isEncrypted) {
            return null;
        }
        String source = FileUtils.load(file.path);
        if (TextUtils.isEmpty(source)) {
            return null;
        }
        try {
            String decode = DecryptUtils.getContentBody(source);
            if (TextUtils.equals("jysb", decode)) {
                return null;
            }
            return decode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Only when stayGH is false and whiteObj is set does this overwrite readerFrom with whiteObj's
     * JSON text and save the book. Otherwise the book is left unchanged.
     */
    private static void setBookGhInfo(Book book, boolean stayGH) {
        if (book != null) {
            if (!stayGH) {
                JSONObject whiteObj = GHUtils.whiteObj;
                if (null != whiteObj) {
                    book.readerFrom = whiteObj.toString();

                    DBUtils.getBookInstance().updateBook(book);
                    LogUtils.d("更新书籍固化信息：" + book.readerFrom);
                }
            }
        }
    }

    /**
     * Logs the "dksjsb" event with the keys bid, bookName, cid, desc and type.
     */
    private static void logFailEvent(String bookId, String bookName, long chapterId, String error, int type) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("bid", bookId);
        params.put("bookName", bookName);
        params.put("cid", chapterId);
        params.put("desc", error);
        params.put("type", type);
        GnLog.getInstance().logEvent("dksjsb", params);
    }

}
