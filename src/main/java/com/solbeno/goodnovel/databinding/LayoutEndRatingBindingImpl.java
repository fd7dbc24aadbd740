/*
 * Concrete binding for layout_end_rating that locates all 24 of its views through mapBindings and
 * tracks only whether a rebind is pending, since the layout binds no variables. The static table
 * gives each id-bearing view a slot from 1 to 23, and slot 0 is the root FrameLayout, which is
 * held privately. The private constructor casts each slot and passes it to the parent in that
 * class's parameter order. The flags start all set, drop to 1 when the constructor calls
 * invalidateAll, and reach 0 after executeBindings, which writes nothing to the views.
 */
package com.solbeno.goodnovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

public class LayoutEndRatingBindingImpl extends LayoutEndRatingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers are the indices mapBindings writes into; R.id.beInterested, for instance,
        // lands in slot 23.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rootEndRating, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.desc, 3);
        sViewsWithIds.put(R.id.centerLayout, 4);
        sViewsWithIds.put(R.id.emojiLayout, 5);
        sViewsWithIds.put(R.id.emoji1, 6);
        sViewsWithIds.put(R.id.emoji11, 7);
        sViewsWithIds.put(R.id.emoji2, 8);
        sViewsWithIds.put(R.id.emoji22, 9);
        sViewsWithIds.put(R.id.emoji3, 10);
        sViewsWithIds.put(R.id.emoji33, 11);
        sViewsWithIds.put(R.id.emoji4, 12);
        sViewsWithIds.put(R.id.emoji44, 13);
        sViewsWithIds.put(R.id.emoji5, 14);
        sViewsWithIds.put(R.id.emoji55, 15);
        sViewsWithIds.put(R.id.starLayout, 16);
        sViewsWithIds.put(R.id.star1, 17);
        sViewsWithIds.put(R.id.star2, 18);
        sViewsWithIds.put(R.id.star3, 19);
        sViewsWithIds.put(R.id.star4, 20);
        sViewsWithIds.put(R.id.star5, 21);
        sViewsWithIds.put(R.id.notInterested, 22);
        sViewsWithIds.put(R.id.beInterested, 23);
    }
    /**
     * The root is slot 0 and is not in the id table; mapBindings places it, and it is not exposed
     * as a public field.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public LayoutEndRatingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 covers slots 0 through 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private LayoutEndRatingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 23 (beInterested) is passed first and slot 2 (title) last, matching the parent's
        // alphabetical parameter list rather than slot order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[23]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (com.airbnb.lottie.LottieAnimationView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (com.airbnb.lottie.LottieAnimationView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (com.airbnb.lottie.LottieAnimationView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (com.airbnb.lottie.LottieAnimationView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag after mapping; setRootTag then stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with bit 0 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Shares this lock with hasPendingBindings and executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings first runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so no change is ever reported.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resets the flags only; no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
