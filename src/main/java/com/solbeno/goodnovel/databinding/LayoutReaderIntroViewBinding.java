/*
 * Holds typed references to the four id-bearing views of the reader intro layout: a ShadowLayout,
 * a RelativeLayout, a TextView and an ImageView. It builds instances by binding an existing view
 * or by inflating R.layout.layout_reader_intro_view. Each factory routes to ViewDataBinding's bind
 * or inflateInternal with that layout id and downcasts the result. The overloads without a
 * component pass DataBindingUtil's default one.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.solbeno.goodnovel.R;

@SuppressWarnings("all")
public abstract class LayoutReaderIntroViewBinding extends ViewDataBinding {

	@NonNull
	public final ImageView imgLine;

	@NonNull
	public final RelativeLayout relBj;

	@NonNull
	public final ShadowLayout shadowBg;

	@NonNull
	public final TextView tvDesc;

  /**
   * Fields are assigned once here from views the subclass has located. The layout's root view gets
   * no public field.
   */
  public LayoutReaderIntroViewBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView imgLine, RelativeLayout relBj, ShadowLayout shadowBg, TextView tvDesc
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLine = imgLine;
    this.relBj = relBj;
    this.shadowBg = shadowBg;
    this.tvDesc = tvDesc;
  }

  public static LayoutReaderIntroViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutReaderIntroViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because bind picks the binding registered for this layout id.
    return (LayoutReaderIntroViewBinding)bind(component, view, R.layout.layout_reader_intro_view);
  }

  /**
   * With attachToRoot true, the inflated view is added to root. With false, root only provides
   * layout params.
   */
  @NonNull
  public static LayoutReaderIntroViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutReaderIntroViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutReaderIntroViewBinding)inflateInternal(inflater, R.layout.layout_reader_intro_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutReaderIntroViewBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutReaderIntroViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root and false for attachToRoot, so the inflated view is returned detached
    // from any parent.
    return (LayoutReaderIntroViewBinding)inflateInternal(inflater, R.layout.layout_reader_intro_view, null, false, component);
  }
}
