/*
 * Concrete binding for activity_book_detail_list. The static table maps eighteen view ids to array
 * slots, the constructor fills a nineteen-slot array from the root and passes each cast slot to
 * the parent, and then it tags the root and marks itself dirty. The layout has no expressions, so
 * executeBindings only clears the dirty flag. The view-model setter only stores the reference.
 */
package com.solbeno.goodnovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solbeno.goodnovel.viewmodels.BookDetailListViewModel;

import com.solbeno.goodnovel.R;

public class ActivityBookDetailListBindingImpl extends ActivityBookDetailListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 18 follow the order of these puts. Slot 0 is the root, which has no entry
        // here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.details_scrollView, 1);
        sViewsWithIds.put(R.id.topView, 2);
        sViewsWithIds.put(R.id.content_vp, 3);
        sViewsWithIds.put(R.id.tool_bar, 4);
        sViewsWithIds.put(R.id.shadowBottomLayout, 5);
        sViewsWithIds.put(R.id.relativeLayout, 6);
        sViewsWithIds.put(R.id.layout_wait_tip, 7);
        sViewsWithIds.put(R.id.wait_open_icon, 8);
        sViewsWithIds.put(R.id.tv_wait_status, 9);
        sViewsWithIds.put(R.id.wait_tip_icon, 10);
        sViewsWithIds.put(R.id.addBook, 11);
        sViewsWithIds.put(R.id.read_shadow, 12);
        sViewsWithIds.put(R.id.llReadAndListen, 13);
        sViewsWithIds.put(R.id.tvListen, 14);
        sViewsWithIds.put(R.id.tvRead, 15);
        sViewsWithIds.put(R.id.read, 16);
        sViewsWithIds.put(R.id.downBook, 17);
        sViewsWithIds.put(R.id.tv_tips, 18);
    }

    public ActivityBookDetailListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 = the root in slot 0 + the 18 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityBookDetailListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match the id table: tool_bar was put at 4 and is cast from bindings[4],
        // and tv_tips was put at 18 and is cast from bindings[18]. The 0 passed first is the local
        // field count.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[11]
            , (com.solbeno.goodnovel.ui.home.newshelf.widget.NSHViewPager) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.FrameLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[0]
            , (com.lihang.ShadowLayout) bindings[5]
            , (com.solbeno.goodnovel.view.BookDetailsToolBarView) bindings[4]
            , (com.solbeno.goodnovel.view.BookDetailsTopView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            );
        // Clears the root FrameLayout's tag, then setRootTag records this binding on the root
        // view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with the single bit 0x2, and requestRebind
                // schedules a binding pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings has cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 9 is recognised and routed to the view-model setter. Other ids return false and
        // leave the binding unchanged.
        if (9 == variableId) {
            setBookDetailListViewModel((BookDetailListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBookDetailListViewModel(@Nullable BookDetailListViewModel BookDetailListViewModel) {
        // Only the field is written; no dirty bit is set and no rebind is requested.
        this.mBookDetailListViewModel = BookDetailListViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view is written; setting the flags to 0 is the only effect.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits set until the constructor's invalidateAll runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
