/*
 * Holds typed references to the calendar-picking dialog: a LinearLayout content area, previous and
 * next images, a month GridLayout and a year label. bind resolves the five children by id in field
 * order and throws on the first absent one, so a returned binding never holds a null field. Both
 * inflate overloads inflate detached and then call bind.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.gridlayout.widget.GridLayout;

import com.solbeno.goodnovel.R;

import androidx.viewbinding.ViewBindings;

public final class DialogPickCalendarBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * content is found by id among the root's descendants through findChildViewById, so it is a
   * different view from rootView.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ImageView imgNext;

  @NonNull
  public final ImageView imgPre;

  /**
   * This is the androidx GridLayout, not android.widget.GridLayout, so a layout using the platform
   * class under this id would fail the cast in bind.
   */
  @NonNull
  public final GridLayout monthLayout;

  @NonNull
  public final TextView tvYear;

  private DialogPickCalendarBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout content,
      @NonNull ImageView imgNext, @NonNull ImageView imgPre, @NonNull GridLayout monthLayout,
      @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.content = content;
    this.imgNext = imgNext;
    this.imgPre = imgPre;
    this.monthLayout = monthLayout;
    this.tvYear = tvYear;
  }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static DialogPickCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPickCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_pick_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPickCalendarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.imgNext;
      ImageView imgNext = ViewBindings.findChildViewById(rootView, id);
      if (imgNext == null) {
        break missingId;
      }

      id = R.id.imgPre;
      ImageView imgPre = ViewBindings.findChildViewById(rootView, id);
      if (imgPre == null) {
        break missingId;
      }

      // The layout id is month_layout while the field is monthLayout. A rename in the layout must
      // be matched here.
      id = R.id.month_layout;
      GridLayout monthLayout = ViewBindings.findChildViewById(rootView, id);
      if (monthLayout == null) {
        break missingId;
      }

      id = R.id.tvYear;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      return new DialogPickCalendarBinding((LinearLayout) rootView, content, imgNext, imgPre,
          monthLayout, tvYear);
    }
    // The resource name in the message belongs to whichever of the five ids was checked last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
