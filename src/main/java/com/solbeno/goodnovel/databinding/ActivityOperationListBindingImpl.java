/*
 * Concrete binding for the operation list layout. mapBindings fills a 21-slot array in one pass
 * over the inflated hierarchy, and the private constructor casts each slot into the superclass's
 * positional arguments. The root RelativeLayout in slot 0 becomes rootLayout itself rather than a
 * private field. No view is driven from the view model, because executeBindings only clears the
 * dirty flags that invalidateAll set.
 */
package com.solbeno.goodnovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solbeno.goodnovel.R;

import com.solbeno.goodnovel.viewmodels.newshelf.OperationListViewModel;

public class ActivityOperationListBindingImpl extends ActivityOperationListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Twenty ids map to slots 1 to 20, and slot 0 is kept for the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nsv, 1);
        sViewsWithIds.put(R.id.bg, 2);
        sViewsWithIds.put(R.id.palette_bg, 3);
        sViewsWithIds.put(R.id.trans_bg, 4);
        sViewsWithIds.put(R.id.rl_header_view, 5);
        sViewsWithIds.put(R.id.tv_hint_first, 6);
        sViewsWithIds.put(R.id.tv_hint_second, 7);
        sViewsWithIds.put(R.id.fl_back, 8);
        sViewsWithIds.put(R.id.rv_operation_list, 9);
        sViewsWithIds.put(R.id.nsp_operation_page, 10);
        sViewsWithIds.put(R.id.shadow_root_operation_star, 11);
        sViewsWithIds.put(R.id.root_operation_star, 12);
        sViewsWithIds.put(R.id.iv_operation_star, 13);
        sViewsWithIds.put(R.id.tv_operation_star, 14);
        sViewsWithIds.put(R.id.shadow_root_operation_up, 15);
        sViewsWithIds.put(R.id.root_operation_up, 16);
        sViewsWithIds.put(R.id.root_operation_continue_bg, 17);
        sViewsWithIds.put(R.id.root_operation_continue, 18);
        sViewsWithIds.put(R.id.tv_operation_continue, 19);
        sViewsWithIds.put(R.id.operation_status, 20);
    }

    public ActivityOperationListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array length 21 is one more than the highest slot, 20. Adding an id to sViewsWithIds
        // means raising this count too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityOperationListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the actual widget class in the layout. For example, slot 8 must be
        // a FrameLayout and slot 10 an NSHViewPager, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[13]
            , (com.solbeno.goodnovel.ui.home.newshelf.widget.NSHViewPager) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (com.solbeno.goodnovel.view.StatusView) bindings[20]
            , (android.view.View) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.view.View) bindings[17]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.lihang.ShadowLayout) bindings[11]
            , (com.lihang.ShadowLayout) bindings[15]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[14]
            );
        // Clears the root's tag before setRootTag stores this binding on the root, so a later bind
        // on the same view can find it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a nonzero value so hasPendingBindings reports true until the next
                // executeBindings resets it to 0.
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
        // Only id 51 goes to the view-model setter. Every other id leaves the binding unchanged
        // and returns false.
        if (51 == variableId) {
            setOperationListViewModel((OperationListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOperationListViewModel(@Nullable OperationListViewModel OperationListViewModel) {
        this.mOperationListViewModel = OperationListViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given a local field count of 0, so no observable field is registered
        // and this never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the flags and writes nothing into any view.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
