/*
 * Holds references to twelve views of R.layout.view_reader_recommend, each stored in a final
 * field. The protected constructor receives every view already located and cast by the concrete
 * subclass. Static factories inflate the layout or bind an existing view. When the caller omits a
 * component they fill in DataBindingUtil's default one. Each factory then funnels into
 * ViewDataBinding.inflateInternal or bind with this layout's id.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.BookImageView;
import com.solbeno.goodnovel.view.TipFlowLayout;

public abstract class ViewReaderRecommendBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addBook;

  @NonNull
  public final RelativeLayout bookInfoLayout;

  @NonNull
  public final TextView bookName;

  /**
   * Filled from slot 0 of the mapped bindings, the slot the concrete subclass reserves for the
   * root frame.
   */
  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final View dividerLine1;

  @NonNull
  public final View dividerLine2;

  @NonNull
  public final TextView endTip;

  @NonNull
  public final BookImageView image;

  @NonNull
  public final LinearLayout layourEnd;

  @NonNull
  public final View layoutBg;

  @NonNull
  public final TipFlowLayout tipFlowLayout;

  @NonNull
  public final TextView viewCount;

  /**
   * Parameter order here must match the cast order in the concrete subclass. Swapping two
   * parameters of the same type, such as dividerLine1 and dividerLine2, would still compile but
   * wire the wrong views.
   */
  protected ViewReaderRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addBook, RelativeLayout bookInfoLayout, TextView bookName,
      FrameLayout contentLayout, View dividerLine1, View dividerLine2, TextView endTip,
      BookImageView image, LinearLayout layourEnd, View layoutBg, TipFlowLayout tipFlowLayout,
      TextView viewCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addBook = addBook;
    this.bookInfoLayout = bookInfoLayout;
    this.bookName = bookName;
    this.contentLayout = contentLayout;
    this.dividerLine1 = dividerLine1;
    this.dividerLine2 = dividerLine2;
    this.endTip = endTip;
    this.image = image;
    this.layourEnd = layourEnd;
    this.layoutBg = layoutBg;
    this.tipFlowLayout = tipFlowLayout;
    this.viewCount = viewCount;
  }

  @NonNull
  public static ViewReaderRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewReaderRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Hands inflation to the framework with this layout id; root and attachToRoot behave as they
    // do in LayoutInflater.
    return ViewDataBinding.<ViewReaderRecommendBinding>inflateInternal(inflater, R.layout.view_reader_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static ViewReaderRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewReaderRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewReaderRecommendBinding>inflateInternal(inflater, R.layout.view_reader_recommend, null, false, component);
  }

  public static ViewReaderRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewReaderRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewReaderRecommendBinding)bind(component, view, R.layout.view_reader_recommend);
  }
}
