/*
 * Declares the typed binding for the reader catalog layout. It exposes a bottom View, a close
 * ImageView, a LinearLayout that goes to details, a BookImageView, the root FrameLayout, a
 * TabLayout, a title TextView and a GdViewpager. Unlike the other reader bindings it declares no
 * bindable variable, so it has no getter or setter. Every inflate and bind overload resolves to
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_reader_catelog.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.BookImageView;
import com.solbeno.goodnovel.view.GdViewpager;

public abstract class ActivityReaderCatelogBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so callers get no subclass-specific methods on it.
   */
  @NonNull
  public final View bottomView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final LinearLayout goDetail;

  @NonNull
  public final BookImageView image;

  /**
   * layoutRoot is the root of the layout; the concrete class passes bindings[0] here.
   */
  @NonNull
  public final FrameLayout layoutRoot;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final GdViewpager viewpager;

  /**
   * The eight view parameters are in alphabetical order of field name; each must receive the
   * matching cast bindings slot from the subclass.
   */
  protected ActivityReaderCatelogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomView, ImageView close, LinearLayout goDetail, BookImageView image,
      FrameLayout layoutRoot, TabLayout tabLayout, TextView title, GdViewpager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.close = close;
    this.goDetail = goDetail;
    this.image = image;
    this.layoutRoot = layoutRoot;
    this.tabLayout = tabLayout;
    this.title = title;
    this.viewpager = viewpager;
  }

  @NonNull
  public static ActivityReaderCatelogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component; the four-argument form does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReaderCatelogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id determines both what is inflated and which binding class the runtime
    // instantiates.
    return ViewDataBinding.<ActivityReaderCatelogBinding>inflateInternal(inflater, R.layout.activity_reader_catelog, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReaderCatelogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReaderCatelogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the returned binding's root is not attached anywhere.
    return ViewDataBinding.<ActivityReaderCatelogBinding>inflateInternal(inflater, R.layout.activity_reader_catelog, null, false, component);
  }

  public static ActivityReaderCatelogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReaderCatelogBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view inflated from activity_reader_catelog and narrows the result to this
    // type.
    return (ActivityReaderCatelogBinding)bind(component, view, R.layout.activity_reader_catelog);
  }
}
