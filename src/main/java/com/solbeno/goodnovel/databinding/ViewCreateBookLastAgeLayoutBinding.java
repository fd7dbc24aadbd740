/*
 * Abstract data-binding class for view_create_book_last_age_layout, holding one FlowLayout and
 * five TextViews that a subclass constructor supplies. Every inflate and bind overload resolves to
 * ViewDataBinding with this layout id. DataBindingUtil's default component is used unless the
 * caller passes one in.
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
import com.solbeno.goodnovel.view.FlowLayout;

public abstract class ViewCreateBookLastAgeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FlowLayout flowTags;

  @NonNull
  public final TextView tvGenre;

  @NonNull
  public final TextView tvGenreText;

  @NonNull
  public final TextView tvNovelType;

  @NonNull
  public final TextView tvNovelTypeText;

  @NonNull
  public final TextView tvTagsText;

  /**
   * The subclass fills these from positional slots: tvNovelTypeText arrives from slot 0 and
   * flowTags from slot 5. Swapping arguments here would put views in the wrong fields without any
   * error as long as the types match.
   */
  public ViewCreateBookLastAgeLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FlowLayout flowTags, TextView tvGenre, TextView tvGenreText,
      TextView tvNovelType, TextView tvNovelTypeText, TextView tvTagsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flowTags = flowTags;
    this.tvGenre = tvGenre;
    this.tvGenreText = tvGenreText;
    this.tvNovelType = tvNovelType;
    this.tvNovelTypeText = tvNovelTypeText;
    this.tvTagsText = tvTagsText;
  }

  @NonNull
  public static ViewCreateBookLastAgeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the (inflater, component) overload, so the view is inflated with no parent and
    // is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewCreateBookLastAgeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCreateBookLastAgeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding for the new view, adding it to
    // root only when attachToRoot is true.
    return ViewDataBinding.<ViewCreateBookLastAgeLayoutBinding>inflateInternal(inflater, R.layout.view_create_book_last_age_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewCreateBookLastAgeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewCreateBookLastAgeLayoutBinding>inflateInternal(inflater, R.layout.view_create_book_last_age_layout, null, false, component);
  }

  public static ViewCreateBookLastAgeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCreateBookLastAgeLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the general binding type.
    return (ViewCreateBookLastAgeLayoutBinding)bind(component, view, R.layout.view_create_book_last_age_layout);
  }
}
