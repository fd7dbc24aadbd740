/*
 * Shows a swipeable set of book detail pages for the books of one store section, with a shared
 * bottom bar to add the current book to the shelf, download it, read it or play a voice sample.
 * launch packs the section, log info and start position into the intent. initData reads them back,
 * builds one BookDetailsInfoFragment per item, sets up the pager and the top carousel, and records
 * the entry analytics. The view model's detailResult drives bindBookDetail, which stores the
 * loaded book and the wait-for-free state that onClick later reads. Actions on books graded
 * "PLUS18" go through isAgeAllowed and runAfterGradeCheck before they run.
 */
package com.solbeno.goodnovel.ui.detail;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager.widget.ViewPager;

import download.DownloadTask;

import com.solbeno.goodnovel.viewmodels.BookDetailListViewModel;

import com.solbeno.goodnovel.AppContext;
import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseActivity;
import com.solbeno.goodnovel.databinding.ActivityBookDetailListBinding;
import com.solbeno.goodnovel.db.DBUtils;
import com.solbeno.goodnovel.db.entity.Book;
import com.solbeno.goodnovel.model.BookDetailInfo;
import com.solbeno.goodnovel.model.LogInfo;
import com.solbeno.goodnovel.model.PromotionInfo;
import com.solbeno.goodnovel.model.SectionInfo;
import com.solbeno.goodnovel.model.StoreItemInfo;
import com.solbeno.goodnovel.net.ApiEventRegistry;
import com.solbeno.goodnovel.ui.dialog.DialogCommonNeutral;
import com.solbeno.goodnovel.ui.dialog.ReportDialog;
import com.solbeno.goodnovel.ui.home.newshelf.widget.NSHViewPager;
import com.solbeno.goodnovel.ui.player.SamplePlayerActivity;
import com.solbeno.goodnovel.view.BookDetailsTopView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import listeners.ActivityClickListener;
import listeners.PageChangeListener;

import adapters.DetailPagerAdapter;
import adapters.StoreItemAdapter;


import detailactions.LiveDataObserver;

import image.ImageRequest;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import common.ConfirmListener;
import common.BookNavigator;
import common.DensityUtils;
import common.EventMessage;
import common.ViewUtils;
import common.ViewPagerScroller;

import handlers.ClickHandler;

import com.solbeno.goodnovel.base.BaseViewModel;

import org.json.JSONException;
import org.json.JSONObject;

import share.EmptyViewFactory;
import share.EmptyView;

import toast.ToastUtils;

import stats.BookShelfHelper;
import stats.EventTracker;
import stats.ReferrerParams;

import transformer.LayoutMetrics;

import grade.GradeDialogListener;

import reading.ReadingPosition;

import event.EventDispatcher;

import config.ConfigManager;

public class BookDetailListActivity extends BaseActivity<ActivityBookDetailListBinding, BookDetailListViewModel> implements View.OnClickListener {
    /**
     * Holds one fragment per section item, in item order, so pager index matches item index.
     * initData clears and refills it, then hands this same list to the pager adapter.
     */
    public final ArrayList fragments = new ArrayList();
    public ReportDialog reportDialog;
    public SectionInfo sectionInfo;
    /**
     * Index of the item to open first, from the "pos" extra; it is -1 when the extra is missing.
     */
    public int position;
    public String bookId;
    public Book book;
    /**
     * Starts false; isAgeAllowed returns it only when the loaded book is graded "PLUS18".
     */
    public boolean gradeVerified = false;
    /**
     * Copied from the last bound detail. Any value above 0 shows the wait tip; 1 uses minute/hour
     * text and 2 a fixed text.
     */
    public int waitModel;
    /**
     * Rounded hour count as text, set only when waitModel is 1; the wait tip reuses it.
     */
    public String waitHoursText = "";
    public int waitTime;
    public static final int DEFAULT_TYPE = 0x00;
    public LogInfo logInfo;
    /**
     * Copied from the detail only when the listen button is shown, and passed on to the sample
     * player.
     */
    public int trafficId;

