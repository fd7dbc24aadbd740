/*
 * Concrete book entry binding with no variables or observed fields. A static table maps twenty-one
 * view ids to slots 1 through 21, and mapBindings fills a twenty-two-slot array with slot 0 for
 * the root. The private constructor casts each slot and passes it to the parent in that class's
 * parameter order. Binding passes only clear the dirty flag, because there is nothing to copy into
 * the views.
 */
package com.solbeno.goodnovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

public class ViewStoreBookItemInfoLayoutBindingImpl extends ViewStoreBookItemInfoLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots follow the layout's order, not field names. For example, imgChapterTips is slot 17 but
    // is passed as the fourth view argument, after imgBook from slot 1 and the book type pair from
    // slots 5 and 6.
    sViewsWithIds.put(R.id.imgBook, 1);
    sViewsWithIds.put(R.id.rlSignLabelLayout, 2);
    sViewsWithIds.put(R.id.tvBookName, 3);
    sViewsWithIds.put(R.id.tvBookType, 4);
    sViewsWithIds.put(R.id.imgBookTypeTips, 5);
    sViewsWithIds.put(R.id.imgBookTypeTipsClick, 6);
    sViewsWithIds.put(R.id.tvSignState, 7);
    sViewsWithIds.put(R.id.imgSignStateTips, 8);
    sViewsWithIds.put(R.id.imgSignStateTipsClick, 9);
    sViewsWithIds.put(R.id.tvSubscribersValue, 10);
    sViewsWithIds.put(R.id.imgSubscribersTips, 11);
    sViewsWithIds.put(R.id.imgSubscribersTipsClick, 12);
    sViewsWithIds.put(R.id.tvViewsValue, 13);
    sViewsWithIds.put(R.id.imgViewsTips, 14);
    sViewsWithIds.put(R.id.imgViewsTipsClick, 15);
    sViewsWithIds.put(R.id.tvChaptersValue, 16);
    sViewsWithIds.put(R.id.imgChapterTips, 17);
    sViewsWithIds.put(R.id.imgChaptersTipsClick, 18);
    sViewsWithIds.put(R.id.tvWordsValue, 19);
    sViewsWithIds.put(R.id.imgWordsTips, 20);
    sViewsWithIds.put(R.id.imgWordsTipsClick, 21);
  }

  public ViewStoreBookItemInfoLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 22 must be the highest slot in the table plus one, or slot 21 would not fit in the
    // mapped array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }
  private ViewStoreBookItemInfoLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.solbeno.goodnovel.view.BookImageView) bindings[1]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.ImageView) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.ImageView) bindings[20]
        , (android.widget.TextView) bindings[21]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[19]
        );
    // rootLayout is the root RelativeLayout from slot 0, and its tag is cleared before setRootTag
    // tags the root with this binding.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 marks the single invalidate-all bit, and requestRebind schedules executeBindings,
      // which clears it.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
