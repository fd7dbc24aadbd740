/*
 * Concrete binding for item_small_secondary_book. It collects eight views from the top-level
 * views: five are located by binding tags and three by their resource ids. It then clears the tags
 * of the tagged ones, records the roots and requests a first rebind. No variables or observed
 * fields exist, so executeBindings only resets the dirty flags.
 */
package com.solbeno.goodnovel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.BookImageView;

@SuppressWarnings("ALL")
public class ItemSmallSecondaryBookBindingImpl extends ItemSmallSecondaryBookBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps three views by resource id to slots 5, 6 and 7, placed after the tagged views in
        // slots 0 to 4, so mapBindings can find views that carry no binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 5);
        sViewsWithIds.put(R.id.tv_tip, 6);
        sViewsWithIds.put(R.id.eyeNum, 7);
    }
    
    private long mDirtyFlags = -1L;

    public ItemSmallSecondaryBookBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
         // Eight slots in total: five tagged views plus the three listed in sViewsWithIds.
         this(bindingComponent, roots, mapBindings(bindingComponent, roots, 8, sIncludes, sViewsWithIds));
    }
    
    private ItemSmallSecondaryBookBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
         // Slot order: 0 is shadowLayout, 1 signTag, 2 bookName, 3 content, 4 tipLayout, 5 image,
         // 6 tvTip and 7 eyeNum, passed in the order the constructor's parameters expect.
         super(bindingComponent, roots[0], 0, (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[7], (BookImageView) bindings[5], (ShadowLayout) bindings[0], (TextView) bindings[1], (LinearLayout) bindings[4], (TextView) bindings[6]);
         
         // Only the five tagged views have tags to clear; image, tvTip and eyeNum were matched by
         // id and are left untouched.
         this.bookName.setTag(null);
         this.content.setTag(null);
         this.shadowLayout.setTag(null);
         this.signTag.setTag(null);
         this.tipLayout.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Narrows the initial all-bits value to 0x1 under the lock, then asks for a rebind.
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
    public boolean setVariable(int variableId, @Nullable  Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clears the flags under the lock; there is no expression to push into any view.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
