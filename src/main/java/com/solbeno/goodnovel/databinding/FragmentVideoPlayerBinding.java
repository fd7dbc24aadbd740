/*
 * Holds typed references to every id-bearing view of the fragment_video_player layout, a proxy for
 * its landscape view stub, and a model slot. It also offers static factories that inflate or bind
 * that layout. Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_video_player, which creates the concrete binding. That binding resolves the
 * views and passes them to the constructor here in one fixed order. View fields are final and
 * assigned once, while the model field changes only through the abstract setter.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.media3.ui.PlayerView;

import com.cynonor.player.viewmodels.VideoPlayerViewModel;

import com.airbnb.lottie.LottieAnimationView;
import com.cynonor.player.widget.ControllerWidget;
import com.cynonor.player.widget.DouyinLoadingBarView;
import com.cynonor.player.widget.LimitLabelView;
import com.cynonor.player.widget.VideoIntroduceView;
import com.cynonor.player.widget.exoprogress.ExoProgressLayout;
import com.cynonor.player.widget.exoprogress.ExoProgressView;
import com.solbeno.goodnovel.R;

public abstract class FragmentVideoPlayerBinding extends ViewDataBinding {
  /**
   * Refers to an inner ConstraintLayout, slot 1 in FragmentVideoPlayerBindingImpl, not to the
   * layout's root; the root view is kept only privately by that class.
   */
  @NonNull
  public final ConstraintLayout consVideo;

  @NonNull
  public final TextView curEpisode;

  @NonNull
  public final TextView download;

  @NonNull
  public final TextView epTitle;

  @NonNull
  public final LinearLayout episodeLayout;

  @NonNull
  public final TextView episodeLine;

  @NonNull
  public final ImageView errorBack;

  @NonNull
  public final ExoProgressLayout exoRoot;

  @NonNull
  public final DouyinLoadingBarView fullDyBar;

  @NonNull
  public final ImageView imgRightArrow;

  @NonNull
  public final LinearLayout introduceContent;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final LottieAnimationView ivRefresh;

  @NonNull
  public final LottieAnimationView ivSpeedAnim;

  /**
   * Not a view but a ViewStubProxy around the stub. The stub's inflated view and any binding for
   * it exist only after the stub is inflated. FragmentVideoPlayerBindingImpl links the proxy back
   * to itself so that binding can be reached.
   */
  @NonNull
  public final ViewStubProxy landExoRootStub;

  /**
   * Typed as plain View, like viewPlaceLeft, so only View methods are available without a cast.
   */
  @NonNull
  public final View landMaskBottom;

  @NonNull
  public final LinearLayout llEpisodeContainer;

  @NonNull
  public final LimitLabelView llLimitLabelLayout;

  @NonNull
  public final DouyinLoadingBarView loadingBar;

  @NonNull
  public final ImageView maskTop;

  @NonNull
  public final TextView playResolution;

  @NonNull
  public final TextView playSpeed;

  /**
   * A separate ExoProgressView from progress; each is filled from its own slot, 44 here and 34 for
   * progress, so the two must not be swapped.
   */
  @NonNull
  public final ExoProgressView proBar;

  @NonNull
  public final LinearLayout proContainer;

  @NonNull
  public final TextView proCurrent;

  @NonNull
  public final FrameLayout proRoot;

  @NonNull
  public final TextView proTotal;

  @NonNull
  public final ExoProgressView progress;

  @NonNull
  public final RelativeLayout screenLayout;

  @NonNull
  public final ConstraintLayout speedPlayAnimView;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final ImageView titleBarBack;

  @NonNull
  public final TextView titleBarPlaySpeed;

  @NonNull
  public final TextView titleEpisode;

  @NonNull
  public final TextView totalEpisode;

  @NonNull
  public final TextView tvAnimSpeed;

  @NonNull
  public final TextView tvLand;

  @NonNull
  public final TextView tvLess;

  @NonNull
  public final TextView tvLimitTips;

  @NonNull
  public final VideoIntroduceView tvPlayerIntroduce;

  @NonNull
  public final ControllerWidget videoController;

  @NonNull
  public final ImageView videoCover;

  @NonNull
  public final LinearLayout videoError;

  @NonNull
  public final FrameLayout videoErrorBtn;

  @NonNull
  public final TextView videoErrorDes;

  @NonNull
  public final ImageView videoErrorIcon;

  @NonNull
  public final LottieAnimationView videoLoading;

  @NonNull
  public final TextView videoLoadingText;

  @NonNull
  public final PlayerView videoPlayer;

  @NonNull
  public final FrameLayout videoStatus;

  @NonNull
  public final View viewPlaceLeft;

  /**
   * This field is typed as VideoPlayerViewModel despite its view-model name. Only the subclass setter
   * writes it, and it stays null until set.
   */
  @Bindable
  protected VideoPlayerViewModel mVideoPlayerViewModel;

  /**
   * Receives 51 references in declaration order, 50 views and the stub proxy, matching slots 1 to
   * 51. Each is stored as-is, so a misordered argument would silently swap same-typed fields such
   * as the many TextViews.
   */
  public FragmentVideoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout consVideo, TextView curEpisode, TextView download, TextView epTitle,
      LinearLayout episodeLayout, TextView episodeLine, ImageView errorBack,
      ExoProgressLayout exoRoot, DouyinLoadingBarView fullDyBar, ImageView imgRightArrow,
      LinearLayout introduceContent, ImageView ivPlay, LottieAnimationView ivRefresh,
      LottieAnimationView ivSpeedAnim, ViewStubProxy landExoRootStub, View landMaskBottom,
      LinearLayout llEpisodeContainer, LimitLabelView llLimitLabelLayout,
      DouyinLoadingBarView loadingBar, ImageView maskTop, TextView playResolution,
      TextView playSpeed, ExoProgressView proBar, LinearLayout proContainer, TextView proCurrent,
      FrameLayout proRoot, TextView proTotal, ExoProgressView progress, RelativeLayout screenLayout,
      ConstraintLayout speedPlayAnimView, RelativeLayout titleBar, ImageView titleBarBack,
      TextView titleBarPlaySpeed, TextView titleEpisode, TextView totalEpisode,
      TextView tvAnimSpeed, TextView tvLand, TextView tvLess, TextView tvLimitTips,
      VideoIntroduceView tvPlayerIntroduce, ControllerWidget videoController, ImageView videoCover,
      LinearLayout videoError, FrameLayout videoErrorBtn, TextView videoErrorDes,
      ImageView videoErrorIcon, LottieAnimationView videoLoading, TextView videoLoadingText,
      PlayerView videoPlayer, FrameLayout videoStatus, View viewPlaceLeft) {
    // _localFieldCount sizes the base class's tracking of observable fields;
    // FragmentVideoPlayerBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.consVideo = consVideo;
    this.curEpisode = curEpisode;
    this.download = download;
    this.epTitle = epTitle;
    this.episodeLayout = episodeLayout;
    this.episodeLine = episodeLine;
    this.errorBack = errorBack;
    this.exoRoot = exoRoot;
    this.fullDyBar = fullDyBar;
    this.imgRightArrow = imgRightArrow;
    this.introduceContent = introduceContent;
    this.ivPlay = ivPlay;
    this.ivRefresh = ivRefresh;
    this.ivSpeedAnim = ivSpeedAnim;
    this.landExoRootStub = landExoRootStub;
    this.landMaskBottom = landMaskBottom;
    this.llEpisodeContainer = llEpisodeContainer;
    this.llLimitLabelLayout = llLimitLabelLayout;
    this.loadingBar = loadingBar;
    this.maskTop = maskTop;
    this.playResolution = playResolution;
    this.playSpeed = playSpeed;
    this.proBar = proBar;
    this.proContainer = proContainer;
    this.proCurrent = proCurrent;
    this.proRoot = proRoot;
    this.proTotal = proTotal;
    this.progress = progress;
    this.screenLayout = screenLayout;
    this.speedPlayAnimView = speedPlayAnimView;
    this.titleBar = titleBar;
    this.titleBarBack = titleBarBack;
    this.titleBarPlaySpeed = titleBarPlaySpeed;
    this.titleEpisode = titleEpisode;
    this.totalEpisode = totalEpisode;
    this.tvAnimSpeed = tvAnimSpeed;
    this.tvLand = tvLand;
    this.tvLess = tvLess;
    this.tvLimitTips = tvLimitTips;
    this.tvPlayerIntroduce = tvPlayerIntroduce;
    this.videoController = videoController;
    this.videoCover = videoCover;
    this.videoError = videoError;
    this.videoErrorBtn = videoErrorBtn;
    this.videoErrorDes = videoErrorDes;
    this.videoErrorIcon = videoErrorIcon;
    this.videoLoading = videoLoading;
    this.videoLoadingText = videoLoadingText;
    this.videoPlayer = videoPlayer;
    this.videoStatus = videoStatus;
    this.viewPlaceLeft = viewPlaceLeft;
  }

  public abstract void setVideoPlayerViewModel(@Nullable VideoPlayerViewModel videoPlayerViewModel);

  @Nullable
  public VideoPlayerViewModel getVideoPlayerViewModel() {
    // Returns whatever the setter last stored, null included.
    return mVideoPlayerViewModel;
  }

  @NonNull
  public static FragmentVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, using the default component, so the caller
    // must attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The deprecated overloads take an explicit component, which is handed straight to
    // inflateInternal; null is allowed by the annotation.
    return ViewDataBinding.<FragmentVideoPlayerBinding>inflateInternal(inflater, R.layout.fragment_video_player, null, false, component);
  }

  @NonNull
  public static FragmentVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Under standard LayoutInflater rules, a non-null root supplies layout params even when
    // attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVideoPlayerBinding>inflateInternal(inflater, R.layout.fragment_video_player, root, attachToRoot, component);
  }

  public static FragmentVideoPlayerBinding bind(@NonNull View view) {
    // For a view tree already inflated from fragment_video_player; looks the binding up through
    // the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideoPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base-class result to this type, and the layout id tells the library
    // which binding class to create.
    return (FragmentVideoPlayerBinding)bind(component, view, R.layout.fragment_video_player);
  }
}
