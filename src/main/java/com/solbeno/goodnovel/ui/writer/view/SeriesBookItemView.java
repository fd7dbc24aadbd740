/*
 * Series list row whose setTotalBook formats a localized "books in total" string and restyles only
 * the number inside it. The number's digits are found in the formatted text and given a regular
 * typeface or style plus a fixed dark color. The typeface route is taken on Android 9 and later.
 */
package com.solbeno.goodnovel.ui.writer.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ViewSeriesBookItemLayoutBinding;

import androidx.core.content.res.ResourcesCompat;

import java.util.Locale;


import android.text.style.TypefaceSpan;


public class SeriesBookItemView extends RelativeLayout {
    public ViewSeriesBookItemLayoutBinding binding;

    public SeriesBookItemView(Context context) {
        super(context);
        initView();
    }

    public SeriesBookItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public SeriesBookItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public final void initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_series_book_item_layout, this, true);
    }

    public void setTotalBook(int sum) {
        // The digits as they should appear in the text; formatting with Locale.ENGLISH keeps them
        // as ASCII digits so the search below can match them.
        String count = sum + "";
        String tips = String.format(Locale.ENGLISH, getContext().getResources().getString(R.string.str_white_books_in_total), sum);

        // The last occurrence is used, so an earlier copy of the digits is skipped: with sum 12
        // and formatted text "12 of 12", firstIndex is 6 and endIndex is 8. The formatted text
        // must contain the digits, otherwise firstIndex is -1.
        int firstIndex = tips.lastIndexOf(count);
        int endIndex = firstIndex + count.length();

        Typeface typeface = ResourcesCompat.getFont(getContext(), R.font.pop_regular);
        StyleSpan styleSpan = new StyleSpan(Typeface.NORMAL);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#18050F"));
        SpannableString spannableString = new SpannableString(tips);

        // TypefaceSpan(Typeface) exists only from API 28, so older versions use a StyleSpan with
        // Typeface.NORMAL instead; the color span is applied on both paths.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            spannableString.setSpan(new TypefaceSpan(typeface), firstIndex, endIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(colorSpan, firstIndex, endIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        } else {
            spannableString.setSpan(styleSpan, firstIndex, endIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(colorSpan, firstIndex, endIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        binding.totalBooks.setText(spannableString);
    }
}
