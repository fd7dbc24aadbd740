/*
 * Declares the typed binding for the top block of a recommendation view: a background image, a
 * content RelativeLayout and a ViewPager of slides. The three fields are final and are set once by
 * the constructor, from views the subclass casts out of its bindings array. All inflate and bind
 * overloads target R.layout.view_manybook_recommend2_top, and the forms without a component supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.solbeno.goodnovel.R;

public abstract class ViewManybookRecommend2TopBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final ImageView imgBg;

  /**
   * Reached through the R.id.vp_slide id mapping in the implementation, which places it in slot 2.
   */
  @NonNull
  public final ViewPager vpSlide;

  public ViewManybookRecommend2TopBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout contentLayout, ImageView imgBg, ViewPager vpSlide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.imgBg = imgBg;
    this.vpSlide = vpSlide;
  }

  @NonNull
  public static ViewManybookRecommend2TopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument form, keeping root and attachToRoot unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewManybookRecommend2TopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewManybookRecommend2TopBinding>inflateInternal(inflater, R.layout.view_manybook_recommend2_top, root, attachToRoot, component);
  }

  @NonNull
  public static ViewManybookRecommend2TopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewManybookRecommend2TopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the result is a detached view tree.
    return ViewDataBinding.<ViewManybookRecommend2TopBinding>inflateInternal(inflater, R.layout.view_manybook_recommend2_top, null, false, component);
  }

  public static ViewManybookRecommend2TopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewManybookRecommend2TopBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works on a view that is already inflated, casting the base-class result to this type.
    return (ViewManybookRecommend2TopBinding)bind(component, view, R.layout.view_manybook_recommend2_top);
  }
}
