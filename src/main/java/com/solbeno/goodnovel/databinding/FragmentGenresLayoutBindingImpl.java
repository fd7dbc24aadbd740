/*
 * Concrete binding for fragment_genres_layout. The public constructor maps the root into a
 * four-slot array. The private constructor casts three slots into the base fields and keeps the
 * root LinearLayout from slot 0 in a private field of its own, since the base declares no field
 * for it. A dirty mask under the instance lock records pending work. invalidateAll sets it,
 * executeBindings clears it and hasPendingBindings tests it, while storing the model writes only
 * the model field.
 */
package com.solbeno.goodnovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

public class FragmentGenresLayoutBindingImpl extends FragmentGenresLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Child ids map to slots 1 to 3. Slot 0 belongs to the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.view_line, 2);
        sViewsWithIds.put(R.id.contentLayout, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentGenresLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentGenresLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order differs from slot order. contentLayout reads slot 3, tvTitle slot 1 and
        // viewLine slot 2.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            );
        // The root is held only here, because the base class exposes no field for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The plain tag of the root served to find it during mapping and is cleared once the root
        // is held.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial mask with 2 and schedules the first rebind.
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
            // True from construction until executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 39 is the only one accepted. Other ids return false and change nothing. A
        // non-GenresModel object under 39 throws from the cast, while null is stored.
        if (39 == variableId) {
            setMGenresModel((com.solbeno.goodnovel.viewmodels.GenresModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMGenresModel(@Nullable com.solbeno.goodnovel.viewmodels.GenresModel MGenresModel) {
        // Only the reference changes. No dirty bit is set and no rebind is requested.
        this.mMGenresModel = MGenresModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so this always returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resets the mask and writes no view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
