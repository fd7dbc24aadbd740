/*
 * A singleton that shows a dialog recommending other books for the current book in the player.
 * start2 binds it to a book id, dropping cached data and the timer when the id changes, starts a
 * countdown and reads the book and chapter names from the local database on a background
 * scheduler. showRecommend proceeds only when recommendInfo and chapterExitInfo hold at least one
 * book. It trims the list to the configured count and opens a center or bottom dialog. Closing
 * either dialog calls resetState, which clears that data, stops the timer and notifies the
 * listener. Background and foreground calls restart the countdown after a long absence.
 */
package com.cynonor.player.helper;

import android.app.Activity;
import android.app.Dialog;
import android.os.CountDownTimer;
import android.text.TextUtils;

import com.cynonor.player.model.ChapterExitRecommendInfo;
import com.cynonor.player.model.PlayerBackItemInfo;
import com.cynonor.player.model.PlayerBackRecommendInfo;
import com.cynonor.player.ui.dialog.PBRecommendBottomDialog;
import com.cynonor.player.ui.dialog.PBRecommendCenterDialog;
import com.solbeno.goodnovel.AppConst;
import com.solbeno.goodnovel.db.DBUtils;
import com.solbeno.goodnovel.db.entity.Book;
import com.solbeno.goodnovel.db.entity.Chapter;
import com.solbeno.goodnovel.log.GnLog;
import com.solbeno.goodnovel.log.NRTrackLog;
import com.solbeno.goodnovel.net.GnSchedulers;
import com.solbeno.goodnovel.utils.BusEvent;
import com.solbeno.goodnovel.utils.CheckUtils;
import com.solbeno.goodnovel.utils.ListUtils;
import com.solbeno.goodnovel.utils.LogUtils;
import com.solbeno.goodnovel.utils.TimeUtils;
import com.solbeno.goodnovel.utils.rxbus.RxBus;

import java.util.ArrayList;
import java.util.List;

/*
 * 推荐弹窗管理
 * */
public class PBRecommendHelper {

    // 单例实例变量
    public static PBRecommendHelper instance;

    // 当前推荐信息
    public PlayerBackRecommendInfo recommendInfo;

    // 章末退出信息
    public ChapterExitRecommendInfo chapterExitInfo;

    // 定时器，用于处理推荐显示的倒计时
    public CountDownTimer countDownTimer;
    /**
     * Holds the remaining countdown in ms. Each tick takes off 1000, and a finish or reset sets it
     * back to 30000, so a restarted timer resumes from what is left. For example, after 12 ticks
     * it holds 18000 and startCountdown runs an 18-second timer.
     */
    public long countdownMillis = 30000L;

    // 关联的书籍ID
    public String bookId = "";

    /**
     * 推荐是否等待中，默认为false
     */
    public boolean pendingRecommend = false;

    /**
     * 切后台时间
     */
    public long backgroundTime = 0;

    //当前书本
    public String bookName = "";

    //当前章节
    public String chapterName = "";

    //当前章节id
    public String chapterId = "";

    // 监听器接口，用于回调推荐相关事件
    public PBRecommendHelperListener listener;

    /**
     * Only the latest dialog of each kind is held; showing a new one replaces the reference.
     */
    public PBRecommendCenterDialog centerDialog;
    public PBRecommendBottomDialog bottomDialog;

    /**
     * 获取单例实例的静态方法
     * 使用双重检查锁定
     *
     * @return PBRecommendHelper的唯一实例
     */

    public static PBRecommendHelper getInstance() {
        // The instance is created lazily on first request and then shared.
        if (instance == null) {
            synchronized (PBRecommendHelper.class) {
                if (instance == null) {
                    instance = new PBRecommendHelper();
                }
            }
        }
        return instance;
    }

