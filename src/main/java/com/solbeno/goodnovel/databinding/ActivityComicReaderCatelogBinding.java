/*
 * Gives typed access to the eight views of the comic reader catalogue layout, with no data
 * variables. The constructor sets each final field once from views the subclass has mapped. The
 * bind and inflate overloads pass DataBindingUtil's default component through to the deprecated
 * forms that name R.layout.activity_comic_reader_catelog.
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

public abstract class ActivityComicReaderCatelogBinding extends ViewDataBinding {

  @NonNull
  public final View bottomView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final LinearLayout goDetail;

  @NonNull
  public final BookImageView image;

  /**
   * Root view of the layout, taken from mapped slot 0.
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
   * Views must already come from the inflated tree, since the fields are final and set only here.
   */
  public ActivityComicReaderCatelogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomView, ImageView close, LinearLayout goDetail,
      BookImageView image, FrameLayout layoutRoot, TabLayout tabLayout, TextView title,
      GdViewpager viewpager) {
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

  public static ActivityComicReaderCatelogBinding bind(@NonNull View view) {
    // Uses the default component, which is null when none is registered.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityComicReaderCatelogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects the view to come from activity_comic_reader_catelog.
    return (ActivityComicReaderCatelogBinding)bind(component, view, R.layout.activity_comic_reader_catelog);
  }

  @NonNull
  public static ActivityComicReaderCatelogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the tree is added to root, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityComicReaderCatelogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout parameters are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityComicReaderCatelogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated inflate forms call inflateInternal with this layout id.
    return (ActivityComicReaderCatelogBinding)inflateInternal(inflater, R.layout.activity_comic_reader_catelog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityComicReaderCatelogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityComicReaderCatelogBinding)inflateInternal(inflater, R.layout.activity_comic_reader_catelog, null, false, component);
  }
}
