/*
 * Concrete binding for fragment_video_ad. A static table gives each id-bearing view a slot, and
 * mapBindings fills a slot array from the inflated tree. The private constructor then casts each
 * slot into the parent's fields. Pending work is tracked in a dirty-flag word guarded by the
 * instance lock. The model setter only stores the reference, and executeBindings evaluates no
 * expressions, so a rebind just clears the flags.
 */
package com.solbeno.goodnovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;
import com.cynonor.player.viewmodels.VideoAdViewModel;

public class FragmentVideoAdBindingImpl extends FragmentVideoAdBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, leaving slot 0 for the root view;
        // for example R.id.imgAd maps to 2, so bindings[2] becomes the imgAd field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flAdTitleLayout, 1);
        sViewsWithIds.put(R.id.imgAd, 2);
        sViewsWithIds.put(R.id.tvCountDown, 3);
        sViewsWithIds.put(R.id.imgClose, 4);
        sViewsWithIds.put(R.id.adContentLayout, 5);
        sViewsWithIds.put(R.id.adScroll, 6);
        sViewsWithIds.put(R.id.tvAdLoading, 7);
        sViewsWithIds.put(R.id.tvNoAd, 8);
    }

    public FragmentVideoAdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 9 slots: the root at 0 plus the eight table ids at 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentVideoAdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields, which is why onFieldChange has nothing to handle.
        // Arguments follow the parent's parameter order rather than slot order: adContentLayout
        // comes from slot 5, and slot 0, the root ConstraintLayout, becomes llAdLayout.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the root view's layout tag, then setRootTag records this binding on the root, and
        // invalidateAll marks it dirty and requests the first pass.
        this.llAdLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing in the layout reads the model, so a pass only marks the binding clean.
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true until executeBindings
                // zeroes it; the field's initial all-ones value does the same before this first
                // call.
                mDirtyFlags = 0x2L;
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
        // Only id 89 is accepted; any other id returns false and leaves the model untouched.
        if (89 == variableId) {
            setVideoAdViewModel((com.cynonor.player.viewmodels.VideoAdViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVideoAdViewModel(@Nullable com.cynonor.player.viewmodels.VideoAdViewModel VideoAdViewModel) {
        // Stores the reference only: no flag is set and no rebind is requested.
        this.mVideoAdViewModel = VideoAdViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observable local fields there is nothing to react to, so every change report
        // is declined.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
