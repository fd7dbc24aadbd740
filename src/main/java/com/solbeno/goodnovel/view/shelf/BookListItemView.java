/*
 * A shelf book row for list layout, inside a swipe container that also holds a delete control.
 * Callers set source first if they need it, then call one of the two setBookInfo overloads. That
 * overload fills in the text, tags, progress, promotion mark and cover, and applies the edit mode.
 * The longer overload records the book id, name and viewed-history flag, then delegates to the
 * shorter one with an empty bookMark. The analytics calls read those fields: recommended
 * exposures, recommended clicks, and, for viewed-history rows only, CloudShelf exposures. Delete
 * mode changes the swipe container's margins, turns swiping off and shows the checkbox. Exit
 * reverses this.
 */
package com.solbeno.goodnovel.view.shelf;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ViewListItemBookBinding;
import com.solbeno.goodnovel.log.GnLog;
import com.solbeno.goodnovel.utils.DimensionPixelUtil;
import com.solbeno.goodnovel.utils.ImageLoaderUtils;
import com.solbeno.goodnovel.utils.ListUtils;
import com.solbeno.goodnovel.utils.TextViewUtils;
import com.solbeno.goodnovel.utils.TimeUtils;
import com.solbeno.goodnovel.view.TextViewShape;
import com.solbeno.goodnovel.view.TipFlowLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

/**
 * 书架页图书条目View
 */
public class BookListItemView extends LinearLayout {
    private ViewListItemBookBinding mBinding;

    /**
     * Set only by the longer setBookInfo. It decides both the margins restored on exit from delete
     * mode and whether LogExposure logs anything.
     */
    private boolean isFromViewed;
    /**
     * Set only by the longer setBookInfo and read by the analytics calls. The shorter overload
     * leaves them as they were.
     */
    private String bookId, bookName;
    private String bookMark;
    private int pos, promotionType;
    private int source = 0;
    /**
     * The swipe container's layout params as inflated. exitDeleteMode uses them for viewed-history
     * rows.
     */
    private ViewGroup.LayoutParams normalParams;

    public BookListItemView(Context context) {
        this(context, null);
    }

