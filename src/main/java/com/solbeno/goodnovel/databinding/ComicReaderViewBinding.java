/*
 * Gives typed access to the comic_reader_view layout's guide overlay, list and refresh container
 * through the data binding library. The fields are final and set only in the constructor.
 * Instances come from the static inflate and bind factories, which all resolve to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.comic_reader_view. They
 * use DataBindingUtil's default component when the caller omits one.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.ui.reader.comic.view.ComicGuideView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ComicReaderViewBinding extends ViewDataBinding {
  @NonNull
  public final ComicGuideView mComicGuide;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Receives views already resolved by a subclass; _localFieldCount is handed unchanged to
   * ViewDataBinding.
   */
  public ComicReaderViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComicGuideView mComicGuide, RecyclerView recycleView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mComicGuide = mComicGuide;
    this.recycleView = recycleView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static ComicReaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ComicReaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComicReaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComicReaderViewBinding>inflateInternal(inflater, R.layout.comic_reader_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ComicReaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false the tree stays detached, so the caller adds
    // getRoot() to its own container.
    return ViewDataBinding.<ComicReaderViewBinding>inflateInternal(inflater, R.layout.comic_reader_view, null, false, component);
  }

  public static ComicReaderViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComicReaderViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from comic_reader_view, because the library's result is cast
    // directly to this type.
    return (ComicReaderViewBinding)bind(component, view, R.layout.comic_reader_view);
  }
}
