/*
 * Shows one book as a list row inside a swipe layout, with cover, title, author, progress badge,
 * up to six tip tags, a recommendation tag, and a checkbox for delete mode. There are two binds:
 * the ten-argument setBookInfo records the book's id, name, position and whether the row comes
 * from the viewed list, then delegates to the nine-argument one with an empty bookMark. The click
 * listener and the exposure log later read the fields set during binding, so a bind must happen
 * before clicks are logged. Selection and delete mode live only in the checkbox.
 */
package com.solbeno.goodnovel.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ViewListItemBookBinding;
import com.solbeno.goodnovel.log.GnLog;
import com.solbeno.goodnovel.utils.DimensionPixelUtil;
import com.solbeno.goodnovel.utils.ImageLoaderUtils;
import com.solbeno.goodnovel.utils.ListUtils;
import com.solbeno.goodnovel.utils.TextViewUtils;
import com.solbeno.goodnovel.utils.TimeUtils;

import java.util.List;

public class BookListItemView extends LinearLayout {
    private ViewListItemBookBinding mBinding;

    private String bookMark;
    private int pos;
    private String bookId;
    private String bookName;
    /**
     * Only the ten-argument setBookInfo sets this; it decides which margins exitDeleteMode
     * restores and whether LogExposure logs anything.
     */
    private boolean isFromViewed = false;
    /**
     * These are the swipe layout's params as inflated from XML, kept so that viewed rows can get
     * them back after delete mode has replaced them.
     */
    private ViewGroup.LayoutParams normalParams;

    public BookListItemView(Context context) {
        this(context, null);
    }

