/*
 * Abstract data-binding class for view_chapter_pay_layout that exposes five text views as public
 * fields. The inflate overloads without a component argument fill in DataBindingUtil's default
 * component and delegate to the component overloads. Those overloads call
 * ViewDataBinding.inflateInternal with this layout id. bind works the same way through
 * ViewDataBinding.bind, which creates the binding registered for the layout.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

public abstract class ViewChapterPayLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvChapterLabel;

  @NonNull
  public final TextView tvChapterNum;

  @NonNull
  public final TextView tvChaptersPay;

  @NonNull
  public final TextView tvChaptersPayText;

  @NonNull
  public final TextView tvTotalDiscount;

  /**
   * The five text views arrive already resolved, and the constructor only stores them. Which slot
   * feeds which field is decided by the subclass that calls it.
   */
  public ViewChapterPayLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvChapterLabel, TextView tvChapterNum, TextView tvChaptersPay,
      TextView tvChaptersPayText, TextView tvTotalDiscount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvChapterLabel = tvChapterLabel;
    this.tvChapterNum = tvChapterNum;
    this.tvChaptersPay = tvChaptersPay;
    this.tvChaptersPayText = tvChaptersPayText;
    this.tvTotalDiscount = tvTotalDiscount;
  }

  @NonNull
  public static ViewChapterPayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewChapterPayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewChapterPayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. It is added to only when attachToRoot is true.
    return ViewDataBinding.<ViewChapterPayLayoutBinding>inflateInternal(inflater, R.layout.view_chapter_pay_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewChapterPayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so layout parameters from a container are not applied and the
    // caller attaches the root itself.
    return ViewDataBinding.<ViewChapterPayLayoutBinding>inflateInternal(inflater, R.layout.view_chapter_pay_layout, null, false, component);
  }

  public static ViewChapterPayLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewChapterPayLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from view_chapter_pay_layout. A view from another layout yields a
    // different binding class.
    return (ViewChapterPayLayoutBinding)bind(component, view, R.layout.view_chapter_pay_layout);
  }
}
