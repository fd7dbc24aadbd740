/*
 * Locates the eleven views of a reader comment item and hands them to the base class; no variables
 * are bound, so the single dirty bit only records that a pass is pending. The root FrameLayout
 * (slot 0) and an inner RelativeLayout (slot 1) are found by their tags, which are cleared
 * afterwards. The other nine views come from id entries. Once the constructor's invalidateAll has
 * queued a pass, executeBindings only consumes the flag under the instance lock.
 */
package com.solbeno.goodnovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solbeno.goodnovel.R;

public class ViewItemReaderCommentBindingImpl extends ViewItemReaderCommentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 2 through 10. Slots 0 and 1 are kept for the two layouts found by tag,
        // which gives the array size of 11 used in mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.comment_cover, 2);
        sViewsWithIds.put(R.id.avatar_christmas, 3);
        sViewsWithIds.put(R.id.comment_title, 4);
        sViewsWithIds.put(R.id.commment_time, 5);
        sViewsWithIds.put(R.id.comment_content, 6);
        sViewsWithIds.put(R.id.comment_like, 7);
        sViewsWithIds.put(R.id.comment_like_num, 8);
        sViewsWithIds.put(R.id.comment_icon, 9);
        sViewsWithIds.put(R.id.comment_icon_num, 10);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ViewItemReaderCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 11, sIncludes, sViewsWithIds));
    }
    private ViewItemReaderCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The parameter order differs from the slot order: the avatar from slot 3 comes first and
        // cover from slot 0 comes last. Swapping two casts of the same type would compile but bind
        // the wrong views.
        super(bindingComponent, roots[0], 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (com.solbeno.goodnovel.view.AdapterImageView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[0]
            );
        // super has already assigned cover, so its tag can be cleared now. mboundView1 is assigned
        // on the next line and cleared after that.
        this.cover.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, so assigning it marks everything for the next pass.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Zeroing the flags in the same locked block as the read makes hasPendingBindings false
        // from the start of the pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end
    */
}
