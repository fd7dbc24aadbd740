/*
 * Holds the four views of the recommended-author layout: author name, avatar, follow button and
 * follow count. Its static factories inflate R.layout.layout_recommended or bind to a tree already
 * built from it. The overloads without a component argument fetch DataBindingUtil's default
 * component and pass it to the deprecated overloads, which call the library's inflateInternal or
 * bind. A concrete subclass locates the views and passes them into the protected constructor, so
 * each public field is set once and never changes.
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
import com.solbeno.goodnovel.view.AdapterImageView;
import com.solbeno.goodnovel.view.SuperButton;

public abstract class LayoutRecommendedBinding extends ViewDataBinding {

  @NonNull
  public final TextView recommendedAuthorName;

  @NonNull
  public final AdapterImageView recommendedAvatar;

  @NonNull
  public final SuperButton recommendedFollow;

  @NonNull
  public final TextView recommendedFollowCount;

  /**
   * The subclass must supply the name, avatar, follow button and follow count in this order, since
   * each argument is stored directly in the matching field.
   */
  protected LayoutRecommendedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView recommendedAuthorName, AdapterImageView recommendedAvatar,
      SuperButton recommendedFollow, TextView recommendedFollowCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recommendedAuthorName = recommendedAuthorName;
    this.recommendedAvatar = recommendedAvatar;
    this.recommendedFollow = recommendedFollow;
    this.recommendedFollowCount = recommendedFollowCount;
  }

  @NonNull
  public static LayoutRecommendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil and is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRecommendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root, and with false root only lends layout
    // params.
    return ViewDataBinding.<LayoutRecommendedBinding>inflateInternal(inflater, R.layout.layout_recommended, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRecommendedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller decides where the returned root goes.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRecommendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing false with a null parent means the tree is built detached.
    return ViewDataBinding.<LayoutRecommendedBinding>inflateInternal(inflater, R.layout.layout_recommended, null, false, component);
  }

  public static LayoutRecommendedBinding bind(@NonNull View view) {
    // Binds a view that already holds this layout instead of inflating it again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRecommendedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the library mapping R.layout.layout_recommended to this binding's
    // subclass.
    return (LayoutRecommendedBinding)bind(component, view, R.layout.layout_recommended);
  }
}
