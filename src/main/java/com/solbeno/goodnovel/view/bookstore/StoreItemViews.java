package com.solbeno.goodnovel.view.bookstore;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.solbeno.goodnovel.model.LogInfo;
import com.solbeno.goodnovel.model.PromotionInfo;
import com.solbeno.goodnovel.model.StoreItemInfo;
import com.solbeno.goodnovel.utils.ImageLoaderUtils;
import com.solbeno.goodnovel.utils.JumpPageUtils;
import com.solbeno.goodnovel.utils.ListUtils;
import com.solbeno.goodnovel.utils.TextViewUtils;

import java.util.List;

/**
 * The click and exposure steps the store's item views share. Each view keeps its own log fields
 * and report method, and hands that method in as a {@link Report}.
 */
final class StoreItemViews {

    /**
     * A view's report method: "1" reports the exposure, "2" the click.
     */
    interface Report {
        void send(String eventName);
    }

    private StoreItemViews() {
    }

    /**
     * Opens item by its action type, then reports the click ("2"); nothing while no item is bound.
     */
    static void openItem(Context context, StoreItemInfo item, LogInfo logInfo, Report report) {
        if (item != null) {
            open(context, item.getActionType(), item.getAction(), item.getBookId(), logInfo, report);
        }
    }

    /**
     * As openItem, but the item always opens as a book.
     */
    static void openItemAsBook(Context context, StoreItemInfo item, LogInfo logInfo, Report report) {
        if (item != null) {
            open(context, "BOOK", item.getAction(), item.getBookId(), logInfo, report);
        }
    }

    /**
     * Opens the book bookId by actionType ("BOOK", "READER"), then reports the click ("2"); nothing
     * while no book is bound.
     */
    static void openBook(Context context, String actionType, String bookId, LogInfo logInfo, Report report) {
        if (bookId != null) {
            open(context, actionType, null, bookId, logInfo, report);
        }
    }

    private static void open(Context context, String actionType, String action, String bookId, LogInfo logInfo,
                             Report report) {
        JumpPageUtils.storeCommonClick(context, actionType, action, bookId, null, null, null, logInfo);
        report.send("2");
    }

    /**
     * Shows the item's cover, name and score.
     */
    static void showBook(Context context, StoreItemInfo item, ImageView cover, TextView name, TextView score) {
        ImageLoaderUtils.with(context).displayBookCover(item.getCover(), cover);
        TextViewUtils.setText(name, item.getBookName());
        TextViewUtils.setText(score, item.getRatings());
    }

    /**
     * Shows the first label in labelView, and hides labelView when there is none.
     */
    static void showFirstLabel(TextView labelView, List<String> labels) {
        if (!ListUtils.isEmpty(labels)) {
            labelView.setVisibility(View.VISIBLE);
            TextViewUtils.setText(labelView, labels.get(0));
        } else {
            labelView.setVisibility(View.GONE);
        }
    }

    /**
     * Shows a promotion's reduction as "N% OFF", and hides discountView when there is none.
     */
    static void showDiscount(TextView discountView, PromotionInfo promotionInfo) {
        if (promotionInfo != null && promotionInfo.getReductionRatio() > 0) {
            discountView.setVisibility(View.VISIBLE);
            discountView.setText(promotionInfo.getReductionRatio() + "% OFF");
        } else {
            discountView.setVisibility(View.GONE);
        }
    }
}
