/*
 * Loads one chapter for the audio player through BookLoader and turns each load callback into a UI
 * step on the given activity. Outcomes include showing or hiding the loading dialog, going to
 * login, posting an auto-buy event or opening the player, logging and toasting a failure, or
 * sending order data to the unlock page. One shared instance is created lazily.
 */
package com.solbeno.goodnovel.bookload;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseActivity;
import com.solbeno.goodnovel.config.Constants;
import com.solbeno.goodnovel.db.entity.Book;
import com.solbeno.goodnovel.db.entity.Chapter;
import com.solbeno.goodnovel.log.GnLog;
import com.solbeno.goodnovel.model.ChapterOrderInfo;
import com.solbeno.goodnovel.ui.player.PlayerActivity;
import com.solbeno.goodnovel.utils.BusEvent;
import com.solbeno.goodnovel.utils.JumpPageUtils;
import com.solbeno.goodnovel.utils.ListUtils;
import com.solbeno.goodnovel.utils.rxbus.RxBus;
import com.solbeno.goodnovel.view.toast.ToastAlone;

import java.util.HashMap;

public class PlayLoader {
    private static final String TAG = "PlayLoader";
    /**
     * Volatile so that threads reading the field outside the lock see a fully built instance.
     */
    private static volatile PlayLoader instance = null;

    private PlayLoader() {

    }

    public static PlayLoader getInstance() {

        // The outer check skips locking once the instance exists, and the inner check keeps two
        // racing threads from each creating one.
        if (null == instance) {
            synchronized (PlayLoader.class) {
                if (null == instance) {
                    instance = new PlayLoader();
                }
            }
        }
        return instance;
    }

    /**
     * A null context, book or chapter returns at once, so no callback runs and no dialog appears.
     */
    public void loadSingleChapter(BaseActivity context, final Book bookInfo, final Chapter chapterInfo, final boolean needUseRealAutoPay, final boolean needRefresh, final boolean useCache) {
        if (context == null || bookInfo == null || chapterInfo == null) {
            return;
        }
        // Every outcome except onStart dismisses the dialog that onStart showed.
        BookLoader.getInstance().loadSingleChapter(bookInfo, chapterInfo, useCache, needRefresh, false, "PLAYER", new BookLoader.LoadSingleChapterListener() {
            @Override
            public void onStart() {
                context.showLoadingDialog();
            }

            @Override
            public void onStop() {
                context.dismissLoadingDialog();
            }

            @Override
            public void onNeedLogin(ChapterOrderInfo info) {
                context.dismissLoadingDialog();
                JumpPageUtils.lunchLogin(context);
            }

            @Override
            public void onSuccess(ChapterOrderInfo info) {
                context.dismissLoadingDialog();
                // With real auto-pay, the first listed chapter's id goes out on the bus with the
                // auto-buy code and the player is not relaunched.
                if (needUseRealAutoPay) {
                    RxBus.getDefault().post(new BusEvent(Constants.CODE_PLAYER_AUTO_BUY_SUCCESS, info.list.get(0).id));
                } else {
                    PlayerActivity.launchPlayer(context, bookInfo.bookId, chapterInfo.id);
                }
            }

            @Override
            public void onFail(int code, String message) {
                context.dismissLoadingDialog();
                // Logs the book's current catalog id as the chapter id, with failure type 2.
                logFailEvent(bookInfo.bookId, bookInfo.bookName, bookInfo.currentCatalogId, message, 2);
                ToastAlone.showShort(R.string.str_open_book_fail);
            }

            @Override
            public void onNeedOrder(ChapterOrderInfo info) {
                context.dismissLoadingDialog();
                if (info != null && !ListUtils.isEmpty(info.list)) {
                    // The requested chapter is attached, and the data is posted as sticky so the
                    // unlock page opened next can still read it. An empty list opens nothing.
                    info.indexChapter = chapterInfo;
                    RxBus.getDefault().postSticky(info, "chapter_unlock");
                    JumpPageUtils.launchUnlockChapter(context, false, bookInfo.bookId, Constants.PLAYER_PAGE, info.style, info.waitModel);
                }
            }
        });
    }

    /**
     * Gathers the book, chapter, description and type into a map sent under one fixed event name.
     */
    private static void logFailEvent(String bid, String bookName, long cid, String desc, int type) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("bid", bid);
        map.put("bookName", bookName);
        map.put("cid", cid);
        map.put("desc", desc);
        map.put("type", type);
        GnLog.getInstance().logEvent("dksjsb", map);
    }
}
