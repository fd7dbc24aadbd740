/*
 * Holds typed references to three views of the fragment_new_home_category layout, a FrameLayout, a
 * StatusView and a ViewPager, together with a bindable HomeCategoryViewModel slot. Static inflate
 * overloads build the hierarchy from the layout id through inflateInternal. bind overloads wrap a
 * view already inflated from that layout through the base bind. A subclass implements the setter,
 * and the getter returns the protected field that setter writes. No field exposes the root view.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.StatusView;
import com.solbeno.goodnovel.viewmodels.HomeCategoryViewModel;

public abstract class FragmentNewHomeCategoryBinding extends ViewDataBinding {
  /**
   * The view fields are public, final and non-null. They are set once in the constructor.
   */
  @NonNull
  public final FrameLayout containerLayout;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Protected so the subclass setter can assign it. It is null until assigned, and the getter
   * returns it unchanged.
   */
  @Bindable
  protected HomeCategoryViewModel mCategoryViewModel;

  public FragmentNewHomeCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout containerLayout, StatusView statusView,
      ViewPager viewpager) {
    // The base constructor runs first. The three views are then stored in parameter order:
    // containerLayout, statusView, viewpager.
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.statusView = statusView;
    this.viewpager = viewpager;
  }

  public abstract void setCategoryViewModel(@Nullable HomeCategoryViewModel categoryViewModel);

  @Nullable
  public HomeCategoryViewModel getCategoryViewModel() {
    return mCategoryViewModel;
  }

  @NonNull
  public static FragmentNewHomeCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default binding component. root and attachToRoot reach inflateInternal unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNewHomeCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached hierarchy, since the overload it calls passes a null root and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewHomeCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentNewHomeCategoryBinding>inflateInternal(inflater, R.layout.fragment_new_home_category, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentNewHomeCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Both inflate paths end in inflateInternal with this layout id, so a layout change needs only
    // this id to stay correct.
    return ViewDataBinding.<FragmentNewHomeCategoryBinding>inflateInternal(inflater, R.layout.fragment_new_home_category, root, attachToRoot, bindingComponent);
  }

  public static FragmentNewHomeCategoryBinding bind(@NonNull View view) {
    // Supplies the default component for the deprecated overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewHomeCategoryBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The base bind builds the binding registered for this layout id, and the cast narrows the
    // result to this type.
    return (FragmentNewHomeCategoryBinding)bind(bindingComponent, view, R.layout.fragment_new_home_category);
  }
}
