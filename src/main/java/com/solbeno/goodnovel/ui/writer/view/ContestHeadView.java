/*
 * Header for a contest screen that inflates its layout in a vertical LinearLayout and opens a web
 * page when its check-in view is tapped. Every constructor runs init, which does both the
 * inflation and the click wiring.
 */
package com.solbeno.goodnovel.ui.writer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseActivity;
import com.solbeno.goodnovel.config.Global;
import com.solbeno.goodnovel.databinding.ViewContestHeadViewBinding;
import com.solbeno.goodnovel.utils.JumpPageUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class ContestHeadView extends LinearLayout {
    private ViewContestHeadViewBinding mBinding;

    public ContestHeadView(@NonNull Context context) {
        super(context);
        init();
    }

    public ContestHeadView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ContestHeadView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Protected so a subclass may override it; in this class the layout is inflated only through
     * the setContentView call here.
     */
    protected void init() {
        setContentView();

    }

    private void setContentView() {
        this.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_contest_head_view, this, true);
        setOrientation(LinearLayout.VERTICAL);
        mBinding.checkIn.setOnClickListener(v -> {
            // Casts the context to BaseActivity, so the view must be created with such an activity
            // as its context; the page address comes from Global.getwriterBenefit.
            JumpPageUtils.launchWeb((BaseActivity) getContext(), Global.getwriterBenefit());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

}
