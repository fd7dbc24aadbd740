/*
 * Runs the unlock screen for a chapter or a whole book. If the chapter is already available, it
 * opens the reader or player. Otherwise it buys the chapter through BookLoader, orders the whole
 * book through RequestApiLib, or opens a recharge page. The fields bookId, cid, unit,
 * reductionRatio and style are shared state written by setBidAndCid, setBookUnit, recharge,
 * toBuyBook and toOrder, and the two logging helpers read them, so each log carries whatever the
 * most recent setter left. Loading is signalled by setIsNoData(true) and setIsNoData(false),
 * routed through GnSchedulers.main. Recharge plans can be preloaded into the "recharge" DB cache,
 * with a network fetch as fallback.
 */
package com.solbeno.goodnovel.viewmodels;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.lib.http.model.BaseEntity;
import com.lib.player.PlayerManager;
import com.solbeno.goodnovel.AppConst;
import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseActivity;
import com.solbeno.goodnovel.base.BaseViewModel;
import com.solbeno.goodnovel.bookload.BookLoader;
import com.solbeno.goodnovel.cache.CacheObserver;
import com.solbeno.goodnovel.cache.DBCache;
import com.solbeno.goodnovel.config.Constants;
import com.solbeno.goodnovel.db.DBUtils;
import com.solbeno.goodnovel.db.entity.Book;
import com.solbeno.goodnovel.db.entity.Cache;
import com.solbeno.goodnovel.db.entity.Chapter;
import com.solbeno.goodnovel.log.AdjustLog;
import com.solbeno.goodnovel.log.GHUtils;
import com.solbeno.goodnovel.log.GnLog;
import com.solbeno.goodnovel.model.ChapterOrderInfo;
import com.solbeno.goodnovel.model.RechargeInfo;
import com.solbeno.goodnovel.model.RechargeMoneyInfo;
import com.solbeno.goodnovel.net.BaseObserver;
import com.solbeno.goodnovel.net.GnSchedulers;
import com.solbeno.goodnovel.net.RequestApiLib;
import com.solbeno.goodnovel.ui.player.PlayerActivity;
import com.solbeno.goodnovel.ui.reader.ReaderActivity;
import com.solbeno.goodnovel.utils.BusEvent;
import com.solbeno.goodnovel.utils.DeviceUtils;
import com.solbeno.goodnovel.utils.ErrorUtils;
import com.solbeno.goodnovel.utils.GsonUtils;
import com.solbeno.goodnovel.utils.JsonUtils;
import com.solbeno.goodnovel.utils.JumpPageUtils;
import com.solbeno.goodnovel.utils.ListUtils;
import com.solbeno.goodnovel.utils.LogUtils;
import com.solbeno.goodnovel.utils.RechargeUtils;
import com.solbeno.goodnovel.utils.SpData;
import com.solbeno.goodnovel.utils.rxbus.RxBus;
import com.solbeno.goodnovel.view.toast.ToastAlone;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;

public class UnlockChapterViewModel extends BaseViewModel {

    private String bookId;
    private long cid;
    private String unit;
    /**
     * Only toOrder changes this from 0. logRechargeEvent logs it with a percent sign, so 20 is
     * logged as "20%".
     */
    private int reductionRatio = 0;
    /**
     * Stored by recharge, toBuyBook and toOrder only so that logRechargeClick can log it.
     */
    private int style;

    /**
     * Written only by orderBook's callbacks: true after the book order succeeds, false when it
     * fails.
     */
    public MutableLiveData<Boolean> isUnlockBookSuccess = new MutableLiveData<>();

    public UnlockChapterViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Sets the ids that the logging helpers read and leaves unit as it was.
     */
    public void setBidAndCid(String bookId, long cid) {
        this.bookId = bookId;
        this.cid = cid;
    }

    /**
     * Sets the book id and the unit ("BOOK" or others) that the logging helpers report.
     */
    public void setBookUnit(String bookId, String unit) {
        this.bookId = bookId;
        this.unit = unit;
    }

    /**
     * Maps fromPage to "PLAYER" only for Constants.PLAYER_PAGE; every other value gives "READER".
     * The bookId argument goes to the recharge page, while the logged bid comes from the field.
     * The click is logged as type 2.
     */
    public void recharge(Activity activity, String bookId, int style, int fromPage) {
        this.style = style;
        String from = "READER";
        if (fromPage == Constants.PLAYER_PAGE) {
            from = "PLAYER";
        }
        JumpPageUtils.launchRecharge(activity, bookId, true, from);
        logRechargeClick(2, from);
    }

