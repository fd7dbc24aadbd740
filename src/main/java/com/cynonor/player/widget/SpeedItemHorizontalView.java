/*
 * A selectable row for one playback speed in the horizontal layout. bindData stores the speed type
 * and marks the row selected when its speed equals the current speed. A tap passes the stored type
 * to the SpeedItemClickListener.
 */
package com.cynonor.player.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.cynonor.player.config.PlaySpeedType;
import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ViewSpeedItemHorizontalLayoutBinding;

import com.cynonor.player.listener.SpeedItemClickListener;

/**
 * 倍速选择横屏条目
 */
public class SpeedItemHorizontalView extends ConstraintLayout {

    public static final int DEFAULT_VALUE = 0;
    public ViewSpeedItemHorizontalLayoutBinding binding;
    public PlaySpeedType speedType;
    public SpeedItemClickListener itemClickListener;

    public SpeedItemHorizontalView(@NonNull Context context) {
        super(context);
        initView();
    }

    public SpeedItemHorizontalView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public SpeedItemHorizontalView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public final void initView() {
        // These params apply when the view is created in code. A parent that adds it with its own
        // params replaces them.
        setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LayoutInflater inflater = LayoutInflater.from(getContext());
        binding = DataBindingUtil.inflate(inflater, R.layout.view_speed_item_horizontal_layout, this, true);

        setOnClickListener(v -> {
            // Taps before bindData, or with no listener set, do nothing.
            if (itemClickListener != null && speedType != null) {
                itemClickListener.onSpeedSelected(speedType);
            }
        });
    }


    public void bindData(PlaySpeedType speedType, double currentSpeed) {
        this.speedType = speedType;
        // The comparison is exact double equality: a type with speed 1.5 is selected when
        // currentSpeed is 1.5. A null type is never selected. setSelected on this group also
        // passes the state to its children, so the inflated layout can style itself from it.
        setSelected(speedType != null && speedType.getSpeed() == currentSpeed);
    }

    /**
     * set item click listener
     */
    public void setSpeedItemClickListener(SpeedItemClickListener listener) {
        this.itemClickListener = listener;
    }
}
