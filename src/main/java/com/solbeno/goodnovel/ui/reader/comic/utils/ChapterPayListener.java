/*
 * Handles choices made in the multi-chapter pay dialog opened from
 * ChapterLoadCallback.onOrderRequired. It uses that callback's activity, book and chapter, plus
 * the order info that triggered the dialog.
 */
package com.solbeno.goodnovel.ui.reader.comic.utils;

import com.solbeno.goodnovel.model.ChapterOrderInfo;
import com.solbeno.goodnovel.model.ChapterPayModel;
import com.solbeno.goodnovel.model.RechargeMoneyInfo;
import com.solbeno.goodnovel.ui.dialog.ReaderChaptersPayDialog;
import com.solbeno.goodnovel.utils.ReaderChaptersPayUtil;
import com.solbeno.goodnovel.utils.RechargeUtils;

public class ChapterPayListener implements ReaderChaptersPayDialog.OnItemClickAdapterListener {

    public final ChapterLoadCallback loadCallback;
    public final ChapterOrderInfo info;

    public ChapterPayListener(ChapterLoadCallback loadCallback, ChapterOrderInfo info) {
        this.loadCallback = loadCallback;
        this.info = info;
    }

    @Override
    public void onPayByChapter() {
        // Clearing the static flag makes later onOrderRequired calls skip the pay dialog for as
        // long as it stays false. The ordinary unlock page then opens for this order.
        ReaderChaptersPayUtil.chaptersPayFlag = false;
        ComicReaderUtils.showOrder(loadCallback.activity, info, loadCallback.chapter, false, loadCallback.book.bookId);
    }

    @Override
    public void onRechargeItemClick(ChapterPayModel item) {
        if (item == null) {
            return;
        }
        // A null item is ignored above. The recharge targets this book, the chosen money package
        // and product, starting at the current chapter. The range up to the item's end chapter is
        // recorded in ReaderChaptersPayUtil before recharging.
        RechargeMoneyInfo rechargeMoneyInfo = new RechargeMoneyInfo();
        rechargeMoneyInfo.setConsumeRefId(loadCallback.book.bookId);
        rechargeMoneyInfo.setId(item.getMoneyId());
        rechargeMoneyInfo.setProductId(item.getProductId());
        rechargeMoneyInfo.setStartChapterId("" + loadCallback.chapter.id);
        ReaderChaptersPayUtil.setIsAddBook(loadCallback.book.isAddBook == 1);
        ReaderChaptersPayUtil.logDialogItemClick(loadCallback.book.bookId, item.getCurrentPrice(), item.getMoneyId());
        ReaderChaptersPayUtil.setUpdateChapterInfo(loadCallback.book.bookId, loadCallback.chapter.id, item.getEndChapterId());
        RechargeUtils.recharge(loadCallback.activity, rechargeMoneyInfo, false,
                "READER", "2", "chapterscztc",
                null, null, false, 5);
    }
}
