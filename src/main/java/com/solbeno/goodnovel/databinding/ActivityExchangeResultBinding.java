/*
 * Declares the typed view holder for the exchange result screen on top of the Android data binding
 * library. It keeps one final reference per identified view and offers static bind and inflate
 * entry points, each of which ends in the library's bind or inflateInternal with
 * R.layout.activity_exchange_result. The class is abstract: the library returns a concrete
 * subclass, which finds the views and passes them to the constructor. The overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent(), so callers normally use those.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.solbeno.goodnovel.R;

public abstract class ActivityExchangeResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final ShadowLayout confirm;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView exchangeTop;

  @NonNull
  public final ConstraintLayout failedLayout;

  @NonNull
  public final TextView failedTitle;

  @NonNull
  public final TextView hintFailed;

  @NonNull
  public final TextView hintSuccess;

  @NonNull
  public final View line;

  @NonNull
  public final TextView plusBonus;

  @NonNull
  public final ConstraintLayout successLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView unit;

  /**
   * Receives views that the subclass has already located and cast; _localFieldCount is passed
   * straight to ViewDataBinding and states how many observable local fields the subclass watches.
   */
  public ActivityExchangeResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, ShadowLayout confirm, ConstraintLayout constraintLayout,
      ImageView exchangeTop, ConstraintLayout failedLayout, TextView failedTitle,
      TextView hintFailed, TextView hintSuccess, View line, TextView plusBonus,
      ConstraintLayout successLayout, TextView title, TextView unit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.confirm = confirm;
    this.constraintLayout = constraintLayout;
    this.exchangeTop = exchangeTop;
    this.failedLayout = failedLayout;
    this.failedTitle = failedTitle;
    this.hintFailed = hintFailed;
    this.hintSuccess = hintSuccess;
    this.line = line;
    this.plusBonus = plusBonus;
    this.successLayout = successLayout;
    this.title = title;
    this.unit = unit;
  }

  public static ActivityExchangeResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExchangeResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of a hierarchy inflated from this layout, because
    // the library picks the binding class from the layout id.
    return (ActivityExchangeResultBinding)bind(component, view, R.layout.activity_exchange_result);
  }

  @NonNull
  public static ActivityExchangeResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityExchangeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was set through DataBindingUtil.setDefaultComponent and
    // may be null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExchangeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityExchangeResultBinding)inflateInternal(inflater, R.layout.activity_exchange_result, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityExchangeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the returned hierarchy has no parent. The layout_
    // attributes on the layout's root element are not turned into layout parameters, since
    // LayoutInflater needs a parent to build them.
    return (ActivityExchangeResultBinding)inflateInternal(inflater, R.layout.activity_exchange_result, null, false, component);
  }
}
