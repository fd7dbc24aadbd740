/*
 * A vertical card for the membership entry. The two-argument constructor inflates it, makes the
 * whole card call an ActivityClickListener with code 6, and styles its four text views; setDescrip
 * replaces the second bonus line.
 */
package com.solbeno.goodnovel.view.mine;

import com.solbeno.goodnovel.utils.TextViewUtils;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ViewMineMemberLayoutBindingImpl;

import action.ActivityClickListener;

import listener.MineMemberListener;

import util.ViewUtils;

public class MineMemberView extends LinearLayout {
    public ViewMineMemberLayoutBindingImpl binding;

    /**
     * Leaves binding null, so setDescrip works only after the two-argument constructor.
     */
    public MineMemberView(Context context) {
        super(context);
    }


    public void setDescrip(String string) {
        binding.tvGetBonus2.setText(string);
    }

    public void setMineMemberViewListener(MineMemberListener listener) {

    }

    public MineMemberView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Full width, with height wrapping the card.
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setLayoutParams(layoutParams);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_mine_member_layout, this, true);
        // Set on the card container, so taps anywhere on it that no clickable child takes reach
        // this handler.
        binding.mineMemberLayout.setOnClickListener(new ActivityClickListener(this, 6));

        // The headline and button use the bold style; the two descriptive lines use the label
        // font.
        TextViewUtils.setPopBoldStyle(binding.tvGoodNovelPremium);
        TextViewUtils.setPopBoldStyle(binding.tvGo);
        ViewUtils.applyLabelFont(binding.tvPremium);
        ViewUtils.applyLabelFont(binding.tvGetBonus2);
    }


}
