/*
 * Runs the comic reader screen. It sets up a full-screen, hardware-accelerated window that blocks
 * screenshots, reads the book id from the launching intent, passes the intent to the controller,
 * and observes the controller's live data. The document field is a snapshot of the reader view's
 * current file, copied by updateDocument, and much of the reporting, navigation and exit logic is
 * skipped while it is null. Back presses first close the overlay panel, where state 1 holds the
 * main menu and state 2 the settings menu, and then go through exitReader, which may ask the user
 * to add the book to the library. Resume and pause timestamps accumulate reading time, and numeric
 * bus event codes trigger reloads, navigation, stored end-of-book info or a dialog refresh.
 */
package com.solbeno.goodnovel.ui.reader.comic.activity;

import android.app.ActionBar;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import api.ApiClient;

import app.AppHolder;

import bus.EventBus;

import cache.ReaderCache;
import cache.ReaderCacheManager;

import com.airbnb.lottie.LottieAnimationView;
import com.appsflyer.AppsFlyerLib;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.internal.i_2;
import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseActivity;
import com.solbeno.goodnovel.databinding.ActivityComicReaderBinding;
import com.solbeno.goodnovel.db.DBUtils;
import com.solbeno.goodnovel.db.entity.Book;
import com.solbeno.goodnovel.db.entity.Chapter;
import com.solbeno.goodnovel.log.SensorLog;
import com.solbeno.goodnovel.model.EndBookInfo;
import com.solbeno.goodnovel.net.ApiEventRegistry;
import com.solbeno.goodnovel.ui.dialog.AuthorAcDialog;
import com.solbeno.goodnovel.ui.dialog.DialogCommonTwo;
import com.solbeno.goodnovel.ui.reader.comic.view.ComicReaderMenuMain;
import com.solbeno.goodnovel.ui.reader.comic.view.ComicReaderMenuSetting;
import com.solbeno.goodnovel.ui.reader.comic.view.ComicReaderNewPanel;
import com.solbeno.goodnovel.ui.reader.comic.view.ComicReaderView;
import com.solbeno.goodnovel.utils.LogUtils;
import com.solbeno.goodnovel.view.reader.ReaderEndLinkView;
import com.solbeno.goodnovel.view.reader.ReaderNoteChapterView;
import com.solbeno.goodnovel.view.reader.ReaderNoteTopView;
import com.solbeno.goodnovel.view.reader.ReaderNoteView;

import common.BookNavigator;
import common.ConfirmListener;
import common.DensityUtils;
import common.EventMessage;
import com.solbeno.goodnovel.utils.ScreenUtils;
import common.ViewUtils;

import compat.ViewTagHelper;
import compat.WindowInsetsHelper;

import cutout.CutoutHelper;

import events.StickyEventRegistry;

import ga0.g0_2;

import guide.NewUserObserver;

import imagecache.ComicImageCache;

import java.util.HashMap;
import java.util.List;
import java.util.WeakHashMap;

import com.solbeno.goodnovel.base.BaseViewModel;

import nu.e_2;
import nu.f_2;
import nu.g_2;

import reader.xo.model.XoFile;

import state.ReadingPosition;

import tn.y_2;

import tracking.EventTracker;
import tracking.EventTracker2;
import tracking.FacebookEventHelper;

import viewmodel.ReaderController;

import vu.c_2;

/**
 * Binds ActivityComicReaderBinding and uses ReaderController as both mController and mViewModel.
 * initListeners depends on the note views that initData creates.
 */
public class ComicReaderActivity extends BaseActivity<ActivityComicReaderBinding, ReaderController> {
    public static final int defaultValue = 0;

    public XoFile document;
    /**
     * Built with this activity and handed to the reader view in initListeners.
     */
    public final ConfirmListener comicReaderListener = new ConfirmListener(this);
    /**
     * exitReader shows the add-to-library dialog while this is below 5. From 5 on, it adds the
     * book without asking.
     */
    public int addLibraryPromptCount = 0;

