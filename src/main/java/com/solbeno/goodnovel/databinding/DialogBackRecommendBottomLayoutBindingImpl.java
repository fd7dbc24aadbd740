/*
 * Fills the back-recommend bottom binding from a ten-entry slot array built by mapBindings, then
 * tracks rebinds with one dirty-flag word. The constructor keeps the root ConstraintLayout, clears
 * its tag, attaches this binding to root and calls invalidateAll, which sets the flag and requests
 * a rebind. executeBindings only clears the flag, because no view value is computed from data
 * here.
 */
package com.solbeno.goodnovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solbeno.goodnovel.R;

public class DialogBackRecommendBottomLayoutBindingImpl extends DialogBackRecommendBottomLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Resource ids with underscores, such as R.id.img_close, feed the camel-case fields; slot
        // 0 is the root, so the nine ids take slots 1 to 9 and the array has 10 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_close, 1);
        sViewsWithIds.put(R.id.container_bottom, 2);
        sViewsWithIds.put(R.id.discreteScrollView, 3);
        sViewsWithIds.put(R.id.view_width, 4);
        sViewsWithIds.put(R.id.book_name, 5);
        sViewsWithIds.put(R.id.label_flow, 6);
        sViewsWithIds.put(R.id.book_intro, 7);
        sViewsWithIds.put(R.id.ll_Play, 8);
        sViewsWithIds.put(R.id.view_click, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DialogBackRecommendBottomLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogBackRecommendBottomLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // R.id.view_width was put at slot 4, so bindings[4] is cast to View and passed last as
        // viewWidth; R.id.view_click at 9 fills viewClick just before it.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.solbeno.goodnovel.view.discretescrollview.GSDiscreteScrollView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (com.solbeno.goodnovel.view.TipFlowLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag lets setRootTag then mark root with this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used, and any nonzero value means a rebind is pending.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports any variable id as set and keeps nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field was registered, so this never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
    synchronized(this) {
        // Cleared under the lock that invalidateAll also holds, so a concurrent invalidate is not
        // lost midway.
        mDirtyFlags = 0;
    }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
