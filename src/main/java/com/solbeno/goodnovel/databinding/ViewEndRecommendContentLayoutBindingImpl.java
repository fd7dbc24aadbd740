/*
 * Binds the end-recommend content layout, which has no variables, so the work is mapping views
 * into fields and tracking one dirty bit. The constructor fills a 13-slot array from the inflated
 * tree and passes twelve slots to the superclass fields. It keeps the root image view privately,
 * clears binding tags, records the root and calls invalidateAll. From then on invalidateAll sets
 * the dirty flag, executeBindings clears it, and hasPendingBindings reports it; all three lock on
 * the binding itself.
 */
package com.solbeno.goodnovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solbeno.goodnovel.R;

public class ViewEndRecommendContentLayoutBindingImpl extends ViewEndRecommendContentLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views without a binding tag are found by resource ID and placed in slots 7 to 12. For
        // example, the picker view goes to slot 7 and is later cast to GSDiscreteScrollView, so
        // the view in the layout must be of that type.
        sViewsWithIds.put(R.id.picker, 7);
        sViewsWithIds.put(R.id.imgMid, 8);
        sViewsWithIds.put(R.id.tvBookName, 9);
        sViewsWithIds.put(R.id.tvAuthorName, 10);
        sViewsWithIds.put(R.id.tvChapterName, 11);
        sViewsWithIds.put(R.id.tvChapterContent, 12);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView0;

    public ViewEndRecommendContentLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 13 is the slot count: tagged views fill slots 0 to 6 and ID-mapped views fill 7 to 12. A
        // smaller count would leave the array too short for the casts in the next constructor.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 13, sIncludes, sViewsWithIds));
    }
    private ViewEndRecommendContentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so bindings[4] becomes
        // contentBottomView and bindings[1] becomes tvContentTitle. The 0 means no observable
        // local fields are tracked.
        super(bindingComponent, roots[0], 0
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (com.solbeno.goodnovel.ui.reader.book.view.EndRecommendIntoView) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (com.solbeno.goodnovel.view.discretescrollview.GSDiscreteScrollView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            );
        // Only the tagged slot views (0 to 6) have their tags cleared. The ID-mapped views were
        // matched without tags, so they are left alone.
        this.contentBottomView.setTag(null);
        this.imgBottom.setTag(null);
        this.imgTop.setTag(null);
        this.intoView.setTag(null);
        this.llBookInfo.setTag(null);
        // The root image view has no field in the superclass, so this class holds it in a private
        // field.
        this.mboundView0 = (android.widget.ImageView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContentTitle.setTag(null);
        setRootTag(roots);
        // Sets the dirty bit and schedules a rebind, so hasPendingBindings returns true until the
        // first executeBindings call.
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
            // Any nonzero flag counts as pending, including the all-ones value the field starts
            // with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id and value is ignored and true is returned
        // anyway.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view is written, so a rebind only resets the flag to 0.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
