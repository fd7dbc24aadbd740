/*
 * Exposes the fourteen views of view_title_common as final fields. They form a left group and
 * three numbered right groups, each made of a RelativeLayout, an ImageView and a TextView, plus a
 * centre TextView and a plain View called line. Callers get an instance from inflate, which builds
 * R.layout.view_title_common through ViewDataBinding.inflateInternal, or from bind, which wraps a
 * view already inflated from that layout. Overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the deprecated variants that accept one.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

public abstract class ViewTitleCommonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivRight2;

  @NonNull
  public final ImageView ivRight3;

  @NonNull
  public final View line;

  @NonNull
  public final RelativeLayout reLeft;

  @NonNull
  public final RelativeLayout reRight;

  @NonNull
  public final RelativeLayout reRight2;

  @NonNull
  public final RelativeLayout reRight3;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvRight2;

  @NonNull
  public final TextView tvRight3;

  /**
   * Parameters are in alphabetical field order. Thirteen of the fourteen share a type with at
   * least three others: four ImageViews, four RelativeLayouts and five TextViews. Swapping two of
   * them compiles but attaches the wrong view to a field.
   */
  protected ViewTitleCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLeft, ImageView ivRight, ImageView ivRight2, ImageView ivRight3, View line,
      RelativeLayout reLeft, RelativeLayout reRight, RelativeLayout reRight2,
      RelativeLayout reRight3, TextView tvCenter, TextView tvLeft, TextView tvRight,
      TextView tvRight2, TextView tvRight3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.ivRight2 = ivRight2;
    this.ivRight3 = ivRight3;
    this.line = line;
    this.reLeft = reLeft;
    this.reRight = reRight;
    this.reRight2 = reRight2;
    this.reRight3 = reRight3;
    this.tvCenter = tvCenter;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvRight2 = tvRight2;
    this.tvRight3 = tvRight3;
  }

  @NonNull
  public static ViewTitleCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewTitleCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewTitleCommonBinding>inflateInternal(inflater, R.layout.view_title_common, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTitleCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewTitleCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated root is returned unattached.
    return ViewDataBinding.<ViewTitleCommonBinding>inflateInternal(inflater, R.layout.view_title_common, null, false, component);
  }

  public static ViewTitleCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTitleCommonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from view_title_common.
    return (ViewTitleCommonBinding)bind(component, view, R.layout.view_title_common);
  }
}
