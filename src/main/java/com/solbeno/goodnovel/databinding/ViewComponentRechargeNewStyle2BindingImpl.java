/*
 * Concrete binding for view_component_recharge_new_style2 that finds the layout's views and hands
 * them to the abstract parent; it binds no variables and observes no fields. The public
 * constructor runs mapBindings over the root views to fill a 12-slot array, using sViewsWithIds to
 * place each view that has an id. The private constructor then casts the slots into the parent's
 * fields. Dirty flags, read and written under synchronized(this), drive the rebind cycle:
 * invalidateAll sets a flag and requests a rebind, and executeBindings only clears it.
 */
package com.solbeno.goodnovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solbeno.goodnovel.R;

public class ViewComponentRechargeNewStyle2BindingImpl extends ViewComponentRechargeNewStyle2Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. For example, R.id.img_corner_marker
        // goes to slot 11, which the private constructor passes as imgCornerMarker; slot 0 is left
        // for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rel_all, 1);
        sViewsWithIds.put(R.id.tv_bonus_percent, 2);
        sViewsWithIds.put(R.id.lottie_animationView_time, 3);
        sViewsWithIds.put(R.id.recharge_countdown_tips, 4);
        sViewsWithIds.put(R.id.rel_center, 5);
        sViewsWithIds.put(R.id.img_total_bonus, 6);
        sViewsWithIds.put(R.id.tv_total_bonus, 7);
        sViewsWithIds.put(R.id.tv_coins, 8);
        sViewsWithIds.put(R.id.tv_bonus, 9);
        sViewsWithIds.put(R.id.tv_price, 10);
        sViewsWithIds.put(R.id.img_corner_marker, 11);
    }
    @NonNull
    private final android.widget.FrameLayout rootFrameLayout;

    public ViewComponentRechargeNewStyle2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 12 is the slot count, slot 0 for the root FrameLayout plus slots 1 to 11 from
        // sViewsWithIds. sIncludes is null, so no included layouts are mapped.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 12, sIncludes, sViewsWithIds));
    }
    private ViewComponentRechargeNewStyle2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // A local field count of 0 matches onFieldChange, which never reports a change.
        super(bindingComponent, roots[0], 0
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (com.solbeno.goodnovel.view.RechargeCountDownView) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (com.solbeno.goodnovel.view.SuperButton) bindings[10]
            , (android.widget.TextView) bindings[7]
            );
        // The root FrameLayout is held privately, since the parent exposes no field for it. Its
        // tag is reset to null once mapping is done.
        this.rootFrameLayout = (android.widget.FrameLayout) bindings[0];
        this.rootFrameLayout.setTag(null);
        setRootTag(roots);
        // Runs last, so the first rebind is requested only after every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with a single bit; any nonzero value counts
                // as pending in hasPendingBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any variableId and stores nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, executing only clears the flags, so hasPendingBindings returns
            // false afterwards until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
