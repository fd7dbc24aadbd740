/*
 * Writes a CommonSimpleSelectBean into the row: its content goes to tvContent and its checked
 * state picks the visibility of ivSelected. setModel, or setVariable with id 17, stores the model,
 * sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings
 * snapshots and clears the bits under the lock and rewrites both views when either bit is set. For
 * example, a model with checked true makes ivSelected VISIBLE, while a null model leaves the text
 * null and the image GONE.
 */
package com.solbeno.goodnovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewItemCommonSelectBindingImpl extends ViewItemCommonSelectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both maps are null, so all three views are found by the tags the layout gives them.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewItemCommonSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, indices 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewItemCommonSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the image, slot 1 the text and slot 0 the root ConstraintLayout.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.ivSelected.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is covered by the 0x3 mask in executeBindings, so a full invalidation
                // rewrites both views even when the model is unchanged.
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
        // Only id 17 is handled. Any other id returns false, so the caller knows the variable was
        // not taken.
        if (17 == variableId) {
            setModel((com.solbeno.goodnovel.model.CommonSimpleSelectBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.solbeno.goodnovel.model.CommonSimpleSelectBean Model) {
        this.mModel = Model;
        synchronized(this) {
            // The field is assigned before the bit is set, so the pass that sees the bit also sees
            // the new model.
            mDirtyFlags |= 0x1L;
        }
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
        java.lang.String modelContent = null;
        boolean modelIsChecked = false;
        int ivSelectedAndroidVisibilityMboundView0 = 0;
        // mModel is read once into a local, so the whole pass uses the same object.
        com.solbeno.goodnovel.model.CommonSimpleSelectBean model = mModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the defaults stay: the text is null and checked is false,
                // which later yields GONE.
                if (model != null) {
                    // read model.content
                    modelContent = model.getContent();
                    // read model.checked
                    modelIsChecked = model.isChecked();
                }
            // Records in the local copy which visibility branch was taken: bit 0x8 for checked,
            // 0x4 for not checked.
            if((dirtyFlags & 0x3L) != 0) {
                if(modelIsChecked) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read model.checked ? View.VISIBLE : View.GONE
                ivSelectedAndroidVisibilityMboundView0 = ((modelIsChecked) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The views are written only when the model bit or the invalidate bit was set.
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivSelected.setVisibility(ivSelectedAndroidVisibilityMboundView0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, modelContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
        flag 2 (0x4L): model.checked ? View.VISIBLE : View.GONE
        flag 3 (0x8L): model.checked ? View.VISIBLE : View.GONE
    flag mapping end*/
}