    /**
     * Packs the three ids into a new RechargeMoneyInfo and hands it to RechargeUtils.recharge,
     * using the same READER/PLAYER mapping as recharge. The click is logged as type 3.
     */
    public void toBuyBook(Activity activity, String moneyId, String consumeRefId, String productId, int style, int fromPage) {
        this.style = style;
        RechargeMoneyInfo rechargeMoneyInf = new RechargeMoneyInfo();
        rechargeMoneyInf.setId(moneyId);
        rechargeMoneyInf.setConsumeRefId(consumeRefId);
        rechargeMoneyInf.setProductId(productId);

        String from = "READER";
        if (fromPage == Constants.PLAYER_PAGE) {
            from = "PLAYER";
        }
        RechargeUtils.recharge(activity, rechargeMoneyInf, true, from, null);
        logRechargeClick(3, from);
    }

    //reader/player
    public void goReader(BaseActivity activity, String bookId, long cid) {
        // A null activity makes this a no-op. Otherwise the reader starts and the calling activity
        // is finished, so the unlock screen closes.
        if (activity != null) {
            ReaderActivity.launch(activity, bookId, cid);
            activity.finish();
        }
    }

    public void goPlayer(BaseActivity activity, String bookId, long cid) {
        // Same contract as goReader, but it starts the player.
        if (activity != null) {
            PlayerActivity.launchPlayer(activity, bookId, cid);
            activity.finish();
        }
    }

    /**
     * Opens an available chapter straight away, or else buys it through BookLoader and navigates
     * once the purchase succeeds. A null chapter, or a book that is not in the local DB, returns
     * with nothing done. Note that the unit parameter shadows the field, so the logs keep the
     * field's unit.
     */
    public void toOrder(Chapter chapter, boolean isChapterReadOrPlay,
                        boolean readerOrder, String unit, int style,
                        boolean isCountFinish, BaseActivity mBaseActivity, int reductionRatio,
                        int fromPage, boolean isNeedLogin) {
        if (chapter == null) {
            return;
        }
        // These fields are stored before the DB lookup, so they already describe this chapter even
        // if the book lookup then returns early.
        this.style = style;
        this.reductionRatio = reductionRatio;
        bookId = chapter.bookId;
        cid = chapter.id;
        Book bookInfo = DBUtils.getBookInstance().findBookInfo(bookId);
        if (bookInfo == null) {
            return;
        }
        // An available chapter needs no purchase and nothing is logged. Only a non-empty
        // chapter.bookId is allowed to navigate.
        if (chapter.isAvailable()) {
            if (TextUtils.isEmpty(chapter.bookId)) {
                return;
            }
            // The global entry-way marker is set before launching, so the opened screen sees
            // "changeChapter".
            AppConst.BOOK_ENTER_WAY = "changeChapter";
            if (fromPage == Constants.PLAYER_PAGE) {
                goPlayer(mBaseActivity, bookInfo.bookId, chapter.id);
            } else {
                goReader(mBaseActivity, chapter.bookId, chapter.id);
                // Only the reader path tells the player about the chapter; the player path is
                // already opening it.
                checkAndAddPlayer(chapter.bookId, chapter.id);
            }
        } else {
            String from = "READER";
            if (fromPage == Constants.PLAYER_PAGE) {
                from = "PLAYER";
            }
            // from is reassigned above, so it is not effectively final. This copy is what the
            // anonymous listener captures.
            String finalFrom = from;
            // Click type 1 marks a purchase started from toOrder.
            logRechargeClick(1, from);
            BookLoader.getInstance().loadSingleChapter(bookInfo, chapter, readerOrder, true,
                    isNeedLogin, from, new BookLoader.LoadSingleChapterListener() {
                        @Override
                        public void onStart() {
                            // Loading shown here is hidden by whichever of the terminal callbacks
                            // below runs, since each one calls dismissLoading first.
                            showLoading();
                        }

                        @Override
                        public void onStop() {
                            dismissLoading();
                        }

                        @Override
                        public void onNeedLogin(ChapterOrderInfo orderInfo) {
                            dismissLoading();
                            // Opens the login screen on mBaseActivity. The chapter is not bought,
                            // and nothing is logged here.
                            JumpPageUtils.lunchLogin(mBaseActivity);
                        }

                        @Override
                        public void onSuccess(ChapterOrderInfo orderInfo) {
                            dismissLoading();
                            if (orderInfo != null) {
                                List<Chapter> list = orderInfo.list;
                                // Writes the chapters returned by the order into the local DB
                                // before navigating, so the opened screen can find the newly
                                // unlocked chapter.
                                BookLoader.getInstance().updateChapterDB(list, bookId, false);
                            }
                            // readerOrder switches auto-pay on for this book and clears its
                            // cancel-auto-order tag. Because this runs before the log call, the
                            // logged autopay reads true.
                            if (readerOrder) {
                                DBUtils.getBookInstance().setAutoPay(bookId, true);
                                SpData.setCancelAutoOrderTag(bookId, false);
                            }
                            // A successful purchase also puts the book on the shelf and sends the
                            // two AdjustLog events.
                            DBUtils.getBookInstance().addBookShelf(bookId);
                            AdjustLog.logAddShelf();
                            AdjustLog.logAddToWishlistEvent(bookInfo.getBookName(), bookInfo.getBookId());

                            // result 1 means success and sourceType 1 means chapter unit, per
                            // logRechargeEvent's parameter notes.
                            logRechargeEvent(1, 1, true, finalFrom);
                            AppConst.BOOK_ENTER_WAY = "changeChapter";
                            if (fromPage == Constants.PLAYER_PAGE) {
                                goPlayer(mBaseActivity, bookInfo.bookId, chapter.id);
                            } else {
                                goReader(mBaseActivity, bookInfo.bookId, chapter.id);
                                checkAndAddPlayer(bookInfo.bookId, chapter.id);
                            }
                            // Compares the captured unit parameter. When it is "BOOK",
                            // CODE_CHANGE_DETAIL_BTN is posted on the RxBus.
                            if (TextUtils.equals(unit, "BOOK")) {
                                RxBus.getDefault().post(new BusEvent(Constants.CODE_CHANGE_DETAIL_BTN));
                            }
                        }

                        @Override
                        public void onFail(int code, String msg) {
                            dismissLoading();
                            // result 2 means failure. A toast then shows the server message, with
                            // str_fail as the default.
                            logRechargeEvent(2, 1, true, finalFrom);
                            ErrorUtils.errorToast(code, msg, R.string.str_fail);
                        }

                        @Override
                        public void onNeedOrder(ChapterOrderInfo orderInfo) {
                            dismissLoading();
                            // The wait-failed toast is shown and the screen finished only when
                            // isCountFinish is true. Otherwise the loading is just hidden and the
                            // screen stays.
                            if (isCountFinish) {
                                ToastAlone.showShort(R.string.str_wait_fail);
                                mBaseActivity.finish();
                            }
                        }
                    });
        }
    }

