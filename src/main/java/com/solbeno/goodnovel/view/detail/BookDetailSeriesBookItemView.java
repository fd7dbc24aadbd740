/*
 * Draws one book of a series list on the detail page: its cover, its name and a chapter count
 * whose number gets its own font. bindData stores the book and its position. reportClick later
 * reads them to log a click together with the book's promotion type, and does nothing until a book
 * is bound.
 */
package com.solbeno.goodnovel.view.detail;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ViewDetailSeriesBookItemLayoutBinding;
import com.solbeno.goodnovel.db.entity.Book;
import com.solbeno.goodnovel.model.PromotionInfo;

import android.text.style.TypefaceSpan;

import androidx.core.content.res.ResourcesCompat;

import com.solbeno.goodnovel.utils.ImageLoaderUtils;
import com.solbeno.goodnovel.utils.TextViewUtils;
import com.solbeno.goodnovel.utils.TimeUtils;

import com.solbeno.goodnovel.log.GnLog;

public class BookDetailSeriesBookItemView extends RelativeLayout {
    public static final int DEFAULT_ZERO = 0;
    /**
     * Assigned by initView, which every constructor calls.
     */
    public ViewDetailSeriesBookItemLayoutBinding binding;
    public Book book;
    public int position;
    public BookDetailSeriesBookItemView(Context context) {
        super(context);
        initView();
    }

    public BookDetailSeriesBookItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public BookDetailSeriesBookItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public final void initView() {
        // Wraps its content in both directions.
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setLayoutParams(lp);

        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_detail_series_book_item_layout, this, true);
    }

    /**
     * Shows one book of the series: cover, name and chapter count. book and position are kept for
     * reportClick.
     */
    public void bindData(Book book, int position, int size) {
        this.book = book;
        this.position = position;
        // book is not null-checked here, so callers must pass a real book.
        ImageLoaderUtils.with(getContext()).displayBookCover(book.getCover(), binding.bookCover);
        TextViewUtils.setText(binding.tvName, book.getBookName());
        setChapterNum(book.chapterCount);
    }

    public void setChapterNum(int chapterNum) {
        // For example, 12 chapters gives "12 " followed by the chapters label.
        String num = chapterNum + "";
        String displayString = num + " "
                + getResources().getString(R.string.str_chapters);
        // The styled span covers the number's characters; for 12 this is indices 0 to 2.
        int sindex = displayString.lastIndexOf(num);
        int sendIndex = sindex + num.length();

        Typeface myTypeface = ResourcesCompat.getFont(getContext(), R.font.pop_regular);
        StyleSpan styleSpan = new StyleSpan(Typeface.NORMAL);
        SpannableString spannableString = new SpannableString(displayString);
        // From Android P on, TypefaceSpan accepts a Typeface, so the number gets pop_regular.
        // Older versions fall back to a normal StyleSpan. INCLUSIVE_EXCLUSIVE means text inserted
        // at the start takes the style and text at the end does not.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            spannableString.setSpan(new TypefaceSpan(myTypeface), sindex, sendIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        } else {
            spannableString.setSpan(styleSpan, sindex, sendIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        binding.tvChapterNum.setText(spannableString);
    }

    /**
     * Logs the stored book at the stored position, with currPage and linkType filling two slots;
     * the promotion type is 0 when the book has no promotion info.
     */
    public final void reportClick(String currPage, String linkType) {
        if(book == null){
            return;
        }
        int promotionType = 0;
        PromotionInfo mPromotionInfo = book.getPromotionInfo();
        if(mPromotionInfo != null){
            promotionType = mPromotionInfo.getPromotionType();
        }
        GnLog.getInstance().logExposure("sjxq",currPage,"xlstj","SeriesBookRecommend",
                "0",linkType,"SeriesBook","0",book.getBookId(),
                book.getBookName(), position + "","BOOK",
                "", TimeUtils.getFormatDate(),"",book.getBookId(),"",
                book.getRecommendSource(),"","",
                promotionType + "","");
    }

}
