/*
 * Abstract binding for view_algorithm_item_recommend that holds fourteen views of a book entry as
 * final fields: a cover image, a TipFlowLayout of labels, two LinearLayouts, a RelativeLayout and
 * nine TextViews. Static inflate overloads create the layout through inflateInternal, and bind
 * overloads wrap views that already exist through the base bind, all keyed by
 * R.layout.view_algorithm_item_recommend. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated forms.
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

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.BookImageView;
import com.solbeno.goodnovel.view.TipFlowLayout;

public abstract class ViewAlgorithmItemRecommendBinding extends ViewDataBinding {
  @NonNull
  public final BookImageView bookCover;

  @NonNull
  public final TextView bookIntroduction;

  /**
   * Unlike the TextView of the same name in the 4x2 item binding, bookLabel here is a
   * TipFlowLayout, so callers must not treat it as text.
   */
  @NonNull
  public final TipFlowLayout bookLabel;

  @NonNull
  public final TextView bookName;

  @NonNull
  public final TextView bookScore;

  @NonNull
  public final LinearLayout bookViews;

  @NonNull
  public final LinearLayout llRankTip;

  /**
   * The RelativeLayout that the generated subclass takes from slot 1.
   */
  @NonNull
  public final RelativeLayout relItem;

  @NonNull
  public final TextView tvRankTip;

  @NonNull
  public final TextView tvTagCategory;

  @NonNull
  public final TextView tvTagNum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView viewsNum;

  @NonNull
  public final TextView viewsUnit;

  /**
   * The fourteen views arrive in alphabetical field order, from bookCover to viewsUnit. The
   * subclass casts its slots into exactly these positions, so any added or renamed field must keep
   * both sides aligned. _localFieldCount is forwarded unchanged.
   */
  public ViewAlgorithmItemRecommendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BookImageView bookCover, TextView bookIntroduction,
      TipFlowLayout bookLabel, TextView bookName, TextView bookScore, LinearLayout bookViews,
      LinearLayout llRankTip, RelativeLayout relItem, TextView tvRankTip, TextView tvTagCategory,
      TextView tvTagNum, TextView tvTitle, TextView viewsNum, TextView viewsUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookCover = bookCover;
    this.bookIntroduction = bookIntroduction;
    this.bookLabel = bookLabel;
    this.bookName = bookName;
    this.bookScore = bookScore;
    this.bookViews = bookViews;
    this.llRankTip = llRankTip;
    this.relItem = relItem;
    this.tvRankTip = tvRankTip;
    this.tvTagCategory = tvTagCategory;
    this.tvTagNum = tvTagNum;
    this.tvTitle = tvTitle;
    this.viewsNum = viewsNum;
    this.viewsUnit = viewsUnit;
  }

  @NonNull
  public static ViewAlgorithmItemRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewAlgorithmItemRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAlgorithmItemRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewAlgorithmItemRecommendBinding>inflateInternal(inflater, R.layout.view_algorithm_item_recommend, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewAlgorithmItemRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewAlgorithmItemRecommendBinding>inflateInternal(inflater, R.layout.view_algorithm_item_recommend, null, false, component);
  }

  public static ViewAlgorithmItemRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAlgorithmItemRecommendBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewAlgorithmItemRecommendBinding)bind(component, view, R.layout.view_algorithm_item_recommend);
  }
}
