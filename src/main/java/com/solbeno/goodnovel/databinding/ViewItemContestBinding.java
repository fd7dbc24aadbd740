/*
 * Exposes typed references to the eight views of the contest item layout, so callers fill them
 * directly. Instances come from the inflate overloads, which inflate R.layout.view_item_contest
 * through ViewDataBinding.inflateInternal. The bind overloads instead wrap a view already inflated
 * from that layout. A concrete subclass finds the views and passes them to the protected
 * constructor. No bindable variables exist, so the class only exposes views and holds no model
 * state.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.contest.ContestBookListView;
import com.solbeno.goodnovel.view.contest.ContestInfoView;

/**
 * Every view field is final and set once by the constructor, so a binding keeps the same view
 * objects for its whole life.
 */
public abstract class ViewItemContestBinding extends ViewDataBinding {
  @NonNull
  public final ContestBookListView awardedBooks;

  @NonNull
  public final ContestInfoView contestInfo;

  @NonNull
  public final ContestBookListView entryBooks;

  @NonNull
  public final View line;

  @NonNull
  public final ShadowLayout shadowAwardedBooks;

  @NonNull
  public final ShadowLayout shadowContestInfo;

  @NonNull
  public final ShadowLayout shadowEntryBooks;

  @NonNull
  public final Space spaceTop;

  /**
   * Stores each view reference in a final field. _localFieldCount is passed through to the base
   * class, which uses it to size its observed field tracking.
   */
  protected ViewItemContestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContestBookListView awardedBooks, ContestInfoView contestInfo,
      ContestBookListView entryBooks, View line, ShadowLayout shadowAwardedBooks,
      ShadowLayout shadowContestInfo, ShadowLayout shadowEntryBooks, Space spaceTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.awardedBooks = awardedBooks;
    this.contestInfo = contestInfo;
    this.entryBooks = entryBooks;
    this.line = line;
    this.shadowAwardedBooks = shadowAwardedBooks;
    this.shadowContestInfo = shadowContestInfo;
    this.shadowEntryBooks = shadowEntryBooks;
    this.spaceTop = spaceTop;
  }

  @NonNull
  public static ViewItemContestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil. With attachToRoot true, the
    // inflated root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_item_contest, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ViewItemContestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, cast by the
    // explicit type argument.
    return ViewDataBinding.<ViewItemContestBinding>inflateInternal(inflater, R.layout.view_item_contest, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemContestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the result.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_item_contest, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ViewItemContestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewItemContestBinding>inflateInternal(inflater, R.layout.view_item_contest, null, false, component);
  }

  public static ViewItemContestBinding bind(@NonNull View view) {
    // Wraps an existing view from this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ViewItemContestBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding that the base bind returns for this layout id.
    return (ViewItemContestBinding)bind(component, view, R.layout.view_item_contest);
  }
}
