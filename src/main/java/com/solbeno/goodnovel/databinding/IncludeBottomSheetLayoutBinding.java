/*
 * Gives typed access to the include_bottom_sheet_layout views: a ConstraintLayout root, a
 * RelativeLayout, a Material TabLayout, a ViewPager2 and an ImageView. inflate always inflates
 * detached and adds the root to the parent only on request. bind finds the four children in field
 * order and stops at the first absent id. It reports that id's resource name in a
 * NullPointerException, so a successful bind needs all four children and a ConstraintLayout root.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.solbeno.goodnovel.R;

import androidx.viewbinding.ViewBindings;

public final class IncludeBottomSheetLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as RelativeLayout and found under R.id.linearLayout.
   */
  @NonNull
  public final RelativeLayout linearLayout;

  @NonNull
  public final TabLayout rewardTab;

  @NonNull
  public final ViewPager2 rewardVP;

  @NonNull
  public final ImageView tabBg;

  private IncludeBottomSheetLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout linearLayout, @NonNull TabLayout rewardTab,
      @NonNull ViewPager2 rewardVP, @NonNull ImageView tabBg) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.rewardTab = rewardTab;
    this.rewardVP = rewardVP;
    this.tabBg = tabBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. Attaching there would make it return the
    // parent, whereas bind must receive this layout's own root.
    View root = inflater.inflate(R.layout.include_bottom_sheet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeBottomSheetLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in field order. The first null lookup breaks out with id still naming that
    // view, so later views are not searched.
    missingId: {
      id = R.id.linearLayout;
      RelativeLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.rewardTab;
      TabLayout rewardTab = ViewBindings.findChildViewById(rootView, id);
      if (rewardTab == null) {
        break missingId;
      }

      id = R.id.rewardVP;
      ViewPager2 rewardVP = ViewBindings.findChildViewById(rootView, id);
      if (rewardVP == null) {
        break missingId;
      }

      id = R.id.tabBg;
      ImageView tabBg = ViewBindings.findChildViewById(rootView, id);
      if (tabBg == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other type throws ClassCastException.
      return new IncludeBottomSheetLayoutBinding((ConstraintLayout) rootView, linearLayout, rewardTab,
          rewardVP, tabBg);
    }
    // getResourceName yields the package-qualified name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
