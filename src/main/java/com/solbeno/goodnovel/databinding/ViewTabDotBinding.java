/*
 * Holds direct references to a tab layout's root ConstraintLayout and its dot, line and name
 * views. Each inflate overload inflates view_tab_dot without attaching it, adds the root to the
 * parent itself only when asked, and then passes the root to bind. bind looks up each child by id
 * and either returns a new holder or throws when a child is absent. The holder keeps no state
 * beyond these final references.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.SuperButton;

import androidx.viewbinding.ViewBindings;

public final class ViewTabDotBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SuperButton tabDot;

  @NonNull
  public final SuperButton tabLine;

  @NonNull
  public final TextView tabName;

  private ViewTabDotBinding(@NonNull ConstraintLayout rootView, @NonNull SuperButton tabDot,
      @NonNull SuperButton tabLine, @NonNull TextView tabName) {
    this.rootView = rootView;
    this.tabDot = tabDot;
    this.tabLine = tabLine;
    this.tabName = tabName;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTabDotBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the root is inflated without a parent to size its layout
    // params against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTabDotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the addView below is the only attach; a null parent with
    // attachToParent true throws NullPointerException there.
    View root = inflater.inflate(R.layout.view_tab_dot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTabDotBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    // On a failed lookup, id still holds the id that was looked up; for example, if tab_dot is
    // found but tab_line is not, id is R.id.tab_line when the throw runs.
    missingId: {
      id = R.id.tab_dot;
      SuperButton tabDot = ViewBindings.findChildViewById(rootView, id);
      if (tabDot == null) {
        break missingId;
      }

      id = R.id.tab_line;
      SuperButton tabLine = ViewBindings.findChildViewById(rootView, id);
      if (tabLine == null) {
        break missingId;
      }

      id = R.id.tab_name;
      TextView tabName = ViewBindings.findChildViewById(rootView, id);
      if (tabName == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ViewTabDotBinding((ConstraintLayout) rootView, tabDot, tabLine, tabName);
    }
    // Converts the numeric id into its resource name so the error message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
