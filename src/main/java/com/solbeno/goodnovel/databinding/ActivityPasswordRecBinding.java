/*
 * Gives typed access to the seven id'd views of the activity_password_rec layout and holds a
 * bindable PasswordViewModel. These views are an email container and input row, an edit field, a
 * close icon, a button, a loading indicator and a title. The inflate and bind factories pass that
 * layout id to the ViewDataBinding runtime. The runtime yields the concrete subclass, which sets
 * every view field once in the protected constructor. After that, callers only read the fields and
 * set or get the view model.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.viewmodels.PasswordViewModel;
import com.wang.avi.AVLoadingIndicatorView;

public abstract class ActivityPasswordRecBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout emailContent;

  @NonNull
  public final EditText emailEditPw;

  @NonNull
  public final LinearLayout emailInputPw;

  @NonNull
  public final ImageView icCommonClose;

  @NonNull
  public final Button pwBtn;

  @NonNull
  public final AVLoadingIndicatorView pwLoading;

  @NonNull
  public final TextView pwTitle;

  @Bindable
  protected PasswordViewModel mPasswordViewModel;

  /**
   * The concrete subclass supplies views found in the inflated tree in this parameter order. The
   * fields are final, so they cannot change after this point.
   */
  protected ActivityPasswordRecBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout emailContent, EditText emailEditPw, LinearLayout emailInputPw,
      ImageView icCommonClose, Button pwBtn, AVLoadingIndicatorView pwLoading, TextView pwTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailContent = emailContent;
    this.emailEditPw = emailEditPw;
    this.emailInputPw = emailInputPw;
    this.icCommonClose = icCommonClose;
    this.pwBtn = pwBtn;
    this.pwLoading = pwLoading;
    this.pwTitle = pwTitle;
  }

  public abstract void setPasswordViewModel(@Nullable PasswordViewModel passwordViewModel);

  @Nullable
  public PasswordViewModel getPasswordViewModel() {
    return mPasswordViewModel;
  }

  /**
   * With attachToRoot false, root only provides layout parameters and the caller adds the view.
   */
  @NonNull
  public static ActivityPasswordRecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPasswordRecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPasswordRecBinding>inflateInternal(inflater, R.layout.activity_password_rec, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent; the caller is responsible for placing the returned root.
   */
  @NonNull
  public static ActivityPasswordRecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPasswordRecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPasswordRecBinding>inflateInternal(inflater, R.layout.activity_password_rec, null, false, component);
  }

  /**
   * Reuses a tree already inflated from activity_password_rec rather than inflating again.
   */
  public static ActivityPasswordRecBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPasswordRecBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPasswordRecBinding)bind(component, view, R.layout.activity_password_rec);
  }
}
