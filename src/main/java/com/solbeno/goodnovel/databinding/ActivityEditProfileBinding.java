/*
 * Gives typed access to the edit profile screen's views, including two EditTexts and a
 * NestedScrollView. The inflate overloads create the hierarchy from activity_edit_profile, and the
 * bind overloads attach to an existing one. The short forms add DataBindingUtil's default
 * component and forward to deprecated forms that call into ViewDataBinding and cast the result.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

/**
 * Typed holder for the views of R.layout.activity_edit_profile. Each public field is set once in the constructor.
 */
public abstract class ActivityEditProfileBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView avatar;

    @NonNull
    public final android.widget.ImageView back;

    @NonNull
    public final android.widget.TextView done;

    @NonNull
    public final android.widget.EditText editName;

    @NonNull
    public final android.widget.EditText editYouself;

    @NonNull
    public final android.widget.TextView emailAddress;

    /**
     * binding.id is this TextView, not a numeric view id.
     */
    @NonNull
    public final android.widget.TextView id;

    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;

    @NonNull
    public final android.widget.TextView title;

    @NonNull
    public final android.widget.TextView updatePhoto;

    /**
     * This argument order is the contract the Impl's casts keep: avatar comes first and is filled
     * from bindings[2].
     */
    protected ActivityEditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView avatar,
            android.widget.ImageView back,
            android.widget.TextView done,
            android.widget.EditText editName,
            android.widget.EditText editYouself,
            android.widget.TextView emailAddress,
            android.widget.TextView id,
            androidx.core.widget.NestedScrollView scrollView,
            android.widget.TextView title,
            android.widget.TextView updatePhoto) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.back = back;
        this.done = done;
        this.editName = editName;
        this.editYouself = editYouself;
        this.emailAddress = emailAddress;
        this.id = id;
        this.scrollView = scrollView;
        this.title = title;
        this.updatePhoto = updatePhoto;
    }

    /**
     * attachToRoot true adds the new hierarchy to root. false uses root only for layout
     * parameters.
     */
    @NonNull
    public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id fixes which XML is inflated. The component goes straight to
        // inflateInternal and may be null.
        return ViewDataBinding.<ActivityEditProfileBinding>inflateInternal(inflater, R.layout.activity_edit_profile, root, attachToRoot, component);
    }

    /**
     * With no parent and no attaching, the XML root's layout parameters are not applied against
     * any parent.
     */
    @NonNull
    public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityEditProfileBinding>inflateInternal(inflater, R.layout.activity_edit_profile, null, false, component);
    }

    /**
     * The default component is null unless it was set through DataBindingUtil.setDefaultComponent.
     */
    public static ActivityEditProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityEditProfileBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a hierarchy inflated from activity_edit_profile.
        return (ActivityEditProfileBinding)bind(component, view, R.layout.activity_edit_profile);
    }
}
