/*
 * Full-screen book reader screen that ties the XoReaderLayout document view to ReaderViewModel
 * LiveData streams, a global event bus and a set of overlay views. The overlays cover end-of-book
 * recommendations, notes, the sign view, the floating next-chapter bar, the recharge-retain banner
 * and the bottom banner ad. initData reads intent extras and preferences, builds the overlays and
 * starts background loading, and observeViewModel hands each stream to an indexed observer object
 * built with this activity. The lifecycle callbacks keep a running read time in lastResumeTime
 * plus accumulatedReadTime, which recordChapterSwitch reports and resets, and they pause, resume
 * or destroy the banner ads. Shared static ReadingPosition fields carry state to and from other
 * screens, so the order of writes to them matters.
 */
package com.solbeno.goodnovel.ui.reader.book;

import com.solbeno.goodnovel.helper.ShareHelper;

import textutil.LogTextBuilder;

import retention.OnItemSelectListener;

import android.animation.AnimatorSet;
import android.app.ActionBar;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import praise.PraiseCallback;

import viewmodel.ChapterRequest;
import viewmodel.CurrencyFormatter;
import viewmodel.ReadTimeRequest;
import com.solbeno.goodnovel.viewmodels.ReaderViewModel;
import viewmodel.ReportSubscriber;
import viewmodel.ViewModelCallback;

import display.WindowHelper;

import com.appsflyer.AppsFlyerLib;
import com.facebook.appevents.AppEventsLogger;
import com.lib.admanager.core.AdHelper;
import com.lib.admanager.core.AdSdkBridge;
import com.lib.admanager.core.AdStartPlay;
import com.lib.admanager.core.BannerAdManager;
import com.lib.admanager.core.FreeEndChapterInterAd;
import com.lib.admanager.core.InterAdHelper;
import com.lib.admanager.model.ChapterEndInterstitialAds;
import com.solbeno.goodnovel.model.TracksBean;
import com.lib.admanager.utils.SpAdmobUtils;
import com.lib.recharge.bean.LocalizationInfo;
import com.solbeno.goodnovel.AppContext;
import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseActivity;
import com.solbeno.goodnovel.base.BaseDialog;
import com.solbeno.goodnovel.databinding.ActivityReaderBinding;
import com.solbeno.goodnovel.databinding.ViewAdBottomBannerLayoutBinding;
import com.solbeno.goodnovel.db.DBUtils;
import com.solbeno.goodnovel.db.entity.Book;
import com.solbeno.goodnovel.db.entity.Chapter;
import com.solbeno.goodnovel.db.manager.BookManager;
import com.solbeno.goodnovel.helper.PermissionHelper;
import com.solbeno.goodnovel.helper.RatingHelper;
import com.solbeno.goodnovel.log.Logger;
import com.solbeno.goodnovel.log.SensorLog;
import com.solbeno.goodnovel.model.ChapterEndXRecommendVo;
import com.solbeno.goodnovel.model.CommentPopResult;
import com.solbeno.goodnovel.model.DailyPopUpNotifyBean;
import com.solbeno.goodnovel.model.DownLoadStatus;
import com.solbeno.goodnovel.model.EndBookInfo;
import com.solbeno.goodnovel.model.InaMsgModel;
import com.solbeno.goodnovel.model.PopBookInfosModel;
import com.solbeno.goodnovel.model.Ptv;
import com.solbeno.goodnovel.model.PushBookModel;
import com.solbeno.goodnovel.model.RechargeMoneyInfo;
import com.solbeno.goodnovel.model.RestoreBookInfo;
import com.solbeno.goodnovel.model.RetainRecommendModel;
import com.solbeno.goodnovel.model.ShareConfigModel;
import com.solbeno.goodnovel.model.ShareListModel;
import com.solbeno.goodnovel.model.SubPaymentListModel;
import com.solbeno.goodnovel.model.WebReaderQuitRetainBookVo;
import com.solbeno.goodnovel.model.WebSchemeBook;
import com.solbeno.goodnovel.net.ApiEventRegistry;
import com.solbeno.goodnovel.net.RequestService;
import com.solbeno.goodnovel.ui.dialog.AccessRestrictedDialog;
import com.solbeno.goodnovel.ui.dialog.AuthorAcDialog;
import com.solbeno.goodnovel.ui.dialog.DialogCommonTwo;
import com.solbeno.goodnovel.ui.dialog.PraiseDialog;
import com.solbeno.goodnovel.ui.dialog.ShortRetentionRecommendDialog;
import com.solbeno.goodnovel.ui.home.HomeTab;
import com.solbeno.goodnovel.ui.home.newshelf.fragment.NewViewedFragment;
import com.solbeno.goodnovel.ui.player.PlayerActivity;
import com.solbeno.goodnovel.ui.reader.PushBookActivity;
import com.solbeno.goodnovel.ui.reader.book.dialog.AdRechargeDialog;
import com.solbeno.goodnovel.ui.reader.book.dialog.ReaderMemberBenefitNoticeDialog;
import com.solbeno.goodnovel.ui.reader.book.view.ReaderBottomAdView;
import com.solbeno.goodnovel.ui.setting.RecommendBookDialogActivity;
import com.solbeno.goodnovel.utils.ExceptionUtils;
import com.solbeno.goodnovel.view.FloatingNextView;
import com.solbeno.goodnovel.view.reader.ReaderBookNameAndAuthorView;
import com.solbeno.goodnovel.view.reader.ReaderEmptyView;
import com.solbeno.goodnovel.view.reader.ReaderEndRatingView;
import com.solbeno.goodnovel.view.reader.ReaderHorEndRecommendBookViewStyle1;
import com.solbeno.goodnovel.view.reader.ReaderHorEndRecommendBookViewStyle2;
import com.solbeno.goodnovel.view.reader.ReaderIntroDoc;
import com.solbeno.goodnovel.view.reader.ReaderLinkAndGiftRewardView;
import com.solbeno.goodnovel.view.reader.ReaderMenuMain;
import com.solbeno.goodnovel.view.reader.ReaderMenuSetting;
import com.solbeno.goodnovel.view.reader.ReaderNewPanel;
import com.solbeno.goodnovel.view.reader.ReaderNoteChapterView;
import com.solbeno.goodnovel.view.reader.ReaderNoteTopView;
import com.solbeno.goodnovel.view.reader.ReaderNoteView;
import com.solbeno.goodnovel.view.reader.ReaderScrollGuide;
import com.solbeno.goodnovel.view.reader.ReaderShortEndMoreStoryView;
import com.solbeno.goodnovel.view.reader.ReaderShortEndView;
import com.solbeno.goodnovel.view.reader.ReaderSignView;
import com.solbeno.goodnovel.view.reader.ReaderTopLineView;
import com.solbeno.goodnovel.view.reader.ReaderVerticalEndRecommendBookViewStyle1;

import observer.EventObserver;

import click.ClickHandler;

import task.ReaderTask;

import recommend.RecommendCallback;

import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;

import readerui.ClickCallback;
import readerui.CodeObserver;
import readerui.IndexedObserver;
import readerui.InitTask;
import readerui.ReaderCallback;
import reader.xo.listener.ReaderListener;
import readerui.ReaderObserver;
import readerui.ShelfObserver;
import readerui.StickyEventHandler;
import readerui.ViewObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import com.solbeno.goodnovel.utils.AppUtils;
import common.BookNavigator;
import common.ClickUtils;
import common.CommentPopHelper;
import common.ConfirmListener;
import common.EndRecommendHolder;
import common.EventMessage;
import common.FontManager;
import common.JsonUtils;
import common.LocaleUtils;
import com.solbeno.goodnovel.utils.ScreenUtils;
import common.ViewUtils;

import dialog.AppDialog;

import com.solbeno.goodnovel.base.BaseViewModel;

import org.json.JSONObject;

import guide.AnimListener;
import guide.GuideRunnable;

import cache.CacheHolder;
import com.solbeno.goodnovel.db.manager.CacheManager;

import reader.xo.model.XoFile;
import reader.xo.widget.XoReaderLayout;

import format.TextFormatUtils;

import sharing.AdTracker;
import sharing.EmptyViewFactory;
import sharing.LazyValue;
import sharing.ShareController;

import strings.StringFormatUtils;

import rxdisposable.DisposableHandle;
import rxmain.MainSchedulers;
import rxobservable.ObservableStream;
import rxschedulers.SchedulerPool;

import tracking.DensityUtils;
import tracking.EventTracker;
import tracking.EventTracker2;
import tracking.FacebookLogger;
import tracking.ReaderStats;

import logs.LogUtils;

import memcache.ShareCache;
import logging.AppLogger;
import api.ApiClient;
import dismiss.DismissListener;
import settings.AppSettingsManager;
import preferences.ReaderSettings;
import panel.PanelCloseTask;
import readersetting.ReaderSettingManager;
import font.FontCache;
import bus.AppEventBus;
import events.EventRegistry;
import toast.ToastUtils;
import params.ParamsHelper;
import config.AppHolder;
import state.ReadingPosition;
import com.solbeno.goodnovel.utils.PlayerHelper;
import loader.LoadTask;
import shelf.AddShelfTask;
import layout.LayoutWidthRunnable;
import gift.GiftTask;
import avatar.AvatarLoadTask;
import bookquery.BookQueryCallback;
import bookquery.RevenueResultCallback;
import revenue.RevenueCallback;
import rating.RatingTask;
import teen.TeenModeHelper;
import context.ContextHolder;
import request.RequestClient;
import vote.RetryCallback;

/**
 * Activity bound to ActivityReaderBinding and ReaderViewModel through BaseActivity. Its state
 * lives in public, mutable fields because many helper objects (ReaderCallback, InitTask,
 * CodeObserver, LayoutWidthRunnable and others) are built with this activity as an argument.
 */
public class ReaderActivity extends BaseActivity<ActivityReaderBinding, ReaderViewModel> {

    /**
     * Ten seconds in milliseconds, that is 10 000, derived through TimeUnit rather than written as
     * a literal.
     */
    public static final long TEN_SECONDS = TimeUnit.SECONDS.toMillis(10L);
    /**
     * Static and raw-typed, so one list is shared by every reader instance and outlives any single
     * one.
     */
    public static final ArrayList cachedList = new ArrayList<>();
    public int clickCount = 0;
    public int pageState = 0;
    public int bookSwitchCount = 0;
    public long startTime = 0L;
    public ReaderEmptyView emptyView;
    /**
     * Set from the "bid" extra in initData and replaced in onNewIntent. It keys share config,
     * shelf, recharge-retain, daily pop-up and analytics calls.
     */
    public String currentBookId = "";
    /**
     * Chooses the font family in applyLanguageFont. Recognised values are "KOREAN", "ARAB",
     * "THAI", "JAPANESE" and "TRADITIONAL_CHINESE"; anything else, including the initial empty
     * string, uses the default font.
     */
    public String currentLanguage = "";
    /**
     * Together with currentBookId, saved as a RestoreBookInfo in onSaveInstanceState and used when
     * reloading chapter ads.
     */
    public String currentChapterId = "";
    /**
     * 68dp converted to pixels once in initData.
     */
    public int dp68Px;
    /**
     * Read from the "firstMenuSwitch" extra, defaulting to true when the extra is absent.
     */
    public boolean firstMenuSwitch = true;
    public boolean isRetentionShown;
    public boolean isEndRecommendShown;
    /**
     * The "from" extra. It decides isFromRecommend and whether finish() opens the home screen.
     */
    public String fromSource;
    /**
     * The floating next-chapter bar is themed or shown only while this is non-empty, the reader is
     * the short type and isFromRecommend is true. It is cleared when onNewIntent arrives from a
     * recommend source.
     */
    public String restoredBookId;
    /**
     * True only for "from" values "zztj" or "zztj_r" in initData, plus "dpzzxdyd" in onNewIntent.
     * It changes back-press handling.
     */
    public boolean isFromRecommend = false;
    /**
     * Reset to 0 whenever onNewIntent arrives from a recommend source.
     */
    public int endRecommendIndex = 0;
    /**
     * Cleared when recharge events 10075 or 10072 arrive, just before the retain data is reloaded.
     */
    public String rechargeTag = "";
    /**
     * Snapshot of the reader layout's current document, replaced by refreshXoFile. Null means no
     * document, and most handlers either guard on it or assume it is set.
     */
    public XoFile xoFile;
    /**
     * Read by reportEndBookClick, which does nothing while this is null; onNewIntent clears it for
     * recommend sources.
     */
    public Book currentBook;
    public String storedKey = "";
    /**
     * shareBook does nothing while this is empty.
     */
    public String shareChapterId;
    /**
     * Award amount captured by shareBook for type 0 from the share config. Event 410040 reads it
     * to decide whether to claim a reward, then resets it to 0.
     */
    public int shareAwardNum = 0;
    /**
     * Award type that pairs with shareAwardNum; it follows the same capture-and-reset cycle.
     */
    public int shareAwardType = 0;
    /**
     * True when ReadingPosition.readerFrom is "search_cps". It makes back press offer a retention
     * dialog and makes finish() always open the short home tab.
     */
    public boolean isSearchCps;
    /**
     * Set in finish() before the activity closes. onDestroy then reports the close type as
     * "ClickBtn" rather than "Others".
     */
    public boolean isExplicitFinish = false;
    public boolean isReadyFlag = true;
    /**
     * Built in initData only when the stored default end-recommend JSON parses; otherwise it stays
     * null.
     */
    public EndRecommendHolder endRecommendHolder = null;
    public TracksBean tracksBean;
    public String pendingTag;
    public int pendingCount;
    public int lastChapterIndex;
    // 1: recharge retain panel expanded, 2: collapsed to the edge
    public int rechargeState = -1;
    /**
     * When true, shouldShowDailyPopUp never writes today's record. It is also passed to each exit
     * log.
     */
    public boolean isNewUser;
    /**
     * Forced back to true in both initData and onNewIntent, so each opened book starts as a first
     * init.
     */
    public boolean isFirstInit = true;
    /**
     * Same reset pattern as isFirstInit, applied on every open.
     */
    public boolean isFirstOpen = true;
    /**
     * Attached to the dzReader layout in initListener.
     */
    public final ReaderListener readerListener = new ReaderListener(this);
    /**
     * Shared set of keys, created once per activity.
     */
    public final HashSet shownKeys = new HashSet<>();
    /**
     * Holds "currentBookId_nextBookId" keys. A pair already in the set blocks a new end-chapter
     * interstitial, and the set itself is handed to showEndChapterInterAd.
     */
    public final HashSet shownAdKeys = new HashSet<>();
    /**
     * flNextHor through flBtnNextHor stay null until setFloatingNextVisibility inflates their view
     * stubs. hideFloatingNext and applyFloatingNextTheme return early until then.
     */
    public FrameLayout flNextHor;
    public FrameLayout flNextVer;
    public FloatingNextView floatingNextView;
    public ImageView ivFloatingNextHor;
    public LinearLayout llFloatingNextHor;
    public TextView tvFloatingNextHor;
    public FrameLayout flBtnNextHor;
    /**
     * Inflated lazily by showScrollGuide; it stays null if the reader never needs a flip guide.
     */
    public ReaderScrollGuide scrollGuide;