    /**
     * 显示推荐
     *
     * @param activity 当前Activity
     * @param listener 推荐监听器
     * @return 推荐是否成功显示
     */
    public boolean showRecommend(Activity activity, PBRecommendHelperListener listener) {
        // 检查Activity是否已销毁
        if (CheckUtils.activityIsDestroy(activity)) {
            return false;
        }

        // 检查推荐信息是否可用
        if (recommendInfo == null || chapterExitInfo == null || ListUtils.isEmpty(recommendInfo.getRecommendBooks())) {
            // An early false leaves the listener, the AppConst flag and any dialogs unchanged.
            return false;
        }

        // The listener is stored before a dialog opens so that the dialog's onShow call reaches
        // it.
        this.listener = listener;

        // 获取推荐数量和样式
        int number = chapterExitInfo.getRecommendNumber();
        int style = chapterExitInfo.getStyle();

        // 获取推荐书籍列表并限制数量
        List<PlayerBackItemInfo> list = recommendInfo.getRecommendBooks();
        List<PlayerBackItemInfo> realList = new ArrayList<>();
        // Takes at most number books from the front of the list. With number 3 and five books, the
        // first three are shown. With number 0 or below the list is empty, but a dialog is still
        // opened.
        for (int i = 0; i < number && i < list.size(); i++) {
            realList.add(list.get(i));
        }

        // 根据样式显示底部或中心对话框
        if (style == 1) {
            showCenterDialog(activity, realList);
        } else {
            showBottomDialog(activity, realList);
        }

        // These run even when the show method returned early because a dialog of that kind was
        // already open.
        AppConst.pbRecommendShowing = true;
        RxBus.getDefault().post(new BusEvent(510035));
        return true;
    }

    /**
     * 回到前台
     * 切后台超过30分钟时重新开始倒计时，并清除等待推荐状态
     */
    public void onForeground(String bookId) {

        long currentTime = System.currentTimeMillis();
        if (pendingRecommend && !TextUtils.isEmpty(bookId)) {
            // 30 * 60 * 1000 = 1,800,000 ms. Being away 31 minutes restarts the countdown and 29
            // minutes does not. startCountdown still does nothing if recommendInfo is already set.
            if (currentTime - backgroundTime > 30 * 60 * 1000) {//大于30分钟
                setBookId(bookId);
                startCountdown();
            }
        }
        // The pending flag is always cleared, so a repeated foreground call without a new
        // background call does nothing.
        pendingRecommend = false;
    }

    /**
     * 显示底部对话框
     *
     * @param activity Activity
     * @param list     推荐书籍列表
     */
    public final void showBottomDialog(Activity activity, List<PlayerBackItemInfo> list) {
        // An open bottom dialog is left as it is rather than stacked; the data and listener are
        // not pushed to it.
        if (bottomDialog != null && bottomDialog.isShowing()) {
            return;
        }

        bottomDialog = new PBRecommendBottomDialog(activity);
        bottomDialog.setData(list);
        bottomDialog.setListener(new PBRecommendBottomDialog.PBRecommendListener() {
            @Override
            public void onClose() {
                // Closing the dialog resets the whole helper and clears the recommendation data,
                // so the dialog cannot show again until that data is set once more.
                resetStateOf(PBRecommendHelper.this);
            }
        });
        bottomDialog.show();
        if (listener != null) {
            listener.onShow();
        }
    }

    /**
     * 显示中心对话框
     *
     * @param activity Activity
     * @param list     推荐书籍列表
     */
    public final void showCenterDialog(Activity activity, List<PlayerBackItemInfo> list) {
        if (centerDialog != null && centerDialog.isShowing()) {
            return;
        }

        centerDialog = new PBRecommendCenterDialog(activity);
        centerDialog.setData(list);
        // The center dialog takes the listener type declared on the bottom dialog class.
        centerDialog.setListener(new PBRecommendBottomDialog.PBRecommendListener() {
            @Override
            public void onClose() {
                resetStateOf(PBRecommendHelper.this);
            }
        });
        centerDialog.show();
        if (listener != null) {
            listener.onShow();
        }
    }

    /**
     * 如果推荐对话框正在显示，则关闭它
     * 包括关闭中心对话框和底部对话框，并重置相关状态
     */
    public void dismissIfShowing() {
        // 检查中心对话框或底部对话框是否正在显示
        if ((centerDialog != null && centerDialog.isShowing()) || (bottomDialog != null && bottomDialog.isShowing())) {
            // 关闭所有对话框
            dismissDialogs();
            // 重置推荐状态
            resetState();
        }
    }

    /**
     * 开始倒计时和数据加载
     *
     * @param bookId 当前书籍ID
     */
    public void start2(String bookId) {
        // TextUtils.equals treats two nulls as equal. For the same book, the remaining countdown
        // and the loaded data are kept.
        if (!TextUtils.equals(this.bookId, bookId)) {
            // 书籍变化时重置状态
            AppConst.pbRecommendShowing = false;
            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer = null;
            }
            countdownMillis = 30000L;
            recommendInfo = null;
            chapterExitInfo = null;
        }

