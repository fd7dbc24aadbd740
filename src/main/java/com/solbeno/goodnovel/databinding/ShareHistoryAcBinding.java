/*
 * Gives typed references to the views of the share_history_ac layout, so callers can reach them
 * without repeated lookups. Callers either inflate the layout through one of the two inflate
 * overloads or hand an already inflated tree to bind. Both routes end in bind, which looks up the
 * twenty-nine required children by resource id and only then calls the private constructor. If any
 * child is absent, bind stops at the first missing one and throws with that id's resource name. A
 * returned instance therefore has every view reference set, with a root that bind has cast to
 * LinearLayout.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.reader.SwitchButton;

import androidx.viewbinding.ViewBindings;

/**
 * Immutable after construction: every field is final and is set once by the private constructor,
 * and only bind calls that constructor.
 */
public final class ShareHistoryAcBinding implements ViewBinding {
  /**
   * Top-level view of the inflated layout. It is private, so callers reach it only through
   * getRoot, and it is the same object bind received.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adidClipBtn;

  @NonNull
  public final TextView androidId;

  @NonNull
  public final Button buttonClick;

  @NonNull
  public final TextView gaid;

  @NonNull
  public final TextView gaidClipBtn;

  @NonNull
  public final LinearLayout groupLL;

  /**
   * SwitchButton is a project view class, not a platform widget. The lookup in bind is typed to
   * it, so the layout must declare that exact class for this id.
   */
  @NonNull
  public final SwitchButton hostSwitch;

  @NonNull
  public final TextView info;

  @NonNull
  public final EditText regEdit;

  @NonNull
  public final LinearLayout regInputPassword;

  /**
   * bind looks up tips1 to tips8 separately from tvTip1 to tvTip8. Nothing in this class pairs a
   * CheckBox with a TextView, so any link between them has to be made by the caller.
   */
  @NonNull
  public final CheckBox tips1;

  @NonNull
  public final CheckBox tips2;

  @NonNull
  public final CheckBox tips3;

  @NonNull
  public final CheckBox tips4;

  @NonNull
  public final CheckBox tips5;

  @NonNull
  public final CheckBox tips6;

  @NonNull
  public final CheckBox tips7;

  @NonNull
  public final CheckBox tips8;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tnAd;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final TextView tvTip2;

  @NonNull
  public final TextView tvTip3;

  @NonNull
  public final TextView tvTip4;

  @NonNull
  public final TextView tvTip5;

  @NonNull
  public final TextView tvTip6;

  @NonNull
  public final TextView tvTip7;

  @NonNull
  public final TextView tvTip8;

  /**
   * Only stores views that bind has already checked for null. The argument order must match the
   * order of the new call in bind, because most parameters share a type and a swap would still
   * compile.
   */
  private ShareHistoryAcBinding(@NonNull LinearLayout rootView, @NonNull TextView adidClipBtn,
      @NonNull TextView androidId, @NonNull Button buttonClick, @NonNull TextView gaid,
      @NonNull TextView gaidClipBtn, @NonNull LinearLayout groupLL,
      @NonNull SwitchButton hostSwitch, @NonNull TextView info, @NonNull EditText regEdit,
      @NonNull LinearLayout regInputPassword, @NonNull CheckBox tips1, @NonNull CheckBox tips2,
      @NonNull CheckBox tips3, @NonNull CheckBox tips4, @NonNull CheckBox tips5,
      @NonNull CheckBox tips6, @NonNull CheckBox tips7, @NonNull CheckBox tips8,
      @NonNull TextView title, @NonNull TextView tnAd, @NonNull TextView tvBtn,
      @NonNull TextView tvTip1, @NonNull TextView tvTip2, @NonNull TextView tvTip3,
      @NonNull TextView tvTip4, @NonNull TextView tvTip5, @NonNull TextView tvTip6,
      @NonNull TextView tvTip7, @NonNull TextView tvTip8) {
    this.rootView = rootView;
    this.adidClipBtn = adidClipBtn;
    this.androidId = androidId;
    this.buttonClick = buttonClick;
    this.gaid = gaid;
    this.gaidClipBtn = gaidClipBtn;
    this.groupLL = groupLL;
    this.hostSwitch = hostSwitch;
    this.info = info;
    this.regEdit = regEdit;
    this.regInputPassword = regInputPassword;
    this.tips1 = tips1;
    this.tips2 = tips2;
    this.tips3 = tips3;
    this.tips4 = tips4;
    this.tips5 = tips5;
    this.tips6 = tips6;
    this.tips7 = tips7;
    this.tips8 = tips8;
    this.title = title;
    this.tnAd = tnAd;
    this.tvBtn = tvBtn;
    this.tvTip1 = tvTip1;
    this.tvTip2 = tvTip2;
    this.tvTip3 = tvTip3;
    this.tvTip4 = tvTip4;
    this.tvTip5 = tvTip5;
    this.tvTip6 = tvTip6;
    this.tvTip7 = tvTip7;
    this.tvTip8 = tvTip8;
  }

