/*
 * Concrete binding for the info layout. The public constructor asks mapBindings to collect eight
 * views from the root views. The private constructor then casts each slot to its field type,
 * clears the views' tags, tags the roots with this binding and marks it dirty. The class declares
 * no variables or observed fields, so its dirty flag only records whether a rebind is pending, and
 * executeBindings just clears that flag without touching any view.
 */
package com.solbeno.goodnovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewBookDetailFragmentInfoLayoutBindingImpl extends ViewBookDetailFragmentInfoLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts with every bit set, so the binding counts as pending even before invalidateAll first
     * runs. Afterwards 0x1L means one rebind is pending and 0 means nothing is pending.
     */
    private long mDirtyFlags = -1L;

    public ViewBookDetailFragmentInfoLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // With sViewsWithIds null, none of the eight slots is filled by view id; mapBindings finds
        // every view through the tag it carries.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 8, sIncludes, sViewsWithIds));
    }
    private ViewBookDetailFragmentInfoLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slot order differs from field order: tvBookName comes from slot 0, imgTag from slot 1
        // and tvBookStatus from slot 7. These indexes must stay in step with the layout's tagging.
        super(bindingComponent, roots[0], 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[6]
            );
        // Once the views have been mapped, their tags are cleared, which leaves the tag slot free
        // for other code.
        this.imgTag.setTag(null);
        this.tvAge.setTag(null);
        this.tvAuthorName.setTag(null);
        this.tvBookName.setTag(null);
        this.tvBookStatus.setTag(null);
        this.tvLanguage.setTag(null);
        this.tvLine.setTag(null);
        this.tvLine2.setTag(null);
        // Links the root views to this binding so it can be looked up again from them; it runs
        // before invalidateAll schedules the first rebind.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
            // Stores nothing and reports true for every id.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
