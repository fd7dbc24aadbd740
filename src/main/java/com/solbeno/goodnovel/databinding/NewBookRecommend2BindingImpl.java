/*
 * Concrete handle for new_book_recommend2 with no variables: it finds eight child views by id,
 * passes them to the abstract base and keeps a flag word that only signals a pending rebind.
 * Construction maps the views, tags the roots with this binding and marks it dirty;
 * executeBindings has no values to apply and only clears the flag.
 */
package com.solbeno.goodnovel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

public class NewBookRecommend2BindingImpl extends NewBookRecommend2Binding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers for mapBindings; slot 0 is the root LinearLayout, so the eight ids take slots 1
    // to 8.
    sViewsWithIds.put(R.id.title_parent, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.tv_more, 3);
    sViewsWithIds.put(R.id.recyclerView, 4);
    sViewsWithIds.put(R.id.load_new_book, 5);
    sViewsWithIds.put(R.id.newBookRecommendLottieView, 6);
    sViewsWithIds.put(R.id.tvSwitch, 7);
    sViewsWithIds.put(R.id.space_line, 8);
  }

  @NonNull
  private final LinearLayout mboundView0;

  public NewBookRecommend2BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View[] roots) {
    // Nine slots: the root plus eight ids.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 9, sIncludes, sViewsWithIds));
  }

  private NewBookRecommend2BindingImpl(DataBindingComponent bindingComponent, View[] roots,
      Object[] bindings) {
    // roots[0] becomes the binding's root; slots are cast in the base's argument order, so
    // load_new_book from slot 5 comes first.
    super(bindingComponent, roots[0], 0
        , (android.widget.LinearLayout) bindings[5]
        , (com.airbnb.lottie.LottieAnimationView) bindings[6]
        , (com.solbeno.goodnovel.view.GnRecyclerView) bindings[4]
        , (android.view.View) bindings[8]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on each root view so a later bind on them returns it.
    setRootTag(roots);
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
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      // Returns true for any id without storing anything.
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
        // Resetting to zero is what lets hasPendingBindings report false afterward.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
