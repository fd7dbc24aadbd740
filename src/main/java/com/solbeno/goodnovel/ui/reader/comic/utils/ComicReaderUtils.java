/*
 * Opens the comic reader for a book and chapter by one of three routes: a direct launch, a
 * download through BookLoader, or a quick open when the local database lacks the book or chapter.
 * The shorter openReader overloads all call the seven-argument version. That version reads the
 * database inside GnSchedulers.child, updates the book's readerFrom from GHUtils.ghInfo, and then
 * either launches ComicReaderActivity or calls loadChapter. loadChapter's ChapterLoadCallback
 * later calls showOrder or logOpenFail. The class also builds XoFile objects for the reader,
 * formats progress percentages and decrypts encrypted chapter files.
 */
package com.solbeno.goodnovel.ui.reader.comic.utils;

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
import com.solbeno.goodnovel.model.SimpleChapterInfo;
import com.solbeno.goodnovel.net.GnSchedulers;
import com.solbeno.goodnovel.ui.reader.comic.activity.ComicReaderActivity;
import com.solbeno.goodnovel.utils.CheckUtils;
import com.solbeno.goodnovel.utils.DecryptUtils;
import com.solbeno.goodnovel.utils.FileUtils;
import com.solbeno.goodnovel.utils.JumpPageUtils;
import com.solbeno.goodnovel.utils.ListUtils;
import com.solbeno.goodnovel.utils.LogUtils;
import com.solbeno.goodnovel.utils.rxbus.RxBus;
import com.solbeno.goodnovel.view.toast.ToastAlone;

import java.text.DecimalFormat;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import reader.xo.model.XoFile;

/**
 * <pre>
 *     desc   : 漫画阅读器工具类
 * </pre>
 */
public class ComicReaderUtils {
    /**
     * The % suffix makes DecimalFormat multiply by 100 and keep two decimals, so 0.25 becomes
     * "25.00%".
     */
    public static final DecimalFormat percentFormat = new DecimalFormat("##0.00%");

    /**
     * Forwards to loadSingleChapter, passing isPreload and isSubscribeAuto to BookLoader
     * unchanged.
     */
    public static void loadChapter(BaseActivity activity, Book book, Chapter chapter, boolean isPreload, boolean isSubscribeAuto, String source) {
        loadSingleChapter(activity, book, chapter, isPreload, isSubscribeAuto, source);
    }

    /**
     * 打开某本书籍日志
     * param  bookId   书籍id
     * param  bookName 书籍名称
     * param  chapterId 章节id
     * param  desc 描述
     * param  type 章节快速打开1 章节打开信息2
     */
    public static void logOpenFail(String bookId, String bookName, long chapterId, String desc, int type) {
        logFailEvent(bookId, bookName, chapterId, desc, type);
    }

    /**
     * Forwards to setBookGhInfo; isAbook true leaves the book untouched.
     */
    public static void updateGhInfo(Book book, boolean isAbook) {
        setBookGhInfo(book, isAbook);
    }

    /**
     * Returns null when book or chapter is null. A startPos of 0 or more sets the start offset,
     * while a negative value such as -1 falls back to the chapter's saved progress. Only the first
     * chapter (index 0) requests the book name and author, but every chapter adds its chapter
     * name. The file is marked encrypted when formatType is "NR", which readContent requires, and
     * Thai books enable multi-word mode.
     */
    public static XoFile generateGnFile(Book book, Chapter chapter, int startPos) {
        XoFile file = null;
        if (book != null && chapter != null) {
            file = new XoFile();
            file.bookId = book.bookId;
            file.bookName = book.bookName;
            file.chapterId = "" + chapter.id;
            file.chapterName = chapter.chapterName;
            file.author = book.pseudonym;
            file.path = chapter.filePath;
            if (startPos >= 0) {
                file.currentStart = startPos;
            } else {
                file.currentStart = chapter.progress;
            }
            file.addBookName = chapter.index == 0;
            file.addAuthor = chapter.index == 0;
            file.addChapterName = true;
            file.enableBreakWords = true;
            file.isEncrypted = TextUtils.equals("NR", chapter.formatType);
            if (TextUtils.equals(book.getLanguage(), "THAI")) {
                file.enableMultiWordsMode = true;
            }
        }
        return file;
    }

    public static String getPercentStr(XoFile file) {
        if (file == null) {
            return "";
        }
        // Clamps the start to the character count and writes it back into the file. A start of
        // 1200 with charSize 1000 becomes 1000 and reports "100.00%"; 250 of 1000 gives 0.25 and
        // "25.00%".
        if (file.currentStart > file.charSize) {
            file.currentStart = file.charSize;
        }
        float percent = file.currentStart * 1.0f / file.charSize;
        return getPercentStr(percent);
    }

