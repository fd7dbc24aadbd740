/*
 * Gives typed access to the container, reader view and panel of the comic reader screen. The final
 * view fields are set once by the constructor from views the subclass has already mapped. The bind
 * and inflate overloads pass DataBindingUtil's default component through to the two deprecated
 * forms, which name R.layout.activity_comic_reader and cast the result.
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

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.ui.reader.comic.view.ComicReaderNewPanel;
import com.solbeno.goodnovel.ui.reader.comic.view.ComicReaderView;

import com.solbeno.goodnovel.ui.reader.comic.viewmodels.ComicReaderViewModel;

/**
 * Holds the three views of activity_comic_reader and a ComicReaderViewModel exposed under the name
 * comicReaderViewModel.
 */
public abstract class ActivityComicReaderBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final ComicReaderView mComicReaderView;

  @NonNull
  public final ComicReaderNewPanel readerNewPanel;

  /**
   * Written only by the subclass setter and returned by getComicReaderViewModel; null until set.
   */
  @Bindable
  protected ComicReaderViewModel mComicReaderViewModel;

  /**
   * Each view must already be the instance from the inflated tree, since the fields are final and
   * assigned only here.
   */
  public ActivityComicReaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentLayout, ComicReaderView mComicReaderView,
      ComicReaderNewPanel readerNewPanel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.mComicReaderView = mComicReaderView;
    this.readerNewPanel = readerNewPanel;
  }

  /**
   * Implemented by the concrete subclass; null clears the stored model.
   */
  public abstract void setComicReaderViewModel(@Nullable ComicReaderViewModel comicReaderViewModel);

  @Nullable
  public ComicReaderViewModel getComicReaderViewModel() {
    return mComicReaderViewModel;
  }

  public static ActivityComicReaderBinding bind(@NonNull View view) {
    // Uses the default component, which is null when none is registered with DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityComicReaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects the view to come from activity_comic_reader.
    return (ActivityComicReaderBinding)bind(component, view, R.layout.activity_comic_reader);
  }

  @NonNull
  public static ActivityComicReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the new tree is added to root, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityComicReaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no container layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityComicReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end in inflateInternal with this layout id.
    return (ActivityComicReaderBinding)inflateInternal(inflater, R.layout.activity_comic_reader, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityComicReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityComicReaderBinding)inflateInternal(inflater, R.layout.activity_comic_reader, null, false, component);
  }
}
