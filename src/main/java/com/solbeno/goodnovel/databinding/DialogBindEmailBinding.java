/*
 * Exposes the seven id-bearing views of the dialog_bind_email layout, including an EditText, a
 * LinearLayout and a plain background View, as public fields of an abstract binding. An instance
 * is obtained either by inflating the layout with one of the static inflate methods or by calling
 * bind on an existing view. Each path ends in ViewDataBinding, which maps the layout id to the
 * concrete binding. The non-deprecated overloads supply the default component from
 * DataBindingUtil.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

public abstract class DialogBindEmailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final EditText edit;

  @NonNull
  public final LinearLayout inputLayout;

  /**
   * Declared as a plain View because the layout entry is read only as a generic view, not a widget
   * subclass.
   */
  @NonNull
  public final View topBg;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvTip;

  /**
   * Parameter order here is alphabetical by field name and is what the subclass must follow when
   * passing its looked-up views.
   */
  public DialogBindEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, EditText edit, LinearLayout inputLayout, View topBg, TextView tvDesc,
      TextView tvDone, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.edit = edit;
    this.inputLayout = inputLayout;
    this.topBg = topBg;
    this.tvDesc = tvDesc;
    this.tvDone = tvDone;
    this.tvTip = tvTip;
  }

  @NonNull
  public static DialogBindEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBindEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_bind_email and binds it, adding the result to root only if attachToRoot is
    // true.
    return ViewDataBinding.<DialogBindEmailBinding>inflateInternal(inflater, R.layout.dialog_bind_email, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBindEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBindEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root stays detached and lacks layout params a parent
    // would supply.
    return ViewDataBinding.<DialogBindEmailBinding>inflateInternal(inflater, R.layout.dialog_bind_email, null, false, component);
  }

  public static DialogBindEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBindEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns whatever binding ViewDataBinding holds for this layout id; a view from another
    // layout makes the cast fail.
    return (DialogBindEmailBinding)bind(component, view, R.layout.dialog_bind_email);
  }
}
