/*
 * Builds the teen mode notice as a RelativeLayout whose children come from a data-binding layout
 * inflated in the constructor. Its text comes from the shared ReadingPosition.inaMsgModel, and
 * creating the view clears ReadingPosition.showTeenModePending before anything else. Without a
 * teen message, the description and the three bottom lines keep what the layout defines, while the
 * title and OK label are still set from string resources. The description, close image and OK
 * button each get a TeenModeClickListener told apart by the indices 0, 1 and 2.
 */
package com.solbeno.goodnovel.view;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseActivity;
import com.solbeno.goodnovel.databinding.LayoutfloatingteenmodeBinding;
import com.solbeno.goodnovel.model.TeenMsg;

import appstate.ReadingPosition;

import util.ViewUtils;

import viewsupport.TeenModeClickListener;

import textutil.StringFormatUtils;

public class FloatingTeenMode extends RelativeLayout {
    public LayoutfloatingteenmodeBinding binding;

    public FloatingTeenMode(BaseActivity baseActivity, final Context context) {
        super(context);
        setContentView(baseActivity);
    }
    /**
     * Marks the teen mode notice as shown and fills the layout; the "learn more" part of the description gets its own color.
     */
    private void setContentView(BaseActivity baseActivity) {
        // The pending flag is cleared even when no message is available to fill the view.
        ReadingPosition.showTeenModePending = false;
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layoutfloatingteenmode, this, true);
        TeenMsg teenMsg = null;
        // Both the model and its teen message are null-checked; either being null skips all
        // message text.
        if (ReadingPosition.inaMsgModel != null && ReadingPosition.inaMsgModel.getTeenMsg() != null) {
            teenMsg = ReadingPosition.inaMsgModel.getTeenMsg();
        }
        if (teenMsg != null){
            // The three trailing spaces separate the top message from the colored part.
            final String topMsg = teenMsg.getTopMsg() + "   ";
            // non-breaking spaces keep the "learn more" text together
            final String learnMore = teenMsg.getTopLearnMoreMsg().replace(" ", "\u00a0");
            final String descText = StringFormatUtils.concat(topMsg, learnMore, ">");
            // The span starts right after the padded top message, so the separating spaces stay
            // uncolored.
            final int start = topMsg.length();
            final int end = StringFormatUtils.addLength(start, 1, learnMore);
            final SpannableString spannable = new SpannableString(descText);
            spannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_100_ff3b6a)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.tvDesc.setText(spannable);
            ViewUtils.setText(binding.tvTeenMode1, teenMsg.getBottomContentMsg());
            ViewUtils.setText(binding.tvTeenMode2, teenMsg.getBottomAdMsg());
            ViewUtils.setText(binding.tvTeenMode3, teenMsg.getBottomRechargeMsg());
        }
        ViewUtils.setText(binding.tvTeenMode, getContext().getResources().getString(R.string.str_teen_mode));
        ViewUtils.setText(binding.tvTeenModeOk, getContext().getResources().getString(R.string.str_ok));
        // The shadow is made visible on every construction, whether or not a message was found.
        binding.shadowTeenMode.setVisibility(VISIBLE);
        binding.tvDesc.setOnClickListener(new TeenModeClickListener(this, 0));
        binding.imgAgeClose.setOnClickListener(new TeenModeClickListener(this, 1));
        binding.tvTeenModeOk.setOnClickListener(new TeenModeClickListener(this, 2));
    }
}
