/*
 * Exposes the four named views of the item_detail_first_chapter layout and static factories that
 * create them. The inflate overloads load the layout through ViewDataBinding.inflateInternal, the
 * bind overloads attach to a view already inflated from it, and the overloads without a component
 * forward DataBindingUtil's default to the deprecated forms. The subclass sets the final fields
 * once through the protected constructor.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

public abstract class ItemDetailFirstChapterBinding extends ViewDataBinding {
  @NonNull
  public final TextView chapterContent;

  @NonNull
  public final View chapterContentShadow;

  @NonNull
  public final TextView chapterName;

  @NonNull
  public final TextView readMore;

  /**
   * The subclass fills these parameters from binding slots 2, 3, 1 and 4 in that order, so
   * reordering them breaks its casts.
   */
  protected ItemDetailFirstChapterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView chapterContent, View chapterContentShadow, TextView chapterName,
      TextView readMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chapterContent = chapterContent;
    this.chapterContentShadow = chapterContentShadow;
    this.chapterName = chapterName;
    this.readMore = readMore;
  }

  @NonNull
  public static ItemDetailFirstChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component so it applies to this overload as well.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDetailFirstChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so only the parent and attach choice vary.
    return ViewDataBinding.<ItemDetailFirstChapterBinding>inflateInternal(inflater, R.layout.item_detail_first_chapter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDetailFirstChapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDetailFirstChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach return a detached root that the caller must add to a container.
    return ViewDataBinding.<ItemDetailFirstChapterBinding>inflateInternal(inflater, R.layout.item_detail_first_chapter, null, false, component);
  }

  public static ItemDetailFirstChapterBinding bind(@NonNull View view) {
    // For a hierarchy already inflated from item_detail_first_chapter.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDetailFirstChapterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the generic result of the parent's layout-keyed lookup.
    return (ItemDetailFirstChapterBinding)bind(component, view, R.layout.item_detail_first_chapter);
  }
}
