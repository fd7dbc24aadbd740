/*
 * Shows a fixed-height end-of-chapter recommendation card inside the reader: one book's cover,
 * name, view count, up to four labels and an add/remove shelf button, with day and night styling.
 * setCommonData must run first. Until it supplies a book, exposure logging, night-mode styling,
 * the card click and the shelf writes do nothing. The shelf flag isAddBook is read from the
 * database in setCommonData and resume, flipped by the button, and drives the icon chosen in
 * changeAddBookStatus. Shelf writes run on a background child scheduler, while the host
 * ReaderActivity is told immediately and clicks and exposures go to the analytics log.
 */
package com.solbeno.goodnovel.view.reader;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.AppConst;
import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ViewReaderRecommendBinding;
import com.solbeno.goodnovel.db.DBUtils;
import com.solbeno.goodnovel.db.entity.Book;
import com.solbeno.goodnovel.log.AdjustLog;
import com.solbeno.goodnovel.log.GHUtils;
import com.solbeno.goodnovel.log.GnLog;
import com.solbeno.goodnovel.net.GnSchedulers;
import com.solbeno.goodnovel.ui.reader.ReaderActivity;
import com.solbeno.goodnovel.utils.DimensionPixelUtil;
import com.solbeno.goodnovel.utils.ImageLoaderUtils;
import com.solbeno.goodnovel.utils.JumpPageUtils;
import com.solbeno.goodnovel.utils.ListUtils;
import com.solbeno.goodnovel.utils.TextViewUtils;
import com.solbeno.goodnovel.utils.TimeUtils;
import com.solbeno.goodnovel.view.TextViewShape;
import com.solbeno.goodnovel.view.toast.ToastAlone;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;

import reader.xo.model.SettingManager;

public class ReaderRecommendView extends FrameLayout {
    /**
     * Binding for view_reader_recommend, inflated and attached to this layout in initView; every
     * other method reaches child views through it, so initView must run before initListener.
     */
    private ViewReaderRecommendBinding mBinding;
    /**
     * The recommended book; null until setCommonData, and most methods return early while it is
     * null.
     */
    private Book book;
    /**
     * Fixed measured height in pixels: 218dp converted once in initView and also reported by
     * getContentHeight.
     */
    private int viewHeight;
    /**
     * Whether the book is on the shelf as far as this view knows, which selects the add or added
     * icon. It is reloaded from the database in setCommonData and resume, and toggled locally on
     * each button press.
     */
    private boolean isAddBook = false;
    /**
     * layerId goes only into exposure logs; contentSource goes into exposure logs and into the
     * shelf source record built in addBook.
     */
    private String layerId;
    private String contentSource;

    /**
     * Every constructor inflates first and then attaches listeners, because initListener
     * dereferences mBinding.
     */
    public ReaderRecommendView(Context context) {
        super(context);
        initView();
        initListener();
    }

