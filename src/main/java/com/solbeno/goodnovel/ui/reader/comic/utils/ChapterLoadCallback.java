/*
 * Receives BookLoader's single-chapter load events and turns each one into UI: the loading
 * indicator, the recharge page, the multi-chapter pay dialog, the unlock page, login, the reader,
 * or an error toast. It keeps the activity, book, chapter and source it was built with, and
 * ChapterPayListener reads the same fields when the pay dialog is used. onStart shows loading, and
 * every other callback dismisses it before doing anything else.
 */
package com.solbeno.goodnovel.ui.reader.comic.utils;

import android.text.TextUtils;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseActivity;
import com.solbeno.goodnovel.bookload.BookLoader;
import com.solbeno.goodnovel.db.entity.Book;
import com.solbeno.goodnovel.db.entity.Chapter;
import com.solbeno.goodnovel.model.ChapterOrderInfo;
import com.solbeno.goodnovel.model.ChapterPayInfoModel;
import com.solbeno.goodnovel.model.OrderInfo;
import com.solbeno.goodnovel.ui.dialog.AccessRestrictedDialog;
import com.solbeno.goodnovel.ui.reader.comic.activity.ComicReaderActivity;
import com.solbeno.goodnovel.ui.recharge.RechargeDialogActivity;
import com.solbeno.goodnovel.utils.JumpPageUtils;
import com.solbeno.goodnovel.utils.ListUtils;
import com.solbeno.goodnovel.utils.ReaderChaptersPayUtil;
import com.solbeno.goodnovel.utils.rxbus.RxBus;
import com.solbeno.goodnovel.view.toast.ToastAlone;

/**
 * <pre>
 *     desc   : 书籍加载状态
 * </pre>
 */
public class ChapterLoadCallback implements BookLoader.LoadSingleChapterListener {

    public final BaseActivity activity;
    public final Book book;
    public final Chapter chapter;
    /**
     * source is only passed on to the recharge page in onOrderRequired.
     */
    public final String source;

    public ChapterLoadCallback(BaseActivity activity, Book book, Chapter chapter, String source) {
        this.activity = activity;
        this.book = book;
        this.chapter = chapter;
        this.source = source;
    }

    @Override
    public void onStart() {
        activity.showLoading();
    }

    @Override
    public void onStop() {
        activity.dismissLoading();
    }

    @Override
    public void onOrderRequired(ChapterOrderInfo chapterOrderInfo) {
        activity.dismissLoading();
        OrderInfo orderInfo = chapterOrderInfo.orderInfo;
        String unit = chapterOrderInfo.unit;
        // hasMore is true only for per-chapter units where coins plus bonus fall short of the
        // total. For example, 30 coins plus 10 bonus against a total of 50 gives true, while a
        // null orderInfo or any other unit gives false.
        boolean hasMore = false;
        if (orderInfo != null &&
                TextUtils.equals(unit, "CHAPTER") &&
                orderInfo.coins + orderInfo.bonus < orderInfo.amountTotal) {
            hasMore = true;
        }

        // With the popup switch on and a shortfall, the order is posted on "chapter_unlock" and
        // the recharge page opens for the first listed chapter. An empty list posts the order
        // without opening anything.
        if (chapterOrderInfo.popupSwitch == 1 && hasMore) {
            RxBus.getDefault().post(chapterOrderInfo, "chapter_unlock");
            if (!ListUtils.isEmpty(chapterOrderInfo.list)) {
                Chapter firstChapter = chapterOrderInfo.list.get(0);
                RechargeDialogActivity.launchRecharge(activity,
                        book.bookId, book.cover, book.bookName, "" + firstChapter.id, source, book.lengthType);
            }
        } else {
            ChapterPayInfoModel chapterPayInfoModel = chapterOrderInfo.multiChapterPurchaseMoneyResponse;
            // The multi-chapter pay dialog is tried only while the static chaptersPayFlag is set
            // and a pay model exists. Once the dialog is shown the method returns, so the unlock
            // page is not opened as well.
            if (ReaderChaptersPayUtil.chaptersPayFlag && chapterPayInfoModel != null) {
                if (!ListUtils.isEmpty(chapterPayInfoModel.getList()) && ReaderChaptersPayUtil.chaptersContextType(activity)) {
                    if (activity != null && !activity.isFinishing()) {
                        ReaderChaptersPayUtil.showReaderChaptersPayDialog(activity, chapterPayInfoModel, chapterOrderInfo.showType).setOnItemClickAdapterListener(new ChapterPayListener(this, chapterOrderInfo));
                        ReaderChaptersPayUtil.showChaptersPayDialog();
                        //拉起
                        return;
                    }
                }
                //没有完全显示
                ReaderChaptersPayUtil.logDialogUnShow(chapterPayInfoModel.getId(), chapterPayInfoModel.getName());


            }
            // Reached when the popup path is not taken and the pay dialog was not shown. That
            // covers a cleared flag or a missing model, and also an empty list, a failed context
            // check or a finishing activity.
            ComicReaderUtils.showOrder(activity, chapterOrderInfo, chapter, false, book.bookId);
        }
    }

    @Override
    public void onLoginRequired(ChapterOrderInfo chapterOrderInfo) {
        activity.dismissLoading();
        JumpPageUtils.lunchLogin(activity);
    }

    @Override
    public void onLoadSuccess(ChapterOrderInfo chapterOrderInfo) {
        activity.dismissLoading();
        // The reader is launched at the chapter this callback was created for.
        ComicReaderActivity.launch(activity, book.bookId, chapter.id);
    }

    @Override
    public void onLoadError(int errorCode, String errorMsg) {
        activity.dismissLoading();
        // Errors are logged as type 2, using the book's currentCatalogId as the chapter id, before
        // any message is shown.
        ComicReaderUtils.logOpenFail(book.bookId, book.bookName, book.currentCatalogId,
                errorMsg, 2);
        // Code 994 opens the access-restricted dialog only while the activity is alive. Code 10001
        // shows the server message when it is non-empty. Anything else, including 10001 with an
        // empty message, shows the generic open-failed text.
        if (errorCode == 994) {
            if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                new AccessRestrictedDialog(activity, 1, false, book.bookId).show();
            }
        } else if (errorCode == 10001 && !TextUtils.isEmpty(errorMsg)) {
            ToastAlone.showShort(errorMsg);
        } else {
            ToastAlone.showShort(R.string.str_open_book_fail);
        }
    }
}