    /**
     * The extra keys "sectionBean", "logInfo" and "pos" must match the ones initData reads. The
     * section and log info are read back with getSerializableExtra.
     */
    public static void launch(Context context, SectionInfo section, LogInfo logInfo,int position) {
        Intent intent = new Intent(context, BookDetailListActivity.class);
        intent.putExtra("sectionBean", section);
        intent.putExtra("logInfo", logInfo);
        intent.putExtra("pos", position);
        context.startActivity(intent);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_book_detail_list;
    }

    /**
     * All six bottom-bar and tip views share onClick, which tells them apart by view id.
     */
    @Override
    public final void initViews() {
        ViewUtils.applyTypeface(binding.tvListen);
        ViewUtils.applyTypeface(binding.tvRead);
        ViewUtils.applyTypeface(binding.read);
        binding.addBook.setOnClickListener(this);
        binding.downBook.setOnClickListener(this);
        binding.read.setOnClickListener(this);
        binding.tvRead.setOnClickListener(this);
        binding.tvListen.setOnClickListener(this);
        binding.waitTipIcon.setOnClickListener(this);
        binding.contentVp.addOnPageChangeListener(new PageChangeListener(this, 2));
        binding.detailsScrollView.setOnScrollChangeListener(new ImageRequest(this, 19));
        binding.toolBar.setTtsListener(new ActivityClickListener(this, 4));
        binding.toolBar.setListener(new ConfirmListener(this));
    }

    @Override
    public final BaseViewModel createViewModel() {
        return getViewModel(BookDetailListViewModel.class);
    }

    @Override
    public final int getBindingVariable() {
        return 9;
    }

    @Override
    public final void observeViewModel() {
        // Each new detail result goes to bindBookDetail, which fills the bottom bar and the
        // book-dependent state.
        viewModel.loading.observe(this, new LiveDataObserver(this, 0));
        viewModel.shelfState.observe(this, new LiveDataObserver(this, 1));
        viewModel.detailResult.observe(this, this::bindBookDetail);
    }

    @Override
    public final boolean isSwipeEnabled() {
        return false;
    }

    /**
     * Only the bottom inset is applied, to both the scroll view and the bottom layout. The null
     * check covers a call made before the binding exists.
     */
    @Override
    public final void applyBottomPadding(int actionBarH, int bottomH) {
        if (binding != null) {
            binding.detailsScrollView.setPadding(0, 0, 0, bottomH);
            binding.relativeLayout.setPadding(0, 0, 0, bottomH);
        }
    }

    /**
     * Returns true when no book is loaded yet or its grade is anything but "PLUS18"; for such
     * books the result depends on gradeVerified.
     */
    public final boolean isAgeAllowed() {
        if (book == null || !TextUtils.equals(book.grade, "PLUS18")) {
            return true;
        }
        return gradeVerified;
    }

