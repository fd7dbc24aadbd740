/*
 * Implements a bookshelf row that shows a book's cover, title, author, progress or recommendation
 * tag, update time, discount and type marks. It also sends exposure tracking events while binding.
 * Callers set the public fields cloudShelf and isCloud first, then call bindData for each item.
 * bindData copies the item's identifiers into public fields and fills the recommendation tracking
 * ids, so click and check listeners can read them from this view. Each bindData call overwrites
 * the state of the previous item, so every visible piece is set on each pass except where noted.
 */
package com.solbeno.goodnovel.ui.home.newshelf.widget;

import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import longclick.ItemLongClickAdapter;

import click.ItemClickAdapter;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ViewListItemBookNewBinding;
import com.solbeno.goodnovel.view.BookImageView;

import badge.BadgeUtils;

import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import utils.ImageLoader;
import utils.ViewUtils;

import logger.AppLogger;

import textformat.TextFormatUtils;

import tracking.ParamUtils;
import tracking.EventTracker;
import tracking.EventTracker2;

import listener.OnItemCheckedListener;
import listener.OnItemClickListener;
import listener.OnItemLongClickListener;

public class NewBookListItemView extends LinearLayout {
    public final ViewListItemBookNewBinding binding;
    /**
     * These ids are cleared by each bindData call for a recommended book and then filled from its
     * extendedInfo, if any.
     */
    public String recId = "", modelId = "", logId = "", expId = "", extInfo = "";
    /**
     * Adapter position of the bound item, set by bindData and sent as a string in exposure events.
     */
    public int position;
    public String recType,bookId,bookName;
    public int bookIndex;
    /**
     * True when the row sits on the cloud shelf page. bindData reads it, so it must be set before
     * binding.
     */
    public boolean cloudShelf = false;
    public static final int DEFAULT_FLAG = 0;
    /**
     * Marks the bound book as a cloud book. bindData reads it to skip the update and time lines
     * and to decide the cloud exposure event.
     */
    public boolean isCloud;
    public String readStatus;

    public NewBookListItemView(Context context) {
        this(context, null);
    }

