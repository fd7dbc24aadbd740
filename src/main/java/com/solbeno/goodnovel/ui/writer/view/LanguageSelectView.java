/*
 * A full-width row that shows a book language next to an arrow, built from a data-bound layout
 * inflated into itself. Clicks on the whole row and on the language icon go to two listener
 * objects of the same class, and each receives this view. The public clickStatus flag and listener
 * field are plain state that such code can read. setClickStatus dims the value and the arrow,
 * setData fills the label, and setTipsShow toggles the icon.
 */
package com.solbeno.goodnovel.ui.writer.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ViewLanguageSelectLayoutBinding;

import jv.BookRecommendRepository;
import jv.LanguageSelectClickListener;

import kv.DensityUtils;
import kv.ViewUtils;

public class LanguageSelectView extends RelativeLayout {

    public final ViewLanguageSelectLayoutBinding binding;
    public boolean clickStatus = true;
    public BookRecommendRepository listener;

    public LanguageSelectView(Context context) {
        this(context, null);
    }

    public LanguageSelectView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LanguageSelectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Full width with wrapped height is the default; a parent that adds this view with its own
        // layout parameters replaces these.
        setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_language_select_layout, this, true);

        // Both listeners receive this view; the second constructor argument is the only difference
        // between them.
        binding.imgBookLanguage.setOnClickListener(new LanguageSelectClickListener(this, 0));
        setOnClickListener(new LanguageSelectClickListener(this, 1));

        ViewUtils.applyFont(binding.tvLanguageTitle);
        ViewUtils.applyFont(binding.tvLanguage);

        // Turning the arrow 180 degrees makes it point the other way in right-to-left layouts.
        if (DensityUtils.isRtl()) {
            binding.imgArrow.setRotation(180);
        }
    }

    /**
     * Only the flag and the alpha change (1 when on, 0.3 when off); neither click listener is
     * removed.
     */
    public void setClickStatus(boolean clickStatus) {
        this.clickStatus = clickStatus;
        if (this.clickStatus) {
            binding.tvLanguage.setAlpha(1f);
            binding.imgArrow.setAlpha(1f);
        } else {
            binding.tvLanguage.setAlpha(0.3f);
            binding.imgArrow.setAlpha(0.3f);
        }
    }

    /**
     * Null or empty text is ignored, so the previous label stays on screen.
     */
    public void setData(String language) {
        if (!TextUtils.isEmpty(language)) {
            binding.tvLanguage.setText(language);
        }
    }

    public void setOnLanguageSelectViewListener(BookRecommendRepository listener) {
        this.listener = listener;
    }

    public void setTipsShow(boolean show) {
        if (show) {
            binding.imgBookLanguage.setVisibility(View.VISIBLE);
        } else {
            binding.imgBookLanguage.setVisibility(View.GONE);
        }
    }
}
