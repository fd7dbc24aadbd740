/*
 * Declares the views of the contest info card and its ActivityInfo model. The views are a cover,
 * an avatar row and four text views. The short inflate and bind overloads fetch DataBindingUtil's
 * default component and pass it to the deprecated overloads. Those overloads resolve
 * R.layout.view_item_contest_info through ViewDataBinding. Subclasses implement setModel and write
 * mModel, which getModel reads back.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.model.ActivityInfo;
import com.solbeno.goodnovel.view.RoundRadiusView;

public abstract class ViewItemContestInfoBinding extends ViewDataBinding {

    /**
     * The ActivityInfo last passed to setModel; it is null until one is set.
     */
    @Bindable
    protected ActivityInfo mModel;
    @NonNull
    public final RoundRadiusView ivContestCover;
    @NonNull
    public final LinearLayout llAvatars;
    @NonNull
    public final TextView tvContestTitle;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvMoney;
    @NonNull
    public final TextView tvStatus;

    /**
     * Four of these parameters are TextViews, so a subclass that passes them in the wrong order
     * still compiles but wires the wrong view to each field. The order must match this signature
     * exactly.
     */
    protected ViewItemContestInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundRadiusView ivContestCover, LinearLayout llAvatars, TextView tvContestTitle, TextView tvDesc, TextView tvMoney, TextView tvStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivContestCover = ivContestCover;
        this.llAvatars = llAvatars;
        this.tvContestTitle = tvContestTitle;
        this.tvDesc = tvDesc;
        this.tvMoney = tvMoney;
        this.tvStatus = tvStatus;
    }

    /**
     * Implementations store the model and decide which views are refreshed from it.
     */
    public abstract void setModel(@Nullable ActivityInfo Model);

    @Nullable
    public ActivityInfo getModel() {
        return mModel;
    }

    @NonNull
    public static ViewItemContestInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewItemContestInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The type argument on inflateInternal lets the binding be returned without a cast.
        // attachToRoot decides whether the root is added to the parent.
        return ViewDataBinding.<ViewItemContestInfoBinding>inflateInternal(inflater, R.layout.view_item_contest_info, root, attachToRoot, component);
    }

    @NonNull
    public static ViewItemContestInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewItemContestInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, so the root is inflated detached and the caller must
        // attach it.
        return ViewDataBinding.<ViewItemContestInfoBinding>inflateInternal(inflater, R.layout.view_item_contest_info, null, false, component);
    }

    public static ViewItemContestInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewItemContestInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding for an already inflated view by this layout's resource id and casts
        // it to this class.
        return (ViewItemContestInfoBinding)bind(component, view, R.layout.view_item_contest_info);
    }
}
