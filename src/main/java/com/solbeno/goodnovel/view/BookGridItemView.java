/*
 * Shows one book as a grid cell on the shelf. setBookInfo binds the title, cover, reading-progress
 * badge and recommendation tag, and switches between normal and manage mode. Manage mode is not
 * kept in a field: it is the checkbox's visibility, so entryManagerMode and exitManagerMode are
 * the only switches and isManagerMode reads it back. Selection also lives only in the checkbox,
 * which setSelected, isBookSelected and the checked listener all share.
 */
package com.solbeno.goodnovel.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ViewGridItemBookBinding;
import com.solbeno.goodnovel.db.entity.Book;
import com.solbeno.goodnovel.log.GnLog;
import com.solbeno.goodnovel.utils.DimensionPixelUtil;
import com.solbeno.goodnovel.utils.ImageLoaderUtils;
import com.solbeno.goodnovel.utils.TextViewUtils;
import com.solbeno.goodnovel.utils.TimeUtils;

public class BookGridItemView extends RelativeLayout {
    private ViewGridItemBookBinding mBinding;
    private RelativeLayout rootLayout;
    
    public BookGridItemView(Context context) {
        this(context, null);
    }

    public BookGridItemView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public BookGridItemView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.init(attributeSet);
    }

    private void init(AttributeSet attributeSet) {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.view_grid_item_book, this, true);
        // This runs during construction, before the view has a parent, so getRootView resolves to
        // this view itself and the padding set by the mode methods pads this cell.
        rootLayout = (RelativeLayout) getRootView();
    }
    
    public void setBookInfo(Book book, int progress, boolean isEditMode, int pos) {
        TextViewUtils.setText(mBinding.tvBookName, book.bookName);
        // This goes through the overridden setSelected, so it sets the checkbox; if the checked
        // state changes, any listener already registered fires during this bind.
        setSelected(book.shelfIsChecked);
        if (isEditMode) {
            entryManagerMode();
        } else {
            exitManagerMode();
        }
        // Both branches set the margin, padding and tag visibility, so binding a plain book after
        // a recommended one clears the 3dp offset and the tag. Each bind of a recommended book
        // logs one exposure with its position.
        if ("RECOMMENDED".equals(book.bookMark)) {
            // The cast requires shadowLayout to sit inside a FrameLayout.
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mBinding.shadowLayout.getLayoutParams();
            layoutParams.leftMargin = DimensionPixelUtil.dip2px(getContext(), 3);
            mBinding.tvBookName.setPadding(DimensionPixelUtil.dip2px(getContext(), 3), 0, 0, 0);
            mBinding.recommendTag.setVisibility(VISIBLE);
            GnLog.getInstance().logExposure("sj","1", "sj", "书架", "0", "sjtjs",
                    "书架推荐书", "0", book.bookId, book.bookName,pos+"" , "READER", TimeUtils.getFormatDate());
            
        } else {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mBinding.shadowLayout.getLayoutParams();
            layoutParams.leftMargin = 0;
            mBinding.tvBookName.setPadding(0, 0, 0, 0);
            mBinding.recommendTag.setVisibility(GONE);
        }

        // Zero or negative progress hides the badge, while 45 shows "45%".
        if (progress > 0) {
            mBinding.progressTag.setVisibility(VISIBLE);
            TextViewUtils.setText(mBinding.progressTag, progress+"%");
        } else {
            mBinding.progressTag.setVisibility(GONE);
        }
        ImageLoaderUtils.with(getContext()).displayBookCover(book.getCover(), mBinding.bookViewCover);
    }

    public void setOnCheckedChangeListener(BookGridItemView.CheckedListener listener) {
        // This replaces any listener set earlier; a null listener is accepted, and checks are then
        // ignored.
        mBinding.checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (listener != null) {
                    listener.onCheckedChanged(isChecked);
                }
            }
        });
    }

    public void entryManagerMode() {
        // Manage mode pads 6dp top and 18dp bottom, against 8dp and 14dp in exitManagerMode.
        rootLayout.setPadding(0, DimensionPixelUtil.dip2px(getContext(), 6), 0, DimensionPixelUtil.dip2px(getContext(), 18));
        mBinding.checkbox.setVisibility(VISIBLE);
    }

    public void exitManagerMode() {
        rootLayout.setPadding(0, DimensionPixelUtil.dip2px(getContext(), 8), 0, DimensionPixelUtil.dip2px(getContext(), 14));
        mBinding.checkbox.setVisibility(GONE);
    }

    /**
     * This is true exactly while the checkbox is shown, from entryManagerMode until
     * exitManagerMode.
     */
    public boolean isManagerMode() {
        return mBinding.checkbox.getVisibility() == VISIBLE;
    }

    public boolean isBookSelected() {
        return mBinding.checkbox.isChecked();
    }

    /**
     * This overrides View.setSelected so that it drives only the checkbox; the view's own selected
     * state is not changed by it.
     */
    @Override
    public void setSelected(boolean selected) {
        mBinding.checkbox.setChecked(selected);
    }

    public interface CheckedListener {
        void onCheckedChanged(boolean isChecked);
    }
}
