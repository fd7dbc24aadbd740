/*
 * Synopsis text for the video player that collapses to two lines. setBindData cleans the text,
 * shows it, and measures its line count after layout; text longer than two lines is clamped to two
 * and the more arrow appears. Tapping more or less calls toggleIntroduction, which switches
 * between a 12-line expanded view and the 2-line collapsed one. It also reports the new state to
 * an optional ShrinkExpandStateListener.
 */
package com.cynonor.player.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;



import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ViewVideoIntroduceLayoutBinding;

import com.solbeno.goodnovel.utils.TextViewUtils;


/**
 * @Description 视频播放-简介
 */
public class VideoIntroduceView extends ConstraintLayout {

    /**
     * Set only by the runnable posted in setBindData and 0 until then, so toggling before
     * measurement does nothing.
     */
    public int lineCount;
    public String rawIntroduction = "";
    public String introduction = "";
    /**
     * Preferred text for the collapsed state; when empty, the full introduction is shown clipped
     * to two lines.
     */
    public String shortIntroduction = "";
    public ShrinkExpandStateListener shrinkExpandListener;
    public final ViewVideoIntroduceLayoutBinding binding;

    public VideoIntroduceView(@NonNull Context context) {
        this(context, null);
    }

    public VideoIntroduceView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        setLayoutParams(layoutParams);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_video_introduce_layout, this, true);
        // Under a right-to-left system configuration, the view is mirrored and the text direction
        // is forced to RTL.
        if (getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
            setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            binding.tvIntroduction.setTextDirection(View.TEXT_DIRECTION_RTL);
        }
        binding.tvMore.setOnClickListener(v -> toggleIntroduction());
        binding.tvLess.setOnClickListener(v -> toggleIntroduction());
    }

    // 显示“更多”箭头
    public static void showMoreArrow(VideoIntroduceView view) {
        view.setShowArrow(true);
    }

    /**
     * The more arrow's visibility holds the state: visible means collapsed, so a tap expands, and
     * otherwise a tap collapses. Text of two lines or fewer never toggles.
     */
    public final void toggleIntroduction() {
        if (lineCount > 2) {
            if (binding.tvMore.getVisibility() == View.VISIBLE) {
                //展开简介
                setShowArrow(false);
                binding.tvIntroduction.setMaxLines(12);
                TextViewUtils.setText(binding.tvIntroduction, introduction);
                if (shrinkExpandListener != null) {
                    shrinkExpandListener.onIntroduceStateChanged(true);
                }
            } else {
                //收起简介
                setShowArrow(true);
                binding.tvIntroduction.setMaxLines(2);
                if(!TextUtils.isEmpty(shortIntroduction)){
                    TextViewUtils.setText(binding.tvIntroduction, shortIntroduction);
                }else{
                    TextViewUtils.setText(binding.tvIntroduction, introduction);
                }
                if (shrinkExpandListener != null) {
                    shrinkExpandListener.onIntroduceStateChanged(false);
                }
            }
        }
    }

    /**
     * The flag picks the arrow: true shows more and hides less, which is the collapsed state.
     */
    private void setShowArrow(boolean isExpand) {
        if(isExpand) {
            binding.tvMore.setVisibility(View.VISIBLE);
            binding.tvLess.setVisibility(View.GONE);
        } else {
            binding.tvMore.setVisibility(View.GONE);
            binding.tvLess.setVisibility(View.VISIBLE);
        }
    }

    /**
     * introduce must not be null, because trim is called on it. "\n\r" pairs become one newline,
     * then doubled newlines merge in a single left-to-right pass, so "a\n\n\nb" becomes "a\n\nb"
     * rather than "a\nb".
     */
    public void setBindData(String introduce) {
        //过滤首尾空格
        rawIntroduction = introduce.trim();
        introduction = rawIntroduction;
        //统一换行符
        if (!TextUtils.isEmpty(rawIntroduction)) {
            introduction = rawIntroduction.replace("\n\r", "\n");
            if (!TextUtils.isEmpty(introduction)) {
                introduction = introduction.replace("\n\n", "\n");
            }
        }
        TextViewUtils.setText(binding.tvIntroduction, introduction);
        // The line count is known only after the TextView is laid out, so the measurement is
        // posted to run after the current layout pass.
        binding.tvIntroduction.post(() -> {
            lineCount = binding.tvIntroduction.getLineCount();
            if (lineCount > 2) {
                binding.tvIntroduction.setMaxLines(2);
                showMoreArrow(this);
            }
        });
    }

    public void setOnShrinkExpandStateListener(ShrinkExpandStateListener shrinkExpandListener) {
        this.shrinkExpandListener = shrinkExpandListener;
    }

    public interface ShrinkExpandStateListener {
        void onIntroduceStateChanged(boolean expanded);
    }
}
