/*
 * Shows a remaining time, given in milliseconds, as two-digit hours, minutes and seconds in the
 * view_recharge_countdown_view layout. The day fields are always hidden. There is no timer here:
 * the display changes only when setValue is called again with a new remaining time.
 */
package com.solbeno.goodnovel.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solbeno.goodnovel.AppContext;
import com.solbeno.goodnovel.R;

import java.text.DecimalFormat;

import com.solbeno.goodnovel.utils.TextViewUtils;

import com.solbeno.goodnovel.view.RechargeCountDownView.CountFinishListener;

public class RechargeCountDownView2 extends FrameLayout {
    /**
     * Context passed to initView, kept alongside the one that the view itself holds.
     */
    public Context context;

    public TextView dayView;
    public TextView hourView;
    /**
     * In setValue this field shows minutes.
     */
    public TextView minisView;
    /**
     * In setValue this field shows seconds.
     */
    public TextView milsView;
    public TextView dayTipView;

    public RechargeCountDownView2(Context context) {
        super(context);
        initView(context);
    }

    public RechargeCountDownView2(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public RechargeCountDownView2(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(Context context) {
        this.context = context;
        // The two-argument inflate attaches the layout to this FrameLayout, so the returned view
        // is this view, and the lookups below search its children.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_recharge_countdown_view, this);
        dayView = view.findViewById(R.id.tvDay);
        hourView = view.findViewById(R.id.tvHour);
        minisView = view.findViewById(R.id.tvMinis);
        milsView = view.findViewById(R.id.tvMils);
        dayTipView = view.findViewById(R.id.tvDayTip);
        TextView tvHourTip = view.findViewById(R.id.tvHourTip);
        TextView tvMinTip = view.findViewById(R.id.tvMinisTip);

        TextViewUtils.setDinMediumStyle(hourView);
        TextViewUtils.setDinMediumStyle(minisView);
        TextViewUtils.setDinMediumStyle(milsView);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();

    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();

    }

    /**
     * Negative input is clamped to 0 and shows 00:00:00. Any sub-second remainder is dropped by
     * integer division, so 999 ms shows 00:00:00.
     */
    public void setValue(long remainTime) {
        if (remainTime < 0) {
            remainTime = 0;
        }
        // Worked example: 3,723,000 ms gives hours 1, leaving 123,000 ms, so mins is 2, leaving
        // 3,000 ms, so seconds is 3, shown as 01:02:03. Hours are not capped at 24: 90,000,000 ms
        // shows 25 hours.
        final long hours = (remainTime / (60 * 60 * 1000));
        final long mins = ((remainTime - hours * 60 * 60 * 1000) / (60 * 1000));
        final long seconds = ((remainTime - hours * 60 * 60 * 1000 - mins * 60 * 1000) / 1000);

        // The "00" pattern pads to at least two digits but does not cut longer values, so 100
        // hours prints as "100". Digit symbols come from AppContext rather than from the default
        // locale.
        DecimalFormat decimalFormat = new DecimalFormat("00");
        decimalFormat.setDecimalFormatSymbols(AppContext.getDecimalFormatSymbols());
        milsView.setVisibility(VISIBLE);
        // Days are never shown; the day text is still set to 00 below.
        dayView.setVisibility(GONE);
        dayTipView.setVisibility(GONE);
        final long days = 0;
        dayView.setText(decimalFormat.format(days));
        hourView.setText(decimalFormat.format(hours));
        minisView.setText(decimalFormat.format(mins));
        milsView.setText(decimalFormat.format(seconds));
    }

    public void setCountFinishListener(CountFinishListener countFinishListener) {

    }
}
