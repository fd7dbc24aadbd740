/*
 * Wraps an inflated view_count_time layout whose LinearLayout root holds seven TextViews. The
 * layout is inflated without attaching, optionally added to the parent, and then bind resolves
 * each child by id in a fixed order. If a child is absent, bind throws an exception naming the
 * first one missing. The root is held privately and exposed only through getRoot.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solbeno.goodnovel.R;

import androidx.viewbinding.ViewBindings;

public final class ViewCountTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDayTip;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvHourTip;

  @NonNull
  public final TextView tvMils;

  @NonNull
  public final TextView tvMinis;

  @NonNull
  public final TextView tvMinisTip;

  private ViewCountTimeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDay,
      @NonNull TextView tvDayTip, @NonNull TextView tvHour, @NonNull TextView tvHourTip,
      @NonNull TextView tvMils, @NonNull TextView tvMinis, @NonNull TextView tvMinisTip) {
    this.rootView = rootView;
    this.tvDay = tvDay;
    this.tvDayTip = tvDayTip;
    this.tvHour = tvHour;
    this.tvHourTip = tvHourTip;
    this.tvMils = tvMils;
    this.tvMinis = tvMinis;
    this.tvMinisTip = tvMinisTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCountTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCountTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root instead of the parent, and the
    // addView below attaches it. A null parent is therefore allowed only when attachToParent is
    // false.
    View root = inflater.inflate(R.layout.view_count_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCountTimeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // Checks run in the order tvDay, tvDayTip, tvHour, tvHourTip, tvMils, tvMinis, tvMinisTip. The
    // labelled block exits on the first null, so later lookups are skipped.
    missingId: {
      id = R.id.tvDay;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvDayTip;
      TextView tvDayTip = ViewBindings.findChildViewById(rootView, id);
      if (tvDayTip == null) {
        break missingId;
      }

      id = R.id.tvHour;
      TextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tvHourTip;
      TextView tvHourTip = ViewBindings.findChildViewById(rootView, id);
      if (tvHourTip == null) {
        break missingId;
      }

      id = R.id.tvMils;
      // Each lookup assigns id first. If tvMils is missing, the id reported below is tvMils even
      // though four earlier lookups succeeded.
      TextView tvMils = ViewBindings.findChildViewById(rootView, id);
      if (tvMils == null) {
        break missingId;
      }

      id = R.id.tvMinis;
      TextView tvMinis = ViewBindings.findChildViewById(rootView, id);
      if (tvMinis == null) {
        break missingId;
      }

      id = R.id.tvMinisTip;
      TextView tvMinisTip = ViewBindings.findChildViewById(rootView, id);
      if (tvMinisTip == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned views; the root must be a LinearLayout or the
      // cast fails.
      return new ViewCountTimeBinding((LinearLayout) rootView, tvDay, tvDayTip, tvHour, tvHourTip,
          tvMils, tvMinis, tvMinisTip);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
