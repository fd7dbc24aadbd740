/*
 * Declares typed handles for the reader's more-options menu and the static methods that inflate
 * activity_reader_menu_more or bind to a tree already inflated from it. The constructor takes 26
 * views from a subclass and stores each in a final field, so every handle is fixed for the
 * binding's lifetime. The class declares no @Bindable field and no variable setter, so it carries
 * view references only. The default-component overloads fetch DataBindingUtil's default component
 * and forward to the deprecated overloads, which do the actual inflate or bind.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityReaderMenuMoreBinding extends ViewDataBinding {

    /**
     * The only handle whose type is an app class rather than a platform widget.
     */
    @NonNull
    public final com.solbeno.goodnovel.view.BookImageView image;
    @NonNull
    public final android.widget.ImageView imgArrow;
    @NonNull
    public final android.widget.ImageView imgClose;
    @NonNull
    public final android.widget.ImageView imgMark;
    @NonNull
    public final android.widget.ImageView imgPargrphComments;
    @NonNull
    public final android.widget.ImageView imgReport;
    @NonNull
    public final android.widget.ImageView imgShare;
    @NonNull
    public final android.widget.ImageView imgSupport;
    @NonNull
    public final android.widget.LinearLayout layoutMark;
    @NonNull
    public final android.widget.LinearLayout layoutPargrphComments;
    @NonNull
    public final android.widget.LinearLayout layoutReport;
    @NonNull
    public final android.widget.LinearLayout layoutRoot;
    @NonNull
    public final android.widget.LinearLayout layoutShare;
    @NonNull
    public final android.widget.LinearLayout layoutSupport;
    /**
     * Typed as ImageView, and relBg below as LinearLayout; these declared types, not the prefixes
     * in the names, decide which methods callers can use.
     */
    @NonNull
    public final android.widget.ImageView linClose;
    @NonNull
    public final android.widget.LinearLayout relBg;
    @NonNull
    public final android.widget.RelativeLayout relBook;
    @NonNull
    public final android.widget.RelativeLayout relClose;
    /**
     * A platform android.widget.Switch, so its API and default look are the framework's own.
     */
    @NonNull
    public final android.widget.Switch switchPargrphComments;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.widget.TextView tvAuthorName;
    @NonNull
    public final android.widget.TextView tvMark;
    @NonNull
    public final android.widget.TextView tvPargrphComments;
    @NonNull
    public final android.widget.TextView tvReport;
    @NonNull
    public final android.widget.TextView tvShare;
    @NonNull
    public final android.widget.TextView tvSupport;

    /**
     * Arguments are matched to fields by position only. The subclass must pass them in exactly
     * this order, and a swap between two views of the same type would still compile.
     */
    public ActivityReaderMenuMoreBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.solbeno.goodnovel.view.BookImageView image
        , android.widget.ImageView imgArrow
        , android.widget.ImageView imgClose
        , android.widget.ImageView imgMark
        , android.widget.ImageView imgPargrphComments
        , android.widget.ImageView imgReport
        , android.widget.ImageView imgShare
        , android.widget.ImageView imgSupport
        , android.widget.LinearLayout layoutMark
        , android.widget.LinearLayout layoutPargrphComments
        , android.widget.LinearLayout layoutReport
        , android.widget.LinearLayout layoutRoot
        , android.widget.LinearLayout layoutShare
        , android.widget.LinearLayout layoutSupport
        , android.widget.ImageView linClose
        , android.widget.LinearLayout relBg
        , android.widget.RelativeLayout relBook
        , android.widget.RelativeLayout relClose
        , android.widget.Switch switchPargrphComments
        , android.widget.TextView title
        , android.widget.TextView tvAuthorName
        , android.widget.TextView tvMark
        , android.widget.TextView tvPargrphComments
        , android.widget.TextView tvReport
        , android.widget.TextView tvShare
        , android.widget.TextView tvSupport
    ) {
        // _localFieldCount goes straight to ViewDataBinding; ActivityReaderMenuMoreBindingImpl
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.imgArrow = imgArrow;
        this.imgClose = imgClose;
        this.imgMark = imgMark;
        this.imgPargrphComments = imgPargrphComments;
        this.imgReport = imgReport;
        this.imgShare = imgShare;
        this.imgSupport = imgSupport;
        this.layoutMark = layoutMark;
        this.layoutPargrphComments = layoutPargrphComments;
        this.layoutReport = layoutReport;
        this.layoutRoot = layoutRoot;
        this.layoutShare = layoutShare;
        this.layoutSupport = layoutSupport;
        this.linClose = linClose;
        this.relBg = relBg;
        this.relBook = relBook;
        this.relClose = relClose;
        this.switchPargrphComments = switchPargrphComments;
        this.title = title;
        this.tvAuthorName = tvAuthorName;
        this.tvMark = tvMark;
        this.tvPargrphComments = tvPargrphComments;
        this.tvReport = tvReport;
        this.tvShare = tvShare;
        this.tvSupport = tvSupport;
    }


    @NonNull
    public static ActivityReaderMenuMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        // The root supplies layout parameters and, if attachToParent is true, becomes the parent
        // of the inflated view.
        return inflate(inflater, root, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityReaderMenuMoreBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and leaves the new view unattached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityReaderMenuMoreBinding bind(@androidx.annotation.NonNull View view) {
        // Wraps an existing view tree; nothing is inflated.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityReaderMenuMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
        // The component may be null. inflateInternal inflates activity_reader_menu_more and
        // returns its binding, typed through the explicit type argument.
        return androidx.databinding.ViewDataBinding.<ActivityReaderMenuMoreBinding>inflateInternal(inflater, com.solbeno.goodnovel.R.layout.activity_reader_menu_more, root, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static ActivityReaderMenuMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Equivalent to the four-argument form with a null parent and attachToParent false.
        return androidx.databinding.ViewDataBinding.<ActivityReaderMenuMoreBinding>inflateInternal(inflater, com.solbeno.goodnovel.R.layout.activity_reader_menu_more, null, false, component);
    }

    @Deprecated
    public static ActivityReaderMenuMoreBinding bind(@androidx.annotation.NonNull View view, @Nullable Object component) {
        // ViewDataBinding's static bind returns the base type for the given layout id, hence the
        // cast to this class.
        return (ActivityReaderMenuMoreBinding)bind(component, view, com.solbeno.goodnovel.R.layout.activity_reader_menu_more);
    }
}
