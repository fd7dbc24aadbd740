/*
 * Concrete binding for the book detail layout: sViewsWithIds gives 25 view ids their slots, and
 * mapBindings fills a 26-entry array from the inflated tree. The private constructor casts each
 * slot into the superclass's fields. setVariable routes one id to the view model setter, which
 * stores the model. executeBindings clears the dirty flags without reading the model or touching
 * any view. hasPendingBindings reports whether any dirty bit is still set, which invalidateAll
 * causes before asking for a rebind.
 */
package com.solbeno.goodnovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solbeno.goodnovel.viewmodels.ReflowRecommendBookDetailViewModel;

import com.solbeno.goodnovel.R;

public class ActivityReflowRecommendBookDetailBindingImpl extends ActivityReflowRecommendBookDetailBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Slot indexes 1 to 25 for the listed ids; the root ConstraintLayout takes slot 0 and has no
   * entry.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.back, 1);
    sViewsWithIds.put(R.id.relBookCover, 2);
    sViewsWithIds.put(R.id.bookCover, 3);
    sViewsWithIds.put(R.id.tv_disc, 4);
    sViewsWithIds.put(R.id.layout_free, 5);
    sViewsWithIds.put(R.id.bookHintRoot, 6);
    sViewsWithIds.put(R.id.bookHint, 7);
    sViewsWithIds.put(R.id.bookName, 8);
    sViewsWithIds.put(R.id.bookStatus, 9);
    sViewsWithIds.put(R.id.bottomRoot, 10);
    sViewsWithIds.put(R.id.middle, 11);
    sViewsWithIds.put(R.id.left, 12);
    sViewsWithIds.put(R.id.viewsNum, 13);
    sViewsWithIds.put(R.id.views, 14);
    sViewsWithIds.put(R.id.right, 15);
    sViewsWithIds.put(R.id.score, 16);
    sViewsWithIds.put(R.id.ratingBar0, 17);
    sViewsWithIds.put(R.id.ratingBar1, 18);
    sViewsWithIds.put(R.id.ratingBar2, 19);
    sViewsWithIds.put(R.id.ratingBar3, 20);
    sViewsWithIds.put(R.id.line, 21);
    sViewsWithIds.put(R.id.bookIntroduction, 22);
    sViewsWithIds.put(R.id.tipFlowLayout, 23);
    sViewsWithIds.put(R.id.shadowBottomLayout, 24);
    sViewsWithIds.put(R.id.hintAnim, 25);
  }
  /**
   * All bits are set at the start, so a rebind counts as pending until executeBindings clears it.
   */
  private long mDirtyFlags = -1L;

  public ActivityReflowRecommendBookDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 26 slots: the root at 0 plus the 25 ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
  }
  private ActivityReflowRecommendBookDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (com.solbeno.goodnovel.view.BookImageView) bindings[3]
        , (android.widget.TextView) bindings[7]
        , (android.widget.FrameLayout) bindings[6]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
        , (android.widget.TextView) bindings[25]
        , (android.widget.LinearLayout) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
        , (android.view.View) bindings[21]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
        , (androidx.appcompat.widget.AppCompatRatingBar) bindings[17]
        , (androidx.appcompat.widget.AppCompatRatingBar) bindings[18]
        , (androidx.appcompat.widget.AppCompatRatingBar) bindings[19]
        , (androidx.appcompat.widget.AppCompatRatingBar) bindings[20]
        , (android.widget.RelativeLayout) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[16]
        , (com.lihang.ShadowLayout) bindings[24]
        , (com.solbeno.goodnovel.view.FlowLayout) bindings[23]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[13]
        );
    // Clears the root's layout tag after mapBindings has consumed it; the binding is then attached
    // to the root and a first rebind is requested.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets a single bit, which keeps hasPendingBindings true until executeBindings zeroes the
      // flags.
      mDirtyFlags = 0x2L;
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
    // 66 is the binding id of the reflow recommend book detail view model
    if (66 == variableId) {
      // A variable of another type throws ClassCastException here; null passes the cast and clears
      // the stored model.
      setReflowRecommendBookDetailViewModel((ReflowRecommendBookDetailViewModel) variable);
    }
    else {
      // Returning false tells the caller this binding has no variable with that id.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setReflowRecommendBookDetailViewModel(@Nullable ReflowRecommendBookDetailViewModel ReflowRecommendBookDetailViewModel) {
    // Only the reference is stored: no dirty bit is set and no rebind is requested, and
    // getReflowRecommendBookDetailViewModel returns this value.
    this.mReflowRecommendBookDetailViewModel = ReflowRecommendBookDetailViewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so field changes never invalidate this binding.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Resetting the flags is all this does; neither the views nor the view model are touched.
      mDirtyFlags = 0;
    }
  }
}
