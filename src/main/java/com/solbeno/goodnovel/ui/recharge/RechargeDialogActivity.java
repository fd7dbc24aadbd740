/*
 * Shows a dialog-style recharge screen for a book, themed by the reader's night-mode setting, with
 * the user's coin and bonus balance kept in view. initData reads the extras packed by start,
 * builds a two-column grid of recharge options, logs the page view and asks the view model for the
 * recharge list. The view model's chapter-order data feeds bindChapterOrder, which stores
 * amountTotal, shows the price and any discount, and hands the chapter to a background task.
 * Balance events and onResume check the balance against amountTotal again, and backing out opens
 * the unlock screen or the reader and schedules a delayed task.
 */
package com.solbeno.goodnovel.ui.recharge;

import settings.ReaderSettingManager;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import api.ApiClient;

import app.AppHolder;

import observer.ViewModelObserver;


import viewmodel.CurrencyFormatter;
import viewmodel.PaymentViewModel;
import viewmodel.PaymentViewModelTask;

import com.appsflyer.AppsFlyerLib;
import com.facebook.appevents.AppEventsLogger;
import com.solbeno.goodnovel.model.TracksBean;
import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseActivity;
import com.solbeno.goodnovel.databinding.ActivityRechargeDialogBinding;
import com.solbeno.goodnovel.db.DBUtils;
import com.solbeno.goodnovel.db.entity.Book;
import com.solbeno.goodnovel.db.entity.Chapter;
import com.solbeno.goodnovel.model.ChapterOrderInfo;
import com.solbeno.goodnovel.model.OrderInfo;
import com.solbeno.goodnovel.model.RechargeInfo;
import com.solbeno.goodnovel.model.RechargeMoneyInfo;
import com.solbeno.goodnovel.model.SubPaymentListModel;
import com.solbeno.goodnovel.net.ApiEventRegistry;

import adapter.ChapterOrderCallback;
import com.solbeno.goodnovel.adapter.RechargeAdapter;

import bus.AppEventBus;

import java.util.HashMap;

import utils.BookNavigator;
import utils.ChapterFileUtils;
import utils.DensityUtils;
import utils.EventMessage;
import utils.NetworkUtils;
import utils.ViewUtils;

import titlebar.TitleParentListener;

import com.solbeno.goodnovel.base.BaseViewModel;

import morebutton.MoreButtonListener;

import format.TextFormatUtils;



import tracker.BookEventParams;
import tracker.EventTracker;
import tracker.EventTracker2;
import tracker.FacebookTracker;

import session.SessionManager;

import rechargetask.ChapterOrderTask;
import rechargetask.ChapterUnlockObserver;
import rechargetask.RechargeObserver;
import rechargetask.RechargeTask;

/**
 * 充值弹窗页面
 */
public class RechargeDialogActivity extends BaseActivity<ActivityRechargeDialogBinding, PaymentViewModel> {

    public static final int initialFlag = 0;
    public RechargeInfo rechargeInfo;
    public RechargeAdapter rechargeAdapter;
    /**
     * Filled from the intent extras in initData; getStringExtra returns null for an absent extra,
     * so these empty-string defaults do not survive a missing key.
     */
    public String bookId = "", chapterId, cover = "", bookName = "", rechargeFrom;
    /**
     * Defaults to 1 both here and when the intent lacks the extra; handleBack passes it on to the
     * unlock screen.
     */
    public int lengthType = 1;
    /**
     * Replaced in initData by the currency formatter's pay channel when a formatter exists;
     * otherwise it stays "-1".
     */
    public String payChannel = "-1";
    public TracksBean firstTracks;
    public TracksBean secondTracks;
    public SubPaymentListModel subPaymentList;
    public boolean darkMode = false;
    /**
     * Set only by bindChapterOrder, and only for an order whose chapter list is non-empty;
     * handleBack needs it non-null for its direct unlock path.
     */
    public ChapterOrderInfo chapterOrderInfo;
    public RechargeMoneyInfo rechargeMoneyInfo;
    /**
     * handleBack requires this non-null, together with chapterOrderInfo and a non-empty bookId,
     * before it opens the unlock screen.
     */
    public Chapter chapter;

