/*
 * Declares the data-binding holder for reflow_reader_manybook_recommend2_activity: a view pager, a
 * top view, cancel and title controls, and a root LinearLayout, plus one bindable view model. The
 * class is abstract. inflate and bind pass the layout id to ViewDataBinding, which supplies the
 * concrete subclass. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). The view model field starts null and is supplied through
 * the abstract setter.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.viewmodels.ReflowReaderManyBookRecommend2ViewModel;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.ui.home.newshelf.widget.NSHViewPager;
import com.solbeno.goodnovel.ui.reader.book.view.ManyBookRecommend2TopView;

public abstract class ReflowReaderManybookRecommend2ActivityBinding extends ViewDataBinding {
  @NonNull
  public final NSHViewPager contentVp;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View imgCancel;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ManyBookRecommend2TopView topView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvReading;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected ReflowReaderManyBookRecommend2ViewModel mReflowReaderManyBookRecommend2ViewModel;

  public ReflowReaderManybookRecommend2ActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NSHViewPager contentVp, View imgCancel, LinearLayout rootLayout,
      ManyBookRecommend2TopView topView, TextView tvCancel, TextView tvReading,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentVp = contentVp;
    this.imgCancel = imgCancel;
    this.rootLayout = rootLayout;
    this.topView = topView;
    this.tvCancel = tvCancel;
    this.tvReading = tvReading;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract because the concrete binding decides how a new view model reaches the bound views.
   */
  public abstract void setReflowReaderManyBookRecommend2ViewModel(
      @Nullable ReflowReaderManyBookRecommend2ViewModel reflowReaderManyBookRecommend2ViewModel);

  /**
   * Returns the field directly, so it reflects only what the subclass setter stored there.
   */
  @Nullable
  public ReflowReaderManyBookRecommend2ViewModel getReflowReaderManyBookRecommend2ViewModel(
      ) {
    return mReflowReaderManyBookRecommend2ViewModel;
  }

  @NonNull
  public static ReflowReaderManybookRecommend2ActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReflowReaderManybookRecommend2ActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached with default layout parameters, since the parent is null and attachToRoot
    // is false.
    return ViewDataBinding.<ReflowReaderManybookRecommend2ActivityBinding>inflateInternal(inflater, R.layout.reflow_reader_manybook_recommend2_activity, null, false, component);
  }

  @NonNull
  public static ReflowReaderManybookRecommend2ActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReflowReaderManybookRecommend2ActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ReflowReaderManybookRecommend2ActivityBinding>inflateInternal(inflater, R.layout.reflow_reader_manybook_recommend2_activity, root, attachToRoot, component);
  }

  public static ReflowReaderManybookRecommend2ActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReflowReaderManybookRecommend2ActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind, which assumes the view was inflated from this
    // layout.
    return (ReflowReaderManybookRecommend2ActivityBinding)bind(component, view, R.layout.reflow_reader_manybook_recommend2_activity);
  }
}
