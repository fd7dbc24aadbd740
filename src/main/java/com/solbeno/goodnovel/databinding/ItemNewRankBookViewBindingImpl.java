/*
 * Implements the ranked book item binding. mapBindings walks the view tree once into a 19-slot
 * array, and the private constructor casts each slot into the superclass's view parameters. The
 * root RelativeLayout in slot 0 is kept in its own field because the superclass has no parameter
 * for it. With no variables or observable fields, the dirty flag is the only state: invalidateAll
 * sets it, executeBindings clears it and hasPendingBindings reports whether it is nonzero.
 */
package com.solbeno.goodnovel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

public class ItemNewRankBookViewBindingImpl extends ItemNewRankBookViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1–18 come from view ids. Slot 0 is the root and is not listed.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.change_layout, 1);
        sViewsWithIds.put(R.id.view_hint, 2);
        sViewsWithIds.put(R.id.tv_change_num, 3);
        sViewsWithIds.put(R.id.img_change, 4);
        sViewsWithIds.put(R.id.shadowLayout, 5);
        sViewsWithIds.put(R.id.image, 6);
        sViewsWithIds.put(R.id.promotion_tip, 7);
        sViewsWithIds.put(R.id.llRankNumLayout, 8);
        sViewsWithIds.put(R.id.rankNum, 9);
        sViewsWithIds.put(R.id.bookName, 10);
        sViewsWithIds.put(R.id.author, 11);
        sViewsWithIds.put(R.id.author_layout, 12);
        sViewsWithIds.put(R.id.tv_score, 13);
        sViewsWithIds.put(R.id.rank_icon, 14);
        sViewsWithIds.put(R.id.eyeNum, 15);
        sViewsWithIds.put(R.id.recommend_tag, 16);
        sViewsWithIds.put(R.id.layout_recommend_tip, 17);
        sViewsWithIds.put(R.id.tv_recommend_tip, 18);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public ItemNewRankBookViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
       // 19 slots: the root at 0 plus the 18 ids mapped above.
       this(bindingComponent, roots, mapBindings(bindingComponent, roots, 19, sIncludes, sViewsWithIds));
    }
    private ItemNewRankBookViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Arguments follow the superclass's alphabetical parameters, not slot order. For example,
        // author is slot 11 (R.id.author), authorLayout is slot 12 and bookName is slot 10.
        super(bindingComponent, roots[0]
            , 0
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (com.solbeno.goodnovel.view.BookImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[16]
            , (com.lihang.ShadowLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[2]
            );
        // Assigned after super() because it is a final field of this class. The next line clears
        // the root's binding tag once it has been located.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(roots);
        // Runs last so the first rebind is requested only after every view field is assigned.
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
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Accepts any id and stores nothing, since the class holds no variable fields.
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
