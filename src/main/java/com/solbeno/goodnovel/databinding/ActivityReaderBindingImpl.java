/*
 * Concrete binding for the reader layout. mapBindings fills a six-slot array: slot 0 is the root
 * FrameLayout passed as contentLayout, and slots 1 to 5 are the views mapped by sViewsWithIds. The
 * private constructor casts each slot to the superclass parameter types in their declared order.
 * Setting the ReaderViewModel only stores it, and executeBindings merely reads and clears the
 * dirty flags.
 */
package com.solbeno.goodnovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.solbeno.goodnovel.R;

public class ActivityReaderBindingImpl extends ActivityReaderBinding {
 
@Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // These indexes are the contract with the private constructor's casts: for example, index 1
    // becomes dzReader as an XoReaderLayout, and index 2 becomes bannerAd as a MobBanner.
    sViewsWithIds.put(R.id.dzReader, 1);
    sViewsWithIds.put(R.id.bannerAd, 2);
    sViewsWithIds.put(R.id.imageView_bookmark, 3);
    sViewsWithIds.put(R.id.readerNewPanel, 4);
    sViewsWithIds.put(R.id.extend_layout, 5);
  }

  public ActivityReaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 is the root at index 0 plus five mapped ids, so indexes 0 to 5 are filled.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityReaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.lib.ads.views.MobBanner) bindings[2]
        , (android.widget.FrameLayout) bindings[0]
        , (reader.xo.widget.XoReaderLayout) bindings[1]
        , (android.widget.FrameLayout) bindings[5]
        , (android.widget.ImageView) bindings[3]
        , (com.solbeno.goodnovel.view.reader.ReaderNewPanel) bindings[4]
        );
    // contentLayout is bindings[0], the root view, so its layout tag is cleared before this
    // binding is attached with setRootTag.
    this.contentLayout.setTag(null);
    
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the single flag bit so hasPendingBindings reports true until the next
        // executeBindings.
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
    // Only variable id 54 is handled; any other id returns false without touching state.
    if (54 == variableId) {
      setReaderViewModel((com.solbeno.goodnovel.viewmodels.ReaderViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setReaderViewModel(@Nullable com.solbeno.goodnovel.viewmodels.ReaderViewModel ReaderViewModel) {
    // No dirty bit or rebind follows, so views are not refreshed when the model changes.
    this.mReaderViewModel = ReaderViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and resetting under the lock pairs with invalidateAll's locked write.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