    /**
     * Total price of the pending chapter order, copied from orderInfo in bindChapterOrder. At 0
     * the balance check in handleEvent and the refresh in onResume are both skipped.
     */
    public int amountTotal = 0;

    public ChapterOrderCallback chapterOrderCallback;
    /**
     * Set true by requestChapterOrder and by both handoff paths in handleBack.
     */
    public boolean retrying = false;

    public boolean paymentInProgress;

    @Override
    public final boolean useImmersiveStatusBar() {
        return true;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_recharge_dialog;
    }

    @Override
    public final void initListeners() {
        // Retrying from the error view runs the whole list load again, including the offline
        // check.
        binding.statusView.setNetErrorClickListener(view -> loadRechargeList());
        binding.llViewAll.setOnClickListener(new MoreButtonListener(this, 27));
        // Needs the adapter that initData creates; if this ran before initData, the assignment
        // would hit a null adapter.
        rechargeAdapter.onItemClickListener = new TitleParentListener(this, 22);
        // Tapping the dimmed backdrop behaves like the back key.
        binding.imgAlphaBg.setOnClickListener(view -> handleBack());
        // Makes the content panel clickable, so taps on it are consumed there rather than reaching
        // the backdrop behind it.
        binding.relContentAll.setOnClickListener(view -> { });
    }

    @Override
    public final int getVariableId() {
        return 63;
    }

    @Override
    public final BaseViewModel createViewModel() {
        // initData later reads the pay channel from this formatter when it is non-null.
        currencyFormatter = (CurrencyFormatter) getCurrencyFormatter();
        return (PaymentViewModel) getViewModel(PaymentViewModel.class);
    }

    @Override
    public final void observeViewModel() {
        // Three live-data streams are observed; only the chapter order is handled in this class,
        // through bindChapterOrder.
        viewModel.rechargeListData.observe(this, new ViewModelObserver(this, 17));
        viewModel.subPaymentData.observe(this, new RechargeObserver(this, 0));
        viewModel.chapterOrderData.observe(this, chapterOrderInfo -> bindChapterOrder(this, chapterOrderInfo));
    }

    @Override
    public final void setBottomInset(int topInset, int bottomInset) {
        // Skipped while binding is still null; only bottom padding is applied, so the content
        // clears the bottom inset.
        if (binding != null) {
            binding.relAll.setPadding(0, 0, 0, bottomInset);
        }
    }

    public final void requestChapterOrder() {
        // retrying is set even when no book id is known and nothing gets submitted.
        retrying = true;
        if (!TextUtils.isEmpty(bookId)) {
            RechargeTask task = new RechargeTask(this, 0);
            // RechargeTask in mode 0 runs on the shared async executor.
            ApiEventRegistry.asyncExecutor.submit(task);
        }
    }

    public final void loadRechargeList() {
        // Offline path: the loading indicator stops and the backdrop and panel are made visible
        // before the status view is switched with P; its retry click re-enters this method.
        if (!NetworkUtils.getInstance().isAvailable()) {
            hideLoading();
            binding.imgAlphaBg.setVisibility(View.VISIBLE);
            binding.relContentAll.setVisibility(View.VISIBLE);
            binding.statusView.P();
            return;
        }
        // Online, page 1 of the list is requested for this book; the result arrives through
        // rechargeListData.
        viewModel.requestRechargeList(1, bookId);
    }

    @Override
    public final void finish() {
        super.finish();
        // Pairs with the fade-in in start: there is no enter animation for the screen below, and
        // this screen fades out.
        overridePendingTransition(0, android.R.anim.fade_out);
    }

