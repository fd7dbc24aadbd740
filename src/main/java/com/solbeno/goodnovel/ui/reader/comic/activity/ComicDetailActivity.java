/*
 * Shows a comic's detail screen. On start it reads the book id from the intent, requests the
 * detail through the view model, sets the library flag from the local database and logs a page
 * view. Each of the view model's LiveData streams is observed with an indexed observer built on
 * this activity, while clicks on the add, download, read, listen and wait-tip views are routed
 * through onClick. When isReadable is false, an action goes through checkGradeThenRun, which asks
 * for confirmation first. Bus events in handleEvent reload the detail, add to the library, disable
 * the download button, open login or change comment visibility in the panel.
 */
package com.solbeno.goodnovel.ui.reader.comic.activity;

import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import bd.FlagRunnable;
import bd.TaskRunnable;

import com.solbeno.goodnovel.viewmodels.ComicDetailViewModel;

import com.facebook.appevents.AppEventsLogger;
import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseActivity;
import com.solbeno.goodnovel.databinding.ActivityComicDetailBinding;
import com.solbeno.goodnovel.db.DBUtils;
import com.solbeno.goodnovel.db.entity.Book;
import com.solbeno.goodnovel.model.BookDetailInfo;
import com.solbeno.goodnovel.model.LogInfo;
import com.solbeno.goodnovel.net.ApiEventRegistry;
import com.solbeno.goodnovel.ui.dialog.CatalogBottomDialog;
import com.solbeno.goodnovel.ui.dialog.DialogCommonNeutral;
import com.solbeno.goodnovel.ui.dialog.RateDialog;
import com.solbeno.goodnovel.ui.dialog.ReportDialog;
import com.solbeno.goodnovel.ui.player.SamplePlayerActivity;
import com.solbeno.goodnovel.ui.reader.comic.view.ComicDetailPanelView;
import com.solbeno.goodnovel.view.detail.FlingBehavior;

import java.util.HashMap;

import kv.BookNavigator;
import kv.EventMessage;
import kv.ViewUtils;

import kv.LoginHelper;

import mv.AppEventBus;

import mw.ActionCallback;
import mw.CommentsCallback;

import com.solbeno.goodnovel.base.BaseViewModel;

import nu.DetailListener;
import nu.DetailObserver;
import nu.DetailResultObserver;
import nu.DetailRunnable;

import org.json.JSONObject;

import s7.TextFormatUtils;

import com.solbeno.goodnovel.utils.ScreenUtils;

import ws.FacebookEventHelper;
import ws.DensityUtils;
import ws.EventTracker;
import ws.EventTracker2;

import fs.ReadingPosition;

import vw.ToastUtils;

import ys.ConfigManager;

/**
 * The activity is itself the click listener for its buttons, and layout, binding and view model
 * come from the overrides below.
 */
