/*
 * Concrete binding for activity_genres_layout. The public constructor walks the root view with
 * mapBindings into a three-slot array, and the private constructor casts those slots into the base
 * view fields, tags the root and schedules a first rebind. The only mutable state is the dirty
 * mask. invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it, each
 * under the instance lock. Storing a model, by setVariable or by the setter, changes only the
 * model field and writes no view.
 */
package com.solbeno.goodnovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

public class ActivityGenresLayoutBindingImpl extends ActivityGenresLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slot 0 holds the root, so the id entries
        // start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleCommonView, 1);
        sViewsWithIds.put(R.id.contentLayout, 2);
    }

    public ActivityGenresLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two ids above. The array is consumed by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityGenresLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order. Slot 2 goes to contentLayout, slot 0 (the root)
        // to rootLayout and slot 1 to titleCommonView.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (com.solbeno.goodnovel.view.common.TitleCommonView) bindings[1]
            );
        this.rootLayout.setTag(null);
        // Links this binding to the root view, so a later lookup from that view finds it.
        setRootTag(root);
        // Field initializers ran right after super, so the mask is all ones here. invalidateAll
        // replaces it with 2 and requests the first rebind.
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
        // Only id 38 is accepted. Any other id returns false and leaves the model as it was. An
        // object of another type under id 38 fails the cast with ClassCastException, while null
        // passes.
        if (38 == variableId) {
            setMGenresInfoModel((com.solbeno.goodnovel.viewmodels.GenresModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMGenresInfoModel(@Nullable com.solbeno.goodnovel.viewmodels.GenresModel MGenresInfoModel) {
        // Only stores the reference. No dirty bit is set and no rebind is requested.
        this.mMGenresInfoModel = MGenresInfoModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to super is 0, so no observed field exists and no change is
        // ever reported.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the mask without writing to any view. After this runs, hasPendingBindings
            // returns false until invalidateAll sets a bit again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
