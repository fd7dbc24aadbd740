/*
 * Declares the typed handle for the new_book_recommend2 layout: eight public final view fields,
 * filled once by the constructor, plus static inflate and bind entry points. The overloads without
 * a component fetch the default one from DataBindingUtil and delegate to the component-taking
 * versions, which pass the layout's resource id to the library. A concrete subclass finds the
 * views and calls this constructor, so callers only see this type.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.GnRecyclerView;

public abstract class NewBookRecommend2Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout loadNewBook;

  @NonNull
  public final LottieAnimationView newBookRecommendLottieView;

  @NonNull
  public final GnRecyclerView recyclerView;

  @NonNull
  public final View spaceLine;

  @NonNull
  public final RelativeLayout titleParent;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvSwitch;

  @NonNull
  public final TextView tvTitle;

  /**
   * Subclasses pass views already located in the inflated tree; _localFieldCount is how many
   * observable fields the subclass tracks.
   */
  public NewBookRecommend2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout loadNewBook, LottieAnimationView newBookRecommendLottieView,
      GnRecyclerView recyclerView, View spaceLine, RelativeLayout titleParent, TextView tvMore,
      TextView tvSwitch, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadNewBook = loadNewBook;
    this.newBookRecommendLottieView = newBookRecommendLottieView;
    this.recyclerView = recyclerView;
    this.spaceLine = spaceLine;
    this.titleParent = titleParent;
    this.tvMore = tvMore;
    this.tvSwitch = tvSwitch;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static NewBookRecommend2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters to the inflated view even when attachToRoot is false; the
    // view is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewBookRecommend2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through the data binding library, which builds the
    // matching concrete binding for it.
    return ViewDataBinding.<NewBookRecommend2Binding>inflateInternal(inflater, R.layout.new_book_recommend2, root, attachToRoot, component);
  }

  @NonNull
  public static NewBookRecommend2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewBookRecommend2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned view is detached and gets no parent layout
    // parameters.
    return ViewDataBinding.<NewBookRecommend2Binding>inflateInternal(inflater, R.layout.new_book_recommend2, null, false, component);
  }

  public static NewBookRecommend2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewBookRecommend2Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for a view that was inflated
    // without one.
    return (NewBookRecommend2Binding)bind(component, view, R.layout.new_book_recommend2);
  }
}
