/*
 * Shows the views, words and score figures of the detail fragment. All setup happens in the
 * constructor: inflation, the language-dependent margin of the words label, and the number fonts.
 * getRatingView hands the rating label to callers.
 */
package com.solbeno.goodnovel.view.detail;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ViewBookDetailFragmentRatingLayoutBinding;

import com.solbeno.goodnovel.utils.LanguageUtils;
import com.solbeno.goodnovel.utils.TextViewUtils;

public class BookDetailFragmentRatingView extends RelativeLayout {
    public final ViewBookDetailFragmentRatingLayoutBinding binding;
    public BookDetailFragmentRatingView(Context context) {
        this(context,null);
    }

    public BookDetailFragmentRatingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_book_detail_fragment_rating_layout, this, true);

        // The default start margin is dp_48. For "in" or "fil" it drops to dp_25; for example, a
        // device set to "fil" gets the smaller gap.
        int wordMarginStart = getResources().getDimensionPixelOffset(R.dimen.dp_48);
        String language = LanguageUtils.getCurrentLanguage();
        if ("in".equals(language) || "fil".equals(language)) {
            wordMarginStart = getResources().getDimensionPixelOffset(R.dimen.dp_25);
        }
        // The cast requires wordsKey to sit directly inside a RelativeLayout in the inflated
        // layout.
        RelativeLayout.LayoutParams layoutParams = (LayoutParams) binding.wordsKey.getLayoutParams();
        layoutParams.leftMargin = wordMarginStart;
        binding.wordsKey.setLayoutParams(layoutParams);

        // The three numeric fields share the Din medium font.
        TextViewUtils.setDinMediumStyle(binding.views);
        TextViewUtils.setDinMediumStyle(binding.words);
        TextViewUtils.setDinMediumStyle(binding.score);
    }

    /**
     * Returns the RatingKey label from the binding so callers can set its text.
     */
    public TextView getRatingView() {
        return binding.RatingKey;
    }
}
