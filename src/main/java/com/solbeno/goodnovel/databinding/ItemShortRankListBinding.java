/*
 * Typed handle for item_short_rank_list, exposing a BookImageView cover, a TipFlowLayout and three
 * TextViews for number, name and intro. The constructor copies each view the subclass passes into
 * the matching final field. The inflate overloads fill in DataBindingUtil's default component and
 * then call ViewDataBinding.inflateInternal with that layout id. The bind overloads do the same
 * through the library bind, and both paths return this abstract type.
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
import com.solbeno.goodnovel.view.BookImageView;
import com.solbeno.goodnovel.view.TipFlowLayout;

public abstract class ItemShortRankListBinding extends ViewDataBinding {
  @NonNull
  public final BookImageView bookCoverRank;

  @NonNull
  public final TipFlowLayout tipFlowLayout;

  @NonNull
  public final TextView tvRankIntro;

  @NonNull
  public final TextView tvRankName;

  @NonNull
  public final TextView tvRankNo;

  /**
   * The parameter order is fixed by the subclass call. The subclass passes slots 3, 5, 4, 2 and 1
   * for bookCoverRank, tipFlowLayout, tvRankIntro, tvRankName and tvRankNo, in that order.
   */
  public ItemShortRankListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BookImageView bookCoverRank, TipFlowLayout tipFlowLayout, TextView tvRankIntro,
      TextView tvRankName, TextView tvRankNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookCoverRank = bookCoverRank;
    this.tipFlowLayout = tipFlowLayout;
    this.tvRankIntro = tvRankIntro;
    this.tvRankName = tvRankName;
    this.tvRankNo = tvRankNo;
  }

  @NonNull
  public static ItemShortRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and then defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemShortRankListBinding inflate(@NonNull LayoutInflater inflater) {
    // Leads to inflation with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemShortRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root must be non-null for the inflated tree to be added to it.
    return ViewDataBinding.<ItemShortRankListBinding>inflateInternal(inflater, R.layout.item_short_rank_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemShortRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemShortRankListBinding>inflateInternal(inflater, R.layout.item_short_rank_list, null, false, component);
  }

  public static ItemShortRankListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShortRankListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to belong to item_short_rank_list; a view from another layout makes
    // it fail.
    return (ItemShortRankListBinding)bind(component, view, R.layout.item_short_rank_list);
  }
}
