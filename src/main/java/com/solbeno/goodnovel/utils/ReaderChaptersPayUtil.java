/*
 * Holds static state for the reader's paid-chapter flow. setUpdateChapterInfo records a book and a
 * chapter range, and updateChapterList then fetches that range into the chapter DB and puts the
 * book on the shelf unless isAddBook is set. showReaderChaptersPayDialog builds the purchase
 * dialog, optionally rewriting its prices into the store's local currency, and keeps it in a
 * static field. showChaptersPayDialog and dismissChaptersPayDialog act on that field. The
 * remaining methods log dialog events and test whether a context is one of the reader screens.
 */
package com.solbeno.goodnovel.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import com.lib.recharge.bean.LocalizationInfo;
import com.solbeno.goodnovel.AppContext;
import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseActivity;
import com.solbeno.goodnovel.base.BaseDialog;
import com.solbeno.goodnovel.bookload.BookLoader;
import com.solbeno.goodnovel.db.DBUtils;
import com.solbeno.goodnovel.db.entity.Book;
import com.solbeno.goodnovel.db.entity.Chapter;
import com.solbeno.goodnovel.log.GHUtils;
import com.solbeno.goodnovel.log.GnLog;
import com.solbeno.goodnovel.model.ChapterListInfo;
import com.solbeno.goodnovel.model.ChapterPayInfoModel;
import com.solbeno.goodnovel.model.ChapterPayModel;
import com.solbeno.goodnovel.model.ShelfAdded;
import com.solbeno.goodnovel.net.BaseObserver;
import com.solbeno.goodnovel.net.GnSchedulers;
import com.solbeno.goodnovel.net.RequestApiLib;
import com.solbeno.goodnovel.ui.dialog.ReaderChaptersPayDialog;
import com.solbeno.goodnovel.ui.reader.ReaderActivity;
import com.solbeno.goodnovel.ui.reader.ReaderCatalogActivity;
import com.solbeno.goodnovel.ui.reader.comic.activity.ComicReaderActivity;
import com.solbeno.goodnovel.ui.reader.comic.activity.ComicReaderCatalogActivity;
import com.solbeno.goodnovel.view.toast.ToastAlone;
import com.solbeno.goodnovel.viewmodels.AppViewModel;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class ReaderChaptersPayUtil {

    public static boolean chaptersPayFlag = false;
    public static String bookId;
    public static long firstChapterId = 0;
    /**
     * With the default of 0 for both ids, neither chapter is normally found locally, so the range
     * falls back to a single chapter.
     */
    public static long lastChapterId = 0;
    /**
     * Only setIsAddBook changes this flag; addBookToSelf does not set it after adding.
     */
    public static boolean isAddBook = false;
    public static List<LocalizationInfo> localizationInfoList;
    /**
     * The dialog holds its Context and stays referenced here until dismissChaptersPayDialog clears
     * the field.
     */
    @SuppressLint("StaticFieldLeak")
    public static ReaderChaptersPayDialog chaptersPayDialog;

    /**
     * Returns the two-character array ['.', ','] for CLP and COP only, and null for any other,
     * null or empty code.
     */
    public static char[] getCurrencySeparator(String currCode) {
        if (!TextUtils.isEmpty(currCode)) {
            switch (currCode) {
                case "CLP":
                case "COP": {
                    char[] separator = new char[2];
                    separator[0] = '.';
                    separator[1] = ',';
                    return separator;
                }
            }
        }
        return null;
    }
    /**
     * Must run before updateChapterList or addBookToSelf, since both read these static fields
     * instead of taking parameters.
     */
    public static void setUpdateChapterInfo(String bookId, long firstChapterId, long lastChapterId) {
        ReaderChaptersPayUtil.bookId = bookId;
        ReaderChaptersPayUtil.firstChapterId = firstChapterId;
        ReaderChaptersPayUtil.lastChapterId = lastChapterId;
    }
    public static void updateChapterList() {
        if (LogUtils.isDebuggable()) {
            LogUtils.d("DETAIL: 加载章节目录");
        }
        Chapter firstLocalChapter = DBUtils.getChapterInstance().findChapterInfo(bookId, firstChapterId);
        Chapter lastLocalChapter = DBUtils.getChapterInstance().findChapterInfo(bookId, lastChapterId);
        // The diff stays 0 if either chapter is missing from the local DB, so only one chapter is
        // requested. With local indices 10 and 14, diff is 4 and 5 chapters are requested starting
        // at firstChapterId.
        int diff = 0;
        if (firstLocalChapter != null && lastLocalChapter != null) {
            diff = lastLocalChapter.index - firstLocalChapter.index;
        }
        RequestApiLib.getInstance().getChapterList(bookId, diff + 1, firstChapterId, new BaseObserver<ChapterListInfo>() {
            @Override
            public void onNetError(int code, String msg) {
                ToastAlone.showShort(R.string.hw_network_connection_no);
            }

            @Override
            public void onNetSuccess(ChapterListInfo response) {
                if (response == null) {
                    return;
                }

                // The book id is read from the static field when the response arrives, so it
                // reflects any setUpdateChapterInfo call made while the request was pending.
                BookLoader.getInstance().updateChapterDB(response.list, getBookId(), false);
            }
        });
        // The shelf add starts right after the request is issued and does not wait for the chapter
        // list response.
        if (!isAddBook) {
            addBookToSelf();
        }
    }
    public static String getBookId() {
        return bookId;
    }
    public static void addBookToSelf() {
        if (TextUtils.isEmpty(bookId)) {
            return;
        }
        // The server call only reports errors; the local shelf update below is scheduled at once,
        // whatever the server result.
        RequestApiLib.getInstance().addToShelf(bookId,
                new BaseObserver<ShelfAdded>() {
                    @Override
                    public void onNetError(int code, String msg) {
                        ErrorUtils.errorToast(code, msg, "");
                    }

                    @Override
                    public void onNetSuccess(final ShelfAdded resultInfo) {

                    }
                });
        GnSchedulers.main(new Runnable() {
            @Override
            public void run() {
                Book bookInfo = DBUtils.getBookInstance().findBookInfo(getBookId());
                // If the book is not in the local DB, nothing is marked as added.
                if (bookInfo != null) {
                    JSONObject readerFrom = GHUtils.whiteObj;
                    if (readerFrom != null) {
                        bookInfo.readerFrom = readerFrom.toString();
                    }
                    bookInfo.isAddBook = 1;
                    bookInfo.bookMark = "normal";
                    bookInfo.initStatus = 2;
                    DBUtils.getBookInstance().addShelfAndUpdateBook(bookInfo);
                }
            }
        });
    }

    public static void setIsAddBook(boolean addBook) {
        ReaderChaptersPayUtil.isAddBook = addBook;
    }

    /**
     * For each pay item, finds the first localization entry with the same product id. It sets the
     * current price to the store's formatted price and scales the origin price by k = local price
     * / current price number. For example, a local price of 1.99 with a current number of 2 gives
     * k = 0.995, so an origin number of 4 becomes 3.98. Items are changed in place and the same
     * list is returned. Any exception ends the loop, and items already processed keep their new
     * values.
     */
    public static List<ChapterPayModel> amountConversion(List<ChapterPayModel> list, List<LocalizationInfo> localizationInfos) {
        try {
            for (ChapterPayModel chapterPayModel : list) {
                for (LocalizationInfo localizationInfo : localizationInfos) {
                    double k = 1.0d;
                    // This runs for every entry before the product match, so a formatted price
                    // that breaks the substring aborts the whole conversion.
                    String currencyUnit = localizationInfo.getFormattedPrice().substring(0, StringUtil.findFirstIndexNumberOfStr(localizationInfo.getFormattedPrice()));
                    if (TextUtils.equals(chapterPayModel.getProductId(), localizationInfo.getProductId())) {
                        long priceAmountMicros = localizationInfo.getPriceAmountMicros();
                        String localFormatPrice = "";
                        if (TextUtils.equals("IDR", localizationInfo.getPriceCurrencyCode())) {
                            // Micros divided by 1e6 give rupiah, and a further division by 1000
                            // gives thousands shown with "rb". For example, 15000000000 micros
                            // becomes 15.0. The division is done in float.
                            double idrRate = (priceAmountMicros / 1000000f / 1000f);
                            // A current price of 0 makes k infinite or NaN. With an infinite k and
                            // a positive origin, new BigDecimal throws, and the outer catch stops
                            // the conversion.
                            k = idrRate / chapterPayModel.getCurrentPriceNum();
                            localFormatPrice = ConversionUtils.dealIDNumFormat(idrRate) + "rb";
                        } else {
                            k = (priceAmountMicros / 1000000f) / chapterPayModel.getCurrentPriceNum();
                            localFormatPrice = localizationInfo.getFormattedPrice();
                        }

                        if (!TextUtils.isEmpty(localFormatPrice)) {
                            chapterPayModel.setCurrentPrice(localFormatPrice);
                        }

                        // A zero or negative scaled origin leaves the item's original-price text
                        // untouched.
                        if (chapterPayModel.getOriginPriceNum() * k > 0) {
                            double originMoney = chapterPayModel.getOriginPriceNum() * k;
                            BigDecimal bigDecimal = new BigDecimal(originMoney);
                            // ROUND_UP rounds away from zero, so 3.981 becomes 3.99.
                            double doublePrice = bigDecimal.setScale(2, BigDecimal.ROUND_UP).doubleValue();
                            // The pattern prints two to three decimals, using the app's decimal
                            // symbols.
                            DecimalFormat df = new DecimalFormat( "0.00#" );
                            df.setDecimalFormatSymbols(AppContext.getSymbols());
                            if (TextUtils.equals("IDR", localizationInfo.getPriceCurrencyCode())) {
                                String localeFormatOldPrice = currencyUnit + " " + df.format(doublePrice) + "rb";
                                chapterPayModel.setOrignPrice(localeFormatOldPrice);
                            } else {
                                String localeFormatOldPrice = currencyUnit + " " + df.format(doublePrice);
                                chapterPayModel.setOrignPrice(localeFormatOldPrice);
                            }
                        }
                        break;
                    }
                }
            }
        } catch (Exception e) {
            LogUtils.d(e.getMessage());
        }
        return list;
    }

    /**
     * Returns false for null and for any context other than the four reader and catalog
     * activities.
     */
    public static boolean chaptersContextType(Context context) {
        if (context != null) {
            return context instanceof ReaderActivity || context instanceof ReaderCatalogActivity
                    || context instanceof ComicReaderActivity || context instanceof ComicReaderCatalogActivity;
        } else {
            return false;
        }
    }

    public static void dismissChaptersPayDialog() {
        // Copies the field locally and nulls it after dismissing, so a later showChaptersPayDialog
        // does nothing until a new dialog is built.
        BaseDialog dialog = chaptersPayDialog;
        if (dialog != null) {
            dialog.dismiss();
            chaptersPayDialog = null;
        }
    }

    public static void showChaptersPayDialog() {
        if (chaptersPayDialog != null) {
            chaptersPayDialog.showDialog();
        }
    }

    /**
     * Replaces the static dialog without dismissing any previous one, and does not show it. Prices
     * are localized only for pay type 1, a BaseActivity context and a non-empty localization list;
     * amountConversion edits chapters.getList() before setData receives it.
     */
    public static ReaderChaptersPayDialog showReaderChaptersPayDialog(Context context, ChapterPayInfoModel chapters, int chaptersPayType) {

        chaptersPayDialog = new ReaderChaptersPayDialog(context);
        if (context instanceof BaseActivity) {
            AppViewModel appViewModel = ((BaseActivity) context).getAppViewModel();
            if (chaptersPayType == 1 && appViewModel != null && appViewModel.getLocalizationInfos() != null && !ListUtils.isEmpty(appViewModel.getLocalizationInfos().getValue())) {
                amountConversion(chapters.getList(), appViewModel.getLocalizationInfos().getValue());
            }
        }
        chaptersPayDialog.setData(chapters);
        return chaptersPayDialog;
    }
    public static void logDialogUnShow(String dialogId, String dialogName) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", dialogId);
        map.put("name", dialogName);
        map.put("isShow", "2");
        GnLog.getInstance().logEvent("chaptersPayShow", map);
    }
    /**
     * The product id is sent under the key "moneyId".
     */
    public static void logDialogItemClick(String bookId, String currentPrice, String productId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("bookId", bookId);
        map.put("currentPrice", currentPrice);
        map.put("moneyId", productId);
        GnLog.getInstance().logClick("dzgmtc","chaptersPayItem", null,map);
    }
}
