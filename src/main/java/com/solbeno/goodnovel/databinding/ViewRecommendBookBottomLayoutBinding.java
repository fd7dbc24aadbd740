/*
 * Gives typed access to the two views of view_recommend_book_bottom_layout, a BookImageView and a
 * SimplePlayer. It creates instances by inflating that layout or by attaching to a view already
 * inflated from it. Overloads without a component pass DataBindingUtil's default component to the
 * deprecated overloads, which alone name the layout id. The root view has no public field here and
 * is reached through getRoot.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.player.widget.SimplePlayer;
import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.BookImageView;

public abstract class ViewRecommendBookBottomLayoutBinding extends ViewDataBinding {
  @NonNull
  public final BookImageView bookImage;

  @NonNull
  public final SimplePlayer simplePlayer;

  /**
   * Keeps both views exactly as passed and hands the root and _localFieldCount to ViewDataBinding.
   */
  public ViewRecommendBookBottomLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BookImageView bookImage, SimplePlayer simplePlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookImage = bookImage;
    this.simplePlayer = simplePlayer;
  }

  @NonNull
  public static ViewRecommendBookBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, which may be null; the four-argument overload accepts a
    // nullable component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewRecommendBookBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater rules: attachToRoot true adds the new tree to root, and a non-null
    // root also supplies layout params.
    return ViewDataBinding.<ViewRecommendBookBottomLayoutBinding>inflateInternal(inflater, R.layout.view_recommend_book_bottom_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ViewRecommendBookBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewRecommendBookBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a root with no parent, so the caller must attach it to a container.
    return ViewDataBinding.<ViewRecommendBookBottomLayoutBinding>inflateInternal(inflater, R.layout.view_recommend_book_bottom_layout, null, false, component);
  }

  public static ViewRecommendBookBottomLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRecommendBookBottomLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from view_recommend_book_bottom_layout, because bind chooses the binding
    // by this layout id.
    return (ViewRecommendBookBottomLayoutBinding)bind(component, view, R.layout.view_recommend_book_bottom_layout);
  }
}
