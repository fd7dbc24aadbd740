/*
 * Shows a purchase sheet for unlocking a chapter or a whole book, filled from order data that
 * arrives as sticky RxBus events under "chapter_unlock" or "book_unlock". The sticky callbacks
 * copy price, balance, unit and ad-unlock details into fields, then push them into
 * UnlockChapterWhiteView. checkActionType compares the balance (coins plus bonus) with the price
 * and stores the outcome in actionType. A click uses actionType to choose between recharging,
 * ordering and buying the book through UnlockChapterViewModel. Recharge-success and order bus
 * events come back through dealWithAction, which can place the order again without another click.
 */
package com.solbeno.goodnovel.ui.order;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.lifecycle.Observer;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseActivity;
import com.solbeno.goodnovel.config.Constants;
import com.solbeno.goodnovel.databinding.ActivityUnlockChapterWhiteBinding;
import com.solbeno.goodnovel.db.DBUtils;
import com.solbeno.goodnovel.db.entity.Book;
import com.solbeno.goodnovel.db.entity.Chapter;
import com.solbeno.goodnovel.log.AdjustLog;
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
import com.solbeno.goodnovel.view.order.UnlockChapterWhiteView;
import com.solbeno.goodnovel.view.toast.ToastAlone;
import com.solbeno.goodnovel.viewmodels.AppViewModel;
import com.solbeno.goodnovel.viewmodels.UnlockChapterViewModel;

import java.util.HashMap;

import reader.xo.model.ReaderConfig;

public class WhiteUnlockChapterActivity extends BaseActivity<ActivityUnlockChapterWhiteBinding, UnlockChapterViewModel> {
    private boolean isNext;
    private String mBookId;
    private String unit;
    private BookOrderInfo bookOrderInfo;
    private ChapterOrderInfo chapterOrderInfo;
    private Chapter indexChapter;
    private String priceText;
    private int mAmountTotal;
    private int mCoins;
    private int mBonus;
    private int actionType;
    private boolean isCountFinish;
    private boolean selectAutoOrder;

    private int pageFrom;
    private int unlockMode = 0;
    private int adUnlockType = 0;
    private int reductionRatio = 0;



