/*
 * A shelf book cell for grid layout, which binds a Book entity into an inflated data-binding
 * layout. setBookInfo fills in the title, the checkbox state, the edit-mode look, the recommended
 * tag, reading progress, the promotion mark and the cover image. The checkbox is the single source
 * of manager-mode and selection state. isManagerMode reads its visibility, and isBookSelected and
 * setSelected read and write its checked flag. Clicks on the checkbox are forwarded to a
 * CheckedListener and reported to the SensorsData click tracker.
 */
package com.solbeno.goodnovel.view.shelf;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ViewGridItemBookBinding;
import com.solbeno.goodnovel.db.entity.Book;
import com.solbeno.goodnovel.log.GnLog;
import com.solbeno.goodnovel.model.PromotionInfo;
import com.solbeno.goodnovel.utils.DimensionPixelUtil;
import com.solbeno.goodnovel.utils.ImageLoaderUtils;
import com.solbeno.goodnovel.utils.TextViewUtils;
import com.solbeno.goodnovel.utils.TimeUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * 书架页Grid布局模式下的书本条目View
 */
public class BookGridItemView extends RelativeLayout {
    private ViewGridItemBookBinding mBinding;
    /**
     * The view whose padding entryManagerMode and exitManagerMode change.
     */
    private RelativeLayout rootLayout;

    public BookGridItemView(Context context) {
        this(context, null);
    }

    public BookGridItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BookGridItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);

    }

    private void init(AttributeSet attrs) {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_grid_item_book, this, true);
        // Runs in the constructor, before the view has any parent, so getRootView returns this
        // view itself and the cast to RelativeLayout holds.
        rootLayout = (RelativeLayout) getRootView();
    }


    /**
     * 设置书本信息
     *
     * @param book         书籍
     * @param progress     进度
     * @param mode         编辑模式：2、3 为管理/排序模式
     * @param position     书本位置
     */
    public void setBookInfo(Book book, int progress, int mode, int position) {
        TextViewUtils.setText(mBinding.tvBookName,book.bookName);

        // Goes through the overridden setSelected, so it only sets the checkbox and leaves the
        // view's own selected state unchanged.
        setSelected(book.shelfIsChecked);
        // Modes 2 and 3 show the checkbox with tighter padding, and any other mode hides it.
        // Either branch runs on every bind, so a reused cell never keeps the previous mode.
        if (mode == 2 || mode == 3) {
            entryManagerMode();
        } else {
            exitManagerMode();
        }

        // Without promotion info, endTime stays 0, so the time check below is false and the
        // discount mark is cleared.
        int promotionType = 0;
        int reductionRatio = 0;
        long endTime=0;
        PromotionInfo promotionInfo=book.promotionInfo;
        if (promotionInfo != null) {
            promotionType = promotionInfo.getPromotionType();
            reductionRatio = promotionInfo.getReductionRatio();
            endTime = promotionInfo.getEndTime();
        }
        // A bookMark of "RECOMMENDED" shifts the shadow container and the title right by 3dp and
        // shows the tag. The cast assumes the shadow layout sits in a FrameLayout. The else branch
        // resets all three, because cells are rebound with other books.
        if ("RECOMMENDED".equals(book.bookMark)){
            ((FrameLayout.LayoutParams)mBinding.shadowLayout.getLayoutParams()).leftMargin=DimensionPixelUtil.dip2px(getContext(),3);
            mBinding.tvBookName.setPadding(DimensionPixelUtil.dip2px(getContext(),3),0,0,0);
            mBinding.recommendTag.setVisibility(View.VISIBLE);
            // Logs an exposure event with id "1" each time a recommended book is bound. Rebinding
            // the same book therefore logs again. The position and promotion type are sent as
            // strings.
            GnLog.getInstance().logExposure("sj", "1", "sj", "Shelf", "0", "sjtjs", "ShelfRecommend", "0", book.bookId, book.bookName, position + "", "READER", "", TimeUtils.getFormatDate(), "", book.bookId, "", "", "", "", promotionType + "", "");
        }else{
            ((FrameLayout.LayoutParams)mBinding.shadowLayout.getLayoutParams()).leftMargin=0;
            mBinding.tvBookName.setPadding(0,0,0,0);
            mBinding.recommendTag.setVisibility(View.GONE);
        }

        // Negative or zero progress shows as 0. For example, -5 becomes 0 and 40 is passed through
        // unchanged.
        if (progress > 0) {
            mBinding.bookViewCover.setProgress(progress);
        } else {
            mBinding.bookViewCover.setProgress(0);
        }
        // Sort mode hides progress by overriding the value set just above.
        if (mode == 3) {
            mBinding.bookViewCover.setProgress(0);
        }
        // The mark shows only while the current time is before endTime. For example, a
        // reductionRatio of 30 gives "30% OFF" with the promotion type. Type 0 with a null text
        // clears the mark.
        if (System.currentTimeMillis()<endTime){
            mBinding.bookViewCover.setLeftMark(promotionType, reductionRatio+"% OFF");

        } else {
            mBinding.bookViewCover.setLeftMark(0, null);
        }

        ImageLoaderUtils.with(getContext()).displayBookCover(book.getCover(), mBinding.bookViewCover);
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
        // The listener is attached to the checkbox itself, so only taps on the box report. The
        // state passed is the one after the CompoundButton has toggled during its click.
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
     * 进入管理模式
     */
    public void entryManagerMode() {
        rootLayout.setPadding(0, DimensionPixelUtil.dip2px(getContext(), 6), 0, DimensionPixelUtil.dip2px(getContext(), 18));
        mBinding.checkbox.setVisibility(View.VISIBLE);
    }

    /**
     * 退出管理模式
     */
    public void exitManagerMode() {
        rootLayout.setPadding(0, DimensionPixelUtil.dip2px(getContext(), 8), 0, DimensionPixelUtil.dip2px(getContext(), 14));
        mBinding.checkbox.setVisibility(View.GONE);
    }

    /**
     * Manager mode is stored nowhere else. It is inferred from checkbox visibility, which
     * entryManagerMode and exitManagerMode control.
     */
    public boolean isManagerMode() {
        return mBinding.checkbox.getVisibility() == View.VISIBLE;
    }

    public boolean isBookSelected() {
        return mBinding.checkbox.isChecked();
    }

    /**
     * Redirects selection to the checkbox without calling super, so isBookSelected reads back what
     * was set here.
     */
    @Override
    public void setSelected(boolean selected) {
        mBinding.checkbox.setChecked(selected);
    }




}
