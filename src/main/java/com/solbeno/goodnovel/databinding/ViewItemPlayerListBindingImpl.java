/*
 * Binds a Chapter to a chapter row. setModel stores the chapter, raises dirty bit 0x1 and queues a
 * pass, and executeBindings then copies the chapter name into tvChapterName. Bit 0x2 forces a full
 * rebind, and any bit set makes hasPendingBindings true. All access to mDirtyFlags happens under
 * the instance lock, so a bit set during a pass is kept for the next pass.
 */
package com.solbeno.goodnovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solbeno.goodnovel.R;

public class ViewItemPlayerListBindingImpl extends ViewItemPlayerListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // No entry exists for slot 1. mapBindings fills that slot with tvChapterName by its
        // binding tag, and slot 0 holds the root LinearLayout.
        sViewsWithIds.put(R.id.ivPlaying, 2);
        sViewsWithIds.put(R.id.tvLocked, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewItemPlayerListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewItemPlayerListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // tvChapterName was located by its tag, so the tag is cleared once mapping has finished
        // with it, just as the root's tag is.
        this.tvChapterName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit and is kept apart from the model bit 0x1, so
                // executeBindings' mask 0x3 catches either one.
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
        // 17 is the generated id of the "model" variable
        if (17 == variableId) {
            setModel((com.solbeno.goodnovel.db.entity.Chapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.solbeno.goodnovel.db.entity.Chapter Model) {
        this.mModel = Model;
        synchronized(this) {
            // OR keeps a full-rebind bit that is still pending. For example, right after
            // construction the flags are 0x2; setModel makes them 0x3, and a single pass handles
            // both.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of the bindable model property (id 17) that it changed, before the pass
        // is queued.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelChapterName = null;
        com.solbeno.goodnovel.db.entity.Chapter model = mModel;

        // Either bit can leave the text stale. A null model leaves modelChapterName null, so the
        // TextView gets null text instead of keeping the name from its previous row.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.chapterName
                    modelChapterName = model.getChapterName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChapterName, modelChapterName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end
    */
}
