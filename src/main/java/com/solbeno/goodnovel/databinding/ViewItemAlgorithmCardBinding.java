/*
 * Exposes eleven views of the view_item_algorithm_card layout as final fields and gives callers
 * static ways to obtain them. Callers either inflate the layout through
 * ViewDataBinding.inflateInternal or wrap an existing view through ViewDataBinding.bind; both take
 * the card layout id, so the returned object is the subclass built for that layout. The overloads
 * without a component argument only add DataBindingUtil's default component and delegate. The
 * constructor copies the views it is given into the fields in parameter order.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.BookImageView;

public abstract class ViewItemAlgorithmCardBinding extends ViewDataBinding {
  @NonNull
  public final BookImageView bookCover;

  @NonNull
  public final TextView bookLabel;

  @NonNull
  public final TextView bookName;

  @NonNull
  public final TextView bookScore;

  @NonNull
  public final View line;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final RelativeLayout rootBg;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvExcerpt;

  @NonNull
  public final TextView tvFree;

  @NonNull
  public final TextView typeName;

  /**
   * The concrete subclass passes every view already cast to its field type. Because this
   * constructor copies them in parameter order, changing the parameter order here means the
   * subclass's argument order must change too.
   */
  public ViewItemAlgorithmCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BookImageView bookCover, TextView bookLabel, TextView bookName, TextView bookScore, View line,
      RelativeLayout rlItem, RelativeLayout rootBg, TextView tvDiscount, TextView tvExcerpt,
      TextView tvFree, TextView typeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookCover = bookCover;
    this.bookLabel = bookLabel;
    this.bookName = bookName;
    this.bookScore = bookScore;
    this.line = line;
    this.rlItem = rlItem;
    this.rootBg = rootBg;
    this.tvDiscount = tvDiscount;
    this.tvExcerpt = tvExcerpt;
    this.tvFree = tvFree;
    this.typeName = typeName;
  }

  /**
   * Intended for a view that already came from the card layout, such as an item view inflated
   * elsewhere. The default component is passed through unchanged.
   */
  public static ViewItemAlgorithmCardBinding bind(@NonNull View view) {

    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewItemAlgorithmCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast fixes the return type; the layout id decides which binding class the library builds
   * for the view.
   */
  @Deprecated
  public static ViewItemAlgorithmCardBinding bind(@NonNull View view, @Nullable Object component) {

    return (ViewItemAlgorithmCardBinding)bind(component, view, R.layout.view_item_algorithm_card);
  }

  @NonNull
  @Deprecated
  public static ViewItemAlgorithmCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true and root is non-null, the returned binding's root is already a child
    // of root. Otherwise root is used only to build layout parameters for the inflated top
    // element.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_item_algorithm_card, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemAlgorithmCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the component overload below with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemAlgorithmCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {

    // Inflates with no parent and without attaching, so the caller must add the returned binding's
    // root view to a container itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_item_algorithm_card, null, false, component);
  }
}
