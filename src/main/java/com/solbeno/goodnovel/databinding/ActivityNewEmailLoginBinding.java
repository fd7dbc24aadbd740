/*
 * Holds 53 views, one per id in the layout, as final fields sorted by name. The concrete binding
 * passes them to the constructor in that same order, casting each from its bindings array. Callers
 * get an instance through inflate, which creates the layout's views, or through bind, which wraps
 * views that already exist. Either way the ViewDataBinding base returns the concrete subclass,
 * which also owns the setter for the bindable EmailLoginViewModel. The layout's root gets no
 * public field here, so callers reach it through getRoot().
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.viewmodels.EmailLoginViewModel;

import com.lihang.ShadowLayout;
import com.solbeno.goodnovel.R;

/**
 * Binding for R.layout.activity_new_email_login. It exposes every view with an id as a final field
 * and holds one bindable EmailLoginViewModel.
 */
public abstract class ActivityNewEmailLoginBinding extends ViewDataBinding {
  /**
   * Filled from bindings[4], the slot that R.id.edit_email maps to. Every field below is likewise
   * cast from the slot its id maps to in the concrete binding.
   */
  @NonNull
  public final EditText editEmail;

  @NonNull
  public final EditText editPassword;

  @NonNull
  public final CheckBox editPasswordCheckbox;

  @NonNull
  public final EditText editRegistPassword;

  @NonNull
  public final EditText editRegistPassword2;

  /**
   * editRegistPasswordCheckbox1 and editRegistPasswordCheckbox2 read slots 25 and 30. Each is one
   * slot after the EditText in slot 24 or 29.
   */
  @NonNull
  public final CheckBox editRegistPasswordCheckbox1;

  @NonNull
  public final CheckBox editRegistPasswordCheckbox2;

  @NonNull
  public final RelativeLayout emailContent;

  @NonNull
  public final ImageView emailNext;

  /**
   * emailTips1, emailTips2 and emailTips3 read slots 33, 35 and 34, so the number in each name
   * does not follow slot order.
   */
  @NonNull
  public final CheckBox emailTips1;

  @NonNull
  public final CheckBox emailTips2;

  @NonNull
  public final CheckBox emailTips3;

  /**
   * The only LinearLayout field. The root is also cast to LinearLayout in the concrete binding but
   * stays private there.
   */
  @NonNull
  public final LinearLayout emailTipsContent;

  @NonNull
  public final ImageView icCommonClose;

  @NonNull
  public final ImageView passwordNext;

  /**
   * An EditText taken from slot 51, two slots before recoveryPasswordNext at 53.
   */
  @NonNull
  public final EditText recoveryPasswordEmail;

  @NonNull
  public final ImageView recoveryPasswordNext;

  @NonNull
  public final ImageView registNext;

  @NonNull
  public final RelativeLayout relConfirmLogin;

  @NonNull
  public final RelativeLayout relEditEmail;

  @NonNull
  public final RelativeLayout relEditPassword;

  @NonNull
  public final RelativeLayout relEditPasswordCheckbox;

  @NonNull
  public final RelativeLayout relEditRegistPassword;

  @NonNull
  public final RelativeLayout relEditRegistPassword2;

  @NonNull
  public final RelativeLayout relEditRegister;

  @NonNull
  public final RelativeLayout relJumpEmail;

  @NonNull
  public final RelativeLayout relPasswordRecovery;

  /**
   * The six ShadowLayout fields use the com.lihang library type and read slots 5, 15, 36, 41, 47
   * and 52.
   */
  @NonNull
  public final ShadowLayout shadowBottomLayout;

  @NonNull
  public final ShadowLayout shadowBottomLayout2;

  @NonNull
  public final ShadowLayout shadowBottomLayout3;

  @NonNull
  public final ShadowLayout shadowBottomLayout4;

  @NonNull
  public final ShadowLayout shadowBottomLayout5;

  @NonNull
  public final ShadowLayout shadowBottomLayout6;

  @NonNull
  public final TextView tvConfirmLogin;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvEmailName;

