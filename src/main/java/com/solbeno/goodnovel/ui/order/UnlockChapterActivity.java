/*
 * Shows a purchase sheet for unlocking either a chapter or a whole book, and starts the order,
 * recharge or book purchase. lunch starts it with extras, and initData reads them back. initData
 * then subscribes to the sticky RxBus events "chapter_unlock" and "book_unlock", whose callbacks
 * fill the shared fields (unit, balance, price, indexChapter, bookOrderInfo), pick actionType
 * through checkActionType and push the text to UnlockChapterView. A click on the view and the
 * recharge-success or go-order bus events all read those same fields to decide what the view model
 * does next. setBookUnit and logPv run after the subscriptions and use whatever unit and
 * indexChapter hold at that moment.
 */
package com.solbeno.goodnovel.ui.order;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import com.android.billingclient.api.SkuDetails;
import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseActivity;
import com.solbeno.goodnovel.config.Constants;
import com.solbeno.goodnovel.databinding.ActivityUnlockChapterBinding;
import com.solbeno.goodnovel.db.DBUtils;
import com.solbeno.goodnovel.db.entity.Book;
import com.solbeno.goodnovel.db.entity.Chapter;
import com.solbeno.goodnovel.log.GHUtils;
import com.solbeno.goodnovel.log.GnLog;
import com.solbeno.goodnovel.log.ThirdLog;
import com.solbeno.goodnovel.model.BookOrderInfo;
import com.solbeno.goodnovel.model.ChapterOrderInfo;
import com.solbeno.goodnovel.model.OrderInfo;
import com.solbeno.goodnovel.utils.BusEvent;
import com.solbeno.goodnovel.utils.JumpPageUtils;
import com.solbeno.goodnovel.utils.ListUtils;
import com.solbeno.goodnovel.utils.LogUtils;
import com.solbeno.goodnovel.utils.ScreenUtils;
import com.solbeno.goodnovel.utils.SpData;
import com.solbeno.goodnovel.utils.StringUtil;
import com.solbeno.goodnovel.utils.rxbus.RxBus;
import com.solbeno.goodnovel.view.order.UnlockChapterView;
import com.solbeno.goodnovel.view.toast.ToastAlone;
import com.solbeno.goodnovel.viewmodels.AppViewModel;
import com.solbeno.goodnovel.viewmodels.UnlockChapterViewModel;

import java.util.HashMap;

public class UnlockChapterActivity extends BaseActivity<ActivityUnlockChapterBinding, UnlockChapterViewModel> {

    /**
     * The extra keys must match the ones initData reads. The fade-in here pairs with the fade-out
     * in finish.
     */
    public static void lunch(Activity activity, boolean isNext, String bookId, int pageFrom) {
        Intent intent = new Intent(activity, UnlockChapterActivity.class);
        intent.putExtra("isNext", isNext);
        intent.putExtra("mBookId", bookId);
        intent.putExtra("pageFrom", pageFrom);
        activity.startActivity(intent);
        activity.overridePendingTransition(android.R.anim.fade_in, 0);
    }

    private String mBookId;
    private int pageFrom;
    /**
     * Compared against "CHAPTER" and "BOOK". It comes from the chapter event, or is forced to
     * "BOOK" by the book event.
     */
    private String unit;
    private boolean isNext;
    private Chapter indexChapter;
    private ChapterOrderInfo chapterOrderInfo;
    private BookOrderInfo bookOrderInfo;
    /**
     * mCoins and mBonus are the user's two balances. They come from the order info first and are
     * replaced by the stored values after a recharge.
     */
    private int mCoins;
    private int mBonus;
    /**
     * Price in coins. checkActionType compares it with mCoins + mBonus.
     */
    private int mAmountTotal;
    private int actionType;//1 余额充足 2 余额不足 3 按书购买且 bonus+coins==0
    private String priceText;
    /**
     * Last choice from the view. It is kept so that an order placed automatically after a recharge
     * uses the same auto-order setting.
     */
    private boolean selectAutoOrder;

