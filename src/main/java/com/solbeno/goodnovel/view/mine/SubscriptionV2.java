/*
 * Custom RelativeLayout that inflates the subscription layout into itself, tints its title with a
 * two-color gradient, and lets callers show or hide a discount badge. All three constructors call
 * initView, so binding is set before setDiscount can be used.
 */
package com.solbeno.goodnovel.view.mine;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ViewMineSubscriptionv2LayoutBinding;
import com.solbeno.goodnovel.utils.TextViewUtils;

public class SubscriptionV2 extends RelativeLayout {

    private ViewMineSubscriptionv2LayoutBinding binding;
    private Context context;

    public SubscriptionV2(Context context) {
        super(context);
        initView(context);
    }

    public SubscriptionV2(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public SubscriptionV2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public void initView(Context context) {
        this.context = context;
        // Gives the view full width and wrap-content height when it is created in code.
        setLayoutParams(new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT));
        // attachToRoot true makes the inflated layout a child of this view.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_mine_subscriptionv2_layout, this, true);
        TextViewUtils.setTextViewColorGradient(binding.tvTitle, 0xffebcdbf, 0xfffd9e76);
    }

    public void setDiscount(int discount) {
        // Zero or negative hides the badge; for example 20 passes "20%" as the format argument to
        // str_discount_label.
        if (discount > 0) {
            binding.layoutDisc.setVisibility(VISIBLE);
            String content = String.format(getContext().getString(R.string.str_discount_label), discount + "%");
            if (!TextUtils.isEmpty(content)) {
                binding.tvDisc.setText(content);
            }
        } else {
            binding.layoutDisc.setVisibility(GONE);
        }
    }


}
