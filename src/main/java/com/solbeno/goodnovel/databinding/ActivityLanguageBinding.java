/*
 * Exposes the views of the activity_language layout as typed fields: a back image, six
 * RadioButtons and a ShadowLayout named confirm. Unlike the other layouts here, it carries no view
 * model property, so there is no setter or getter. The inflate overloads all pass
 * R.layout.activity_language to ViewDataBinding.inflateInternal, and bind attaches to an existing
 * root.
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
 * Typed holder for the views of R.layout.activity_language. Each public field is set once in the constructor.
 */
public abstract class ActivityLanguageBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView back;

    /**
     * The six RadioButton fields are named in camel case, while their layout ids use underscores,
     * such as R.id.btn_en for btnEn.
     */
    @NonNull
    public final android.widget.RadioButton btnEn;

    @NonNull
    public final android.widget.RadioButton btnFil;

    @NonNull
    public final android.widget.RadioButton btnFr;

    @NonNull
    public final android.widget.RadioButton btnIn;

    @NonNull
    public final android.widget.RadioButton btnRu;

    @NonNull
    public final android.widget.RadioButton btnTh;

    /**
     * Typed as com.lihang.ShadowLayout, the layout class from that library, not as a plain View.
     */
    @NonNull
    public final com.lihang.ShadowLayout confirm;

    /**
     * Parameters follow field order: back, the six buttons alphabetically from btnEn to btnTh,
     * then confirm.
     */
    protected ActivityLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView back,
            android.widget.RadioButton btnEn,
            android.widget.RadioButton btnFil,
            android.widget.RadioButton btnFr,
            android.widget.RadioButton btnIn,
            android.widget.RadioButton btnRu,
            android.widget.RadioButton btnTh,
            com.lihang.ShadowLayout confirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.btnEn = btnEn;
        this.btnFil = btnFil;
        this.btnFr = btnFr;
        this.btnIn = btnIn;
        this.btnRu = btnRu;
        this.btnTh = btnTh;
        this.confirm = confirm;
    }

    /**
     * Uses the default component. root supplies layout parameters, and attachToRoot decides
     * whether the view is added to it.
     */
    @NonNull
    public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes the component on to inflateInternal unchanged.
     */
    @NonNull
    @Deprecated
    public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityLanguageBinding>inflateInternal(inflater, R.layout.activity_language, root, attachToRoot, component);
    }

    /**
     * No parent is given, so the root comes back unattached.
     */
    @NonNull
    public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityLanguageBinding>inflateInternal(inflater, R.layout.activity_language, null, false, component);
    }

    /**
     * Wraps an inflated root using DataBindingUtil's default component.
     */
    public static ActivityLanguageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLanguageBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a hierarchy inflated from activity_language.
        return (ActivityLanguageBinding)bind(component, view, R.layout.activity_language);
    }
}
