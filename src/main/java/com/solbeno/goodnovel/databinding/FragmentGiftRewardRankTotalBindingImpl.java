/*
 * Concrete binding for the gift reward rank layout. It maps every view with an id into a 17-slot
 * array, casts the slots into the base fields, and tracks pending work in one dirty-flag word. The
 * layout has no binding expressions, so invalidateAll only marks a flag and requests a rebind, and
 * executeBindings just clears the flags. The view model can be set directly or by variable id, and
 * either way only the reference is stored.
 */
package com.solbeno.goodnovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.viewmodels.GiftRewardRankMonthFragmentViewModel;

import com.solbeno.goodnovel.R;

public class FragmentGiftRewardRankTotalBindingImpl extends FragmentGiftRewardRankTotalBinding {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so
        // the numbers start at 1, and 16 ids plus the root give the 17 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shelf, 1);
        sViewsWithIds.put(R.id.contentLayout, 2);
        sViewsWithIds.put(R.id.smartRefreshLayout, 3);
        sViewsWithIds.put(R.id.appBarLayout, 4);
        sViewsWithIds.put(R.id.topView, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.rel_bottom, 7);
        sViewsWithIds.put(R.id.tv_my_index, 8);
        sViewsWithIds.put(R.id.img_icon, 9);
        sViewsWithIds.put(R.id.tv_name, 10);
        sViewsWithIds.put(R.id.tv_support, 11);
        sViewsWithIds.put(R.id.tv_support2, 12);
        sViewsWithIds.put(R.id.tv_support_num, 13);
        sViewsWithIds.put(R.id.tv_reward, 14);
        sViewsWithIds.put(R.id.rel_empty, 15);
        sViewsWithIds.put(R.id.img_empty, 16);
    }

    public FragmentGiftRewardRankTotalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tree and puts each view whose id is in sViewsWithIds at its
        // slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentGiftRewardRankTotalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are registered, which is why
        // onFieldChange always returns false. Each cast must match the view type the layout
        // declares for that id.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[16]
            , (com.solbeno.goodnovel.view.RoundRectImageView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[15]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            , (com.solbeno.goodnovel.view.GiftRewardRankTop) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        // Clears the root's own tag. setRootTag then records this binding on the root view.
        this.coordinator.setTag(null);
        setRootTag(root);
        // This runs after the field initializer for mDirtyFlags, so construction ends with the
        // word at 0x2, not all ones.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 1 is set. Nothing here reads which bit is set, only whether the word is
                // non-zero.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidateAll until executeBindings clears the word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and leaves the model untouched. A value that is not this
        // view-model type throws ClassCastException at the cast.
        if (30 == variableId) {
            setGiftRewardRankMonthFragmentViewModel((GiftRewardRankMonthFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGiftRewardRankMonthFragmentViewModel(@Nullable GiftRewardRankMonthFragmentViewModel GiftRewardRankMonthFragmentViewModel) {
        // Only stores the reference. No dirty bit is set and no rebind is requested, because
        // executeBindings reads nothing from the model.
        this.mGiftRewardRankMonthFragmentViewModel = GiftRewardRankMonthFragmentViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to write to the views, so clearing the flags is the whole rebind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set. Field initializers run right after the super constructor returns,
     * before invalidateAll in the constructor body overwrites this value.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
