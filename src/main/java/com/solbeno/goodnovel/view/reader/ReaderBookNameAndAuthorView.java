package com.solbeno.goodnovel.view.reader;

import tasks.ViewHeightTask;

import settings.ReaderSettingManager;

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
import com.solbeno.goodnovel.net.ApiEventRegistry;

import utils.DensityUtils;
import utils.ViewUtils;
import utils.DramaListener;

import readerview.BookNameUpdateTask;

/**
 * Reader header that shows the book name and the author. The name and author are applied through
 * posted tasks, not set directly.
 */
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
     * Every constructor calls this, so the binding exists before any other method runs. It is
     * final so a subclass cannot override it during construction. The layout is attached to this
     * view, so the binding root is a child of it.
     */
    public final void initBinding() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_reader_name_and_author_view, this, true);
        // setFallbackLineSpacing exists only from API 28. Without this guard, older devices would
        // fail at this call. Turning it off stops fallback glyphs from making a line taller.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            binding.tvBookName.setFallbackLineSpacing(false);
            binding.tvAuthorName.setFallbackLineSpacing(false);
        }
    }

    /**
     * The height is applied later by the posted task, not during this call.
     */
    public void setViewHeight(int height) {
        ApiEventRegistry.post(new ViewHeightTask(this,height, 10));
    }

    /**
     * Total horizontal padding of layoutAll. For example, 16 px left plus 16 px right gives 32 px,
     * which a caller can subtract from the width available to the text.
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

    /**
     * This posts the same task type as setAuthorName. Only the trailing 0 or 1 tells the two calls
     * apart.
     */
    public void setBookName(String bookName) {
        ApiEventRegistry.post(new BookNameUpdateTask(this, bookName, 0));
    }

    public void setAuthorName(String authorName) {
        ApiEventRegistry.post(new BookNameUpdateTask(this, authorName, 1));
    }

    /**
     * Both branches set both fields, so a reused view always switches fully between Arabic and
     * other text. Arabic keeps font padding and forces right-to-left; everything else drops the
     * padding and forces left-to-right.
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
     * Night mode takes priority over the background style.
     */
    public final void updateTextColors() {
        if (ReaderSettingManager.getInstance().isNightMode()){
            binding.tvBookName.setTextColor(getResources().getColor(R.color.color_80_ffffff));
            binding.tvAuthorName.setTextColor(getResources().getColor(R.color.color_100_7f7f7f));
        }else {
            // The default case is listed first, but it is still taken only when the style is
            // neither 1 nor 2.
            switch (ReaderSettingManager.getInstance().getBackgroundStyle()) {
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
     * language must not be null, because equals is called on it. Any language not listed falls
     * through to the default font.
     */
    public final void applyFontStyle(String language) {
        ReaderSettingManager readerSettingManager = ReaderSettingManager.getInstance();
        String fontTypeStyle;
        if (language.equals("KOREAN")) {
            fontTypeStyle = readerSettingManager.getKoreanFont();
        } else if (language.equals("THAI")) {
            fontTypeStyle = readerSettingManager.getThaiFont();
        } else if (language.equals("JAPANESE")) {
            fontTypeStyle = readerSettingManager.getJapaneseFont();
        } else if (language.equals("ARAB")) {
            fontTypeStyle = readerSettingManager.getArabFont();
        } else if (language.equals("TRADITIONAL_CHINESE")) {
            fontTypeStyle = readerSettingManager.getTraditionalChineseFont();
        } else {
            fontTypeStyle = readerSettingManager.getDefaultFont();
        }

        if (DensityUtils.debug) {
            DensityUtils.logKeyValue("fontTypeStyle", fontTypeStyle);
        }

        // Only the book name is made bold. This happens before the branches, so every font gets
        // it.
        binding.tvBookName.getPaint().setFakeBoldText(true);
        // fontTypeStyle must not be null here; equals would throw before the isEmpty check further
        // down. An empty string reaches the "Default" branch.
        if (fontTypeStyle.equals("Merriw")) {

            // Merriw and Roboto use title size 24, and every other font uses 26. Only the book
            // name is resized here; the author's text size is never changed in this method.
            ViewUtils.applyTextSize(binding.tvBookName, 24);
            binding.tvBookName.setTypeface(DramaListener.getInstance().getTypeface(getContext(), fontTypeStyle));
            // Merriw adds dp_4 of extra line spacing, and every other branch adds dp_3. A
            // multiplier of 1 keeps the font's own line height.
            binding.tvBookName.setLineSpacing(getResources().getDimension(R.dimen.dp_4), 1);

            binding.tvAuthorName.setTypeface(DramaListener.getInstance().getTypeface(getContext(), fontTypeStyle));
            binding.tvAuthorName.setLineSpacing(getResources().getDimension(R.dimen.dp_4), 1);

        } else if (fontTypeStyle.equals("Roboto")) {
            ViewUtils.applyTextSize(binding.tvBookName, 24);
            binding.tvBookName.setTypeface(DramaListener.getInstance().getTypeface(getContext(), fontTypeStyle));
            binding.tvBookName.setLineSpacing(getResources().getDimension(R.dimen.dp_3), 1);

            binding.tvAuthorName.setTypeface(DramaListener.getInstance().getTypeface(getContext(), fontTypeStyle));
            binding.tvAuthorName.setLineSpacing(getResources().getDimension(R.dimen.dp_3), 1);

        } else if (TextUtils.isEmpty(fontTypeStyle) || fontTypeStyle.equals("Default")) {
            ViewUtils.applyTextSize(binding.tvBookName, 26);
            binding.tvBookName.setTypeface(Typeface.DEFAULT);
            binding.tvBookName.setLineSpacing(getResources().getDimension(R.dimen.dp_3), 1);

            binding.tvAuthorName.setTypeface(Typeface.DEFAULT);
            binding.tvAuthorName.setLineSpacing(getResources().getDimension(R.dimen.dp_3), 1);

        } else {
            ViewUtils.applyTextSize(binding.tvBookName, 26);
            binding.tvBookName.setTypeface(DramaListener.getInstance().getTypeface(getContext(), fontTypeStyle));
            binding.tvBookName.setLineSpacing(getResources().getDimension(R.dimen.dp_3), 1);

            binding.tvAuthorName.setTypeface(DramaListener.getInstance().getTypeface(getContext(), fontTypeStyle));
            binding.tvAuthorName.setLineSpacing(getResources().getDimension(R.dimen.dp_3), 1);

        }
    }
}
