/*
 * Shows one book's detail screen and routes its buttons to shelf, reader, purchase, audio sample,
 * catalog and gem-vote actions. initData looks for a BookDetailInfo in the memory cache, then in
 * the DB cache under "book_" plus the id, and otherwise asks DetailViewModel to load it. Every
 * result flows through the mBookDetailInfo observer, which binds the top view and the panel and
 * sets the state of the buy button and the wait tip. Actions on books graded PLUS18 go through
 * checkPermission and showAuthorizationDialog first. When started with banner items, each banner
 * swipe replaces mBookId and runs initData again for the new book.
 */
package com.solbeno.goodnovel.ui.detail;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.RequiresApi;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.Observer;

import com.solbeno.goodnovel.AppConst;
import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseActivity;
import com.solbeno.goodnovel.cache.CacheObserver;
import com.solbeno.goodnovel.cache.DBCache;
import com.solbeno.goodnovel.cache.MMCache;
import com.solbeno.goodnovel.config.Constants;
import com.solbeno.goodnovel.databinding.ActivityBookDetailBinding;
import com.solbeno.goodnovel.db.DBUtils;
import com.solbeno.goodnovel.db.entity.Book;
import com.solbeno.goodnovel.db.entity.Cache;
import com.solbeno.goodnovel.db.entity.Chapter;
import com.solbeno.goodnovel.db.manager.BookManager;
import com.solbeno.goodnovel.db.manager.ChapterManager;
import com.solbeno.goodnovel.listener.BannerChangedListener;
import com.solbeno.goodnovel.log.AdjustLog;
import com.solbeno.goodnovel.log.GHUtils;
import com.solbeno.goodnovel.log.GnLog;
import com.solbeno.goodnovel.log.SensorLog;
import com.solbeno.goodnovel.model.AuthorInfo;
import com.solbeno.goodnovel.model.BookDetailInfo;
import com.solbeno.goodnovel.model.BulkOrderInfo;
import com.solbeno.goodnovel.model.CommentItemBean;
import com.solbeno.goodnovel.model.CommentsInfo;
import com.solbeno.goodnovel.model.DetailFirstChapter;
import com.solbeno.goodnovel.model.GemInfo;
import com.solbeno.goodnovel.model.LogInfo;
import com.solbeno.goodnovel.model.PromotionInfo;
import com.solbeno.goodnovel.model.SectionInfo;
import com.solbeno.goodnovel.model.StoreItemInfo;
import com.solbeno.goodnovel.net.GnSchedulers;
import com.solbeno.goodnovel.ui.dialog.CatalogBottomDialog;
import com.solbeno.goodnovel.ui.dialog.DialogCommonNeutral;
import com.solbeno.goodnovel.ui.dialog.RateDialog;
import com.solbeno.goodnovel.ui.dialog.ShareDialog;
import com.solbeno.goodnovel.ui.player.SamplePlayerActivity;
import com.solbeno.goodnovel.utils.BusEvent;
import com.solbeno.goodnovel.utils.DimensionPixelUtil;
import com.solbeno.goodnovel.utils.GsonUtils;
import com.solbeno.goodnovel.utils.JumpPageUtils;
import com.solbeno.goodnovel.utils.ListUtils;
import com.solbeno.goodnovel.utils.LogUtils;
import com.solbeno.goodnovel.utils.NetworkUtils;
import com.solbeno.goodnovel.utils.RateUsUtil;
import com.solbeno.goodnovel.utils.SpData;
import com.solbeno.goodnovel.utils.StringUtil;
import com.solbeno.goodnovel.utils.TextViewUtils;
import com.solbeno.goodnovel.utils.TimeUtils;
import com.solbeno.goodnovel.view.animatorView.AnimateGemView;
import com.solbeno.goodnovel.view.detail.BookDetailTopView;
import com.solbeno.goodnovel.view.detail.DetailPanelView;
import com.solbeno.goodnovel.view.detail.FlingBehavior;
import com.solbeno.goodnovel.view.toast.ToastAlone;
import com.solbeno.goodnovel.viewmodels.DetailViewModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

/**
 * Screen bound to ActivityBookDetailBinding and DetailViewModel. It handles clicks for the six
 * bottom-bar and tip views, and it receives banner page changes from the top view when launched in
 * banner mode.
 */
