/*
 * Fills the contest info card from an ActivityInfo: the title view shows getActivityName and the
 * money view shows getMaxAwardAmountDisplay. The cover, status, avatar row and description are
 * only located by id. setModel and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings later swaps the flags out under the lock. When either bit is set, it reads both
 * getters and writes both texts in one pass. A null model sets both texts to null.
 */
package com.solbeno.goodnovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

public class ViewItemContestInfoBindingImpl extends ViewItemContestInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivContestCover, 3);
        sViewsWithIds.put(R.id.tv_status, 4);
        sViewsWithIds.put(R.id.llAvatars, 5);
        // Slots 3 to 6 are found by id. Slots 0 to 2, the root, the title and the money view, are
        // found by binding tags.
        sViewsWithIds.put(R.id.tvDesc, 6);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewItemContestInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 root, 1 title, 2 money, 3 cover, 4 status, 5 avatars, 6 description.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ViewItemContestInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots follow the base constructor's parameter order, not index order: slot 1 becomes
        // tvContestTitle and slot 2 becomes tvMoney.
        super(bindingComponent, root, 0
            , (com.solbeno.goodnovel.view.RoundRadiusView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and the two views that executeBindings writes had binding tags, and those
        // tags are cleared here.
        this.tvContestTitle.setTag(null);
        this.tvMoney.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit. Together with the model bit 0x1, it forms the
                // 0x3 mask tested in executeBindings.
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
        // Only id 17 is accepted. A non-null value of another type makes the cast throw
        // ClassCastException.
        if (17 == variableId) {
            setModel((com.solbeno.goodnovel.model.ActivityInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.solbeno.goodnovel.model.ActivityInfo Model) {
        this.mModel = Model;
        synchronized(this) {
            // ORing keeps a pending 0x2. For example, invalidateAll followed by setModel leaves
            // 0x3, which still produces one bind.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 17 before the rebind is queued.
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
            // Zeroing the flags under the same lock means a setModel that runs during this bind
            // sets a new bit and triggers another pass.
            mDirtyFlags = 0;
        }
        java.lang.String modelActivityName = null;
        java.lang.String modelMaxAwardAmountDisplay = null;
        com.solbeno.goodnovel.model.ActivityInfo Model = mModel;

        // Both getters are read only on this pass. Later changes inside the same ActivityInfo
        // appear only after setModel or invalidateAll, because onFieldChange always returns false.
        if ((dirtyFlags & 0x3L) != 0) {
                if (Model != null) {
                    // read model.activityName
                    modelActivityName = Model.getActivityName();
                    // read model.maxAwardAmountDisplay
                    modelMaxAwardAmountDisplay = Model.getMaxAwardAmountDisplay();
                }
        }
        // Example: with flags 0x1 and a null model, both texts are set to null, which clears what
        // they showed before.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContestTitle, modelActivityName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoney, modelMaxAwardAmountDisplay);
        }
    }
}
