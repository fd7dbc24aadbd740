/*
 * Gives typed access to the views of the activity_add_paragraph layout and the static entry points
 * that create or look up a binding for it. Overloads without a component argument forward to their
 * deprecated twins with DataBindingUtil.getDefaultComponent(), and those call
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_add_paragraph. A concrete
 * subclass finds the views and hands them in through the protected constructor.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

public abstract class ActivityAddParagraphBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout addComment;
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final EditText editText;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView topText;
    @NonNull
    public final LinearLayout topView;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields to track, and the views
     * are assigned in the same order as the parameters.
     */
    protected ActivityAddParagraphBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          RelativeLayout addComment, ImageView closeIcon, EditText editText, ImageView icon,
                                          TextView title, TextView topText, LinearLayout topView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addComment = addComment;
        this.closeIcon = closeIcon;
        this.editText = editText;
        this.icon = icon;
        this.title = title;
        this.topText = topText;
        this.topView = topView;
    }

    @NonNull
    public static ActivityAddParagraphBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component so callers need not supply one. With attachToRoot true the
        // inflated tree is added to root; with false root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityAddParagraphBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAddParagraphBinding>inflateInternal(inflater, R.layout.activity_add_paragraph, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityAddParagraphBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and attachToRoot false, so the caller must attach getRoot() to a window
        // or container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityAddParagraphBinding inflate(@NonNull LayoutInflater inflater,@Nullable Object component) {
        return ViewDataBinding.<ActivityAddParagraphBinding>inflateInternal(inflater, R.layout.activity_add_paragraph, null, false, component);
    }
    public static ActivityAddParagraphBinding bind(@NonNull View view) {
        // The view must be the root of activity_add_paragraph, because the lookup is keyed by that
        // layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAddParagraphBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityAddParagraphBinding)bind(component, view, R.layout.activity_add_paragraph);
    }
}
