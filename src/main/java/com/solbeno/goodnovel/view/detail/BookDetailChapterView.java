/*
 * Shows a book's chapter count and its update status on the detail page. The constructor inflates
 * the layout and sets default fonts. bindData reads the Book from BookDetailInfo, orders the count
 * and the label by the current language, and maps the book's status text to a localized string.
 * When the info has no book, nothing changes.
 */
package com.solbeno.goodnovel.view.detail;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ViewBookDetailChapterLayoutBinding;
import com.solbeno.goodnovel.db.entity.Book;
import com.solbeno.goodnovel.model.BookDetailInfo;

import com.solbeno.goodnovel.utils.LanguageUtils;
import com.solbeno.goodnovel.utils.TextViewUtils;

public class BookDetailChapterView extends RelativeLayout {
    public final ViewBookDetailChapterLayoutBinding binding;
    public BookDetailChapterView(Context context) {
        this(context,null);
    }

    public BookDetailChapterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Fills the parent in both directions.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_book_detail_chapter_layout, this, true);

        TextViewUtils.setDinMediumStyle(binding.chaptersNum);
        TextViewUtils.setPopSemiBoldStyle(binding.chaptersNumStr);
    }

    public final void bindData(BookDetailInfo bookDetailInfo) {
        // Only the book is checked for null; bookDetailInfo itself must not be null.
        Book mBook = bookDetailInfo.book;

        if(mBook == null){
            return;
        } else {
            // For "ru" the label with a colon goes first in chaptersNum and the number goes in
            // chaptersNumStr, with the fonts swapped to match; for 120 chapters that gives the
            // label and ":" followed by "120". Other languages put the number first and the label
            // after it.
            if ("ru".equals(LanguageUtils.getCurrentLanguage())) {
                TextViewUtils.setPopSemiBoldStyle(binding.chaptersNum);
                TextViewUtils.setText(binding.chaptersNum, getContext().getString(R.string.str_chapters) + ":");
                TextViewUtils.setDinMediumStyle(binding.chaptersNumStr);
                TextViewUtils.setText(binding.chaptersNumStr, "" + mBook.chapterCount);
            } else {
            TextViewUtils.setDinMediumStyle(binding.chaptersNum);
            TextViewUtils.setText(binding.chaptersNum, "" + mBook.chapterCount);
            TextViewUtils.setPopSemiBoldStyle(binding.chaptersNumStr);
            TextViewUtils.setText(binding.chaptersNumStr, getContext().getString(R.string.str_chapters));
            }

            String status;
            // The status is matched exactly and case-sensitively against three English values. Any
            // other value, including null, falls back to str_updata_now.
            if (TextUtils.equals(mBook.lastUpdateTimeDisplay,
                    "Ongoing")) {
                status = getContext().getString(R.string.str_en_proceso);
            } else if (TextUtils.equals(mBook.lastUpdateTimeDisplay,
                    "Completed")) {
                status = getContext().getString(R.string.str_completo);
            } else if (TextUtils.equals(mBook.lastUpdateTimeDisplay,
                    "On-hold")) {
                status = getContext().getString(R.string.str_hold);
            } else {
                status = getContext().getString(R.string.str_updata_now);
            }

            binding.bookUpdateTime.setText(status);
        }
    }
}
