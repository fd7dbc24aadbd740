/*
 * Exposes the fourteen views of the editor-recommend item as final fields: cover image, title and
 * description text, a free/discount badge group, a rating bar with its score and visitor text,
 * divider views, and a read-now text. It also provides the static factories that create a binding
 * for R.layout.view_item_editor_recommend. The inflate overloads go through
 * ViewDataBinding.inflateInternal and the bind overloads through ViewDataBinding.bind. Whenever a
 * caller omits the component, DataBindingUtil.getDefaultComponent() fills it in. Because the class
 * is abstract, every factory returns a concrete subclass, and the fields are how callers read and
 * change the item's views.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.BookImageView;

public abstract class ViewItemEditorRecommendBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatRatingBar bookRatingbar;

  @NonNull
  public final TextView bookVisitors;

  @NonNull
  public final TextView btnReadNow;

  @NonNull
  public final BookImageView image;

  @NonNull
  public final ImageView imgLine;

  @NonNull
  public final LinearLayout linFree;

  @NonNull
  public final LinearLayout ratingbarParent;

  @NonNull
  public final RelativeLayout relAll;

  @NonNull
  public final TextView score;

  @NonNull
  public final TextView tvBookDesc;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvFree;

  @NonNull
  public final View viewLine;

  /**
   * Fourteen view parameters follow the three base arguments. A subclass must pass them in exactly
   * this order, because several share the TextView or LinearLayout type and would not fail to
   * compile if swapped.
   */
  public ViewItemEditorRecommendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatRatingBar bookRatingbar, TextView bookVisitors,
      TextView btnReadNow, BookImageView image, ImageView imgLine, LinearLayout linFree,
      LinearLayout ratingbarParent, RelativeLayout relAll, TextView score, TextView tvBookDesc,
      TextView tvBookName, TextView tvDiscount, TextView tvFree, View viewLine) {
    // Runs first so the root view and component exist before the view fields are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.bookRatingbar = bookRatingbar;
    this.bookVisitors = bookVisitors;
    this.btnReadNow = btnReadNow;
    this.image = image;
    this.imgLine = imgLine;
    this.linFree = linFree;
    this.ratingbarParent = ratingbarParent;
    this.relAll = relAll;
    this.score = score;
    this.tvBookDesc = tvBookDesc;
    this.tvBookName = tvBookName;
    this.tvDiscount = tvDiscount;
    this.tvFree = tvFree;
    this.viewLine = viewLine;
  }

  @NonNull
  public static ViewItemEditorRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is added; root and attachToRoot behave as in LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemEditorRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflating through inflateInternal is what turns the new views into a binding object rather
    // than a bare View.
    return ViewDataBinding.<ViewItemEditorRecommendBinding>inflateInternal(inflater, R.layout.view_item_editor_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemEditorRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: nothing is attached, and the caller adds getRoot() to its own container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemEditorRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root is null and attachToRoot is false, so no parent layout parameters are applied to the
    // item.
    return ViewDataBinding.<ViewItemEditorRecommendBinding>inflateInternal(inflater, R.layout.view_item_editor_recommend, null, false, component);
  }

  public static ViewItemEditorRecommendBinding bind(@NonNull View view) {
    // Use this for a view already inflated from this layout, such as one a list adapter reuses.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemEditorRecommendBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for views inflated from view_item_editor_recommend.
    return (ViewItemEditorRecommendBinding)bind(component, view, R.layout.view_item_editor_recommend);
  }
}