    /**
     * Set on each onResume and closed out on each onPause.
     */
    public long lastReadTime;
    public int readModeFlag = 0;
    public long pendingDuration = 0L;

    public String bookId = "";

    public long lastSaveTime;
    public String cachedText = "";
    public Book book;

    public EndBookInfo endBookInfo;
    public long resumeTime;
    /**
     * Total foreground time in milliseconds. For example, resuming at 1000 and pausing at 61000
     * adds 60000.
     */
    public long readingDuration;

    public ReaderNoteView noteView;
    public ReaderNoteTopView noteTopView;
    public ReaderNoteChapterView noteChapterView;
    public ReaderEndLinkView endLinkView;
    public AuthorAcDialog authorDialog;

    /**
     * Set by showPanel and cleared by closePanel. handleBack reads it to decide whether a press
     * only closes the panel.
     */
    public boolean readerPanelOpen;

    /**
     * Wraps the four launch arguments in a task and hands it to ApiEventRegistry.runTask instead
     * of starting an activity directly.
     */
    public static void launchReader(Context context, String bookId, long chapterOffset, int queueType) {
        ApiEventRegistry.runTask(new g_2(context, bookId, chapterOffset, queueType));
    }

    @Override
    public final int getLayoutId() {
        // Any exception in the window setup is swallowed, so the bar mode, background and layout
        // id below are still applied. FLAG_SECURE keeps the window out of screenshots and
        // non-secure displays.
        try {
            Window window = getWindow();
            window.setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE);
            ActionBar bar = getActionBar();
            if (null != bar) {
                bar.hide();
            }
            // Display cutout modes exist only from API 28. Short-edges mode lets content extend
            // into a cutout on the short screen edges.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                WindowManager.LayoutParams lp = window.getAttributes();
                CutoutHelper.setCutoutMode(lp, WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES);
                window.setAttributes(lp);
            }
        } catch (Exception ignored) {
        }
        ScreenUtils.setBarMode(this, 1, false);
        // Clears the window background drawable so nothing is painted beneath the layout.
        getWindow().setBackgroundDrawable(null);
        return R.layout.activity_comic_reader;
    }

    @Override
    public final void initListeners() {
        mBinding.mComicReaderView.setComicReaderListener(comicReaderListener);
        // noteView and noteChapterView are created in initData, so this line needs initData to
        // have run first or it throws.
        noteView.setLikeListener(new f_2(this, 2));
        noteChapterView.setLikeListener(new f_2(this, 3));
    }

    @Override
    public final int getReaderType() {
        return 16;
    }

    @Override
    public final void initData() {
        // Publishes the current list value into the static ViewUtils.cachedList. A missing view
        // model or LiveData leaves it unchanged.
        if (mViewModel != null && mViewModel.listLiveData != null) {
            ViewUtils.cachedList = (List) mViewModel.listLiveData.getValue();
        }
        ViewUtils.readerOpen = true;
        Intent intent = getIntent();
        if (intent != null) {
            // A missing "bid" extra makes bookId null. The TextUtils checks below treat null like
            // empty.
            bookId = intent.getStringExtra("bid");
        }
        mController.handleIntent(intent, this);
        // Book details are fetched only for a real id: null, empty and "0" are skipped.
        if (!TextUtils.isEmpty(bookId) && !TextUtils.equals(bookId, "0")) {
            ApiClient.getInstance();
            ApiClient.fetchBookDetail(bookId, new c_2(mController, 2));
        }
        noteView = new ReaderNoteView(this);
        noteTopView = new ReaderNoteTopView(this);
        noteChapterView = new ReaderNoteChapterView(this);
        // endLinkView stays null when the end link is hidden.
        if (!ViewUtils.isEndLinkHidden()) {
            endLinkView = new ReaderEndLinkView(this);
        }
        // Records the first time a reader is opened. The flag is only written while it is still
        // false.
        if (!ViewUtils.getBoolean("sp.has.read", false)) {
            ViewUtils.putBoolean("sp.has.read", true, true);
        }

        // Static state shared with other code. onDestroy resets it to empty.
        ReadingPosition.currentBookId = bookId;

        SensorLog.getInstance().profileSet();
        AppEventsLogger eventsLogger = FacebookEventHelper.logger;
        AppsFlyerLib.getInstance().logEvent(AppHolder.appContext, "Read", null);
        // The sticky new-user observer is registered only for new users.
        if (ViewUtils.isNewUser()) {
            EventBus.instance.observeSticky(this, "sticky_new_user", new NewUserObserver(this));
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        mController.handleIntent(intent, this);
        if (intent != null) {
            String newBookId = intent.getStringExtra("bid");
            // TextUtils.equals copes with a null extra. A null extra after a non-null id counts as
            // a different book.
            if (!TextUtils.equals(newBookId, bookId)) {

                // A "NewBook" event is dispatched only if a document was captured for the previous
                // book.
                if (document != null) {
                    ApiEventRegistry.dispatcher.dispatch(new kx.i_2(17, this, "NewBook"));
                }
                ReadingPosition.enterSource = "readerPage";
                mController.retryCount = 0;
                System.currentTimeMillis();
            }
            // bookId is overwritten even when the id is unchanged, so it always mirrors the latest
            // intent.
            bookId = newBookId;
            ReadingPosition.currentBookId = bookId;
        }
    }

    @Override
    public final void onDestroy() {
        // Refreshes the document before teardown so the "ClickBtn" dispatch below reflects the
        // reader's final file.
        updateDocument();
        super.onDestroy();
        ReaderCache readerCache = ReaderCacheManager.getInstance().cache;
        // Only the two item lists are emptied. The cache object itself stays with the manager.
        if (readerCache != null) {
            readerCache.primaryItems.clear();
            readerCache.secondaryItems.clear();
        }
        if (document != null) {
            ApiEventRegistry.dispatcher.dispatch(new kx.i_2(17, this, "ClickBtn"));
        }

        if (mBinding != null) {
            ComicReaderView mComicReaderView = mBinding.mComicReaderView;
            if (mComicReaderView != null) {
                // The shared comic image cache is cleared only when the binding and reader view
                // exist.
                ComicImageCache.items.clear();
                LottieAnimationView mAnimationView = mComicReaderView.mBinding.mComicGuide.mBinding.ivClick;
                if (mAnimationView != null) {
                    mAnimationView.cancelAnimation();
                }
            }
        }

        ReadingPosition.currentBookId = "";

        // A showing author dialog is dismissed so it does not outlive the activity.
        if (authorDialog != null) {
            if (authorDialog.isShowing()) {
                authorDialog.dismiss();
            }
            mDialog = null;
        }
        ViewUtils.clearReaderState();
        StickyEventRegistry.unregister(this);
    }

    @Override
    public final boolean useDataBinding() {
        return true;
    }

    @Override
    public final boolean isImmersive() {
        return true;
    }

    @Override
    public final void initViewObservable() {
        // Each LiveData is observed with this activity as the lifecycle owner, so callbacks stop
        // once it is destroyed.
        mController.bookInfoData.observe(this, new e_2(this, 3));
        mController.chapterData.observe(this, new e_2(this, 6));
        mController.chapterListData.observe(this, new e_2(this, 7));
        mController.unlockData.observe(this, new av.j_2(this, 15));
        mController.orderData.observe(this, new e_2(this, 8));
        mController.loadingData.observe(this, new e_2(this, 9));
        mController.noteData.observe(this, new e_2(this, 10));
        mController.catalogData.observe(this, new e_2(this, 11));
        mController.waitData.observe(this, new e_2(this, 0));
        mController.promotionData.observe(this, new e_2(this, 1));
        mController.endInfoData.observe(this, new e_2(this, 2));
        mController.authorData.observe(this, new e_2(this, 4));
        mController.rechargeData.observe(this, new e_2(this, 5));
        mController.toastData.observe(this, new dv.e_2(3));
    }

    @Override
    public final BaseViewModel createViewModel() {
        // Stores the view model in mViewModel, which initData later reads for listLiveData.
        mViewModel = (ReaderController) obtainViewModel(ReaderController.class);
        return mViewModel;
    }

    @Override
    public final boolean handleBack() {
        // Returns false when no document has been captured. Otherwise the press is always
        // consumed.
        if (null != document) {
            if (readerPanelOpen) {
                // closing from the main menu also leaves the reader
                boolean wasDrawing = mBinding.readerNewPanel.getState() == 1;
                closePanel();
                if (!wasDrawing) {
                    return true;
                }
            }
            exitReader();
            return true;
        }
        return false;
    }

    public final XoFile getDocument() {
        // Any failure while reaching the reader view, such as a missing binding, is logged and
        // turned into a null result.
        try {
            return mBinding.mComicReaderView.getDocument();
        } catch (Exception e) {
            LogUtils.printException(e);
        }
        return null;
    }

    public final void exitReader() {
        // Without a document the screen closes at once, with no library prompt.
        if (null == document) {
            finish();
        } else {
            Book info = DBUtils.getBookInstance().findBookInfo(document.bookId);
            // A book already on the shelf closes directly unless its mark is "RECOMMENDED". A book
            // not found in the database goes on to the prompt or auto-add path.
            if (null != info && info.isAddBook == 1 && !"RECOMMENDED".equals(info.bookMark)) {
                finish();
            } else if (addLibraryPromptCount < 5) {
                DialogCommonTwo commonDialog = new DialogCommonTwo(this);
                commonDialog.confirmListener = new f_2(this, 0);
                commonDialog.cancelListener = new f_2(this, 1);
                // Cancel via back has its own listener, and outside taps cannot dismiss the
                // dialog.
                commonDialog.setOnCancelListener(new i_2(this, 17));
                commonDialog.setCanceledOnTouchOutside(false);
                commonDialog.showDialog(getString(R.string.str_add_library), getString(R.string.str_add_library_tip), getString(R.string.str_confirm), getString(R.string.str_cancel));
            } else {
                // Once the prompt count reaches 5, the book is added to the shelf, a tracking
                // event is logged with the book id and, if known, its type, and the screen closes.
                ReaderController.addToBookshelf(document, false);

                HashMap<String, Object> map = new HashMap<>();
                map.put("bid", document.bookId);
                if (book != null) {
                    map.put("bookType", book.bookType);
                }
                EventTracker.getInstance().logEvent("zdjsj", map);
                finish();
            }
        }
    }

    public final void closePanel() {
        // The flag is cleared first, whichever branch runs.
        readerPanelOpen = false;
        ComicReaderNewPanel panel = mBinding.readerNewPanel;
        // A hidden panel only has its state reset to the main menu.
        if (panel.getVisibility() != View.VISIBLE) {
            panel.setState(1);
            return;
        }

        // An empty container has nothing to animate, so the panel is hidden at once and bar mode 1
        // is restored.
        if (panel.menuContainer.getChildCount() == 0) {
            panel.setState(1);
            panel.setVisibility(View.INVISIBLE);
            ScreenUtils.setViewBarMode(panel, 1, false);
            return;
        }

        View view = panel.menuContainer.getChildAt(0);
        // The title slides up by its own measured height and the toolbar slides down by its height
        // over 300 ms. The end action runs when the toolbar animation ends.
        if (view instanceof ComicReaderMenuMain) {
            ComicReaderMenuMain menuMain = panel.menuMain;
            s10.f_2 endAction = new s10.f_2(panel, 12);
            menuMain.newTitle.setTranslationY(0);
            menuMain.newTitle.animate()
                    .translationY(-menuMain.newTitle.getMeasuredHeight());

            menuMain.toolBar.setTranslationY(0);
            menuMain.toolBar.animate()
                    .setDuration(300)
                    .translationY(menuMain.toolBar.getMeasuredHeight())
                    .setListener(new uu.g_2(endAction, 0));
        } else if (view instanceof ComicReaderMenuSetting) {
            ComicReaderMenuSetting menuSetting = panel.menuSetting;
            s10.f_2 endAction = new s10.f_2(panel, 12);
            menuSetting.settingLayout.setTranslationY(0);
            menuSetting.settingLayout.animate()
                    .translationY(menuSetting.settingLayout.getMeasuredHeight())
                    .setListener(new uu.g_2(endAction, 1));
        }
    }


    /**
     * Reads document without a null check, so it must only be called once a document exists.
     */
    public final void praiseNote(int type, boolean favor) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("bid", document.bookId);
        map.put("cid", document.chapterId);
        map.put("praise", favor);
        map.put("type", type);
        EventTracker.getInstance().logAction("ydq", "notedz", "", map);
    }

    public final void reportReadTime(long duration) {
        String bookId = "";
        if (document != null) {
            bookId = document.bookId;
        }
        // Negative durations are dropped. Others are capped at 600000 ms (10 minutes), so 900000
        // is reported as 600000.
        if (duration < 0) {
            return;
        }
        duration = Math.min(600000L, duration);
        HashMap<String, Object> map = new HashMap<>();
        // The duration is sent as a string, and the book id is empty when there is no document.
        map.put("dcydsc", String.valueOf(duration));
        map.put("bid", bookId);
        if (book != null) {
            map.put("bookType", book.bookType);
        }
        EventTracker2.track("readertime", map);
    }

    @Override
    public final void finish() {
        super.finish();
        // Passing 0 for both animations suppresses the close transition.
        overridePendingTransition(0, 0);
    }

    public final void updateDocument() {
        // The local shadows the field. The field receives whatever getDocument returns, including
        // null on failure.
        XoFile document = getDocument();
        this.document = document;
    }

    public final void showPanel() {
        // The flag and visibility are set before any menu exists, so the panel shows even for a
        // state that matches no case.
        readerPanelOpen = true;
        ComicReaderNewPanel panel = mBinding.readerNewPanel;
        panel.setVisibility(View.VISIBLE);

        ViewGroup.LayoutParams params = panel.leftPaddingView.getLayoutParams();
        // Zeroes the left and right padding widths. The bottom padding view gets an insets
        // listener instead.
        params.width = 0;
        panel.leftPaddingView.setLayoutParams(params);

        params = panel.rightPaddingView.getLayoutParams();
        params.width = 0;
        panel.rightPaddingView.setLayoutParams(params);

        WeakHashMap viewMap = WindowInsetsHelper.viewMap;
        ViewTagHelper.setInsetsListener(panel.bottomPaddingView, new y_2(panel, 5));

        // state 1 shows the main menu, state 2 the settings menu
        switch (panel.state) {
            case 1:
                ScreenUtils.setViewBarMode(panel, 0, false);
                if (null == panel.menuMain) {
                    panel.menuMain = new ComicReaderMenuMain(panel.getContext());
                    panel.menuMain.setPromotionType(panel.promotionType);
                }
                View view = panel.menuMain;
                panel.menuContainer.removeAllViews();
                panel.menuContainer.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                // Measuring with 0 specs (UNSPECIFIED) gives measured heights before layout, which
                // the start offsets below need. For example, a 120 px toolbar starts 120 px down
                // and slides to 0 in 300 ms.
                view.measure(0, 0);
                ComicReaderMenuMain menuMain = panel.menuMain;
                menuMain.newTitle.setTranslationY(-menuMain.newTitle.getMeasuredHeight());
                menuMain.newTitle.animate()
                        .setDuration(300)
                        .translationY(0);
                menuMain.toolBar.setTranslationY(menuMain.toolBar.getMeasuredHeight());
                menuMain.toolBar.animate()
                        .translationY(0)
                        .setDuration(300)
                        .setListener(null);
                // Keeps the toolbar drawn above the title and the rest of the menu.
                menuMain.toolBar.bringToFront();
                menuMain.updateProgress();
                break;
            case 2:
                ScreenUtils.setViewBarMode(panel, 2, false);
                if (null == panel.menuSetting) {
                    panel.menuSetting = new ComicReaderMenuSetting(panel.getContext());
                }
                View viewSetting = panel.menuSetting;
                panel.menuContainer.removeAllViews();
                panel.menuContainer.addView(viewSetting, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                viewSetting.measure(0, 0);
                ComicReaderMenuSetting menuSetting = panel.menuSetting;
                menuSetting.settingLayout.setTranslationY(menuSetting.settingLayout.getMeasuredHeight());
                menuSetting.settingLayout.animate()
                        .translationY(0)
                        .setListener(null);
                break;
            default:
                break;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The reader's bar mode is restored only when the panel is hidden, so an open menu keeps
        // its own mode.
        if (mBinding.readerNewPanel.getVisibility() != View.VISIBLE) {
            ScreenUtils.setBarMode(this, 1, false);
        }
        if (document != null) {
            // The book is reloaded from the database on each resume. Resume reports read state 1
            // and pause reports state 2.
            book = DBUtils.getBookInstance().findBookInfo(document.bookId);
            DensityUtils.reportReadState(1, document.bookId, document.chapterId);
        }
        resumeTime = System.currentTimeMillis();
    }


    @Override
    public final void onPause() {
        super.onPause();
        long calcTime = 0;
        // Before any resume, resumeTime is 0 and this pause adds nothing.
        if (resumeTime > 0) {
            calcTime = System.currentTimeMillis() - resumeTime;
        }
        readingDuration += calcTime;
        if (null != document) {
            DensityUtils.reportReadState(2, document.bookId, document.chapterId);
        }
    }


    @Override
    public final void onEvent(EventMessage message) {
        if (message != null) {
            int what = message.code;
            Object payload = message.data;
            switch (what) {
                case 10052:
                    // The payload is cast to String, so any other type throws. The task runs only
                    // if that id is found in the local book table.
                    String cid = ((String) payload);
                    if (!TextUtils.isEmpty(cid)) {
                        Book book = DBUtils.getBookInstance().findBookInfo(cid);
                        if (null != book) {
                            ApiEventRegistry.runTask(new gf.b_2(this, 25, cid, book));
                        }
                    }
                    break;
                case 300002:
                    if (null != document) {
                        String bid = ((String) payload);
                        if (TextUtils.isEmpty(bid)) {
                            // An empty payload falls back to the current chapter of the open
                            // document.
                            bid = document.chapterId;
                        }
                        Chapter chapter = DBUtils.getChapterInstance().findChapterInfo(document.bookId, bid);
                        ApiEventRegistry.runTask(new g0_2(15, this, chapter));
                    }
                    break;
                case 410001:
                    // Skipped while finishing. Otherwise reader state and privileges are reset
                    // before the chapter reload.
                    if (!isFinishing() && null != mController) {
                        ViewUtils.clearReaderState();
                        ViewUtils.resetPrivilege();
                        mController.reloadChapter(this, document);
                    }
                    break;
                case 10050:
                    if (null != document) {
                        BookNavigator.openBook(this, document.bookId);
                    }
                    break;

                case 10021:
                // These codes are accepted with no action.
                case 10066:
                    break;
                case 10057:
                    // Stores the payload for later use. Any other payload type throws on the cast.
                    EndBookInfo endBookInfo = (EndBookInfo) payload;

                    this.endBookInfo = endBookInfo;

                    break;
                case 10065:
                    // The author dialog is refreshed and shown again only if one has already been
                    // created.
                    if (authorDialog != null) {
                        authorDialog.refreshView();
                        authorDialog.show();
                    }
                    break;
            }
        }
    }
}
