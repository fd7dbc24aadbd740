/*
 * Adapter base that fades items in with an alpha animation when they attach at a position beyond
 * the furthest one animated so far, and clears that animation on detach.
 */
package com.solbeno.goodnovel.base;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbeno.goodnovel.R;

/**
 * 入场动画
 *
 */
public abstract class BaseRecyclerAnimAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * High-water mark of animated positions; only greater positions animate, so position 0 does
     * not.
     */
    protected int lastPosition = 0;

    /**
     * Resetting to 0 lets items above position 0 animate again, e.g. after the data is replaced.
     */
    public void setResetAnim() {
        lastPosition = 0;
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // A view that already carries an animation is left alone.
        if (holder.itemView.getAnimation() == null) {
            setAnimation(holder.itemView, holder.getAdapterPosition());
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // The animation is cleared so a recycled view can animate again, though only at a position
        // past lastPosition.
        if (holder.itemView.getAnimation() != null) {
            holder.itemView.clearAnimation();
            holder.itemView.setAnimation(null);
        }
    }

    private void setAnimation(View viewToAnimate, int position) {
        // If the bound view wasn't previously displayed on screen, it's animated
        if (position > lastPosition) {
            Animation animation = AnimationUtils.loadAnimation(viewToAnimate.getContext(), R.anim.anim_in_alpha);
            if (viewToAnimate.getAnimation() == null) {
                viewToAnimate.startAnimation(animation);
                lastPosition = position;
            }
        }
    }
}
