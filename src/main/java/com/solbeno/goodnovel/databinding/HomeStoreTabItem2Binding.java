/*
 * View-binding holder for the home_store_tab_item2 layout: a RelativeLayout root with two text
 * views, tabName and tabNameSelect. Every inflate call goes through bind. bind resolves both views
 * by id, tab_name first, and either builds the holder or throws NullPointerException with the
 * resource name of the first view not found.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbeno.goodnovel.R;

public final class HomeStoreTabItem2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tabName;

  @NonNull
  public final TextView tabNameSelect;

  private HomeStoreTabItem2Binding(@NonNull RelativeLayout rootView, @NonNull TextView tabName,
      @NonNull TextView tabNameSelect) {
    this.rootView = rootView;
    this.tabName = tabName;
    this.tabNameSelect = tabNameSelect;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Typed as RelativeLayout, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static HomeStoreTabItem2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params from the XML are not applied until it
    // is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeStoreTabItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, while passing parent still lets layout params be built from
    // the XML. A true attachToParent therefore requires parent to be non-null for addView below.
    View root = inflater.inflate(R.layout.home_store_tab_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeStoreTabItem2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // If tab_name is missing, tab_name_select is never looked up and the error names tab_name.
    missingId: {
      id = R.id.tab_name;
      TextView tabName = ViewBindings.findChildViewById(rootView, id);
      if (tabName == null) {
        break missingId;
      }

      id = R.id.tab_name_select;
      TextView tabNameSelect = ViewBindings.findChildViewById(rootView, id);
      if (tabNameSelect == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a RelativeLayout.
      return new HomeStoreTabItem2Binding((RelativeLayout) rootView, tabName, tabNameSelect);
    }
    // id still holds the lookup that failed, so its package-qualified resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