    @Override
    public final void initData() {
        initStatusBar();
        if (ReaderSettingManager.getInstance().isNightMode()) {
            // In night mode, status-bar light mode is turned off to match the dark background.
            setStatusBarLightMode(false);
        }

        if (ReaderSettingManager.getInstance().isNightMode()) {
            // Only the night branch sets darkMode and recolors the price and balance texts; the
            // day branch leaves those at their layout colors.
            darkMode = true;
            binding.relAll.setBackgroundColor(getResources().getColor(R.color.color_100_222222));
            binding.relContentAll.setBackground(getResources().getDrawable(R.drawable.shape_top_radius15_black_bg));
            binding.tvPrice.setTextColor(ContextCompat.getColor(this, R.color.color_065_FFFFFF));
            binding.tvDiscountPriceNum.setTextColor(ContextCompat.getColor(this, R.color.color_065_FFFFFF));
            binding.tvPriceNum.setTextColor(ContextCompat.getColor(this, R.color.color_90_ffffff));
            binding.tvPriceCoinsOrBonus.setTextColor(ContextCompat.getColor(this, R.color.color_90_ffffff));
            binding.tvBalance.setTextColor(ContextCompat.getColor(this, R.color.color_065_FFFFFF));
            binding.tvCoins.setTextColor(ContextCompat.getColor(this, R.color.color_90_ffffff));
            binding.tvCoinsNum.setTextColor(ContextCompat.getColor(this, R.color.color_90_ffffff));
            binding.tvBonus.setTextColor(ContextCompat.getColor(this, R.color.color_90_ffffff));
            binding.tvBonusNum.setTextColor(ContextCompat.getColor(this, R.color.color_90_ffffff));
            binding.imgBalanceLine.setBackgroundColor(getResources().getColor(R.color.color_25_ffffff));
            binding.tvViewAll.setTextColor(ContextCompat.getColor(this, R.color.color_50_ffffff));
            binding.ivViewAll.setImageResource(R.drawable.ic_view_all_dark);
        } else {
            binding.relAll.setBackgroundColor(getResources().getColor(R.color.color_100_ffffff));
            binding.relContentAll.setBackground(getResources().getDrawable(R.drawable.shape_top_radius15_white_bg));
            binding.imgBalanceLine.setBackgroundColor(getResources().getColor(R.color.color_100_e8e8e8));
            binding.tvViewAll.setTextColor(ContextCompat.getColor(this, R.color.color_100_555555));
            binding.ivViewAll.setImageResource(R.drawable.ic_view_all);
        }

        Intent intent = getIntent();
        if (null != intent) {
            // Keys match the extras written by start.
            bookId = intent.getStringExtra("bookId");
            cover = intent.getStringExtra("cover");
            rechargeFrom = intent.getStringExtra("RechargeFrom");
            bookName = intent.getStringExtra("bookName");
            chapterId = intent.getStringExtra("mChapterId");
            lengthType = intent.getIntExtra("lengthType", 1);
        }

        rechargeAdapter = new RechargeAdapter(this);
        // Two columns of recharge options, scrolling vertically.
        LinearLayoutManager layoutManager = new GridLayoutManager(this, 2);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rechargeRv.setLayoutManager(layoutManager);
        binding.rechargeRv.setAdapter(rechargeAdapter);

        if (currencyFormatter != null) {
            payChannel = currencyFormatter.getPayChannel();
        }

        if (viewModel != null) {
            // fromPage is set to this screen's fixed identifier for the view model's requests.
            viewModel.fromPage = "cztc";
        }

        HashMap<String, Object> map = new HashMap<>();
        // Book parameters are added only when a book id exists; the previous page and the
        // RechargeFrom value are always sent, and AppsFlyer gets a separate RechargePage event.
        if (!TextUtils.isEmpty(bookId)) {
            BookEventParams.appendBookParams(bookId, map);
        }
        map.put("prepage", EventTracker.getInstance().prePage);
        map.put("from", rechargeFrom);
        EventTracker.getInstance().trackPage(getTagName(), map, null);
        AppEventsLogger logger = FacebookTracker.eventsLogger;
        AppsFlyerLib.getInstance().logEvent(AppHolder.context, "RechargePage", null);

        // Both unlock observers are tied to this activity, and onDestroy removes them again.
        AppEventBus.bus.observe(this, "chapter_unlock", new ChapterUnlockObserver(this, 0));
        AppEventBus.bus.observe(this, "chapter_unlock2", new ChapterUnlockObserver(this, 1));

        loadRechargeList();
        // Balances are shown right away from ViewUtils' stored values; bindChapterOrder and
        // balance events update them later.
        binding.tvCoinsNum.setText(ViewUtils.getCoins());
        binding.tvBonusNum.setText(ViewUtils.getBonus());
        // Both unlock-chapter screens are closed by name, so this dialog takes their place;
        // handleBack can reopen an unlock screen once it has the order data.
        BaseActivity.finishActivity("WhiteUnlockChapterActivity");
        BaseActivity.finishActivity("UnlockChapterActivity");
    }