  /**
   * Satisfies ViewBinding by returning the inflated LinearLayout itself. Adding it to a container
   * or setting it as content shows the whole layout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. Layout params that a parent would supply are not
   * applied, and the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static ShareHistoryAcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates, optionally attaches to parent, then binds. With attachToParent true, parent must not
   * be null, or the addView call below fails with NullPointerException.
   */
  @NonNull
  public static ShareHistoryAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent. Attaching is left to addView, which keeps the value passed to bind the correct root
    // in both cases.
    View root = inflater.inflate(R.layout.share_history_ac, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child in a fixed order and stops at the first null result. The order therefore
   * decides which id is reported: if both info and title are missing, info's name appears in the
   * exception because it is checked earlier.
   */
  @NonNull
  public static ShareHistoryAcBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is reassigned before every lookup. On break it still holds the id that failed, which is
      // what the message after the block reads.
      id = R.id.adidClipBtn;
      TextView adidClipBtn = ViewBindings.findChildViewById(rootView, id);
      if (adidClipBtn == null) {
        break missingId;
      }

      id = R.id.androidId;
      TextView androidId = ViewBindings.findChildViewById(rootView, id);
      if (androidId == null) {
        break missingId;
      }

      // The lookup uses the layout's resource name, button_click, not the field name. Renaming the
      // id in the layout changes R.id and this line together, but deleting it makes bind throw.
      id = R.id.button_click;
      Button buttonClick = ViewBindings.findChildViewById(rootView, id);
      if (buttonClick == null) {
        break missingId;
      }

      id = R.id.gaid;
      TextView gaid = ViewBindings.findChildViewById(rootView, id);
      if (gaid == null) {
        break missingId;
      }

      id = R.id.gaidClipBtn;
      TextView gaidClipBtn = ViewBindings.findChildViewById(rootView, id);
      if (gaidClipBtn == null) {
        break missingId;
      }

      id = R.id.groupLL;
      LinearLayout groupLL = ViewBindings.findChildViewById(rootView, id);
      if (groupLL == null) {
        break missingId;
      }

      id = R.id.hostSwitch;
      SwitchButton hostSwitch = ViewBindings.findChildViewById(rootView, id);
      if (hostSwitch == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.reg_edit;
      EditText regEdit = ViewBindings.findChildViewById(rootView, id);
      if (regEdit == null) {
        break missingId;
      }

      id = R.id.reg_input_password;
      LinearLayout regInputPassword = ViewBindings.findChildViewById(rootView, id);
      if (regInputPassword == null) {
        break missingId;
      }

      id = R.id.tips1;
      CheckBox tips1 = ViewBindings.findChildViewById(rootView, id);
      if (tips1 == null) {
        break missingId;
      }

      id = R.id.tips2;
      CheckBox tips2 = ViewBindings.findChildViewById(rootView, id);
      if (tips2 == null) {
        break missingId;
      }

      id = R.id.tips3;
      CheckBox tips3 = ViewBindings.findChildViewById(rootView, id);
      if (tips3 == null) {
        break missingId;
      }

      id = R.id.tips4;
      CheckBox tips4 = ViewBindings.findChildViewById(rootView, id);
      if (tips4 == null) {
        break missingId;
      }

      id = R.id.tips5;
      CheckBox tips5 = ViewBindings.findChildViewById(rootView, id);
      if (tips5 == null) {
        break missingId;
      }

      id = R.id.tips6;
      CheckBox tips6 = ViewBindings.findChildViewById(rootView, id);
      if (tips6 == null) {
        break missingId;
      }

      id = R.id.tips7;
      CheckBox tips7 = ViewBindings.findChildViewById(rootView, id);
      if (tips7 == null) {
        break missingId;
      }

      id = R.id.tips8;
      CheckBox tips8 = ViewBindings.findChildViewById(rootView, id);
      if (tips8 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tnAd;
      TextView tnAd = ViewBindings.findChildViewById(rootView, id);
      if (tnAd == null) {
        break missingId;
      }

      id = R.id.tvBtn;
      TextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_tip1;
      TextView tvTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip1 == null) {
        break missingId;
      }

      id = R.id.tv_tip2;
      TextView tvTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip2 == null) {
        break missingId;
      }

      id = R.id.tv_tip3;
      TextView tvTip3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip3 == null) {
        break missingId;
      }

      id = R.id.tv_tip4;
      TextView tvTip4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip4 == null) {
        break missingId;
      }

      id = R.id.tv_tip5;
      TextView tvTip5 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip5 == null) {
        break missingId;
      }

      id = R.id.tv_tip6;
      TextView tvTip6 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip6 == null) {
        break missingId;
      }

      id = R.id.tv_tip7;
      TextView tvTip7 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip7 == null) {
        break missingId;
      }

      id = R.id.tv_tip8;
      TextView tvTip8 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip8 == null) {
        break missingId;
      }

      // Reached only when all twenty-nine lookups succeed. The cast assumes the layout's root is a
      // LinearLayout and would throw ClassCastException otherwise.
      return new ShareHistoryAcBinding((LinearLayout) rootView, adidClipBtn, androidId, buttonClick,
          gaid, gaidClipBtn, groupLL, hostSwitch, info, regEdit, regInputPassword, tips1, tips2,
          tips3, tips4, tips5, tips6, tips7, tips8, title, tnAd, tvBtn, tvTip1, tvTip2, tvTip3,
          tvTip4, tvTip5, tvTip6, tvTip7, tvTip8);
    }
    // Turns the numeric id that failed into its resource name for a readable message.
    // getResourceName throws Resources.NotFoundException if the id has no entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps the @NonNull promise on bind's return type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