    public BookListItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BookListItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);

    }

    private void init(AttributeSet attrs) {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_list_item_book, this, true);
        // Captured before any mode change swaps in new params, so it holds the margins from the
        // layout file.
        normalParams = mBinding.swipeItemLayout.getLayoutParams();
        setOrientation(HORIZONTAL);
    }

    /**
     * Must be called before setBookInfo to take effect, because the source check happens there.
     */
    public void setSource(int source){
        this.source=source;
    }

    /**
     * 设置图书信息
     *
     * @param bookAuthor     作者
     * @param bookName       书名
     * @param cover          封页图
     * @param progress       阅读进度
     * @param mode           编辑模式：2、3 为删除/排序模式
     * @param isSelected     是否选中
     * @param tags           标签
     * @param bookMark       书籍标记
     * @param position       位置
     * @param promotionType  促销类型
     * @param reductionRatio 折扣比例
     * @param endTime        促销结束时间
     */
    public void setBookInfo(String bookAuthor, String bookName, String cover, int progress,
                            int mode, boolean isSelected, List<String> tags, String bookMark,
                            int position, int promotionType, int reductionRatio, long endTime) {
        this.bookMark = bookMark;
        this.promotionType = promotionType;
        this.pos = position;
        // With source 1 the two text views swap roles. tvAuthor shows the book name in bold 16sp
        // with a 16dp top margin, and tvBookName shows the author in 12sp in the lighter color.
        // Any other source puts each value in its matching view.
        if (source==1){
            TextViewUtils.setText(mBinding.tvAuthor, bookName);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mBinding.tvAuthor.getLayoutParams();
            layoutParams.topMargin = DimensionPixelUtil.dip2px(getContext(), 16);
            mBinding.tvAuthor.getPaint().setFakeBoldText(true);
            mBinding.tvAuthor.setTextSize(16);
            mBinding.tvAuthor.setTextColor(ContextCompat.getColor(getContext(),R.color.color_ff435366));

            mBinding.tvBookName.setTextColor(ContextCompat.getColor(getContext(),R.color.color_60_3a4a5a));
            TextViewUtils.setText(mBinding.tvBookName, bookAuthor);
            mBinding.tvBookName.getPaint().setFakeBoldText(false);
            mBinding.tvBookName.setTextSize(12);
        }else{
            TextViewUtils.setText(mBinding.tvBookName, bookName);
            TextViewUtils.setText(mBinding.tvAuthor, bookAuthor);
            mBinding.tvAuthor.setTextColor(ContextCompat.getColor(getContext(),R.color.color_60_3a4a5a));
        }


        // The alternate author line is always filled. setReadData decides whether it shows instead
        // of tvAuthor.
        TextViewUtils.setText(mBinding.tvAuthorViewed, bookAuthor);

        setSelected(isSelected);
        // Same rule as the grid cell: modes 2 and 3 enter delete mode, and any other mode exits
        // it.
        if (mode == 2 || mode == 3) {
            entryDeleteMode();
        } else {
            exitDeleteMode();
        }
        ImageLoaderUtils.with(getContext()).displayBookCover(cover, mBinding.bookViewCover);

        // Zero or negative progress shows as 0.
        if (progress > 0) {
            mBinding.bookViewCover.setProgress(progress);
        } else {
            mBinding.bookViewCover.setProgress(0);
        }

        // Only the shorter overload can get here with "RECOMMENDED", because the longer one passes
        // "". The exposure reads the bookId and bookName fields, not this call's bookName
        // parameter.
        if ("RECOMMENDED".equals(bookMark)) {
            mBinding.recommendTag.setVisibility(VISIBLE);
            GnLog.getInstance().logExposure("sj", "1", "sj", "Shelf", "0", "sjtjs", "ShelfRecommend", "0", bookId, bookName, pos + "", "READER", "", TimeUtils.getFormatDate(), "", bookId, "", "", "", "", promotionType + "", "");
        } else {
            mBinding.recommendTag.setVisibility(GONE);
        }

        // Old tag views are cleared first, so a recycled row does not gather tags from earlier
        // binds.
        mBinding.tipFlowLayout.removeAllViews();

        if (!ListUtils.isEmpty(tags)) {
            TipFlowLayout tipFlowLayout = mBinding.tipFlowLayout;
            tipFlowLayout.setVisibility(VISIBLE);
            // At most six tags are shown. With eight tags, indexes 0 to 5 become chips and the
            // last two are dropped. Each chip is one line, ending in an ellipsis if too long.
            for (int i = 0; i < tags.size() && i < 6; i++) {
                TextViewShape textTag = new TextViewShape(getContext(), 9);
                textTag.setText(tags.get(i));
                textTag.setMaxLines(1);
                textTag.setEllipsize(TextUtils.TruncateAt.END);
                TextViewUtils.setTextColor(textTag, getResources().getColor(R.color.color_ff3a4a5a));
                TextViewUtils.setTextSize(textTag, 10);
                mBinding.tipFlowLayout.addView(textTag);
            }
        } else {
            mBinding.tipFlowLayout.setVisibility(GONE);
        }
        // The discount mark shows only while now is before endTime. For example, a ratio of 25
        // shows "25% OFF". Otherwise the mark is cleared.
        if (System.currentTimeMillis() < endTime) {
            mBinding.bookViewCover.setLeftMark(promotionType, reductionRatio + "% OFF");

        } else {
            mBinding.bookViewCover.setLeftMark(0, null);
        }
        // Logs a CloudShelf exposure with id "1". LogExposure returns at once unless the row is
        // from viewed history.
        LogExposure("1");
    }

    /**
     * 设置图书信息，同时记录曝光所需的书籍id、书名和来源
     */
    public void setBookInfo(String bookId, String author, String bookName, String cover,
                            int progress, int mode, boolean isSelected, List<String> tags,
                            boolean isFromViewed, int position, int promotionType, int reductionRatio, long endTime) {
        this.isFromViewed = isFromViewed;
        this.pos = position;
        this.bookId = bookId;
        this.bookName = bookName;
        // The fields are stored before delegating so that the exposure calls inside the shorter
        // overload see this book. The empty bookMark means rows bound this way never count as
        // recommended.
        setBookInfo(author, bookName, cover, progress, mode, isSelected, tags, "",
                this.pos, promotionType, reductionRatio, endTime);
    }

    /**
     * Changes visibility only. It switches the row to show the time and the alternate author line
     * instead of tvAuthor. Nothing here reverts it on a later bind.
     */
    public void setReadData(String time) {
        mBinding.tvTime.setText(time);
        mBinding.tvTime.setVisibility(View.VISIBLE);
        mBinding.tvAuthor.setVisibility(GONE);
        mBinding.tvAuthorViewed.setVisibility(View.VISIBLE);
    }

    /**
     * 选中/取消选中监听接口
     */
    public interface CheckedListener {
        void onCheckedChanged(boolean isChecked);
    }

    /**
     * 设置选中/取消选中触发监听
     */
    public void setOnCheckedChangeListener(CheckedListener listener) {
        // Reports the checkbox state after the click has toggled it, then records the click with
        // SensorsData.
        mBinding.checkbox.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                if (listener != null) {
                    listener.onCheckedChanged(mBinding.checkbox.isChecked());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    /**
     * 进入删除模式
     */
    public void entryDeleteMode() {
        // Replaces the swipe container's params with 6dp top and 18dp bottom margins. It also
        // turns swiping off so rows cannot be swiped while being selected.
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);//创建LayoutParams对象
        params.topMargin = DimensionPixelUtil.dip2px(getContext(), 6);
        params.bottomMargin = DimensionPixelUtil.dip2px(getContext(), 18);
        mBinding.swipeItemLayout.setLayoutParams(params);
        mBinding.swipeItemLayout.setSwipeEnable(false);
        mBinding.checkbox.setVisibility(VISIBLE);
    }

    /**
     * 退出删除模式
     */
    public void exitDeleteMode() {
        // For viewed-history items the layout's original margins are restored.
        if (!isFromViewed) {
            LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);//创建LayoutParams对象
            params.topMargin = DimensionPixelUtil.dip2px(getContext(), 8);
            params.bottomMargin = DimensionPixelUtil.dip2px(getContext(), 14);
            mBinding.swipeItemLayout.setLayoutParams(params);
        } else {
            mBinding.swipeItemLayout.setLayoutParams(normalParams);
        }
        // Swiping is turned back on whichever margins were restored.
        mBinding.swipeItemLayout.setSwipeEnable(true);
        mBinding.checkbox.setVisibility(GONE);
    }

    /**
     * Inferred from checkbox visibility, which only the delete-mode methods change.
     */
    public boolean isManagerMode() {
        return mBinding.checkbox.getVisibility() == VISIBLE;
    }

    public boolean isBookSelected() {
        return mBinding.checkbox.isChecked();
    }

    /**
     * Sets only the checkbox, without calling super, so isBookSelected reflects this value.
     */
    @Override
    public void setSelected(boolean selected) {
        mBinding.checkbox.setChecked(selected);
    }

    public interface DeleteItemListener {
        /**
         * 点击删除按钮之后回调
         */
        void onClick(View view);
    }


    public void setOnDeleteItemListener(DeleteItemListener listener) {
        // Forwards clicks on the delete control, when a listener is present, and records the click
        // with SensorsData.
        mBinding.reDelete.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                if (listener != null) {
                    listener.onClick(view);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    public void setOnItemClickListener(OnClickListener listener) {
        // The wrapper is attached to the book area and keeps the click analytics in front of the
        // caller's listener. A null listener still logs the recommended click.
        mBinding.reBook.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses bookMark from the last setBookInfo. Each click on a recommended book logs
                // one click event (id "2").
                if ("RECOMMENDED".equals(bookMark)){
                    GnLog.getInstance().logExposure("sj", "2", "sj", "Shelf", "0", "sjtjs", "ShelfRecommend", "0", bookId, bookName, pos + "", "READER", "", TimeUtils.getFormatDate(), "", bookId, "", "", "", "", promotionType + "", "");
                }
                if (listener != null) {
                    listener.onClick(view);
                }
            }
        });
    }

    public void close() {
        // Returns the swipe container to its closed position.
        mBinding.swipeItemLayout.close();
    }

    private void LogExposure(String eventId) {
        // Rows not from viewed history log nothing here.
        if (!isFromViewed) return;
        String currPage = "CloudShelf";
        String currColumn = "0";
        String currBId = bookId;
        String currBName = bookName;
        String currBPos = String.valueOf(pos);
        String currStg = bookId;
        String currStgName = bookName;
        String currStgPos = String.valueOf(pos);
        String currStgType = "BOOK";
        String currRequestTime = TimeUtils.getFormatDate();
        String currUrl = "";
        String exposureBookId = bookId;
        String exposureBookName = "";

        // The book id and position fill both the book and strategy slots, and the exposure book
        // name is left empty. The event id comes from the caller, which is "1" in this file.
        GnLog.getInstance().logExposure("ysj", eventId, "ysj", currPage, currColumn, currBId, currBName, currBPos, currStg, currStgName, currStgPos, currStgType, currRequestTime, currUrl, exposureBookId, exposureBookName);
    }
}
