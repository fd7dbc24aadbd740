/*
 * Gives typed, final access to the views of the activity_reader_end_recommend layout, which has
 * two content containers (layoutContentA and contentLayoutB), a title bar, a StatusView and a
 * RecyclerView. It also holds one bindable ReaderEndRecommendViewModel slot. A subclass passes all
 * views through the protected constructor and implements the model setter. The component-free
 * inflate and bind overloads forward DataBindingUtil's default component to the deprecated ones,
 * which call ViewDataBinding with R.layout.activity_reader_end_recommend. Callers reach every view
 * as a field after one inflate or bind call.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.BookImageView;
import com.solbeno.goodnovel.view.StatusView;
import com.solbeno.goodnovel.view.TipFlowLayout;
import com.solbeno.goodnovel.viewmodels.ReaderEndRecommendViewModel;

public abstract class ActivityReaderEndRecommendBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final BookImageView bookImage;

  @NonNull
  public final LinearLayout contentLayoutB;

  @NonNull
  public final ImageView imgLike;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final ScrollView layoutContentA;

  @NonNull
  public final LinearLayout layoutRateBook;

  @NonNull
  public final FrameLayout layoutRoot;

  @NonNull
  public final Button rateBtn;

  @NonNull
  public final TextView rateNum;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final Button storeBtn;

  @NonNull
  public final TipFlowLayout tipFlowLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final AppCompatRatingBar titleRatingBar;

  @NonNull
  public final TextView tvBonus;

  @NonNull
  public final TextView tvBookTip;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDiscover;

  @NonNull
  public final TextView tvLikeDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRead;

  @NonNull
  public final TextView tvViews;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewLine;

  /**
   * Written only by the subclass setter and null until then. getReaderEndViewModel returns it
   * unchanged.
   */
  @Bindable
  protected ReaderEndRecommendViewModel mReaderEndViewModel;

  /**
   * The view parameters are in alphabetical order by field name, not layout order. A subclass must
   * pass each view in the matching position, because views of the same type, such as the many
   * TextViews, would otherwise land in the wrong field without any error. Every field is final and
   * set once here.
   */
  protected ActivityReaderEndRecommendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, BookImageView bookImage,
      LinearLayout contentLayoutB, ImageView imgLike, ImageView imgStatus,
      ScrollView layoutContentA, LinearLayout layoutRateBook, FrameLayout layoutRoot, Button rateBtn,
      TextView rateNum, RecyclerView recyclerView, StatusView statusView, Button storeBtn,
      TipFlowLayout tipFlowLayout, TextView title, RelativeLayout titleLayout,
      AppCompatRatingBar titleRatingBar, TextView tvBonus, TextView tvBookTip, TextView tvContent,
      TextView tvDesc, TextView tvDiscover, TextView tvLikeDesc, TextView tvName, TextView tvRead,
      TextView tvViews, View viewBg, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.bookImage = bookImage;
    this.contentLayoutB = contentLayoutB;
    this.imgLike = imgLike;
    this.imgStatus = imgStatus;
    this.layoutContentA = layoutContentA;
    this.layoutRateBook = layoutRateBook;
    this.layoutRoot = layoutRoot;
    this.rateBtn = rateBtn;
    this.rateNum = rateNum;
    this.recyclerView = recyclerView;
    this.statusView = statusView;
    this.storeBtn = storeBtn;
    this.tipFlowLayout = tipFlowLayout;
    this.title = title;
    this.titleLayout = titleLayout;
    this.titleRatingBar = titleRatingBar;
    this.tvBonus = tvBonus;
    this.tvBookTip = tvBookTip;
    this.tvContent = tvContent;
    this.tvDesc = tvDesc;
    this.tvDiscover = tvDiscover;
    this.tvLikeDesc = tvLikeDesc;
    this.tvName = tvName;
    this.tvRead = tvRead;
    this.tvViews = tvViews;
    this.viewBg = viewBg;
    this.viewLine = viewLine;
  }

  /**
   * The subclass decides whether this also updates views or only stores the model.
   */
  public abstract void setReaderEndViewModel(@Nullable ReaderEndRecommendViewModel readerEndViewModel);

  @Nullable
  public ReaderEndRecommendViewModel getReaderEndViewModel() {
    return mReaderEndViewModel;
  }

  @NonNull
  public static ActivityReaderEndRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReaderEndRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true adds the inflated layout to root. With false, root only
    // contributes layout parameters.
    return ViewDataBinding.<ActivityReaderEndRecommendBinding>inflateInternal(inflater, R.layout.activity_reader_end_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReaderEndRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReaderEndRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the view is returned detached and without parent layout
    // parameters, so the caller must add it to a container.
    return ViewDataBinding.<ActivityReaderEndRecommendBinding>inflateInternal(inflater, R.layout.activity_reader_end_recommend, null, false, component);
  }

  public static ActivityReaderEndRecommendBinding bind(@NonNull View view) {
    // Forwards with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReaderEndRecommendBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from activity_reader_end_recommend. The ViewDataBinding.bind result is
    // cast to this binding type.
    return (ActivityReaderEndRecommendBinding)bind(component, view, R.layout.activity_reader_end_recommend);
  }
}