    public BookListItemView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public BookListItemView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.init(attributeSet);
    }

    private void init(AttributeSet attributeSet) {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.view_list_item_book, this, true);
        normalParams = mBinding.swipeItemLayout.getLayoutParams();
        setOrientation(HORIZONTAL);
    }

    public void setBookInfo(String bookId,String bookAuthor, String bookName, String bookCover, int bookProgress,
                            boolean isEditMode, boolean isBookSelected, List<String> tipsLs, boolean isFromViewed, int pos){
        this.isFromViewed = isFromViewed;
        this.pos = pos;
        this.bookId = bookId;
        this.bookName = bookName;
        // An empty bookMark means the recommendation tag is hidden and no recommendation exposure
        // is logged on this path.
        setBookInfo(bookAuthor, bookName, bookCover, bookProgress, isEditMode, isBookSelected, tipsLs, "", this.pos);
    }

    /**
     * setBookInfo changes neither tvTime's visibility nor which author view is shown, so this
     * state stays across later binds.
     */
    public void setReadData(String time){
        mBinding.tvTime.setText(time);
        mBinding.tvTime.setVisibility(VISIBLE);
        mBinding.tvAuthor.setVisibility(GONE);
        mBinding.tvAuthorViewed.setVisibility(VISIBLE);
    }

    public void setBookInfo(String bookAuthor, String bookName, String bookCover, int bookProgress,
                            boolean isEditMode, boolean isBookSelected, List<String> tipsLs, String bookMark, int pos){
        this.bookMark = bookMark;
        this.pos = pos;
        TextViewUtils.setText(mBinding.tvBookName, bookName);
        TextViewUtils.setText(mBinding.tvAuthor, bookAuthor);
        TextViewUtils.setText(mBinding.tvAuthorViewed, bookAuthor);
        setSelected(isBookSelected);
        if (isEditMode) {
            // exitDeleteMode reads isFromViewed, which the ten-argument overload sets before
            // delegating here.
            entryDeleteMode();
        } else {
            exitDeleteMode();
        }
        ImageLoaderUtils.with(getContext()).displayBookCover(bookCover, mBinding.bookViewCover);

        if (bookProgress > 0) {
            mBinding.progressTag.setVisibility(VISIBLE);
            TextViewUtils.setText(mBinding.progressTag, bookProgress+"%");
        } else {
            mBinding.progressTag.setVisibility(GONE);
        }
        if ("RECOMMENDED".equals(bookMark)) {
            mBinding.recommendTag.setVisibility(VISIBLE);
            // Here bookId is the field, set only by the ten-argument overload, while bookName is
            // this method's parameter.
            GnLog.getInstance().logExposure("sj","1", "sj", "书架", "0", "sjtjs",
                    "书架推荐书", "0", bookId, bookName,this.pos+"" , "READER", TimeUtils.getFormatDate(), "", bookId, "");
        } else {
            mBinding.recommendTag.setVisibility(GONE);
        }
        // The tags are cleared on every bind so that tags from an earlier book do not pile up.
        mBinding.tipFlowLayout.removeAllViews();
        if (!ListUtils.isEmpty(tipsLs)){
            mBinding.tipFlowLayout.setVisibility(VISIBLE);
            for (int j = 0; j < tipsLs.size(); j++){
                // This caps the tags at six, so a list of eight shows the first six.
                if (j >= 6){
                    break;
                }
                TextViewShape textView = new TextViewShape(getContext(), 9);
                textView.setText(tipsLs.get(j));
                textView.setMaxLines(1);
                textView.setEllipsize(TextUtils.TruncateAt.END);
                TextViewUtils.setTextColor(textView, getResources().getColor(R.color.color_ff3a4a5a));
                TextViewUtils.setTextSize(textView, 10);
                mBinding.tipFlowLayout.addView(textView);
            }
        }else {
            mBinding.tipFlowLayout.setVisibility(GONE);
        }
        // Every bind asks for a status "1" exposure, but LogExposure returns at once unless the
        // row came from the viewed list.
        LogExposure("1");
    }

    /**
     * This replaces any earlier checked listener; a null listener is accepted.
     */
    public void setOnCheckedChangeListener(BookListItemView.CheckedListener listener) {
        mBinding.checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (listener != null) {
                    listener.onCheckedChanged(isChecked);
                }
            }
        });
    }

    public void entryDeleteMode() {
        // Fresh params are built each time with a 6dp top and 18dp bottom margin. Swipe is turned
        // off while the checkbox is shown, and exitDeleteMode turns it back on.
        LinearLayout.LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.topMargin = DimensionPixelUtil.dip2px(getContext(), 6);
        layoutParams.bottomMargin = DimensionPixelUtil.dip2px(getContext(), 18);
        mBinding.swipeItemLayout.setLayoutParams(layoutParams);
        mBinding.swipeItemLayout.setSwipeEnable(false);
        mBinding.checkbox.setVisibility(VISIBLE);
    }

    public void exitDeleteMode() {
        // Viewed rows get the layout's original margins back.
        if (!isFromViewed) {
            // Other rows get fixed margins of 8dp top and 14dp bottom.
            LinearLayout.LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.topMargin = DimensionPixelUtil.dip2px(getContext(), 8);
            layoutParams.bottomMargin = DimensionPixelUtil.dip2px(getContext(), 14);
            mBinding.swipeItemLayout.setLayoutParams(layoutParams);
        } else {
            mBinding.swipeItemLayout.setLayoutParams(normalParams);
        }
        mBinding.swipeItemLayout.setSwipeEnable(true);
        mBinding.checkbox.setVisibility(GONE);
    }

    /**
     * This is true while the checkbox is shown, from entryDeleteMode until exitDeleteMode.
     */
    public boolean isManagerMode() {
        return mBinding.checkbox.getVisibility() == VISIBLE;
    }

    public boolean isBookSelected() {
        return mBinding.checkbox.isChecked();
    }

    @Override
    public void setSelected(boolean selected) {
        mBinding.checkbox.setChecked(selected);
    }

    public void setOnDeleteItemListener(BookListItemView.DeleteItemListener listener) {
        // This replaces any earlier listener on reDelete; null is accepted, and clicks then do
        // nothing.
        mBinding.reDelete.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
            }
        });
    }

    /**
     * Logs click-status "2" on each click, using the bookMark, bookId and pos from the latest
     * binds.
     */
    public void setOnItemClickListener(OnClickListener listener) {
        mBinding.reBook.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("RECOMMENDED".equals(bookMark)) {
                    GnLog.getInstance().logExposure("sj","2", "sj", "书架", "0", "sjtjs",
                            "书架推荐书", "0", bookId, bookName,pos+"" , "READER", TimeUtils.getFormatDate(), "", bookId, "");
                }
                if (listener != null) {
                    listener.onClick(v);
                }
            }
        });
    }

    public void close(){
        mBinding.swipeItemLayout.close();
    }

    /**
     * Only rows bound through the ten-argument overload with isFromViewed true log anything;
     * bookId, bookName and pos come from the latest bind.
     */
    private void LogExposure(String status){
        if (!isFromViewed) return;
        GnLog.getInstance().logExposure("ysj", status, "ysj", "云书架", "0", bookId, bookName,
                String.valueOf(pos), bookId, bookName, String.valueOf(pos), "BOOK", TimeUtils.getFormatDate(), "", bookId, "");
    }

    public interface CheckedListener {
        void onCheckedChanged(boolean isChecked);
    }

    public interface DeleteItemListener {
        void onClick(View view);
    }
}