    @Override
    protected boolean isCustomPv() {
        return true;
    }

    @Override
    public void initData() {
        isNext = getIntent().getBooleanExtra("isNext", false);
        mBookId = getIntent().getStringExtra("mBookId");
        // When the extra is missing, pageFrom defaults to 1.
        pageFrom = getIntent().getIntExtra("pageFrom", 1);
        ScreenUtils.applyDecorUi(this, 2);
        dealStickyEvent();
        mViewModel.setBookUnit(mBookId, unit);
        LogUtils.d("rechargeInfo preloading...");
        // Passes the currency code of the first loaded SKU, or "-1" when none are loaded yet.
        if (appViewModel != null && appViewModel.getSkuDetails().getValue() != null && appViewModel.getSkuDetails().getValue().size() > 0) {
            mViewModel.preloadRechargeInfo(appViewModel.getSkuDetails().getValue().get(0).getPriceCurrencyCode());
        }else {
            mViewModel.preloadRechargeInfo("-1");
        }
        logPv();
    }

    @Override
    public void initListener() {
        mBinding.unlockChapterView.setOnOrderClickListener(new UnlockChapterView.OnOrderClickListener() {
            @Override
            public void onClick(View view, boolean selectAutoOrder) {
                UnlockChapterActivity.this.selectAutoOrder = selectAutoOrder;
                switch (actionType) {
                    case 1:
                        // Preview and player pages order the current chapter. Every other page
                        // orders the whole book.
                        if (pageFrom == Constants.PREVIEW_PAGE || pageFrom == Constants.PLAYER_PAGE) {
                            // Returning here also skips the click log below.
                            if (indexChapter == null) {
                                return;
                            }
                            mViewModel.toOrder(indexChapter, isNext, selectAutoOrder, unit, 1, false, UnlockChapterActivity.this, 0, pageFrom, false);
                        } else {
                            mViewModel.orderBook(UnlockChapterActivity.this, mBookId, pageFrom);
                        }
                        break;
                    case 2:
                        mViewModel.recharge(UnlockChapterActivity.this, mBookId, 1, pageFrom);
                        break;
                    case 3:
                        // A null bookOrderInfo ends the handler before the purchase and before the
                        // click log.
                        if (bookOrderInfo == null) {
                            return;
                        }
                        mViewModel.toBuyBook(UnlockChapterActivity.this, bookOrderInfo.getMoneyId(), mBookId, bookOrderInfo.getProductId(), 1, pageFrom);
                        break;
                }

                // Only actionType 1 gets the first label. Types 2, 3 and an unset 0 all get the
                // second.
                String orderType = (actionType == 1) ? "余额充足" : "余额不足";

                long chapterId = 0;
                int index = 0;
                // With no chapter list, both values are logged as 0.
                if (chapterOrderInfo != null && !ListUtils.isEmpty(chapterOrderInfo.list)) {
                    chapterId = chapterOrderInfo.list.get(0).id;
                    index = chapterOrderInfo.list.get(0).index;
                }

                ThirdLog.orderClick(mBookId,
                        "" + chapterId,
                        "" + mBonus,
                        "" + mCoins,
                        "" + mAmountTotal,
                        orderType,
                        "" + index,
                        unit);
            }

            @Override
            public void close() {
                finish();
            }
        });
    }

