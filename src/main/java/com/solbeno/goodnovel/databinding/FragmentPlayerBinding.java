/*
 * Holds typed, non-null handles to the 23 views of the fragment_player layout and a nullable
 * PlayerViewModel slot, and offers static factories that inflate or bind that layout. The three
 * short overloads look up DataBindingUtil's default component and delegate to the deprecated
 * overloads, which pass R.layout.fragment_player to ViewDataBinding. A subclass receives all views
 * through the one constructor and decides how setPlayerViewModel stores the model;
 * getPlayerViewModel just returns the protected field.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.viewmodels.PlayerViewModel;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.BookImageView;
import com.solbeno.goodnovel.view.PlayerSeekBar;

public abstract class FragmentPlayerBinding extends ViewDataBinding {
  @NonNull
  public final BookImageView bookCover;

  @NonNull
  public final TextView bookName;

  /**
   * A plain View rather than a widget, so only generic View calls apply.
   */
  @NonNull
  public final View bottomView;

  @NonNull
  public final ConstraintLayout centerLayout;

  @NonNull
  public final TextView chapterName;

  @NonNull
  public final ConstraintLayout clBookInfo;

  @NonNull
  public final ConstraintLayout clPlayerController;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivBgCover;

  @NonNull
  public final ImageView ivPlayerBack;

  @NonNull
  public final ImageView ivPlayerFastForward;

  @NonNull
  public final ImageView ivPlayerNext;

  @NonNull
  public final ImageView ivPlayerPlay;

  @NonNull
  public final ImageView ivPlayerPrev;

  /**
   * Typed as a ProgressBar, not an ImageView like the other player controls.
   */
  @NonNull
  public final ProgressBar ivPlayerProgress;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final RelativeLayout rlBookInfo;

  /**
   * In the implementation this is the root view, passed in from slot 0.
   */
  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final PlayerSeekBar seekbarProgress;

  @NonNull
  public final TextView tvCatalogue;

  @NonNull
  public final TextView tvPlayerSpeed;

  @NonNull
  public final TextView tvSoundSource;

  @NonNull
  public final View viewBg;

  /**
   * Protected so the subclass setter can assign it; starts as null.
   */
  @Bindable
  protected PlayerViewModel mPlayerViewModel;

  /**
   * Parameters are in alphabetical order of the field names, not layout order; callers must keep
   * each view in its matching position, since several share a type and a swap would not be caught
   * by the compiler.
   */
  public FragmentPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BookImageView bookCover, TextView bookName, View bottomView, ConstraintLayout centerLayout,
      TextView chapterName, ConstraintLayout clBookInfo, ConstraintLayout clPlayerController,
      ConstraintLayout clRoot, ImageView ivBgCover, ImageView ivPlayerBack,
      ImageView ivPlayerFastForward, ImageView ivPlayerNext, ImageView ivPlayerPlay,
      ImageView ivPlayerPrev, ProgressBar ivPlayerProgress, ImageView ivRecord,
      RelativeLayout rlBookInfo, CoordinatorLayout rootLayout, PlayerSeekBar seekbarProgress,
      TextView tvCatalogue, TextView tvPlayerSpeed, TextView tvSoundSource, View viewBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookCover = bookCover;
    this.bookName = bookName;
    this.bottomView = bottomView;
    this.centerLayout = centerLayout;
    this.chapterName = chapterName;
    this.clBookInfo = clBookInfo;
    this.clPlayerController = clPlayerController;
    this.clRoot = clRoot;
    this.ivBgCover = ivBgCover;
    this.ivPlayerBack = ivPlayerBack;
    this.ivPlayerFastForward = ivPlayerFastForward;
    this.ivPlayerNext = ivPlayerNext;
    this.ivPlayerPlay = ivPlayerPlay;
    this.ivPlayerPrev = ivPlayerPrev;
    this.ivPlayerProgress = ivPlayerProgress;
    this.ivRecord = ivRecord;
    this.rlBookInfo = rlBookInfo;
    this.rootLayout = rootLayout;
    this.seekbarProgress = seekbarProgress;
    this.tvCatalogue = tvCatalogue;
    this.tvPlayerSpeed = tvPlayerSpeed;
    this.tvSoundSource = tvSoundSource;
    this.viewBg = viewBg;
  }

  public abstract void setPlayerViewModel(@Nullable PlayerViewModel playerViewModel);

  @Nullable
  public PlayerViewModel getPlayerViewModel() {
    return mPlayerViewModel;
  }

  @NonNull
  public static FragmentPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller must add the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentPlayerBinding bind(@NonNull View view) {
    // Wraps an existing view tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here; R.layout.fragment_player fixes which layout is inflated.
    return ViewDataBinding.<FragmentPlayerBinding>inflateInternal(inflater, R.layout.fragment_player, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPlayerBinding>inflateInternal(inflater, R.layout.fragment_player, null, false, component);
  }

  @Deprecated
  public static FragmentPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so ViewDataBinding builds the matching binding, then casts it to this
    // type.
    return (FragmentPlayerBinding)bind(component, view, R.layout.fragment_player);
  }
}
