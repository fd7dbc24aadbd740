/*
 * Declares the typed binding for the reader screen layout. It exposes a banner ad view, a
 * FrameLayout content container, the XoReaderLayout reading view, a second FrameLayout, a bookmark
 * ImageView and a ReaderNewPanel, plus a bindable ReaderViewModel. The static inflate overloads
 * delegate to ViewDataBinding.inflateInternal and the bind overloads to ViewDataBinding.bind, all
 * with R.layout.activity_reader. The concrete subclass created by the runtime supplies the views
 * in its constructor and implements setReaderViewModel.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lib.ads.views.MobBanner;
import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.reader.ReaderNewPanel;
import com.solbeno.goodnovel.viewmodels.ReaderViewModel;

import reader.xo.widget.XoReaderLayout;

public abstract class ActivityReaderBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once by the constructor; callers reach the reader views
   * through these fields instead of findViewById.
   */
  @NonNull
  public final MobBanner bannerAd;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final XoReaderLayout dzReader;

  @NonNull
  public final FrameLayout extendLayout;

  @NonNull
  public final ImageView imageViewBookmark;

  @NonNull
  public final ReaderNewPanel readerNewPanel;

  /**
   * Assigned only through setReaderViewModel in the subclass and returned by getReaderViewModel.
   */
  @Bindable
  protected ReaderViewModel mReaderViewModel;

  /**
   * The parameters arrive in alphabetical order of field name, not layout order; the subclass must
   * pass each cast bindings slot to the matching parameter.
   */
  protected ActivityReaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MobBanner bannerAd, FrameLayout contentLayout, XoReaderLayout dzReader,
      FrameLayout extendLayout, ImageView imageViewBookmark, ReaderNewPanel readerNewPanel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerAd = bannerAd;
    this.contentLayout = contentLayout;
    this.dzReader = dzReader;
    this.extendLayout = extendLayout;
    this.imageViewBookmark = imageViewBookmark;
    this.readerNewPanel = readerNewPanel;
  }

  /**
   * Abstract so the concrete binding controls what assignment does beyond storing the value.
   */
  public abstract void setReaderViewModel(@Nullable ReaderViewModel readerViewModel);

  @Nullable
  public ReaderViewModel getReaderViewModel() {
    // Null until a view model has been set.
    return mReaderViewModel;
  }

  @NonNull
  public static ActivityReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default component, so this overload and the deprecated one differ only in who
    // picks the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.activity_reader selects both the layout to inflate and the binding class to
    // construct.
    return ViewDataBinding.<ActivityReaderBinding>inflateInternal(inflater, R.layout.activity_reader, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with no parent and attachToRoot false leaves the result detached; the caller
    // typically passes binding.getRoot() to setContentView.
    return ViewDataBinding.<ActivityReaderBinding>inflateInternal(inflater, R.layout.activity_reader, null, false, component);
  }

  public static ActivityReaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_reader; the cast narrows the returned
    // ViewDataBinding to this type.
    return (ActivityReaderBinding)bind(component, view, R.layout.activity_reader);
  }
}
