/*
 * Locates the reader more-menu views in an inflated tree and hands them to
 * ActivityReaderMenuMoreBinding, while tracking a pending-rebind flag. mapBindings fills a 26-slot
 * array guided by the static id table. The private constructor then casts each slot to the type
 * the superclass expects, ties the binding to its root view and invalidates it. The binding has no
 * variables and no observed fields, so invalidateAll only marks a pass as pending and
 * executeBindings only clears that mark.
 */
package com.solbeno.goodnovel.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.solbeno.goodnovel.R;

public class ActivityReaderMenuMoreBindingImpl extends ActivityReaderMenuMoreBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Ids map to slots 1 to 25; slot 0 is reserved for the root, which the constructor passes
        // on as layoutRoot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lin_close, 1);
        sViewsWithIds.put(R.id.rel_bg, 2);
        sViewsWithIds.put(R.id.rel_close, 3);
        sViewsWithIds.put(R.id.img_close, 4);
        sViewsWithIds.put(R.id.rel_book, 5);
        sViewsWithIds.put(R.id.image, 6);
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.tv_author_name, 8);
        sViewsWithIds.put(R.id.img_arrow, 9);
        sViewsWithIds.put(R.id.layout_mark, 10);
        sViewsWithIds.put(R.id.img_mark, 11);
        sViewsWithIds.put(R.id.tv_mark, 12);
        sViewsWithIds.put(R.id.layout_share, 13);
        sViewsWithIds.put(R.id.img_share, 14);
        sViewsWithIds.put(R.id.tv_share, 15);
        sViewsWithIds.put(R.id.layout_support, 16);
        sViewsWithIds.put(R.id.img_support, 17);
        sViewsWithIds.put(R.id.tv_support, 18);
        sViewsWithIds.put(R.id.layout_pargrph_comments, 19);
        sViewsWithIds.put(R.id.img_pargrph_comments, 20);
        sViewsWithIds.put(R.id.tv_pargrph_comments, 21);
        sViewsWithIds.put(R.id.switch_pargrph_comments, 22);
        sViewsWithIds.put(R.id.layout_report, 23);
        sViewsWithIds.put(R.id.img_report, 24);
        sViewsWithIds.put(R.id.tv_report, 25);
    }

    public ActivityReaderMenuMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 26 slots: the 25 ids in the table plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private ActivityReaderMenuMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Positional: arguments follow the superclass parameter list, so the slot numbers jump
        // around; image, the first argument, comes from slot 6.
        super(bindingComponent, root, 0
                , (com.solbeno.goodnovel.view.BookImageView) bindings[6]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[20]
                , (android.widget.ImageView) bindings[24]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[19]
                , (android.widget.LinearLayout) bindings[23]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[16]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.RelativeLayout) bindings[5]
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.Switch) bindings[22]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[18]
        );
        // Clears the root's tag, then setRootTag attaches this binding to the root view.
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings true until executeBindings runs; here it
            // is 0x1.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id yet stores nothing, as the class has no variable field to
        // assign.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing is observed and no change can be reported.
        return false;
    }

    @Override
    public void executeBindings() {
        // Resetting the flag is all a pass does; no view is written.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts as all ones, but the constructor's invalidateAll overwrites it with 0x1 before
     * construction ends.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
