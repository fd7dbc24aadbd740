/*
 * Exposes the views of the sample player layout as final typed fields, together with a nullable
 * PlayerViewModel. The views are three ConstraintLayouts, a BookImageView, several ImageViews, a
 * ProgressBar, text views, a LinearLayout, a RelativeLayout and a plain background View. A
 * subclass supplies every view through the protected constructor and implements the model setter.
 * Callers obtain instances from the static inflate and bind overloads, which all resolve
 * R.layout.activity_sample_player and use DataBindingUtil's default component unless one is given.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.BookImageView;
import com.solbeno.goodnovel.viewmodels.PlayerViewModel;

public abstract class ActivitySamplePlayerBinding extends ViewDataBinding {
  @NonNull
  public final BookImageView bookCover;

  @NonNull
  public final TextView bookName;

  @NonNull
  public final ConstraintLayout clBookInfo;

  @NonNull
  public final ConstraintLayout clPlayerController;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivBgCover;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivDownloadBtn;

  @NonNull
  public final ImageView ivPlayerPlay;

  /**
   * Typed as ProgressBar even though its name starts like the ImageView fields, so only
   * ProgressBar and View methods apply.
   */
  @NonNull
  public final ProgressBar ivPlayerProgress;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RelativeLayout rlBookInfo;

  @NonNull
  public final ImageView topClose;

  @NonNull
  public final TextView tvLeftTime;

  /**
   * Declared as a plain View, so callers get no widget-specific methods on it.
   */
  @NonNull
  public final View viewBg;

  /**
   * Null until setPlayerViewModel stores a value in a subclass; getPlayerViewModel returns it
   * directly.
   */
  @Bindable
  protected PlayerViewModel mPlayerViewModel;

  /**
   * Sixteen views are assigned in parameter order. If a subclass swapped two views of the same
   * type, such as two ConstraintLayouts, the code would compile but the fields would point at the
   * wrong views.
   */
  protected ActivitySamplePlayerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BookImageView bookCover, TextView bookName,
      ConstraintLayout clBookInfo, ConstraintLayout clPlayerController, ConstraintLayout clRoot,
      ImageView ivBgCover, ImageView ivDownload, ImageView ivDownloadBtn, ImageView ivPlayerPlay,
      ProgressBar ivPlayerProgress, ImageView ivRecord, LinearLayout llTop,
      RelativeLayout rlBookInfo, ImageView topClose, TextView tvLeftTime, View viewBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookCover = bookCover;
    this.bookName = bookName;
    this.clBookInfo = clBookInfo;
    this.clPlayerController = clPlayerController;
    this.clRoot = clRoot;
    this.ivBgCover = ivBgCover;
    this.ivDownload = ivDownload;
    this.ivDownloadBtn = ivDownloadBtn;
    this.ivPlayerPlay = ivPlayerPlay;
    this.ivPlayerProgress = ivPlayerProgress;
    this.ivRecord = ivRecord;
    this.llTop = llTop;
    this.rlBookInfo = rlBookInfo;
    this.topClose = topClose;
    this.tvLeftTime = tvLeftTime;
    this.viewBg = viewBg;
  }

  /**
   * Left to the subclass, which decides whether storing the model also requests a rebind.
   */
  public abstract void setPlayerViewModel(@Nullable PlayerViewModel playerViewModel);

  @Nullable
  public PlayerViewModel getPlayerViewModel() {
    return mPlayerViewModel;
  }

  @NonNull
  public static ActivitySamplePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and keeps the caller's parent and attachment choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySamplePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters; with true, the inflated view is
    // added to it.
    return ViewDataBinding.<ActivitySamplePlayerBinding>inflateInternal(inflater, R.layout.activity_sample_player, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySamplePlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySamplePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is returned detached and the caller must attach it.
    return ViewDataBinding.<ActivitySamplePlayerBinding>inflateInternal(inflater, R.layout.activity_sample_player, null, false, component);
  }

  public static ActivitySamplePlayerBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySamplePlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from the sample player layout.
    return (ActivitySamplePlayerBinding)bind(component, view, R.layout.activity_sample_player);
  }
}