    /**
     * Does nothing if activity, book or chapter is null. Otherwise it asks BookLoader to load the
     * chapter with a fresh ChapterLoadCallback, which handles the loading UI, ordering, login,
     * success and errors.
     */
    private static void loadSingleChapter(BaseActivity activity, Book book, Chapter chapter, boolean isPreload, boolean isSubscribeAuto, String source) {
        if (activity == null ||
                book == null ||
                chapter == null) return;
        BookLoader.getInstance().loadSingleChapter(book, chapter, isPreload, isSubscribeAuto, false,
                "READER", false, new ChapterLoadCallback(activity, book, chapter, source));
    }

    /**
     * Collects the book id, name, chapter id, description and type into a map and records them as
     * one GnLog event.
     */
    private static void logFailEvent(String bookId, String bookName, long chapterId, String desc, int type) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("bid", bookId);
        map.put("bookName", bookName);
        map.put("cid", chapterId);
        map.put("desc", desc);  //描述
        map.put("type", type);  //类型 1 章节快速打开信息 2 章节打开信息
        GnLog.getInstance().logEvent("dksjsb", map);
    }

    /**
     * The boolean goes into the isAbook slot, so true skips the readerFrom update. A chapterId of
     * -1 makes openReader use the book's current catalog chapter.
     */
    public static void openReader(BaseActivity activity, String bookId, boolean ghInfo) {
        openReader(activity, bookId, -1, -1, ghInfo, true, "");
    }

    /**
     * Fallback used when the local database lacks the book or chapter. On success with readable
     * text, it updates the stored book's readerFrom, launches the reader at that chapter and
     * stores the chapter index. A missing or unreadable chapter, or a failure, shows the
     * open-failed toast and logs type 1 with chapter id 0.
     */
    public static void quickOpenBook(final BaseActivity activity, final String bookId, final long chapterId, final boolean isAbook) {
        if (activity == null) {
            return;
        }
        BookLoader.getInstance().quickOpenBook(activity, bookId, chapterId, new BookLoader.QuickOpenBookListener() {
            @Override
            public void onStart() {
                activity.showLoading();
            }

            @Override
            public void onSuccess(String bookId, Chapter chapter) {
                activity.dismissLoading();
                if (chapter != null && chapter.isNovelTxtAvailable()) {
                    updateGhInfo(DBUtils.getBookInstance().findBookInfo(bookId), isAbook);
                    ComicReaderActivity.launch(activity, bookId, chapter.id);
                    DBUtils.getBookInstance().putBookIndex(bookId, chapter.index);
                } else {
                    ToastAlone.showShort(R.string.str_open_book_fail);
                    logOpenFail(bookId, "", 0, "fail", 1);
                }
            }

            @Override
            public void onFail(String errorMsg) {
                activity.dismissLoading();
                logOpenFail(bookId, "", 0, errorMsg, 1);
                ToastAlone.showShort(R.string.str_open_book_fail);
            }
        });
    }

    /**
     * Returns the decrypted chapter body. It returns null in every other case: a destroyed
     * activity, a null file, a file not marked encrypted, empty file content, a decrypt result
     * equal to the "jysb" marker, or an exception while decrypting.
     */
    public static String readContent(BaseActivity activity, XoFile file) {
        if (CheckUtils.activityIsDestroy(activity)) {
            return null;
        }

        if (file == null) {
            return null;
        }
        if (!file.isEncrypted) {
            return null;
        }
        String content = FileUtils.load(file.path);
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        String body = null;
        try {
            body = DecryptUtils.getContentBody(content);
            if (TextUtils.equals("jysb", body)) {
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        return body;
    }

    /**
     * Copies the JSON text of GHUtils.ghInfo into readerFrom and saves the book. This happens only
     * when the book exists, isAbook is false and ghInfo is set.
     */
    private static void setBookGhInfo(Book book, boolean isAbook) {
        if (book != null && !isAbook && GHUtils.ghInfo != null) {
            book.readerFrom = GHUtils.ghInfo.toString();
            DBUtils.getBookInstance().updateBook(book);
            if (LogUtils.isDebuggable()) {
                LogUtils.d("更新书籍固化信息：" + book.readerFrom);
            }
        }
    }

    /**
     * Returns without posting or navigating when there is no order info or its chapter list is
     * empty.
     */
    public static void showOrder(final BaseActivity activity, final ChapterOrderInfo orderInfo, Chapter first, boolean isAutoUnlock, String source) {
        if (orderInfo == null || ListUtils.isEmpty(orderInfo.list)) {
            return;
        }

        SimpleChapterInfo firstChapter = null;
        if (first != null) {
            firstChapter = new SimpleChapterInfo();
            firstChapter.setBookId(first.bookId);
            firstChapter.setChapterId(first.id);
            firstChapter.setChapterName(first.chapterName);
            // The unlock page receives a 1-based index, so chapter index 0 is shown as 1.
            firstChapter.setChapterIndex(first.index + 1);
        }
        // indexChapter is set even when first is null. The "chapter_unlock" post happens before
        // the unlock page is launched, and firstChapter may still be null at that point.
        orderInfo.indexChapter = first;
        RxBus.getDefault().post(orderInfo, "chapter_unlock");

        JumpPageUtils.launchComicUnlockChapter(activity, isAutoUnlock, source, Constants.unlockSource,
                orderInfo.style, orderInfo.waitModel, firstChapter);
    }

    public static void openReader(BaseActivity activity, String bookId, long chapterId, boolean ghInfo) {
        openReader(activity, bookId, chapterId, -1, ghInfo, true, "");
    }

    /**
     * Resumes at the bookmark's chapter and start offset, cast to int. isAbook is true here, so
     * readerFrom is left as is.
     */
    public static void openReader(BaseActivity activity, BookMark bookMark) {
        openReader(activity, bookMark.bookId, bookMark.chapterId, (int) bookMark.startPos, true, true, "");
    }

    /**
     * An empty bookId shows a toast and returns at once; otherwise the database lookups run inside
     * the Runnable given to GnSchedulers.child.
     */
    public static void openReader(final BaseActivity activity, final String bookId, final long chapterId, final int startPos, final boolean isAbook, final boolean isSubAuto, final String source) {
        if (TextUtils.isEmpty(bookId)) {
            ToastAlone.showShort(R.string.str_no_bookid);
            return;
        }

        GnSchedulers.child(new Runnable() {

            @Override
            public void run() {

                Book bookInfo = DBUtils.getBookInstance().findBookInfo(bookId);
                if (null == bookInfo) {
                    quickOpenBook(activity, bookId, chapterId, isAbook);
                } else {

                    // A chapterId of 0 or less, such as the -1 from the shorter overloads, opens
                    // the book's currentCatalogId instead.
                    Chapter chapterInfo = DBUtils.getChapterInstance().findChapterInfo(bookInfo.bookId, chapterId > 0 ? chapterId : bookInfo.currentCatalogId);

                    if (null == chapterInfo) {
                        if (LogUtils.isDebuggable()) {
                            LogUtils.d(" null == chapterInfo 本地没有章节信息 进行快速打开");
                        }
                        quickOpenBook(activity, bookId, chapterId, isAbook);
                    } else {
                        // When ghInfo's origin equals "ts", the book is handled as if isAbook were
                        // true, so readerFrom is not overwritten. A missing origin key makes
                        // getString throw JSONException, which is printed and leaves the flag
                        // unchanged.
                        boolean isAbook1 = isAbook;
                        if (!isAbook1) {
                            try {
                                JSONObject jsonObject = GHUtils.ghInfo;
                                if (jsonObject != null) {
                                    String sdid = jsonObject.getString("origin");
                                    if (TextUtils.equals(sdid, "ts")) {
                                        isAbook1 = true;
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        updateGhInfo(bookInfo, isAbook1);

                        // Readable text launches the reader directly at startPos. Otherwise
                        // loadChapter downloads the chapter first, and ChapterLoadCallback
                        // launches the reader on success.
                        if (chapterInfo.isNovelTxtAvailable()) {
                            if (LogUtils.isDebuggable()) {
                                LogUtils.d(" chapterInfo.isAvailable 直接进入阅读器");
                            }

                            ComicReaderActivity.launch(activity, bookId, chapterInfo.id, startPos);
                        } else {
                            if (LogUtils.isDebuggable()) {
                                LogUtils.d(" chapterInfo.isUnvailable 先进行下载，再进入阅读器");
                            }
                            loadChapter(activity, bookInfo, chapterInfo, false, isSubAuto, source);
                        }
                        // The chapter index is stored in both branches, even before any download
                        // has finished.
                        DBUtils.getBookInstance().putBookIndex(bookId, chapterInfo.index);
                    }
                }

            }
        });

    }

    /**
     * Uses the shared percentFormat; for example, 0.5f gives "50.00%".
     */
    public static String getPercentStr(float percent) {
        return percentFormat.format(percent);
    }
}
