/*
 * Holds the concrete binding for the create-chapter layout. It finds eleven views by slot, passes
 * them to the abstract parent, and tracks pending work in a dirty-flag word guarded by the
 * instance lock. The public constructor runs mapBindings with the static id-to-slot table, and the
 * private constructor casts each slot to its view type. invalidateAll sets the flags and requests
 * a rebind, executeBindings clears them, and hasPendingBindings reports whether any remain.
 */
package com.solbeno.goodnovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityCreateChapterBindingImpl extends ActivityCreateChapterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll replaces the value.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 holds the root and is not
        // listed, so ten ids plus the root fill the 11 slots requested below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.solbeno.goodnovel.R.id.reLeft, 1);
        sViewsWithIds.put(com.solbeno.goodnovel.R.id.ivLeft, 2);
        sViewsWithIds.put(com.solbeno.goodnovel.R.id.tvCenter, 3);
        sViewsWithIds.put(com.solbeno.goodnovel.R.id.setting, 4);
        sViewsWithIds.put(com.solbeno.goodnovel.R.id.next, 5);
        sViewsWithIds.put(com.solbeno.goodnovel.R.id.toolbarLine, 6);
        sViewsWithIds.put(com.solbeno.goodnovel.R.id.chapterName, 7);
        sViewsWithIds.put(com.solbeno.goodnovel.R.id.scrollView, 8);
        sViewsWithIds.put(com.solbeno.goodnovel.R.id.content, 9);
        sViewsWithIds.put(com.solbeno.goodnovel.R.id.input_count, 10);
    }
    public ActivityCreateChapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityCreateChapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed local fields; each cast slot must match the table above, for example
        // chapterName comes from slot 7 because R.id.chapterName was put at 7.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (com.solbeno.goodnovel.view.SuperButton) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ScrollView) bindings[8]
            , (com.solbeno.goodnovel.view.SuperButton) bindings[4]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the root tag that mapBindings used to recognise the layout, then records this
        // binding on the root so it can be found from the view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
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
        // Any id other than this one returns false, which tells the caller that this layout has no
        // such variable.
        if (64 == variableId) {
            setCreateChapterViewModel((com.solbeno.goodnovel.viewmodels.CreateChapterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCreateChapterViewModel(@Nullable com.solbeno.goodnovel.viewmodels.CreateChapterViewModel CreateChapterViewModel) {
        // Only stores the reference; no flag is set and no rebind is requested by this call.
        this.mCreateChapterViewModel = CreateChapterViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock makes hasPendingBindings return false
        // afterward.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