  @NonNull
  public final TextView tvEmailText;

  @NonNull
  public final TextView tvJumpCancel;

  @NonNull
  public final TextView tvJumpCancel2;

  @NonNull
  public final TextView tvJumpEmail;

  @NonNull
  public final TextView tvOnlyOneStepToGo;

  @NonNull
  public final TextView tvOnlyOneStepToGo2;

  @NonNull
  public final TextView tvPleaseCheckYourEmail;

  @NonNull
  public final TextView tvPleaseCheckYourEmail2;

  @NonNull
  public final TextView tvPleaseFillIn;

  @NonNull
  public final TextView tvRecoveryPassword;

  @NonNull
  public final TextView tvRegistPassword;

  @NonNull
  public final TextView tvRegistPassword1Desc;

  @NonNull
  public final TextView tvRegistPassword2;

  @NonNull
  public final TextView tvRegistPassword2Desc;

  @NonNull
  public final TextView tvSignIn;

  @NonNull
  public final TextView tvSignUp;

  /**
   * Last of the 53 view fields: five EditText, six CheckBox, five ImageView, ten RelativeLayout,
   * one LinearLayout, six ShadowLayout and twenty TextView. Together they match slots 1 to 53 of
   * the concrete binding.
   */
  @NonNull
  public final TextView tvTheEmailAddressHasn;

  /**
   * Null until setEmailViewModel runs in the concrete binding; getEmailViewModel returns it
   * unchanged.
   */
  @Bindable
  protected EmailLoginViewModel mEmailViewModel;

