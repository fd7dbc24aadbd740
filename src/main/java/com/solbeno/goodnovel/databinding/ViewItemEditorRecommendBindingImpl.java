/*
 * Concrete binding for the editor-recommend item. It walks the top-level views once to fill
 * fifteen slots, passes fourteen of them to the parent in field order, and keeps a ShadowLayout
 * privately. Thirteen slots are found by view id and two by binding tags. After construction the
 * class only runs the library's dirty-flag cycle: invalidateAll sets one flag and schedules a
 * rebind, hasPendingBindings reports it, and executeBindings clears it without touching any view.
 */
package com.solbeno.goodnovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solbeno.goodnovel.R;

public class ViewItemEditorRecommendBindingImpl extends ViewItemEditorRecommendBinding {

    /**
     * No included layouts, so mapBindings builds no nested bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Views with ids take slots 2 to 14, from rel_all in 2 to btn_read_now in 14. Slots 0 and
        // 1 are filled from binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rel_all, 2);
        sViewsWithIds.put(R.id.image, 3);
        sViewsWithIds.put(R.id.lin_free, 4);
        sViewsWithIds.put(R.id.tv_free, 5);
        sViewsWithIds.put(R.id.tv_discount, 6);
        sViewsWithIds.put(R.id.tv_book_name, 7);
        sViewsWithIds.put(R.id.ratingbar_parent, 8);
        sViewsWithIds.put(R.id.book_ratingbar, 9);
        sViewsWithIds.put(R.id.score, 10);
        sViewsWithIds.put(R.id.book_visitors, 11);
        sViewsWithIds.put(R.id.view_line, 12);
        sViewsWithIds.put(R.id.tv_book_desc, 13);
        sViewsWithIds.put(R.id.btn_read_now, 14);
    }

    // views
    @NonNull
    private final com.lihang.ShadowLayout mboundView1;

    /**
     * roots[0] becomes the root of this binding.
     */
    public ViewItemEditorRecommendBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The count 15 sizes the array for slots 0 to 14, so btn_read_now at slot 14 is the last
        // that fits.
        this(bindingComponent, roots,
                mapBindings(bindingComponent, roots, 15, sIncludes, sViewsWithIds));
    }

    private ViewItemEditorRecommendBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent, View[] roots,
            Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example,
        // bookRatingbar comes first but reads slot 9, and imgLine reads slot 0. A mismatched slot
        // would fail the cast or bind the wrong view of the same type.
        super(bindingComponent, roots[0], 0,
                (androidx.appcompat.widget.AppCompatRatingBar) bindings[9],   //  @NonNull AppCompatRatingBar bookRatingbar;
                (android.widget.TextView) bindings[11],     //  @NonNull TextView bookVisitors;
                (android.widget.TextView) bindings[14],     //  @NonNull TextView btnReadNow;
                (com.solbeno.goodnovel.view.BookImageView) bindings[3],    //  @NonNull BookImageView image;
                (android.widget.ImageView) bindings[0],     //  @NonNull ImageView imgLine;
                (android.widget.LinearLayout) bindings[4],      //  @NonNull LinearLayout linFree;
                (android.widget.LinearLayout) bindings[8],      //  @NonNull LinearLayout ratingbarParent;
                (android.widget.RelativeLayout) bindings[2],        //      @NonNull RelativeLayout relAll;
                (android.widget.TextView) bindings[10],     //  @NonNull TextView score;
                (android.widget.TextView) bindings[13],     //  @NonNull TextView tvBookDesc;
                (android.widget.TextView) bindings[7],      //  @NonNull TextView tvBookName;
                (android.widget.TextView) bindings[6],      //  @NonNull TextView tvDiscount;
                (android.widget.TextView) bindings[5],      //  @NonNull TextView tvFree;
                (android.view.View) bindings[12]        //  @NonNull View viewLine;
        );
        // imgLine was found by its binding tag, so that tag is cleared here. Views found by id
        // have no such tag to clear.
        this.imgLine.setTag(null);
        // The ShadowLayout in slot 1 has no id-based public field, so it is kept only as this
        // private reference.
        this.mboundView1 = (com.lihang.ShadowLayout) bindings[1];
        // Clears the binding tag that placed this view in slot 1.
        this.mboundView1.setTag(null);
        // Records the binding on the root views so a later bind finds it.
        setRootTag(roots);
        // The first pass is scheduled here, so hasPendingBindings is true right after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps flag updates consistent when invalidate and execute run on different
        // threads.
        synchronized (this) {
            // 0x1 is the only flag bit this layout uses.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value counts as pending, including the all-ones starting value.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout has no variables, so any id is ignored and true is reported.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so this never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The pass has no expressions to apply and only resets the flag to 0.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

}