    public ReaderRecommendView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
        initListener();
    }

    public ReaderRecommendView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
        initListener();
    }

    private void initListener() {
        // Tapping the card records the entry route and a click exposure with area "2", then opens
        // the book's store page. With no book it only reports the tap to the auto-tracker.
        setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (book == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                AppConst.setBookEnterWay("小说阅读中跳转到新的小说");
                LogExposure("2");
                JumpPageUtils.storeCommonClick(getContext(), "BOOK", null, book.bookId, null, null, null);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The shelf button toggles: it removes the book when already added and adds it otherwise,
        // then flips isAddBook and redraws the icon for the current reader theme. The flag flips
        // right away, even though the database write happens later on a background thread.
        mBinding.addBook.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                boolean nightMode = SettingManager.getInstance(getContext()).getReaderNightMode();
                if (isAddBook) {
                    removeBook();
                } else {
                    addBook();
                }
                isAddBook = !isAddBook;
                changeAddBookStatus(nightMode);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    private void initView() {
        // 218dp becomes, for example, 654px at density 3.0. Inflating with attachToRoot true makes
        // the inflated layout a child of this FrameLayout.
        viewHeight = DimensionPixelUtil.dip2px(getContext(), 218);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_reader_recommend, this, true);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's height spec is ignored: the width comes from the spec size, and the height
        // is always viewHeight, whatever the children measure.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, viewHeight);
    }

    /**
     * Lets callers reserve space for the card without measuring it; the value equals the height
     * set in onMeasure.
     */
    public int getContentHeight() {
        return viewHeight;
    }

    /**
     * Sets the content visibility; reports an exposure when it becomes visible
     */
    public void setContentVisibility(int visibility) {
        mBinding.contentLayout.setVisibility(visibility);
        // Each call with VISIBLE logs another exposure, even if the content was already visible.
        if (visibility == VISIBLE) {
            LogExposure("1");
        }
    }

    /**
     * Enables or disables the view and shows or hides the end section and book info together.
     * Disabling keeps taps on the card from reaching its click listener. Showing the card while
     * the content layout is visible also logs an exposure with area "1".
     */
    public void setShouldShow(boolean isShow) {
        setEnabled(isShow);
        if (isShow) {
            mBinding.layourEnd.setVisibility(VISIBLE);
            mBinding.bookInfoLayout.setVisibility(VISIBLE);
            if (mBinding.contentLayout.getVisibility() == VISIBLE) {
                LogExposure("1");
            }
        } else {
            mBinding.layourEnd.setVisibility(GONE);
            mBinding.bookInfoLayout.setVisibility(GONE);
        }
    }

    /**
     * Binds a book and its log context; book must not be null, since its fields are read directly.
     * Fills in the name, formatted view count and cover, then loads the shelf state and applies
     * the current theme, which also sets the shelf icon.
     */
    public void setCommonData(Book book, String layerId, String contentSource) {
        this.book = book;
        this.layerId = layerId;
        this.contentSource = contentSource;
        boolean isNight = SettingManager.getInstance(getContext()).getReaderNightMode();
        TextViewUtils.setSTIXStyle(mBinding.endTip);
        TextViewUtils.setText(mBinding.bookName, book.bookName);
        // The resource format string receives viewCountDisplay as its single argument.
        TextViewUtils.setText(mBinding.viewCount, String.format(getContext().getString(R.string.sre_read_recommend_num), book.viewCountDisplay));
        ImageLoaderUtils.with(getContext()).displayBookCover(
                book.cover, mBinding.image);
        Book bookB = DBUtils.getBookInstance().findBookInfo(book.bookId);
        // Shelf state is taken from the database record for this book.
        isAddBook = bookB != null && bookB.isAddBook == 1;
        changeNightMode(isNight);
    }

    /**
     * Refreshes the shelf icon from the database record, picking up shelf changes made outside
     * this view; does nothing before setCommonData.
     */
    public void resume() {
        if (this.book == null) {
            return;
        }
        Book bookB = DBUtils.getBookInstance().findBookInfo(book.bookId);
        isAddBook = bookB != null && bookB.isAddBook == 1;

        boolean isNight = SettingManager.getInstance(getContext()).getReaderNightMode();
        changeAddBookStatus(isNight);
    }

    /**
     * Restyles the background, texts, dividers and labels for the given theme, then redraws the
     * shelf icon. Labels are rebuilt each time: the flow layout is cleared and at most four chips
     * are added, so with six labels only the first four appear. With no labels the flow layout is
     * hidden.
     */
    public void changeNightMode(boolean isNight) {
        if (book == null) {
            return;
        }
        if (isNight) {
            mBinding.layoutBg.setBackgroundResource(R.drawable.shape_reader_recommend_bg_night);
            mBinding.bookName.setTextColor(getContext().getResources().getColor(R.color.color_100_AEAEAE));
            mBinding.viewCount.setTextColor(getContext().getResources().getColor(R.color.color_100_CC3A6B));
            mBinding.endTip.setTextColor(getContext().getResources().getColor(R.color.color_60_909090));
            mBinding.dividerLine1.setBackgroundResource(R.color.color_100_2A2A2B);
            mBinding.dividerLine2.setBackgroundResource(R.color.color_100_2A2A2B);
            if (!ListUtils.isEmpty(book.labels)) {
                // Chip height 20dp, the 8dp value passed to each chip's constructor and the 12dp
                // corner radius are converted to pixels for the current density.
                int height = DimensionPixelUtil.dip2px(getContext(), 20);
                int space = DimensionPixelUtil.dip2px(getContext(), 8);
                mBinding.tipFlowLayout.setVisibility(VISIBLE);
                mBinding.tipFlowLayout.removeAllViews();
                for (int i = 0; i < book.labels.size() && i < 4; i++) {
                    TextViewShape textViewShape = new TextViewShape(getContext(), space, 1);
                    textViewShape.setShapeBackground(DimensionPixelUtil.dip2px(getContext(), 12), getResources().getColor(R.color.color_10_ffffff));
                    textViewShape.setText(book.labels.get(i));
                    textViewShape.setMaxLines(1);
                    TextViewUtils.setTextColor(textViewShape, getResources().getColor(R.color.color_40_E9E9E9));
                    TextViewUtils.setTextSize(textViewShape, 8);
                    textViewShape.setHeight(height);
                    mBinding.tipFlowLayout.addView(textViewShape);
                }
            } else {
                mBinding.tipFlowLayout.setVisibility(GONE);
            }
        } else {
            // The day branch mirrors the night branch, using light colours.
            mBinding.layoutBg.setBackgroundResource(R.drawable.shape_reader_recommend_bg);
            mBinding.bookName.setTextColor(getContext().getResources().getColor(R.color.color_ff333333));
            mBinding.viewCount.setTextColor(getContext().getResources().getColor(R.color.color_100_FF4986));
            mBinding.endTip.setTextColor(getContext().getResources().getColor(R.color.color_60_3a4a5a));
            mBinding.dividerLine1.setBackgroundResource(R.color.color_D0D3D8);
            mBinding.dividerLine2.setBackgroundResource(R.color.color_D0D3D8);
            if (!ListUtils.isEmpty(book.labels)) {
                int height = DimensionPixelUtil.dip2px(getContext(), 20);
                int space = DimensionPixelUtil.dip2px(getContext(), 8);
                mBinding.tipFlowLayout.setVisibility(VISIBLE);
                mBinding.tipFlowLayout.removeAllViews();
                for (int i = 0; i < book.labels.size() && i < 4; i++) {
                    TextViewShape textViewShape = new TextViewShape(getContext(), space, 1);
                    textViewShape.setShapeBackground(DimensionPixelUtil.dip2px(getContext(), 12), getResources().getColor(R.color.color_05_3A4A5A));
                    textViewShape.setText(book.labels.get(i));
                    textViewShape.setMaxLines(1);
                    TextViewUtils.setTextColor(textViewShape, getResources().getColor(R.color.color_100_3a4a5a));
                    TextViewUtils.setTextSize(textViewShape, 8);
                    textViewShape.setHeight(height);
                    mBinding.tipFlowLayout.addView(textViewShape);
                }
            } else {
                mBinding.tipFlowLayout.setVisibility(GONE);
            }
        }
        changeAddBookStatus(isNight);
    }

    /*
     * Add to bookshelf
     * */
    public void addBook() {
        // Puts the book on the shelf. The database work runs on a child scheduler, while the host
        // notification and the click log happen at once on the caller's thread. isAddBook and the
        // icon are not changed here, so a caller that skips the button must update them itself.
        if (book == null) {
            return;
        }
        GnSchedulers.child(new Runnable() {
            @Override
            public void run() {
                // Re-querying inside the task makes the branch reflect the row as it is when the
                // task runs.
                Book bookB = DBUtils.getBookInstance().findBookInfo(book.bookId);
                // Source record built from fixed reader and chapter-end placement codes plus this
                // book and contentSource, stored as a string.
                String readerFrom = GHUtils.getGhInfo("ydq", "ydq", "阅读器",
                        "0", "zmtj", "章末推荐",
                        "0", book.bookId, book.bookName,
                        "0", "BOOK", contentSource).toString();
                // With no row yet, the passed-in book itself is marked and inserted. With an
                // existing row, only the shelf fields, the source and the chapter count are
                // updated, and the rest of the stored record is kept.
                if (bookB == null) {
                    book.readerFrom = readerFrom;
                    book.isAddBook = 1;
                    book.initStatus = 2;
                    book.bookMark = "normal";
                    DBUtils.getBookInstance().insertBook(book);
                } else {
                    bookB.readerFrom = readerFrom;
                    bookB.isAddBook = 1;
                    bookB.initStatus = 2;
                    bookB.chapterCount = book.chapterCount;
                    bookB.bookMark = "normal";
                    DBUtils.getBookInstance().updateBook(bookB);
                }
                // Adjust log
                AdjustLog.logAddShelf();
                // Shown after the write, from inside the background task.
                ToastAlone.showSuccess(R.string.str_add_book_success);
            }
        });
        // The context must be an Activity; only a ReaderActivity host is told the added id.
        Activity activity = (Activity) getContext();
        if (activity instanceof ReaderActivity) {
            ((ReaderActivity) activity).addBookWhitBookId(book.bookId);
        }
        // Click log with action addBook; removeBook logs the same event with action remove.
        HashMap<String, Object> para = new HashMap<>();
        para.put("bid", book.bookId);
        para.put("action", "addBook");
        GnLog.getInstance().logClick("ydq", "zmtjjsj", null, para);
    }

    /**
     * Remove bookshelf
     * */
    private void removeBook() {
        // Deletes the shelf row only if the record exists and is marked as added, and the removal
        // toast is shown in either case. Like addBook, it notifies ReaderActivity and logs
        // immediately rather than after the delete.
        if (book == null) {
            return;
        }
        GnSchedulers.child(new Runnable() {
            @Override
            public void run() {
                Book bookB = DBUtils.getBookInstance().findBookInfo(book.bookId);
                if (bookB != null && bookB.isAddBook == 1) {
                    // Cancel the shelf
                    DBUtils.getBookInstance().deleteBook(bookB);
                }
                ToastAlone.showSuccess(R.string.str_reader_remove_book);
            }
        });
        Activity activity = (Activity) getContext();
        if (activity instanceof ReaderActivity) {
            ((ReaderActivity) activity).deleteBookWhitBookId(book.bookId);
        }

        HashMap<String, Object> para = new HashMap<>();
        para.put("bid", book.bookId);
        para.put("action", "remove");
        GnLog.getInstance().logClick("ydq", "zmtjjsj", null, para);
    }

    /**
     * Picks one of four icons from two flags, added or not and night or day. Only the image
     * changes; isAddBook is not re-read from storage here.
     */
    private void changeAddBookStatus(boolean isNight) {
        if (isAddBook) {
            if (isNight) {
                mBinding.addBook.setImageResource(R.drawable.ic_added_night);
            } else {
                mBinding.addBook.setImageResource(R.drawable.ic_added_day);
            }
        } else {
            if (isNight) {
                mBinding.addBook.setImageResource(R.drawable.ic_add_night);
            } else {
                mBinding.addBook.setImageResource(R.drawable.ic_add_day);
            }
        }
    }

    /**
     * Exposure report
     * "1" exposure, "2" click
     */
    private void LogExposure(String areaId) {
        // Nothing is logged before setCommonData. The row uses the same fixed placement codes as
        // the shelf source record, plus the formatted current date, layerId and the book id twice;
        // the remaining slots are empty strings.
        if (book == null) {
            return;
        }
        GnLog.getInstance().logExposure("ydq", areaId, "ydq", "阅读器",
                "0", "zmtj", "章末推荐",
                "0", book.bookId, book.bookName,
                "0", "BOOK", contentSource, TimeUtils.getFormatDate(), layerId, book.bookId, "", "", "", "", "", "");
    }
}