public class ComicDetailActivity extends
        BaseActivity<ActivityComicDetailBinding, ComicDetailViewModel> implements View.OnClickListener{

    /**
     * isReadable, checkGradeThenRun and the download and listen clicks each check this for null
     * before using it.
     */
    public Book book;
    public String bookId;
    public ComicDetailPanelView panelView;
    public static final int defaultMode = 0;
    /**
     * Read in onResume; while true, the detail is refreshed on every resume.
     */
    public boolean needsRefresh;
    public boolean isLoadingData;
    public RateDialog rateDialog;
    public final int initialToolbarStatus = -1;
    public boolean isSwiping = false;
    /**
     * Only the value 1 selects the time-based wait tip in onClick; any other value shows the fixed
     * text.
     */
    public int waitState;
    /**
     * Below 60 the wait tip shows this minute count, otherwise it shows waitHourText.
     */
    public int waitMinutes;
    public String waitHourText = "";
    public CatalogBottomDialog catalogDialog;
    public boolean isDownloadDisabled;
    public ReportDialog reportDialog;
    /**
     * What isReadable returns for a PLUS18 book; it starts false, so such actions first go through
     * the grade dialog.
     */
    public boolean plus18Allowed = false;
    public Boolean isTopVisible = true;
    public boolean detailHidden =false;
    public int waitCount;
    /**
     * Passed as the start position when the sample player is launched.
     */
    public int playerPosition;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_comic_detail;
    }

    @Override
    public final int getBindingVariable() {
        return 5;
    }

    @Override
    public final void initListener() {
        binding.topView.setComicListener(new DetailListener(this));
        binding.addBook.setOnClickListener(this);
        binding.downBook.setOnClickListener(this);
        binding.read.setOnClickListener(this);
        binding.tvRead.setOnClickListener(this);
        binding.tvListen.setOnClickListener(this);
        binding.waitTipIcon.setOnClickListener(this);
        panelView.setChaptersLayoutListener(new DetailListener(this));
        panelView.setRatingLayoutListener(new DetailListener(this));
        panelView.setCommentsListener(new CommentsCallback(this));
    }

    @Override
    public final int getViewModelId() {
        return 15;
    }

    @Override
    public final BaseViewModel createViewModel() {
        return getActivityViewModel(ComicDetailViewModel.class);
    }

    @Override
    public final void observeData() {

        // Observers are bound to this activity's lifecycle, so updates are only delivered while it
        // is active and stop once it is destroyed.
        viewModel.detailInfo.observe(this, new DetailObserver(this, 5));
        viewModel.detailStatus.observe(this, new DetailObserver(this, 0));
        viewModel.isLoading.observe(this, new DetailObserver(this, 1));
        viewModel.isInLibrary.observe(this, new DetailObserver(this, 2));
        viewModel.requestStatus.observe(this, new DetailObserver(this, 3));
        viewModel.extraStatus.observe(this, new DetailObserver(this, 4));

        viewModel.panelData.observe(this, new DetailResultObserver(this, 0));
        viewModel.actionResult.observe(this, new DetailResultObserver(this, 1));
        viewModel.listData.observe(this, new DetailResultObserver(this, 2));
    }

    @Override
    public final boolean isLiveDataEnabled() {
        return true;
    }

    @Override
    public final void updateBottomPadding(int topInset, int bottomInset) {
        if (binding != null) {
            binding.contentLayout.setPadding(0, 0, 0, bottomInset);
        }
    }


    /**
     * Passing true dims the download button to 30% opacity and disables it; false restores full
     * opacity and enables it. Event 10035 calls it with true.
     */
    public final void setDownBookEnabled(boolean enabled) {
        if (enabled) {
            binding.downBook.setAlpha(0.3f);
            binding.downBook.setEnabled(false);
        } else {
            binding.downBook.setAlpha(1f);
            binding.downBook.setEnabled(true);
        }
    }

    // Adult-graded books are only readable once the user has confirmed
    public final boolean isReadable() {
        // With no book loaded, nothing is blocked.
        if (book == null) return true;
        if (TextUtils.equals(book.grade, "PLUS18")) {
            return plus18Allowed;
        }
        return true;
    }

    /**
     * Sends a page event keyed by book id, adding the serialized page info from DensityUtils only
     * when it is present.
     */
    public final void trackPageView() {
        HashMap<String, Object> extra = new HashMap<>();
        extra.put("bid", bookId);
        JSONObject referObj = DensityUtils.pageInfo;
        if (referObj != null) {
            DensityUtils.appendPageInfo(referObj.toString(), extra);
        }
        EventTracker.getInstance().trackPage(getTagName(), extra, null);
        AppEventsLogger logger = FacebookEventHelper.logger;
    }

    /**
     * Precondition: book is non-null, since both the missing-record branch and the unit check
     * dereference it; the download click checks this before calling.
     */
    public final void downloadBook() {
        final JSONObject referObj = DensityUtils.pageInfo;
        String preLink = referObj != null ? referObj.toString() : "";
        Book info = DBUtils.getBookInstance().findBookInfo(bookId);
        // Only when no local record exists is the book stored, stamped with the serialized page
        // info (or an empty string) as its source, and the library-add events logged.
        if (info == null) {
            book.readerFrom = preLink;
            DBUtils.getBookInstance().insertBook(book);
            FacebookEventHelper.logLibraryAdd();
            FacebookEventHelper.logBookAdded(book.getBookName(), book.getBookId());
        }
        // Whole-book units go to the order page, others download chapters
        if (TextUtils.equals(book.unit, "BOOK")) {
            // The order page opens only when the current detail holds both order info and a book;
            // otherwise this branch does nothing.
            LiveData<BookDetailInfo> bookDetailLive = viewModel.detailInfo;
            if (bookDetailLive != null) {
                BookDetailInfo bookDetailInfo = bookDetailLive.getValue();
                if (bookDetailInfo != null && bookDetailInfo.bookOrderInfo != null && bookDetailInfo.book != null) {
                    AppEventBus.instance.postTagged(bookDetailInfo.bookOrderInfo, "book_unlock");
                    bookDetailInfo.bookOrderInfo.getStyle();
                    BookNavigator.openOrderPage(this,
                            false,
                            bookDetailInfo.book.bookId, 5, 0,
                            "BOOK",null,false,"", bookDetailInfo.book.lengthType);
                }
            }
        } else {
            ComicDetailViewModel viewModel = this.viewModel;
            LiveData<BookDetailInfo> bookDetailLive = viewModel.detailInfo;
            if (bookDetailLive != null) {
                BookDetailInfo bookDetailInfo = bookDetailLive.getValue();
                if (bookDetailInfo != null
                        && bookDetailInfo.book != null) {
                    Book bk = bookDetailInfo.book;
                    if (bk != null && !TextUtils.isEmpty(bk.bookId)) {
                        // The loading flag is raised before the task is queued on the worker, and
                        // returning here skips the toast below.
                        viewModel.isLoading.setValue(true);
                        TaskRunnable download = new TaskRunnable(6, viewModel, bookDetailInfo);
                        ApiEventRegistry.worker.execute(download);
                        return;
                    }
                }
                // Reached when the detail has no book or the book id is empty; if the detail
                // LiveData itself is null, no toast is shown.
                ToastUtils.showRes(R.string.str_no_chapter_to_download);
            }
        }
    }

    /**
     * Only action "1" also records isCancel as "enabled"; the add click here passes "2", so the
     * flag is left out for it.
     */
    public final void trackAddBook(String action, boolean isCancel) {
        HashMap<String, Object> extra = new HashMap<>();
        ScreenUtils.putBookParams(2, "bookId", bookId, "bookType", extra);
        extra.put("position", "sjxq");
        extra.put("action", action);
        if (action.equals("1")) {
            extra.put("enabled", isCancel);
        }
        EventTracker2.track("sjxqjrsj", extra);
    }

    /**
     * Same layout as trackAddBook but logged under the download event name.
     */
    public final void trackDownload(String action, boolean isCancel) {
        HashMap<String, Object> extra = new HashMap<>();
        ScreenUtils.putBookParams(2, "bookId", bookId, "bookType", extra);
        extra.put("position", "sjxq");
        extra.put("action", action);
        if (action.equals("1")) {
            extra.put("enabled", isCancel);
        }
        EventTracker2.track("sjxqxz", extra);
    }

    /**
     * Runs action at once unless the book is PLUS18; for such a book a confirm dialog is shown and
     * action is handed to its positive-click callback. Nothing runs when no book is loaded.
     */
    public final void checkGradeThenRun(Runnable action) {
        Book info = this.book;
        if (info == null) return;
        if (!TextUtils.equals(info.grade, "PLUS18")) {
            action.run();
            return;
        }
        DialogCommonNeutral dialog = new DialogCommonNeutral(this,"sjxq");
        dialog.dlTag = "GradeDialog";
        dialog.onPositiveClickListener = new ActionCallback(3, this, action);
        String title = getString(R.string.str_tips);
        String desc = getString(R.string.str_grade_desc);
        String negative = getString(R.string.str_grade_cancel);
        String positive = getString(R.string.str_grade_sure);
        dialog.showDialog(title, desc, negative, positive);
    }

    /**
     * The dialog is created once with the book's type and then reused; a call while it is showing
     * does nothing, otherwise it gets the current id and name before showing.
     */
    public final void showRateDialog() {
        if (rateDialog == null) {
            rateDialog = new RateDialog(this, book.getBookType());
        }
        if (rateDialog.isShowing()) return;
        String bookName = book != null ? book.getBookName():"";
        rateDialog.bookId = bookId;
        rateDialog.bookName = bookName;
        rateDialog.show();
    }

    @Override
    public final void initData() {
        detailHidden = false;

       binding.detailPanelView.setVisibility(View.GONE);
       viewModel.getBookDetail(bookId);
        MutableLiveData<Boolean> inLibrary = viewModel.isInLibrary;
        Book info = DBUtils.getBookInstance().findBookInfo(bookId);
        // The book counts as in the library only when the stored record has isAddBook 1 and
        // bookMark "normal"; a missing record or any other mark gives false, so isInLibrary holds
        // a value once this method returns.
        if (info != null && 1 == info.isAddBook && "normal".equals(info.bookMark)) {
            inLibrary.setValue(true);
        } else {
            inLibrary.setValue(false);
        }
        trackPageView();
    }

    @Override
    public final void initView() {
        // bookId comes only from this intent extra; later requests, events and tracking all use
        // it.
        bookId = getIntent().getStringExtra("bookId");
        LogInfo logInfo = (LogInfo) getIntent().getSerializableExtra("logInfo");
        getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor( R.color.color_100_F4F6F8)));
        // FlingBehavior is attached through the CoordinatorLayout params, which are then set back
        // on the top view so it picks up the new behavior.
        CoordinatorLayout.LayoutParams coordinatorLayoutParams = (CoordinatorLayout.LayoutParams) binding.topView.getLayoutParams();
        FlingBehavior behavior = new FlingBehavior();
       coordinatorLayoutParams.setBehavior(behavior);
        binding.topView.setLayoutParams(coordinatorLayoutParams);

        // initListener dereferences panelView, so it must be assigned here before the listeners
        // are wired.
        panelView = binding.detailPanelView;
        binding.imgPlaceBg.setVisibility(View.VISIBLE);
        setBindingLayout();
    }

    @Override
    public void onClick(View v) {
        // Each branch runs its action directly when isReadable is true and otherwise wraps the
        // same action in checkGradeThenRun.
        if (v.getId() == R.id.addBook) {
            trackAddBook("2", true);
            if (isReadable()) {
                viewModel.addToLibrary(this);
            } else {
                checkGradeThenRun(() -> viewModel.addToLibrary(this));
            }

        } else if (v.getId() == R.id.downBook) {
            if (book == null) {
                return;
            }

            // With the function switched off in config, a toast is shown and both tracking and
            // download are skipped.
            if(ConfigManager.getInstance().functionDisabled){
                ToastUtils.showText(getString(R.string.str_function_enable));
                return;
            }
            trackDownload("2", true);

            if (isReadable()) {
                downloadBook();
            } else {
                checkGradeThenRun(this::downloadBook);
            }
        } else if (v.getId() == R.id.read || v.getId() == R.id.tvRead) {
            if (isReadable()) {
                BookNavigator.openReader(this, bookId);
            } else {
                checkGradeThenRun(() -> BookNavigator.openReader(this, bookId));
            }
        } else if (v.getId() == R.id.tvListen) {
            if (book != null) {
                if (isReadable()) {
                    // If something is already playing, event 410042 is posted before the sample
                    // player opens; the grade-dialog path below repeats the same two steps.
                    if (ReadingPosition.isPlaying) {
                        AppEventBus.instance.postEvent(new EventMessage(410042, 0));
                    }
                    SamplePlayerActivity.launchSamplePlayer(this, book.bookId, book.bookName, book.cover, playerPosition);
                } else {
                   checkGradeThenRun(() -> {
                       if (ReadingPosition.isPlaying) {
                           AppEventBus.instance.postEvent(new EventMessage(410042, 0));
                       }
                       SamplePlayerActivity.launchSamplePlayer(this, book.bookId, book.bookName, book.cover, playerPosition);
                   });
                }
            }

        } else if (v.getId() == R.id.wait_tip_icon) {
            // Builds the time-based tip only for waitState 1; any other state shows the fixed
            // mode-two text.
            if (waitState == 1) {
                String format = getString(R.string.str_wait_hour);
                String waitTime = waitHourText;
                // Example: waitMinutes 45 gives "45" with the minute format; from 60 up, the hour
                // text is used, with the plural format when it sorts after "1" as a string, so "3"
                // is plural and "1" stays singular.
                if (waitMinutes < 60) {
                    waitTime = TextFormatUtils.concat(waitMinutes, "", new StringBuilder());
                    format = getString(R.string.str_wait_min);
                } else if (waitHourText != null && waitHourText.compareTo("1") > 0) {
                    format = getString(R.string.str_wait_hours);
                }
                waitTime = String.format(format, waitTime);
                String tipText = "";
                // Errors while formatting or highlighting are swallowed, leaving the previous tip
                // text in place, but the tip is still shown below.
                try {
                    tipText = String.format(getString(R.string.str_wait_detail_mode1), waitTime);
                    CharSequence hspanStr = ViewUtils.highlightText(R.color.color_ffee3799, tipText, waitTime);
                    binding.tvTips.setText(hspanStr);
                } catch (Exception e) {

                }

            } else {
                binding.tvTips.setText(ViewUtils.getSpannedText(this,R.string.str_wait_detail_mode2));
            }
            binding.tvTips.setVisibility(View.VISIBLE);
            // Hide the tip again after five seconds
            ApiEventRegistry.postDelayed(() -> binding.tvTips.setVisibility(View.GONE), 5000);
        }
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
        ApiEventRegistry.post(new DetailRunnable(this,7));
        // fromPage is cleared when this screen goes away, unless it marks the reader page, in
        // which case it is kept.
        if (!TextUtils.equals(ReadingPosition.fromPage, "readerPage")) {
            ReadingPosition.fromPage = "";
        }
    }

    @Override
    public final void onPause() {
        super.onPause();

        if (initialToolbarStatus >= 0) {
           binding.topView.setToolBarStatus(initialToolbarStatus);
        }

    }

    @Override
    public final void onResume() {
        super.onResume();
        // The base class first puts this screen's own click context back; the detail is
        // reloaded only while needsRefresh is set.
        resetSource();
        if (viewModel != null && needsRefresh) {
            viewModel.refreshDetail(-1L, bookId);
        }
        // Logged on every resume, so returning from another screen records a new page view.
        trackPageView();
    }

    @Override
    public final void handleEvent(EventMessage message) {
        // Dispatches on the event code, and codes not listed here are ignored; the codes that
        // carry an id or a tag have their payload cast to String.
        int msgCode = message.code;
        Object msgData = message.data;
        if (msgCode == 10007) {
            viewModel.getBookDetail(bookId);
        } else if (msgCode == 10011) {
            viewModel.addToLibrary(this);
        } else if (msgCode == 10094) {
            String confirmBookId = (String) msgData;
            if (confirmBookId != null && bookId != null) {
                // Acts only when the event names this book and the book is not yet in the library;
                // this unboxes isInLibrary, which initData has already set.
                if (confirmBookId.equals(bookId) && !viewModel.isInLibrary.getValue()) {
                    ApiEventRegistry.post(new FlagRunnable(7, this, true));
                }
            }
        } else if (10035 == msgCode) {
            setDownBookEnabled(true);
        } else if (msgCode == 10037) {
            // Login opens only when the event's tag matches this screen's tag, so other screens
            // that get the same event ignore it.
            if (TextUtils.equals((String) msgData, getTagName())) {
                LoginHelper.toLogin(this, "sjxq");
            }
        } else if (msgCode == 10086) {
            // Hide comments of the given user
            String targetId = (String) msgData;
            if (!TextUtils.isEmpty(targetId)) {
                BookDetailInfo value = viewModel.detailInfo.getValue();
                if (value != null && value.comments != null && value.comments.getRecords() != null) {
                    // Every comment by that user is marked hidden, then the whole list is passed
                    // back to the panel so it redraws.
                    for (int i = 0; i < value.comments.getRecords().size(); i++) {
                        if (value.comments.getRecords().get(i).getUserId().equals(targetId)) {
                            value.comments.getRecords().get(i).setHide(true);
                        }
                    }
                    panelView.setComments(value.comments);
                }
            }
        } else if (msgCode == 10087) {
            // Reverse of code 10086: comments by the given user are shown again and the panel
            // redraws.
            String targetId = (String) msgData;
            if (!TextUtils.isEmpty(targetId)) {
                BookDetailInfo value = viewModel.detailInfo.getValue();
                if (value != null && value.comments != null && value.comments.getRecords() != null) {
                    for (int i = 0; i < value.comments.getRecords().size(); i++) {
                        if (value.comments.getRecords().get(i).getUserId().equals(targetId)) {
                            value.comments.getRecords().get(i).setHide(false);
                        }
                    }
                    panelView.setComments(value.comments);
                }
            }

        } else if (msgCode == 10093) {
            String targetId = (String) msgData;
            if (!TextUtils.isEmpty(targetId)) {
                BookDetailInfo value = viewModel.detailInfo.getValue();
                if (value != null && value.comments != null && value.comments.getRecords() != null) {
                    for (int i = 0; i < value.comments.getRecords().size(); i++) {
                        if (value.comments.getRecords().get(i).getUserId().equals(targetId)) {
                            // Clears the blacklist flag as well as the hidden flag for each of
                            // that user's comments.
                            value.comments.getRecords().get(i).setPullBlack(Boolean.FALSE);
                            value.comments.getRecords().get(i).setHide(false);
                        }
                    }
                    panelView.setComments(value.comments);
                }
            }

        } else if (msgCode == 10002) {
            // Uses the stored current-user id; with none stored the event is ignored, otherwise
            // that user's own comments are unhidden.
            String comment = ViewUtils.getSpString("sp.user.id");
            if (TextUtils.isEmpty(comment)) {
                return;
            }
            BookDetailInfo value = viewModel.detailInfo.getValue();
            if (value != null && value.comments != null && value.comments.getRecords() != null) {
                for (int i = 0; i < value.comments.getRecords().size(); i++) {
                    if (value.comments.getRecords().get(i).getUserId().equals(comment)) {
                        value.comments.getRecords().get(i).setHide(false);
                    }
                }
                panelView.setComments(value.comments);
            }
        }
    }
}
