/*
 * Holds typed references to ten views of the view_item_algorithm_big_cover layout, and offers
 * static methods that either inflate that layout or attach to a view that is already inflated.
 * Each method without a component argument forwards to the overload that takes one, passing
 * DataBindingUtil's default component. Those overloads hand the layout id to ViewDataBinding,
 * which creates the concrete subclass. The constructor only stores the views it receives, so the
 * subclass decides which found view fills which field.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.BookImageView;

public abstract class ViewItemAlgorithmBigCoverBinding extends ViewDataBinding {
  @NonNull
  public final BookImageView bookCover;

  @NonNull
  public final View bookCoverBg;

  @NonNull
  public final TextView bookIntroduction;

  @NonNull
  public final TextView bookLabel;

  @NonNull
  public final TextView bookName;

  @NonNull
  public final LinearLayout layoutFree;

  @NonNull
  public final View mask;

  @NonNull
  public final View mask2;

  @NonNull
  public final TextView recommendSub;

  @NonNull
  public final TextView tvDisc;

  /**
   * Called by the concrete subclass once it has located each view. The fields are final, so they
   * keep these references for the life of the binding and are never looked up again in the view
   * tree.
   */
  public ViewItemAlgorithmBigCoverBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BookImageView bookCover, View bookCoverBg, TextView bookIntroduction,
      TextView bookLabel, TextView bookName, LinearLayout layoutFree, View mask, View mask2,
      TextView recommendSub, TextView tvDisc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookCover = bookCover;
    this.bookCoverBg = bookCoverBg;
    this.bookIntroduction = bookIntroduction;
    this.bookLabel = bookLabel;
    this.bookName = bookName;
    this.layoutFree = layoutFree;
    this.mask = mask;
    this.mask2 = mask2;
    this.recommendSub = recommendSub;
    this.tvDisc = tvDisc;
  }

  public static ViewItemAlgorithmBigCoverBinding bind(@NonNull View view) {

    // The default component is null unless the app has installed one with
    // DataBindingUtil.setDefaultComponent.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewItemAlgorithmBigCoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemAlgorithmBigCoverBinding bind(@NonNull View view, @Nullable Object component) {

    // The layout id tells ViewDataBinding which binding class to build for this view, and the cast
    // narrows the result to this type.
    return (ViewItemAlgorithmBigCoverBinding)bind(component, view, R.layout.view_item_algorithm_big_cover);
  }

  @NonNull
  @Deprecated
  public static ViewItemAlgorithmBigCoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated view is added to root.
    // Otherwise root only supplies layout parameters for the layout's top element.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_item_algorithm_big_cover, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemAlgorithmBigCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemAlgorithmBigCoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {

    // With a null parent, the layout_ attributes on the top element get no parent to resolve
    // against, so they are not turned into layout parameters until the caller adds the view to a
    // parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_item_algorithm_big_cover, null, false, component);
  }
}
