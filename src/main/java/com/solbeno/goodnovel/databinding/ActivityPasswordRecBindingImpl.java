/*
 * Concrete binding for activity_password_rec that maps the LinearLayout root and its seven id'd
 * views through one tree walk, then passes them to the parent constructor. Pending work lives in
 * mDirtyFlags under this object's lock. invalidateAll sets it and requests a rebind;
 * executeBindings takes and clears it. Since no view reads the view model, a pass changes nothing
 * on screen and only makes hasPendingBindings return false.
 */
package com.solbeno.goodnovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.viewmodels.PasswordViewModel;

public class ActivityPasswordRecBindingImpl extends ActivityPasswordRecBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Ids take slots 1 to 7 because slot 0 is the root, which is why mapBindings is asked for 8
    // slots. For example, R.id.pw_btn maps to 7, so bindings[7] becomes the Button pwBtn.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.email_content, 1);
    sViewsWithIds.put(R.id.ic_common_close, 2);
    sViewsWithIds.put(R.id.pw_title, 3);
    sViewsWithIds.put(R.id.email_input_pw, 4);
    sViewsWithIds.put(R.id.email_edit_pw, 5);
    sViewsWithIds.put(R.id.pw_loading, 6);
    sViewsWithIds.put(R.id.pw_btn, 7);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * All bits start set, and the constructor's invalidateAll narrows this to 0x2.
   */
  private long mDirtyFlags = -1L;

  public ActivityPasswordRecBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ActivityPasswordRecBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.EditText) bindings[5]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.Button) bindings[7]
        , (com.wang.avi.AVLoadingIndicatorView) bindings[6]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Removes the tag used to find the root during mapping; setRootTag then stores this binding on
    // it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Only id 41 is routed to setPasswordViewModel; anything else returns false.
    if (41 == variableId) {
      setPasswordViewModel((PasswordViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPasswordViewModel(@Nullable PasswordViewModel PasswordViewModel) {
    // Assigns the field only; nothing is marked dirty and no rebind is scheduled.
    this.mPasswordViewModel = PasswordViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // batch finished
  }
}