    /**
     * Packs the arguments under the extra keys that initData reads, then fades this screen in over
     * the caller.
     */
    public static void start(Activity activity, String bookId, String cover, String bookName, String mChapterId, String rechargeFrom, int lengthType) {
        Intent intent = new Intent(activity, RechargeDialogActivity.class);
        intent.putExtra("bookId", bookId);
        intent.putExtra("cover", cover);
        intent.putExtra("bookName", bookName);
        intent.putExtra("mChapterId", mChapterId);
        intent.putExtra("lengthType", lengthType);
        intent.putExtra("RechargeFrom", rechargeFrom);
        activity.startActivity(intent);
        activity.overridePendingTransition(android.R.anim.fade_in, 0);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Clears the SessionManager state and removes the event-bus observers registered in
        // initData.
        SessionManager.getInstance().clear();
        AppEventBus.bus.removeObservers(this);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Once an order price is known, each return to the screen runs PaymentViewModelTask in
        // mode 0 through ApiClient.
        if (amountTotal > 0) {
            ApiClient.getInstance().execute(new PaymentViewModelTask(viewModel, 0));
        }
    }

    @Override
    public final void handleEvent(EventMessage event) {
        if (event == null) return;
        int code = event.code;
        // Codes 10012, 10073 and 410046 refresh the shown balances and re-request the order only
        // if coins plus bonus reach amountTotal. Example: with amountTotal 50, coins 30 and bonus
        // 25, the sum is 55, which is at least 50, so requestChapterOrder runs; with bonus 15 the
        // sum is 45 and it does not.
        if (code == 10012 || code == 10073 || code == 410046) {
            int currentCoins = Integer.parseInt(ViewUtils.getCoins());
            int currentBonus = Integer.parseInt(ViewUtils.getBonus());
            binding.tvCoinsNum.setText(ViewUtils.getCoins());
            binding.tvBonusNum.setText(ViewUtils.getBonus());
            if (amountTotal > 0 && (currentCoins + currentBonus >= amountTotal)) {
                requestChapterOrder();
            }
            if (null != viewModel) {
                // The recharge list is reloaded in both branches.
                viewModel.requestRechargeList(1, bookId);
            }
        } else if (code == 10072) {
            // Code 10072 re-requests the order without any balance check.
            requestChapterOrder();
            if (null != viewModel) {
                viewModel.requestRechargeList(1, bookId);
            }
        }
    }

