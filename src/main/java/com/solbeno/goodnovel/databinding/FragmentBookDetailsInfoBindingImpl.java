/*
 * Concrete binding for the book-details info layout. A static table gives each view id its slot in
 * the array that mapBindings fills; the constructor casts those slots into the superclass fields
 * in order. A long of dirty flags is guarded by synchronized(this): invalidateAll sets it,
 * hasPendingBindings tests it, and executeBindings clears it. Setting the model only stores the
 * reference, and executeBindings writes nothing to the views.
 */
package com.solbeno.goodnovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.viewmodels.BookDetailsInfoModel;

import com.solbeno.goodnovel.R;

public class FragmentBookDetailsInfoBindingImpl extends FragmentBookDetailsInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is kept for the root
     * FrameLayout. For example, R.id.bookDetailInfo maps to 4, and the constructor reads
     * bindings[4] as the BookDetailFragmentInfoView.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_top, 1);
        sViewsWithIds.put(R.id.contentLayout, 2);
        sViewsWithIds.put(R.id.countDownTime, 3);
        sViewsWithIds.put(R.id.bookDetailInfo, 4);
        sViewsWithIds.put(R.id.mBookRatingView, 5);
        sViewsWithIds.put(R.id.mBookIntroduceView, 6);
        sViewsWithIds.put(R.id.tagRecyclerView, 7);
        sViewsWithIds.put(R.id.chaptersLayout, 8);
        sViewsWithIds.put(R.id.fans_gift_support, 9);
        sViewsWithIds.put(R.id.mBookDetailAuthorView, 10);
        sViewsWithIds.put(R.id.detail_small, 11);
        sViewsWithIds.put(R.id.detail_comment, 12);
        sViewsWithIds.put(R.id.firstChapterView, 13);
        sViewsWithIds.put(R.id.detail_info_status, 14);
        sViewsWithIds.put(R.id.iv_loading, 15);
    }
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    /**
     * 16 is the array length: the root at index 0 plus the 15 ids listed above.
     */
    public FragmentBookDetailsInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentBookDetailsInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the slot numbers in sViewsWithIds, not the parameter order; a 0 local field
        // count matches onFieldChange, which always returns false.
        super(bindingComponent, root, 0
            , (com.solbeno.goodnovel.view.detail.BookDetailFragmentInfoView) bindings[4]
            , (com.solbeno.goodnovel.view.detail.BookDetailChapterView) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (com.solbeno.goodnovel.view.CountDownTimeView2) bindings[3]
            , (com.solbeno.goodnovel.view.detail.BookCommentShareComponent) bindings[12]
            , (com.solbeno.goodnovel.view.StatusView) bindings[14]
            , (com.solbeno.goodnovel.view.bookstore.component.BookSmallCoverComponent) bindings[11]
            , (com.solbeno.goodnovel.view.detail.FansGiftSupportView) bindings[9]
            , (com.solbeno.goodnovel.view.detail.DetailFirstChapterView) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[15]
            , (com.solbeno.goodnovel.view.detail.BookDetailAuthorView) bindings[10]
            , (com.solbeno.goodnovel.view.detail.BookIntroduceView) bindings[6]
            , (com.solbeno.goodnovel.view.detail.BookDetailFragmentRatingView) bindings[5]
            , (com.solbeno.goodnovel.view.GnHorizontalRecyclerView) bindings[7]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the root layout's tag, then setRootTag records this binding on root, so a later
        // lookup from that view finds it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The field initializer has already run by this point, so the all-ones start value is
        // replaced with 0x2L and a rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough here because nothing else is tracked.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // After construction this is true (flags 0x2) until executeBindings sets the flags
            // back to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 10 is accepted; any other id leaves the model untouched and returns false.
        if (10 == variableId) {
            setBookDetailsInfoModel((BookDetailsInfoModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBookDetailsInfoModel(@Nullable BookDetailsInfoModel BookDetailsInfoModel) {
        // Stores the reference only; no dirty bit is set and no rebind is requested.
        this.mBookDetailsInfoModel = BookDetailsInfoModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears the dirty flags under the same lock used by invalidateAll, so a scheduled pass
        // reports no pending bindings afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll then reduces it to 0x2L.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
