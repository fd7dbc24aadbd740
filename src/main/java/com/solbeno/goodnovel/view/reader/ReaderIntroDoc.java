/*
 * Shows a book's description inside a themed box on a reader page, sizing its text from the
 * reader's font setting. applyTheme picks text color, box background and accent line color from
 * ReaderConfig night mode and color style index. applyFont sets text size, typeface and extra line
 * spacing, and records that spacing in lineSpace for getLineSpace. getDescMargin gives callers the
 * horizontal space the box and padding take from the text width. The text, height and max-lines
 * setters post their change to the view's queue instead of applying it at once.
 */
package com.solbeno.goodnovel.view.reader;

import reader.xo.model.ReaderConfig;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.LayoutReaderIntroViewBinding;
import com.solbeno.goodnovel.utils.TextViewUtils;

import reader.xo.widget.simpleReader.FontCache;

public class ReaderIntroDoc extends RelativeLayout {
    public LayoutReaderIntroViewBinding binding;
    /**
     * Stays 0 until applyFont runs; after that it holds the same extra spacing in pixels that was
     * passed to setLineSpacing.
     */
    public float lineSpace=0;

    public ReaderIntroDoc(Context context) {
        super(context);
        initView();
    }

    public ReaderIntroDoc(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ReaderIntroDoc(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Night mode takes precedence; otherwise color style index 1 or 2 picks yellow or green, and
     * any other index uses the white style.
     */
    public final void applyTheme() {
        if (ReaderConfig.getInstance().getReaderNightMode()) {
            binding.tvDesc.setTextColor(getResources().getColor(R.color.color_80_ffffff));
            binding.relBj.setBackgroundResource(R.drawable.reader_intro_desc_bj_black);
            binding.imgLine.setBackgroundColor(0xffff2052);
        } else {
            int theme_select = ReaderConfig.getInstance().getColorStyleIndex();
            switch (theme_select) {
                // The default branch handles index 0 and every index other than 1 and 2.
                default:
                    binding.tvDesc.setTextColor(getResources().getColor(R.color.color_100_202020));
                    binding.relBj.setBackgroundResource(R.drawable.reader_intro_desc_bj_white);
                    binding.imgLine.setBackgroundColor(0xffff2052);

                    break;
                case 1:
                    binding.tvDesc.setTextColor(getResources().getColor(R.color.color_100_2E1E02));
                    binding.relBj.setBackgroundResource(R.drawable.reader_intro_desc_bj_yellow);
                    binding.imgLine.setBackgroundColor(0xffffb534);
                    break;
                case 2:
                    binding.tvDesc.setTextColor(getResources().getColor(R.color.color_100_102802));
                    binding.relBj.setBackgroundResource(R.drawable.reader_intro_desc_bj_green);
                    binding.imgLine.setBackgroundColor(0xff56ca28);
                    break;
            }
        }
    }

    public final void initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_reader_intro_view, this, true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // On API 28 and up, turning off fallback line spacing stops lines holding
            // fallback-font glyphs from growing taller, so every line keeps the height set by
            // applyFont.
            binding.tvDesc.setFallbackLineSpacing(false);
        }
    }

    /**
     * Posting runs the change on the UI thread after work already queued for this view;
     * setTextViewHeight and setMaxLines do the same.
     */
    public void setText(String text) {
        post(() -> binding.tvDesc.setText(text));
    }

    public TextView getTextView() {
        return binding.tvDesc;
    }

    public float getLineSpace() {
        return lineSpace;
    }

    /**
     * Sums relBj's left and right margins with tvDesc's left and right padding, e.g. margins 16 +
     * 16 and padding 12 + 12 give 56 pixels.
     */
    public int getDescMargin() {
        // The cast requires relBj to sit in a RelativeLayout; other layout params would raise
        // ClassCastException.
        RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) binding.relBj.getLayoutParams(); //取控件relBj当前的布局参数
        int margin = linearParams.leftMargin + linearParams.rightMargin;
        margin += binding.tvDesc.getPaddingLeft();
        margin += binding.tvDesc.getPaddingRight();

        return margin;
    }

    public void setTextViewHeight(int height) {
        post(() -> binding.tvDesc.setHeight(height));
    }

    public void setMaxLines(int maxLines) {
        post(() -> binding.tvDesc.setMaxLines(maxLines));
    }

    /**
     * font (the book's language) is kept for callers; the reader's one font setting applies to
     * every language.
     */
    public final void applyFont(String font) {
        // The reader keeps one font setting for every script: 1 "Merriw", 2 "Roboto", else "Default".
        int fontType = ReaderConfig.getInstance().getFontTypeIndex();
        String fontStyle = fontType == 1 ? "Merriw" : (fontType == 2 ? "Roboto" : "Default");
        if (fontStyle.equals("Merriw")) {
            // Each font pairs a text size with line spacing: Merriw 15 with dp_7, Roboto 16 with
            // dp_4, Default 17 with dp_6.
            TextViewUtils.setTextSize(binding.tvDesc, 15);
            binding.tvDesc.setTypeface(FontCache.getInstance().loadFont(getContext(), fontStyle));
            binding.tvDesc.setLineSpacing(getResources().getDimension(R.dimen.dp_7), 1f);
            // The same dimension goes into lineSpace, so callers measuring line heights can add
            // it.
            lineSpace = getResources().getDimension(R.dimen.dp_7);
        } else if (fontStyle.equals("Roboto")) {
            TextViewUtils.setTextSize(binding.tvDesc, 16);
            binding.tvDesc.setTypeface(FontCache.getInstance().loadFont(getContext(), fontStyle));
            binding.tvDesc.setLineSpacing(getResources().getDimension(R.dimen.dp_4), 1f);
            lineSpace = getResources().getDimension(R.dimen.dp_4);
        } else {
            if (!TextUtils.isEmpty(fontStyle) && !fontStyle.equals("Default")) {
                TextViewUtils.setTextSize(binding.tvDesc, 17);
                binding.tvDesc.setTypeface(FontCache.getInstance().loadFont(getContext(), fontStyle));
                binding.tvDesc.setLineSpacing(getResources().getDimension(R.dimen.dp_6), 1f);
                lineSpace = getResources().getDimension(R.dimen.dp_6);
            } else {
                TextViewUtils.setTextSize(binding.tvDesc, 17);
                binding.tvDesc.setTypeface(Typeface.DEFAULT);
                binding.tvDesc.setLineSpacing(getResources().getDimension(R.dimen.dp_6), 1f);
                lineSpace = getResources().getDimension(R.dimen.dp_6);
            }
        }
    }

    /**
     * Sets the text direction on tvDesc and the layout direction on relBj, so the description and
     * its box mirror together.
     */
    public void setArabic(boolean isArabic) {
        if (isArabic) {
            binding.tvDesc.setTextDirection(View.TEXT_DIRECTION_RTL);
            binding.relBj.setLayoutDirection(LAYOUT_DIRECTION_RTL);
        } else {
            binding.tvDesc.setTextDirection(View.TEXT_DIRECTION_LTR);
            binding.relBj.setLayoutDirection(LAYOUT_DIRECTION_LTR);
        }
    }
}
