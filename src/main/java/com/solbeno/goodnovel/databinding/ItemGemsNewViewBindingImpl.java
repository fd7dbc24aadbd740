/*
 * Implements the gems row binding over a LinearLayout root. It assigns five views with ids to
 * slots, maps the inflated views into a slot array, and passes them to the abstract parent cast to
 * their layout types. No variables or expressions are bound. The dirty flags exist only so that
 * invalidateAll can schedule a pass and hasPendingBindings can report it until executeBindings
 * resets them.
 */
package com.solbeno.goodnovel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

public class ItemGemsNewViewBindingImpl extends ItemGemsNewViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the LinearLayout root, and tv_history through img_bottom_line take slots 1 to
        // 5, so 6 slots are needed below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_history, 1);
        sViewsWithIds.put(R.id.gems_title, 2);
        sViewsWithIds.put(R.id.gems_subtitle, 3);
        sViewsWithIds.put(R.id.gems_status, 4);
        sViewsWithIds.put(R.id.img_bottom_line, 5);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ItemGemsNewViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // This binding is built from an array of root views. The first root becomes the binding's
        // root, and setRootTag receives the whole array.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 6, sIncludes, sViewsWithIds));
    }
    private ItemGemsNewViewBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Argument order follows the parent's parameters, not slot order. gemsStatus is slot 4 but
        // comes first, and tvHistory is slot 1 but comes last.
        super(bindingComponent, roots[0], 0
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (View) bindings[5]
            , (TextView) bindings[1]
            );
        // The parent has no field for the root, so it is held here. Its tag is cleared so that
        // setRootTag can link this binding to the roots.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(roots);
        // Starts dirty, so one pass is scheduled even though it only resets the flags.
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
        // Any id is answered with true and the value is not kept, since the row declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change notification ever marks the binding
        // dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The pass has no expressions to evaluate and only clears the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