    public NewBookListItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NewBookListItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_list_item_book_new, this, true);
        ViewUtils.applyNormalStyle(binding.tvUpdate);
        ViewUtils.applyProgressStyle(binding.tvBookProgress);
        ViewUtils.applyTagStyle(binding.tvTag);
    }

    /**
     * Returns whether the checkbox is shown, which bindData does for shelf modes 2 and 3. It does
     * not return the box's checked state.
     */
    public final boolean isChecked() {
        return binding.checkbox.getVisibility() == VISIBLE;
    }
    public final void bindData(
            String bookStatus,
            long updatedAt,
            boolean isShowUpdate,
            int type,
            String authorName,
            String title,
            String coverUrl,
            int progress,
            int shelfMode,
            boolean isSelected,
            String recType,
            int position,
            int bookIndex,
            int discount,
            long discountTime,
            String extendedInfo,
            String readType,
            String source,
            String bookId,
            int writtenType,
            int listSize

    ) {
        this.recType = recType;
        this.bookIndex = bookIndex;
        this.position = position;
        this.readStatus = readType;
        this.bookName = title;
        this.bookId = bookId;
        // Goes through the override below, so only the checkbox's checked state changes.
        setSelected(isSelected);
        ViewListItemBookNewBinding binding = this.binding;
        if (shelfMode == 2 || shelfMode == 3) {
            binding.checkbox.setVisibility(VISIBLE);
        } else {
            binding.checkbox.setVisibility(GONE);
        }
        ImageLoader.getInstance(getContext()).loadImage(coverUrl, binding.bookViewCover);
        // Sends a shelf-book event for books being read. The boolean argument tells the tracker
        // whether the row is a recommendation.
        if (TextUtils.equals(readType, "reading")) {
            EventTracker2.trackShelfBook("1", bookId,"2", source, "RECOMMENDED".equals(recType), -1);

        }
        if (TextUtils.equals(readType, "viewed")) {
            // Gives only the last row extra bottom padding. For example, position 9 with listSize
            // 10 gets dp_6, and every other row gets 0. Rows whose readType is not "viewed" keep
            // their existing padding.
            if ((position + 1) == listSize) {
                setPadding(0, 0, 0, (int) getResources().getDimension(R.dimen.dp_6));
            } else {
                setPadding(0, 0, 0, 0);
            }
        }
        Configuration configuration = getResources().getConfiguration();
        int direction = configuration.getLayoutDirection();
        // A layout direction of 1 is right-to-left, where the tag text is made smaller.
        if (direction == 1) {
            binding.tvTag.setTextSize(10);
        }
        // Recommended books show the tag instead of the progress badge and report an exposure with
        // recommendation ids. Other books show reading progress.
        if ("RECOMMENDED".equals(recType)) {
            binding.tvTag.setVisibility(View.VISIBLE);
            binding.tvBookProgressBg.setVisibility(View.GONE);
            binding.tvBookProgress.setVisibility(View.GONE);

            String page, block, blockPosition;
            recId = modelId = logId = expId = this.extInfo = "";
            // On the cloud shelf, extendedInfo is not parsed, so the tracking ids stay empty.
            if (cloudShelf) {
                page = "CloudShelf";
                block = "CloudRecommend";
                blockPosition = "ysjtjs";
            } else {
                if (!TextUtils.isEmpty(extendedInfo)) {
                    HashMap<String, String> extMap = new HashMap<>();
                    ParamUtils.parseParams(extendedInfo, extMap);
                    modelId = ViewUtils.toSafeString(extMap.get("model_id"));
                    recId = ViewUtils.toSafeString(extMap.get("rec_id"));
                    logId = ViewUtils.toSafeString(extMap.get("log_id"));
                    expId = ViewUtils.toSafeString(extMap.get("exp_id"));
                    this.extInfo = ViewUtils.toSafeString(extMap.get("ext"));
                }
                page = "Shelf";
                block = "ShelfRecommend";
                blockPosition = "sjtjs";
            }
            // The page, block and position codes chosen above tell the shelf and cloud-shelf
            // recommendations apart. The ids are empty when no extendedInfo was given.
            EventTracker.getInstance().trackRecommendExposure("xsj", "1",readType,page,"0",blockPosition,block,"0",bookId,bookName, this.position+"","READER","", ViewUtils.getTrackingParam(),"",bookId,modelId,recId,logId,expId, AppLogger.formatIndex(bookIndex,""), this.extInfo);
        } else {
            binding.tvTag.setVisibility(View.GONE);
            // A positive progress fills the badge with the value plus a percent suffix.
            if (progress > 0) {
                TextFormatUtils.setTextWithSuffix(binding.tvBookProgress, "%", progress);
                binding.tvBookProgressBg.setVisibility(VISIBLE);
                binding.tvBookProgress.setVisibility(VISIBLE);
            } else {
                // For type 5 the progress background keeps its current visibility even when there
                // is no progress.
                if (type != 5) {
                    binding.tvBookProgressBg.setVisibility(View.GONE);
                }
                binding.tvBookProgress.setVisibility(View.GONE);
            }
        }
        ViewUtils.applyNormalStyle(binding.tvAuthor);
        binding.tvAuthor.setText(authorName);
        ViewUtils.applyTitleStyle(binding.tvBookName);
        binding.tvBookName.setText(title);

        ViewUtils.applyNormalStyle(binding.tvTime);
        // For cloud books, the update badge and time line keep whatever visibility they already
        // had.
        if (!isCloud) {//不是云书籍
            if (isShowUpdate) {//判断是展示更新的书籍
                binding.tvUpdate.setVisibility(View.VISIBLE);
            } else {
                binding.tvUpdate.setVisibility(GONE);
            }
            // Completed books show a fixed label. Otherwise a positive updatedAt, taken as epoch
            // milliseconds, shows the update date, and the time line is hidden when it is absent.
            if (TextUtils.equals(bookStatus, "Completed")) {//判断是完结的书籍
                binding.tvTime.setVisibility(View.VISIBLE);
                binding.tvTime.setText(R.string.str_completo);
            } else if (updatedAt > 0) {
                binding.tvTime.setVisibility(View.VISIBLE);
                String updatedText = getContext().getString(R.string.str_updated);
                String dateText;
                if (updatedAt == 0L) {
                    dateText = "";
                } else {
                    // Locale.US gives an English abbreviated month, a two-digit day and a
                    // four-digit year, whatever the device language.
                    dateText = String.format(Locale.US, "%tb %<td, %<tY", new Date(updatedAt));
                }
                binding.tvTime.setText(updatedText + " " + dateText);
            } else {
                binding.tvTime.setVisibility(View.GONE);
            }
        }
        // Reports a cloud-book exposure only when a cloud book appears outside the cloud shelf
        // page.
        if(this.isCloud && !cloudShelf){
            EventTracker.getInstance().trackBookExposure("xsj", "1",readStatus,
                    "CloudShelf","0","ysjsj","CloudShelf",
                    String.valueOf(this.position),
                    this.bookId,this.bookName,String.valueOf(this.position),"BOOK", ViewUtils.getTrackingParam(),"",this.bookId,"");
        }

        // discountTime is an end time in epoch milliseconds. The badge shows only until then, and
        // afterwards the cover's discount mark is cleared.
        if (System.currentTimeMillis()  < discountTime) {//折扣百分比
            BadgeUtils.showDiscount(discount,"% OFF",binding.bookViewCover, bookIndex);
        } else {
            binding.bookViewCover.setDiscountMark(0,null);
        }

        if (type == 2) {
            binding.bookViewCover.setRightMark(1);
        } else {
            binding.bookViewCover.setRightMark(-1);
        }

        // This runs after the discount and right marks are set, so the short-story label appears
        // only on a cover with no other mark. It needs type 0 or 5 and writtenType 2.
        if (binding.bookViewCover.isMarkEmpty() && (type == 0 || type == 5) && writtenType == 2) {
            BookImageView imageView = binding.bookViewCover;
            String labelText = getContext().getResources().getString(R.string.str_short);
            imageView.showLabel(10, 5, (int)getResources().getDimension(R.dimen.dp_14), labelText);
        }

        // Type 5 books get a play icon on the cover. Other types have the image cleared as well as
        // hidden.
        if (type == 5) {
            binding.ivBookCoverPlay.setImageResource(R.drawable.ic_book_cover_play);
            binding.ivBookCoverPlay.setVisibility(VISIBLE);
        } else {
            binding.ivBookCoverPlay.setImageResource(0);
            binding.ivBookCoverPlay.setVisibility(GONE);
        }
    }

    public void setOnCheckedChangeListener(OnItemCheckedListener checkedChangeListener) {
        // Only taps on the checkbox reach the checked listener. Row taps go through reBook below.
        binding.checkbox.setOnClickListener(new ItemClickAdapter(9, this, checkedChangeListener));
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        binding.reBook.setOnClickListener(new ItemClickAdapter(10, this, onItemClickListener));
    }

    public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
        binding.reBook.setOnLongClickListener(new ItemLongClickAdapter(
                onItemLongClickListener, 3
        ));
    }

    /**
     * Does not call super, so the View's own selected state is never changed here, only the
     * checkbox's checked state.
     */
    @Override
    public void setSelected(boolean isSelected) {
        binding.checkbox.setChecked(isSelected);
    }

}
