/*
 * Abstract data binding base for a layout with nine views (two images, a RelativeLayout and six
 * text views) and one bindable view model. The constructor receives the views already mapped and
 * cast by a concrete subclass and stores them in final fields. The view model sits in a protected
 * field behind an abstract setter and a plain getter. Every inflate overload goes through
 * ViewDataBinding.inflateInternal, and every bind overload goes through the static bind, both with
 * this layout's id. When the caller gives no component, DataBindingUtil's default component is
 * used. In each case the runtime creates the concrete binding and casts it to this type.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.viewmodels.ManyBookRecommendInfoFragmentViewModel;

import com.solbeno.goodnovel.R;

public abstract class ManybookrecommendinfolayoutBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgReflowEmpty;

    @NonNull
    public final ImageView imgTop;

    @NonNull
    public final RelativeLayout relEmpty;

    @NonNull
    public final TextView tvAuthorName;

    @NonNull
    public final TextView tvBookDesc;

    @NonNull
    public final TextView tvBookName;

    @NonNull
    public final TextView tvChapterName;

    @NonNull
    public final TextView tvChapterText;

    @NonNull
    public final TextView tvReadingNum;

    /**
     * Set only through the subclass's setter; null until then, and returned as stored by the
     * getter.
     */
    @Bindable
    protected ManyBookRecommendInfoFragmentViewModel mManyBookRecommendInfoFragmentViewModel;

    /**
     * The views arrive in alphabetical order by field name, so a subclass must pass them in that
     * order.
     */
    public ManybookrecommendinfolayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
         , ImageView imgReflowEmpty
         , ImageView imgTop
         , RelativeLayout relEmpty
         , TextView tvAuthorName
         , TextView tvBookDesc
         , TextView tvBookName
         , TextView tvChapterName
         , TextView tvChapterText
         , TextView tvReadingNum
        ) {
        // The base class gets the root and the count of observable fields to track.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgReflowEmpty = imgReflowEmpty;
        this.imgTop = imgTop;
        this.relEmpty = relEmpty;
        this.tvAuthorName = tvAuthorName;
        this.tvBookDesc = tvBookDesc;
        this.tvBookName = tvBookName;
        this.tvChapterName = tvChapterName;
        this.tvChapterText = tvChapterText;
        this.tvReadingNum = tvReadingNum;
    }

    /**
     * The concrete subclass decides how a new view model is stored and whether it triggers a
     * rebind.
     */
    public abstract void setManyBookRecommendInfoFragmentViewModel(@Nullable ManyBookRecommendInfoFragmentViewModel manyBookRecommendInfoFragmentViewModel);

    @Nullable
    public ManyBookRecommendInfoFragmentViewModel getManyBookRecommendInfoFragmentViewModel() {
        return mManyBookRecommendInfoFragmentViewModel;
    }

    @NonNull
    public static ManybookrecommendinfolayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the returned root is not attached anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ManybookrecommendinfolayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is filled in so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ManybookrecommendinfolayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // inflateInternal creates the binding registered for this layout, and the cast assumes it
        // extends this class.
        return (ManybookrecommendinfolayoutBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.manybookrecommendinfolayout, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ManybookrecommendinfolayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // This overload forwards the parent and attach flag along with the caller's component.
        return (ManybookrecommendinfolayoutBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.manybookrecommendinfolayout, root, attachToRoot, component);
    }

    public static ManybookrecommendinfolayoutBinding bind(@NonNull View view) {
        // This overload uses the default component for a view that is already inflated.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ManybookrecommendinfolayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Binding by layout id only works for a view inflated from manybookrecommendinfolayout;
        // otherwise the cast or lookup fails.
        return (ManybookrecommendinfolayoutBinding)bind(component, view, R.layout.manybookrecommendinfolayout);
    }
}
