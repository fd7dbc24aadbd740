/*
 * Holds typed references to the four id-bearing views of the black pay-type row layout, and offers
 * static factories that build this binding either by inflating that layout or by binding a view
 * that is already inflated. The bind and inflate overloads that take no component pass
 * DataBindingUtil's default component to the overloads that take one. Those overloads hand the
 * fixed layout resource to ViewDataBinding's bind or inflateInternal and cast the result to this
 * type.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

public abstract class ViewUnlockShortSubPayTypeBlackBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPraise;

  @NonNull
  public final ImageView payIcon;

  @NonNull
  public final LinearLayout payTypeLayout;

  @NonNull
  public final TextView tvPayName;

  /**
   * Stores the view references after the superclass has taken the binding component, root view and
   * local field count, so subclasses must pass views they have already found in the inflated
   * layout.
   */
  public ViewUnlockShortSubPayTypeBlackBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivPraise, ImageView payIcon, LinearLayout payTypeLayout,
      TextView tvPayName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPraise = ivPraise;
    this.payIcon = payIcon;
    this.payTypeLayout = payTypeLayout;
    this.tvPayName = tvPayName;
  }

  public static ViewUnlockShortSubPayTypeBlackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewUnlockShortSubPayTypeBlackBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the layout resource maps to a subclass of this binding.
    return (ViewUnlockShortSubPayTypeBlackBinding)bind(component, view, R.layout.view_unlock_short_sub_pay_type_black);
  }

  @NonNull
  public static ViewUnlockShortSubPayTypeBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewUnlockShortSubPayTypeBlackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewUnlockShortSubPayTypeBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated row is added to root; when it is false, root only
    // supplies layout params.
    return (ViewUnlockShortSubPayTypeBlackBinding)inflateInternal(inflater, R.layout.view_unlock_short_sub_pay_type_black, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewUnlockShortSubPayTypeBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated root detached, so the caller must
    // add getRoot() to a container itself.
    return (ViewUnlockShortSubPayTypeBlackBinding)inflateInternal(inflater, R.layout.view_unlock_short_sub_pay_type_black, null, false, component);
  }
}
