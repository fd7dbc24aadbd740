/*
 * Concrete binding for the landscape player layout, built from a single root view. mapBindings
 * walks that view tree and fills an 18-slot array using the id table below. The private
 * constructor passes the slots to the parent's fields, with slot 0 being the ExoProgressLayout
 * root. There are no variables or expressions, so mDirtyFlags only tracks whether a rebind is
 * pending between invalidateAll and executeBindings.
 */
package com.solbeno.goodnovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solbeno.goodnovel.R;

public class LayoutLandExoRootBindingImpl extends LayoutLandExoRootBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 1 through 17. For example, R.id.landProgress goes to 16, which the
        // constructor casts to ExoProgressView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.landEpisodeLayout, 1);
        sViewsWithIds.put(R.id.landCollectLl, 2);
        sViewsWithIds.put(R.id.ivCollected, 3);
        sViewsWithIds.put(R.id.tvCollected, 4);
        sViewsWithIds.put(R.id.landLikeLl, 5);
        sViewsWithIds.put(R.id.ivLike, 6);
        sViewsWithIds.put(R.id.tvLike, 7);
        sViewsWithIds.put(R.id.landEpisodeLl, 8);
        sViewsWithIds.put(R.id.llLandEpisodeContainer, 9);
        sViewsWithIds.put(R.id.curLandEpisode, 10);
        sViewsWithIds.put(R.id.landEpisodeLine, 11);
        sViewsWithIds.put(R.id.totalLandEpisode, 12);
        sViewsWithIds.put(R.id.landImgRightArrow, 13);
        sViewsWithIds.put(R.id.landPlayResolution, 14);
        sViewsWithIds.put(R.id.landPlaySpeed, 15);
        sViewsWithIds.put(R.id.landProgress, 16);
        sViewsWithIds.put(R.id.landLoadingBar, 17);
    }

    public LayoutLandExoRootBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 18 is the root slot plus the 17 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private LayoutLandExoRootBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (com.cynonor.player.widget.exoprogress.ExoProgressLayout) bindings[0]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[5]
            , (com.cynonor.player.widget.DouyinLoadingBarView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (com.cynonor.player.widget.exoprogress.ExoProgressView) bindings[16]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the root's tag after mapping has read it. setRootTag then stores this binding on
        // the root, so later bind calls on the same view find it.
        this.landExoRoot.setTag(null);
        setRootTag(root);
        // Leaves the flag at 1 so that one executeBindings pass is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every access to the long mDirtyFlags is locked on this object, matching
        // hasPendingBindings and executeBindings.
        synchronized(this) {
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no field change needs handling.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding step, since no view depends on data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
