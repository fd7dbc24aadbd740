/*
 * Custom FrameLayout that shows one pay-type option by inflating the black pay-type row into
 * itself through data binding. Each constructor inflates the row first and then sets an
 * ItemClickListener, built with this view and 4, as its own click handler. The public fields hold
 * the shown option and its position, a PayTypeListener given through setListener, the row's layout
 * params captured after inflation, and two paddings of 12 and 15 dp.
 */
package com.solbeno.goodnovel.view.recharge;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ViewUnlockShortSubPayTypeBlackBinding;
import com.solbeno.goodnovel.model.Ptv;

import com.solbeno.goodnovel.utils.DimensionPixelUtil;

import listener.ItemClickListener;
import listener.PayTypeListener;

import app.ContextHolder;

public class UnlockShortSupPayTypeBlackItemView extends FrameLayout {
    public ViewUnlockShortSubPayTypeBlackBinding binding;
    public Ptv payType;
    public int position;
    public PayTypeListener listener;
    public static final int DEFAULT_VALUE = 0;
    public RelativeLayout.LayoutParams payTypeLayoutParams = null;
    /**
     * Field initializers run before the constructor body, and they convert dp to pixels with
     * ContextHolder.context rather than the constructor's context.
     */
    public final int smallPadding = DimensionPixelUtil.dip2px(ContextHolder.context, 12);
    public final int largePadding = DimensionPixelUtil.dip2px(ContextHolder.context, 15);

    public UnlockShortSupPayTypeBlackItemView(Context context) {
        super(context);
        inflateLayout();
        setOnClickListener(new ItemClickListener(this, 4));
    }

    public UnlockShortSupPayTypeBlackItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateLayout();
        setOnClickListener(new ItemClickListener(this, 4));
    }

    public UnlockShortSupPayTypeBlackItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateLayout();
        setOnClickListener(new ItemClickListener(this, 4));
    }


    public final void inflateLayout() {
        // These wrap-content params last only until a parent adds the view with params of its own.
        setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // Because attachToRoot is true, the inflated row becomes a child of this FrameLayout and
        // binding.getRoot() is that child.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.view_unlock_short_sub_pay_type_black,
                this, true);
        // The cast needs payTypeLayout's parent in the row layout to be a RelativeLayout; this is
        // the same params object the view holds, not a copy.
        payTypeLayoutParams = (RelativeLayout.LayoutParams) binding.payTypeLayout.getLayoutParams();
    }


    /**
     * Only stores the listener; this class never invokes it.
     */
    public void setListener(PayTypeListener listener) {
        this.listener = listener;
    }
}
