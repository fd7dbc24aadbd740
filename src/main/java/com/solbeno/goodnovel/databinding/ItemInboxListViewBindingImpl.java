/*
 * Implements the inbox list item binding by locating its 27 views once and handing them to the
 * superclass. The layout binds no variables, so updates consist only of dirty-flag bookkeeping.
 * mapBindings fills a 27-slot array: ids listed in sViewsWithIds go to slots 3–26, while slots 0–2
 * hold the root and two other views found through their binding tags. The private constructor
 * casts each slot to its declared type, clears those tags, records the root tag and schedules a
 * first rebind through invalidateAll.
 */
package com.solbeno.goodnovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

public class ItemInboxListViewBindingImpl extends ItemInboxListViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot. For example, R.id.tv_title is slot 6, which the
        // constructor later passes as tvTitle.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_nowtime, 3);
        sViewsWithIds.put(R.id.layout_activity_all, 4);
        sViewsWithIds.put(R.id.activity_red_point, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.view_line, 7);
        sViewsWithIds.put(R.id.tv_desc, 8);
        sViewsWithIds.put(R.id.img_expandable_more_icon, 9);
        sViewsWithIds.put(R.id.image_cover, 10);
        sViewsWithIds.put(R.id.image_cover_line, 11);
        sViewsWithIds.put(R.id.layout_time, 12);
        sViewsWithIds.put(R.id.tv_time, 13);
        sViewsWithIds.put(R.id.img_see_more_line, 14);
        sViewsWithIds.put(R.id.tv_see_more, 15);
        sViewsWithIds.put(R.id.tv_book_nowtime, 16);
        sViewsWithIds.put(R.id.layout_book_bg, 17);
        sViewsWithIds.put(R.id.book_red_point, 18);
        sViewsWithIds.put(R.id.tv_book_title, 19);
        sViewsWithIds.put(R.id.book_img_expandable_more_icon, 20);
        sViewsWithIds.put(R.id.image_book_cover, 21);
        sViewsWithIds.put(R.id.tv_book_name, 22);
        sViewsWithIds.put(R.id.ratingBar, 23);
        sViewsWithIds.put(R.id.tv_score_num, 24);
        sViewsWithIds.put(R.id.img_score_line, 25);
        sViewsWithIds.put(R.id.tv_book_views, 26);
    }
    private long mDirtyFlags = -1L;
    public ItemInboxListViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
       // 27 is the highest slot index, 26, plus one.
       this(bindingComponent, roots, mapBindings(bindingComponent, roots, 27, sIncludes, sViewsWithIds));
    }
    private ItemInboxListViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Arguments follow the superclass's alphabetical parameter order, not slot order. For
        // example, activityRedPoint receives slot 5 and layoutActivity receives slot 0.
        super(bindingComponent, roots[0]
            , 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[18]
            , (com.solbeno.goodnovel.view.BookImageView) bindings[21]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[25]
            , (android.view.View) bindings[14]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[7]
            );
        // These are the three tag-located slots 0, 1 and 2. Clearing their tags leaves no binding
        // markers on the views after lookup.
        this.layoutActivity.setTag(null);
        this.layoutBook.setTag(null);
        this.viewBottom.setTag(null);
        // Links the root view back to this binding so a later lookup of the binding from the same
        // view can find it.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single dirty bit and asks for a rebind. executeBindings has nothing to
                // apply and only clears the flag again.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Returns true for any id and keeps nothing, as the class has no variable fields to
            // store it in.
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
