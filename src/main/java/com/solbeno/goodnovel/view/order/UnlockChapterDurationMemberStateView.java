/*
 * Inflates a panel with a tips icon, two text views and a countdown view, sized to fill its
 * parent. The constructor recolors the icon and texts for night mode, enlarges the icon's touch
 * area, and wires the icon click and the countdown-finish handlers. onDetachedFromWindow cancels
 * the countdown.
 */
package com.solbeno.goodnovel.view.order;

import ae0.ReaderSettingManager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ViewUnlockChapterDurationMemberStateBinding;

import i30.DelayedTask;

import java.util.List;

import kv.DensityUtils;
import kv.TouchExpandRunnable;

import mu.MemberStateClickHandler;

public class UnlockChapterDurationMemberStateView extends ConstraintLayout {
    public final ViewUnlockChapterDurationMemberStateBinding binding;
    public static final int DEFAULT_VALUE = 0;
    public int layoutMode;
    public List stateList;
    public UnlockChapterDurationMemberStateView(Context context) {
        this(context, null);
    }

    public UnlockChapterDurationMemberStateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UnlockChapterDurationMemberStateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Fills the parent in both width and height.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_unlock_chapter_duration_member_state, this, true);

        // Only night mode overrides the drawable and the text colors; otherwise the layout's own
        // values stay.
        if (ReaderSettingManager.getInstance().isNightMode()) {
            binding.ivRemainStateTips.setBackgroundResource(R.drawable.ic_unlock_chapter_membership_state_tips_dark);
            binding.tvRemainStateDesc.setTextColor(ContextCompat.getColor(getContext(), R.color.color_100_ffffff));
            binding.tvNextFreeUnlock.setTextColor(ContextCompat.getColor(getContext(), R.color.color_100_ffffff));
        }

        // Enlarge the touch area of the tips icon on every side
        View tipsView = binding.ivRemainStateTips;
        int expandSize = DensityUtils.dip2px(getContext(), 15);
        // The expansion runs later from the parent's post queue and adds 15dp, converted to
        // pixels, to each side.
        if (tipsView != null) {
            View parent = (View) tipsView.getParent();
            parent.post(new TouchExpandRunnable(tipsView, expandSize, expandSize, expandSize, expandSize, parent));
        }
        binding.ivRemainStateTips.setOnClickListener(new MemberStateClickHandler(this, 2));

        binding.countdownView.setCountFinishListener(new DelayedTask(this, 29));
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the countdown so it does not keep running after the view leaves the window.
        binding.countdownView.cancel();
    }
}
