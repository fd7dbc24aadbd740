package com.solbeno.goodnovel.view.reader;

import setting.ReaderSettingManager;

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
import com.solbeno.goodnovel.net.ApiEventRegistry;

import task.ReaderTask;

import utils.ViewUtils;
import utils.DramaListener;

import action.TextViewUpdater;

/**
 * Description block with a themed background and an accent line. It also reports the line spacing
 * and horizontal margins callers need to measure the text.
 */
public class ReaderIntroDoc extends RelativeLayout {
    public LayoutReaderIntroViewBinding binding;
    /**
     * Stays 0 until applyFont runs.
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

    public final void applyTheme() {
        // Night mode takes priority over the theme. Night and the default theme share the same
        // accent line color.
        if (ReaderSettingManager.getInstance().isNightMode()) {
            binding.tvDesc.setTextColor(getResources().getColor(R.color.color_80_ffffff));
            binding.relBj.setBackgroundResource(R.drawable.reader_intro_desc_bj_black);
            binding.imgLine.setBackgroundColor(0xffff2052);
        } else {
            int theme_select = ReaderSettingManager.getInstance().getThemeIndex();
            switch (theme_select) {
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
        // setFallbackLineSpacing only exists from API 28. Turning it off stops fallback-font
        // glyphs from enlarging lines, so the line height stays in step with lineSpace.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            binding.tvDesc.setFallbackLineSpacing(false);
        }
    }

    public void setText(String text) {
        // The text is posted, not set directly.
        ApiEventRegistry.post(new ReaderTask(22, this,text));
    }

    public TextView getTextView() {
        return binding.tvDesc;
    }

    public float getLineSpace() {
        return lineSpace;
    }

    /**
     * Total horizontal space not available to the text: relBj's left and right margins plus
     * tvDesc's left and right padding. For example, 16+16 plus 12+12 gives 56 px. relBj's params
     * must be RelativeLayout.LayoutParams, or the cast throws.
     */
    public int getDescMargin() {
        RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) binding.relBj.getLayoutParams(); //取控件relBj当前的布局参数
        int margin = linearParams.leftMargin + linearParams.rightMargin;
        margin += binding.tvDesc.getPaddingLeft();
        margin += binding.tvDesc.getPaddingRight();

        return margin;
    }

    public void setTextViewHeight(int height) {
        ApiEventRegistry.post(new TextViewUpdater(this,height,1));
    }

    public void setMaxLines(int maxLines) {
        ApiEventRegistry.post(new TextViewUpdater(this,maxLines,0));
    }

    /**
     * font must be non-null. Unrecognised language keys use the default font setting, and the
     * chosen setting must also be non-null for the equals checks.
     */
    public final void applyFont(String font) {
        ReaderSettingManager settingManager = ReaderSettingManager.getInstance();
        String fontStyle;
        if (font.equals("KOREAN")) {
            fontStyle = settingManager.getKoreanFont();
        } else if (font.equals("THAI")) {
            fontStyle = settingManager.getThaiFont();
        } else if (font.equals("JAPANESE")) {
            fontStyle = settingManager.getJapaneseFont();
        } else if (font.equals("ARAB")) {
            fontStyle = settingManager.getArabFont();
        } else if (font.equals("TRADITIONAL_CHINESE")) {
            fontStyle = settingManager.getTraditionalChineseFont();
        } else {
            fontStyle = settingManager.getDefaultFont();
        }
        if (fontStyle.equals("Merriw")) {
            ViewUtils.setTextSize(binding.tvDesc, 15);
            binding.tvDesc.setTypeface(DramaListener.getInstance().getTypeface(getContext(), fontStyle));
            // lineSpace records the same extra spacing given to the TextView, so getLineSpace
            // matches what is drawn.
            binding.tvDesc.setLineSpacing(getResources().getDimension(R.dimen.dp_7), 1f);
            lineSpace = getResources().getDimension(R.dimen.dp_7);
        } else if (fontStyle.equals("Roboto")) {
            ViewUtils.setTextSize(binding.tvDesc, 16);
            binding.tvDesc.setTypeface(DramaListener.getInstance().getTypeface(getContext(), fontStyle));
            binding.tvDesc.setLineSpacing(getResources().getDimension(R.dimen.dp_4), 1f);
            lineSpace = getResources().getDimension(R.dimen.dp_4);
        } else {
            // Any other named font gets size 17 and dp_6 spacing. An empty name or "Default" uses
            // the system typeface with the same metrics.
            if (!TextUtils.isEmpty(fontStyle) && !fontStyle.equals("Default")) {
                ViewUtils.setTextSize(binding.tvDesc, 17);
                binding.tvDesc.setTypeface(DramaListener.getInstance().getTypeface(getContext(), fontStyle));
                binding.tvDesc.setLineSpacing(getResources().getDimension(R.dimen.dp_6), 1f);
                lineSpace = getResources().getDimension(R.dimen.dp_6);
            } else {
                ViewUtils.setTextSize(binding.tvDesc, 17);
                binding.tvDesc.setTypeface(Typeface.DEFAULT);
                binding.tvDesc.setLineSpacing(getResources().getDimension(R.dimen.dp_6), 1f);
                lineSpace = getResources().getDimension(R.dimen.dp_6);
            }
        }
    }

    /**
     * Sets both text direction and container layout direction, so the text and its background flip
     * together.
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