public class BookDetailActivity extends BaseActivity<ActivityBookDetailBinding, DetailViewModel>
        implements View.OnClickListener, BannerChangedListener {

    /**
     * Id of the book on screen. It starts as the "bookId" extra and bannerChanged replaces it, so
     * every later load, log and dialog uses the banner's current book.
     */
    private String mBookId;
    /**
     * Book from the most recent detail delivery. It stays null until the first one arrives, and
     * many handlers return early while it is null.
     */
    private Book bookBean;
    private RateDialog rateDialog;

    boolean hasData = false;
    private int toolStatus = -1;
    /**
     * Makes logSensor send its book-view event at most once per activity instance, even across
     * banner changes.
     */
    private boolean isUpdateSensor = false;

    /**
     * Plain launch with only a book id. No banner extras are added, so isMultiType stays false and
     * detail info is never written back to the DB cache.
     */
    public static void lunch(Context context, String bookId) {
        Intent intent = new Intent(context, BookDetailActivity.class);
        intent.putExtra("bookId", bookId);
        context.startActivity(intent);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public static void lunch(Context context, String bookId, View view) {
        Intent intent = new Intent(context, BookDetailActivity.class);
        intent.putExtra("bookId", bookId);
        ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation((Activity) context, view, "searchView");
        context.startActivity(intent, options.toBundle());
    }

    /**
     * Banner-mode launch. The list is cast to Serializable and must be serializable at runtime.
     * selectIndex picks the first page shown, and logInfo supplies the fields that logExpo
     * reports.
     */
    public static void lunch(Context context, String bookId, List<StoreItemInfo> storeItemInfos, int selectIndex, LogInfo logInfo) {
        Intent intent = new Intent(context, BookDetailActivity.class);
        intent.putExtra("bookId", bookId);
        intent.putExtra("bannerItems", (Serializable) storeItemInfos);
        intent.putExtra("selectIndex", selectIndex);
        intent.putExtra("logInfo", logInfo);
        context.startActivity(intent);
    }

    /**
     * Hour text built from TimeUtils.getWaitHours when waitModel is 1. The wait-tip click reuses
     * it to build its explanation.
     */
    private String waitTimeStr = "";

    /**
     * Catalog dialog. It is created on the first non-empty chapter list, then reused, and
     * destroyDialog sets it back to null.
     */
    private CatalogBottomDialog bottomDialog;

    /**
     * Context for exposure logging. When it is null, logExpo logs nothing.
     */
    private LogInfo logInfo;

    @Override
    public DetailViewModel initViewModel() {
        return getActivityViewModel(DetailViewModel.class);
    }

    private String authorId;
    /**
     * Set to true only when the user confirms the grade dialog. It lasts for this activity
     * instance, so later checkPermission calls pass without asking again.
     */
    private boolean isOver18 = false;

    private DetailPanelView detailPanelView;
    /**
     * Set when the user taps the chapters row and cleared when the catalog dialog is dismissed.
     * While it is true, chapter lists are shown in the dialog and onResume reloads the chapters
     * from the DB.
     */
    private boolean isShowDialog;
    /**
     * Set together with isShowDialog. After a server chapter update, a true value reloads the DB
     * list through the view model, and a false value refreshes an open dialog directly. It is
     * cleared once the dialog is shown.
     */
    private boolean needUpdate;
    /**
     * True when the logged-in user id equals the book's authorId. The value is passed to the
     * catalog dialog when it is built.
     */
    private boolean isAuthor;
    /**
     * Assigned only when the book's promotion type is 2. It is passed to the catalog dialog.
     */
    private int promotionType;
    /**
     * A value of -1 means the activity was not started with banner items. Values of 0 or more make
     * loadDetailInfo reset the panel to that banner page's summary.
     */
    private int selectIndex = -1;
    /**
     * True in banner mode. It turns on the DB cache writes done after each detail delivery and
     * each successful vote.
     */
    private boolean isMultiType = false;

    @Override
    public void initView() {
        super.initView();
        mBookId = getIntent().getStringExtra("bookId");
        logInfo = (LogInfo) getIntent().getSerializableExtra("logInfo");
        // Unchecked cast. It is null or empty when the activity was started without banner items.
        List<StoreItemInfo> storeItems = (List<StoreItemInfo>) getIntent().getSerializableExtra("bannerItems");
        getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.color_100_F4F6F8)));
        // Attaches FlingBehavior to the top view. This cast requires the top view's parent to be a
        // CoordinatorLayout.
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) mBinding.topView.getLayoutParams();
        layoutParams.setBehavior(new FlingBehavior());
        mBinding.topView.setLayoutParams(layoutParams);
        // Banner mode binds the whole list and registers this activity for page changes. It shows
        // the summary of the selected item before full details arrive, and selectIndex falls back
        // to 0 if the extra is missing.
        if (!ListUtils.isEmpty(storeItems)) {
            selectIndex = getIntent().getIntExtra("selectIndex", 0);
            mBinding.topView.bandBannerData(storeItems, selectIndex);
            mBinding.topView.setBannerChangedListener(this);
            mBinding.topView.bindSimpleData(selectIndex);
            isMultiType = true;
        }
        detailPanelView = mBinding.detailPanelView;
        // The loading dialog stays up until the detail observer calls dismissLoading.
        showLoadingDialog();
    }

    @Override
    public void initData() {
        // Lookup order is the memory cache by raw id, then the DB cache, then the network. A
        // memory hit is pushed into the LiveData right away.
        Object cacheData = MMCache.getCache(mBookId);
        if (cacheData == null) {
            // Asynchronous DB lookup. A missing row, JSON that Gson cannot parse, and an error
            // callback all fall back to loadDetailInfo.
            DBCache.getInstance().getCache("book_" + mBookId, new CacheObserver() {
                @Override
                protected void success(Cache cache) {
                    if (cache == null) {
                        loadDetailInfo();
                        LogUtils.d("get detailBean from db cache fail. load new data");
                    } else {
                        LogUtils.d("get detailBean from db cache success");
                        BookDetailInfo cacheBean = GsonUtils.fromJson(cache.getData(), BookDetailInfo.class);
                        if (cacheBean != null) {
                            // setValue triggers the same observer that network results use, so
                            // cached and fresh data bind the same way.
                            mViewModel.mBookDetailInfo.setValue(cacheBean);
                        } else {
                            LogUtils.d("get detailBean from db cache fail. load new data");
                            loadDetailInfo();
                        }
                    }
                }

                @Override
                protected void error(int code, String msg) {
                    loadDetailInfo();
                    LogUtils.d("get detailBean from db cache fail. load new data");
                }
            });
        } else if (cacheData instanceof BookDetailInfo) {
            mViewModel.mBookDetailInfo.setValue((BookDetailInfo) cacheData);
        }
        // These run on every path, including each bannerChanged call, so the shelf status and page
        // view are logged again for each banner book.
        mViewModel.getBookShelfStatus(mBookId);
        mViewModel.initPublishSubject();
        logPv();
    }

    /**
     * Requests fresh details. In banner mode it first clears the panel and rebinds the banner
     * summary for selectIndex, so the previous book's details do not stay visible during the
     * request.
     */
    private void loadDetailInfo() {
        mViewModel.loadData(mBookId);
        if (selectIndex >= 0) {
            mBinding.detailPanelView.resetUI();
            mBinding.topView.bindSimpleData(selectIndex);
        }
    }

    @Override
    public void initListener() {
        // Sharing needs a loaded book with a non-empty shareUrl. Otherwise the tap does nothing.
        mBinding.topView.setListener(new BookDetailTopView.DetailTopViewListener() {
            @Override
            public void onShare() {
                if (bookBean == null) return;
                if (TextUtils.isEmpty(bookBean.shareUrl)) return;
                new ShareDialog(BookDetailActivity.this, mBookId, bookBean.bookName, bookBean.cover, bookBean.shareUrl, "sjxq").show();
            }

            @Override
            public void startDelay() {
                mBinding.detailPanelView.startDelay();
            }
        });
        // All six views share the onClick switch below.
        mBinding.addBook.setOnClickListener(this);
        mBinding.downBook.setOnClickListener(this);
        mBinding.read.setOnClickListener(this);
        mBinding.tvRead.setOnClickListener(this);
        mBinding.tvListen.setOnClickListener(this);
        mBinding.waitTipIcon.setOnClickListener(this);
        // Runs on a worker thread because it queries and writes the DB. If the book has no row
        // yet, the row is inserted first so the chapter data can be tied to it.
        detailPanelView.setChaptersLayoutListener(new DetailPanelView.CommonListener() {
            @Override
            public void onClick() {
                if (TextUtils.isEmpty(mBookId)) return;
                if (bookBean == null) {
                    return;
                }
                GnSchedulers.child(new Runnable() {
                    @Override
                    public void run() {
                        Book bookBeanDB = DBUtils.getBookInstance().findBookInfo(mBookId);
                        if (bookBeanDB == null) {
                            // Same instance as bookBean, so the readerFrom, initStatus and
                            // bookMark set here also change the book this screen holds.
                            Book book = bookBean;
                            JSONObject whiteObj = GHUtils.whiteObj;
                            if (whiteObj != null) {
                                book.readerFrom = whiteObj.toString();
                            }
                            book.initStatus = 2;
                            book.bookMark = "normal";
                            DBUtils.getBookInstance().insertBook(book);
                            AdjustLog.logAddShelf();
                            AdjustLog.logAddToWishlistEvent(book.getBookName(), book.getBookId());
                        }
                        // Both flags are set before any request, so the chapter observers know to
                        // open the dialog and to reload from the DB after the server update.
                        isShowDialog = true;
                        needUpdate = true;
                        Chapter lastChapter = DBUtils.getChapterInstance().findLastChapter(mBookId);
                        if (lastChapter == null) {//无缓存章节
                            showLoadingDialog();
                            //拉取最近章节
                            mViewModel.updateChapterList(mBookId, 100, -1);
                        } else {
                            // With cached chapters, the DB list is shown first, and the update
                            // request then starts from the last cached chapter's id.
                            long lastChapterId = lastChapter.getId();
                            //加载缓存的章节列表
                            mViewModel.getDBChapterList(mBookId, -1);
                            mViewModel.updateChapterList(mBookId, 0, lastChapterId);//拉取最近章节
                        }
                    }
                });
            }
        });

        detailPanelView.setRatingLayoutListener(new DetailPanelView.CommonListener() {
            @Override
            public void onClick() {
                showCommentLayout();
            }
        });
        detailPanelView.setAuthorLayoutListener(new DetailPanelView.CommonListener() {
            @Override
            public void onClick() {
                JumpPageUtils.launchAuthorPage(BookDetailActivity.this, authorId, true);
            }
        });
        // Single-tap vote. It needs a network connection and a login. The local gem count drops
        // before the request is sent, and votSuccess later replaces it with the server's count.
        detailPanelView.setGemVoteListener(() -> {
            if (!NetworkUtils.getInstance().checkNet()) {
                return;
            }
            if (!SpData.getLoginStatus()) {
                JumpPageUtils.lunchLogin(this);
                return;
            }
            if (totalGemCount > 0) {
                totalGemCount--;
                mViewModel.sendGems(mBookId);
                LogUtils.d("click-totalGemCount: " + totalGemCount);
            } else {
                ToastAlone.showShort(R.string.str_gem_empty);
            }
        });
        // Long press starts repeated sending. Returning true on every path marks the long click as
        // consumed.
        detailPanelView.getVoteView().setOnLongClickListener(v -> {
            if (!NetworkUtils.getInstance().checkNet()) {
                ToastAlone.showShort(R.string.str_net_error);
                return true;
            }
            if (!SpData.getLoginStatus()) {
                JumpPageUtils.lunchLogin(this);
                return true;
            }
            LogUtils.d("longClick-totalGemCount: " + totalGemCount);
            if (totalGemCount > 0) {
                startVote();
            } else {
                ToastAlone.showShort(R.string.str_gem_empty);
            }
            return true;
        });
        // Releasing or cancelling the touch disposes the interval from startVote, so gems are sent
        // only while the finger is held down. It returns false so the click and long-click
        // listeners still get their events.
        detailPanelView.getVoteView().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() != MotionEvent.ACTION_MOVE)
                    LogUtils.d(motionEvent.getAction() + "__" + System.currentTimeMillis());
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        if (disposable != null && !disposable.isDisposed()) {
                            disposable.dispose();
                            LogUtils.d("Remove your finger and cancel sending");
                        }
                        break;
                    case MotionEvent.ACTION_MOVE:
                        break;
                }
                return false;
            }
        });
        setCommentsCellListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // If the catalog flow is active, the chapter list is reread from the DB so the dialog
        // shows current data. The gem count is then refreshed from SpData.
        resetSource();
        if (mViewModel != null && isShowDialog) {
            mViewModel.getDBChapterList(mBookId, -1);
        }
        totalGemCount = SpData.getUserGem();
        logPv();
    }

    @Override
    public void initViewObservable() {
        // Main binding path for each detail delivery from cache or network. Later steps can
        // override earlier ones, for example when the buy button is enabled first and then
        // disabled.
        mViewModel.mBookDetailInfo.observe(this, new Observer<BookDetailInfo>() {
            @Override
            public void onChanged(BookDetailInfo detailInfo) {
                dismissLoading();
                bookBean = detailInfo.book;
                // A voiceSample of 1 swaps the single read button for the read-and-listen pair and
                // stores trafficId for the sample player. It logs type "1".
                if (detailInfo.voiceSample == 1) {
                    trafficId = detailInfo.trafficId;
                    mBinding.llReadAndListen.setVisibility(View.VISIBLE);
                    mBinding.read.setVisibility(View.GONE);
                    logGNToGF("1");
                } else {
                    mBinding.llReadAndListen.setVisibility(View.GONE);
                    mBinding.read.setVisibility(View.VISIBLE);
                }
                mBinding.shadowBottomLayout.setVisibility(View.VISIBLE);
                mBinding.viewBottom.setVisibility(View.GONE);
                // The buy button is reset to enabled on every delivery, so a previous banner
                // book's disabled state is not carried over. Promotion type 2, chargeFlag and free
                // books can then disable or hide it.
                mBinding.downBook.setEnabled(true);
                mBinding.downBook.setAlpha(1.0f);
                if (bookBean != null) {
                    isAuthor = TextUtils.equals(SpData.getUserId(), bookBean.authorId);
                    // Promotion type 2 starts the shimmer with the promotion's end time and
                    // disables buying. Any other case passes 0 to bandShimmerData.
                    if (bookBean != null && bookBean.promotionInfo != null && bookBean.promotionInfo.getPromotionType() == 2) {
                        promotionType = bookBean.promotionInfo.getPromotionType();
                        mBinding.topView.bandShimmerData(bookBean.promotionInfo.getEndTime());
                        if (promotionType == 2) {
                            mBinding.downBook.setEnabled(false);
                            mBinding.downBook.setAlpha(0.3f);
                        }
                    } else {
                        mBinding.topView.bandShimmerData(0);
                    }
                    mBinding.topView.bindData(detailInfo);
                    detailPanelView.bindCommonData(detailInfo);
                    hasData = true;
                    logSensor(bookBean.bookId, bookBean.bookName, bookBean.writeStatus);
                }
                AuthorInfo author = detailInfo.author;
                if (author != null) {
                    authorId = author.getId();
                    // The pseudonym is preferred, and the nickname is used only when the pseudonym
                    // is empty.
                    String name = TextUtils.isEmpty(author.getPseudonym()) ? author.getNickname() : author.getPseudonym();
                    detailPanelView.bindAuthorInfo(author.getId(), author.getAvatar(),
                            author.getBookCount(), name,
                            author.getAvatarPicStatus());
                    if (bookBean != null) {
                        bookBean.authorAvatar = author.getAvatar();
                    }
                    // Creates the gem animation view that the numModel observer drives.
                    setPassView();
                }
                DetailFirstChapter firstChapter = detailInfo.firstChapter;
                if (firstChapter != null) {
                    detailPanelView.bindFirstChapter(firstChapter);
                }
                // The recommendation section is pointed at a PAGE_LIST action for this book and
                // given a local title before it is added.
                SectionInfo sectionInfo = detailInfo.recommendColumn;
                if (sectionInfo != null) {
                    sectionInfo.setActionType("PAGE_LIST");
                    sectionInfo.setAction(mBookId);
                    sectionInfo.setName(getString(R.string.str_detail_like));
                    detailPanelView.addStore(sectionInfo, mBookId, true);
                }
                // A comment section is always added, using an empty CommentsInfo when the server
                // sent none.
                if (detailInfo.comments != null) {
                    detailPanelView.addComment(detailInfo.comments, detailInfo.joinChristmas);
                } else {
                    detailPanelView.addComment(new CommentsInfo(), detailInfo.joinChristmas);
                }
                if (bookBean != null && bookBean.free == 1) {
                    mBinding.downBook.setVisibility(View.GONE);
                }
                if (detailInfo.bookOrderInfo != null) {
                    //按收费状态切换 Buy This Book 是否可用
                    changeBuyBookBtnAlpha(detailInfo.bookOrderInfo.getChargeFlag());
                }
                waitModel = detailInfo.waitModel;
                // For waitModel 1, a waitTime below 60 shows the minutes text with the raw number;
                // for example 45 shows "45". Larger values show the hour text from TimeUtils.
                // waitModel 2 uses a fixed string. A positive waitExpireTimestamp already in the
                // past shows the open icon instead.
                if (detailInfo.waitModel > 0) {
                    if (detailInfo.waitModel == 1) {
                        waitTimeStr = "" + TimeUtils.getWaitHours(detailInfo.waitTime);
                    }
                    waitTime = detailInfo.waitTime;
                    if (detailInfo.waitExpireTimestamp > 0
                            && detailInfo.waitExpireTimestamp < System.currentTimeMillis()) {
                        mBinding.waitOpenIcon.setImageResource(R.drawable.ic_open);
                        TextViewUtils.setText(mBinding.tvWaitStatus, getString(R.string.str_book_free_episode_tip_3));
                    } else {
                        mBinding.waitOpenIcon.setImageResource(R.drawable.ic_shelf_wait_style2);
                        if (detailInfo.waitModel == 1) {
                            // Format errors are swallowed, which leaves the status text unchanged.
                            try {
                                if (detailInfo.waitTime < 60) {
                                    TextViewUtils.setText(mBinding.tvWaitStatus, String.format(getString(R.string.str_book_free_episode_tip_mins), "" + detailInfo.waitTime));
                                } else {
                                    TextViewUtils.setText(mBinding.tvWaitStatus, String.format(getString(R.string.str_book_free_episode_tip_2), waitTimeStr));
                                }
                            } catch (Exception e) {
                            }
                        } else if (detailInfo.waitModel == 2) {
                            TextViewUtils.setText(mBinding.tvWaitStatus, getString(R.string.str_book_free_episode_tip));
                        }
                    }
                    // The wait tip bar is hidden for promotion type 2 and shown otherwise.
                    if (bookBean != null && bookBean.promotionInfo != null && bookBean.promotionInfo.getPromotionType() == 2) {
                        mBinding.layoutWaitTip.setVisibility(View.GONE);
                    } else {
                        mBinding.layoutWaitTip.setVisibility(View.VISIBLE);
                    }
                    // Gives the panel a 44dp bottom margin while a wait model is active.
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mBinding.detailPanelView.getLayoutParams();
                    layoutParams.bottomMargin = DimensionPixelUtil.dip2px(BookDetailActivity.this, 44);
                }
                // In banner mode, the detail info is stored under the same "book_" key that
                // initData reads, so returning to this banner page can load from the DB cache.
                if (isMultiType && bookBean != null) {
                    DBCache.getInstance().save("book_" + bookBean.getBookId(), detailInfo);
                }
            }
        });
        mViewModel.bulkOrderInfoLiveData.observe(this, new Observer<BulkOrderInfo>() {
            @Override
            public void onChanged(BulkOrderInfo bulkOrderInfo) {
                onJumpBulkOrder(mBookId, bulkOrderInfo);
            }
        });

        mViewModel.isShowLoading.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isShowLoading) {
                if (isShowLoading) {
                    showLoadingDialog();
                } else {
                    dismissLoadingDialog();
                }
            }
        });

        mViewModel.isAddBook.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isAddBook) {
                changeAddShelfBtnAlpha(isAddBook);
            }
        });

        // After a successful server update, if the last stored chapter has a nextChapterId above
        // 0, another update starts from it. Requests continue until the stored list reaches a
        // chapter with no next id.
        mViewModel.getIsSuccess().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isSuccess) {
                dismissLoadingDialog();
                if (isSuccess) {
                    Chapter lastChapter = ChapterManager.getInstance().findLastChapter(mBookId);
                    if (lastChapter.nextChapterId > 0) {
                        mViewModel.updateChapterList(mBookId, 0, lastChapter.id);
                    }
                    if (needUpdate) {
                        mViewModel.getDBChapterList(mBookId, -1);//需要更新才可以更新
                    } else {
                        if (bottomDialog != null && bottomDialog.isShowing()) {
                            bottomDialog.getDBChapterList();//直接获取
                        }
                    }
                }
            }
        });
        // Needs a loaded book and a non-empty list. The dialog is built once with the chapter
        // count, isAuthor and promotionType from that moment, and a later banner change only
        // updates its book id.
        mViewModel.chapterListLD.observe(this, new Observer<List<Chapter>>() {
            @Override
            public void onChanged(List<Chapter> chapterBeanList) {
                if (bookBean == null) {
                    return;
                }
                if (TextUtils.isEmpty(mBookId) || ListUtils.isEmpty(chapterBeanList)) return;
                if (bottomDialog == null) {
                    bottomDialog = new CatalogBottomDialog(BookDetailActivity.this, "", mBookId, bookBean.chapterCount,
                            isAuthor, promotionType);
                    bottomDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            isShowDialog = false;
                        }
                    });
                }
                bottomDialog.updateChapter(chapterBeanList, true);
                // The dialog opens only while the user's catalog request is pending. Showing it
                // clears needUpdate, so later server updates refresh the open dialog directly.
                if (isShowDialog) {
                    bottomDialog.show();
                    needUpdate = false;
                }
            }
        });
        mViewModel.gemVoteLiveData.observe(this, this::votSuccess);
        // A count of 0 stops the gem animation, and any other count starts it with that number.
        // Values are ignored until setPassView has created gemView.
        mViewModel.numModel.observe(this, num -> {
            LogUtils.d("DetailViewModel：onChanged-num=" + num);
            if (gemView != null) {
                if (num == 0) {
                    gemView.stopShow();
                } else {
                    gemView.startShow(num);
                }
            }
        });
    }

    /**
     * A null result is ignored. The detail info held by the view model is updated in place, so a
     * later rebind shows the new fan data, and banner mode also saves it to the DB cache. The
     * server's remaining gem count replaces the local one to correct the decrements made before
     * sending.
     */
    private void votSuccess(GemInfo gemInfo) {
        if (gemInfo != null) {
            ToastAlone.showShort(R.string.str_gem_toast_success, 500);
            BookDetailInfo bookDetailInfo = mViewModel.mBookDetailInfo.getValue();
            if (bookDetailInfo != null) {
                bookDetailInfo.gemFansCountDisplay = gemInfo.getGemFansCountDisplay();
                bookDetailInfo.gemFansAvatarList = gemInfo.getGemFansAvatarList();
                if (isMultiType) {
                    DBCache.getInstance().save("book_" + bookBean.getBookId(), bookDetailInfo);
                }
            }

            totalGemCount = gemInfo.getUserGemCount();
            detailPanelView.setFansGiftData(gemInfo.getGemFansCountDisplay(), gemInfo.getGemFansAvatarList());
            HashMap<String, Object> params = new HashMap<>();
            params.put("bid", mBookId);
            params.put("count", gemInfo.getGemCount());
            params.put("module", "sjxq");
            GnLog.getInstance().logEvent("voteSuccess", params);
        }
    }

    /**
     * A book already on the shelf dims the add button to 0.3 alpha. Otherwise the button is fully
     * opaque.
     */
    public void changeAddShelfBtnAlpha(boolean isAddBook) {
        GnSchedulers.main(new Runnable() {
            @Override
            public void run() {
                if (isAddBook) {
                    mBinding.addBook.setAlpha(0.3f);
                } else {
                    mBinding.addBook.setAlpha(1f);
                }
            }
        });
    }

    /**
     * Disabled means 0.3 alpha and not clickable. Enabled restores both.
     */
    private void changeBuyBookBtnAlpha(boolean isDisabled) {
        if (isDisabled) {
            mBinding.downBook.setAlpha(0.3f);
            mBinding.downBook.setEnabled(false);
        } else {
            mBinding.downBook.setAlpha(1f);
            mBinding.downBook.setEnabled(true);
        }
    }

    public void onJumpBulkOrder(String bookId, BulkOrderInfo bulkOrderInfo) {
        GnSchedulers.main(new Runnable() {
            @Override
            public void run() {
                JumpPageUtils.openBulkOrder(BookDetailActivity.this, bookId, bulkOrderInfo);
            }
        });
    }

    public void dismissLoading() {
        dismissLoadingDialog();
    }

    /**
     * Each action is first checked with checkPermission. If that fails, showAuthorizationDialog
     * runs the same action after the user confirms. The click is tracked at the end of every path,
     * including the early return for a missing book.
     */
    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.addBook:
                if (checkPermission()) {
                    mViewModel.addBook();
                } else {
                    showAuthorizationDialog(new Runnable() {
                        @Override
                        public void run() {
                            mViewModel.addBook();
                        }
                    });
                }
                break;
            case R.id.downBook:
                // Buying needs bookBean, because openReader reads its unit and may insert it.
                if (bookBean == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                if (checkPermission()) {
                    openReader();
                } else {
                    showAuthorizationDialog(new Runnable() {
                        @Override
                        public void run() {
                            openReader();
                        }
                    });
                }
                break;
            case R.id.read:
            case R.id.tvRead:
                if (checkPermission()) {
                    JumpPageUtils.openReaderAndChangeGHInfo(this, mBookId);
                } else {
                    showAuthorizationDialog(new Runnable() {
                        @Override
                        public void run() {
                            JumpPageUtils.openReaderAndChangeGHInfo(BookDetailActivity.this, mBookId);
                        }
                    });
                }
                break;
            case R.id.tvListen:
                // The sample player receives the trafficId stored from the last detail delivery
                // with voiceSample 1.
                if (bookBean != null) {
                    if (checkPermission()) {
                        SamplePlayerActivity.launchSamplePlayer(BookDetailActivity.this, bookBean.bookId, bookBean.bookName, bookBean.cover, trafficId);
                        logGNToGF("2");
                    } else {
                        showAuthorizationDialog(() -> {
                            SamplePlayerActivity.launchSamplePlayer(BookDetailActivity.this, bookBean.bookId, bookBean.bookName, bookBean.cover, trafficId);
                            logGNToGF("2");
                        });
                    }
                }
                break;
            case R.id.wait_tip_icon:
                // For waitModel 1, values below 60 use the minutes text. Otherwise the plural hour
                // text is used when waitTimeStr compares above "1" as a string; for example "2"
                // and "10" compare above and "1" does not. The tip hides itself after 5000 ms.
                String waitText = getString(R.string.str_wait_hour);
                String time = waitTimeStr;
                if (waitModel == 1) {
                    if (waitTime < 60) {
                        time = "" + waitTime;
                        waitText = getString(R.string.str_wait_min);
                    } else if (waitTimeStr != null && waitTimeStr.compareTo("1") > 0) {
                        waitText = getString(R.string.str_wait_hours);
                    }
                    waitText = String.format(waitText, time);
                    try {
                        String txt = String.format(getString(R.string.str_wait_detail_mode1), waitText);
                        mBinding.tvTips.setText(StringUtil.getHighlightTxt(txt, waitText));
                    } catch (Exception e) {
                    }
                } else {
                    mBinding.tvTips.setText(StringUtil.getStrWithResId(this, R.string.str_wait_detail_mode2));
                }
                mBinding.tvTips.setVisibility(View.VISIBLE);
                // The delayed task runs off the main thread, so it posts to tvTips to change the
                // view's visibility.
                GnSchedulers.childDelay(new Runnable() {
                    @Override
                    public void run() {
                        if (mBinding != null) {
                            if (mBinding.tvTips != null) {
                                mBinding.tvTips.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        mBinding.tvTips.setVisibility(View.GONE);
                                    }
                                });
                            }
                        }
                    }
                }, 5000);
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public int initVariableId() {
        return 60;
    }

    @Override
    public int initContentView() {
        return R.layout.activity_book_detail;
    }

    @Override
    public boolean getFitWindows() {
        return false;
    }

    @Override
    public int getMaxSize() {
        return 5;
    }

    @Override
    public int getStatusColor() {
        return R.color.transparent;
    }

    @Override
    protected void dealWithAction(BusEvent event) {
        if (event.action == Constants.CODE_REFRESH_COMMENTS_READER) {
            mViewModel.loadData(mBookId);
        } else if (event.action == Constants.CODE_ADD_BOOK) {
            mViewModel.addBook();
        } else if (event.action == Constants.CODE_COUNT_GEMS) {
            totalGemCount = SpData.getUserGem();
        } else if (Constants.CODE_CHANGE_DETAIL_BTN == event.action) {
            changeBuyBookBtnAlpha(true);
        } else if (event.action == Constants.CODE_DIALOG_RATE_US && TextUtils.equals((String) event.getObject(), getTagName())) {
            RateUsUtil.showRatingDialog(this, "sjxq");
        }
    }

    /**
     * The dialog is created on first use and reused afterwards. A second call does nothing while
     * it is showing, and the book name is empty if details have not loaded.
     */
    public void showCommentLayout() {
        if (rateDialog == null) {
            rateDialog = new RateDialog(this, "sjxq");
        }
        if (rateDialog.isShowing()) {
            return;
        }
        String bookName = "";
        if (bookBean != null) {
            bookName = bookBean.getBookName();
        }
        rateDialog.setData(mBookId, bookName);
        rateDialog.show();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (toolStatus >= 0) {
            mBinding.topView.setToolBarStatus(toolStatus);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        destroyDialog();
        mBinding.topView.onTopViewDestory();
        if (!TextUtils.equals(AppConst.BOOK_ENTER_WAY, "readerPage")) {
            AppConst.BOOK_ENTER_WAY = "";
        }
    }

    @Override
    protected boolean isCustomPv() {
        return true;
    }

    @Override
    public boolean keyboardEnable() {
        return true;
    }

    // detail comments 回调
    private void setCommentsCellListener() {
        detailPanelView.setCommentsListener(new DetailPanelView.DetailCommentsListener() {
            @Override
            public void commentsMoreClick() {
                JumpPageUtils.lunchComments(BookDetailActivity.this, mBookId);
            }

            @Override
            public void itemClickLike(int pos) {
                // Only the item position is passed. The view model decides which comment is liked.
                mViewModel.requestLike(mBookId, pos);
            }

            @Override
            public void itemClickComment(CommentItemBean commentItemBean) {
                JumpPageUtils.launchCommentDetail(BookDetailActivity.this, commentItemBean, "2", 1);
            }

            @Override
            public void clickFakeEditLayout() {
                showCommentLayout();
            }
        });
    }

    /**
     * Logs a page view with the book id, plus reader-from data when GHUtils.whiteObj is set. The
     * view-content event sends an empty name while bookBean is null.
     */
    private void logPv() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("bid", mBookId);
        JSONObject whiteObj = GHUtils.whiteObj;
        if (whiteObj != null) {
            map = GHUtils.addReaderFrom(map, whiteObj.toString());
        }
        GnLog.getInstance().logPv(this, map);
        AdjustLog.logViewContentEvent(bookBean != null ? bookBean.bookName : "", mBookId);
    }

    /**
     * Posted through GnSchedulers.main. It dismisses only the dialogs that are showing and then
     * drops both references.
     */
    private void destroyDialog() {
        GnSchedulers.main(new Runnable() {
            @Override
            public void run() {
                if (rateDialog != null) {
                    if (rateDialog.isShowing()) {
                        rateDialog.dismiss();
                    }
                }
                if (bottomDialog != null) {
                    if (bottomDialog.isShowing()) {
                        bottomDialog.dismiss();
                    }
                }
                bottomDialog = null;
                rateDialog = null;
            }
        });
    }

    private AnimateGemView gemView;

    /**
     * Adds a centered 165x190dp gem animation view to the content layout. The view starts hidden,
     * and numModel later shows it.
     */
    private void setPassView() {
        gemView = new AnimateGemView(this);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(DimensionPixelUtil.dip2px(getApplicationContext(), 165), DimensionPixelUtil.dip2px(getApplicationContext(), 190));
        layoutParams.gravity = Gravity.CENTER;
        mBinding.contentLayout.addView(gemView, layoutParams);
        gemView.setVisibility(View.GONE);
    }

    /**
     * A writeStatus of exactly "Completed" is sent as "completed", and every other value is sent
     * as "ongoing". Shelf state counts only when the stored book has isAddBook equal to 1.
     */
    private void logSensor(String bookId, String bookName, String writeStatus) {
        if (isUpdateSensor) {
            return;
        }
        String bookStatus = "ongoing";
        if (TextUtils.equals("Completed", writeStatus)) {
            bookStatus = "completed";
        }
        isUpdateSensor = true;
        Book book = BookManager.getInstance().findBookInfo(bookId);
        boolean isAddBookShelf = book != null && book.isAddBook == 1;
        SensorLog.getInstance().viewBookDetail(bookId, bookName, isAddBookShelf, bookStatus);
    }

    /**
     * Requires a non-null bookBean. It inserts the book into the DB first if it has no row. A unit
     * of "BOOK" then orders the whole book, and any other unit goes through chapter download and
     * bulk order.
     */
    private void openReader() {
        JSONObject whiteObj = GHUtils.whiteObj;
        String readerFrom = "";
        if (whiteObj != null) {
            readerFrom = whiteObj.toString();
        }
        Book bookBeanDB = DBUtils.getBookInstance().findBookInfo(mBookId);
        if (bookBeanDB == null) {
            Book book = bookBean;
            book.readerFrom = readerFrom;
            DBUtils.getBookInstance().insertBook(book);
            AdjustLog.logAddShelf();
            AdjustLog.logAddToWishlistEvent(book.getBookName(), book.getBookId());
        }
        if (TextUtils.equals(bookBean.unit, "BOOK")) { //按书下载，需要书籍信息
            mViewModel.orderAllBook(this);
        } else {  //按章下载
            mViewModel.downLoadAndBulkOrder();
        }
    }

    /**
     * Only books graded PLUS18 are restricted, and they pass only after isOver18 has been set.
     * Before details load, every action is allowed.
     */
    public boolean checkPermission() {
        if (bookBean == null) return true;
        if (!TextUtils.equals(bookBean.grade, "PLUS18"))
            return true;
        return isOver18;
    }

    /**
     * Does nothing without a book. Books that are not PLUS18 run the action immediately. For
     * PLUS18 books, cancelling stores a false grade permission, and confirming sets isOver18, runs
     * the action and logs the confirmation.
     */
    public void showAuthorizationDialog(Runnable runnable) {
        if (bookBean == null) return;
        if (!TextUtils.equals(bookBean.grade, "PLUS18")) {
            if (runnable != null) {
                runnable.run();
            }
            return;
        }

        DialogCommonNeutral dialog = new DialogCommonNeutral(this, "sjxq");
        dialog.setDialogName("GradeDialog");
        dialog.setOnCheckListener(new DialogCommonNeutral.OnCheckListener() {
            @Override
            public void cancel() {
                SpData.setGradePermission(false);
            }

            @Override
            public void onConfirm() {
                isOver18 = true;
                if (runnable != null) {
                    runnable.run();
                }
                GnLog.getInstance().logClick("sjxq", "plqr", mBookId, null);
            }
        });

        dialog.show(getString(R.string.str_tips), getString(R.string.str_grade_desc), getString(R.string.str_grade_cancel), getString(R.string.str_grade_sure));
    }

    @Override
    public void bannerChanged(int selectIndex, String bookId, StoreItemInfo storeItemInfo) {
        mBookId = bookId;
        this.selectIndex = selectIndex;
        if (bottomDialog != null) {
            bottomDialog.updateBid(bookId);
        }
        initData();
        logExpo(storeItemInfo, selectIndex);
        setNewSource();
        HashMap<String, Object> params = new HashMap<>();
        params.put("bid", bookId);
        GnLog.getInstance().logEvent("sjxqhd", params);
    }

    /**
     * Needs both logInfo and the banner item. The promotion type defaults to 0 when the item has
     * none, and the page index is sent as a string. The same exposure is logged twice, once with
     * "1" and once with "2".
     */
    private void logExpo(StoreItemInfo storeItemInfo, int index) {
        if (logInfo == null) return;
        if (storeItemInfo == null) return;
        int promoType = 0;
        PromotionInfo promotionInfo = storeItemInfo.getPromotionInfo();
        if (promotionInfo != null) {
            promoType = promotionInfo.getPromotionType();
            promotionInfo.getReductionRatio();
        }
        GnLog.getInstance().logExposure(logInfo.getModule(), "1",
                logInfo.getChannel_id(), logInfo.getChannel_name(), logInfo.getChannel_pos(),
                logInfo.getColumn_id(), logInfo.getColumn_name(), logInfo.getColumn_pos(),
                storeItemInfo.getBookId(), storeItemInfo.getBookName(), String.valueOf(index), "BOOK", "",
                TimeUtils.getFormatDate(), "", storeItemInfo.getBookId(), storeItemInfo.getModuleId(),
                storeItemInfo.getRecommendSource(), storeItemInfo.getSessionId(),
                storeItemInfo.getExperimentId(), promoType + "", "");
        GnLog.getInstance().logExposure(logInfo.getModule(), "2",
                logInfo.getChannel_id(), logInfo.getChannel_name(), logInfo.getChannel_pos(),
                logInfo.getColumn_id(), logInfo.getColumn_name(), logInfo.getColumn_pos(),
                storeItemInfo.getBookId(), storeItemInfo.getBookName(), String.valueOf(index), "BOOK", "",
                TimeUtils.getFormatDate(), "", storeItemInfo.getBookId(), storeItemInfo.getModuleId(),
                storeItemInfo.getRecommendSource(), storeItemInfo.getSessionId(),
                storeItemInfo.getExperimentId(), promoType + "", "");
    }

    /**
     * Type "1" is logged when the listen option is shown, and type "2" when the sample player is
     * opened.
     */
    private void logGNToGF(String type) {
        if (bookBean != null) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("type", type);
            params.put("bid", bookBean.bookId);
            params.put("bookName", bookBean.bookName);
            GnLog.getInstance().logEvent("xqgndl", params);
        }
    }

    /**
     * Subscription of the running long-press interval. It is disposed on touch release or cancel,
     * when gems reach zero, or on error.
     */
    private Disposable disposable;
    /**
     * Local gem balance. It is refreshed from SpData on resume and on CODE_COUNT_GEMS, decremented
     * before each send, and replaced by the server count in votSuccess.
     */
    private int totalGemCount;
    private int waitModel;
    private int waitTime;
    private int trafficId;

    /**
     * 发送礼物
     */
    private void startVote() {
        // Sends one gem every 200 ms on the main thread, with nothing sent at press time. Starting
        // with 3 gems, the ticks at about 200, 400 and 600 ms bring the count to 2, 1 and 0, and
        // the third tick disposes the interval.
        Observable.interval(200L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(Long value) {
                        LogUtils.d("LongClick: " + value);
                        if (totalGemCount > 0) {
                            totalGemCount--;
                            mViewModel.sendGems(mBookId);
                        }
                        LogUtils.d("LongClick: " + totalGemCount);
                        // Stops at zero, so holding the press never sends more gems than the local
                        // count allows.
                        if (totalGemCount == 0) {
                            if (!disposable.isDisposed()) {
                                disposable.dispose();
                                LogUtils.d("The remaining times are 0，value= " + value + "，and cancel sending");
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Disposing on error keeps the reference in a disposed state, so the touch
                        // listener's check skips it.
                        if (!disposable.isDisposed()) {
                            disposable.dispose();
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