    /**
     * Dismissed and set to null by dismissBenefitDialog, which onDestroy calls first.
     */
    public ReaderMemberBenefitNoticeDialog benefitDialog;

    public AuthorAcDialog authorDialog;
    /**
     * The recharge-ad dialog. dismissAdDialog dismisses it and tears down its ad, and onDestroy
     * dismisses it and clears the reference.
     */
    public AdRechargeDialog sharedDialog;
    public PraiseDialog praiseDialog;
    public ShortRetentionRecommendDialog shortRetentionDialog;

    /**
     * Set by event 10095 and consumed in the next onResume, so the in-app review starts only once
     * the screen is in the foreground.
     */
    public boolean pendingPraise = false;

    public ReaderBookNameAndAuthorView bookNameView;
    public ReaderIntroDoc introDocTop;
    public ReaderIntroDoc introDocBottom;
    /**
     * Native ad view created once in initData by the ad library.
     */
    public View nativeAdView;

    /**
     * Supplies firstDisplayChapter and displayInterval to maybeShowEndInterstitial; while it is
     * null no interstitial is shown.
     */
    public ChapterEndInterstitialAds chapterEndAds;
    /**
     * End-chapter interstitial wrapper. onPause marks it closed, and maybeShowEndInterstitial
     * needs it to have an ad ready.
     */
    public FreeEndChapterInterAd freeEndInterAd;
    /**
     * Set to true by event 300001 before the chapter is reloaded.
     */
    public boolean isChapterChecked;
    /**
     * Declared volatile, so a write on one thread is seen by reads on any other thread.
     */
    public volatile boolean isInterShowing;
    public volatile boolean isAdLoading;

    public Chapter currentChapter;
    public Chapter nextChapter;

    public ReaderHorEndRecommendBookViewStyle2 horEndRecommend2;
    public ReaderHorEndRecommendBookViewStyle1 horEndRecommend1;
    public ReaderVerticalEndRecommendBookViewStyle1 verticalEndRecommend;

    public ReaderTopLineView topLineView;
    public ReaderNoteView noteView;
    public ReaderNoteTopView noteTopView;
    public ReaderNoteChapterView noteChapterView;
    public ReaderEndRatingView endRatingView;
    public ReaderLinkAndGiftRewardView linkAndGiftView;
    public ReaderShortEndView shortEndView;
    public ReaderShortEndMoreStoryView shortEndMoreStory;

    /**
     * Volatile for the same cross-thread visibility as the ad flags above.
     */
    public volatile String currentAdType;
    public volatile String pendingSource;
    /**
     * The 3-second retain-banner timer. Any earlier timer is disposed before a new one starts, and
     * the timer is also disposed when the banner collapses and in onDestroy.
     */
    public LambdaObserver rechargeTimer;

    /**
     * Disposed in onNewIntent and onPause if it is still active.
     */
    public DisposableHandle disposable;
    /**
     * Wall-clock time of the last onResume or chapter switch. Zero means no session has started,
     * and read-time math then counts the current session as zero.
     */
    public long lastResumeTime;
    public long lastPageTime;
    public String lastSearchKey;

    // Read time collected before the last pause; reset on chapter change
    public long accumulatedReadTime;
    /**
     * Parsed from preferences in initData; its id is copied into the view model.
     */
    public ChapterEndXRecommendVo endRecommendVo;
    /**
     * Replaced whenever event 10057 arrives carrying an EndBookInfo.
     */
    public EndBookInfo endBookInfo;
    public int pageIndex;
    /**
     * Set by openReaderPanel and cleared by hideReaderPanel. While it is true, back press closes
     * the panel before doing anything else.
     */
    public boolean panelShowing;

