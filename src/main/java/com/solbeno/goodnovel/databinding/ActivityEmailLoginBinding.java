/*
 * Gives typed access to the email login screen's views and holds one bindable EmailLoginViewModel.
 * The inflate overloads create the hierarchy from activity_email_login, and the bind overloads
 * attach to an existing one, with the short forms supplying DataBindingUtil's default component. A
 * concrete subclass implements the view model setter, and the getter reads the field back.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

/**
 * Typed holder for the views of R.layout.activity_email_login. Each public field is set once in the constructor.
 */
public abstract class ActivityEmailLoginBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView emailForgetPw;

    @NonNull
    public final android.widget.TextView emailJoinBtn;

    @NonNull
    public final android.widget.TextView emailLoading;

    @NonNull
    public final android.widget.CheckBox emailTips1;

    @NonNull
    public final android.widget.CheckBox emailTips3;

    @NonNull
    public final android.widget.LinearLayout emailTipsContent;

    @NonNull
    public final android.widget.TextView emailTitle;

    @NonNull
    public final android.widget.ImageView icCommonClose;

    @NonNull
    public final android.widget.EditText regEditEmail;

    @NonNull
    public final android.widget.EditText regEditPassword;

    @NonNull
    public final android.widget.TextView regInputEmail;

    @NonNull
    public final android.widget.LinearLayout regInputPassword;

    @NonNull
    public final android.widget.ImageView regSeePassword;

    @Bindable
    protected com.solbeno.goodnovel.viewmodels.EmailLoginViewModel mEmailLoginViewModel;

    /**
     * The view arguments arrive in this order and must be matched by the subclass.
     * _localFieldCount is passed straight to ViewDataBinding.
     */
    protected ActivityEmailLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView emailForgetPw,
            android.widget.TextView emailJoinBtn,
            android.widget.TextView emailLoading,
            android.widget.CheckBox emailTips1,
            android.widget.CheckBox emailTips3,
            android.widget.LinearLayout emailTipsContent,
            android.widget.TextView emailTitle,
            android.widget.ImageView icCommonClose,
            android.widget.EditText regEditEmail,
            android.widget.EditText regEditPassword,
            android.widget.TextView regInputEmail,
            android.widget.LinearLayout regInputPassword,
            android.widget.ImageView regSeePassword) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emailForgetPw = emailForgetPw;
        this.emailJoinBtn = emailJoinBtn;
        this.emailLoading = emailLoading;
        this.emailTips1 = emailTips1;
        this.emailTips3 = emailTips3;
        this.emailTipsContent = emailTipsContent;
        this.emailTitle = emailTitle;
        this.icCommonClose = icCommonClose;
        this.regEditEmail = regEditEmail;
        this.regEditPassword = regEditPassword;
        this.regInputEmail = regInputEmail;
        this.regInputPassword = regInputPassword;
        this.regSeePassword = regSeePassword;
    }

    /**
     * Abstract, so the concrete subclass decides how a new view model reaches the views. Null is
     * allowed.
     */
    public abstract void setEmailLoginViewModel(@Nullable com.solbeno.goodnovel.viewmodels.EmailLoginViewModel emailLoginViewModel);

    /**
     * Null before anything writes the field.
     */
    @Nullable
    public com.solbeno.goodnovel.viewmodels.EmailLoginViewModel getEmailLoginViewModel() {
        return mEmailLoginViewModel;
    }

    /**
     * attachToRoot true adds the new hierarchy to root. false uses root only for layout
     * parameters.
     */
    @NonNull
    public static ActivityEmailLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityEmailLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id picks the XML that is inflated. The component may be null.
        return ViewDataBinding.<ActivityEmailLoginBinding>inflateInternal(inflater, R.layout.activity_email_login, root, attachToRoot, component);
    }

    /**
     * With no parent and no attaching, the XML root's layout parameters are not resolved against
     * any parent.
     */
    @NonNull
    public static ActivityEmailLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityEmailLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityEmailLoginBinding>inflateInternal(inflater, R.layout.activity_email_login, null, false, component);
    }

    /**
     * The default component is null unless it was set through DataBindingUtil.setDefaultComponent.
     * A view that already has a binding gets that binding back.
     */
    public static ActivityEmailLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityEmailLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a hierarchy inflated from activity_email_login.
        return (ActivityEmailLoginBinding)bind(component, view, R.layout.activity_email_login);
    }
}
