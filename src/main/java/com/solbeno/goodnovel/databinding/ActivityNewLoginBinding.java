/*
 * Declares the typed holder for the login activity layout, activity_new_login. It keeps one public
 * final reference for each of eight named views and a protected LoginViewModel slot. Its static
 * factories either inflate that layout or wrap a view already inflated from it. A subclass finds
 * the views, passes them through the constructor and implements the abstract setter, while callers
 * read the views straight off the public fields.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.viewmodels.LoginViewModel;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.common.TitleCommonView;

public abstract class ActivityNewLoginBinding extends ViewDataBinding {
  @NonNull
  public final View bottomView;

  @NonNull
  public final ImageView loginImgIcon;

  @NonNull
  public final ImageView mineAvatar;

  @NonNull
  public final TitleCommonView titleCommonView;

  @NonNull
  public final TextView tvAnotherLogin;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTerms;

  /**
   * Holds whatever the last setLoginViewModel call stored, and stays null until then;
   * getLoginViewModel returns it as is.
   */
  @Bindable
  protected LoginViewModel mLoginViewModel;

  public ActivityNewLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomView, ImageView loginImgIcon, ImageView mineAvatar,
      TitleCommonView titleCommonView, TextView tvAnotherLogin, TextView tvLogin, TextView tvName,
      TextView tvTerms) {
    // The local field count goes to the superclass, which uses it to size its tracking of
    // observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.loginImgIcon = loginImgIcon;
    this.mineAvatar = mineAvatar;
    this.titleCommonView = titleCommonView;
    this.tvAnotherLogin = tvAnotherLogin;
    this.tvLogin = tvLogin;
    this.tvName = tvName;
    this.tvTerms = tvTerms;
  }

  /**
   * The subclass writes mLoginViewModel here, and getLoginViewModel only reads what this setter
   * left.
   */
  public abstract void setLoginViewModel(@Nullable LoginViewModel loginViewModel);

  @Nullable
  public LoginViewModel getLoginViewModel() {
    return mLoginViewModel;
  }

  @NonNull
  public static ActivityNewLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and delegates, so this overload and the four-argument
    // one inflate activity_new_login the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewLoginBinding>inflateInternal(inflater, R.layout.activity_new_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a view
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNewLoginBinding>inflateInternal(inflater, R.layout.activity_new_login, null, false, component);
  }

  public static ActivityNewLoginBinding bind(@NonNull View view) {
    // Expects a view already inflated from activity_new_login, and casts the result to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNewLoginBinding)bind(component, view, R.layout.activity_new_login);
  }
}