    /**
     * Logs the praise-dialog show event with user id, device id and location "ydq". onResume calls
     * it right after launching the in-app review.
     */
    public static void trackPraiseDialogShow() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("uid", ViewUtils.getString("sp.user.id"));
        params.put("deviceId", LocaleUtils.getDeviceId());
        params.put("location", "ydq");
        EventTracker2.logEvent("google_praise_dialog_show", params);
    }

    // Returns the part after "_" when the text consists of exactly two parts
    public static String parseKeySuffix(ReaderActivity activity, String text) {
        // Traced examples: "abc_12" splits into two parts and returns "12"; "a_b_c" has three
        // parts and returns null; "abc" and an empty or null text return null. Because
        // String.split drops trailing empty strings, "abc_" yields one part and also returns null.
        if (!TextUtils.isEmpty(text)) {
            String[] parts = text.split("_");
            if (parts.length == 2) {
                return parts[1];
            }
        }
        return null;
    }

    /**
     * Puts status, awardNum and awardType into one params map through two helper calls; the second
     * call also carries the event name "ydqqd".
     */
    public static void trackSignReward(int status, int awardNum, int awardType) {
        HashMap params = new HashMap<>();
        StringFormatUtils.putTwoInts(status, params, "status", awardNum, "awardNum");
        TextFormatUtils.putAndLog(awardType, params, "awardType", "ydqqd", params);
    }

    /**
     * Fixed page identifier this screen reports to BaseActivity.
     */
    @Override
    public final int getPageId() {
        return 62;
    }

    /**
     * Runs before the layout is inflated, so it also sets up the window: hardware acceleration, a
     * hidden action bar and drawing into display cutouts. Any exception during that setup is
     * swallowed, so the layout id is still returned.
     */
    @Override
    public final int getLayoutId() {
        try {
            Window win = getWindow();
            win.setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                    WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
            // FLAG_SECURE stops screenshots and screen recording of the reader and blanks its
            // preview in the recent-apps list.
            win.addFlags(WindowManager.LayoutParams.FLAG_SECURE);

            ActionBar actionBar = getActionBar();
            if (actionBar != null) {
                actionBar.hide();
            }

            // Cutout modes exist only from API 28, so older devices skip this and keep the default
            // cutout behaviour.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                WindowManager.LayoutParams lp = win.getAttributes();
                WindowHelper.setCutoutMode(lp, WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES);
                win.setAttributes(lp);
            }

        } catch (Exception e) {
        }

        // System UI is set to mode 1 here; onResume, dismissAdDialog and hideReaderPanel set the
        // same mode again.
        ScreenUtils.setSystemUi(this, 1, true);

        // Drops the window background drawable, so only the layout draws behind the content.
        getWindow().setBackgroundDrawable(null);
        return R.layout.activity_reader;
    }

    @Override
    public final boolean isFullScreen() {
        return true;
    }

    @Override
    public final boolean isTitleBarHidden() {
        return true;
    }

    /**
     * Night mode disables ads. refreshReaderTheme also feeds this result to applyStatusBar, so
     * night mode changes the status bar styling too.
     */
    @Override
    public final boolean isAdAllowed() {
        if (ReaderSettingManager.getInstance().isNightMode()) {
            return false;
        }
        return true;
    }

    /**
     * Builds everything a fresh reader needs, in order: restore extras, end-recommend config,
     * intent fields, background init, fonts, tracking, intent parsing, overlay views, preference
     * flags and the page-flip settings with their guide. The flip settings are read separately for
     * the short reader (readerType 2) and the long reader.
     */
    @Override
    public final void initData() {
        int readerCount = ReaderStats.readerCount;
        boolean guideOn = true;
        isFirstOpen = true;
        this.isFirstInit = true;
        boolean guideOff = false;
        // Resets the saved catalog position to 0 on every open; onNewIntent does the same.
        ViewUtils.putInt(0, "sp.catalog.index");
        // Copies the app-level book list into ViewUtils.productList only when the app view model
        // and its LiveData both exist.
        CurrencyFormatter formatter = currencyFormatter;
        if (formatter != null) {
            LiveData bookList = formatter.bookListData;
            if (bookList != null) {
                ViewUtils.productList = (List) bookList.getValue();
            }
        }
        ViewUtils.readerOpened = true;
        Intent intent = getIntent();
        // A RestoreBookInfo saved by onSaveInstanceState is turned back into intent extras, so
        // parseIntent reopens the same chapter. Example: cid "1005" gives 1005 > 0, so bid, cid
        // and progress -1 are written. An empty cid gives 0 and leaves the intent unchanged.
        LiveData restoreData = ((ReaderViewModel) viewModel).restoreBookInfo;
        if (restoreData != null && restoreData.getValue() != null) {
            RestoreBookInfo value = (RestoreBookInfo) ((ReaderViewModel) viewModel).restoreBookInfo.getValue();
            String bid = value.getBid();
            long parseLong;
            if (!TextUtils.isEmpty(value.getCid())) {
                parseLong = Long.parseLong(value.getCid());
            } else {
                parseLong = 0L;
            }
            if (!TextUtils.isEmpty(bid) && parseLong > 0L && intent != null) {
                intent.putExtra("bid", bid);
                intent.putExtra("cid", parseLong);
                intent.putExtra("progress", -1);
            }
        }
        // Reads the default chapter-end recommendation from preferences. Empty or unparsable JSON
        // leaves endRecommendHolder null and the view model id unset.
        ChapterEndXRecommendVo vo = (ChapterEndXRecommendVo) JsonUtils.fromJson(
                ViewUtils.getStringOrDefault("sp.user.config.default.end.recommend", ""),
                ChapterEndXRecommendVo.class);
        endRecommendVo = vo;
        if (vo != null) {
            ((ReaderViewModel) viewModel).endRecommendId = vo.getId();
            endRecommendHolder = new EndRecommendHolder(endRecommendVo);
        }
        if (intent != null) {
            currentBookId = intent.getStringExtra("bid");
            firstMenuSwitch = intent.getBooleanExtra("firstMenuSwitch", true);
            // For from "sc" a toast appears unless ReadingPosition.shortcutBookId already names
            // this book. The id is then cleared, so the match check applies to this launch only.
            if (!TextUtils.isEmpty(this.fromSource = intent.getStringExtra("from")) && this.fromSource.equals("sc")) {
                if (TextUtils.isEmpty(ReadingPosition.shortcutBookId)
                        || !ReadingPosition.shortcutBookId.equals(currentBookId)) {
                    ToastUtils.showCustom(4, 1000, getResources().getString(R.string.str_open_reader_from_sc_toast));
                }
                ReadingPosition.shortcutBookId = "";
            }
            if (AppUtils.isDebug) {
                StringBuilder logMessage = new StringBuilder("initData: currentBookId_");
                LogUtils.appendLog(currentBookId, logMessage);
            }
            // Only the two listed "from" values mark the session as coming from a recommendation.
            if (!TextUtils.equals(this.fromSource, "zztj") && !TextUtils.equals(this.fromSource, "zztj_r")) {
                isFromRecommend = false;
            } else {
                isFromRecommend = true;
            }
            // Any pending return-book JSON from an earlier session is discarded, so onBackPress
            // will not jump to a stale book.
            if (!TextUtils.isEmpty(currencyFormatter.returnBookJson)) {
                currencyFormatter.returnBookJson = "";
            }
        }
        // Background initialisation in mode 2 runs on the io scheduler while the UI setup below
        // continues.
        InitTask initTask = new InitTask(this, 2);
        ApiEventRegistry.ioScheduler.execute(initTask);
        // Registers the built-in typeface map entries. Loading the asset fonts can throw, so any
        // Throwable is caught and only printed, and the rest of initData still runs.
        FontManager fontManager = FontManager.getInstance();
        HashMap fontMap = (HashMap) fontManager.fontMap;
        try {
            fontMap.put("Default", null);
            fontMap.put("Merriw", Typeface.createFromAsset(getAssets(), "Merriweather-Regular.ttf"));
            fontMap.put("Roboto", Typeface.createFromAsset(getAssets(), "RobotoSlab-Regular.ttf"));
            if (!TextUtils.isEmpty(null) && !TextUtils.equals(null, "Default") && !TextUtils.equals(null, "Merriw")
                    && !TextUtils.equals(null, "Roboto")) {
                fontManager.loadFont(this, null);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        if (AppUtils.isDebug) {
            StringBuilder logMessage = new StringBuilder("initData: readerFrom : ")
                    .append(ReadingPosition.readerFrom).append(", from : ");
            LogUtils.appendLog(this.fromSource, logMessage);
        }
        // Records this page view in the ad tracker and logs the entry source with page "ydq".
        AdTracker.instance.trackPage(this, "ydq");
        String readerFrom = ReadingPosition.readerFrom;
        Logger logger = EventTracker2.logger;
        ParamsHelper.logTwoParams("from", readerFrom, "page", "ydq", "pagecj");
        isSearchCps = ReadingPosition.readerFrom.equals("search_cps");
        ((ReaderViewModel) viewModel).parseIntent(intent, this, true);
        ReaderViewModel shareVm = (ReaderViewModel) viewModel;
        String shareBookId = currentBookId;
        // Share config is fetched only for a real book id; empty and "0" are skipped.
        if (!TextUtils.isEmpty(shareBookId) && !TextUtils.equals(shareBookId, "0")) {
            ApiClient.getInstance().getShareConfig(shareBookId, new ViewModelCallback(shareVm, 4));
        }
        ReaderViewModel bookVm = (ReaderViewModel) viewModel;
        String bookId = currentBookId;
        // A book lookup starts only when no series start index is set. bookSource is copied from
        // ReadingPosition before the lookup is issued.
        if (bookVm.startSeriesIndex < 0) {
            bookVm.bookSource = ReadingPosition.bookSource;
            BookManager.getInstance().getBook(bookId, new BookQueryCallback(bookVm, 1, bookId, false));
        }
        // The overlay views are created once per activity; onNewIntent reuses them rather than
        // rebuilding.
        shortEndView = new ReaderShortEndView(this);
        shortEndMoreStory = new ReaderShortEndMoreStoryView(this);
        noteView = new ReaderNoteView(this);
        noteTopView = new ReaderNoteTopView(this);
        topLineView = new ReaderTopLineView(this);
        noteChapterView = new ReaderNoteChapterView(this);
        this.bookNameView = new ReaderBookNameAndAuthorView(this);
        this.introDocTop = new ReaderIntroDoc(this);
        introDocBottom = new ReaderIntroDoc(this);
        nativeAdView = AdStartPlay.getInstance().createNativeManualAdView(this);
        this.linkAndGiftView = new ReaderLinkAndGiftRewardView(this);
        // Each of the three end-recommendation views gets its own ReaderCallback index (5, 6 and
        // 9) and is fully configured before being stored in its field.
        ReaderCallback verticalListener = new ReaderCallback(this, 5);
        ReaderVerticalEndRecommendBookViewStyle1 style = new ReaderVerticalEndRecommendBookViewStyle1(this);
        style.marginTop = 0.0F;
        style.initView();
        style.onBookClickListener = verticalListener;
        verticalEndRecommend = style;
        ReaderCallback horListener1 = new ReaderCallback(this, 6);
        ReaderHorEndRecommendBookViewStyle1 style1 = new ReaderHorEndRecommendBookViewStyle1(this);
        style1.listener = horListener1;
        style1.initView(this);
        horEndRecommend1 = style1;
        ReaderCallback horListener2 = new ReaderCallback(this, 9);
        ReaderHorEndRecommendBookViewStyle2 style2 = new ReaderHorEndRecommendBookViewStyle2(this);
        style2.exposedMap = new HashMap<>();
        style2.listener = horListener2;
        style2.initView(this);
        horEndRecommend2 = style2;
        ((ActivityReaderBinding) binding).signView.setArabic(isArabic);
        ((ActivityReaderBinding) binding).readerNewPanel.setArabic(isArabic);
        // Themes the fresh views right away so they match the current reader settings before first
        // display.
        if (bookNameView != null) {
            bookNameView.updateTextColors();
        }
        if (introDocTop != null) {
            introDocTop.applyTheme();
        }
        if (introDocBottom != null) {
            introDocBottom.applyTheme();
        }
        // Restores the closed state of the link view from preferences.
        if (ViewUtils.isLinkClosed()) {
            if (linkAndGiftView != null) {
                linkAndGiftView.setLinkViewClose(true);
            }
        }
        // The rating view exists only when the "sp.reader.rating" flag is unset and RatingHelper
        // allows it. Otherwise endRatingView stays null, which refreshReaderTheme checks for.
        if (!ViewUtils.getBoolean("sp.reader.rating", false)
                && ((RatingHelper) RatingHelper.LAZY.get()).shouldShowRating(this)) {
            endRatingView = new ReaderEndRatingView(this);
            if (AppUtils.isDebug) {
                StringBuilder logMessage = new StringBuilder("RATING====>:initData:new ratingView cid=");
                LogUtils.appendLog(currentChapterId, logMessage);
            }
        }
        // Marks that the user has read something; it is written only the first time.
        if (!ViewUtils.getBoolean("sp.has.read", false)) {
            ViewUtils.saveBoolean("sp.has.read", true, true);
        }
        // The viewed dot turns off when this book is already in the viewed list. Example: list
        // ["12","34"] with book "34" gives false. The preference is written only when its value
        // changes, and an empty list leaves it alone.
        ArrayList viewedList = NewViewedFragment.viewedBookIds;
        if (AppUtils.isNotEmptyList(viewedList)) {
            int size = viewedList.size();
            boolean showDot = true;
            int i = 0;
            while (i < size) {
                Object item = viewedList.get(i);
                i++;
                String viewedId = (String) item;
                if (currentBookId.equals(viewedId)) {
                    showDot = false;
                }
            }
            if (ViewUtils.getBoolean("sp.viewed.dot", false) != showDot) {
                ViewUtils.putBoolean("sp.viewed.dot", showDot);
            }
        }
        // Publishes the open book id to other screens; onDestroy clears it.
        ReadingPosition.readingBookId = currentBookId;
        SensorLog.getInstance().profileSet();
        AppEventsLogger eventsLogger = FacebookLogger.logger;
        AppsFlyerLib.getInstance().logEvent(AppHolder.context, "Read", null);
        // The sticky new-user event is subscribed only for new users.
        if (ViewUtils.isNewUser()) {
            AppEventBus.instance.subscribeSticky(this, "sticky_new_user", new StickyEventHandler(this));
        }
        Object settingsLock = ReaderSettings.lock;
        AppSettingsManager.getSettings().recordBookOpen(currentBookId);
        dp68Px = AppUtils.dip2px(this, 68);
        // When the rate-popup flag is set, its task (mode 3) runs on the UI thread 500 ms later.
        if (ViewUtils.getBoolean("sp.ratepopup", false)) {
            ApiEventRegistry.runOnUiDelayed(new InitTask(this, 3), 500L);
        }
        registerEvent();
        // User config is loaded only when no user info has been cached yet.
        if (AppContext.getInstance().getUserInfo() == null) {
            ApiClient.getInstance().loadUserConfig(new ViewModelCallback((ReaderViewModel) viewModel, 8));
        }
        // Short readers (type 2) use the ".short" preference keys and long readers the ".long"
        // keys.
        if (((ReaderViewModel) viewModel).readerType == 2) {
            // Stored flip style: values of 100 or more have 100 subtracted and negatives become 0.
            // Examples: 101 gives 1, -1 gives 0, 2 stays 2. A result that differs from the current
            // animation style is saved and the layout rebuilt.
            int flipStyle = ViewUtils.getInt(-1, "sp.reader.page.flip.short");
            if (flipStyle >= 100) {
                flipStyle -= 100;
            } else if (flipStyle < 0) {
                flipStyle = 0;
            }
            if (flipStyle != ReaderSettingManager.getInstance().getAnimStyle()) {
                ReaderSettingManager settingManager = ReaderSettingManager.getInstance();
                settingManager.animStyle = flipStyle;
                settingManager.saveInt(flipStyle, "reader_anim_style");
                resetReaderLayout(flipStyle);
            }
            // Marks the panel as already flipped once the flip count exceeds 1.
            if (ViewUtils.getInt(0, "sp.reader.page.flip") > 1) {
                ((ActivityReaderBinding) binding).readerNewPanel.hasFlipped = true;
            }
            // The guide's second argument works out to flipStyle == 0 in both branches. The guide
            // shows once when the pending app flag is set and guide open is 1; the pending flag is
            // then cleared.
            int guideType = ViewUtils.getInt(-2, "sp.reader.page.flip.guide.short");
            int guideOpen = ViewUtils.getInt(0, "sp.reader.page.flip.guide.open");
            if (guideOpen == 1 && AppUtils.shortFlipGuidePending) {
                showScrollGuide(guideType, flipStyle == 0);
                AppUtils.shortFlipGuidePending = false;
            }
            // "sp.reader.page.flip.first" holds two flags: short adds 2 and long adds 1. Trace: 0
            // → short shows, becomes 2 → long shows, becomes 3 → neither shows again. Starting
            // with long: 0 → 1 → short shows (1 < 2), becomes 3.
            int flipFirst = ViewUtils.getInt(0, "sp.reader.page.flip.first");
            if (guideOpen == 1 && flipFirst < 2) {
                showScrollGuide(guideType, flipStyle != 0 ? false : guideOn);
                ViewUtils.putInt(flipFirst + 2, "sp.reader.page.flip.first");
            }
        } else {
            int flipStyle = ViewUtils.getInt(-1, "sp.reader.page.flip.long");
            if (flipStyle >= 100) {
                flipStyle -= 100;
            } else if (flipStyle < 0) {
                flipStyle = 0;
            }
            if (flipStyle != ReaderSettingManager.getInstance().getAnimStyle()) {
                ReaderSettingManager settingManager = ReaderSettingManager.getInstance();
                settingManager.animStyle = flipStyle;
                settingManager.saveInt(flipStyle, "reader_anim_style");
                resetReaderLayout(flipStyle);
            }
            int guideType = ViewUtils.getInt(-2, "sp.reader.page.flip.guide.long");
            int guideOpen = ViewUtils.getInt(0, "sp.reader.page.flip.guide.open");
            if (guideOpen == 1 && AppUtils.longFlipGuidePending) {
                showScrollGuide(guideType, flipStyle == 0);
                AppUtils.longFlipGuidePending = false;
            }
            int flipFirst = ViewUtils.getInt(0, "sp.reader.page.flip.first");
            if (guideOpen == 1 && (flipFirst == 0 || flipFirst == 2)) {
                showScrollGuide(guideType, flipStyle == 0 ? true : guideOff);
                ViewUtils.putInt(flipFirst + 1, "sp.reader.page.flip.first");
            }
        }
        // A guide prepared by showScrollGuide is shown 400 ms later. Setting lastVisibility to -2
        // first stops a second post until showScrollGuide sets a value again.
        ReaderScrollGuide guide = scrollGuide;
        if (guide != null && guide.lastVisibility != -2) {
            guide.lastVisibility = -2;
            boolean adItem = guide.adItem;
            int basePt = guide.scrollBasePt;
            guide.container.postDelayed(new GuideRunnable(guide, adItem, basePt), 400L);
        }
        // Closes any open RechargeDialogActivity when the reader opens.
        BaseActivity.closeActivity("RechargeDialogActivity");
    }

    /**
     * Posts event 200000 before creating the empty view. For Arabic the bookmark icon is rotated
     * 180 degrees to mirror it.
     */
    @Override
    public final void initView() {
        AppEventBus.instance.post(new EventMessage(200000));
        emptyView = new ReaderEmptyView(this);
        if (isArabic) {
            ((ActivityReaderBinding) binding).imageViewBookmark.setRotation(180.0F);
        }
    }

    /**
     * noteView and noteChapterView are used without null checks, so initData must already have
     * created them. linkAndGiftView is checked because it can be null.
     */
    @Override
    public final void initListener() {
        ((ActivityReaderBinding) binding).bannerAd.setReaderBottomAdViewListener(
                new ConfirmListener(this));
        ((ActivityReaderBinding) binding).dzReader.setReaderListener(readerListener);
        noteView.setLikeListener(new ReaderCallback(this, 1));
        noteChapterView.setLikeListener(new ReaderCallback(this, 2));
        if (linkAndGiftView != null) {
            linkAndGiftView.setVoteListener(new RetryCallback(this, 23));
        }
    }

    /**
     * Returns the activity-scoped reader view model and, as a side effect, stores the app-level
     * view model in currencyFormatter. initData and the recharge code rely on that field.
     */
    @Override
    public final BaseViewModel createViewModel() {
        ReaderViewModel readerViewModel = (ReaderViewModel) getActivityViewModel(ReaderViewModel.class);
        currencyFormatter = (CurrencyFormatter) getAppViewModel();
        return readerViewModel;
    }

    /**
     * Every observer is tied to this activity's lifecycle. chapterStatusData is observed twice, by
     * CodeObserver 9 and CodeObserver 6, so each status update reaches both.
     */
    @Override
    public final void observeViewModel() {
        ((ReaderViewModel) viewModel).documentData.observe(this, new ViewObserver(this));
        ((ReaderViewModel) viewModel).chapterStatusData.observe(this, new CodeObserver(this, 9));
        ((ReaderViewModel) viewModel).adConfigData.observe(this, new IndexedObserver(this, 0));
        ((ReaderViewModel) viewModel).nextVisibleData.observe(this, new IndexedObserver(this, 1));
        ((ReaderViewModel) viewModel).orderData.observe(this, new CodeObserver(this, 10));
        ((ReaderViewModel) viewModel).commentData.observe(this, new CodeObserver(this, 11));
        ((ReaderViewModel) viewModel).rewardData.observe(this, new CodeObserver(this, 0));
        ((ReaderViewModel) viewModel).signData.observe(this, new CodeObserver(this, 1));
        ((ReaderViewModel) viewModel).unlockData.observe(this, new IndexedObserver(this, 2));
        ((ReaderViewModel) viewModel).noteData.observe(this, new CodeObserver(this, 2));
        ((ReaderViewModel) viewModel).giftData.observe(this, new CodeObserver(this, 3));
        ((ReaderViewModel) viewModel).linkData.observe(this, new CodeObserver(this, 4));
        ((ReaderViewModel) viewModel).toastData.observe(this, new EventObserver(1));
        ((ReaderViewModel) viewModel).recommendData.observe(this, new CodeObserver(this, 5));
        ((ReaderViewModel) viewModel).shelfData.observe(this, new ShelfObserver(this));
        ((ReaderViewModel) viewModel).messageData.observe(this, new EventObserver(2));
        ((ReaderViewModel) viewModel).memberData.observe(this, new IndexedObserver(this, 3));
        ((ReaderViewModel) viewModel).chapterStatusData.observe(this, new CodeObserver(this, 6));
        ((ReaderViewModel) viewModel).shareConfig.observe(this, new CodeObserver(this, 7));
        ((ReaderViewModel) viewModel).retainData.observe(this, new CodeObserver(this, 8));
        ((ReaderViewModel) viewModel).endBookData.observe(this, new IndexedObserver(this, 4));
        ((ReaderViewModel) viewModel).bookInfoData.observe(this, new ReaderObserver(this));
    }

    /**
     * Chooses one banner type: a retain subscription first, then a coin recharge as fallback. Only
     * types 1, 2, 3 and 5 show the banner; 4, 6 and -1 hide it. Examples: discount type 2,
     * localized, no base discount or extra gives 2. No discount and no extra gives 4, and a
     * recharge bonus of 10 then turns it into 5.
     */
    public final void bindRechargeRetain(int backDelay, SubPaymentListModel retainBookInfo, RechargeMoneyInfo
            rechargeInfo, TracksBean tracksBean) {
        // 1/2: subscription discount, 3/4: subscription, 5/6: coin recharge; odd values carry a bonus
        int type;
        // Attaches the localized SKU pricing to discount-type-2 offers when app-level SKU data is
        // available.
        if (retainBookInfo != null) {
            if (retainBookInfo.getDiscountType() == 2) {
                if (currencyFormatter != null && currencyFormatter.skuData != null) {
                    LocalizationInfo info = AppUtils.findLocalizationInfo(retainBookInfo.getProductId(),
                            (List) currencyFormatter.skuData.getValue());
                    if (info != null) {
                        retainBookInfo.setLocalizationInfo(info);
                    }
                }
            }
            // Unless the localization switch is "-1", a discount rate is derived from the real and
            // current price micros. It is stored only when positive, so a zero or failed
            // calculation keeps the server rate.
            if (!TextUtils.equals("-1", ViewUtils.getLocalizationSwitch())) {
                if (currencyFormatter != null && currencyFormatter.skuData != null) {
                    if (retainBookInfo.getDiscountType() == 2) {
                        LocalizationInfo info = AppUtils.findLocalizationInfo(retainBookInfo.getProductId(),
                                (List) currencyFormatter.skuData.getValue());
                        if (info != null && !TextUtils.isEmpty(info.getFormattedPriceReal())) {
                            long priceAmountMicros = info.getPriceAmountMicros();
                            int per = AppUtils.calcDiscountRate(info.getPriceAmountMicrosReal(),
                                    priceAmountMicros);
                            if (per > 0) {
                                retainBookInfo.setDiscountMoneyRate(per);
                            }
                        }
                    }
                    AppUtils.applyLocalization(retainBookInfo, (List) currencyFormatter
                            .skuData.getValue());
                }
            }

            // A discount-type-2 offer counts as localized only when its info, formatted real price
            // and a positive discount rate are all present; otherwise it is treated as a plain
            // subscription.
            boolean isLocalization = retainBookInfo.isLocalization() && retainBookInfo.getLocalizationInfo() != null
                    && !TextUtils.isEmpty(retainBookInfo.getLocalizationInfo().getFormattedPriceReal())
                    && retainBookInfo.getDiscountMoneyRate() > 0;
            if (retainBookInfo.getDiscountType() == 2 && isLocalization) {
                if (retainBookInfo.getBaseDiscount() > 0 || retainBookInfo.hasExtra()) {
                    type = 1;
                } else {
                    type = 2;
                }
            } else {
                if (retainBookInfo.getBaseDiscount() > 0 || retainBookInfo.hasExtra()) {
                    type = 3;
                } else {
                    type = 4;
                }
            }
        } else {
            type = -1;
        }

        // Falls back to the recharge offer only when no displayable subscription type was chosen.
        if (type != 1 && type != 2 && type != 3) {
            if (rechargeInfo != null) {
                if (rechargeInfo.getBonus() > 0 || rechargeInfo.hasExtra()) {
                    type = 5;
                } else {
                    type = 6;
                }
            }
        }

        // Non-display types hide the banner and skip every layout, logging and timer step below.
        if (type != 1 && type != 2 && type != 3 && type != 5) {
            ((ActivityReaderBinding) binding).relRechargeRetain.setVisibility(View.GONE);
            return;
        }

        // Turns off fallback line spacing on API 28 and later so the price texts keep consistent
        // line heights.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            ((ActivityReaderBinding) binding).tvPrice.setFallbackLineSpacing(false);
            ((ActivityReaderBinding) binding).tvBonus.setFallbackLineSpacing(false);
            ((ActivityReaderBinding) binding).tvOff.setFallbackLineSpacing(false);
        }

        Logger logger = EventTracker2.logger;
        HashMap<String, Object> params = new HashMap<>();
        params.put("action", "1");
        // Logs the banner exposure, with action "1", once per displayed banner.
        EventTracker2.logEvent("ydqczwlan", params);

        String locale = LocaleUtils.getLanguage();
        // Bonus layouts (types 3 and 5) use the base discount, or the total computed from the
        // biggest extra Ptv when a Ptl list exists. Russian puts the label first and the number
        // second, Thai uses the percent helper, and other locales put the number first.
        if (type != 1 && type != 2) {
            ((ActivityReaderBinding) binding).tvPrice.setPadding(0, 0, 0, 0);
            ((ActivityReaderBinding) binding).tvOff.setVisibility(View.GONE);

            int discount;
            if (type == 3) {
                discount = retainBookInfo.getBaseDiscount();
                if (AppUtils.isNotEmptyList(retainBookInfo.getPtl())) {
                    Ptv bigptv = retainBookInfo.getBigExtraPtv();
                    if (bigptv != null) {
                        discount = retainBookInfo.getTotalDiscountByPtv(bigptv);
                    }
                }
            } else if (type == 5) {
                discount = rechargeInfo.getBaseDiscount();
                if (AppUtils.isNotEmptyList(rechargeInfo.getPtl())) {
                    Ptv bigptv = rechargeInfo.getBigExtraPtv();
                    if (bigptv != null) {
                        discount = rechargeInfo.getTotalDiscountByPtv(bigptv);
                    }
                }
            } else {
                discount = 0;
            }

            if (TextUtils.equals(locale, "ru")) {
                ((ActivityReaderBinding) binding).tvPrice.setText(getResources().getString(R.string.str_bonus));
                ((ActivityReaderBinding) binding).tvBonus.setText(String.format(Locale.ENGLISH,
                        ViewUtils.getResString(R.string.str_proportion_bonus2), Integer.valueOf(discount)));
                ((ActivityReaderBinding) binding).tvBonus.setVisibility(View.VISIBLE);
            } else if (TextUtils.equals(locale, "th")) {
                ((ActivityReaderBinding) binding).tvPrice.setText(getResources().getString(R.string.str_bonus));
                TextFormatUtils.setPercentText(((ActivityReaderBinding) binding).tvBonus, "%", discount);
                ((ActivityReaderBinding) binding).tvBonus.setVisibility(View.VISIBLE);
            } else {
                ((ActivityReaderBinding) binding).tvPrice.setText(String.format(Locale.ENGLISH,
                        ViewUtils.getResString(R.string.str_proportion_bonus2), Integer.valueOf(discount)));
                ((ActivityReaderBinding) binding).tvBonus.setText(getResources().getString(R.string.str_bonus));
                ((ActivityReaderBinding) binding).tvBonus.setVisibility(View.VISIBLE);
            }
        } else {
            // Discount layouts use the "off" string formatted with an empty argument, with spaces
            // stripped. The discount number, or the rate plus "%", goes first or second depending
            // on locale. French, Spanish and Portuguese show "-" plus the number with extra top
            // padding and no "off" text.
            String one = String.format(Locale.ENGLISH, ViewUtils.getResString(R.string.str_off_short), "");
            if (!TextUtils.isEmpty(one)) {
                one = one.replace(" ", "");
            }
            ((ActivityReaderBinding) binding).tvBonus.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(retainBookInfo.getDiscountNum())) {
                if (TextUtils.equals(locale, "ru") || TextUtils.equals(locale, "th")) {
                    ((ActivityReaderBinding) binding).tvPrice.setPadding(0, 0, 0, 0);
                    ((ActivityReaderBinding) binding).tvPrice.setText(one);
                    ((ActivityReaderBinding) binding).tvOff.setText(retainBookInfo.getDiscountNum());
                    ((ActivityReaderBinding) binding).tvOff.setVisibility(View.VISIBLE);
                } else if (TextUtils.equals(locale, "fr")
                        || TextUtils.equals(locale, "es") || TextUtils.equals(locale, "pt")) {
                    ((ActivityReaderBinding) binding).tvPrice.setPadding(0, (int) getResources()
                            .getDimension(R.dimen.dp_10), 0, 0);
                    ((ActivityReaderBinding) binding).tvPrice.setText("-" + retainBookInfo.getDiscountNum());
                    ((ActivityReaderBinding) binding).tvOff.setText("");
                    ((ActivityReaderBinding) binding).tvOff.setVisibility(View.GONE);
                } else {
                    ((ActivityReaderBinding) binding).tvPrice.setPadding(0, 0, 0, 0);
                    ((ActivityReaderBinding) binding).tvPrice.setText(retainBookInfo.getDiscountNum());
                    ((ActivityReaderBinding) binding).tvOff.setText(one);
                    ((ActivityReaderBinding) binding).tvOff.setVisibility(View.VISIBLE);
                }
            } else {
                ((ActivityReaderBinding) binding).tvPrice.setPadding(0, 0, 0, 0);
                if (TextUtils.equals(locale, "ru")) {
                    ((ActivityReaderBinding) binding).tvPrice.setText(one);
                    ((ActivityReaderBinding) binding).tvOff.setText(retainBookInfo.getDiscountMoneyRate() + "%");
                } else if (TextUtils.equals(locale, "th")) {
                    ((ActivityReaderBinding) binding).tvPrice.setText(one);
                    ((ActivityReaderBinding) binding).tvOff.setText(retainBookInfo.getDiscountMoneyRate() + "%");
                } else {
                    ((ActivityReaderBinding) binding).tvPrice.setText(retainBookInfo.getDiscountMoneyRate() + "%");
                    ((ActivityReaderBinding) binding).tvOff.setText(one);
                }
                ((ActivityReaderBinding) binding).tvOff.setVisibility(View.VISIBLE);
            }
        }
        ((ActivityReaderBinding) binding).tvTime.cancel();
        ((ActivityReaderBinding) binding).tvTime.setTimeVisibility(View.GONE);
        ((ActivityReaderBinding) binding).relRechargeRetain.setVisibility(View.VISIBLE);
        // Expanded state, which animateRechargeRetainOut requires. The countdown length is
        // backDelay seconds in milliseconds: backDelay 30 gives 30 000.
        rechargeState = 1;
        ((ActivityReaderBinding) binding).tvTime.start(backDelay * 1000L);

        ((ActivityReaderBinding) binding).tvTime.setCountFinishListener(new ReaderCallback(this, 4));
        // Starts the separate 3-second timer, whose ReaderCallback index 0 fires after the banner
        // has been visible that long.
        startRechargeCountdown();

        ((ActivityReaderBinding) binding).relRechargeRetain.setOnClickListener(new ClickHandler(1, this,
                retainBookInfo, rechargeInfo, tracksBean));
    }

    /**
     * Restart-safe: any running timer is disposed first, so at most one is pending. The timer runs
     * on the timer scheduler and delivers on the main thread. Errors go to RxJava's default
     * missing-error handler.
     */
    public final void startRechargeCountdown() {
        if (rechargeTimer != null && !rechargeTimer.isDisposed()) {
            rechargeTimer.dispose();
        }
        rechargeTimer = (LambdaObserver) ObservableStream.timer(3L, TimeUnit.SECONDS,
                SchedulerPool.timerScheduler).subscribeOn(ApiEventRegistry.ioScheduler)
                .observeOn(MainSchedulers.mainThread()).subscribe(
                new ReaderCallback(this, 0),
                Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.EMPTY_CONSUMER);
    }

    /**
     * Acts only when the banner is collapsed (state 2) and visible. It slides in from 52dp,
     * mirrored for "ar", and fades from 0.5 to 1 over 200 ms. openReaderPanel passes false so the
     * timer is not restarted while the panel is open.
     */
    public final void restoreRechargeRetain(boolean resetTimer) {
        if (rechargeState == 2 && ((ActivityReaderBinding) binding).relRechargeRetain.
                getVisibility() == View.VISIBLE) {
            rechargeState = 1;
            float moveInv = getResources().getDimension(R.dimen.dp_52);
            float enterDir = TextUtils.equals(LocaleUtils.getLanguage(), "ar") ? -moveInv : moveInv;
            ((ActivityReaderBinding) binding).relRechargeRetain.setTranslationX(enterDir);
            ((ActivityReaderBinding) binding).relRechargeRetain.setAlpha(0.5f);
            ((ActivityReaderBinding) binding).relRechargeRetain.animate()
                    .setDuration(200L).translationX(0.0F).alpha(1f);
            if (resetTimer) {
                startRechargeCountdown();
            }
        }
    }

    /**
     * Uses the same three-part condition as resetReaderLayout: recommend session, short reader and
     * a non-empty restoredBookId. Only then is the bar themed; otherwise it is hidden.
     */
    public final void refreshFloatingNext() {
        if (isFromRecommend && ((ReaderViewModel) viewModel).readerType == 2 && !TextUtils.isEmpty(restoredBookId)) {
            applyFloatingNextTheme();
            return;
        }
        hideFloatingNext();
    }

    /**
     * Ignores fast repeat clicks and needs both a document and a share chapter id. A cached
     * ShareListModel under "share_way_" plus the type is reused only when its way list is
     * non-empty. Only type 0 with a loaded config carries an award; event 10106 shares with type
     * 1, so no reward follows.
     */
    public final void shareBook(int type) {
        if (!ClickUtils.isFastClick() && xoFile != null && !TextUtils.isEmpty(shareChapterId)) {
            Book book = DBUtils.getBookInstance().findBookInfo(xoFile.bookId);
            if (book != null) {
                String bookId = book.bookId;
                String bookName = book.bookName;
                Object cached = ShareCache.get("share_way_" + type);
                ShareListModel shareListModel;
                if (cached != null && cached instanceof ShareListModel
                        && !AppUtils.isEmptyList((shareListModel = (ShareListModel) cached).getShareWayList())) {
                    shareListModel.setBookId(bookId);
                    shareListModel.setBookName(bookName);
                } else {
                    shareListModel = ShareHelper.createShareListModel(this, bookId, bookName,
                            ViewUtils.getStringOrDefault("sp.share.dom", null));
                }
                String shareTip;
                long shareId;
                int awardNum;
                int awardType;
                BaseViewModel vm;
                if (type == 0 && (vm = viewModel) != null && ((ReaderViewModel) vm).shareConfig.getValue() != null) {
                    shareAwardNum = ((ShareConfigModel) ((ReaderViewModel) viewModel).shareConfig.getValue())
                            .getAwardNum();
                    int configAwardType = shareAwardType = ((ShareConfigModel) ((ReaderViewModel) viewModel)
                            .shareConfig.getValue()).getAwardType();
                    shareTip = ShareHelper.getAwardTip(this, shareAwardNum, configAwardType, 1);
                    shareId = ((ShareConfigModel) ((ReaderViewModel) viewModel).shareConfig.getValue()).getId();
                    awardNum = ((ShareConfigModel) ((ReaderViewModel) viewModel).shareConfig.getValue())
                            .getAwardNum();
                    awardType = ((ShareConfigModel) ((ReaderViewModel) viewModel).shareConfig.getValue())
                            .getAwardType();
                } else {
                    shareId = 0L;
                    shareTip = "";
                    awardNum = 0;
                    awardType = 0;
                }
                ShareController controller = EmptyViewFactory.shareController;
                controller.prepare(bookId, shareListModel, shareId, type, awardNum, awardType);
                controller.share(this, shareListModel, type, "ydq", null, shareTip);
            }
        }
    }

    /**
     * If the comment pop-up check for scene 2 allows it, the praise dialog is shown, its exposure
     * reported, its preference saved and the pop id reported. Its dismiss listener (index 1) then
     * owns the exit. Otherwise the activity finishes immediately.
     */
    public final void showPraiseOrFinish() {
        CommentPopResult result = CommentPopHelper.check(2);
        if (result.getShowDialog()) {
            int id = result.getId();
            int triggerCondition = result.getTriggerCondition();
            int type = result.getType();
            PraiseDialog dialog = new PraiseDialog(this, "ydq", new PraiseCallback(type, triggerCondition, 3, this));
            praiseDialog = dialog;
            dialog.dialogTag = "RateNewUsDialog";
            dialog.show();
            praiseDialog.reportAction(0, AppLogger.toText(type, ""), AppLogger.toText(triggerCondition, ""), "");
            ViewUtils.saveBoolean("sp.praise.show", true, true);
            String popId = "" + id;
            ApiClient.getInstance().reportCommentPop(popId, new ReportSubscriber(0));
            praiseDialog.setOnDismissListener(new DismissListener(this, 1));
            return;
        }
        finish();
    }

    /**
     * Guards run from cheapest to most specific: lifecycle, an ad ready, an unseen book pair,
     * config present, long reader, free current and next chapters. Example: first 3, interval 2
     * shows when the next index is 3, 6 or 9, since (n - 3) % 3 == 0. Interval 0 shows for every
     * chapter from 3 on. First < 1 or interval < 0 disables it.
     */
    public final void maybeShowEndInterstitial(String currentBookId, String nextBookId, Chapter currentChapter,
            Chapter nextChapter) {
        if (AppUtils.isDestroyed(this)) {
            return;
        }
        if (freeEndInterAd == null) {
            return;
        }
        if (!freeEndInterAd.hasAdReady()) {
            return;
        }
        String adKey = currentBookId + "_" + nextBookId;
        if (shownAdKeys.contains(adKey)) {
            return;
        }
        if (chapterEndAds == null) {
            return;
        }
        int readerType = ((ReaderViewModel) viewModel).readerType;
        int startCount = chapterEndAds.firstDisplayChapter;
        int intervalCount = chapterEndAds.displayInterval;
        if (currentChapter == null) {
            return;
        }

        if (readerType != 1) {
            return;
        }

        // Skips chapters whose type is "1", that have a price, or whose buyWay equals either
        // listed value.
        if (TextUtils.equals(currentChapter.type, "1")
                || currentChapter.price > 0
                || "广告".equals(currentChapter.buyWay)
                || "FreeAd".equals(currentChapter.buyWay)) {
            return;
        }

        if (nextChapter != null && nextChapter.price > 0) {
            return;
        }
        int currentIndex = currentChapter.index;
        if (!(startCount >= 1 && intervalCount >= 0)) {
            return;
        }
        int nextIndex = currentIndex + 1;
        if (nextIndex < startCount) {
            return;
        }

        if (intervalCount != 0) {
            if ((nextIndex - startCount) % (intervalCount + 1) != 0) {
                return;
            }
        }
        freeEndInterAd.showEndChapterInterAd(this, currentBookId, nextBookId, shownAdKeys);
    }

    /**
     * Does nothing until currentBook is set. The position argument fills several slots of the
     * positional logItemAction call.
     */
    public final void reportEndBookClick(String buttonName, String position) {
        if (currentBook != null) {
            EventTracker tracker = EventTracker.getInstance();
            String bookId = currentBook.bookId;
            String bid = currentBookId;
            String channelCode = ViewUtils.getChannelCode();
            Book book = currentBook;
            tracker.logItemAction(buttonName, "2", position, position, "0", position,
                    position, "0", bookId, "", "0",
                    "READER", bid, channelCode, "", book.bookId, book.moduleId,
                    book.getRecommendSource(), book.sessionId,
                    book.experimentId, "", book.ext);
        }
    }

    /**
     * Returning true consumes back; false lets the base class handle it. A recommend session in
     * the short reader either opens the saved return book or finishes. With a document loaded, an
     * open panel is closed first, then search-cps sessions may show the retention dialog, and the
     * remaining case runs InitTask mode 0.
     */
    @Override
    public final boolean onBackPress() {
        if (isFromRecommend && ((ReaderViewModel) viewModel).readerType == 2) {
            EventTracker2.logReaderExit(currentBookId, isNewUser);
            String targetBook = currencyFormatter.returnBookJson;
            if (!TextUtils.isEmpty(targetBook)) {
                // Even if the return-book JSON fails to parse, back is consumed without finishing.
                try {
                    JSONObject jo = new JSONObject(targetBook);
                    BookNavigator.openBook(jo.getString("bookId"), jo.getString("cid"), jo.getString("type"),
                            jo.getString("writeStatus"), false, this);
                    return true;
                } catch (Exception e) {
                    Throwable ey = e;
                    if (AppUtils.isDebug) {
                        AppUtils.log("XXX==> msg = " + ey.getMessage());
                    }
                    return true;
                }
            }
            finish();
            return true;
        }

        if (xoFile != null) {
            if (panelShowing) {
                // The panel state must be read before hideReaderPanel, because hiding resets it to
                // 1. Only a main-menu panel lets back continue to exit; any other panel just
                // closes.
                boolean isMainMenu = ((ActivityReaderBinding) binding).readerNewPanel.getState() == 1;
                hideReaderPanel();
                if (!isMainMenu) {
                    return true;
                }
            }

            EventTracker2.logReaderExit(currentBookId, isNewUser);
            if (isSearchCps) {
                BaseViewModel vm = viewModel;
                if (vm != null) {
                    LiveData pushData = ((ReaderViewModel) vm).pushBookData;
                    if (pushData != null) {
                        PushBookModel model = (PushBookModel) pushData.getValue();
                        // The retention dialog appears only with a non-empty push list. After 5000
                        // ms the first book is posted to an OnItemSelectListener under the
                        // "ShortRetentionDialog" tag.
                        if (model != null && AppUtils.isNotEmptyList(model.getList())) {
                            List<WebReaderQuitRetainBookVo> list = model.getList();
                            ShortRetentionRecommendDialog dialog = new ShortRetentionRecommendDialog(this, list,
                                    new RecommendCallback(9, this, list));
                            shortRetentionDialog = dialog;
                            dialog.show();
                            RecommendCallback callback = dialog.callback;
                            if (callback != null) {
                                EventTracker2.logRetentionDialog("1", "");
                                WebReaderQuitRetainBookVo book = (WebReaderQuitRetainBookVo) ((List) callback.books)
                                        .get(0);
                                if (book == null) {
                                    return true;
                                }
                                EmptyViewFactory.postDelayed(5000L, new OnItemSelectListener(28, callback, book),
                                        "ShortRetentionDialog");
                            }
                            return true;
                        }
                        // With no push books the retention log records "2","4" and the reader
                        // finishes.
                        EventTracker2.logRetentionDialog("2", "4");
                        finish();
                        return true;
                    }
                }
            }

            if (xoFile == null) {
                Object settingsLock = ReaderSettings.lock;
                if (AppSettingsManager.getSettings().isPushEnabled()) {
                    openPushBook();
                    return true;
                }
                showPraiseOrFinish();
                return true;
            }
            // The default exit path hands off to InitTask mode 0 on the io scheduler and consumes
            // back.
            InitTask loadBookTask = new InitTask(this, 0);
            ApiEventRegistry.ioScheduler.execute(loadBookTask);
            return true;
        }
        // Without a document the exit is logged and back goes to the base class.
        EventTracker2.logReaderExit(currentBookId, isNewUser);
        return false;
    }

    /**
     * Re-expands a collapsed retain banner without restarting its timer. The recommendation entry
     * is hidden only for the short reader; a missing view model leaves it visible.
     */
    public final void openReaderPanel() {
        restoreRechargeRetain(false);
        panelShowing = true;
        BaseViewModel vm = viewModel;
        String seriesInfo = vm != null ? ((ReaderViewModel) vm).seriesInfo : null;
        boolean recommendVisible = vm == null || ((ReaderViewModel) vm).readerType != 2;
        ((ActivityReaderBinding) binding).readerNewPanel.showPanel(seriesInfo, recommendVisible);
    }

    /**
     * Collapses the retain banner, then closes whichever panel is open. An invisible panel or an
     * empty container only resets state to 1. The main menu slides its bars off (the bottom one
     * over 300 ms), and the settings menu slides its content down; both finish through a
     * PanelCloseTask.
     */
    public final void hideReaderPanel() {
        animateRechargeRetainOut();
        panelShowing = false;
        ReaderNewPanel readerNewPanel = ((ActivityReaderBinding) binding).readerNewPanel;
        if (readerNewPanel.getVisibility() != View.VISIBLE) {
            readerNewPanel.setState(1);
            return;
        }
        if (readerNewPanel.container.getChildCount() == 0) {
            readerNewPanel.setState(1);
            readerNewPanel.setVisibility(View.INVISIBLE);
            ScreenUtils.setViewSystemUi(readerNewPanel, 1, true);
            return;
        }
        View childAt = readerNewPanel.container.getChildAt(0);
        if (childAt instanceof ReaderMenuMain) {
            ReaderMenuMain menuMain = readerNewPanel.menuMain;
            PanelCloseTask closeTask = new PanelCloseTask(readerNewPanel, 11);
            menuMain.topBar.setTranslationY(0.0F);
            menuMain.topBar.animate().translationY(-menuMain.topBar.getMeasuredHeight());
            menuMain.bottomBar.setTranslationY(0.0F);
            menuMain.bottomBar.animate().setDuration(300L).translationY(menuMain.bottomBar.getMeasuredHeight())
                    .setListener(new AnimListener(closeTask, 0));
            return;
        }
        if (childAt instanceof ReaderMenuSetting) {
            ReaderMenuSetting menuSetting = readerNewPanel.menuSetting;
            PanelCloseTask closeTask = new PanelCloseTask(readerNewPanel, 11);
            // Marks the settings menu closed and stops its flip and font animations before it
            // slides out.
            menuSetting.isShowing = false;
            menuSetting.contentView.setTranslationY(0.0F);
            menuSetting.flipAnimView.clearAnimation();
            menuSetting.fontAnimView.clearAnimation();
            menuSetting.contentView.animate().translationY(menuSetting.contentView.getMeasuredHeight())
                    .setListener(new AnimListener(closeTask, 1));
        }
    }

    /**
     * Acts only when the banner is expanded and visible. The pending timer is disposed so it
     * cannot fire while collapsed. The banner slides 52dp, mirrored for "ar", and fades to 0.5
     * over 200 ms.
     */
    public final void animateRechargeRetainOut() {
        if (rechargeState == 1 && ((ActivityReaderBinding) binding).relRechargeRetain.
                getVisibility() == View.VISIBLE) {
            rechargeState = 2;
            if (rechargeTimer != null && !rechargeTimer.isDisposed()) {
                rechargeTimer.dispose();
            }
            float moveInv = getResources().getDimension(R.dimen.dp_52);
            float exitDir = TextUtils.equals(LocaleUtils.getLanguage(), "ar") ? -moveInv : moveInv;
            ((ActivityReaderBinding) binding).relRechargeRetain.setTranslationX(0.0F);
            ((ActivityReaderBinding) binding).relRechargeRetain.setAlpha(1f);
            ((ActivityReaderBinding) binding).relRechargeRetain.animate()
                    .setDuration(200L).translationX(exitDir).alpha(0.5f);
        }
    }

    /**
     * The stored record is {time, listBookId}. Example with max 3: today's list [a,b] and book c
     * shows, giving [a,b,c]; opening c again returns false. A record from another day is reset to
     * today first. A record with an empty time or list returns false. No record returns true and
     * creates one for non-new users.
     */
    public final boolean shouldShowDailyPopUp() {
        boolean empty = TextUtils.isEmpty(ViewUtils.getStringOrDefault("sp.dailypopupnotify.data", ""));
        boolean show = true;
        if (!empty) {
            DailyPopUpNotifyBean bean = (DailyPopUpNotifyBean) JsonUtils.fromJson(
                    ViewUtils.getStringOrDefault("sp.dailypopupnotify.data", ""), DailyPopUpNotifyBean.class);
            if (bean != null) {
                String time = bean.getTime();
                List<String> listBookId = bean.getListBookId();
                if (!TextUtils.isEmpty(time) && !AppUtils.isEmptyList(listBookId)) {
                    if (time.equals(ViewUtils.getToday())) {
                        // This needs retainRecommend to hold a value whenever a record for today
                        // exists.
                        if (listBookId.size() >= ((RetainRecommendModel) ((ReaderViewModel) viewModel)
                                .retainRecommend.getValue()).getDailyPopUpNotificationMaxNum()
                                || listBookId.contains(currentBookId)) {
                            show = false;
                        }
                    } else {
                        bean.getListBookId().clear();
                        bean.setTime(ViewUtils.getToday());
                    }
                    // New users are never recorded, so they can see the pop-up again.
                    if (!isNewUser && show) {
                        bean.setTime(ViewUtils.getToday());
                        bean.getListBookId().add(currentBookId);
                        ViewUtils.putString("sp.dailypopupnotify.data", JsonUtils.toJson(bean));
                    }
                    return show;
                }
            }
            return false;
        }
        if (!isNewUser) {
            DailyPopUpNotifyBean bean = new DailyPopUpNotifyBean();
            bean.setTime(ViewUtils.getToday());
            ArrayList<String> list = new ArrayList<>();
            list.add(currentBookId);
            bean.setListBookId(list);
            ViewUtils.putString("sp.dailypopupnotify.data", JsonUtils.toJson(bean));
        }
        return true;
    }

    /**
     * Confirm and cancel use ReaderCallback indexes 7 and 8. Touching outside does not dismiss the
     * dialog, so the user must choose.
     */
    public final void showAddLibraryDialog() {
        DialogCommonTwo mDialog = new DialogCommonTwo(this);
        mDialog.confirmListener = new ReaderCallback(this, 7);
        mDialog.cancelListener = new ReaderCallback(this, 8);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.showDialog(getString(R.string.str_add_library),
                getString(R.string.str_add_library_tip),
                getString(R.string.str_confirm),
                getString(R.string.str_cancel));
    }

    /**
     * Before closing, the short home tab is opened for search-cps sessions, or for the short
     * reader when both short-home switches are on. The two listed sources never trigger it.
     * isExplicitFinish is set before super.finish so onDestroy reports "ClickBtn". The exit
     * transition is disabled.
     */
    @Override
    public final void finish() {
        if (AppUtils.isDebug) {
            StringBuilder logMessage = new StringBuilder("from : ");
            LogUtils.appendLog(fromSource, logMessage);
        }
        if (!TextUtils.equals("dpscphbejy", fromSource) && !TextUtils.equals("sscsdej", fromSource)) {
            if (!isSearchCps) {
                BaseViewModel vm = viewModel;
                if (vm != null && ((ReaderViewModel) vm).readerType == 2 && ViewUtils.getShortHomeSwitch() == 1
                        && AppUtils.isShortHomeEnabled()) {
                    BookNavigator.openMain(this, HomeTab.SHORT, "", -1);
                }
            } else {
                BookNavigator.openMain(this, HomeTab.SHORT, "", -1);
            }
        }
        isExplicitFinish = true;
        super.finish();
        overridePendingTransition(0, 0);
    }

    /**
     * Safe to call repeatedly; the reference is always cleared.
     */
    public final void dismissBenefitDialog() {
        BaseDialog dialog = benefitDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        benefitDialog = null;
    }

    /**
     * The chapter id must parse to a non-negative long. Example: "12345" launches the player,
     * while "abc" stays -1 and nothing happens. fromReader is set before launch, then the panel is
     * hidden and the play click is logged with button position "2".
     */
    public final void openPlayer(int source) {
        XoFile file = xoFile;
        if (file != null) {
            String bookId = file.bookId;
            String chapterId = file.chapterId;
            if (TextUtils.isEmpty(chapterId)) {
                return;
            }
            long id = -1L;
            try {
                id = Long.parseLong(chapterId);
            } catch (Exception e) {
            }
            if (id >= 0L) {
                PlayerHelper.getInstance().fromReader = true;
                PlayerActivity.launch(id, this, bookId);
                hideReaderPanel();
                reportLdrkPlay(source, "2");
            }
        }
    }

    /**
     * Any exception from the layout is reported and turned into null, which callers treat as no
     * document.
     */
    public final XoFile getReaderDocument() {
        try {
            return ((ActivityReaderBinding) binding).dzReader.getDocument();
        } catch (Exception e) {
            ExceptionUtils.report(e);
            return null;
        }
    }

    /**
     * Returns the pop model only for pop types 1, 2 or 3 with a non-empty list. onPause and
     * onDestroy use it to decide on the recommend dialog.
     */
    public final PopBookInfosModel getPopBookInfo() {
        BaseViewModel vm = viewModel;
        if (vm != null && ((ReaderViewModel) vm).popBookInfos != null) {
            PopBookInfosModel model = (PopBookInfosModel) ((ReaderViewModel) vm).popBookInfos.getValue();
            if (model != null && !AppUtils.isEmptyList(model.getPopBookInfoList())) {
                int popType = model.getPopType();
                if (popType == 1 || popType == 2 || popType == 3) {
                    return model;
                }
            }
        }
        return null;
    }

    public final XoReaderLayout getReaderLayout() {
        return ((ActivityReaderBinding) binding).dzReader;
    }

    // Space kept under the reader content for the next-chapter bar or the banner ad
    public final int getBottomOffset() {
        // Base of 50dp, plus the dp_62 dimension when the horizontal next bar or the banner ad is
        // visible. Example at density 2: base 100 px; with dp_62 at 124 px the result is 224, and
        // with neither visible it is 100.
        int base = DensityUtils.dp2px(this, 50.0F);
        View nextBar = this.flNextHor;
        float basePx;
        float dimension;
        if (nextBar != null && nextBar.getVisibility() == View.VISIBLE) {
            basePx = base;
            dimension = getResources().getDimension(R.dimen.dp_62);
        } else {
            if (((ActivityReaderBinding) binding).bannerAd.getVisibility() != View.VISIBLE) {
                return base;
            }
            basePx = base;
            dimension = getResources().getDimension(R.dimen.dp_62);
        }
        return (int) (dimension + basePx);
    }

    /**
     * Dismisses the recharge-ad dialog, hides the banner mask and destroys the ad only if the
     * dialog exists. System UI is always restored and the chapter ad reloaded with the given
     * source.
     */
    public final void dismissAdDialog(String source) {
        AppDialog dialog = this.sharedDialog;
        if (dialog != null) {
            dialog.dismiss();
            ((ActivityReaderBinding) binding).bannerAd.binding.viewMask.setVisibility(View.GONE);
            AdSdkBridge.destroyAd();
        }
        ScreenUtils.setSystemUi(this, 1, true);
        ReaderViewModel vm = (ReaderViewModel) viewModel;
        String bookId = currentBookId;
        String chapterId = LogTextBuilder.concat(new StringBuilder(), currentChapterId, "");
        vm.loadChapterAd(((ReaderViewModel) viewModel).readerType, bookId, chapterId, source);
    }

    public final void refreshXoFile() {
        xoFile = getReaderDocument();
    }

    /**
     * Called from onPause. Sums the banner revenues, for example [0.01, 0.02] gives 0.03, and
     * sends the total with the full list and the agent code. A null or empty list sends nothing.
     */
    public final void reportBannerRevenue() {
        ViewDataBinding dataBinding = this.binding;
        if (dataBinding != null) {
            List<Double> list = ((ActivityReaderBinding) dataBinding).bannerAd.getRevenueList();
            if (!AppUtils.isEmptyList(list)) {
                int size = list.size();
                int agentCode = ((ActivityReaderBinding) this.binding).bannerAd.getAgentCode();
                RevenueCallback callback = new RevenueCallback(this, size, 5);
                double total = 0.0;
                for (Double revenue : list) {
                    total += revenue;
                }
                ApiClient.getInstance().reportAdRevenue(agentCode, total, list,
                        new RevenueResultCallback(callback, 29));
            }
        }
    }

    /**
     * Read time equals the current session plus accumulatedReadTime. Example: 40 000 accumulated
     * and resumed 30 000 ms ago gives 70 000. The server request is capped at 600 000 ms.
     */
    public final void recordChapterSwitch() {
        long readTime = (lastResumeTime > 0L ? System.currentTimeMillis() - lastResumeTime : 0L)
                + accumulatedReadTime;
        XoFile file = xoFile;
        if (file != null) {
            long singleReadTime = Math.min(600000L, readTime);
            ReadTimeRequest request = new ReadTimeRequest(file, singleReadTime, 0);
            ApiEventRegistry.ioScheduler.execute(request);
        }
        // reportReadTime applies the same 600 000 cap and skips non-positive values.
        reportReadTime(readTime);
        if (AppUtils.isDebug) {
            AppUtils.logTag("singleReadTime \u5207\u6362\u7ae0\u8282 ", "" + readTime);
        }
        // Resetting both counters starts the next chapter's timing from zero, without the time
        // paused before the switch.
        accumulatedReadTime = 0L;
        lastResumeTime = System.currentTimeMillis();
        ViewDataBinding dataBinding = this.binding;
        if (dataBinding != null) {
            ReaderBottomAdView bannerAd = ((ActivityReaderBinding) dataBinding).bannerAd;
            if (bannerAd != null) {
                String chapterId = currentChapterId;
                ViewAdBottomBannerLayoutBinding adBinding = bannerAd.binding;
                // Reloads the banner only when its placeholder is visible and was placed for a
                // different chapter, so the same chapter does not reload twice.
                if (adBinding != null && adBinding.tvPlaceView != null
                        && !TextUtils.equals(bannerAd.placeChapterId, chapterId)
                        && bannerAd.binding.tvPlaceView.getVisibility() == View.VISIBLE) {
                    ReaderViewModel vm = (ReaderViewModel) viewModel;
                    String bookId = currentBookId;
                    String cid = LogTextBuilder.concat(new StringBuilder(), currentChapterId, "");
                    vm.loadChapterAd(((ReaderViewModel) viewModel).readerType, bookId, cid, "0");
                }
            }
        }
    }

    /**
     * Dispatches on the event code. Codes 10021, 10050, 300001 and 10109 with true use xoFile
     * without a check, so a document must be loaded when they arrive.
     */
    @Override
    public final void onEvent(EventMessage message) {
        if (message == null) {
            return;
        }
        Object data = message.data;
        int type = message.code;
        if (type == 10021) {
            XoFile file = xoFile;
            ((ReaderViewModel) viewModel).refreshChapterStatus(file.bookId, file.chapterId);
        } else if (type == 10050) {
            BookNavigator.openListen(this, xoFile.bookId, "ydq");
        } else if (type == 10057) {
            endBookInfo = (EndBookInfo) data;
        } else if (type == 10066) {
            // Code 10066 is accepted and ignored.
            return;
        } else if (type == 10065) {
            if (authorDialog != null) {
                authorDialog.refreshData();
                authorDialog.show();
            }
        } else if (type == 410012) {
            ((ReaderViewModel) viewModel).refreshBookInfo(false);
        } else if (type == 10052) {
            String bookId = (String) data;
            if (!TextUtils.isEmpty(bookId)) {
                Book book = DBUtils.getBookInstance().findBookInfo(bookId);
                if (book != null) {
                    ApiEventRegistry.runOnUi(new AvatarLoadTask(this, 12, book, bookId));
                }
            }
        } else if (type == 300001) {
            isChapterChecked = true;
            ReaderViewModel vm = (ReaderViewModel) viewModel;
            XoFile file = xoFile;
            String bookId = file.bookId;
            String chapterId = file.chapterId;
            // Empty chapter ids and ids starting with "-" are not reloaded.
            if (!TextUtils.isEmpty(chapterId) && !chapterId.startsWith("-")) {
                LoadTask loadTask = new LoadTask(vm, bookId, chapterId, false, 3);
                ApiEventRegistry.ioScheduler.execute(loadTask);
            }
        } else if (type == 10075 || type == 10072) {
            // Recharge-retain data is reloaded only in the long reader (type 1); codes 410005,
            // 10012, 410046 and 10073 follow the same rule.
            rechargeTag = "";
            ReaderViewModel vm = (ReaderViewModel) viewModel;
            if (vm.readerType == 1) {
                vm.loadRechargeRetain(currentBookId, currencyFormatter.getRechargeInfo());
            }
        } else if (type == 410001) {
            // The shelf add runs only while the activity is alive and has a document, after reader
            // state is reset and the home preload is notified.
            if (!isFinishing() && viewModel != null) {
                ViewUtils.resetReaderState();
                ViewUtils.notifyHomePreload();
                ReaderViewModel vm = (ReaderViewModel) viewModel;
                XoFile file = xoFile;
                if (file != null) {
                    AddShelfTask addShelfTask = new AddShelfTask(vm, 8, file, this);
                    ApiEventRegistry.ioScheduler.execute(addShelfTask);
                }
            }
        } else if (type == 410005 || type == 10012 || type == 410046) {
            dismissAdDialog("2");
            ReaderViewModel vm = (ReaderViewModel) viewModel;
            if (vm.readerType == 1) {
                vm.loadRechargeRetain(currentBookId, currencyFormatter.getRechargeInfo());
            }
        } else if (type == 10095) {
            // Defers the praise flow to onResume.
            if ((String) data != null) {
                pendingPraise = true;
            }
        } else if (type == 300002) {
            if (xoFile != null) {
                String chapterID = (String) data;
                // Uses the chapter id in the event when present, otherwise the current chapter.
                // The lookup runs here and the UI work is posted to the main thread.
                String targetId = TextUtils.isEmpty(chapterID) ? xoFile.chapterId : chapterID;
                Chapter chapter = DBUtils.getChapterInstance().findChapterInfo(xoFile.bookId, targetId);
                ApiEventRegistry.runOnUi(new LayoutWidthRunnable(7, this, chapter));
            }
        } else if (type == 410029) {
            recordChapterSwitch();
        } else if (type == 10106) {
            shareBook(1);
        } else if (type == 10107) {
            refreshXoFile();
            XoFile file = xoFile;
            if (file != null) {
                ReaderViewModel vm = (ReaderViewModel) viewModel;
                ChapterRequest request = new ChapterRequest(vm, file, 1);
                ApiEventRegistry.ioScheduler.execute(request);
            }
        } else if (type == 10111) {
            BookNavigator.openNoteShare(this, currentBookId, "4", "");
        } else if (type == 10108) {
            if (xoFile != null) {
                if (ViewUtils.isLoggedIn()) {
                    // Every query value is URI-encoded, so titles and content with spaces or "&"
                    // cannot break the link. Users who are not logged in go to login instead.
                    BookNavigator.openWeb(this, AppHolder.getWebHost() + "?sourceType=2&bookId=" + Uri.encode(xoFile.bookId)
                            + "&content=" + Uri.encode(xoFile.content) + "&chapterId=" + Uri.encode(xoFile.chapterId)
                            + "&bookName=" + Uri.encode(xoFile.bookName), "readdetail", null);
                } else {
                    BookNavigator.openLogin(this);
                }
            }
        } else if (type == 10109) {
            // The Boolean payload picks the action: true refreshes the chapter status, false
            // reapplies the language font.
            if ((Boolean) data) {
                XoFile file = xoFile;
                ((ReaderViewModel) viewModel).refreshChapterStatus(file.bookId, file.chapterId);
            } else {
                applyLanguageFont();
            }
        } else if (type == 10110) {
            DownLoadStatus status = (DownLoadStatus) data;
            if (((ActivityReaderBinding) binding).readerNewPanel.getReaderMenuSetting() != null && status != null) {
                ((ActivityReaderBinding) binding).readerNewPanel.getReaderMenuSetting().setDownLoadStatus(status);
                // Status 2 shows the download-failed toast; other statuses only update the
                // settings menu.
                if (status.getStatus() == 2) {
                    ToastUtils.show(getResources().getString(R.string.str_download_failed));
                }
            }
        } else if (type == 410035) {
            HashMap<String, String> params = (HashMap<String, String>) data;
            if (params != null) {
                String source = params.get("source");
                // Gifts are shown only for sources "2" and "4"; other sources are ignored.
                if (TextUtils.equals("2", source) || TextUtils.equals("4", source)) {
                    String gift_contribution = params.get("gift_contribution");
                    String gift_name = params.get("gift_name");
                    String gift_icon = params.get("gift_icon");
                    String gift_id = params.get("gift_id");
                    String gift_type = params.get("gift_type");
                    String gift_price = params.get("gift_price");

                    ApiEventRegistry.runOnUi(new GiftTask(this, gift_contribution, gift_name, gift_icon, gift_type,
                            gift_id, gift_price, 3));
                }
            }
        } else if (type == 410036) {
            InterAdHelper.Companion.getInstance().preloadEndChapterInterAd(currentBookId, this);
        } else if (type == 410040) {
            ShareController controller = EmptyViewFactory.shareController;
            int state = controller.state;
            // Runs when the share controller is in state 0 or 1. The reward API is called only
            // when both award fields are positive and a config exists. The fields, the toast and
            // the controller reset always follow, so a type-1 share shows the tip without a reward
            // call.
            if (state == 0 || state == 1) {
                String message1 = ShareHelper.getAwardTip(this, shareAwardNum, shareAwardType, 2);
                if (shareAwardNum > 0 && shareAwardType > 0) {
                    ReaderViewModel vm = (ReaderViewModel) viewModel;
                    LiveData reward = vm.shareConfig;
                    if (reward.getValue() != null) {
                        if (AppUtils.isDebug) {
                            AppUtils.log("[Share] getShareBonus api");
                        }
                        ApiClient.getInstance();
                        long shareId = ((ShareConfigModel) reward.getValue()).getId();
                        ViewModelCallback callback = new ViewModelCallback(vm, 2);
                        HashMap<String, Object> params = new HashMap<>();
                        params.put("id", shareId);
                        params.put("type", 1);
                        AppContext appContext = ContextHolder.context;
                        RequestClient client = LogUtils.getRequestClient();
                        client.execute(client.retrofit.create(RequestService.class).shareReward(params))
                                .subscribe(callback);
                    }
                }
                shareAwardNum = 0;
                shareAwardType = 0;
                ToastUtils.show(message1);
                controller.reset();
            }
        } else if (type == 10096) {
            BaseViewModel vm = viewModel;
            if (vm != null) {
                // A continue-read book from the web scheme is logged twice, with actions "1" then
                // "2", opened, and schemeType set to "SCHEME_E". Without one, the next book after
                // the current chapter is loaded.
                WebSchemeBook schemeBook = ((ReaderViewModel) vm).webSchemeBook;
                if (schemeBook != null && schemeBook.getContinueReadBookInfo() != null) {
                    Book book = ((ReaderViewModel) viewModel).webSchemeBook.getContinueReadBookInfo();
                    EventTracker tracker = EventTracker.getInstance();
                    String bookId = book.bookId;
                    String bid = currentBookId;
                    String channelCode = ViewUtils.getChannelCode();
                    String bookId1 = book.bookId;
                    String moduleId = book.moduleId;
                    String recommendSource = book.getRecommendSource();
                    String sessionId = book.sessionId;
                    String experimentId = book.experimentId;
                    String ext = book.ext;
                    tracker.logItemAction("zztj", "1", "zztj", "EndRecommend", "0",
                            "zztjsj", "E", "0", bookId, "", "0",
                            "READER", bid, channelCode,
                            "", bookId1, moduleId, recommendSource,
                            sessionId, experimentId, "", ext);
                    tracker.logItemAction("zztj", "2", "zztj", "EndRecommend", "0",
                            "zztjsj", "E", "0", bookId, "", "0",
                            "READER", bid, channelCode,
                            "", bookId1, moduleId, recommendSource,
                            sessionId, experimentId, "", ext);
                    BookNavigator.openReader(this, book.bookId, "dpzzxdyd");
                    ((ReaderViewModel) viewModel).schemeType = "SCHEME_E";
                    return;
                }
            }
            BaseViewModel nextVm = viewModel;
            if (nextVm != null) {
                XoFile file = xoFile;
                if (file != null) {
                    ((ReaderViewModel) nextVm).loadNextBook(file.bookId, file.chapterId, true);
                }
            }
        } else if (type == 10097) {
            if (verticalEndRecommend != null) {
                verticalEndRecommend.applyThemeColors();
            }
            if (horEndRecommend1 != null) {
                horEndRecommend1.applyThemeColors();
            }
            if (horEndRecommend2 != null) {
                horEndRecommend2.applyTheme();
            }
        } else if (type == 10078) {
            AdTracker.instance.trackPage(this, "ydq");
        } else if (10073 == type) {
            ReaderViewModel vm = (ReaderViewModel) viewModel;
            if (vm.readerType == 1) {
                vm.loadRechargeRetain(currentBookId, currencyFormatter.getRechargeInfo());
            }
        } else if (type == 10082) {
            ((ReaderViewModel) viewModel).popBookInfos.postValue(null);
        } else if (type == 10122) {
            // A teen restriction message opens the restricted dialog; otherwise teen mode is
            // checked.
            InaMsgModel inaMsgModel = ReadingPosition.inaMsgModel;
            if (inaMsgModel != null && inaMsgModel.getTeenMsg() != null) {
                new AccessRestrictedDialog(this, 1, currentBookId, true).show();
                return;
            }
            TeenModeHelper.getInstance().checkTeenMode();
        }
    }

    /**
     * Cleanup order matters: pending events first, then a document refresh and banner destroy
     * while the binding still exists, then super, the caches, close events, dialogs, ads, timers
     * and event unregistering. Last, a real finish (not a configuration change) with pop info
     * opens the recommend dialog activity.
     */
    @Override
    public final void onDestroy() {
        dismissBenefitDialog();
        AdHelper.Companion companion = AdHelper.Companion;
        if (companion.getInstance().getHasShowRewardAd() && AdSdkBridge.getMaxArea() == 1
                && (companion.getInstance().getShowArea() == 2 || companion.getInstance().getShowArea() == 3)
                && !SpAdmobUtils.getAreaPopShowUmp()) {
            TextFormatUtils.postEvent(410050, AppEventBus.instance);
        } else if ((((ReaderViewModel) viewModel).readerType != 2 || ViewUtils.getShortUnlockPopSwitch() != 1
                || ViewUtils.getShortUnlockPopEnabled() != 1)
                && (((ReaderViewModel) viewModel).readerType != 2 || ViewUtils.getShortRechargePopSwitch() != 1
                || ViewUtils.getShortRechargePopEnabled() != 1)
                && (Integer) ReadingPosition.fullBookMap.get(currentBookId) != null) {
            // The full-book key is always cleared here. Event 410037 is posted only when the key
            // held this book and chapter.
            if (!ReadingPosition.fullBookKey.contains(currentBookId + currentChapterId)) {
                ReadingPosition.fullBookKey = "";
            } else {
                ReadingPosition.fullBookKey = "";
                AppEventBus.instance.post(new EventMessage(410037, currentBookId));
            }
        }
        // Refreshed before super.onDestroy, so the close task below reports the latest document.
        refreshXoFile();

        ViewDataBinding dataBinding = this.binding;
        if (dataBinding != null) {
            ReaderBottomAdView bannerAd = ((ActivityReaderBinding) dataBinding).bannerAd;
            if (bannerAd != null) {
                ViewAdBottomBannerLayoutBinding adBinding = bannerAd.binding;
                if (adBinding != null && adBinding.bannerAd.getVisibility() == View.VISIBLE) {
                    bannerAd.binding.bannerAd.destroy();
                }
            }
        }

        super.onDestroy();
        CacheHolder holder = CacheManager.getInstance().holder;
        if (holder != null) {
            holder.pageCache.clear();
            holder.lineCache.clear();
        }

        // A close that started from the book detail page gets event 410020; any other close gets
        // 410017. The source is then cleared.
        if (ReadingPosition.closeSource.equals("BookDetail")) {
            TextFormatUtils.postEvent(410020, AppEventBus.instance);
        } else {
            TextFormatUtils.postEvent(410017, AppEventBus.instance);
        }
        ReadingPosition.closeSource = "";

        if (AppUtils.isDebug) {
            AppUtils.logWarn("[CloseType] onDestroy(), isFinish = " + isExplicitFinish);
        }

        String closeType = isExplicitFinish ? "ClickBtn" : "Others";
        if (xoFile != null) {
            LayoutWidthRunnable closeTask = new LayoutWidthRunnable(5, this, closeType);
            ApiEventRegistry.ioScheduler.execute(closeTask);
        }
        ReadingPosition.readingBookId = "";
        if (AppUtils.isDebug) {
            AppUtils.log("onDestroy");
        }
        Dialog dialog = this.authorDialog;
        if (dialog != null) {
            if (dialog.isShowing()) {
                this.authorDialog.dismiss();
            }
            activeDialog = null;
        }
        AppDialog rechargeDialog = this.sharedDialog;
        if (rechargeDialog != null) {
            rechargeDialog.dismiss();
            this.sharedDialog = null;
        }
        ViewUtils.resetReaderState();

        AdSdkBridge.destroyAd();
        AdSdkBridge.destroyNativeManual();
        ReaderScrollGuide guide = scrollGuide;
        if (guide != null) {
            AnimatorSet animator = guide.hideAnimator;
            if (animator != null && animator.isRunning()) {
                guide.hideAnimator.cancel();
            }
        }
        EventRegistry.unregister(this);
        ViewDataBinding timeBinding = this.binding;
        if (timeBinding != null) {
            ((ActivityReaderBinding) timeBinding).tvTime.cancel();
        }
        if (rechargeTimer != null && !rechargeTimer.isDisposed()) {
            rechargeTimer.dispose();
        }

        // Configuration changes and non-finishing destroys skip this, so the dialog appears only
        // on a real exit. popPending, set by onPause, is cleared in both paths.
        if (isFinishing() && !isChangingConfigurations()) {
            PopBookInfosModel model = getPopBookInfo();
            if (model != null) {
                ReadingPosition.popPending = false;
                ReadingPosition.popBookInfos = model;
                ReadingPosition.popShown = false;
                // A fast click returns after the pop state is stored but before the dialog
                // activity opens.
                if (ClickUtils.isFastClick()) {
                    return;
                }
                Intent intent = new Intent(this, RecommendBookDialogActivity.class);
                intent.putExtra("from", "ydq");
                startActivity(intent);
                overridePendingTransition(0, 0);
                return;
            }
            ReadingPosition.popPending = false;
        }
    }

    /**
     * Opens PushBookActivity only when push is enabled and the book id is valid; the "wltcmz"
     * event is logged whenever push is enabled. The reader always finishes.
     */
    public final void openPushBook() {
        Object settingsLock = ReaderSettings.lock;
        if (AppSettingsManager.getSettings().isPushEnabled()) {
            String bid = currentBookId;
            if (!ViewUtils.isInvalidBookId(bid)) {
                Intent intent = new Intent(this, PushBookActivity.class);
                intent.putExtra("bookId", bid);
                startActivity(intent);
                overridePendingTransition(R.anim.push_up_in02, R.anim.anim_fake);
            }
            HashMap<String, Object> params = new HashMap<>();
            params.put("bid", currentBookId);
            EventTracker.getInstance().logEvent("wltcmz", params);
        }
        finish();
    }

    /**
     * Reuses this activity for another book. Old subscriptions and tips are cleared first, the
     * intent is parsed, and a different book triggers the close report for the old document before
     * currentBookId is replaced. Overlay views stay as built in initData.
     */
    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        isFirstOpen = true;
        isFirstInit = true;
        ((ActivityReaderBinding) binding).layoutShortReadTips.setVisibility(View.GONE);

        String from = ReadingPosition.readerFrom;
        Logger logger = EventTracker2.logger;
        ParamsHelper.logTwoParams("from", from, "page", "ydq", "pagecj");
        ((ReaderViewModel) viewModel).parseIntent(intent, this, true);
        if (intent != null) {
            ViewUtils.putInt(0, "sp.catalog.index");
            String bookId = intent.getStringExtra("bid");
            firstMenuSwitch = intent.getBooleanExtra("firstMenuSwitch", true);
            if (AppUtils.isDebug) {
                AppLogger.logPair("onNewIntent: currentBookId_", bookId);
            }
            // The comparison uses the old currentBookId, which is why currentBookId is only
            // replaced further down.
            if (!TextUtils.equals(bookId, currentBookId)) {
                if (xoFile != null) {
                    LayoutWidthRunnable closeTask = new LayoutWidthRunnable(5, this, "NewBook");
                    ApiEventRegistry.ioScheduler.execute(closeTask);
                }
                ReadingPosition.pageFrom = "readerPage";
                ((ReaderViewModel) viewModel).switchCount = 0;
                System.currentTimeMillis();
                pageState = 0;
            }

            ReaderViewModel vm = (ReaderViewModel) viewModel;
            // The series index is reset unless seriesResetEnabled was false on entry. Setting it
            // to true afterwards means only one new intent can skip the reset.
            if (vm.seriesResetEnabled) {
                vm.startSeriesIndex = -1;
                vm.seriesInfo = "";
                if (AppUtils.isDebug) {
                    AppUtils.logWarn("SER====> \u91cd\u7f6estartSeriesIndex");
                }
            }
            vm.seriesResetEnabled = true;
            ReaderViewModel bookVm = (ReaderViewModel) viewModel;
            if (bookVm.startSeriesIndex < 0) {
                bookVm.bookSource = ReadingPosition.bookSource;
                BookManager.getInstance().getBook(bookId, new BookQueryCallback(bookVm, 1, bookId, false));
            }

            currentBookId = bookId;
            ReadingPosition.readingBookId = bookId;
            Object settingsLock = ReaderSettings.lock;
            AppSettingsManager.getSettings().recordBookOpen(currentBookId);

            InitTask loadBookTask = new InitTask(this, 1);
            ApiEventRegistry.ioScheduler.execute(loadBookTask);

            String newFrom = this.fromSource = intent.getStringExtra("from");
            // Coming back from the catalog ("ydqml") during a recommend session keeps the
            // recommend state. Recommend sources clear the next-book state and hide the floating
            // bar.
            if (!isFromRecommend || !TextUtils.equals(newFrom, "ydqml")) {
                if (!TextUtils.equals(fromSource, "zztj") && !TextUtils.equals(fromSource, "zztj_r")
                        && !TextUtils.equals(fromSource, "dpzzxdyd")) {
                    isFromRecommend = false;
                } else {
                    isFromRecommend = true;
                    restoredBookId = null;
                    currentBook = null;
                    if (null != flBtnNextHor && null != floatingNextView) {
                        flNextVer.setVisibility(View.GONE);
                        flBtnNextHor.setVisibility(View.INVISIBLE);
                    }
                    ((ReaderViewModel) viewModel).nextVisibleData.setValue(Boolean.FALSE);
                    endRecommendIndex = 0;
                }
            }
        }
        BaseActivity.closeActivity("RechargeDialogActivity");
    }

    /**
     * popPending marks that onDestroy will handle the recommend dialog. The time since resume is
     * added to accumulatedReadTime; example: resumed at T, paused at T+45 000 adds 45 000. The
     * banner is paused, end-chapter ads marked closed and banner revenue reported.
     */
    @Override
    public final void onPause() {
        super.onPause();
        if (isFinishing() && !isChangingConfigurations() && getPopBookInfo() != null) {
            ReadingPosition.popPending = true;
        }

        long sessionTime = lastResumeTime > 0L ? System.currentTimeMillis() - lastResumeTime : 0L;
        accumulatedReadTime += sessionTime;

        XoFile file = xoFile;
        if (file != null) {
            // Reports reading state 2 on pause; onResume reports 1.
            AppUtils.reportReadingState(2, file.bookId, file.chapterId);
        }

        ReaderBottomAdView bottomAdView = ((ActivityReaderBinding) binding).bannerAd;
        if (bottomAdView != null && bottomAdView.binding.bannerAd.getVisibility() == View.VISIBLE) {
            BannerAdManager adManager = bottomAdView.binding.bannerAd.adManager;
            if (adManager != null) {
                adManager.pauseAd();
            }
        }

        if (AppUtils.isDebug) {
            AppUtils.log("onPause");
        }
        InterAdHelper.Companion.getInstance().setEndChapterInterAdState(false);
        if (freeEndInterAd != null) {
            freeEndInterAd.setEndChapterOpen(false);
        }

        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        ((ActivityReaderBinding) binding).layoutShortReadTips.setVisibility(View.GONE);

        reportBannerRevenue();
    }

    /**
     * Request 10011 reports "2","1" when overlay drawing is allowed and "2","2" otherwise, then
     * the base class handles the result.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 10011) {
            LazyValue permissionHelper = PermissionHelper.LAZY;
            if (((PermissionHelper) permissionHelper.get()).canDrawOverlays()) {
                ((PermissionHelper) permissionHelper.get()).reportResult("2", "1");
            } else {
                ((PermissionHelper) permissionHelper.get()).reportResult("2", "2");
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * System UI is restored only when the panel is hidden. lastResumeTime starts a new session.
     * The banner resumes only when the horizontal next bar is not shown, matching
     * setFloatingNextVisibility, which pauses it while the bar is visible.
     */
    @Override
    public final void onResume() {
        super.onResume();
        if (((ActivityReaderBinding) binding).readerNewPanel.getVisibility() != View.VISIBLE) {
            ScreenUtils.setSystemUi(this, 1, true);
        }

        XoFile file = xoFile;
        if (file != null) {
            AppUtils.reportReadingState(1, file.bookId, file.chapterId);
        }

        lastResumeTime = System.currentTimeMillis();

        if (((ActivityReaderBinding) binding).bannerAd.getVisibility() == View.VISIBLE
                && !((ActivityReaderBinding) binding).bannerAd.getHorNextBtnShow()) {
            ReaderBottomAdView bottomAdView = ((ActivityReaderBinding) binding).bannerAd;
            if (bottomAdView.binding.bannerAd.getVisibility() == View.VISIBLE) {
                BannerAdManager adManager = bottomAdView.binding.bannerAd.adManager;
                if (adManager != null) {
                    adManager.resumeAd();
                }
            }
        }
        // The review launches only when the preference was explicitly false, since it defaults to
        // true, and it is set to true at once so it will not launch again.
        if (pendingPraise) {
            pendingPraise = false;
            if (!ViewUtils.getBoolean("sp.google.praise.dialog", true)) {
                ViewUtils.putBoolean("sp.google.praise.dialog", true);
                AppUtils.launchInAppReview(this, new RatingTask());
                ApiClient.getInstance().reportGooglePraise(new ReportSubscriber(2));
                trackPraiseDialogShow();
            }
        }

        LazyValue permissionHelper = PermissionHelper.LAZY;
        if (((PermissionHelper) permissionHelper.get()).canDrawOverlays()) {
            ((PermissionHelper) permissionHelper.get()).showFloatWindow(this);
        }

        // Menu data is refreshed in the background when the main menu already exists.
        if (((ActivityReaderBinding) binding).readerNewPanel.getreaderMenuMain() != null) {
            String bookId = currentBookId;
            ReaderTask command = new ReaderTask(7, this, bookId);
            ApiEventRegistry.ioScheduler.execute(command);
        }
        if (verticalEndRecommend != null) {
            verticalEndRecommend.applyThemeColors();
        }
        if (horEndRecommend1 != null) {
            horEndRecommend1.applyThemeColors();
        }
        if (horEndRecommend2 != null) {
            horEndRecommend2.applyTheme();
        }
    }

    /**
     * Stores the ids in the view model only when both are non-empty; initData turns them back into
     * intent extras on the next create.
     */
    @Override
    public final void onSaveInstanceState(Bundle outState) {
        if (!TextUtils.isEmpty(currentBookId) && !TextUtils.isEmpty(currentChapterId)) {
            ((ReaderViewModel) viewModel).restoreBookInfo.setValue(
                    new RestoreBookInfo(currentBookId, currentChapterId));
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public final void onStop() {
        super.onStop();
        if (AppUtils.isDebug) {
            AppUtils.log("onStop");
        }
    }

    /**
     * Reapplies night mode and background colors to every overlay that exists. noteView,
     * noteTopView and noteChapterView are used unchecked, so initData must have run. The panel
     * gets system UI mode 0 at night and 2 by day. The sign view receives its bg index and night
     * flag before its update calls.
     */
    public final void refreshReaderTheme() {
        if (bookNameView != null) {
            bookNameView.updateTextColors();
        }
        if (introDocTop != null) {
            introDocTop.applyTheme();
        }
        if (introDocBottom != null) {
            introDocBottom.applyTheme();
        }
        if (verticalEndRecommend != null) {
            verticalEndRecommend.applyThemeColors();
        }
        if (horEndRecommend1 != null) {
            horEndRecommend1.applyThemeColors();
        }
        if (horEndRecommend2 != null) {
            horEndRecommend2.applyTheme();
        }
        ReaderNewPanel readerNewPanel = ((ActivityReaderBinding) binding).readerNewPanel;
        if (ReaderSettingManager.getInstance().isNightMode()) {
            ScreenUtils.setViewSystemUi(readerNewPanel, 0, true);
        } else {
            ScreenUtils.setViewSystemUi(readerNewPanel, 2, true);
        }
        ReaderMenuMain menuMain = readerNewPanel.menuMain;
        if (menuMain != null) {
            menuMain.applyTheme();
        }
        ReaderMenuSetting menuSetting = readerNewPanel.menuSetting;
        if (menuSetting != null) {
            menuSetting.applyTheme();
        }
        readerNewPanel.refreshContent();
        getReaderLayout().refreshTheme();
        noteView.applyTheme();
        noteTopView.applyTheme();
        noteChapterView.applyTheme();
        if (linkAndGiftView != null) {
            linkAndGiftView.applyLinkTheme();
            linkAndGiftView.applySupportTheme();
        }
        if (endRatingView != null) {
            endRatingView.updateStyle();
        }
        ReaderSignView signView = ((ActivityReaderBinding) binding).signView;
        signView.bgIndex = ReaderSettingManager.getInstance().getBgIndex();
        signView.isNight = ReaderSettingManager.getInstance().isNightMode();
        signView.updateBackground();
        signView.updateText();
        signView.updateIcon();
        ((ActivityReaderBinding) binding).bannerAd.applyTheme();
        refreshFloatingNext();
        if (shortEndMoreStory != null) {
            shortEndMoreStory.applyTheme();
        }
        // In night mode isAdAllowed is false, so the status bar follows the same rule as ads.
        applyStatusBar(isAdAllowed());
    }

    /**
     * Needs a loaded document, since xoFile is read without a check.
     */
    public final void reportNotePraise(int type, boolean isLike) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("bid", xoFile.bookId);
        params.put("cid", xoFile.chapterId);
        params.put("praise", isLike);
        params.put("type", type);
        EventTracker.getInstance().logPageEvent("ydq", "notedz", "", params);
    }

    /**
     * Does nothing without a document; the source and button position are added as the action and
     * btn_pos params.
     */
    public final void reportLdrkPlay(int source, String btnPos) {
        XoFile file = xoFile;
        if (file == null) {
            return;
        }
        String bookId = file.bookId;
        String chapterId = file.chapterId;
        Logger logger = EventTracker2.logger;
        HashMap params = AppLogger.mapOf("bookId", bookId, "chapterId", chapterId);
        ParamsHelper.putStringAndInt(source, "action", btnPos, "btn_pos", params);
        EventTracker2.logEvent("ldrkdjplay", params);
    }

    /**
     * Non-positive durations are not logged, and longer ones are capped. Example: 900 000 gives
     * 600 000. Without a document the book id is "".
     */
    public final void reportReadTime(long duration) {
        XoFile file = xoFile;
        String bookId = file != null ? file.bookId : "";

        if (duration <= 0L) {
            return;
        }

        long singleReadTime = Math.min(600000L, duration);
        HashMap<String, Object> params = new HashMap<>();
        params.put("dcydsc", String.valueOf(singleReadTime));
        ParamsHelper.putStringAndInt(0, "bid", bookId, "bookType", params);
        EventTracker2.logEvent("readertime", params);
    }

    /**
     * Resets the reader layout after a style change and updates the floating next-chapter entry.
     */
    public final void resetReaderLayout(int type) {
        // Drops the current chapter's entry from chapterLayoutCache before the layout is
        // refreshed.
        XoFile file = xoFile;
        if (file != null) {
            String chapterId = file.chapterId;
            if (chapterId != null) {
                BaseViewModel vm = viewModel;
                if (vm != null) {
                    HashMap layoutCache = ((ReaderViewModel) vm).chapterLayoutCache;
                    if (layoutCache != null && layoutCache.get(chapterId) != null) {
                        ((ReaderViewModel) viewModel).chapterLayoutCache.remove(xoFile.chapterId);
                    }
                }
            }
        }
        // After the refresh the font is reapplied and the sign view reset. The floating next bar
        // is then shown in the given style or hidden.
        getReaderLayout().refreshLayout();
        applyLanguageFont();
        ((ActivityReaderBinding) binding).signView.reset();
        if (isFromRecommend && ((ReaderViewModel) viewModel).readerType == 2 && !TextUtils.isEmpty(restoredBookId)) {
            setFloatingNextVisibility(type);
            return;
        }
        hideFloatingNext();
    }

    /**
     * The font is picked from the language, loaded into FontCache and applied with the current
     * size. The reader text and language are refreshed next, and the floating bar is updated last.
     */
    public final void applyLanguageFont() {
        if (bookNameView != null) {
            bookNameView.applyFontStyle(currentLanguage);
        }
        if (introDocTop != null) {
            introDocTop.applyFont(currentLanguage);
        }
        if (introDocBottom != null) {
            introDocBottom.applyFont(currentLanguage);
        }
        ReaderSettingManager settings = ReaderSettingManager.getInstance();
        String language = currentLanguage;
        String newTypeFace;
        switch (language) {
            case "KOREAN":
                newTypeFace = settings.getKoreanFont();
                break;
            case "ARAB":
                newTypeFace = settings.getArabicFont();
                break;
            case "THAI":
                newTypeFace = settings.getThaiFont();
                break;
            case "JAPANESE":
                newTypeFace = settings.getJapaneseFont();
                break;
            case "TRADITIONAL_CHINESE":
                newTypeFace = settings.getTraditionalChineseFont();
                break;
            default:
                newTypeFace = settings.getDefaultFont();
                break;
        }

        FontCache.getInstance().loadTypeface(this, newTypeFace);
        ReaderSettingManager.getInstance().applyFont(settings.getFontSize(), newTypeFace, currentLanguage);
        getReaderLayout().refreshText(true);
        getReaderLayout().setLanguage(currentLanguage, true);
        refreshFloatingNext();
    }

    /**
     * Inflates both stubs at most once and sets the horizontal bar to 62dp. Inflation errors are
     * swallowed and leave the fields null, so the method then returns. Type 0 shows the vertical
     * view and resumes the banner; any other type shows the horizontal bar and pauses it.
     */
    public final void setFloatingNextVisibility(int type) {
        try {
            if (null != ((ActivityReaderBinding) binding).stubHor.getViewStub()
                    && !((ActivityReaderBinding) binding).stubHor.isInflated()) {
                View horView = ((ActivityReaderBinding) binding).stubHor.getViewStub().inflate();
                flNextHor = horView.findViewById(R.id.flNextHor);
                flBtnNextHor = horView.findViewById(R.id.flBtnNextHor);
                ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) flNextHor.getLayoutParams();
                lp.height = AppUtils.dip2px(this, 62);
                llFloatingNextHor = horView.findViewById(R.id.llFloatingNextHor);
                ivFloatingNextHor = horView.findViewById(R.id.ivFloatingNextHor);
                tvFloatingNextHor = horView.findViewById(R.id.tvFloatingNextHor);
                flBtnNextHor.setOnClickListener(new ClickCallback(this, 0));
            }
            if (null != ((ActivityReaderBinding) binding).stubVer.getViewStub()
                    && !((ActivityReaderBinding) binding).stubVer.isInflated()) {
                View verView = ((ActivityReaderBinding) binding).stubVer.getViewStub().inflate();
                flNextVer = verView.findViewById(R.id.flNextVer);
                floatingNextView = verView.findViewById(R.id.floatingNextViewVer);
                floatingNextView.setOnFloatingViewClickListener(new ReaderCallback(this, 3));
            }
        } catch (Exception e) {
        }

        if (null == flNextHor || null == floatingNextView) {
            return;
        }

        if (type == 0) {
            flNextVer.setVisibility(View.VISIBLE);
            flNextHor.setVisibility(View.GONE);
            EventTracker2.logFloatingNext(2, "1", currentBookId);

            ReaderBottomAdView bottomAdView = ((ActivityReaderBinding) binding).bannerAd;
            if (bottomAdView.binding.bannerAd.getVisibility() == View.VISIBLE) {
                BannerAdManager adManager = bottomAdView.binding.bannerAd.adManager;
                if (adManager != null) {
                    adManager.resumeAd();
                }
            }
        } else {
            flNextVer.setVisibility(View.GONE);
            flNextHor.setVisibility(View.VISIBLE);
            flBtnNextHor.setVisibility(View.VISIBLE);
            EventTracker2.logFloatingNext(1, "1", currentBookId);

            ReaderBottomAdView bottomAdView = ((ActivityReaderBinding) binding).bannerAd;
            if (bottomAdView.binding.bannerAd.getVisibility() == View.VISIBLE) {
                BannerAdManager adManager = bottomAdView.binding.bannerAd.adManager;
                if (adManager != null) {
                    adManager.pauseAd();
                }
            }
        }
        // The bar theme is applied, then the banner view learns whether the horizontal bar is
        // visible; onResume reads that flag back.
        applyFloatingNextTheme();
        ((ActivityReaderBinding) binding).bannerAd
                .setHorNextBtnShow(flNextHor.getVisibility() == View.VISIBLE);
    }

    /**
     * Inflates the guide stub once and stores the arguments. The same visibility value goes into
     * both lastVisibility and scrollBasePt. initData later shows the guide when lastVisibility is
     * not -2. Exceptions are swallowed.
     */
    public final void showScrollGuide(int visibility, boolean isAdItem) {
        try {
            if (null != ((ActivityReaderBinding) binding).scrollGuideStub.getViewStub()
                    && !((ActivityReaderBinding) binding).scrollGuideStub.isInflated()) {
                View guideView = ((ActivityReaderBinding) binding).scrollGuideStub.getViewStub().inflate();
                scrollGuide = guideView.findViewById(R.id.scrollGuide);
            }
            ReaderScrollGuide guide = scrollGuide;
            if (null != guide) {
                guide.adItem = isAdItem;
                guide.lastVisibility = visibility;
                guide.scrollBasePt = visibility;
            }
        } catch (Exception e) {
        }
    }

    /**
     * Does nothing until both floating views have been inflated.
     */
    public final void hideFloatingNext() {
        if (null == flNextHor || null == floatingNextView) {
            return;
        }
        flNextVer.setVisibility(View.GONE);
        flNextHor.setVisibility(View.GONE);
    }

    /**
     * Needs the inflated views and returns early otherwise. Night mode uses one dark palette. By
     * day, bg index 1 and 2 have their own palettes; index 0 and any unknown index, for example 5,
     * fall through to the default palette because the default label shares case 0.
     */
    public final void applyFloatingNextTheme() {
        if (null == flNextHor || null == floatingNextView
                || null == ivFloatingNextHor) {
            return;
        }

        boolean isNight = ReaderSettingManager.getInstance().isNightMode();
        int index = ReaderSettingManager.getInstance().getBgIndex();
        if (isNight) {
            floatingNextView.setNextColor(getResources().getColor(R.color.color_100_CCCCCC));
            floatingNextView.setNextArrow(R.drawable.ic_floating_next_1);
            floatingNextView.setBackgroundResourceShape(R.drawable.shap_floating_next_3);
            tvFloatingNextHor.setTextColor(getResources().getColor(R.color.color_100_CCCCCC));
            ivFloatingNextHor.setImageResource(R.drawable.ic_floating_next_1);
            llFloatingNextHor.setBackgroundResource(R.drawable.shap_floating_next_3);
            flNextHor.setBackgroundResource(R.color.color_100_000000);
        } else {
            floatingNextView.setNextArrow(R.drawable.ic_floating_next_0);
            ivFloatingNextHor.setImageResource(R.drawable.ic_floating_next_0);

            switch (index) {
                default:
                case 0:
                    floatingNextView.setNextColor(getResources().getColor(R.color.color_100_202020));
                    tvFloatingNextHor.setTextColor(getResources().getColor(R.color.color_100_202020));
                    floatingNextView.setBackgroundResourceShape(R.drawable.shap_floating_next_0);
                    llFloatingNextHor.setBackgroundResource(R.drawable.shap_floating_next_0);
                    flNextHor.setBackgroundResource(R.color.color_100_F6F6F6);
                    break;

                case 1:
                    floatingNextView.setNextColor(getResources().getColor(R.color.color_100_2E1E02));
                    tvFloatingNextHor.setTextColor(getResources().getColor(R.color.color_100_2E1E02));
                    floatingNextView.setBackgroundResourceShape(R.drawable.shap_floating_next_1);
                    llFloatingNextHor.setBackgroundResource(R.drawable.shap_floating_next_1);
                    flNextHor.setBackgroundResource(R.color.color_100_FEEED2);
                    break;

                case 2:
                    floatingNextView.setNextColor(getResources().getColor(R.color.color_100_102802));
                    tvFloatingNextHor.setTextColor(getResources().getColor(R.color.color_100_102802));
                    floatingNextView.setBackgroundResourceShape(R.drawable.shap_floating_next_2);
                    llFloatingNextHor.setBackgroundResource(R.drawable.shap_floating_next_2);
                    flNextHor.setBackgroundResource(R.color.color_100_DEEDD6);
                    break;
            }
        }
    }
}
