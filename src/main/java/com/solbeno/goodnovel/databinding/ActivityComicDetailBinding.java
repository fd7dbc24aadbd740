/*
 * Gives typed access to the views of the comic detail screen and holds the ComicDetailViewModel
 * that the layout binds to. Each public field is a final reference to one view, set once by the
 * constructor from views the concrete subclass has already found in the inflated tree, so callers
 * reach views without looking them up. The static bind and inflate overloads are the entry points.
 * The short forms supply DataBindingUtil's default component and pass through to the deprecated
 * forms, which name R.layout.activity_comic_detail and cast what the data binding library returns.
 * Storing the view model is left to the subclass, while reading it goes through the protected
 * field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.viewmodels.ComicDetailViewModel;

import com.lihang.ShadowLayout;
import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.ui.reader.comic.view.ComicDetailPanelView;
import com.solbeno.goodnovel.ui.reader.comic.view.ComicDetailTopView;
import com.solbeno.goodnovel.view.GdCoordinatorLayout;

public abstract class ActivityComicDetailBinding extends ViewDataBinding {

  @NonNull
  public final ImageView addBook;

  /**
   * Root view of the layout; the concrete subclass passes mapped slot 0 here.
   */
  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final ComicDetailPanelView detailPanelView;

  @NonNull
  public final ImageView downBook;

  @NonNull
  public final ImageView imgPlaceBg;

  @NonNull
  public final GdCoordinatorLayout layoutCoor;

  @NonNull
  public final LinearLayout layoutWaitTip;

  @NonNull
  public final LinearLayout llReadAndListen;

  @NonNull
  public final TextView read;

  @NonNull
  public final FrameLayout readShadow;

  @NonNull
  public final ConstraintLayout relativeLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ShadowLayout shadowBottomLayout;

  @NonNull
  public final ComicDetailTopView topView;

  @NonNull
  public final TextView tvListen;

  @NonNull
  public final TextView tvRead;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvWaitStatus;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final ImageView waitOpenIcon;

  @NonNull
  public final ImageView waitTipIcon;

  /**
   * Written only by the subclass's setter and returned by getComicDetailViewModel; it stays null
   * until a model is set.
   */
  @Bindable
  protected ComicDetailViewModel mComicDetailViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields it must track. Each view
   * argument must already be the instance taken from the inflated tree, because these fields are
   * final and are assigned only here.
   */
  public ActivityComicDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addBook, FrameLayout contentLayout, ComicDetailPanelView detailPanelView,
      ImageView downBook, ImageView imgPlaceBg, GdCoordinatorLayout layoutCoor,
      LinearLayout layoutWaitTip, LinearLayout llReadAndListen, TextView read,
      FrameLayout readShadow, ConstraintLayout relativeLayout, NestedScrollView scrollView,
      ShadowLayout shadowBottomLayout, ComicDetailTopView topView, TextView tvListen,
      TextView tvRead, TextView tvTips, TextView tvWaitStatus, View viewBottom,
      ImageView waitOpenIcon, ImageView waitTipIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addBook = addBook;
    this.contentLayout = contentLayout;
    this.detailPanelView = detailPanelView;
    this.downBook = downBook;
    this.imgPlaceBg = imgPlaceBg;
    this.layoutCoor = layoutCoor;
    this.layoutWaitTip = layoutWaitTip;
    this.llReadAndListen = llReadAndListen;
    this.read = read;
    this.readShadow = readShadow;
    this.relativeLayout = relativeLayout;
    this.scrollView = scrollView;
    this.shadowBottomLayout = shadowBottomLayout;
    this.topView = topView;
    this.tvListen = tvListen;
    this.tvRead = tvRead;
    this.tvTips = tvTips;
    this.tvWaitStatus = tvWaitStatus;
    this.viewBottom = viewBottom;
    this.waitOpenIcon = waitOpenIcon;
    this.waitTipIcon = waitTipIcon;
  }

  /**
   * Implemented by the concrete subclass; passing null clears the stored model.
   */
  public abstract void setComicDetailViewModel(@Nullable ComicDetailViewModel comicDetailViewModel);

  @Nullable
  public ComicDetailViewModel getComicDetailViewModel() {
    return mComicDetailViewModel;
  }

  /**
   * Binds a view tree that is already inflated, using the default component registered with
   * DataBindingUtil, which is null when none has been set.
   */
  public static ActivityComicDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityComicDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the library pick the binding class for activity_comic_detail; the cast
    // expects the view to come from that layout.
    return (ActivityComicDetailBinding)bind(component, view, R.layout.activity_comic_detail);
  }

  @NonNull
  public static ActivityComicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when true, the new tree is added to root, and a
    // non-null root also supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityComicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout parameters until it is
    // attached somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityComicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the two-argument deprecated form, and both hand the
    // layout id to inflateInternal.
    return (ActivityComicDetailBinding)inflateInternal(inflater, R.layout.activity_comic_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityComicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root null and attachToRoot false.
    return (ActivityComicDetailBinding)inflateInternal(inflater, R.layout.activity_comic_detail, null, false, component);
  }
}