    public static void bindChapterOrder(RechargeDialogActivity rechargeDialogActivity, ChapterOrderInfo chapterOrderInfo) {
        // Null orders and orders with an empty chapter list are ignored; nothing is stored, so
        // handleBack keeps to its fallback path.
        if (chapterOrderInfo == null) {
            return;
        }
        if (DensityUtils.isListEmpty(chapterOrderInfo.list)) {
            return;
        }
        rechargeDialogActivity.chapterOrderInfo = chapterOrderInfo;
        // Only the first chapter of the list is used, and the book is looked up in the local
        // database by the dialog's bookId.
        Chapter chapter = chapterOrderInfo.list.get(0);
        Book book = DBUtils.getBookInstance().findBookInfo(rechargeDialogActivity.bookId);
        OrderInfo orderInfo = chapterOrderInfo.orderInfo;
        String unit = chapterOrderInfo.unit;
        // Prices and balances are shown only for unit CHAPTER with order info present; other
        // orders go straight to the background task.
        if (orderInfo != null && TextUtils.equals(unit, "CHAPTER")) {
            int coins = orderInfo.coins;
            int bonus = orderInfo.bonus;
            // Stored on the activity, this total drives the balance checks in handleEvent and
            // onResume.
            rechargeDialogActivity.amountTotal = orderInfo.amountTotal;
            int reductionRatio = orderInfo.reductionRatio;
            int originalAmountTotal = orderInfo.originalAmountTotal;
            int promotionType = orderInfo.promotionType;

            TextFormatUtils.setNumber(rechargeDialogActivity.binding.tvCoinsNum, "", coins);
            rechargeDialogActivity.binding.tvBonusNum.setText(bonus + "");
            // The order's balances also overwrite the coin and bonus text kept by ViewUtils, which
            // handleEvent and handleBack later parse.
            ViewUtils.setCoinsText(coins + "");
            ViewUtils.setBonusText(bonus + "");
            // For promotionType 1, the original total is struck through and shown with the
            // reduction percentage beside the discounted price. For example, values 100, 20 and 80
            // show a struck-through 100, "20% OFF" and 80.
            if (promotionType == 1) {
                rechargeDialogActivity.binding.tvDiscountPriceNum.getPaint().setFlags(rechargeDialogActivity.binding.tvDiscountPriceNum.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                TextFormatUtils.setNumber(rechargeDialogActivity.binding.tvDiscountPriceNum, "", originalAmountTotal);
                // Right-to-left layouts force left-to-right text direction and format the
                // percentage through the localized discount string.
                if (rechargeDialogActivity.isRtl) {
                    rechargeDialogActivity.binding.tvDiscountPricePercent.setTextDirection(View.TEXT_DIRECTION_LTR);
                    rechargeDialogActivity.binding.tvDiscountPricePercent.setText(String.format(rechargeDialogActivity.getResources().getString(R.string.str_discount_label), TextFormatUtils.formatWithSuffix(reductionRatio, "%")));
                } else {
                    TextFormatUtils.setNumber(rechargeDialogActivity.binding.tvDiscountPricePercent, "% OFF", reductionRatio);
                }
                rechargeDialogActivity.binding.tvPriceNum.setText(rechargeDialogActivity.amountTotal + "");
                rechargeDialogActivity.binding.tvDiscountPriceNum.setVisibility(View.VISIBLE);
                rechargeDialogActivity.binding.tvDiscountPricePercent.setVisibility(View.VISIBLE);
            } else {
                // Without a promotion, both discount views are hidden and only amountTotal is
                // shown.
                rechargeDialogActivity.binding.tvDiscountPriceNum.setVisibility(View.GONE);
                rechargeDialogActivity.binding.tvDiscountPricePercent.setVisibility(View.GONE);
                rechargeDialogActivity.binding.tvPriceNum.setText(rechargeDialogActivity.amountTotal + "");
            }
        }
        // Runs for every stored order, whatever its unit, with the first chapter and the locally
        // found book.
        ApiEventRegistry.runAsync(new ChapterOrderTask(rechargeDialogActivity, chapter, book));
    }

    /**
     * Logs which element was used to close the dialog; thp is always false from here.
     */
    public static void trackDialogShow(boolean closeBtn, boolean rechargeList) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("closeBtn", closeBtn);
        map.put("rechargeList", rechargeList);
        map.put("thp", Boolean.FALSE);
        EventTracker2.logEvent("ydqcztkdj", map);
    }

    @Override
    public final boolean handleBack() {
        // A back press is logged as a close-button click.
        trackDialogShow(true, false);
        boolean canOpen = chapterOrderInfo != null && !TextUtils.isEmpty(bookId) && null != chapter;
        if (canOpen) {
            retrying = true;
            // The order's balances are refreshed from ViewUtils before the handoff, so the unlock
            // screen sees any top-up.
            if (null != chapterOrderInfo && null != chapterOrderInfo.orderInfo) {
                chapterOrderInfo.orderInfo.coins = Integer.parseInt(ViewUtils.getCoins());
                chapterOrderInfo.orderInfo.bonus = Integer.parseInt(ViewUtils.getBonus());
            }
            ChapterFileUtils.openChapterUnlock(this, chapterOrderInfo, chapter, bookId, cover, lengthType);
            if (DensityUtils.isDebug) {
                DensityUtils.log("RechargeDialogActivity", "所需数据不为空 直接拉起解锁弹窗");
            }
            // Returning here skips the delayed task below.
            return true;
        } else if (!TextUtils.isEmpty(chapterId)) {
            retrying = true;
            BookNavigator.openChapterReader(this, bookId, Long.valueOf(chapterId), true, true, "czlbtc");
        }
        if (DensityUtils.isDebug) {
            DensityUtils.log("RechargeDialogActivity", "重新请求数据 拉起解锁弹窗");
        }
        // Both fallback cases, with or without a chapter id, schedule RechargeTask in mode 1 three
        // seconds later, and the back press is always reported as handled.
        ApiEventRegistry.postDelayed(new RechargeTask(this, 1), 3000L);
        return true;
    }
}