    /**
     * Uses the bookId of the selected section item, not the loaded book, with pageFrom fixed at 1.
     */
    public final void trackPlayAction(String state) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("bookId", bookId);
        map.put("pageFrom", 1);
        map.put("action", state);
        EventTracker.getInstance().trackEvent("sjxqrkdjplay", map);
    }

    /**
     * Does nothing without log info or an item. Two events go out with the same book fields: the
     * first with module "sc" and type "1", the second with the log info's module and type "2".
     * promotionType stays 0 when the item has no promotion info.
     */
    public final void trackItemClick(StoreItemInfo beanItem2, int position) {
        if (logInfo == null || beanItem2 == null) {
            return;
        }
        JSONObject props = new JSONObject();
        int promotionType = 0;
        PromotionInfo promotionInfo = beanItem2.getPromotionInfo();
        if (null != promotionInfo) {
            promotionType = promotionInfo.getPromotionType();
            promotionInfo.getReductionRatio();
        }
        try {
            props.put("detail_type", "1");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The reported index is 0 unless the section's view type is 16, where it is position - 1.
        // For example, position 3 is sent as "2".
        int index = 0;
        if (sectionInfo != null && sectionInfo.getViewType() == 16) {
            index = position - 1;
        }

        EventTracker.getInstance().trackItem("sc", "1", logInfo.getChannel_id(), logInfo.getChannel_name(),
                logInfo.getChannel_pos(), logInfo.getColumn_id(), logInfo.getColumn_name(),
                logInfo.getColumn_pos(), beanItem2.getBookId(), beanItem2.getBookName(), String.valueOf(index), "BOOK", "",
                ViewUtils.getTrackTime(), "", beanItem2.getBookId(), beanItem2.getModuleId(), beanItem2.getRecommendSource(),
                beanItem2.getSessionId(), beanItem2.getExperimentId(), promotionType + "", props.toString());

        EventTracker.getInstance().trackItem(logInfo.getModule(), "2", logInfo.getChannel_id(), logInfo.getChannel_name(),
                logInfo.getChannel_pos(), logInfo.getColumn_id(), logInfo.getColumn_name(),
                logInfo.getColumn_pos(), beanItem2.getBookId(), beanItem2.getBookName(), String.valueOf(index), "BOOK", "",
                ViewUtils.getTrackTime(), "", beanItem2.getBookId(), beanItem2.getModuleId(), beanItem2.getRecommendSource(),
                beanItem2.getSessionId(), beanItem2.getExperimentId(), promotionType + "", props.toString());
    }

    /**
     * Skipped until a book is loaded. Callers pass "1" when the sample controls are shown and "2"
     * when the sample player is opened.
     */
    public final void trackDetailEvent(String type) {
        if (book != null) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("type", type);
            map.put("bid", book.bookId);
            map.put("bookName", book.bookName);
            map.put("pageFrom", 1);
            EventTracker.getInstance().trackEvent("xqgndl", map);
        }
    }

    /**
     * Needs book to be non-null; every caller checks it first. A book not yet stored is inserted
     * with readerFrom set to the referrer JSON text, or "" when there is none, and the shelf
     * helpers are notified.
     */
    public final void downloadBook() {
        JSONObject source = ReferrerParams.data;
        String sourceStr = source != null ? source.toString() : "";
        Book storedBook = DBUtils.getBookInstance().findBookInfo(book.bookId);
        if (storedBook == null) {
            book.readerFrom = sourceStr;
            DBUtils.getBookInstance().insertBook(book);
            BookShelfHelper.refreshShelf();
            BookShelfHelper.onBookAdded(book.getBookName(), book.getBookId());
        }

        // Whole-book units post the order info under the "book_unlock" tag and open the download
        // screen, but only when the detail, its order info and its book are all present. Any other
        // unit takes the chapter path below.
        if (TextUtils.equals(book.unit, "BOOK")) {
            LiveData<BookDetailInfo> detailLiveData = viewModel.detailInfo;
            if (null != detailLiveData) {
                BookDetailInfo detailInfo = detailLiveData.getValue();
                if (null != detailInfo && null != detailInfo.bookOrderInfo && null != detailInfo.book) {
                    EventDispatcher.instance.postWithTag(detailInfo.bookOrderInfo, "book_unlock");
                    detailInfo.bookOrderInfo.getStyle();

                    BookNavigator.openBookDownload(this, false, detailInfo.book.bookId,
                            2, 0, "BOOK", null,
                            false, detailInfo.book.cover, detailInfo.book.lengthType);
                }
            }
        } else {
            BookDetailListViewModel model = viewModel;
            LiveData<BookDetailInfo> detailLiveData = model.detailInfo;
            if (null != detailLiveData) {
                BookDetailInfo detailInfo = detailLiveData.getValue();
                // A valid detail with a non-empty book id turns on loading and runs a DownloadTask
                // on the shared executor, then returns. Otherwise a "no chapter to download" toast
                // shows. Nothing happens when the detail LiveData itself is null.
                if (null != detailInfo && null != detailInfo.book && !TextUtils.isEmpty(detailInfo.book.bookId)) {
                    model.loading.setValue(true);
                    DownloadTask task = new DownloadTask(1, model, detailInfo);
                    ApiEventRegistry.executor.execute(task);
                    return;
                }
                ToastUtils.showRes(R.string.str_no_chapter_to_download);
            }
        }
    }

    /**
     * Runs on every detail result. Shelf state is updated first, and only when the detail carries
     * a book id. It is true only when the stored copy has isAddBook 1 and bookMark "normal". A
     * book that is not stored counts as off the shelf.
     */
    public final void bindBookDetail(BookDetailInfo detail) {
        //设置处于书架
        if (detail != null && detail.book != null && detail.book.bookId != null) {
            MutableLiveData<Boolean> shelfAction = viewModel.shelfState;
            Book cache = DBUtils.getBookInstance().findBookInfo(detail.book.bookId);
            if (cache != null) {
                boolean isShelf = (1 == cache.isAddBook) && ("normal".equals(cache.bookMark));
                if (isShelf) {
                    shelfAction.setValue(true);
                } else {
                    shelfAction.setValue(false);
                }
            } else {
                shelfAction.setValue(false);
            }
        }
        // A result with no book leaves the bottom bar as it was.
        if (detail == null || detail.book == null) {
            return;
        }
        //设置书籍基本信息
        this.book = detail.book;
        binding.toolBar.setData(detail.book);
        waitModel = detail.waitModel;
        // Pushing the detail into detailInfo is what lets downloadBook read it later.
        viewModel.detailInfo.setValue(detail);
        // The read-and-listen pair replaces the single read button only when a voice sample exists
        // and listening is not restricted.
        if (1 == detail.voiceSample && !DensityUtils.isListenRestricted()) {
            trafficId = detail.trafficId;
            binding.llReadAndListen.setVisibility(View.VISIBLE);
            binding.read.setVisibility(View.GONE);
            trackDetailEvent("1");
        } else {
            binding.llReadAndListen.setVisibility(View.GONE);
            binding.read.setVisibility(View.VISIBLE);
        }

        // Controls are enabled only after a book has been bound, so clicks before the first result
        // find a loaded book.
        binding.shadowBottomLayout.setEnabled(true);
        binding.addBook.setEnabled(true);
        binding.downBook.setEnabled(true);
        binding.read.setEnabled(true);
        binding.tvRead.setEnabled(true);
        binding.tvListen.setEnabled(true);
        binding.toolBar.setEnabledClick(true);

        // The download button's final state comes from three checks in order. The alpha is reset
        // to 1, then promotion type 2 dims and disables the button, and free books hide it.
        // Finally, when order info is present, its charge flag decides dimmed/disabled or
        // full/enabled, overriding the promotion check.
        binding.downBook.setAlpha(1f);
        if (null != book && null != book.promotionInfo
                && book.promotionInfo.getPromotionType() == 2) {
            if (book.promotionInfo.getPromotionType() == 2) {
                binding.downBook.setEnabled(false);
                binding.downBook.setAlpha(0.3f);
            }
        }
        if (book.free == 1) {
            binding.downBook.setVisibility(View.GONE);
        } else {
            binding.downBook.setVisibility(View.VISIBLE);
        }
        if (detail.bookOrderInfo != null) {
            if (detail.bookOrderInfo.getChargeFlag()) {
                binding.downBook.setAlpha(0.3f);
                binding.downBook.setEnabled(false);
            } else {
                binding.downBook.setAlpha(1f);
                binding.downBook.setEnabled(true);
            }
        }

        if (waitModel > 0) {
            //check wait time
            if (waitModel == 1) {
                // Only for mode 1. waitTime is treated as minutes, so this stores a rounded hour
                // count. Math.round rounds halves up, e.g. 90 -> 1.5 -> "2", 150
                // -> 2.5 -> "3".
                waitHoursText = Math.round(detail.waitTime / 60.0) + "";
            }

            //wait info
            waitTime = detail.waitTime;
            // A positive expiry timestamp that is already past shows the open icon and its text. A
            // timestamp of 0 or one in the future shows the waiting icon with mode-specific text.
            if (detail.waitExpireTimestamp > 0 && detail.waitExpireTimestamp < System.currentTimeMillis()) {
                binding.waitOpenIcon.setImageResource(R.drawable.ic_open);
                ViewUtils.setText(binding.tvWaitStatus, getString(R.string.str_book_free_episode_tip_3));
            } else {
                binding.waitOpenIcon.setImageResource(R.drawable.ic_shelf_wait_style2);
                if (detail.waitModel == 1) {
                    try {
                        // For example, waitTime 45 shows "45" with the minutes text, while 120
                        // shows waitHoursText "2" with the hours text. Formatting errors are
                        // ignored and leave the text unchanged.
                        if (detail.waitTime < 60) {
                            //按分钟提示
                            ViewUtils.setText(binding.tvWaitStatus, String.format(getString(R.string.str_book_free_episode_tip_mins), "" + detail.waitTime));
                        } else {
                            //按小时提示
                            ViewUtils.setText(binding.tvWaitStatus, String.format(getString(R.string.str_book_free_episode_tip_2), waitHoursText));
                        }
                    } catch (Exception e) {
                    }
                } else if (detail.waitModel == 2) {
                    ViewUtils.setText(binding.tvWaitStatus, getString(R.string.str_book_free_episode_tip));
                }
            }
            // Promotion type 2 hides the wait tip even when a wait model is set.
            if (null != book && null != book.promotionInfo && book.promotionInfo.getPromotionType() == 2) {
                //促销状态下不显示等待阅读
                binding.layoutWaitTip.setVisibility(View.GONE);
            } else {
                binding.layoutWaitTip.setVisibility(View.VISIBLE);
            }
        } else {
            //不显示
            binding.layoutWaitTip.setVisibility(View.GONE);
        }

        //TTS开关
        if (null != book && book.tts == 1 && ViewUtils.getBoolean("sp.player.tts_switch", false)) {
            binding.toolBar.setTtsVisibility(View.VISIBLE);
            //push tts buriedPoint
            trackPlayAction("1");
        } else {
            binding.toolBar.setTtsVisibility(View.GONE);
        }
    }

    /**
     * Does nothing until a book is loaded. Books not graded "PLUS18" run the action at once. For
     * "PLUS18" books a confirmation dialog is shown, and the action is handed to its listener
     * instead of being run here.
     */
    public final void runAfterGradeCheck(Runnable runnable) {
        if (book == null) {
            return;
        }
        if (!TextUtils.equals(book.grade, "PLUS18")) {
            runnable.run();
            return;
        }
        DialogCommonNeutral agreeDialog = new DialogCommonNeutral(this, "sjxq");
        agreeDialog.dialogKey = "GradeDialog";
        agreeDialog.listener = new GradeDialogListener(this, 2, runnable, false);
        agreeDialog.show(getString(R.string.str_tips), getString(R.string.str_grade_desc), getString(R.string.str_grade_cancel), getString(R.string.str_grade_sure));
    }

    @Override
    public final void initData() {
        getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.color_100_F4F6F8)));
        // The keys must match those written by launch.
        sectionInfo = (SectionInfo) getIntent().getSerializableExtra("sectionBean");
        position = getIntent().getIntExtra("pos", -1);
        logInfo = (LogInfo) getIntent().getSerializableExtra("logInfo");
        FragmentManager fm = getSupportFragmentManager();

        // Clearing first keeps the list from growing if initData runs again on the same instance.
        fragments.clear();

        // A null item still gets a fragment with an empty bundle, so pager indices stay aligned
        // with section items.
        if (null != sectionInfo && !DensityUtils.isEmpty(sectionInfo.items)) {
            for (int i = 0; i < sectionInfo.items.size(); i++) {
                Bundle bundle = new Bundle();
                if (null != sectionInfo.items.get(i)) {
                    bundle.putString("bookId", sectionInfo.items.get(i).getBookId());
                }
                BookDetailsInfoFragment infoFragment = new BookDetailsInfoFragment();
                infoFragment.setArguments(bundle);
                fragments.add(infoFragment);
            }
        }
        DetailPagerAdapter adapter = new DetailPagerAdapter(fm, 1, 0);
        adapter.fragments = fragments;

        binding.contentVp.setAdapter(adapter);

        NSHViewPager viewPager = binding.contentVp;
        // Replaces the private mScroller field of ViewPager by reflection so page changes animate
        // over 600 ms. If the field lookup fails, the error is printed and the default scroller
        // stays.
        try {
            // swap in a scroller with a custom duration
            Field mScroller = ViewPager.class.getDeclaredField("mScroller");
            mScroller.setAccessible(true);
            ViewPagerScroller scroller = new ViewPagerScroller(this, 0);
            scroller.duration = 600;
            mScroller.set(viewPager, scroller);
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding.contentVp.setCurrentItem(position);
        // The carousel is set up only when the section has items and position is below their
        // count.
        if (null != sectionInfo && !DensityUtils.isEmpty(sectionInfo.items) && position < sectionInfo.items.size()) {
            binding.contentVp.getWidth();
            BookDetailsTopView topView = binding.topView;
            int selectPos = position;
            List<StoreItemInfo> items = sectionInfo.items;
            topView.items = items;
            topView.selectedPosition = selectPos;
            topView.initialized = true;
            // Setting the offscreen limit to the item count keeps every carousel page alive.
            topView.binding.vpSlide.setOffscreenPageLimit(items.size());
            // Sizes are given in dp and converted to pixels: offset 9, large 205 and small 150.
            LayoutMetrics layoutMetrics = new LayoutMetrics(0);
            layoutMetrics.offset = DensityUtils.dip2px(AppContext.getContext(), 9);
            layoutMetrics.largeSize = DensityUtils.dip2px(AppContext.getContext(), 205);
            layoutMetrics.smallSize = DensityUtils.dip2px(AppContext.getContext(), 150);
            topView.transformer = layoutMetrics;

            topView.binding.vpSlide.setPageTransformer(false, layoutMetrics);
            StoreItemAdapter adpter = new StoreItemAdapter();
            adpter.context = topView.context;
            adpter.items = items;
            topView.adapter = adpter;
            topView.binding.vpSlide.setAdapter(adpter);
            // The click handler is set after the adapter is assigned to topView, because it is set
            // through topView.adapter.
            topView.adapter.clickListener = new ClickHandler(topView, 6);
            topView.setTopBg(selectPos);
        }
        binding.toolBar.updateState(0, 0);
        // bookId comes from the selected item here, before any detail loads. Opening the page then
        // sends the item-click events and the entry event with the item's channel and column ids.
        if (null != sectionInfo && !DensityUtils.isEmpty(sectionInfo.items) && position < sectionInfo.items.size()) {
            if (null != sectionInfo.items.get(position)) {
                bookId = sectionInfo.items.get(position).getBookId();

                int channelId = sectionInfo.items.get(position).getChannelId();
                long columnId = sectionInfo.items.get(position).getColumnId();

                trackItemClick(sectionInfo.items.get(position), position);
                HashMap<String, Object> map = new HashMap<>();
                map.put("bid", bookId);
                map.put("pageFrom", 1);
                map.put("channelId", channelId);
                map.put("columnId", columnId);
                EventTracker.getInstance().trackEvent("sjxqhd", map);
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The data reload runs on every resume, not only on first start.
        loadData();
    }

    @Override
    public final void onEvent(EventMessage event) {
        // Code 10011 adds the book to the shelf. For code 410040, the success toast shows only
        // when the share factory's type is 2, and the factory is reset so the toast is not
        // repeated.
        if (event.code == 10011) {
            viewModel.addBookToShelf();
        } else if (event.code == 410040) {
            EmptyView shareFactory = EmptyViewFactory.instance;
            if (shareFactory.type == 2) {

                ToastUtils.show(getString(R.string.str_share_success));
                shareFactory.reset();
            }
        }
    }

    /**
     * Every path calls trackViewOnClick exactly once. Early returns call it before returning, and
     * the rest reach the call at the end.
     */
    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        final int id = v.getId();
        if (id == R.id.addBook) {
            // 加入书架
            if (isAgeAllowed()) {
                viewModel.addBookToShelf();
            } else {
                runAfterGradeCheck(() -> viewModel.addBookToShelf());
            }

        } else if (id == R.id.downBook) {
            // 下载
            if (book == null) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);

                return;
            }
            // When functions are disabled by config, a toast shows and the download is not
            // started.
            if (ConfigManager.getInstance().functionDisabled) {
                ToastUtils.show(getString(R.string.str_function_enable));

                SensorsDataAutoTrackHelper.trackViewOnClick(v);

                return;
            }
            if (!isAgeAllowed()) {
                runAfterGradeCheck(this::downloadBook);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);

                return;
            }
            downloadBook();
        } else if (id == R.id.read || id == R.id.tvRead) {
            // 阅读
            if (book == null) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);

                return;
            }
            if (!isAgeAllowed()) {
                runAfterGradeCheck(() -> BookNavigator.openReader(this, book.bookId, "sjxq"));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);

                return;
            }
            BookNavigator.openReader(this, book.bookId, "sjxq");
        } else if (id == R.id.tvListen) {
            //试听
            if (null != book) {
                if (isAgeAllowed()) {
                    // When the reading position needs refreshing, event 410042 is posted before
                    // the sample player opens. The gated path below does the same inside the
                    // runnable.
                    if (ReadingPosition.needRefresh) {
                        EventDispatcher.instance.post(new EventMessage(410042, 0));
                    }
                    SamplePlayerActivity.launchSamplePlayer(this, book.bookId, book.bookName, book.cover, trafficId);

                    trackDetailEvent("2");
                } else {
                    runAfterGradeCheck(() -> {
                        if (ReadingPosition.needRefresh) {
                            EventDispatcher.instance.post(new EventMessage(410042, 0));
                        }
                        SamplePlayerActivity.launchSamplePlayer(this, book.bookId, book.bookName, book.cover, trafficId);
                        trackDetailEvent("2");
                    });
                }
            }
        } else if (id == R.id.wait_tip_icon) {
            //弹出提示
            //按模式走
            if (waitModel == 1) {
                String dealMin = getString(R.string.str_wait_hour);
                String showTime = waitHoursText;
                // Under 60 the raw minute count is shown with the minute string. From 60 on, the
                // rounded hours from waitHoursText are used instead.
                if (waitTime < 60) {
                    showTime = waitTime + "";
                    dealMin = getString(R.string.str_wait_min);
                } else if (null != waitHoursText && waitHoursText.compareTo("1") > 0) {
                    dealMin = getString(R.string.str_wait_hours);
                }
                String dealStr = String.format(dealMin, showTime);
                //提示
                try {
                    String tipStr = String.format(getString(R.string.str_wait_detail_mode1), dealStr);
                    // The formatted amount is colored inside the full tip sentence.
                    binding.tvTips.setText(ViewUtils.getColoredText(R.color.color_ffee3799, tipStr, dealStr));
                } catch (Exception e) {
                }
            } else {
                binding.tvTips.setText(ViewUtils.getStyledText(this, R.string.str_wait_detail_mode2));
            }
            binding.tvTips.setVisibility(View.VISIBLE);
            // The tip hides itself after 5000 ms, whichever mode filled it.
            ApiEventRegistry.postDelayed(() -> binding.tvTips.setVisibility(View.GONE), 5000);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

}
