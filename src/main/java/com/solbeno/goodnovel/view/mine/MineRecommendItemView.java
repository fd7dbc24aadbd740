/*
 * A single recommended-book tile. The constructors inflate its layout and make the whole tile a
 * click target through ActivityClickListener with code 7. Callers must fill the public book
 * fields, position and itemIndex before calling reportEvent, since it reads them directly and
 * sends them, with a click position, as one exposure record through GnLog.
 */
package com.solbeno.goodnovel.view.mine;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ViewMineRecommendItemLayoutBinding;
import com.solbeno.goodnovel.model.MineRecommendBooks;

import action.ActivityClickListener;

import util.ViewUtils;

import text.TextFormatUtils;

import com.solbeno.goodnovel.log.GnLog;

public class MineRecommendItemView extends ConstraintLayout {
    public final ViewMineRecommendItemLayoutBinding binding;
    public String bookId;
    public String bookName;
    public String bookCover;
    public String bookAuthor;
    public String bookTag;
    public MineRecommendBooks book;
    public int position;
    public String sourceTag;
    public String extraInfo;
    public int itemIndex = 0;

    /**
     * Delegates to the two-argument constructor, so binding is inflated on every path.
     */
    public MineRecommendItemView(@NonNull Context context) {
        this(context, null);
    }

    public MineRecommendItemView(@NonNull Context context,
                                 @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Wraps content both ways; params passed by a parent's addView replace these.
        setLayoutParams(new MarginLayoutParams(MarginLayoutParams.WRAP_CONTENT, MarginLayoutParams.WRAP_CONTENT));
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.view_mine_recommend_item_layout, this, true);


        setOnClickListener(new ActivityClickListener(this, 7));
    }


    /**
     * String fields not yet set are passed as null. Position becomes its decimal text, and
     * itemIndex goes through TextFormatUtils.formatNumber with an empty string and a fresh
     * StringBuilder.
     */
    public final void reportEvent(String clickPos) {
        GnLog.getInstance().logExposure(
                "wd",
                clickPos,
                "wdtjs",
                "mineRecommend",
                "0",
                "wdtjs",
                "mineRecommend",
                "0",
                bookId,
                bookName,
                String.valueOf(position),
                "BOOK",
                "",
                ViewUtils.getUniqueId(),
                "",
                bookId,
                bookCover,
                bookAuthor,
                bookTag,
                sourceTag,
                TextFormatUtils.formatNumber(itemIndex, "", new StringBuilder()),
                extraInfo);

    }
}
