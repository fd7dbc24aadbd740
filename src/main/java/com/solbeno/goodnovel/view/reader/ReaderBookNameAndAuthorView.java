/*
 * A custom RelativeLayout that inflates a data-bound layout holding the book title and author
 * TextViews, then restyles them from the ReaderConfig singleton. Every constructor calls
 * initBinding first, and all other methods depend on the binding it creates. Text and height
 * setters post their work to the view's message queue, so they run after the current work on the
 * UI thread. In contrast, setArabic, updateTextColors and applyFontStyle change the TextViews at
 * once. Callers can also reach both TextViews directly through the getters.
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
import com.solbeno.goodnovel.databinding.LayoutReaderNameAndAuthorViewBinding;
import com.solbeno.goodnovel.utils.LogUtils;
import com.solbeno.goodnovel.utils.TextViewUtils;

import reader.xo.widget.simpleReader.FontCache;

public class ReaderBookNameAndAuthorView extends RelativeLayout {

    public LayoutReaderNameAndAuthorViewBinding binding;

    public ReaderBookNameAndAuthorView(Context context) {
        super(context);
        initBinding();
    }

    public ReaderBookNameAndAuthorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initBinding();
    }

    public ReaderBookNameAndAuthorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initBinding();
    }


    /**
     * Inflates with this view as parent and attachToRoot true, so the layout becomes a child here.
     * On API 28 and above, fallback line spacing is switched off on both labels so lines are not
     * made taller to fit glyphs of fallback fonts.
     */
    public final void initBinding() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_reader_name_and_author_view, this, true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            binding.tvBookName.setFallbackLineSpacing(false);
            binding.tvAuthorName.setFallbackLineSpacing(false);
        }
    }

    /**
     * Posting defers the change until the queued runnable runs. The runnable reuses the params
     * that layoutAll got from inflation, so it relies on them being non-null.
     */
    public void setViewHeight(int height) {
        post(() -> {
            android.view.ViewGroup.LayoutParams params = binding.layoutAll.getLayoutParams();
            params.height = height;
            binding.layoutAll.setLayoutParams(params);
        });
    }

    /**
     * Sums only the horizontal padding of the root layout, for example 16 px left plus 16 px right
     * gives 32; margins are not included.
     */
    public int getNameMargin() {
        return binding.layoutAll.getPaddingLeft() + binding.layoutAll.getPaddingRight();
    }

    public TextView getBookNameTextView() {
        return binding.tvBookName;
    }

    public TextView getAuthorTextView() {
        return binding.tvAuthorName;
    }

    public void setBookName(String bookName) {
        post(() -> binding.tvBookName.setText(bookName));
    }

    public void setAuthorName(String authorName) {
        post(() -> binding.tvAuthorName.setText(authorName));
    }

    /**
     * The flag also sets font padding: RTL text keeps the font's extra top and bottom padding,
     * while LTR text drops it.
     */
    public void setArabic(boolean isArabic){
        if(isArabic){
            binding.tvBookName.setIncludeFontPadding(true);
            binding.tvAuthorName.setIncludeFontPadding(true);
            binding.tvBookName.setTextDirection(View.TEXT_DIRECTION_RTL);
            binding.tvAuthorName.setTextDirection(View.TEXT_DIRECTION_RTL);
        }else {
            binding.tvBookName.setIncludeFontPadding(false);
            binding.tvAuthorName.setIncludeFontPadding(false);
            binding.tvBookName.setTextDirection(View.TEXT_DIRECTION_LTR);
            binding.tvAuthorName.setTextDirection(View.TEXT_DIRECTION_LTR);
        }
    }

    /**
     * Night mode takes precedence over the colour style. Outside night mode, indices 1 and 2 get
     * their own colours, and every other index, including 0, falls to the default branch.
     */
    public final void updateTextColors() {
        if (ReaderConfig.getInstance().getReaderNightMode()){
            binding.tvBookName.setTextColor(getResources().getColor(R.color.color_80_ffffff));
            binding.tvAuthorName.setTextColor(getResources().getColor(R.color.color_100_7f7f7f));
        }else {
            switch (ReaderConfig.getInstance().getColorStyleIndex()) {
                default:
                    binding.tvBookName.setTextColor(getResources().getColor(R.color.color_100_202020));
                    binding.tvAuthorName.setTextColor(getResources().getColor(R.color.color_100_999999));
                    break;
                case 1:
                    binding.tvBookName.setTextColor(getResources().getColor(R.color.color_100_2E1E02));
                    binding.tvAuthorName.setTextColor(getResources().getColor(R.color.color_100_968a77));
                    break;
                case 2:
                    binding.tvBookName.setTextColor(getResources().getColor(R.color.color_100_102802));
                    binding.tvAuthorName.setTextColor(getResources().getColor(R.color.color_100_829877));
                    break;
            }
        }
    }

    /**
     * language is kept for callers; the reader's one font setting applies to every language.
     */
    public final void applyFontStyle(String language) {
        // The reader keeps one font setting for every script: 1 "Merriw", 2 "Roboto", else "Default".
        int fontType = ReaderConfig.getInstance().getFontTypeIndex();
        String fontTypeStyle = fontType == 1 ? "Merriw" : (fontType == 2 ? "Roboto" : "Default");

        // The font choice is logged only when LogUtils reports a debuggable build.
        if (LogUtils.isDebuggable()) {
            LogUtils.d("fontTypeStyle: " + fontTypeStyle);
        }

        // Fake bold is applied to the title on every call, whatever the font, by having the paint
        // thicken strokes; the author label never gets it.
        binding.tvBookName.getPaint().setFakeBoldText(true);
        if (fontTypeStyle.equals("Merriw")) {

            // Both bundled fonts use a title size of 24, against 26 for the default face. The
            // author label's size is left as the layout set it, and only its face and spacing
            // change.
            TextViewUtils.setTextSize(binding.tvBookName, 24);
            binding.tvBookName.setTypeface(FontCache.getInstance().loadFont(getContext(), fontTypeStyle));
            // The second argument 1 keeps the line height multiplier at 1.0, so the dimension is
            // added as extra spacing; Merriw uses dp_4, and the other branches use dp_3.
            binding.tvBookName.setLineSpacing(getResources().getDimension(R.dimen.dp_4), 1);

            binding.tvAuthorName.setTypeface(FontCache.getInstance().loadFont(getContext(), fontTypeStyle));
            binding.tvAuthorName.setLineSpacing(getResources().getDimension(R.dimen.dp_4), 1);

        } else if (fontTypeStyle.equals("Roboto")) {
            TextViewUtils.setTextSize(binding.tvBookName, 24);
            binding.tvBookName.setTypeface(FontCache.getInstance().loadFont(getContext(), fontTypeStyle));
            binding.tvBookName.setLineSpacing(getResources().getDimension(R.dimen.dp_3), 1);

            binding.tvAuthorName.setTypeface(FontCache.getInstance().loadFont(getContext(), fontTypeStyle));
            binding.tvAuthorName.setLineSpacing(getResources().getDimension(R.dimen.dp_3), 1);

        } else if (TextUtils.isEmpty(fontTypeStyle) || fontTypeStyle.equals("Default")) {
            TextViewUtils.setTextSize(binding.tvBookName, 26);
            binding.tvBookName.setTypeface(Typeface.DEFAULT);
            binding.tvBookName.setLineSpacing(getResources().getDimension(R.dimen.dp_3), 1);

            binding.tvAuthorName.setTypeface(Typeface.DEFAULT);
            binding.tvAuthorName.setLineSpacing(getResources().getDimension(R.dimen.dp_3), 1);

        } else {
            TextViewUtils.setTextSize(binding.tvBookName, 26);
            binding.tvBookName.setTypeface(FontCache.getInstance().loadFont(getContext(), fontTypeStyle));
            binding.tvBookName.setLineSpacing(getResources().getDimension(R.dimen.dp_3), 1);

            binding.tvAuthorName.setTypeface(FontCache.getInstance().loadFont(getContext(), fontTypeStyle));
            binding.tvAuthorName.setLineSpacing(getResources().getDimension(R.dimen.dp_3), 1);

        }
    }
}
