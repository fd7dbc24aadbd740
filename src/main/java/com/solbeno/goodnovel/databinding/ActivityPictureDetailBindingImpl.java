/*
 * Concrete binding for the picture-detail layout. A static table maps each view id to a slot, and
 * the public constructor has mapBindings fill a 15-slot array from the inflated tree. The private
 * constructor then casts those slots into the parent's view fields. A dirty-flag word controls
 * rebinding: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it,
 * each under the instance lock. No observable fields are tracked, so within this class only
 * invalidateAll marks the binding dirty.
 */
package com.solbeno.goodnovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solbeno.goodnovel.R;

public class ActivityPictureDetailBindingImpl extends ActivityPictureDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.viewpager, 1);
        sViewsWithIds.put(R.id.tv_index, 2);
        sViewsWithIds.put(R.id.mask_bg, 3);
        sViewsWithIds.put(R.id.layout_content, 4);
        sViewsWithIds.put(R.id.avatar, 5);
        sViewsWithIds.put(R.id.tv_name, 6);
        sViewsWithIds.put(R.id.lookStatus, 7);
        sViewsWithIds.put(R.id.content_layout, 8);
        sViewsWithIds.put(R.id.tv_content, 9);
        sViewsWithIds.put(R.id.divider_line, 10);
        sViewsWithIds.put(R.id.tv_like_layout, 11);
        sViewsWithIds.put(R.id.tv_like, 12);
        sViewsWithIds.put(R.id.tv_empty, 13);
        sViewsWithIds.put(R.id.tv_share, 14);
    }

    public ActivityPictureDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and places each view whose id appears in sViewsWithIds
        // at its slot. A tree lacking one of these ids would leave that slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityPictureDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields. Each cast must match the view class in the
        // layout, or a ClassCastException is thrown here. For example, R.id.avatar maps to slot 5,
        // so bindings[5] becomes the avatar field.
        super(bindingComponent, root, 0
            , (com.solbeno.goodnovel.view.AdapterImageView) bindings[5]
            , (com.solbeno.goodnovel.view.common.NRScrollView) bindings[8]
            , (android.view.View) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (com.solbeno.goodnovel.view.PhotoViewPager) bindings[1]
            );
        // Slot 0 is the root and is stored as mainLayout. Its tag is cleared, and setRootTag then
        // records this binding on the root so a later bind on the same view can find it.
        this.mainLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so one executeBindings pass runs before
        // the first frame.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 20 is accepted. Any other id returns false with no state change, and a value of
        // the wrong type fails the cast.
        if (20 == variableId) {
            setFollowViewModel((com.solbeno.goodnovel.viewmodels.CommunityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFollowViewModel(@Nullable com.solbeno.goodnovel.viewmodels.CommunityViewModel FollowViewModel) {
        this.mFollowViewModel = FollowViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed inside one lock. A concurrent invalidateAll therefore
        // either lands before the copy or leaves a fresh nonzero value for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
