/*
 * Data binding for the bookmark content item that only looks up views and binds no variables. The
 * static table gives each view id a slot in a seven-slot array that mapBindings fills from the
 * root. The private constructor casts those slots into the typed view fields of the base binding.
 * The dirty flag marks a pending bind, and executeBindings only clears it.
 */
package com.solbeno.goodnovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

/**
 * Binding for the bookmark content item (same views as the layout-ldrtl variant). It keeps no variable and only resolves
 * views.
 */
public class FragmentBookMarkItemContentBindingImpl extends FragmentBookMarkItemContentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 6 belong to the listed ids; slot 0 is the root SwipeItemLayout, which gets no
        // id entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.reDelete, 1);
        sViewsWithIds.put(R.id.ivDelete, 2);
        sViewsWithIds.put(R.id.content_layout, 3);
        sViewsWithIds.put(R.id.icon_bookmark, 4);
        sViewsWithIds.put(R.id.content, 5);
        sViewsWithIds.put(R.id.img_line, 6);
    }

    public FragmentBookMarkItemContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the slot count: the root in slot 0 plus the six ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentBookMarkItemContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast slot must match its id in sViewsWithIds, for example bindings[5] is the
        // content TextView. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.solbeno.goodnovel.view.swipe.SwipeItemLayout) bindings[0]
            );
        this.swipeItemLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One flag bit is enough because the binding has no variables and only needs a
                // full rebind.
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing to bind, this only clears the flag, so hasPendingBindings then returns
            // false.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
