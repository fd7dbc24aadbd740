/*
 * Gives typed access to the push-manager layout: three LinearLayout rows, three Switch widgets, a
 * TitleCommonView header and one bindable PushManagerViewModel slot. The static inflate overloads
 * build the tree from activity_push_manager, and bind wraps an existing one. In both cases a
 * subclass constructor supplies the seven views to the protected constructor here. The view fields
 * are final, so each reference is fixed once the binding exists.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.common.TitleCommonView;
import com.solbeno.goodnovel.viewmodels.PushManagerViewModel;

public abstract class ActivityPushManagerBinding extends ViewDataBinding {
    @NonNull public final LinearLayout layoutPushAll;

    @NonNull public final LinearLayout layoutPushYy;

    @NonNull public final LinearLayout layoutPushZg;

    @NonNull public final Switch switchPushAll;

    @NonNull public final Switch switchPushYy;

    @NonNull public final Switch switchPushZg;

    @NonNull public final TitleCommonView title;

    /**
     * Null until setPushViewModel is called. The abstract setter leaves how the value is stored
     * and used to the subclass.
     */
    @Bindable
    protected PushManagerViewModel mPushViewModel;

    /**
     * Parameter order matches field order, so a subclass must pass the views in exactly this
     * sequence. Three LinearLayouts and three Switches share types, so a swap would compile
     * unnoticed.
     */
    protected ActivityPushManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout layoutPushAll, LinearLayout layoutPushYy, LinearLayout layoutPushZg,
        Switch switchPushAll, Switch switchPushYy, Switch switchPushZg,
        TitleCommonView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutPushAll = layoutPushAll;
        this.layoutPushYy = layoutPushYy;
        this.layoutPushZg = layoutPushZg;
        this.switchPushAll = switchPushAll;
        this.switchPushYy = switchPushYy;
        this.switchPushZg = switchPushZg;
        this.title = title;
    }

    public abstract void setPushViewModel(@Nullable PushManagerViewModel pushViewModel);

    /**
     * Returns null until a view model has been set.
     */
    @Nullable
    public PushManagerViewModel getPushViewModel() {
        return mPushViewModel;
    }

    /**
     * With attachToRoot true the tree is added under root; with false, root is used only for
     * layout parameters.
     */
    @NonNull
    public static ActivityPushManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable
        ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPushManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable
        ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPushManagerBinding>inflateInternal(inflater, R.layout.activity_push_manager, root, attachToRoot, component);
    }

    /**
     * No parent and no attachment, so the caller places the returned root view itself.
     */
    @NonNull
    public static ActivityPushManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPushManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable
        Object component) {
        return ViewDataBinding.<ActivityPushManagerBinding>inflateInternal(inflater, R.layout.activity_push_manager, null, false, component);
    }

    /**
     * For a view already inflated from activity_push_manager; delegates with the default binding
     * component.
     */
    public static ActivityPushManagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPushManagerBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityPushManagerBinding)bind(component, view, R.layout.activity_push_manager);
    }
}
