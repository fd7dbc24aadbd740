/*
 * Maps the video-player layout's views into a sixteen-slot array and passes fifteen of them to the
 * ActivityVideoPlayerBinding constructor. The root ConstraintLayout from slot 0 is kept in the
 * private mboundView0 field, because the superclass exposes no root field. The constructor clears
 * the root's tag, attaches this binding with setRootTag, and calls invalidateAll to set a dirty
 * bit and schedule a rebind. executeBindings only clears the bits, and the view model setter
 * stores the reference without marking anything dirty.
 */
package com.solbeno.goodnovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynonor.player.viewmodels.VideoPlayerViewModel;

import com.solbeno.goodnovel.R;

public class ActivityVideoPlayerBindingImpl extends ActivityVideoPlayerBinding {

    /**
     * The layout has no included sub-layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Assigns slots 1 to 15 in the order the ids are listed, with slot 0 reserved for the root,
     * hence the size 16 passed to mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.parentLayout, 1);
        sViewsWithIds.put(R.id.viewPager, 2);
        sViewsWithIds.put(R.id.bannerAd, 3);
        sViewsWithIds.put(R.id.statusView, 4);
        sViewsWithIds.put(R.id.errorBack, 5);
        sViewsWithIds.put(R.id.errorRoot, 6);
        sViewsWithIds.put(R.id.errorIcon, 7);
        sViewsWithIds.put(R.id.errorDes, 8);
        sViewsWithIds.put(R.id.errorBtn, 9);
        sViewsWithIds.put(R.id.swipe, 10);
        sViewsWithIds.put(R.id.swipeTips, 11);
        sViewsWithIds.put(R.id.mNewProcessView, 12);
        sViewsWithIds.put(R.id.loading, 13);
        sViewsWithIds.put(R.id.pipViewLayout, 14);
        sViewsWithIds.put(R.id.tvPipDesc, 15);
    }
    /**
     * The root view from slot 0, kept privately because no superclass field receives it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts fully dirty with every bit of -1L set. The constructor's call to invalidateAll
     * replaces this with 0x2L.
     */
    private long mDirtyFlags = -1L;

    public ActivityVideoPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // For example, R.id.loading is mapped to slot 13, so bindings[13] is cast to
        // LottieAnimationView and becomes the loading field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityVideoPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, so slots are consumed out of sequence.
        // bannerAd takes slot 3 first, and viewPager takes slot 2 last. Passing 0 local fields
        // means onFieldChange never has observables to report.
        super(bindingComponent, root, 0
            , (com.cynonor.player.widget.VideoBottomAdContainer) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (com.airbnb.lottie.LottieAnimationView) bindings[13]
            , (com.cynonor.player.widget.UnLockNewProcessView) bindings[12]
            , (com.solbeno.goodnovel.view.ViewPager2Layout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            );
        // Only the root is read from slot 0. It is stored here instead of being passed up.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's existing tag is cleared before setRootTag records this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock is shared with hasPendingBindings and executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work for any nonzero bit, until executeBindings stores 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only variable id 90 is routed to the view-model setter. Every other id returns false
            // and changes nothing.
            if (90 == variableId) {
                setVideoPlayerViewModel((VideoPlayerViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setVideoPlayerViewModel(@Nullable VideoPlayerViewModel VideoPlayerViewModel) {
        // Only assigns the field. No dirty bit or rebind follows, so views are not refreshed by
        // this call.
        this.mVideoPlayerViewModel = VideoPlayerViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears the pending bits under the lock. No view property is written here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
