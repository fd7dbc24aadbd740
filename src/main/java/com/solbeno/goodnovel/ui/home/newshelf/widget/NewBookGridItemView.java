/*
 * Renders one book tile in the shelf grid and sends exposure tracking events as a side effect.
 * bindData is the entry point and runs on every bind: it stores the book, position and source,
 * fills the cover, name, progress, tag and badges, and reports the book. cloudMode and
 * cloudShelfMode are read during bindData, so they must be set before it is called. For
 * recommended books, bindData also writes parsed tracking fields back into the Book.
 */
package com.solbeno.goodnovel.ui.home.newshelf.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import bw.ItemClickAdapter;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ViewGridItemBookConsBinding;
import com.solbeno.goodnovel.db.entity.Book;

import gs.BadgeUtils;

import java.util.HashMap;

import kv.ImageLoader;
import kv.ViewUtils;

import nb.AppLogger;

import s7.TextFormatUtils;

import ws.EventTracker;
import ws.EventTracker2;
import ws.ReaderFromUtils;

public class NewBookGridItemView extends ConstraintLayout {
    public final ViewGridItemBookConsBinding binding;
    public Book book;
    public boolean cloudMode;
    public int position;
    public String source;
    public boolean cloudShelfMode = false;

    public NewBookGridItemView(Context context) {
        this(context, null);
    }