    /**
     * The extra keys written here must match the ones initData reads. The fade-in set here pairs
     * with the fade-out in finish().
     */
    public static void lunch(Activity activity, boolean isNext, String mBookId, int pageFrom, int unlockMode) {
        Intent intent = new Intent(activity, WhiteUnlockChapterActivity.class);
        intent.putExtra("isNext", isNext);
        intent.putExtra("mBookId", mBookId);
        intent.putExtra("unlockMode", unlockMode);
        intent.putExtra("pageFrom", pageFrom);
        activity.startActivity(intent);
        activity.overridePendingTransition(android.R.anim.fade_in, 0);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_unlock_chapter_white;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initData() {
        // Missing extras fall back to isNext false, a null book id, pageFrom 1 and unlockMode 0.
        isNext = getIntent().getBooleanExtra("isNext", false);
        mBookId = getIntent().getStringExtra("mBookId");
        pageFrom = getIntent().getIntExtra("pageFrom", 1);
        unlockMode = getIntent().getIntExtra("unlockMode", 0);

        ScreenUtils.applyDecorUi(this, 2);
        // unit is set only inside the sticky callbacks, so subscribing first lets them fill unit
        // before setBookUnit reads it. If no event has been handled yet, null is passed.
        dealStickyEvent();
        mViewModel.setBookUnit(mBookId, unit);

        LogUtils.d("rechargeInfo preloading...");
        // The currency code of the first SKU is used when SKU details are loaded. Otherwise "-1"
        // is sent in its place.
        if (appViewModel != null && appViewModel.getSkuDetails().getValue() != null
                && appViewModel.getSkuDetails().getValue().size() > 0) {
            mViewModel.preloadRechargeInfo(appViewModel.getSkuDetails().getValue().get(0).getPriceCurrencyCode());
        } else {
            mViewModel.preloadRechargeInfo("-1");
        }
        // logPv reads indexChapter, unit and adUnlockType, so it must run after dealStickyEvent.
        logPv();
    }

    @Override
    public void initListener() {
        // The countdown listener never requests auto-ordering itself; it only records the user's
        // auto-order choice for later reorders. isCountFinish is true when the call did not come
        // from a countdown.
        mBinding.unlockChapterView.setOnOrderClickListener(new UnlockChapterWhiteView.OnCountFinishListener() {
            @Override
            public void countFinish(boolean isAutoOrder,boolean isCountdown) {
                selectAutoOrder=isAutoOrder;
                if (indexChapter == null) {
                    return;
                }

                isCountFinish = !isCountdown;
                mViewModel.toOrder(indexChapter, isNext, false, unit, 2, isCountFinish, WhiteUnlockChapterActivity.this, reductionRatio, pageFrom, isCountdown);
            }
        });

        // A second overload registers the click listener. Its action depends on the last
        // actionType computed by checkActionType.
        mBinding.unlockChapterView.setOnOrderClickListener(new UnlockChapterWhiteView.OnOrderClickListener() {
            @Override
            public void onClick(View view,boolean isAutoOrder) {
                selectAutoOrder=isAutoOrder;
                switch (actionType) {
                    case 2:
                        mViewModel.recharge(WhiteUnlockChapterActivity.this, mBookId, 2, pageFrom);
                        break;
                    case 1:
                        // Preview and player pages order the pending chapter. Every other page
                        // orders through the book-level path instead.
                        if (pageFrom == Constants.PREVIEW_PAGE || pageFrom == Constants.PLAYER_PAGE) {
                            if (indexChapter == null) {
                                return;
                            }
                            mViewModel.toOrder(indexChapter, isNext, isAutoOrder, unit, 2, isCountFinish, WhiteUnlockChapterActivity.this, reductionRatio, pageFrom, false);
                        } else {
                            mViewModel.orderBook(WhiteUnlockChapterActivity.this, mBookId, pageFrom);
                        }
                        break;
                    case 3://解锁整本
                        if (bookOrderInfo == null) {
                            return;
                        }
                        mViewModel.toBuyBook(WhiteUnlockChapterActivity.this, bookOrderInfo.getMoneyId(),
                                mBookId, bookOrderInfo.getProductId(), 2, pageFrom);
                        break;
                }

                // The first label is logged only for actionType 1. Types 2 and 3 both log the
                // second label.
                String isEnough=actionType==1?"余额充足":"余额不足";
                long chapterId=0;
                int chapterNum=0;
                // With no chapter list, the click is logged with chapter id 0 and chapter number
                // 0.
                if (chapterOrderInfo!=null&&!ListUtils.isEmpty(chapterOrderInfo.list)){
                    chapterId=chapterOrderInfo.list.get(0).id;
                    chapterNum=chapterOrderInfo.list.get(0).index;
                }
                ThirdLog.orderClick(mBookId,""+chapterId,""+mBonus,""+mCoins,""+mAmountTotal,isEnough,""+chapterNum,unit);
            }

            @Override
            public void clickTip() {
            }

            @Override
            public void close() {
                finish();
            }
        });
    }

    @Override
    public void initViewObservable() {
        // The loading dialog is shown while the view model reports true and dismissed otherwise.
        mViewModel.getIsNoData().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isShow) {
                if (isShow){
                    showLoadingDialog();
                }else{
                    dismissLoadingDialog();
                }
            }
        });
        // The sheet closes whatever the result. On success it also opens the reader when coming
        // from the detail page, and posts an event so other screens can update their button.
        mViewModel.isUnlockBookSuccess.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isSuccess) {
                if (isSuccess) {
                    ToastAlone.showSuccess("Success");
                    if (pageFrom == Constants.DETAIL_PAGE) {
                        JumpPageUtils.openReaderAndChangeGHInfo(WhiteUnlockChapterActivity.this, mBookId);
                    }
                    RxBus.getDefault().post(new BusEvent(Constants.CODE_CHANGE_DETAIL_BTN));
                }
                finish();
            }
        });

    }

    private void dealStickyEvent() {
        RxBus.getDefault().subscribeSticky(this, "chapter_unlock", new RxBus.Callback<ChapterOrderInfo>() {
            @Override
            public void onEvent(ChapterOrderInfo info) {
                // A null payload only clears the sticky event. It leaves the sheet empty and
                // actionType unchanged.
                chapterOrderInfo = info;
                if (chapterOrderInfo == null) {
                    RxBus.getDefault().removeSticky(info,"chapter_unlock");
                    return;
                }

                unit = chapterOrderInfo.unit;
                indexChapter = chapterOrderInfo.indexChapter;
                OrderInfo orderInfo = chapterOrderInfo.orderInfo;
                bookOrderInfo = chapterOrderInfo.bookOrderInfo;

                int waitStatus = chapterOrderInfo.waitStatus;
                int waitLimitChapterCount = chapterOrderInfo.waitLimitChapterCount;

                String adUnitId = null;
                boolean adUnlock = false;
                // adUnlockType is 1 for an ad unlock with an ad unit id, 2 for an ad unlock
                // without one, and 0 for no ad unlock. It keeps its previous value when orderInfo
                // is null.
                if (orderInfo != null) {
                    adUnitId = orderInfo.adUnitId;
                    adUnlock = orderInfo.adUnlock;
                    if (adUnlock) {
                        if (!StringUtil.isEmpty(adUnitId)) {
                            adUnlockType = 1;
                        } else {
                            adUnlockType = 2;
                        }
                    } else {
                        adUnlockType = 0;
                    }
                }


                int waitTime = 0;
                long waitCountdown = 0;
                int originalAmountTotal = 0;
                int promotionType = 0;
                String currency = "";
                // This local shadows the priceText field. In the chapter branch it stays "" while
                // the field gets the amount, for example 30 becoming "30". In the book branch the
                // field gets getPrice() and the local gets the coin-price text. The local is then
                // passed in setData's unit position.
                String priceText = "";

                // Chapter pricing is used only when unit is "CHAPTER". Book pricing is used only
                // when unit is "BOOK". Any other unit clears the event and shows nothing.
                if (orderInfo != null && TextUtils.equals(unit, "CHAPTER")) {
                    mCoins = orderInfo.coins;
                    mBonus = orderInfo.bonus;
                    waitTime = orderInfo.waitTime;
                    waitCountdown = orderInfo.waitCountdown;
                    mAmountTotal = orderInfo.amountTotal;
                    WhiteUnlockChapterActivity.this.priceText = "" + orderInfo.amountTotal;
                    currency = getString(R.string.str_coins);
                    reductionRatio = orderInfo.reductionRatio;
                    originalAmountTotal = orderInfo.originalAmountTotal;
                    promotionType = orderInfo.promotionType;

                    checkActionType();
                } else if (bookOrderInfo != null && TextUtils.equals(unit, "BOOK")) {
                    mCoins = bookOrderInfo.getCoins();
                    mBonus = bookOrderInfo.getBonus();
                    WhiteUnlockChapterActivity.this.priceText = bookOrderInfo.getPrice();
                    mAmountTotal = bookOrderInfo.getPriceWithCoins();
                    currency = bookOrderInfo.getCurrencyUnit();
                    priceText = bookOrderInfo.getPriceWithCoinsText();
                    checkActionType();
                } else {
                    RxBus.getDefault().removeSticky(info,"chapter_unlock");
                    return;
                }

                // The view is filled only when there is at least one chapter, using the first one.
                // Constants.PREVIEW_PAGE is passed as the page type whatever pageFrom is.
                if (!ListUtils.isEmpty(chapterOrderInfo.list)) {
                    setData(true, mBookId, chapterOrderInfo.list.get(0), WhiteUnlockChapterActivity.this.priceText, "" + mCoins,
                            "" + mBonus, priceText, currency, Constants.PREVIEW_PAGE, unit,
                            waitStatus, waitLimitChapterCount, waitTime, waitCountdown,
                            originalAmountTotal, reductionRatio, promotionType,
                            adUnitId, adUnlock);
                }

                // Removing the sticky event stops a later sticky subscription from handling the
                // same order again.
                RxBus.getDefault().removeSticky(info,"chapter_unlock");
            }
        });
        // The whole-book path forces unit to "BOOK" and passes no chapter. It also zeroes every
        // wait, promotion and ad argument, and uses DETAIL_PAGE as the page type.
        RxBus.getDefault().subscribeSticky(this, "book_unlock", new RxBus.Callback<BookOrderInfo>() {
            @Override
            public void onEvent(BookOrderInfo info) {
                bookOrderInfo = info;
                if (bookOrderInfo == null) {
                    RxBus.getDefault().removeSticky(info,"book_unlock");
                    return;
                }

                unit = "BOOK";
                mCoins = bookOrderInfo.getCoins();
                mBonus = bookOrderInfo.getBonus();
                priceText = bookOrderInfo.getPrice();
                mAmountTotal = bookOrderInfo.getPriceWithCoins();
                String currency = bookOrderInfo.getCurrencyUnit();
                String priceWithCoinsText = bookOrderInfo.getPriceWithCoinsText();
                checkActionType();

                setData(true, mBookId, null, priceText, "" + mCoins, "" + mBonus,
                        priceWithCoinsText, currency, Constants.DETAIL_PAGE, unit,
                        0, 0, 0, 0,
                        0, 0, 0,
                        null, false);
                RxBus.getDefault().removeSticky(info,"book_unlock");
            }
        });
    }

    @Override
    public UnlockChapterViewModel initViewModel() {
        // appViewModel must be assigned here because initData reads its SKU details.
        appViewModel = getAppViewModel(AppViewModel.class);
        return getActivityViewModel(UnlockChapterViewModel.class);
    }

    @Override
    public boolean getFitWindows() {
        return false;
    }

    @Override
    protected boolean needFloatingMenu() {
        return false;
    }

    @Override
    public int getStatusColor() {
        return R.color.transparent;
    }

    @Override
    public int getNavigationBarColor() {
        return R.color.transparent;
    }

    @Override
    protected boolean isCustomPv() {
        // Returning true suits the page view that logPv sends itself with its own extras.
        return true;
    }

    @Override
    protected void dealWithAction(BusEvent event) {
        if (event == null) {
            return;
        }
        if (Constants.CODE_RECHARGE_SUCCESS == event.action) {
            // Nothing happens unless both stored balances are present. Integer.parseInt throws if
            // either one is not numeric.
            if (StringUtil.isEmpty(SpData.getUserCoins())
                    || StringUtil.isEmpty(SpData.getUserBonus())) {
                return;
            }
            mBonus = Integer.parseInt(SpData.getUserBonus());
            mCoins = Integer.parseInt(SpData.getUserCoins());
            // The recomputed action decides whether to continue automatically. For example, coins
            // 20 and bonus 5 against a price of 30 gives 25 < 30, so actionType is 2. After a
            // recharge to 50 coins, 55 >= 30 gives 1, and the order below is placed with the saved
            // auto-order choice.
            checkActionType();
            mBinding.unlockChapterView.setData("" + mCoins, "" + mBonus);

            if (actionType == 1) {
                if (pageFrom == Constants.PREVIEW_PAGE || pageFrom == Constants.PLAYER_PAGE) {
                    if (indexChapter == null) {
                        return;
                    }
                    mViewModel.toOrder(indexChapter, isNext, selectAutoOrder, unit, 2, isCountFinish, WhiteUnlockChapterActivity.this, reductionRatio, pageFrom, false);
                } else {
                    mViewModel.orderBook(WhiteUnlockChapterActivity.this, mBookId, pageFrom);
                }
            }
        } else if (Constants.CODE_GO_ORDER == event.action) {
            ToastAlone.showSuccess("Success");
            // After an order event, chapters are refreshed with 0L. The flow then reorders the
            // chapter, opens the reader from the detail page, or closes the sheet for any other
            // page.
            mViewModel.updateChapter(mBookId, 0L);

            if (indexChapter != null && (pageFrom == Constants.PREVIEW_PAGE || pageFrom == Constants.PLAYER_PAGE)) {
                mViewModel.toOrder(indexChapter, isNext, selectAutoOrder, unit, 2, isCountFinish, WhiteUnlockChapterActivity.this, reductionRatio, pageFrom, false);
            } else if (pageFrom == Constants.DETAIL_PAGE) {
                JumpPageUtils.openReaderAndChangeGHInfo(WhiteUnlockChapterActivity.this, mBookId);
            } else {
                finish();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fullscreen is reapplied on each resume, not once at creation.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering this activity drops the RxBus subscriptions made with it as owner,
        // including the sticky ones from dealStickyEvent.
        mBinding.unlockChapterView.destory();
        RxBus.getDefault().unregister(this);
    }

    @Override
    public void finish() {
        super.finish();
        // This fade-out matches the fade-in used when the sheet is launched.
        overridePendingTransition(0, android.R.anim.fade_out);
    }

    public void setData(boolean from, String bid, Chapter chapter, String priceText, String coins
            , String bonous, String unit, String currency, int pageType, String producttype
            , int waitStatus, int waitLimitChapterCount, int waitTime, long waitCountdown
            , int originalAmountTotal, int reductionRatio, int promotionType
            , String adUnitId, boolean adUnlock) {
        // The reader's night mode is followed except on the detail page, where the light style is
        // always used.
        boolean nightMode = ReaderConfig.getInstance().getReaderNightMode();
        if (pageFrom == Constants.DETAIL_PAGE) {
            nightMode = false;
        }

        mBinding.unlockChapterView.setData(nightMode, bid, chapter, priceText, coins, bonous, unit
                , currency, pageType, producttype, unlockMode
                , waitStatus, waitLimitChapterCount, waitTime, waitCountdown
                , originalAmountTotal, reductionRatio,promotionType
                ,adUnitId, adUnlock);

        // The view model gets a book and chapter id only when a chapter is known. The book path
        // keeps whatever indexChapter an earlier event set.
        if (indexChapter != null) {
            mViewModel.setBidAndCid(indexChapter.bookId, indexChapter.id);
        }

        // The logged chapter id comes from chapterOrderInfo, while the chapter number comes from
        // the chapter argument. The book path therefore logs an empty number.
        long chapterId = 0;
        if (chapterOrderInfo!=null&&!ListUtils.isEmpty(chapterOrderInfo.list)){
            chapterId=chapterOrderInfo.list.get(0).id;
        }
        String chapterNo="";
        if (chapter!=null){
            chapterNo=chapter.index+"";
        }

        String orderType=actionType==1?"余额充足":"余额不足";
        ThirdLog.orderShow(mBookId,""+chapterId,""+mBonus,""+mCoins,""+mAmountTotal,orderType,chapterNo,producttype);
    }

    // 1: balance is enough to order, 2: recharge needed, 3: buy the whole book
    private void checkActionType() {
        // With a zero balance, a book unit gives 3 and anything else gives 2. Otherwise the
        // balance is compared with mAmountTotal: coins 10 and bonus 5 against 15 gives 1, because
        // 15 is not below 15. Type 3 is reached only with a zero balance.
        if (mCoins + mBonus == 0) {
            if (TextUtils.equals(unit, "BOOK")) {
                actionType = 3;
            } else {
                actionType = 2;
            }
        } else {
            if (mCoins + mBonus < mAmountTotal) {
                actionType = 2;
            } else {
                actionType = 1;
            }
        }
    }

    private void logPv() {
        HashMap<String, Object> extra = new HashMap<>();
        if (indexChapter != null) {
            extra.put("cid", indexChapter.id);
            // The chapter index is reported plus one, so index 0 is logged as 1.
            extra.put("cidNum", indexChapter.index + 1);
            Book book = DBUtils.getBookInstance().findBookInfo(indexChapter.bookId);
            if (book != null) {
                // The book's reader-origin info is added only when the book exists in the local
                // database.
                extra = GHUtils.addReaderFrom(extra, book.readerFrom);
            }
        }
        extra.put("unit", unit);
        extra.put("pageFrom", pageFrom);
        extra.put("bid", mBookId);
        extra.put("waitModel", unlockMode);
        extra.put("adUnlockType", adUnlockType);
        extra.put("style", 2);
        // Only the player page is tagged "PLAYER". Every other source is logged as "READER".
        extra.put("from", pageFrom == Constants.PLAYER_PAGE?"PLAYER":"READER");
        GnLog.getInstance().logPv(this, extra);
        AdjustLog.logOrderPage();
    }
}
