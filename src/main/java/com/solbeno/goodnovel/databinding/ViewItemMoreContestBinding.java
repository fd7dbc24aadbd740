/*
 * Declares the views of a contest item, with no bindable variable: two BookImageViews, a
 * SuperButton and three TextViews. Content is set by callers through the public final fields. The
 * inflate and bind overloads without a component argument take DataBindingUtil's default component
 * and delegate to the deprecated ones. Those overloads resolve R.layout.view_item_more_contest.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.BookImageView;
import com.solbeno.goodnovel.view.SuperButton;

public abstract class ViewItemMoreContestBinding extends ViewDataBinding {
    @NonNull
    public final BookImageView background;
    @NonNull
    public final SuperButton backgroundMask;
    @NonNull
    public final BookImageView bookCover;
    @NonNull
    public final TextView bookName;
    @NonNull
    public final TextView introduction;
    @NonNull
    public final TextView pseudonym;

    /**
     * Three parameters are TextViews and two are BookImageViews. A call that swaps two of the same
     * type compiles but wires the wrong view to each field, so the argument order must match this
     * signature.
     */
    protected ViewItemMoreContestBinding(Object _bindingComponent, View _root, int _localFieldCount, BookImageView background, SuperButton backgroundMask, BookImageView bookCover, TextView bookName, TextView introduction, TextView pseudonym) {
        super(_bindingComponent, _root, _localFieldCount);
        this.background = background;
        this.backgroundMask = backgroundMask;
        this.bookCover = bookCover;
        this.bookName = bookName;
        this.introduction = introduction;
        this.pseudonym = pseudonym;
    }

    @NonNull
    public static ViewItemMoreContestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so the result matches the deprecated overload called with
        // that component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewItemMoreContestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The type argument on inflateInternal lets the binding be returned without a cast.
        // attachToRoot decides whether the root joins the parent.
        return ViewDataBinding.<ViewItemMoreContestBinding>inflateInternal(inflater, R.layout.view_item_more_contest, root, attachToRoot, component);
    }

    @NonNull
    public static ViewItemMoreContestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewItemMoreContestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, so the root is inflated detached and the caller must
        // attach it.
        return ViewDataBinding.<ViewItemMoreContestBinding>inflateInternal(inflater, R.layout.view_item_more_contest, null, false, component);
    }

    public static ViewItemMoreContestBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewItemMoreContestBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding for an already inflated view by this layout's resource id, then
        // casts it to this class.
        return (ViewItemMoreContestBinding)bind(component, view, R.layout.view_item_more_contest);
    }
}