    public void setData(boolean visible,
                        String msg,
                        Chapter chapter,
                        String price,
                        String balance,
                        String discount,
                        String currentBalance,
                        String unit,
                        int pageFrom,
                        String curUnit,
                        int originalAmountTotal,
                        int reductionRatio,
                        int promotionType) {
        // The activity's own pageFrom field decides visibility: on the detail page it is always
        // false, whatever the caller passed. The pageFrom parameter is only forwarded to the view.
        boolean isVisible = visible;
        if (this.pageFrom == Constants.DETAIL_PAGE) {
            isVisible = false;
        }
        mBinding.unlockChapterView.setData(isVisible, msg, chapter, price, balance, discount, currentBalance, unit, pageFrom, curUnit, originalAmountTotal, reductionRatio, promotionType);

        if (indexChapter != null) {
            mViewModel.setBidAndCid(indexChapter.bookId, indexChapter.id);
        }

        long chapterId = 0;
        if (chapterOrderInfo != null && !ListUtils.isEmpty(chapterOrderInfo.list)) {
            chapterId = chapterOrderInfo.list.get(0).id;
        }

        // Stays empty for the book event, which passes a null chapter.
        String index = "";
        if (chapter != null) {
            index += chapter.index;
        }

        String orderType = (actionType == 1) ? "余额充足" : "余额不足";

        ThirdLog.orderShow(mBookId,
                "" + chapterId,
                "" + mBonus,
                "" + mCoins,
                "" + mAmountTotal,
                orderType,
                index,
                curUnit);
    }

    @Override
    public boolean getFitWindows() {
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Set again on every resume so fullscreen still holds after the activity returns to the
        // foreground.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    public int getNavigationBarColor() {
        return R.color.transparent;
    }

    @Override
    public int getStatusColor() {
        return R.color.transparent;
    }

