/*
 * Bottom sheet of reader settings that lets the user change brightness, text size, page layout,
 * background colour, page-turn animation and font. Each tap goes through onClick, which sorts the
 * view id into a group and calls an apply method. That method marks the tapped view as the
 * selected one, writes the choice into the shared ReaderConfig instance and asks the hosting
 * ReaderActivity to redraw. refreshData reads the same ReaderConfig back to mark the current
 * choices, and show calls it each time the panel slides in. The hosting context must be a
 * ReaderActivity, since several methods cast getContext() to it.
 */
package com.solbeno.goodnovel.view.reader;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.solbeno.goodnovel.AppConst;
import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.ui.reader.ReaderActivity;
import com.solbeno.goodnovel.utils.ScreenUtils;
import com.solbeno.goodnovel.utils.SpData;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import reader.xo.model.ReaderConfig;
import reader.xo.model.TextSizeHelper;

/**
 * 阅读器设置菜单
 */
public class ReaderMenuSetting extends FrameLayout implements View.OnClickListener, Menuable {
    private LinearLayout layoutSetting;

    /**
     * Shared ReaderConfig singleton. The apply methods and the seek-bar listener write to it, and
     * refreshData reads it back, so every part of the panel sees the same settings.
     */
    private ReaderConfig manager;
    private SeekBar seekBarBrightness;
    /**
     * 阅读器背景
     */
    private TextView textViewColorStyle0, textViewColorStyle1, textViewColorStyle2;
    /**
     * In every group the chosen view is disabled and its siblings enabled, so an enabled button
     * here means "not selected".
     */
    private TextView textView_font0, textView_font1, textView_font2;
    private TextView textViewTextSize;
    private ImageView textSizeDownView, textSizeUpView;

    private ImageView imageViewLayoutStyle0, imageViewLayoutStyle1, imageViewLayoutStyle2;
    private LinearLayout layoutTextSize;
    /**
     * Scroll stands for animation index 0 and slide for index 1 in ReaderConfig.
     */
    private TextView animStyle_slide, animStyle_scroll;

    public ReaderMenuSetting(Context context) {
        this(context, null);
    }

    public ReaderMenuSetting(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * Inflates the layout into this view and binds every control. All taps except those on the
     * brightness bar are routed to onClick. manager is assigned before the seek-bar listener is
     * attached, since onStopTrackingTouch writes to it.
     */
    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_reader_menu_setting, this, true);
        layoutSetting = findViewById(R.id.layout_setting);
        seekBarBrightness = findViewById(R.id.seekBar_brightness);
        textViewColorStyle0 = findViewById(R.id.textView_colorStyle0);
        textViewColorStyle1 = findViewById(R.id.textView_colorStyle1);
        textViewColorStyle2 = findViewById(R.id.textView_colorStyle2);
        textViewTextSize = findViewById(R.id.textView_textSize);
        textSizeDownView = findViewById(R.id.imageView_textSizeDown);
        textSizeUpView = findViewById(R.id.imageView_textSizeUp);
        imageViewLayoutStyle0 = findViewById(R.id.imageView_layoutStyle0);
        imageViewLayoutStyle1 = findViewById(R.id.imageView_layoutStyle1);
        imageViewLayoutStyle2 = findViewById(R.id.imageView_layoutStyle2);

        animStyle_slide = findViewById(R.id.animStyle_slide);
        animStyle_scroll = findViewById(R.id.animStyle_scroll);

        textView_font0 = findViewById(R.id.textView_font0);
        textView_font1 = findViewById(R.id.textView_font1);
        textView_font2 = findViewById(R.id.textView_font2);

        textSizeDownView.setOnClickListener(this);
        textSizeUpView.setOnClickListener(this);

        layoutTextSize = findViewById(R.id.layout_textSize);
        imageViewLayoutStyle0.setOnClickListener(this);
        imageViewLayoutStyle1.setOnClickListener(this);
        imageViewLayoutStyle2.setOnClickListener(this);

        textViewColorStyle0.setOnClickListener(this);
        textViewColorStyle1.setOnClickListener(this);
        textViewColorStyle2.setOnClickListener(this);

        animStyle_slide.setOnClickListener(this);
        animStyle_scroll.setOnClickListener(this);

        textView_font0.setOnClickListener(this);
        textView_font1.setOnClickListener(this);
        textView_font2.setOnClickListener(this);

