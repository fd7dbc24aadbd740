/*
 * Holds direct references to the seven views of R.layout.activity_comments_list, among them a
 * PullLoadMoreRecyclerView, a StatusView and a ShadowLayout. It declares no layout variable, so it
 * carries no model. The inflate overloads build the view tree and the binding in one step through
 * ViewDataBinding.inflateInternal, while bind wraps a tree that already exists. Every overload
 * without a component argument fills in DataBindingUtil's default one.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.StatusView;
import com.solbeno.goodnovel.view.pulllRecyclerview.PullLoadMoreRecyclerView;

public abstract class ActivityCommentsListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final ShadowLayout commentFakeLayout;

  @NonNull
  public final FrameLayout layoutRoot;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final PullLoadMoreRecyclerView recyclerView;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final TextView title;

  /**
   * Hands the component, the root and the observed-field count to ViewDataBinding, then stores
   * each view. All seven fields are final and assigned only here.
   */
  protected ActivityCommentsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, ShadowLayout commentFakeLayout, FrameLayout layoutRoot,
      RelativeLayout layoutTitle, PullLoadMoreRecyclerView recyclerView, StatusView statusView,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.commentFakeLayout = commentFakeLayout;
    this.layoutRoot = layoutRoot;
    this.layoutTitle = layoutTitle;
    this.recyclerView = recyclerView;
    this.statusView = statusView;
    this.title = title;
  }

  /**
   * Fills in the default component. With attachToRoot true, the inflated tree is added to root;
   * otherwise a non-null root only supplies layout parameters.
   */
  @NonNull
  public static ActivityCommentsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityCommentsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_comments_list through ViewDataBinding.inflateInternal and returns the
    // binding as this type.
    return ViewDataBinding.<ActivityCommentsListBinding>inflateInternal(inflater, R.layout.activity_comments_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, leaving the caller to place getRoot() in a
   * container.
   */
  @NonNull
  public static ActivityCommentsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityCommentsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation as the four-argument overload, but with a null root and attachToRoot false.
    return ViewDataBinding.<ActivityCommentsListBinding>inflateInternal(inflater, R.layout.activity_comments_list, null, false, component);
  }

  /**
   * Wraps an existing view tree with the default component. The view is expected to be the root of
   * an activity_comments_list layout.
   */
  public static ActivityCommentsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static ActivityCommentsListBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout's id and casts the result to this class.
    return (ActivityCommentsListBinding)bind(component, view, R.layout.activity_comments_list);
  }
}