    @Override
    public int initContentView() {
        return R.layout.activity_unlock_chapter;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initViewObservable() {
        // The Boolean here drives the loading dialog: true shows it, false hides it.
        mViewModel.getIsNoData().observe(this, isLoading -> {
            if (isLoading) {
                showLoadingDialog();
            } else {
                dismissLoadingDialog();
            }
        });
        // The activity finishes whether or not the unlock succeeded. On success it also shows a
        // toast, opens the reader when it came from the detail page, and posts
        // CODE_CHANGE_DETAIL_BTN.
        mViewModel.isUnlockBookSuccess.observe(this, customerResultBean -> {
            if (customerResultBean) {
                ToastAlone.showSuccess("Success");
                if (pageFrom == Constants.DETAIL_PAGE) {
                    JumpPageUtils.openReaderAndChangeGHInfo(this, mBookId);
                }
                RxBus.getDefault().post(new BusEvent(Constants.CODE_CHANGE_DETAIL_BTN));
            }
            finish();
        });
    }

    /**
     * Each callback stores its payload in the shared fields and then removes the sticky event, so
     * the same payload is not delivered again to a later subscriber.
     */
    private void dealStickyEvent() {
        RxBus.getDefault().subscribeSticky(this, "chapter_unlock",
                new RxBus.Callback<ChapterOrderInfo>() {
                    @Override
                    public void onEvent(ChapterOrderInfo info) {
                        chapterOrderInfo = info;
                        if (chapterOrderInfo != null) {
                            unit = chapterOrderInfo.unit;
                            indexChapter = chapterOrderInfo.indexChapter;
                            OrderInfo orderInfo = chapterOrderInfo.orderInfo;
                            bookOrderInfo = chapterOrderInfo.bookOrderInfo;

                            int originalAmountTotal = 0;
                            int reductionRatio = 0;
                            int promotionType = 0;
                            String priceWithCoinsText = "";
                            String currencyUnit = null;

                            // The chapter path needs both a non-null orderInfo and unit "CHAPTER".
                            // The book path needs bookOrderInfo and unit "BOOK". Anything else
                            // leaves the view untouched, but chapterOrderInfo, unit, indexChapter
                            // and bookOrderInfo are already assigned by then.
                            if (orderInfo != null && TextUtils.equals(unit, "CHAPTER")) {
                                mCoins = orderInfo.coins;
                                mBonus = orderInfo.bonus;
                                mAmountTotal = orderInfo.amountTotal;
                                // For chapters the displayed price is the coin total itself, e.g.
                                // amountTotal 50 gives "50".
                                priceText = orderInfo.amountTotal + "";
                                currencyUnit = UnlockChapterActivity.this.getString(R.string.str_coins);
                                originalAmountTotal = orderInfo.originalAmountTotal;
                                reductionRatio = orderInfo.reductionRatio;
                                promotionType = orderInfo.promotionType;
                                checkActionType();

                            } else if (bookOrderInfo != null && TextUtils.equals(unit, "BOOK")) {
                                mCoins = bookOrderInfo.getCoins();
                                mBonus = bookOrderInfo.getBonus();
                                priceText = bookOrderInfo.getPrice();
                                // For books, priceWithCoins is the amount compared with the
                                // balance, while priceText keeps the separate price string.
                                mAmountTotal = bookOrderInfo.getPriceWithCoins();
                                currencyUnit = bookOrderInfo.getCurrencyUnit();
                                priceWithCoinsText = bookOrderInfo.getPriceWithCoinsText();
                                checkActionType();
                            }else {
                                RxBus.getDefault().removeSticky(info, "chapter_unlock");
                                return;
                            }

                            // The view is filled only when there is a first chapter to show.
                            // PREVIEW_PAGE is passed to it whatever page the activity came from.
                            if (!ListUtils.isEmpty(chapterOrderInfo.list)) {

                                setData(true,
                                        mBookId,
                                        chapterOrderInfo.list.get(0),
                                        priceText,
                                        mCoins + "",
                                        mBonus + "",
                                        priceWithCoinsText,
                                        currencyUnit,
                                        Constants.PREVIEW_PAGE,
                                        UnlockChapterActivity.this.unit,
                                        originalAmountTotal,
                                        reductionRatio,
                                        promotionType);
                            }

                        }
                        RxBus.getDefault().removeSticky(info, "chapter_unlock");

                    }
                });

        RxBus.getDefault().subscribeSticky(this, "book_unlock",
                new RxBus.Callback<BookOrderInfo>() {
                    @Override
                    public void onEvent(BookOrderInfo info) {
                        bookOrderInfo = info;
                        if (bookOrderInfo != null) {
                            // A book event always switches the sheet to book mode. It sends a null
                            // chapter, DETAIL_PAGE and zero promotion values to the view.
                            unit = "BOOK";
                            mCoins = bookOrderInfo.getCoins();
                            mBonus = bookOrderInfo.getBonus();
                            priceText = bookOrderInfo.getPrice();
                            mAmountTotal = bookOrderInfo.getPriceWithCoins();
                            String currencyUnit = bookOrderInfo.getCurrencyUnit();
                            String priceWithCoinsText = bookOrderInfo.getPriceWithCoinsText();
                            checkActionType();
                            setData(true,
                                    mBookId,
                                    null,
                                    priceText,
                                    mCoins + "",
                                    mBonus + "",
                                    priceWithCoinsText,
                                    currencyUnit,
                                    Constants.DETAIL_PAGE,
                                    UnlockChapterActivity.this.unit,
                                    0,
                                    0,
                                    0);
                        }
                        RxBus.getDefault().removeSticky(info, "book_unlock");
                    }
                });
    }

    @Override
    public UnlockChapterViewModel initViewModel() {
        // appViewModel must be set here because initData reads its SKU list.
        appViewModel = getAppViewModel(AppViewModel.class);
        return getActivityViewModel(UnlockChapterViewModel.class);
    }

    @Override
    protected void dealWithAction(BusEvent event) {
        if (event == null) return;
        if (Constants.CODE_RECHARGE_SUCCESS == event.action) {
            // Integer.parseInt would throw on an empty string, so the refresh is skipped unless
            // both stored values are present.
            if (StringUtil.isEmpty(SpData.getUserCoins()) || StringUtil.isEmpty(SpData.getUserBonus())) {
                return;
            }
            mBonus = Integer.parseInt(SpData.getUserBonus());
            mCoins = Integer.parseInt(SpData.getUserCoins());
            checkActionType();
            // Only the two balance labels are refreshed. The price and other text stay as set by
            // setData.
            mBinding.unlockChapterView.setData(mCoins + "", mBonus + "");
            // If the recharge brought the balance up to the price, the order is placed without
            // another click. Otherwise the sheet stays open with the new balance.
            if (actionType == 1) {
                if (pageFrom == Constants.PREVIEW_PAGE || pageFrom == Constants.PLAYER_PAGE) {
                    if (indexChapter == null) {
                        return;
                    }
                    mViewModel.toOrder(indexChapter, isNext, selectAutoOrder, unit, 1, false, UnlockChapterActivity.this, 0, pageFrom, false);
                } else {
                    mViewModel.orderBook(UnlockChapterActivity.this, mBookId, pageFrom);
                }
            }
        } else if (Constants.CODE_GO_ORDER == event.action) {
            ToastAlone.showSuccess("Success");
            // After an order, the book's chapters are updated with 0L as the chapter id. Then the
            // next step depends on the page it came from: preview or player reorders, the detail
            // page opens the reader, anything else closes the sheet.
            mViewModel.updateChapter(mBookId, 0L);
            if (indexChapter != null && (pageFrom == Constants.PREVIEW_PAGE || pageFrom == Constants.PLAYER_PAGE)) {
                mViewModel.toOrder(indexChapter, isNext, selectAutoOrder, unit, 1, false, UnlockChapterActivity.this, 0, pageFrom, false);
            } else if (pageFrom == Constants.DETAIL_PAGE) {
                JumpPageUtils.openReaderAndChangeGHInfo(this, mBookId);
            } else {
                finish();
            }
        }
    }

    @Override
    protected boolean needFloatingMenu() {
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops the RxBus subscriptions from reaching this destroyed activity.
        RxBus.getDefault().unregister(this);
    }

    @Override
    public void finish() {
        super.finish();
        // Applies the fade-out that matches lunch's fade-in. It runs on every finish, including
        // the ones triggered by close and by the unlock result.
        overridePendingTransition(0, android.R.anim.fade_out);
    }

    /**
     * Decides what a click does. A zero balance gives 3 for a book and 2 otherwise, before any
     * price check, so even a price of 0 gives 2 or 3. Examples: coins 30, bonus 10, price 50 gives
     * 40 < 50, so 2. Coins 60, bonus 0, price 50 gives 1. Coins 0, bonus 0 with unit "BOOK" gives
     * 3.
     */
    private void checkActionType() {
        if ((mCoins + mBonus) == 0) {
            if (TextUtils.equals(unit, "BOOK")) {
                actionType = 3;
            } else {
                actionType = 2;
            }
        } else if ((mCoins + mBonus) < mAmountTotal) {
            actionType = 2;
        } else {
            actionType = 1;
        }
    }

    /**
     * Logs the page view with chapter details only when indexChapter is already known.
     */
    private void logPv() {
        HashMap<String, Object> params = new HashMap<>();
        if (indexChapter != null) {
            params.put("cid", indexChapter.id);
            // cidNum is the index plus one, e.g. index 4 is logged as 5.
            params.put("cidNum", indexChapter.index + 1);
            // A local database lookup of the book supplies its readerFrom. When the book is not
            // stored, that field is left out.
            Book book = DBUtils.getBookInstance().findBookInfo(indexChapter.bookId);
            if (book != null) {
                params = GHUtils.addReaderFrom(params, book.readerFrom);
            }
        }

        params.put("unit", unit);
        params.put("pageFrom", pageFrom);
        params.put("bid", mBookId);
        // Only the player page logs "PLAYER". Every other page, the detail page included, logs
        // "READER".
        params.put("from", pageFrom == Constants.PLAYER_PAGE ? "PLAYER" : "READER");
        GnLog.getInstance().logPv(this, params);
    }
}