        manager = ReaderConfig.getInstance();

        // 设置亮度
        setSystemBrightness();
        // Dragging only moves the on-screen brightness mask. The value is saved to ReaderConfig
        // and SpData once the finger lifts, in onStopTrackingTouch.
        seekBarBrightness.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // setBrightness calls setProgress itself, which fires this callback again with
                // fromUser false. The check stops that repeat and also ignores the setProgress
                // made in setSystemBrightness.
                if (fromUser) {
                    setBrightness(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            @SensorsDataInstrumented
            public void onStopTrackingTouch(SeekBar seekBar) {
                int progress = seekBar.getProgress();
                manager.setBrightnessPercent(progress);
                // setSystemBrightness reads a saved progress of 0 as "nothing saved", so dragging
                // the bar to zero makes the next panel fall back to the system brightness.
                SpData.setSystemBrightness(progress);
                SensorsDataAutoTrackHelper.trackViewOnClick(seekBar);
            }
        });

    // Each font button previews its own face, while font0 keeps the default typeface. Both assets
    // are loaded again every time this view is constructed.
    Typeface font = Typeface.createFromAsset(context.getAssets(), "Merriweather-Regular.ttf");
    textView_font1.setTypeface(font);
    Typeface font1 = Typeface.createFromAsset(context.getAssets(), "RobotoSlab-Regular.ttf");
    textView_font2.setTypeface(font1);
    }

    /**
     * 设置系统亮度
     */
    private void setSystemBrightness() {
        // Restores brightness in one of two ways. A saved value above 0 sets both the bar and the
        // screen mask. Otherwise the bar shows the system brightness and the app brightness call
        // gets -1.
        int brightness = SpData.getSystemBrightness();
        if (brightness > 0) {
            seekBarBrightness.setProgress(brightness);
            // The cast requires the view's context to be an Activity; any other context throws
            // ClassCastException.
            ScreenUtils.updateScreenBrightnessMask((Activity) getContext(), brightness);
        } else {
            // 获取系统亮度，换算到 0-100 的区间
            int systemBrightness = (int) (ScreenUtils.getSystemScreenBrightness(AppConst.getApp()) * 100f / 255f);
            // System brightness is scaled from 0-255 to 0-100 and then clamped. For example, 128
            // gives 128*100/255 = 50.19, which is cut to 50, while 300 would give 117 and be
            // clamped to 100.
            if (systemBrightness > 100) systemBrightness = 100;
            else if (systemBrightness < 0) systemBrightness = 0;
            seekBarBrightness.setProgress(systemBrightness);
            ScreenUtils.setAppScreenBrightnes((Activity) getContext(), -1);
        }
    }

    /**
     * Slides the panel down by its measured height from its resting place, then runs runAfterHide
     * when the animation ends. onAnimationCancel is empty, so a cancelled animation never runs the
     * callback, and a null runAfterHide throws when the animation ends.
     */
    public void hide(Runnable runAfterHide) {
        layoutSetting.setTranslationY(0);
        layoutSetting.animate().translationY(layoutSetting.getMeasuredHeight()).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                runAfterHide.run();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
    }

    public void show() {
        // Starts one full height below its resting place and slides up to 0. setListener(null) is
        // needed because a view's property animator keeps its listener between animations; without
        // it, the listener set in hide would run runAfterHide again when this slide-in ends.
        layoutSetting.setTranslationY(layoutSetting.getMeasuredHeight());
        layoutSetting.animate().translationY(0f).setListener(null);
        // The refresh runs as the slide starts, so the panel reflects ReaderConfig changes made
        // while it was hidden.
        refreshData();
    }

    /**
     * Enables all three buttons, then disables the tapped one, so exactly one stays marked. The
     * layout, animation and font groups below follow the same pattern.
     */
    private void resetColorStyleView(View currentView) {
        textViewColorStyle0.setEnabled(true);
        textViewColorStyle1.setEnabled(true);
        textViewColorStyle2.setEnabled(true);
        currentView.setEnabled(false);
    }

    private void resetLayoutStyleView(View currentView) {
        imageViewLayoutStyle0.setEnabled(true);
        imageViewLayoutStyle1.setEnabled(true);
        imageViewLayoutStyle2.setEnabled(true);
        currentView.setEnabled(false);
    }
    private void resetAnimTurnPageStyleView(int style,View currentView) {
        animStyle_scroll.setEnabled(true);
        animStyle_slide.setEnabled(true);
        currentView.setEnabled(false);
    }

    private void resetFontTypeView(View currentView) {
        textView_font0.setEnabled(true);
        textView_font1.setEnabled(true);
        textView_font2.setEnabled(true);
        currentView.setEnabled(false);
    }

    /**
     * 字体大小 布局 颜色 翻页动画 字体
     */
    @Override
    public void refreshData() {
        // Each setter marks one group from ReaderConfig and touches different views, so their
        // order does not matter.
        textViewTextSize.setText(getFontSizeStr());
        setLayoutStyleView();
        setColorStyleView();
        setAnimStyle();
        setFontType();
    }

    private void setFontType() {
        // Indexes 0 and 1 pick the first two fonts. Any other value, negatives included, falls
        // through to font2, so some font is always marked.
        int style = manager.getFontTypeIndex();
        switch (style){
            case 0:
                resetFontTypeView(textView_font0);
                break;
            case 1:
                resetFontTypeView(textView_font1);
                break;
            default:
                resetFontTypeView(textView_font2);
                break;
        }
    }

    /**
     * 选中布局
     */
    private void setLayoutStyleView() {
        // Only 0, 1 and 2 are matched. Any other index leaves the three buttons in whatever
        // enabled state they already had.
        int style = manager.getLayoutStyleIndex();
        switch (style) {
            case 0:
                resetLayoutStyleView(imageViewLayoutStyle0);
                break;
            case 1:
                resetLayoutStyleView(imageViewLayoutStyle1);
                break;
            case 2:
                resetLayoutStyleView(imageViewLayoutStyle2);
                break;
        }
    }

    /**
     * 选中背景
     */
    private void setColorStyleView() {
        // As with layout, an index outside 0-2 changes no button.
        int style = manager.getColorStyleIndex();
        switch (style) {
            case 0:
                resetColorStyleView(textViewColorStyle0);
                break;
            case 1:
                resetColorStyleView(textViewColorStyle1);
                break;
            case 2:
                resetColorStyleView(textViewColorStyle2);
                break;
        }
    }

    /**
     * 动画
     */
    private void setAnimStyle() {
        // Index 0 marks the scroll button and 1 the slide button, the same mapping
        // dealAnimTurnPageStyle writes. Other values leave both buttons as they were.
        int style = manager.getAnimStyleIndex();
        switch (style) {
            case 0:
                resetAnimTurnPageStyleView(style,animStyle_scroll);
                break;
            case 1:
                resetAnimTurnPageStyleView(style,animStyle_slide);
                break;
        }

    }

    private void setTextSizeUp() {
        // Steps ReaderConfig's raw stored size by one, not the number shown in textViewTextSize.
        // Every step also resets the size style to 0.
        applyTextSize(manager.getFontSize() + 1, 0);
    }

    private void setTextSizeDown() {
        applyTextSize(manager.getFontSize() - 1, 0);
    }

    private void applyTextSize(int fontSize, int fontSizeStyle) {
        // Size and style are both stored before the activity is told to apply the font size.
        manager.setFontSize(fontSize);
        manager.setFontSizeStyle(fontSizeStyle);
        ((ReaderActivity) getContext()).applyFontSize();
    }

    private ReaderActivity getActivity() {
        return ((ReaderActivity) getContext());
    }

    /**
     * 背景颜色
     */
    private void applyColorStyle(int style, View currentView) {
        // Choosing any background also clears night mode in ReaderConfig before the new index is
        // stored and the activity applies it.
        resetColorStyleView(currentView);
        // 关闭夜间模式
        manager.setReaderNightMode(false);
        manager.setColorStyleIndex(style);
        getActivity().applyColorStyle(style);
    }

    /**
     * 布局
     */
    private void applyLayoutStyle(int style, View currentView) {
        resetLayoutStyleView(currentView);
        manager.setLayoutStyleIndex(style);
        getActivity().applyLayoutStyle(style);
    }

    /**
     * 翻页动画
     */
    private void applyAnimStyle(int style,View currentView) {
        resetAnimTurnPageStyleView(style, currentView);
        manager.setAnimStyleIndex(style);
        getActivity().applyAnim(style);
    }

    /**
     * 字体
     */
    private void applyFontType(int style,View currentView) {
        resetFontTypeView(currentView);
        manager.setFontTypeIndex(style);
        // Unlike the other apply calls, applyFontType receives no index; the new font index was
        // stored in ReaderConfig on the line before.
        getActivity().applyFontType();
    }


    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // The id is tested against each group in turn, and the first match wins. Ids that belong
        // to no group change nothing, and the tracking call still runs for every click, after any
        // setting has changed.
        int id = v.getId();
        if (isTextSizeId(id)) {
            dealTextSize(id);
        } else if (isReaderBg(id)) {
            dealReaderBg(v, id);
        } else if (isLayoutStyle(id)) {
            dealLayoutStyle(v, id);
        } else if (isAnimStyle(id)) {
            dealAnimTurnPageStyle(v, id);
        }else if (isFontType(id)) {
            dealFontType(v, id);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void dealTextSize(int id) {
        if (id == R.id.imageView_textSizeDown) {
            setTextSizeDown();
            // The label is rebuilt from ReaderConfig after the change, so it always shows the
            // converted UI size and never the raw stored one.
            textViewTextSize.setText(getFontSizeStr());

        } else if (id == R.id.imageView_textSizeUp) {
            setTextSizeUp();
            textViewTextSize.setText(getFontSizeStr());
        }
    }

    private void dealLayoutStyle(View v, int id) {
        if (id == R.id.imageView_layoutStyle0) {
            applyLayoutStyle(0, v);
        } else if (id == R.id.imageView_layoutStyle1) {
            applyLayoutStyle(1, v);
        } else if (id == R.id.imageView_layoutStyle2) {
            applyLayoutStyle(2, v);
        }
    }
    private void dealFontType(View v, int id) {
        if (id == R.id.textView_font0) {
            applyFontType(0, v);
        } else if (id == R.id.textView_font1) {
            applyFontType(1, v);
        } else if (id == R.id.textView_font2) {
            applyFontType(2, v);
        }
    }

    private void dealAnimTurnPageStyle(View view, int id) {
        if (id == R.id.animStyle_slide) {
            // Slide writes index 1 and scroll writes index 0, the same mapping setAnimStyle reads
            // back.
            applyAnimStyle(1, view);
        }
        else if (id == R.id.animStyle_scroll) {
            applyAnimStyle(0, view);
        }
    }

    /**
     * 界面上显示的字号
     */
    private String getFontSizeStr() {
        int fontSizeForUI = manager.getFontSize();
        // TextSizeHelper converts the stored size using the context before display, so the label
        // can differ from ReaderConfig's number.
        return "" + TextSizeHelper.getFontSizeForUI(getContext(), fontSizeForUI);
    }

    private void dealReaderBg(View v, int id) {
        if (id == R.id.textView_colorStyle0) {
            applyColorStyle(0, v);
        } else if (id == R.id.textView_colorStyle1) {
            applyColorStyle(1, v);
        } else if (id == R.id.textView_colorStyle2) {
            applyColorStyle(2, v);
        }
    }

    /**
     * Moves the bar and the screen mask but saves nothing; saving happens only in
     * onStopTrackingTouch.
     */
    private void setBrightness(int progress) {
        seekBarBrightness.setProgress(progress);
        ScreenUtils.updateScreenBrightnessMask((Activity) getContext(), progress);
    }

    /**
     * These id tests must stay disjoint and match the ids given listeners in initView, since
     * onClick takes the first group that matches.
     */
    private boolean isAnimStyle(int id) {
        return  id == R.id.animStyle_scroll || id == R.id.animStyle_slide;
    }

    private boolean isFontType(int id) {
        return  id == R.id.textView_font0 || id == R.id.textView_font1 || id == R.id.textView_font2;
    }

    private boolean isLayoutStyle(int id) {
        return id == R.id.imageView_layoutStyle0 || id == R.id.imageView_layoutStyle1 || id == R.id.imageView_layoutStyle2;
    }

    private boolean isReaderBg(int id) {
        return id == R.id.textView_colorStyle0 || id == R.id.textView_colorStyle1 || id == R.id.textView_colorStyle2;
    }

    /**
     * Covers only the two arrow buttons; the size label itself has no click listener.
     */
    private boolean isTextSizeId(int id) {
        return id == R.id.imageView_textSizeDown || id == R.id.imageView_textSizeUp;
    }
}
