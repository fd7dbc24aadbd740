/*
 * A row for one book in a series. It shows the cover, name, introduction, series name, a Completed
 * badge and a volume label whose number is bold. setIndex both builds that label and sends an
 * exposure event when the book has a series id, which is why bindData stores book and position
 * before calling it. Events use fixed module and column strings, the series id and the row
 * position; a click event ("2") is not sent anywhere in this class.
 */
package com.solbeno.goodnovel.view;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ViewSeriesListItemViewBinding;
import com.solbeno.goodnovel.db.entity.Book;
import com.solbeno.goodnovel.model.BookSeriesModel;
import com.solbeno.goodnovel.model.PromotionInfo;

import android.text.style.TypefaceSpan;

import androidx.core.content.res.ResourcesCompat;

import com.solbeno.goodnovel.config.Global;
import com.solbeno.goodnovel.log.GnLog;
import com.solbeno.goodnovel.utils.ImageLoaderUtils;
import com.solbeno.goodnovel.utils.TextViewUtils;
import com.solbeno.goodnovel.utils.TimeUtils;

public class SeriesListItemView extends RelativeLayout {
    public ViewSeriesListItemViewBinding binding;
    public final static int DEFAULT_VALUE = 0;
    /**
     * Zero-based row index, sent as text in the event.
     */
    public int position;
    /**
     * Book being shown; setIndex and reportBookClick read it, and both skip logging while it is
     * null.
     */
    public Book book;

    public SeriesListItemView(Context context) {
        super(context);
        initView();
    }

    public SeriesListItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public SeriesListItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    /**
     * The label is the str_white_volume text, a space and the number. lastIndexOf finds the number
     * at the end even if the resource text contains the same digits, e.g. index 12 puts the span
     * over the final two characters.
     */
    public void setIndex(int index) {
        String indexStr = index + "";
        String txt = getResources().getString(R.string.str_white_volume);
        txt = txt + " " + indexStr;
        int start = txt.lastIndexOf(indexStr);
        int end = start + indexStr.length();
        Typeface typeface = ResourcesCompat.getFont(Global.getApplication(), R.font.pop_semi_bold);
        StyleSpan typefaceSpan = new StyleSpan(Typeface.BOLD);
        SpannableString content = new SpannableString(txt);
        // TypefaceSpan with a Typeface argument exists only from API 28, so older devices get a
        // plain bold StyleSpan instead of the semi-bold font.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            content.setSpan(new TypefaceSpan(typeface), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        } else {
            content.setSpan(typefaceSpan, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        binding.tvNum.setText(content);
        // An exposure event is logged only when the book has a series with a non-empty id.
        if (book != null && book.getBookSeries() != null && !TextUtils.isEmpty(book.getBookSeries().getSeriesId())) {
            reportBookClick("1", book.getBookSeries().getSeriesId());
        }
    }

    /**
     * Returns early when no book is bound. The promotion type defaults to "0" when the book has no
     * PromotionInfo.
     */
    public final void reportBookClick(String action, String seriesId) {
        if (book == null) {
            return;
        }
        int promotionType = DEFAULT_VALUE;
        PromotionInfo promotionInfo = book.getPromotionInfo();
        if (promotionInfo != null) {
            promotionType = promotionInfo.getPromotionType();
        }
        // The series id fills the column-id slot, and the other slots use fixed literals.
        GnLog.getInstance().logExposure("xlsej", action, "xlsej", "SeriesBookList", "0", seriesId, "SeriesBook", "0",
                book.getBookId(), book.getBookName(), position + "", "BOOK", "", TimeUtils.getFormatDate(), "", book.getBookId(), "",
                book.getRecommendSource(), "", "", promotionType + "", "");
    }

    public final void initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_series_list_item_view, this, true);
    }

    /**
     * Shows one book of the series. book and position are kept first, because setIndex sends them
     * in its event. The volume number is the book's sequence in the series, or its place in the
     * list (from 1) when the book carries no sequence.
     */
    public void bindData(Book book, int position, int size) {
        this.book = book;
        this.position = position;
        // book must not be null, since its cover is read without a check.
        ImageLoaderUtils.with(getContext()).displayBookCover(book.getCover(), binding.bookCover);
        TextViewUtils.setText(binding.tvName, book.getBookName());
        TextViewUtils.setText(binding.tvDes, book.getIntroduction());
        BookSeriesModel series = book.getBookSeries();
        TextViewUtils.setText(binding.tvSeriesName, series != null ? series.getSeriesName() : "");
        // Exact, case-sensitive match; a null writeStatus hides the badge.
        binding.tvComplete.setVisibility(TextUtils.equals(book.writeStatus, "Completed") ? VISIBLE : GONE);
        // Example: sequence 3 shows 3; a sequence of 0 or no series at position 4 shows 5.
        setIndex(series != null && series.getSequence() > 0 ? series.getSequence() : position + 1);
    }
}