    /**
     * Posts CODE_ADD_CHAPTER_TO_PLAYERE with the chapter id only when PlayerManager's current book
     * id is non-empty and equals bookId. A null or empty current id, or a different book, posts
     * nothing.
     */
    private void checkAndAddPlayer(String bookId, long chapterId) {
        if (!TextUtils.isEmpty(PlayerManager.getInstance().mCurrentBookId) &&
                PlayerManager.getInstance().mCurrentBookId.equals(bookId)) {
            RxBus.getDefault().post(new BusEvent(Constants.CODE_ADD_CHAPTER_TO_PLAYERE, Long.valueOf(chapterId)));
        }
    }

    /**
     * Orders the whole book. The gh params from getGhParams, plus "from", are serialised to JSON
     * as ghInfo. The outcome goes to isUnlockBookSuccess and is logged with sourceType 2.
     */
    public void orderBook(Context context, String bookId, int fromPage) {
        showLoading();
        String from = "READER";
        if (fromPage == Constants.PLAYER_PAGE) {
            from = "PLAYER";
        }
        HashMap<String, Object> map = getGhParams(context);
        map.put("from", from);
        String ghInfo = JsonUtils.getJSONObjectFromMap(map);
        String finalFrom = from;
        RequestApiLib.getInstance().orderBook(bookId, ghInfo, new BaseObserver<BaseEntity>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                // The disposable is kept in rxObManager alongside this view model's other
                // subscriptions.
                rxObManager.add(d);
            }

            @Override
            protected void onNetSuccess(BaseEntity baseEntity) {
                // Refreshes the chapter list through updateChapter with cid 0 before publishing
                // success. An empty bookId skips the refresh but still reports true.
                updateChapter(bookId, 0L);
                dismissLoading();
                isUnlockBookSuccess.setValue(true);
                logRechargeEvent(1, 2, true, finalFrom);
            }

            @Override
            protected void onNetError(int code, String msg) {
                dismissLoading();
                // Publishing false lets observers react to the failure, separately from the toast.
                isUnlockBookSuccess.setValue(false);
                ErrorUtils.errorToast(code, msg, R.string.str_unlock_fail);
                logRechargeEvent(2, 2, true, finalFrom);
            }

        });
    }

    /**
     * 打点log
     *
     * @param result     支付结果 1成功，2失败
     * @param sourceType 章节单位来源 1章节，2本
     * @param isShow     confirm
     * @param from       入口
     */
    private void logRechargeEvent(int result, int sourceType, boolean isShow, String from) {
        // Only result, sourceType, isShow and from come from the arguments; every other entry
        // reads the fields or the DB at call time. For example, reductionRatio 15 logs "15%", and
        // autopay reflects the DB after any setAutoPay call made just before.
        HashMap<String, Object> map = new HashMap<>();
        map.put("result", result);
        map.put("prepage", GnLog.getInstance().getPrev());
        map.put("autopay", DBUtils.getBookInstance().isAutoPayByBookId(bookId));
        map.put("confirm", isShow);
        map.put("bid", bookId);
        map.put("cid", cid);
        map.put("unit", unit);
        map.put("reductionRatio", reductionRatio + "%");
        map.put("sourceType", sourceType);
        map.put("from", from);
        GnLog.getInstance().logEvent("dzdgjg", map);
    }

    /**
     * 打点log
     */
    private void logRechargeClick(int type, String from) {
        // type distinguishes the entry point: 1 is a toOrder purchase, 2 is recharge and 3 is
        // toBuyBook. The map is sent with the "dgdz"/"dgdj" click names and a null third argument.
        HashMap<String, Object> map = new HashMap<>();
        map.put("bid", bookId);
        map.put("cid", cid);
        map.put("type", type);
        map.put("unit", unit);
        map.put("style", style);
        map.put("from", from);
        GnLog.getInstance().logClick("dgdz", "dgdj", null, map);
    }

    /**
     * A non-empty bookId field selects GHUtils.getReaderFrom with that book; otherwise
     * GHUtils.getGhInfo is used. The map each one returns replaces the local map.
     */
    public HashMap<String, Object> getGhParams(Context context) {
        HashMap<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(bookId)) {
            map = GHUtils.getReaderFrom(context, map, bookId);
        } else {
            map = GHUtils.getGhInfo(map);
        }
        return map;
    }

    private void dismissLoading() {
        // Here setIsNoData(false) acts as the hide-loading signal, routed through
        // GnSchedulers.main.
        GnSchedulers.main(new Runnable() {
            @Override
            public void run() {
                setIsNoData(false);
            }
        });
    }

    private void showLoading() {
        // setIsNoData(true) acts as the show-loading signal; it pairs with dismissLoading.
        GnSchedulers.main(new Runnable() {
            @Override
            public void run() {
                setIsNoData(true);
            }
        });
    }

    /**
     * A null or empty bid is skipped. Otherwise BookLoader.updateChapterList gets the bid, 0 and
     * cid.
     */
    public void updateChapter(String bid, long cid) {
        if (!TextUtils.isEmpty(bid)) {
            BookLoader.getInstance().updateChapterList(bid, 0, cid);
        }
    }

    /**
     * Reads the "recharge" cache entry. A missing entry, a cache error, or JSON that GsonUtils
     * cannot parse into RechargeInfo each trigger getRechargeModel. A valid cached entry is only
     * parsed as a check and is not used further here.
     */
    public void preloadRechargeInfo(String currencyCode) {
        DBCache.getInstance().getCache("recharge", new CacheObserver() {
            @Override
            protected void success(Cache cache) {
                if (cache == null) {
                    getRechargeModel(currencyCode);
                    LogUtils.d("rechargeInfo preload from db cache fail. load new data");
                    return;
                }
                LogUtils.d("rechargeInfo preload from db cache success");

                RechargeInfo bean = GsonUtils.fromJson(cache.getData(), RechargeInfo.class);
                if (bean == null) {
                    LogUtils.d("rechargeInfo preload from db cache fail. load new data");
                    getRechargeModel(currencyCode);
                }
            }

            @Override
            protected void error(int code, String msg) {
                getRechargeModel(currencyCode);
                LogUtils.d("rechargeInfo preload from db cache fail. load new data");
            }
        });
    }

    /**
     * Fetches the recharge list for the currency and the device country code. Only a response with
     * a non-empty money list is saved under "recharge" (with the 300000L argument), so an empty
     * response leaves the cache as it was. Errors toast the server message with an empty default.
     */
    public void getRechargeModel(String currencyCode) {
        String countryCode = DeviceUtils.getCountryCode();
        RequestApiLib.getInstance().getRechargeList(currencyCode, countryCode, new BaseObserver<RechargeInfo>() {
            @Override
            protected void onNetSuccess(RechargeInfo rechargeInfo) {
                if (rechargeInfo != null && !ListUtils.isEmpty(rechargeInfo.getRechargeMoneyList())) {
                    LogUtils.d("rechargeInfo preloading success");
                    DBCache.getInstance().save("recharge",
                            rechargeInfo, 300000L);
                }

            }

            @Override
            protected void onNetError(int code, String msg) {
                ErrorUtils.errorToast(code, msg, "");
            }

        });
    }

}
