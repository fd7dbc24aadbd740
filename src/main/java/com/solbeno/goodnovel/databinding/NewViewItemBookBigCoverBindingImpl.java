/*
 * Binds the big-cover layout, which declares no variables. The constructor resolves the views into
 * an array and hands five of them to the superclass. The rebind cycle tracks a single dirty bit:
 * invalidateAll sets it and schedules a rebind, and executeBindings clears it without updating any
 * view.
 */
package com.solbeno.goodnovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

public class NewViewItemBookBigCoverBindingImpl extends NewViewItemBookBigCoverBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array, with slot 0 reserved for the root. For
        // example, store_tv_name goes to slot 3, so the constructor passes bindings[3] as the
        // storeTvName argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.store_blur_bg, 1);
        sViewsWithIds.put(R.id.store_big_cover, 2);
        sViewsWithIds.put(R.id.store_tv_name, 3);
        sViewsWithIds.put(R.id.store_tv_author, 4);
        sViewsWithIds.put(R.id.store_tv_des, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public NewViewItemBookBigCoverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] views) {
        // Asks for six slots, one for the root plus the five listed ids, and views[0] becomes the
        // binding root.
        this(bindingComponent, views, mapBindings(bindingComponent, views, 6, sIncludes, sViewsWithIds));
    }
    private NewViewItemBookBigCoverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        super(bindingComponent, views[0], 0
            , (com.solbeno.goodnovel.view.BookImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag after mapping, and setRootTag then records this binding on the
        // given root views.
        this.mboundView0.setTag(null);
        setRootTag(views);
        // Replaces the all-ones initial flags with bit 0 and schedules a rebind, so
        // hasPendingBindings stays true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, so a plain assignment drops nothing that an OR would
                // keep.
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
        // Reports success for any variable id and stores nothing, because the layout declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so a change never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reads and resets the flags under the same lock as invalidateAll, so a bit set after
            // this point survives for the next pass.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
