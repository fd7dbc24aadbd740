/*
 * Gives typed access to a reward tab item whose root is a ConstraintLayout holding a name text and
 * a question icon. Both inflate overloads end in bind, which looks up each child by id and stops
 * at the first one missing. No data-binding runtime is involved: the class stores the views found
 * and returns the root from getRoot.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solbeno.goodnovel.R;

import androidx.viewbinding.ViewBindings;

public final class ItemRewardTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tabName;

  @NonNull
  public final ImageView tabQuestion;

  private ItemRewardTabBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tabName,
      @NonNull ImageView tabQuestion) {
    this.rootView = rootView;
    this.tabName = tabName;
    this.tabQuestion = tabQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRewardTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRewardTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params, with attach set to false, so that the addView below
    // decides attachment.
    View root = inflater.inflate(R.layout.item_reward_tab, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRewardTabBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing one
    int id;
    // The labeled block lets each failed lookup jump past the return to the shared error at the
    // end.
    missingId: {
      id = R.id.tabName;
      TextView tabName = ViewBindings.findChildViewById(rootView, id);
      if (tabName == null) {
        break missingId;
      }

      id = R.id.tabQuestion;
      ImageView tabQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tabQuestion == null) {
        break missingId;
      }

      // Casting rootView assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ItemRewardTabBinding((ConstraintLayout) rootView, tabName, tabQuestion);
    }
    // If tabName is found but tabQuestion is not, id is still R.id.tabQuestion, so the message
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
