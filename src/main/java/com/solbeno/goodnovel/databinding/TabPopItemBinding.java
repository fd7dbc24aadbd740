/*
 * Provides plain view binding for the tab_pop_item layout, without data binding. bind looks up the
 * two required TextViews under a ConstraintLayout root and wraps them, and inflate creates the
 * layout and then calls bind. If a view is missing, bind throws instead of returning a partial
 * binding.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solbeno.goodnovel.R;

import androidx.viewbinding.ViewBindings;

public final class TabPopItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView rightTabLine;

  @NonNull
  public final TextView tabName;

  private TabPopItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView rightTabLine,
      @NonNull TextView tabName) {
    this.rootView = rootView;
    this.rightTabLine = rightTabLine;
    this.tabName = tabName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabPopItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so after a break the id names the view that was not found.
    missingId: {
      id = R.id.rightTabLine;
      TextView rightTabLine = ViewBindings.findChildViewById(rootView, id);
      if (rightTabLine == null) {
        break missingId;
      }

      id = R.id.tabName;
      TextView tabName = ViewBindings.findChildViewById(rootView, id);
      if (tabName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new TabPopItemBinding((ConstraintLayout) rootView, rightTabLine, tabName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static TabPopItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabPopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind always receives the layout's own root; the parent still supplies
    // layout parameters, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.tab_pop_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
