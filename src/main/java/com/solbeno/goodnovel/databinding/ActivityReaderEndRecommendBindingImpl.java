/*
 * Implements the end-of-reading recommendation binding. mapBindings gathers the layout's views
 * into 28 slots, and the constructor passes them to the parent's final fields. Synchronized access
 * to a dirty-flag word tracks whether a rebind is pending. The ReaderEndRecommendViewModel is only
 * stored and no view expression uses it, so executeBindings just resets the flags.
 */
package com.solbeno.goodnovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

public class ActivityReaderEndRecommendBindingImpl extends ActivityReaderEndRecommendBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps view ids to array slots 1 to 27. Slot 0 is the root layout, which is not listed, so the
    // array needs 28 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_content_a, 1);
    sViewsWithIds.put(R.id.layout_rate_book, 2);
    sViewsWithIds.put(R.id.img_status, 3);
    sViewsWithIds.put(R.id.tv_book_tip, 4);
    sViewsWithIds.put(R.id.rate_btn, 5);
    sViewsWithIds.put(R.id.recyclerView, 6);
    sViewsWithIds.put(R.id.store_btn, 7);
    sViewsWithIds.put(R.id.content_layout_b, 8);
    sViewsWithIds.put(R.id.tv_desc, 9);
    sViewsWithIds.put(R.id.img_like, 10);
    sViewsWithIds.put(R.id.tv_like_desc, 11);
    sViewsWithIds.put(R.id.view_bg, 12);
    sViewsWithIds.put(R.id.bookImage, 13);
    sViewsWithIds.put(R.id.tv_name, 14);
    sViewsWithIds.put(R.id.tipFlowLayout, 15);
    sViewsWithIds.put(R.id.titleRatingBar, 16);
    sViewsWithIds.put(R.id.rate_num, 17);
    sViewsWithIds.put(R.id.tv_views, 18);
    sViewsWithIds.put(R.id.view_line, 19);
    sViewsWithIds.put(R.id.tv_content, 20);
    sViewsWithIds.put(R.id.tv_discover, 21);
    sViewsWithIds.put(R.id.tv_read, 22);
    sViewsWithIds.put(R.id.tv_bonus, 23);
    sViewsWithIds.put(R.id.title_layout, 24);
    sViewsWithIds.put(R.id.back, 25);
    sViewsWithIds.put(R.id.title, 26);
    sViewsWithIds.put(R.id.statusView, 27);
  }

  public ActivityReaderEndRecommendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 28 covers the root plus the 27 mapped ids. A lower count would leave some ids without a
    // slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
  }
  private ActivityReaderEndRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 local fields agrees with onFieldChange returning false. Casts take slots from the id
    // table in the parent's parameter order; for example, back maps to 25, so bindings[25] becomes
    // the first view, back, and slot 0 becomes layoutRoot.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[25]
        , (com.solbeno.goodnovel.view.BookImageView) bindings[13]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ScrollView) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.FrameLayout) bindings[0]
        , (android.widget.Button) bindings[5]
        , (android.widget.TextView) bindings[17]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (com.solbeno.goodnovel.view.StatusView) bindings[27]
        , (android.widget.Button) bindings[7]
        , (com.solbeno.goodnovel.view.TipFlowLayout) bindings[15]
        , (android.widget.TextView) bindings[26]
        , (android.widget.RelativeLayout) bindings[24]
        , (androidx.appcompat.widget.AppCompatRatingBar) bindings[16]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[18]
        , (android.view.View) bindings[12]
        , (android.view.View) bindings[19]
        );
    this.layoutRoot.setTag(null);
    // The root's mapping tag is cleared before setRootTag stores this binding on the root. This
    // lets DataBindingUtil.getBinding return the binding from the view, and the invalidateAll that
    // follows marks the first bind as pending.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the flags with a nonzero value, so hasPendingBindings reports true until
        // executeBindings clears them.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero bit means a bind is pending.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only this variable id is accepted and routed to the setter. For other ids the method returns
    // false without storing anything.
    if (16 == variableId) {
      setReaderEndViewModel((com.solbeno.goodnovel.viewmodels.ReaderEndRecommendViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setReaderEndViewModel(@Nullable com.solbeno.goodnovel.viewmodels.ReaderEndRecommendViewModel ReaderEndViewModel) {
    // Stores the model without notifying or requesting a rebind, because no bound expression
    // depends on it.
    this.mReaderEndViewModel = ReaderEndViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered here, so no change ever triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // The flags are copied and zeroed under the same lock used by invalidateAll. A concurrent
        // invalidation therefore either leaves its value pending or is cleared here, and no view
        // is written.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