        // An empty id leaves the stored bookId in place and starts neither the timer nor the
        // database load.
        if (!TextUtils.isEmpty(bookId)) {
            setBookId(bookId);
            startCountdown();
            // The database reads run off the calling thread, and their results are written to the
            // name and chapter fields from that thread.
            GnSchedulers.child(() -> loadBookInfo(bookId));
        }
    }

    /**
     * 设置关联的书籍ID
     *
     * @param bookId 书籍ID
     */
    public void setBookId(String bookId) {
        // Empty ids are ignored, so this method never blanks a stored id.
        if (!TextUtils.isEmpty(bookId)) {
            this.bookId = bookId;
        }
    }

    /**
     * 开始倒计时
     */
    public void startCountdown() {
        //已经有数据不走倒计时
        if (recommendInfo != null) return;

        // Any earlier timer is cancelled first so that only one timer ever changes
        // countdownMillis.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

        countDownTimer = new CountDownTimer(countdownMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // A fixed 1000 is subtracted on each tick rather than using millisUntilFinished,
                // so the stored value follows the tick count.
                countdownMillis = countdownMillis - 1000;
            }

            @Override
            public void onFinish() {
                // Restoring the full 30 seconds makes the next startCountdown begin a fresh
                // countdown.
                countdownMillis = 30000L;
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    countDownTimer = null;
                }
                //有请求数据的不走
                if (recommendInfo == null) {
                    setBookId(bookId);
                }
            }


        };
        countDownTimer.start();
    }


    public final void loadBookInfo(String bookId) {
        Book book = DBUtils.getBookInstance().findBookInfo(bookId);
        if (book != null) {
            if (!TextUtils.isEmpty(book.getBookName())) {
                bookName = book.getBookName();
            }
            long catalogId = book.getCurrentCatalogId();
            Chapter chapter = null;
            // A positive catalog id selects that exact chapter. Otherwise the nearest read chapter
            // is looked up, and if neither is found the first chapter is used.
            if (catalogId > 0) {
                chapter = DBUtils.getChapterInstance().findChapterInfo(bookId, catalogId);
            } else {
                chapter = DBUtils.getChapterInstance().findNearReadedChapter(bookId, catalogId);
            }
            if (chapter == null) {
                chapter = DBUtils.getChapterInstance().findFirstChapter(bookId);
            }
            if (chapter != null) {
                // The chapter id is kept as a string for logging. Name fields are overwritten only
                // with non-empty values, so earlier names can remain.
                chapterId = chapter.id + "";
                if (!TextUtils.isEmpty(chapter.chapterName)) {
                    chapterName = chapter.chapterName;
                }
            }
        }
    }


    /**
     * 记录书籍推荐事件
     *
     * @param block         事件块
     * @param position      在列表中的位置
     * @param recommendBook 推荐项信息
     * @param resType       资源类型
     * @param btnStatus     按钮状态
     */
    public void logBookRecommend(String block, int position, PlayerBackItemInfo recommendBook, int resType, String btnStatus) {
        // The recommended book's fields default to empty strings, so a null item or null getters
        // log as "". The current book's fields are logged as stored.
        String bookIdTemp = "";
        String bookNameTemp = "";
        String chapterIdTemp = "";
        String chapterNameTemp = "";
        if (recommendBook != null) {
            bookIdTemp = TextUtils.isEmpty(recommendBook.getBookId()) ? "" : recommendBook.getBookId();
            bookNameTemp = TextUtils.isEmpty(recommendBook.getBookName()) ? "" : recommendBook.getBookName();
            chapterIdTemp = TextUtils.isEmpty(recommendBook.getRecentChapterId()) ? "" : recommendBook.getRecentChapterId();
            chapterNameTemp = TextUtils.isEmpty(recommendBook.getRecentChapterName()) ? "" : recommendBook.getRecentChapterName();
        }

        NRTrackLog.logPlayerBackRecommendBook(block, position, bookId, bookName, chapterId, chapterName, bookIdTemp, bookNameTemp, chapterIdTemp, chapterNameTemp, resType, btnStatus);
    }

    /**
     * 记录事件
     */
    public void logEvent(String pageId, String pageType, String actionId, String eventType,
                         String resType, String resName, String resId,
                         String operationName, String position, String source,
                         String extendedParam, String paragraphIdx, String paragraphTotal,
                         String sentence, String translateSentence) {
        GnLog.getInstance().logResourceEvent(pageId, pageType, actionId, eventType, "0",
                resType, resName, "0", resId, operationName, position + "", source, "", TimeUtils.getFormatDate(), "", "",
                extendedParam, paragraphIdx, paragraphTotal, sentence, "", translateSentence);
    }


    /**
     * 检查推荐是否已准备好
     *
     * @return 如果推荐信息和章末退出信息都不为null，且推荐书籍列表不为空，则返回true；否则返回false
     */
    public boolean hasRecommendData() {
        // These are the same conditions showRecommend checks before opening a dialog.
        return recommendInfo != null && chapterExitInfo != null && ListUtils.isNotEmpty(recommendInfo.getRecommendBooks());
    }

    /**
     * 关闭所有推荐对话框
     */
    public void dismissDialogs() {
        // Each reference is set to null after close so the next show builds a new dialog.
        if (bottomDialog != null) {
            bottomDialog.close();
            bottomDialog = null;
        }

        if (centerDialog != null) {
            centerDialog.close();
            centerDialog = null;
        }
    }

    /**
     * 释放资源
     */
    public void release() {
        // Unlike resetState, release does not clear the recommendation data, the countdown value
        // or AppConst.pbRecommendShowing.
        if (centerDialog != null) {
            centerDialog.dismiss();
        }
        centerDialog = null;
        if (bottomDialog != null) {
            bottomDialog.dismiss();
        }
        bottomDialog = null;

        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = null;
        // Dropping the listener means a later resetState has no one to notify.
        listener = null;
    }

    /**
     * 检查推荐对话框是否正在显示
     *
     * @return 如果中心对话框或底部对话框中的任何一个正在显示，则返回true；否则返回false
     */
    public boolean isDialogShowing() {
        return (centerDialog != null && centerDialog.isShowing()) || (bottomDialog != null && bottomDialog.isShowing());
    }

    /**
     * 重置推荐状态
     */
    public final void resetState() {
        AppConst.pbRecommendShowing = false;

        // 清除倒计时并释放资源
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

        countdownMillis = 30000L;
        recommendInfo = null;
        chapterExitInfo = null;

        // The listener hears onClose on every reset, whether it comes from a dialog close or from
        // dismissIfShowing.
        if (listener != null) {
            listener.onClose();
        }
    }

    //切换后台的时间
    public void onSwitchToBackground(boolean isSwitchBackground) {
        if (LogUtils.isDebuggable()) {
            LogUtils.e("切换至后台");
        }
        backgroundTime = System.currentTimeMillis();
        // Foreground handling applies only when this was called with true; false cancels any
        // pending restart.
        pendingRecommend = isSwitchBackground;
    }

    /**
     * 监听器接口，用于处理推荐过程中的事件回调
     */
    public interface PBRecommendHelperListener {

        /**
         * 处理推荐显示事件
         * 当推荐对话框显示时调用此方法
         */
        void onShow();

        /**
         * 处理推荐关闭事件
         * 当推荐对话框关闭、推荐状态被重置时调用此方法
         */
        void onClose();
    }

    /**
     * 重置推荐助手的状态
     */
    public static void resetStateOf(PBRecommendHelper pbRecommendHelper) {
        // These static helpers read or write the instance fields directly, with no checks, for
        // whatever instance they are given.
        pbRecommendHelper.resetState();
    }

    /**
     * 获取CountDownTimer实例
     */
    public static CountDownTimer getCountDownTimer(PBRecommendHelper pbRecommendHelper) {
        return pbRecommendHelper.countDownTimer;
    }

    /**
     * 获取关联的书籍ID
     */
    public static String getBookId(PBRecommendHelper pbRecommendHelper) {
        return pbRecommendHelper.bookId;
    }

    /**
     * 获取倒计时剩余时间（毫秒）
     */
    public static long getCountdownMillis(PBRecommendHelper pbRecommendHelper) {
        return pbRecommendHelper.countdownMillis;
    }

    /**
     * 获取PlayerBackRecommendInfo实例
     */
    public static PlayerBackRecommendInfo getRecommendInfo(PBRecommendHelper pbRecommendHelper) {
        return pbRecommendHelper.recommendInfo;
    }

    /**
     * 设置CountDownTimer实例
     */
    public static void setCountDownTimer(PBRecommendHelper pbRecommendHelper, CountDownTimer timer) {
        // Setting a timer here does not cancel the one it replaces.
        pbRecommendHelper.countDownTimer = timer;
    }

    /**
     * 设置倒计时剩余时间（毫秒）
     */
    public static void setCountdownMillis(PBRecommendHelper pbRecommendHelper, long millis) {
        // This value becomes the length of the next timer started by startCountdown.
        pbRecommendHelper.countdownMillis = millis;
    }
}
