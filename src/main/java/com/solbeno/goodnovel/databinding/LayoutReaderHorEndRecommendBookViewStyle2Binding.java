/*
 * Gives typed access to the id-bearing views of the reader's horizontal end-of-book recommendation
 * layout (style 2). Instances are created either by binding a view that already holds this layout
 * or by inflating the layout resource. Every factory routes to ViewDataBinding's bind or
 * inflateInternal with the same layout id. The result is downcast to this class because those
 * helpers return the binding class registered for that id. The overloads without a component
 * argument supply DataBindingUtil's default component.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.BookImageView;
import com.solbeno.goodnovel.view.TipFlowLayout;

/**
 * This class is abstract, and its fields are filled only through the constructor. A subclass calls
 * that constructor with views it has already located in the inflated tree.
 */
@SuppressWarnings("all")
public abstract class LayoutReaderHorEndRecommendBookViewStyle2Binding extends ViewDataBinding {

	/**
	 * Like every view field here, bookImage is final and is set exactly once in the constructor
	 * from the caller's argument. It is never reassigned afterwards.
	 */
	@NonNull
	public final BookImageView bookImage;

	@NonNull
	public final ImageView bookImage2;

	@NonNull
	public final ImageView bookImage3;

	@NonNull
	public final ConstraintLayout consLayout;

	@NonNull
	public final BookImageView img1Mask;

	@NonNull
	public final BookImageView imgBg;

	@NonNull
	public final BookImageView imgBg2;

	@NonNull
	public final ImageView imgClose;

	@NonNull
	public final ImageView imgLeft;

	@NonNull
	public final ImageView imgTop;

	@NonNull
	public final ImageView imgTop1;

	@NonNull
	public final LinearLayout linFree;

	@NonNull
	public final LinearLayout linStatus;

	@NonNull
	public final RelativeLayout relAll;

	@NonNull
	public final RelativeLayout relBg;

	@NonNull
	public final TipFlowLayout tipFlowLayout;

	@NonNull
	public final TextView tvAddBook;

	@NonNull
	public final TextView tvBookName;

	@NonNull
	public final TextView tvDes;

	@NonNull
	public final TextView tvDiscount;

	@NonNull
	public final TextView tvFree;

	@NonNull
	public final TextView tvStatusChapter;

	@NonNull
	public final TextView tvStatusUpdate;

	@NonNull
	public final TextView tvStatusViews;

	@NonNull
	public final TextView tvSwipeToContinue;

	@NonNull
	public final TextView tvTopBook;

  /**
   * Stores each passed view in the field of the same name, in argument order. _localFieldCount
   * tells the base class how many observable fields to track, and the subclass passes 0.
   */
  public LayoutReaderHorEndRecommendBookViewStyle2Binding(Object _bindingComponent, View _root, int _localFieldCount
      , BookImageView bookImage, ImageView bookImage2, ImageView bookImage3, ConstraintLayout consLayout
      , BookImageView img1Mask, BookImageView imgBg, BookImageView imgBg2, ImageView imgClose
      , ImageView imgLeft, ImageView imgTop, ImageView imgTop1, LinearLayout linFree, LinearLayout linStatus
      , RelativeLayout relAll, RelativeLayout relBg, TipFlowLayout tipFlowLayout, TextView tvAddBook
      , TextView tvBookName, TextView tvDes, TextView tvDiscount, TextView tvFree, TextView tvStatusChapter
      , TextView tvStatusUpdate, TextView tvStatusViews, TextView tvSwipeToContinue, TextView tvTopBook
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookImage = bookImage;
    this.bookImage2 = bookImage2;
    this.bookImage3 = bookImage3;
    this.consLayout = consLayout;
    this.img1Mask = img1Mask;
    this.imgBg = imgBg;
    this.imgBg2 = imgBg2;
    this.imgClose = imgClose;
    this.imgLeft = imgLeft;
    this.imgTop = imgTop;
    this.imgTop1 = imgTop1;
    this.linFree = linFree;
    this.linStatus = linStatus;
    this.relAll = relAll;
    this.relBg = relBg;
    this.tipFlowLayout = tipFlowLayout;
    this.tvAddBook = tvAddBook;
    this.tvBookName = tvBookName;
    this.tvDes = tvDes;
    this.tvDiscount = tvDiscount;
    this.tvFree = tvFree;
    this.tvStatusChapter = tvStatusChapter;
    this.tvStatusUpdate = tvStatusUpdate;
    this.tvStatusViews = tvStatusViews;
    this.tvSwipeToContinue = tvSwipeToContinue;
    this.tvTopBook = tvTopBook;
  }

  /**
   * Binds a view that already contains this layout, using the app-wide default component. The
   * component-taking overload below does the actual work.
   */
  public static LayoutReaderHorEndRecommendBookViewStyle2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutReaderHorEndRecommendBookViewStyle2Binding bind(@NonNull View view, @Nullable Object component) {
    // The generic bind call resolves the binding type from the layout id, so its result can be
    // downcast to this class.
    return (LayoutReaderHorEndRecommendBookViewStyle2Binding)bind(component, view, R.layout.layout_reader_hor_end_recommend_book_view_style2);
  }

  /**
   * With attachToRoot false, root only supplies layout params and the inflated view is not added
   * to it. With true, the view is added to root.
   */
  @NonNull
  public static LayoutReaderHorEndRecommendBookViewStyle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutReaderHorEndRecommendBookViewStyle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding created for it.
    return (LayoutReaderHorEndRecommendBookViewStyle2Binding)inflateInternal(inflater, R.layout.layout_reader_hor_end_recommend_book_view_style2, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent by passing a null root and attachToRoot false. The layout_ params of
   * the XML root element therefore have no parent to apply to.
   */
  @NonNull
  public static LayoutReaderHorEndRecommendBookViewStyle2Binding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutReaderHorEndRecommendBookViewStyle2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (LayoutReaderHorEndRecommendBookViewStyle2Binding)inflateInternal(inflater, R.layout.layout_reader_hor_end_recommend_book_view_style2, null, false, component);
  }
}
