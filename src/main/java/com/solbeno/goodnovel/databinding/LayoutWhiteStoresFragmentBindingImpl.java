/*
 * Concrete binding for the stores fragment layout. A static table gives each view id a slot in the
 * array that mapBindings fills. The private constructor casts slots 1 to 16 into the parent's
 * typed fields and keeps slot 0 as the root RelativeLayout. The StoresViewModel is only stored and
 * no expression uses it, so executeBindings only clears the dirty flags that invalidateAll raises.
 */
package com.solbeno.goodnovel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.viewmodels.StoresViewModel;

import com.solbeno.goodnovel.R;

public class LayoutWhiteStoresFragmentBindingImpl extends LayoutWhiteStoresFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot number must agree with the cast in the private constructor. For example,
        // R.id.home_view_page maps to 16, and bindings[16] becomes homeViewPage. Renumbering one
        // side alone mismatches fields or fails a cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_point, 1);
        sViewsWithIds.put(R.id.store_lable, 2);
        sViewsWithIds.put(R.id.series_lable, 3);
        sViewsWithIds.put(R.id.layout_tab, 4);
        sViewsWithIds.put(R.id.layout_store, 5);
        sViewsWithIds.put(R.id.tv_store, 6);
        sViewsWithIds.put(R.id.tv_store_left, 7);
        sViewsWithIds.put(R.id.tv_store_num, 8);
        sViewsWithIds.put(R.id.tv_store_right, 9);
        sViewsWithIds.put(R.id.layout_series, 10);
        sViewsWithIds.put(R.id.tv_series, 11);
        sViewsWithIds.put(R.id.tv_series_left, 12);
        sViewsWithIds.put(R.id.tv_series_num, 13);
        sViewsWithIds.put(R.id.tv_series_right, 14);
        sViewsWithIds.put(R.id.tv_line, 15);
        sViewsWithIds.put(R.id.home_view_page, 16);
    }
    @NonNull
    private final RelativeLayout rootLayout;

    public LayoutWhiteStoresFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array length: slot 0 for the root plus the sixteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private LayoutWhiteStoresFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's parameter order, so the slot indices jump
        // around. For example, layoutPoint takes bindings[1] and layoutSeries takes bindings[10].
        super(bindingComponent, root, 0
            , (com.solbeno.goodnovel.view.GdViewpager) bindings[16]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared, then setRootTag records this binding on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This runs after every field is set, so the scheduled rebind sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only value written. No bit is tested separately, so any nonzero value
                // just marks bindings as pending.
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
        // 85 is the one variable id this binding handles. For other ids it returns false and
        // changes nothing.
        if (85 == variableId) {
            setStoresViewModel((StoresViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStoresViewModel(@Nullable StoresViewModel StoresViewModel) {
        // The model is stored without changing mDirtyFlags or requesting a rebind, so assigning a
        // new model does not refresh any view.
        this.mStoresViewModel = StoresViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes a local field count of 0, so no observable field exists to report
        // a change.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view reads the model, so executing bindings consists only of resetting the
            // pending flags.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits start set so the binding reads as pending until the constructor's invalidateAll
     * lowers the value to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
