/*
 * Holds typed references to the eight views of the view_book_detail_fragment_info_layout resource,
 * and offers static ways to create or attach a binding for it. Each non-deprecated overload fills
 * in DataBindingUtil's default component and forwards to its deprecated twin. That twin passes
 * this layout's id to ViewDataBinding's bind or inflateInternal and casts the result to this type.
 * The fields are final and set once in the constructor, so a binding always refers to the views it
 * was built with.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

public abstract class ViewBookDetailFragmentInfoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgTag;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvAuthorName;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvBookStatus;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final View tvLine;

  @NonNull
  public final View tvLine2;

  /**
   * Subclasses pass each view already cast to its field type, in the parameter order declared
   * here. The superclass is set up first, then the references are stored unchanged.
   */
  public ViewBookDetailFragmentInfoLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgTag, TextView tvAge, TextView tvAuthorName,
      TextView tvBookName, TextView tvBookStatus, TextView tvLanguage, View tvLine, View tvLine2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgTag = imgTag;
    this.tvAge = tvAge;
    this.tvAuthorName = tvAuthorName;
    this.tvBookName = tvBookName;
    this.tvBookStatus = tvBookStatus;
    this.tvLanguage = tvLanguage;
    this.tvLine = tvLine;
    this.tvLine2 = tvLine2;
  }

  /**
   * Attaches to a view hierarchy already inflated from this layout instead of inflating a new one,
   * using the default binding component.
   */
  public static ViewBookDetailFragmentInfoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewBookDetailFragmentInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBookDetailFragmentInfoLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewBookDetailFragmentInfoLayoutBinding)bind(component, view, R.layout.view_book_detail_fragment_info_layout);
  }

  @Deprecated
  @NonNull
  public static ViewBookDetailFragmentInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewBookDetailFragmentInfoLayoutBinding)inflateInternal(inflater, R.layout.view_book_detail_fragment_info_layout, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the deprecated overload inflates with a null root and attachToRoot
   * false. The caller must add the binding's root view to a container itself.
   */
  @NonNull
  public static ViewBookDetailFragmentInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewBookDetailFragmentInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewBookDetailFragmentInfoLayoutBinding)inflateInternal(inflater, R.layout.view_book_detail_fragment_info_layout, null, false, component);
  }
}
