/*
 * Shows a book's chapter list in a bottom sheet and opens the reader at a tapped chapter. initView
 * binds the views and writes the chapter count into the title. initData creates the CatalogAdapter
 * on the recycler view and loads the Book row. setListener wires the sheet and list callbacks, so
 * the three must run in that order because each uses what the earlier one created. Chapters come
 * in batches from the local database through getDBChapterList, which hands each batch to
 * updateChapter on the main thread; a tap passes a permission check on the hosting
 * BookDetailActivity before action opens the reader.
 */
package com.solbeno.goodnovel.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.solbeno.goodnovel.AppConst;
import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.adapter.CatalogAdapter;
import com.solbeno.goodnovel.base.BaseActivity;
import com.solbeno.goodnovel.base.BaseDialog;
import com.solbeno.goodnovel.db.DBUtils;
import com.solbeno.goodnovel.db.entity.Book;
import com.solbeno.goodnovel.db.entity.Chapter;
import com.solbeno.goodnovel.log.GnLog;
import com.solbeno.goodnovel.ui.detail.BookDetailActivity;
import com.solbeno.goodnovel.utils.CheckDoubleClick;
import com.solbeno.goodnovel.utils.CheckUtils;
import com.solbeno.goodnovel.utils.DimensionPixelUtil;
import com.solbeno.goodnovel.utils.JumpPageUtils;
import com.solbeno.goodnovel.utils.LanguageUtils;
import com.solbeno.goodnovel.utils.ListUtils;
import com.solbeno.goodnovel.utils.StringUtil;
import com.solbeno.goodnovel.utils.TextViewUtils;
import com.solbeno.goodnovel.view.pulllRecyclerview.PullLoadMoreRecyclerView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleObserver;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class CatalogBottomDialog extends BaseDialog {
    private TextView title;
    private ImageView close;
    private PullLoadMoreRecyclerView mRecyclerView;
    private CatalogAdapter mAdapter;
    /**
     * Cursor for paging: 0 before any batch, then the id of the last chapter of the latest
     * non-empty batch, which getDBChapterList passes to findOtherChapters.
     */
    private long lastChapterId = 0;
    private Context mContext;
    private String mPercent;
    private String mBookId;
    private int mChapterSize;
    /**
     * Subscription of the most recent database load, disposed in dismiss.
     */
    private Disposable disposable;
    private BottomSheetBehavior bottomSheetBehavior;
    private Book book;
    private boolean isAuthor;
    private int promotionType;

    /**
     * chapterSize only feeds the title text; percent, bookId, isAuthor and promotionType are
     * handed to the adapter in initData.
     */
    public CatalogBottomDialog(@NonNull Context context, String percent, String bookId, int chapterSize, boolean isAuthor, int promotionType) {
        super(context);
        mContext = context;
        mPercent = percent;
        mBookId = bookId;
        this.isAuthor = isAuthor;
        this.mChapterSize = chapterSize;
        this.promotionType = promotionType;
        setContentView(R.layout.item_book_detail_chapter_list);
    }

    /**
     * Only changes the id used by later loads and reader opens; the adapter and book built in
     * initData keep the id they were given.
     */
    public void updateBid(String id) {
        this.mBookId = id;
    }

    @Override
    protected void initData() {
        mAdapter = new CatalogAdapter(mContext, mPercent, mBookId, 0, isAuthor, 0, promotionType);
        mRecyclerView.setAdapter(mAdapter);
        // May be null when the database has no row for the id, and setSelectionFromTop then does
        // nothing.
        book = DBUtils.getBookInstance().findBookInfo(mBookId);
    }

    @Override
    protected void initView() {
        this.title = findViewById(R.id.title);
        this.close = findViewById(R.id.close);
        this.mRecyclerView = findViewById(R.id.recyclerView);
        mRecyclerView.setLinearLayout();
        mRecyclerView.setPullRefreshEnable(false);
        mRecyclerView.getSwipeRefreshLayout().setNestedScrollingEnabled(false);
        mRecyclerView.getRecyclerView().setNestedScrollingEnabled(true);
        // Russian puts the count after the label with a colon: for 120 chapters the title reads
        // label + ":120", while other languages read "120 " + label.
        if ("ru".equals(LanguageUtils.getCurrentLanguage())) {
           TextViewUtils.setTextWithSTIX(title,StringUtil.getStrWithResId(mContext, R.string.str_chapters) + ":" + mChapterSize);
        } else {
            TextViewUtils.setTextWithSTIX(title,mChapterSize + " " + StringUtil.getStrWithResId(mContext, R.string.str_chapters));
        }
    }

    @Override
    protected void setListener() {
        // Peek height is 720 dp converted to pixels, and an expanded offset of 0 lets the sheet
        // expand to the very top.
        bottomSheetBehavior = BottomSheetBehavior.from(findViewById(R.id.bottom_layout));
        bottomSheetBehavior.setExpandedOffset(0);
        bottomSheetBehavior.setPeekHeight(DimensionPixelUtil.dip2px(mContext, 720));//视图高度
        bottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // Swiping the sheet away closes the dialog; the state is set back to collapsed
                // first so the sheet is not left hidden if the same dialog is shown again.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    dismiss();
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }
        });

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

            }


        });
        mAdapter.setOnItemClickListener(new CatalogAdapter.OnItemClickListener() {
            @Override
            public void onClick(long chapterId) {
                // Taps are dropped when they come too fast or after the host activity is
                // destroyed.
                if (CheckDoubleClick.isFastDoubleClick()) {
                    return;
                }
                if (CheckUtils.activityIsDestroy((Activity) mContext)) {
                    return;
                }
                // The dialog's context must be a BookDetailActivity, or this cast throws.
                BookDetailActivity activity = (BookDetailActivity) mContext;
                if (activity.checkPermission()) {
                    action(activity, chapterId);
                } else {
                    // Without permission the same action is handed over as a Runnable for the
                    // authorization dialog to run, which is why action checks the activity again.
                    activity.showAuthorizationDialog(new Runnable() {
                        @Override
                        public void run() {
                            action(activity, chapterId);
                        }
                    });
                }
            }
        });

        mRecyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {

            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {
                // Each load-more reads the next batch using lastChapterId as the cursor.
                getDBChapterList();
            }

        });
    }

    /**
     * 追加章节数据，isSelection 为 true 时定位到当前阅读章节
     *
     * @param chapterList
     * @param isSelection
     */

    public void updateChapter(List<Chapter> chapterList, boolean isSelection) {
        // An empty or null batch only ends the loading indicator and leaves the cursor and the
        // has-more flag as they were.
        if (!ListUtils.isEmpty(chapterList)) {
            mAdapter.addData(chapterList, book, isSelection);
            if (isSelection) {
                setSelectionFromTop();
            }
            int lastIndex = chapterList.size() - 1;
            lastChapterId = chapterList.get(lastIndex).id;
            // The last chapter's nextChapterId decides paging: a batch ending with id 57 whose
            // next id is 58 keeps loading on, while a next id of 0 stops further loads.
            boolean hasMoreData = chapterList.get(lastIndex).nextChapterId > 0;
            mRecyclerView.setHasMore(hasMoreData);
            mRecyclerView.setPullLoadMoreCompleted();
        } else {
            mRecyclerView.setPullLoadMoreCompleted();
        }
        mRecyclerView.setPullLoadMoreCompleted();
    }


    @Override
    public void show() {
        super.show();
    }

    //设置选中的章节
    private void setSelectionFromTop() {
        if (book == null) return;
        // Posted so the lookup and scroll run after the list has taken the newly added items.
        mRecyclerView.post(new Runnable() {
            @Override
            public void run() {

                // currentCatalogId is looked up as a string; a result outside 0..itemCount-1 means
                // the chapter is not in the loaded list, and nothing scrolls.
                int index = mAdapter.getIndex("" + book.currentCatalogId);
                if (index < 0 || index >= mAdapter.getItemCount()) {
                    return;
                }
                mRecyclerView.scrollToPosition(index);
                LinearLayoutManager mLayoutManager =
                        (LinearLayoutManager) mRecyclerView.getLayoutManager();
                if (mLayoutManager != null) {
                    // Offset 0 puts the reading chapter at the top edge instead of just bringing
                    // it into view.
                    mLayoutManager.scrollToPositionWithOffset(index, 0);
                }
            }
        });

    }

    //获取本地目录数据
    public void getDBChapterList() {
        // Without a book id no query is made.
        if (TextUtils.isEmpty(mBookId)) {
            return;
        }

        // The query runs on the io scheduler and the result comes back on the main thread, where
        // updateChapter touches the adapter and views; isSelection is false, so load-more never
        // jumps to the reading chapter.
        Single.create(new SingleOnSubscribe<List<Chapter>>() {
            @Override
            public void subscribe(SingleEmitter<List<Chapter>> emitter) throws Exception {
                emitter.onSuccess(DBUtils.getChapterInstance()
                        .findOtherChapters(mBookId, lastChapterId));
            }
        }).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new SingleObserver<List<Chapter>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onSuccess(List<Chapter> value) {
                        updateChapter(value, false);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Disposing the pending load stops a late result from updating the list after the dialog
        // has closed.
        if (disposable != null) {
            if (!disposable.isDisposed()) {
                disposable.dispose();
            }
        }
    }

    private void action(Activity activity, long chapterId) {
        if (CheckUtils.activityIsDestroy(activity)) {
            return;
        }
        // An entry way already set elsewhere is kept; only an empty one is marked as the catalog
        // page.
        if (TextUtils.isEmpty(AppConst.getBookEnterWay())) {
            AppConst.setBookEnterWay("catalogPage");
        }
        // Opens the reader for the stored book id at the tapped chapter, then logs the catalog
        // click.
        JumpPageUtils.openReader((BaseActivity) activity, mBookId, chapterId, false, true);
        GnLog.getInstance().logClick("sjxq","xqml",mBookId,null);
    }
}