  /**
   * Parameter order must match the field order above, because the concrete binding passes its
   * casts by position. Swapping two parameters of the same type still compiles but binds the wrong
   * views. The concrete binding passes 0 for _localFieldCount because it watches no observable
   * field.
   */
  public ActivityNewEmailLoginBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText editEmail, EditText editPassword, CheckBox editPasswordCheckbox,
      EditText editRegistPassword, EditText editRegistPassword2, CheckBox editRegistPasswordCheckbox1,
      CheckBox editRegistPasswordCheckbox2, RelativeLayout emailContent, ImageView emailNext,
      CheckBox emailTips1, CheckBox emailTips2, CheckBox emailTips3, LinearLayout emailTipsContent,
      ImageView icCommonClose, ImageView passwordNext, EditText recoveryPasswordEmail,
      ImageView recoveryPasswordNext, ImageView registNext, RelativeLayout relConfirmLogin,
      RelativeLayout relEditEmail, RelativeLayout relEditPassword,
      RelativeLayout relEditPasswordCheckbox, RelativeLayout relEditRegistPassword,
      RelativeLayout relEditRegistPassword2, RelativeLayout relEditRegister,
      RelativeLayout relJumpEmail, RelativeLayout relPasswordRecovery,
      ShadowLayout shadowBottomLayout, ShadowLayout shadowBottomLayout2,
      ShadowLayout shadowBottomLayout3, ShadowLayout shadowBottomLayout4,
      ShadowLayout shadowBottomLayout5, ShadowLayout shadowBottomLayout6, TextView tvConfirmLogin,
      TextView tvEmail, TextView tvEmailName, TextView tvEmailText, TextView tvJumpCancel,
      TextView tvJumpCancel2, TextView tvJumpEmail, TextView tvOnlyOneStepToGo,
      TextView tvOnlyOneStepToGo2, TextView tvPleaseCheckYourEmail, TextView tvPleaseCheckYourEmail2,
      TextView tvPleaseFillIn, TextView tvRecoveryPassword, TextView tvRegistPassword,
      TextView tvRegistPassword1Desc, TextView tvRegistPassword2, TextView tvRegistPassword2Desc,
      TextView tvSignIn, TextView tvSignUp, TextView tvTheEmailAddressHasn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editEmail = editEmail;
    this.editPassword = editPassword;
    this.editPasswordCheckbox = editPasswordCheckbox;
    this.editRegistPassword = editRegistPassword;
    this.editRegistPassword2 = editRegistPassword2;
    this.editRegistPasswordCheckbox1 = editRegistPasswordCheckbox1;
    this.editRegistPasswordCheckbox2 = editRegistPasswordCheckbox2;
    this.emailContent = emailContent;
    this.emailNext = emailNext;
    this.emailTips1 = emailTips1;
    this.emailTips2 = emailTips2;
    this.emailTips3 = emailTips3;
    this.emailTipsContent = emailTipsContent;
    this.icCommonClose = icCommonClose;
    this.passwordNext = passwordNext;
    this.recoveryPasswordEmail = recoveryPasswordEmail;
    this.recoveryPasswordNext = recoveryPasswordNext;
    this.registNext = registNext;
    this.relConfirmLogin = relConfirmLogin;
    this.relEditEmail = relEditEmail;
    this.relEditPassword = relEditPassword;
    this.relEditPasswordCheckbox = relEditPasswordCheckbox;
    this.relEditRegistPassword = relEditRegistPassword;
    this.relEditRegistPassword2 = relEditRegistPassword2;
    this.relEditRegister = relEditRegister;
    this.relJumpEmail = relJumpEmail;
    this.relPasswordRecovery = relPasswordRecovery;
    this.shadowBottomLayout = shadowBottomLayout;
    this.shadowBottomLayout2 = shadowBottomLayout2;
    this.shadowBottomLayout3 = shadowBottomLayout3;
    this.shadowBottomLayout4 = shadowBottomLayout4;
    this.shadowBottomLayout5 = shadowBottomLayout5;
    this.shadowBottomLayout6 = shadowBottomLayout6;
    this.tvConfirmLogin = tvConfirmLogin;
    this.tvEmail = tvEmail;
    this.tvEmailName = tvEmailName;
    this.tvEmailText = tvEmailText;
    this.tvJumpCancel = tvJumpCancel;
    this.tvJumpCancel2 = tvJumpCancel2;
    this.tvJumpEmail = tvJumpEmail;
    this.tvOnlyOneStepToGo = tvOnlyOneStepToGo;
    this.tvOnlyOneStepToGo2 = tvOnlyOneStepToGo2;
    this.tvPleaseCheckYourEmail = tvPleaseCheckYourEmail;
    this.tvPleaseCheckYourEmail2 = tvPleaseCheckYourEmail2;
    this.tvPleaseFillIn = tvPleaseFillIn;
    this.tvRecoveryPassword = tvRecoveryPassword;
    this.tvRegistPassword = tvRegistPassword;
    this.tvRegistPassword1Desc = tvRegistPassword1Desc;
    this.tvRegistPassword2 = tvRegistPassword2;
    this.tvRegistPassword2Desc = tvRegistPassword2Desc;
    this.tvSignIn = tvSignIn;
    this.tvSignUp = tvSignUp;
    this.tvTheEmailAddressHasn = tvTheEmailAddressHasn;
  }

  /**
   * Implemented by the concrete binding, which only stores the value and does not request a
   * rebind.
   */
  public abstract void setEmailViewModel(@Nullable EmailLoginViewModel emailViewModel);

  @Nullable
  public EmailLoginViewModel getEmailViewModel() {
    return mEmailViewModel;
  }

  @NonNull
  public static ActivityNewEmailLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so the four-argument overload gets the same
    // component as other bindings.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewEmailLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_new_email_login under root, attaching it only
    // when attachToRoot is true, and returns the binding.
    return ViewDataBinding.<ActivityNewEmailLoginBinding>inflateInternal(inflater, R.layout.activity_new_email_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewEmailLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewEmailLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and the caller must add it, for
    // instance with setContentView(binding.getRoot()).
    return ViewDataBinding.<ActivityNewEmailLoginBinding>inflateInternal(inflater, R.layout.activity_new_email_login, null, false, component);
  }

  public static ActivityNewEmailLoginBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; it uses the same default component as inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewEmailLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the base bind call is keyed on R.layout.activity_new_email_login.
    return (ActivityNewEmailLoginBinding)bind(component, view, R.layout.activity_new_email_login);
  }
}
