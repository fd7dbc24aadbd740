/*
 * Concrete binding for dialog_episode_list. A static table assigns each of six child ids a slot,
 * and mapBindings fills a seven-slot array from the root. The private constructor passes the slots
 * to the parent's fields in the parent's parameter order. With no variables, binding state is one
 * dirty-flag word that invalidateAll sets, hasPendingBindings reads and executeBindings clears,
 * each under the instance lock.
 */
package com.solbeno.goodnovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

public class DialogEpisodeListBindingImpl extends DialogEpisodeListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so the six children use slots 1 to 6; this is why 7 is passed to
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sbl, 1);
        sViewsWithIds.put(R.id.rootView, 2);
        sViewsWithIds.put(R.id.imgClose, 3);
        sViewsWithIds.put(R.id.listTile, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.episodeListContainer, 6);
    }

    public DialogEpisodeListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogEpisodeListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in slot 0 goes to rootElse, while slot 2, the child with id rootView, goes to
        // rootView; slot 1 is the SwipeBackLayout and slot 6 the list container.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.solbeno.goodnovel.view.swipe.SwipeBackLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // There is no separate root field here, so the root's tag is cleared through rootElse
        // before setRootTag records this binding on the root.
        this.rootElse.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests a rebind, so hasPendingBindings is true until
        // executeBindings runs.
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view receives bound values, so execution only clears the flags.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
