/*
 * Concrete binding for dialog_topic_recommend that locates the layout's views and tracks whether a
 * rebind is pending. The constructor first has mapBindings walk the inflated tree into a 12-slot
 * array. The root goes to index 0, and sViewsWithIds places each listed id at its index. The
 * constructor then hands those slots to the abstract parent in the parent's parameter order.
 * Pending state lives in mDirtyFlags, guarded by this object's monitor: invalidateAll sets it,
 * hasPendingBindings tests it, and executeBindings clears it without writing to any view.
 */
package com.solbeno.goodnovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

/**
 * Binding with no variables. executeBindings only resets the dirty flags.
 */
public class DialogTopicRecommendBindingImpl extends DialogTopicRecommendBinding  {

    /**
     * No included layouts, so mapBindings has no include slots to fill.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Index 0 is left for the root, and the ids take slots 1 to 11. For example,
        // R.id.tvTrBtnText maps to 4, so bindings[4] becomes the tvTrBtnText field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bannerTop, 1);
        sViewsWithIds.put(R.id.consLayout, 2);
        sViewsWithIds.put(R.id.cardArContent, 3);
        sViewsWithIds.put(R.id.tvTrBtnText, 4);
        sViewsWithIds.put(R.id.ivTrTopicIcon, 5);
        sViewsWithIds.put(R.id.tvTrTitle, 6);
        sViewsWithIds.put(R.id.tvTrGenre, 7);
        sViewsWithIds.put(R.id.ivTrClose, 8);
        sViewsWithIds.put(R.id.tvTrBookTitle, 9);
        sViewsWithIds.put(R.id.consLayoutAll, 10);
        sViewsWithIds.put(R.id.viewTrGenreLine, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogTopicRecommendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array size: the root plus the eleven mapped ids. A slot index of 12 or more in
        // sViewsWithIds would not fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogTopicRecommendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, so the indices jump: cardArContent is
        // bindings[3] while consLayout is bindings[2]. The 0 means no observable fields are
        // tracked.
        super(bindingComponent, root, 0
            , (com.to.aboomy.pager2banner.Banner) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[11]
            );
        // The root is cast to ConstraintLayout, so a hierarchy with another root type fails here
        // with a ClassCastException.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag, which mapBindings has already read while building the
        // array.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so the first pending execution runs
        // executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L replaces whatever was there, including the all-ones initial value. Any
                // non-zero value reads as pending.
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
            // Returns true for any variableId without storing anything.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields registered, a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The read and the reset happen under the same lock as invalidateAll. A flag set after
            // the reset therefore stays pending for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
