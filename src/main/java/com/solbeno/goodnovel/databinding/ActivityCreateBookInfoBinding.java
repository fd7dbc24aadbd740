/*
 * Exposes the nineteen views of R.layout.activity_create_book_info as final fields, among them an
 * EditText, a BookImageView, a FlowLayout, a WriterAgeLayout and a BookTapView. It holds one
 * bindable CreateBookInfoModel, reached through setWriteBookInfoModel and getWriteBookInfoModel.
 * The inflate overloads create the view tree and the binding together through
 * ViewDataBinding.inflateInternal, while bind wraps a tree that already exists. Overloads without
 * a component argument pass DataBindingUtil's default component. Subclasses supply every view to
 * the constructor and must implement the setter, whose stored value the getter reads back.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.ui.writer.view.BookTapView;
import com.solbeno.goodnovel.ui.writer.view.WriterAgeLayout;
import com.solbeno.goodnovel.view.BookImageView;
import com.solbeno.goodnovel.view.FlowLayout;
import com.solbeno.goodnovel.viewmodels.CreateBookInfoModel;

public abstract class ActivityCreateBookInfoBinding extends ViewDataBinding {
  @NonNull
  public final BookImageView bookCover;

  @NonNull
  public final TextView bookCoverClick;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView imgBookLanguage;

  @NonNull
  public final ImageView imgBookSex;

  @NonNull
  public final ImageView imgBookTitle;

  @NonNull
  public final LinearLayout llBookSex;

  @NonNull
  public final LinearLayout llBookTitle;

  @NonNull
  public final LinearLayout llSex;

  @NonNull
  public final FlowLayout mSexFlowLayout;

  @NonNull
  public final WriterAgeLayout mWriterAgeLayout;

  @NonNull
  public final RelativeLayout rlLanguageLayout;

  @NonNull
  public final RelativeLayout rlRooViewLayout;

  @NonNull
  public final RelativeLayout rlTitleInputLayout;

  @NonNull
  public final BookTapView rlTitleLayout;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvLanguageTitle;

  @NonNull
  public final TextView tvNextBtn;

  @NonNull
  public final TextView tvx;

  @Bindable
  protected CreateBookInfoModel mWriteBookInfoModel;

  /**
   * Forwards the component, the root and the observed-field count to ViewDataBinding, then stores
   * all nineteen views. Each field is final and assigned only here, so a subclass must pass every
   * view, in this parameter order, at construction; swapping two views of the same type, such as
   * two TextViews, would compile but attach the wrong view to each field.
   */
  protected ActivityCreateBookInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BookImageView bookCover, TextView bookCoverClick, EditText editText,
      ImageView imgBookLanguage, ImageView imgBookSex, ImageView imgBookTitle,
      LinearLayout llBookSex, LinearLayout llBookTitle, LinearLayout llSex,
      FlowLayout mSexFlowLayout, WriterAgeLayout mWriterAgeLayout,
      RelativeLayout rlLanguageLayout, RelativeLayout rlRooViewLayout,
      RelativeLayout rlTitleInputLayout, BookTapView rlTitleLayout, TextView tvLanguage,
      TextView tvLanguageTitle, TextView tvNextBtn, TextView tvx) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookCover = bookCover;
    this.bookCoverClick = bookCoverClick;
    this.editText = editText;
    this.imgBookLanguage = imgBookLanguage;
    this.imgBookSex = imgBookSex;
    this.imgBookTitle = imgBookTitle;
    this.llBookSex = llBookSex;
    this.llBookTitle = llBookTitle;
    this.llSex = llSex;
    this.mSexFlowLayout = mSexFlowLayout;
    this.mWriterAgeLayout = mWriterAgeLayout;
    this.rlLanguageLayout = rlLanguageLayout;
    this.rlRooViewLayout = rlRooViewLayout;
    this.rlTitleInputLayout = rlTitleInputLayout;
    this.rlTitleLayout = rlTitleLayout;
    this.tvLanguage = tvLanguage;
    this.tvLanguageTitle = tvLanguageTitle;
    this.tvNextBtn = tvNextBtn;
    this.tvx = tvx;
  }

  /**
   * Subclasses decide how the model is stored and whether storing it schedules a rebind.
   */
  public abstract void setWriteBookInfoModel(
      @Nullable CreateBookInfoModel writeBookInfoModel);

  /**
   * Returns the stored model, or null before any model has been set.
   */
  @Nullable
  public CreateBookInfoModel getWriteBookInfoModel() {
    return mWriteBookInfoModel;
  }

  /**
   * Fills in the default component. With attachToRoot true, the inflated tree is added to root;
   * otherwise a non-null root only supplies layout parameters.
   */
  @NonNull
  public static ActivityCreateBookInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityCreateBookInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_create_book_info through ViewDataBinding.inflateInternal and returns the
    // binding typed as this class.
    return ViewDataBinding.<ActivityCreateBookInfoBinding>inflateInternal(inflater, R.layout.activity_create_book_info, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment. The caller must then place getRoot() in a container
   * itself, for example with setContentView.
   */
  @NonNull
  public static ActivityCreateBookInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityCreateBookInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation as the four-argument overload, but with a null root and attachToRoot false.
    return ViewDataBinding.<ActivityCreateBookInfoBinding>inflateInternal(inflater, R.layout.activity_create_book_info, null, false, component);
  }

  /**
   * Wraps a view tree inflated elsewhere, using the default component. The view is expected to be
   * the root of an activity_create_book_info layout.
   */
  public static ActivityCreateBookInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static ActivityCreateBookInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout's id and casts the result to this class.
    return (ActivityCreateBookInfoBinding)bind(component, view, R.layout.activity_create_book_info);
  }
}
