/*
 * Shows an expired duration-membership card. Construction inflates a data-bound layout into this
 * layout. bindData then copies the membership's name, status name and status message into three
 * text views.
 */
package com.solbeno.goodnovel.view.recharge;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ViewComponentRechargeMembershipExpiredBinding;

public class RechargeMembershipExpiredView extends ConstraintLayout {
    /**
     * Binding of the inflated layout. It is attached to this view, so its children are this view's
     * children.
     */
    public final ViewComponentRechargeMembershipExpiredBinding binding;
    /**
     * The constructors chain down to the three-argument one, passing null attributes and style 0.
     */
    public RechargeMembershipExpiredView(@NonNull Context context) {
        this(context, null);
    }

    public RechargeMembershipExpiredView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RechargeMembershipExpiredView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The card takes full parent width and wraps its content height.
        setLayoutParams(new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_component_recharge_membership_expired, this, true);
    }

    /** Shows the membership's name, its (expired) status and the status message. */
    public void bindData(com.solbeno.goodnovel.model.DurationMemberVo model) {
        // A null model leaves whatever text is already shown.
        if (model == null) {
            return;
        }
        binding.tvMemberStateTitle.setText(model.getDurationMemberName());
        binding.tvMemberStateExpired.setText(model.getDurationMemberStatusName());
        binding.tvMemberStateDesc.setText(model.getDurationMemberStatusMsg());
    }
}
