/*
 * Holds typed references to three child views of the fragment_genres_layout layout and a bindable
 * GenresModel slot. It also offers static factories that inflate that layout or wrap a view
 * already inflated from it. Every inflate overload ends in inflateInternal with the layout id, and
 * every bind overload ends in the base bind with the same id. The root view has no public field
 * here. A subclass keeps it and implements the setter that writes the model field read by the
 * getter.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.viewmodels.GenresModel;

public abstract class FragmentGenresLayoutBinding extends ViewDataBinding {
  /**
   * View fields are public, final and non-null. Each is assigned once in the constructor.
   */
  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewLine;

  /**
   * Written by the subclass setter, and null until that setter has run. The getter returns it as
   * stored.
   */
  @Bindable
  protected GenresModel mMGenresModel;

  public FragmentGenresLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentLayout, TextView tvTitle, View viewLine) {
    // The base constructor must run before the view fields are assigned. The fields follow in
    // parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  public abstract void setMGenresModel(@Nullable GenresModel mGenresModel);

  @Nullable
  public GenresModel getMGenresModel() {
    return mMGenresModel;
  }

  @NonNull
  public static FragmentGenresLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through, adding the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGenresLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, since the overload called passes a null root and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGenresLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentGenresLayoutBinding>inflateInternal(inflater, R.layout.fragment_genres_layout, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentGenresLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The layout id passed here decides which hierarchy is built and which binding class wraps it.
    return ViewDataBinding.<FragmentGenresLayoutBinding>inflateInternal(inflater, R.layout.fragment_genres_layout, root, attachToRoot, bindingComponent);
  }

  public static FragmentGenresLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGenresLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The base bind builds the binding for this layout id, and the cast narrows it to this type.
    return (FragmentGenresLayoutBinding)bind(bindingComponent, view, R.layout.fragment_genres_layout);
  }
}