    public NewBookGridItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NewBookGridItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // These default parameters are full width and wrap-content height; a parent that adds the
        // view may replace them.
        setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_grid_item_book_cons, this, true);
        ViewUtils.applyRegularFont(binding.tvUpdate);
        ViewUtils.applyBoldFont(binding.tvBookProgress);
        ViewUtils.applyMediumFont(binding.tvTag);
    }

    public final boolean isCheckboxVisible() {
        return binding.checkbox.getVisibility() == View.VISIBLE;
    }

    public void setOnCheckedChangeListener(wt.OnBookCheckListener listener) {
        // The listener is attached as a click handler on the checkbox through ItemClickAdapter,
        // with this view passed along.
        binding.checkbox.setOnClickListener(new ItemClickAdapter(8, this, listener));
    }

    @Override
    public void setSelected(boolean selected) {
        binding.checkbox.setChecked(selected);
    }

    /**
     * currentPage is shown as a percentage when it is above zero. An mEditMode of 2 or 3 shows the
     * checkbox. size is the total item count, used to find the last row.
     */
    public final void bindData(String _source, Book mBook, int currentPage, int mEditMode, int _position, int size) {
        book = mBook;
        position = _position;
        source = _source;
        setSelected(book.shelfIsChecked);
        if ((mEditMode == 2) || (mEditMode == 3)) {
            binding.checkbox.setVisibility(View.VISIBLE);
        } else {
            binding.checkbox.setVisibility(View.GONE);
        }

        // These values default to zero when there is no promotion. With endTime 0 the badge check
        // fails, so the left mark is cleared.
        int promotionType = 0;
        int cutoff = 0;
        long endTime = 0;
        if (mBook.promotionInfo != null) {
            promotionType = mBook.promotionInfo.getPromotionType();
            cutoff = mBook.promotionInfo.getReductionRatio();
            endTime = mBook.promotionInfo.getEndTime();
        }


        // This report is sent on every bind of a "reading" tile, so a rebind reports the same book
        // again.
        if (TextUtils.equals(_source, "reading")) {
            EventTracker2.reportShelfBook("1",
                    mBook.bookId,
                    "2",
                    TextFormatUtils.appendToString(mBook.hasRead, "", new StringBuilder()),
                    "RECOMMENDED".equals(mBook.bookMark),
                    -1);
        }
        if (TextUtils.equals(_source, "viewed")) {
            // The layout assumes three columns. For example, with size 10, shelfSize is 4.
            // Position 9 gives rowSum ceil(10/3)=4, so the tile gets bottom padding; position 8
            // gives 3, so it gets none. Positions 0 to 5 always get zero padding, so a list of six
            // or fewer items never gets the extra padding.
            if (_position > 5) {
                int shelfSize = (int) Math.ceil((double) size / 3);
                int rowSum = (int) Math.ceil((double) ((_position + 1) * 1.0d / 3));
                if (rowSum == shelfSize) {
                    binding.consLayout.setPadding(0, 0, 0, (int) getResources().getDimension(R.dimen.dp_12));
                } else {
                    binding.consLayout.setPadding(0, 0, 0, 0);
                }
            } else {
                binding.consLayout.setPadding(0, 0, 0, 0);
            }

        }
        boolean rtl = getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        // In right-to-left layouts the tag gets mirrored padding and 11sp text.
        if (rtl) {
            binding.tvTag.setPadding((int) getResources().getDimension(R.dimen.dp_9), (int) getResources().getDimension(R.dimen.dp_5), (int) getResources().getDimension(R.dimen.dp_5), 0);
            binding.tvTag.setTextSize(11);
        }


        // A recommended book shows the tag instead of the reading progress and sends a
        // recommendation exposure with page and block names chosen by cloudShelfMode.
        if ("RECOMMENDED".equals(book.bookMark)) {
            binding.tvTag.setVisibility(View.VISIBLE);
            binding.tvBookProgressBg.setVisibility(View.GONE);
            binding.tvBookProgress.setVisibility(View.GONE);
            String page;
            String blockPosition;
            String block;
            if (cloudShelfMode) {
                page = "CloudShelf";
                blockPosition = "ysjtjs";
                block = "CloudRecommend";
            } else {
                // When moduleId is empty, the tracking ids are parsed from readerFrom and stored
                // on the Book. Later binds of the same Book then find moduleId set and skip the
                // parsing, unless the parsed value was itself empty.
                if(TextUtils.isEmpty(mBook.moduleId)) {
                    HashMap<String, String> params = new HashMap<>();
                    ReaderFromUtils.parseParams(mBook.readerFrom, params);
                    mBook.moduleId = ViewUtils.toSafeString(params.get("model_id"));
                    mBook.recommendSource = ViewUtils.toSafeString(params.get("rec_id"));
                    mBook.sessionId = ViewUtils.toSafeString(params.get("log_id"));
                    mBook.experimentId = ViewUtils.toSafeString(params.get("exp_id"));
                    mBook.ext = ViewUtils.toSafeString(params.get("ext"));
                }
                page = "Shelf";
                blockPosition = "sjtjs";
                block = "ShelfRecommend";
            }
            EventTracker.getInstance().reportRecommendExposure("xsj", "1", _source, page, "0", blockPosition, block, "0", mBook.bookId, mBook.bookName, TextFormatUtils.toText(_position, ""), "READER", "", ViewUtils.getTrackExtra(), "", mBook.bookId, mBook.moduleId, mBook.recommendSource, mBook.sessionId, mBook.experimentId, AppLogger.toText(promotionType, ""), mBook.ext);
        } else {
            binding.tvBookName.setPadding(0, 0, 0, 0);
            binding.tvTag.setVisibility(View.GONE);
            // Progress appears only for a positive currentPage, for example 42 shows as 42%.
            // Otherwise the progress text is hidden, and its background is hidden too except for
            // short-video books, where it is left as it was.
            if (currentPage > 0) {
                binding.tvBookProgressBg.setVisibility(View.VISIBLE);
                binding.tvBookProgress.setVisibility(View.VISIBLE);
                TextFormatUtils.setTextWithSuffix(binding.tvBookProgress, "%", currentPage);
            } else {
                if (!mBook.isShortVideo()) {
                    binding.tvBookProgressBg.setVisibility(View.GONE);
                }
                binding.tvBookProgress.setVisibility(View.GONE);
            }
        }

        ViewUtils.applyMediumFont(binding.tvBookName);
        binding.tvBookName.setText(book.bookName);
        ViewUtils.applyRegularFont(binding.tvTime);
        // In cloud mode the update indicator is not touched here.
        if (!cloudMode) {
            //更新信息的展示
            if (mBook.chapterFlag) {
                binding.tvUpdate.setVisibility(View.VISIBLE);
            } else {
                binding.tvUpdate.setVisibility(View.GONE);
            }
        }

        ImageLoader.with(getContext()).load(book.getCover(), binding.bookCover);
        // The plain cloud exposure is sent only in cloud mode outside cloud-shelf mode. That case
        // is kept apart from the recommendation exposure sent above.
        if (cloudMode && !cloudShelfMode) {
            EventTracker.getInstance().reportExposure("xsj", "1", source, "CloudShelf", "0", "ysjsj", "CloudShelf", String.valueOf(position), book.bookId, book.bookName, String.valueOf(this.position), "BOOK", ViewUtils.getTrackExtra(), "", book.bookId, "");
        }
        // The discount badge shows only while the promotion's end time is still ahead. Otherwise
        // the left mark is cleared, so a recycled view does not keep an old badge.
        if (System.currentTimeMillis() < endTime) {
            BadgeUtils.showPromotionBadge(cutoff, "% OFF", binding.bookCover, promotionType);
        } else {
            binding.bookCover.setLeftMark(0, null);
        }
        // Book type 2 sets right mark 1; every other type sets -1, which resets the mark on reuse.
        if (mBook.getBookType() == 2) {
            binding.bookCover.setRightMark(1);
        } else {
            binding.bookCover.setRightMark(-1);
        }
        //短篇标签
        if (binding.bookCover.canShowLabel() && mBook.lengthType == 2) {
            binding.bookCover.showLabel(10, 5, (int) getResources().getDimension(R.dimen.dp_14), getContext().getResources().getString(R.string.str_short));
        }
        //短视频角标
        if (mBook.isShortVideo()) {
            binding.ivBookCoverPlay.setImageResource(R.drawable.ic_book_cover_play);
            binding.ivBookCoverPlay.setVisibility(VISIBLE);
        } else {
            binding.ivBookCoverPlay.setImageResource(0);
            binding.ivBookCoverPlay.setVisibility(GONE);
        }
    }

}
