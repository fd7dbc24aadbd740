/*
 * Concrete binding for home_inbox_view. It maps the layout's views into the fields declared by
 * HomeInboxViewBinding and keeps the dirty-flag bookkeeping the ViewDataBinding base uses to
 * schedule rebinds. A static table gives each view id an index, mapBindings fills a 22-slot array
 * with the views found, and the private constructor casts each slot to its field type. The layout
 * declares no variables and observes no fields, so setVariable and onFieldChange change nothing,
 * and executeBindings only clears the flag that invalidateAll sets.
 */
package com.solbeno.goodnovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

public class HomeInboxViewBindingImpl extends HomeInboxViewBinding  {

    /**
     * No included layouts, so mapBindings has no include entries to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Index 0 is left for the root, and the ids take indices 1 to 21. Each index must match
        // the bindings[] slot read in the private constructor; for example, rel_inbox_book at 13
        // becomes relInboxBook.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.inboxLayout, 1);
        sViewsWithIds.put(R.id.inboxImg, 2);
        sViewsWithIds.put(R.id.inbox_unread_message, 3);
        sViewsWithIds.put(R.id.inboxArrow, 4);
        sViewsWithIds.put(R.id.rel_inbox_sys_msg, 5);
        sViewsWithIds.put(R.id.img_jiao, 6);
        sViewsWithIds.put(R.id.img_inbox_sys_msg, 7);
        sViewsWithIds.put(R.id.tv_inbox_sys_msg_title, 8);
        sViewsWithIds.put(R.id.tv_inbox_sys_msg_desc, 9);
        sViewsWithIds.put(R.id.view_line, 10);
        sViewsWithIds.put(R.id.tv_inbox_sys_msg_more, 11);
        sViewsWithIds.put(R.id.img_inbox_sys_msg_close, 12);
        sViewsWithIds.put(R.id.rel_inbox_book, 13);
        sViewsWithIds.put(R.id.img_inbox_book_close, 14);
        sViewsWithIds.put(R.id.tv_inbox_book_title, 15);
        sViewsWithIds.put(R.id.image_inbox_book, 16);
        sViewsWithIds.put(R.id.tv_inbox_book_name, 17);
        sViewsWithIds.put(R.id.ratingBar, 18);
        sViewsWithIds.put(R.id.tv_score_num, 19);
        sViewsWithIds.put(R.id.img_score_line, 20);
        sViewsWithIds.put(R.id.tv_book_views, 21);
    }
    /**
     * Root RelativeLayout taken from slot 0.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public HomeInboxViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 22 is one root slot plus the 21 indexed ids.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 22, sIncludes, sViewsWithIds));
    }
    private HomeInboxViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // 0 observed local fields. The arguments follow the parent constructor's parameter order,
        // not index order; the first, imageInboxBook, comes from slot 16.
        super(bindingComponent, roots[0], 0
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[18]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[10]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's plain tag after mapping, before setRootTag associates this binding
        // with the root views.
        this.mboundView0.setTag(null);
        setRootTag(roots);
        // Marks the binding dirty and requests a first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there are no variables to track separately.
                mDirtyFlags = 0x1L;
        }
        // Called after the synchronized block, so the monitor is not held while the rebind is
        // requested.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id is reported as set and the value is discarded.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flags, because no expression writes data into any view.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
