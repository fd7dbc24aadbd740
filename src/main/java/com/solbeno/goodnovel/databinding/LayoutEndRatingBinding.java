/*
 * Declares typed public final references to the views of layout_end_rating and the static entry
 * points that produce a concrete binding for it. The bind and inflate overloads that take no
 * component fetch DataBindingUtil's default component and forward to the deprecated overloads.
 * Those call ViewDataBinding's bind or inflateInternal with R.layout.layout_end_rating and cast
 * the result to this type. The constructor only stores the views it is given, so a subclass must
 * locate them and pass them in the parameter order.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.solbeno.goodnovel.R;

/**
 * Abstract: callers get instances from the static factories, which return the concrete subclass
 * the data binding library creates for this layout.
 */
public abstract class LayoutEndRatingBinding extends ViewDataBinding {
  @NonNull
  public final TextView beInterested;

  @NonNull
  public final FrameLayout centerLayout;

  @NonNull
  public final TextView desc;

  @NonNull
  public final LottieAnimationView emoji1;

  @NonNull
  public final ImageView emoji11;

  @NonNull
  public final LottieAnimationView emoji2;

  @NonNull
  public final ImageView emoji22;

  @NonNull
  public final LottieAnimationView emoji3;

  @NonNull
  public final ImageView emoji33;

  @NonNull
  public final LottieAnimationView emoji4;

  @NonNull
  public final ImageView emoji44;

  @NonNull
  public final LottieAnimationView emoji5;

  @NonNull
  public final ImageView emoji55;

  @NonNull
  public final LinearLayout emojiLayout;

  @NonNull
  public final TextView notInterested;

  @NonNull
  public final ConstraintLayout rootEndRating;

  @NonNull
  public final ImageView star1;

  @NonNull
  public final ImageView star2;

  @NonNull
  public final ImageView star3;

  @NonNull
  public final ImageView star4;

  @NonNull
  public final ImageView star5;

  @NonNull
  public final LinearLayout starLayout;

  @NonNull
  public final TextView title;

  /**
   * After the three base arguments, the views run alphabetically by field name, beInterested first
   * and title last. A view of the wrong widget type fails in the subclass's cast with
   * ClassCastException, but two views of the same type passed in swapped positions would not be
   * caught.
   */
  public LayoutEndRatingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView beInterested, FrameLayout centerLayout, TextView desc, LottieAnimationView emoji1,
      ImageView emoji11, LottieAnimationView emoji2, ImageView emoji22, LottieAnimationView emoji3,
      ImageView emoji33, LottieAnimationView emoji4, ImageView emoji44, LottieAnimationView emoji5,
      ImageView emoji55, LinearLayout emojiLayout, TextView notInterested,
      ConstraintLayout rootEndRating, ImageView star1, ImageView star2, ImageView star3,
      ImageView star4, ImageView star5, LinearLayout starLayout, TextView title) {
    // _localFieldCount sizes the base class's table of observed fields; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.beInterested = beInterested;
    this.centerLayout = centerLayout;
    this.desc = desc;
    this.emoji1 = emoji1;
    this.emoji11 = emoji11;
    this.emoji2 = emoji2;
    this.emoji22 = emoji22;
    this.emoji3 = emoji3;
    this.emoji33 = emoji33;
    this.emoji4 = emoji4;
    this.emoji44 = emoji44;
    this.emoji5 = emoji5;
    this.emoji55 = emoji55;
    this.emojiLayout = emojiLayout;
    this.notInterested = notInterested;
    this.rootEndRating = rootEndRating;
    this.star1 = star1;
    this.star2 = star2;
    this.star3 = star3;
    this.star4 = star4;
    this.star5 = star5;
    this.starLayout = starLayout;
    this.title = title;
  }

  /**
   * Uses the default component, which is null when none has been set. The view must be the root of
   * a layout_end_rating inflation for the cast in the delegated overload to hold.
   */
  public static LayoutEndRatingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true, the inflated layout is added to root; otherwise root, if non-null,
   * still supplies layout parameters.
   */
  @NonNull
  public static LayoutEndRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEndRatingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding returned for this layout id is a LayoutEndRatingBinding.
    return (LayoutEndRatingBinding)bind(component, view, R.layout.layout_end_rating);
  }

  @Deprecated
  @NonNull
  public static LayoutEndRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates its binding through the given component.
    return (LayoutEndRatingBinding)inflateInternal(inflater, R.layout.layout_end_rating, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEndRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view gets no layout parameters until it is added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutEndRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument component overload called with a null root and attachToRoot
    // false.
    return (LayoutEndRatingBinding)inflateInternal(inflater, R.layout.layout_end_rating, null, false, component);
  }
}
