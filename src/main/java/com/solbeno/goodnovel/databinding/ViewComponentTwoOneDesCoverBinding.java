/*
 * Exposes the views of a two-book section as final fields. These are a title row with a more link,
 * two book blocks (each with a cover, shadow container, name, description, rating bar and score),
 * a horizontal recycler view and a spacer line. Static methods inflate the layout or bind an
 * existing view of it. The public overloads take the default component and forward to the
 * deprecated Object overloads, which call the base class with this layout id. A concrete subclass
 * finds the views and passes them to the constructor.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

/**
 * This class is a ViewDataBinding wrapper.
 */
@SuppressWarnings("unchecked")
abstract public class ViewComponentTwoOneDesCoverBinding extends ViewDataBinding {

    public ViewComponentTwoOneDesCoverBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.solbeno.goodnovel.view.BookImageView bookCover1
        , com.solbeno.goodnovel.view.BookImageView bookCover2
        , androidx.appcompat.widget.AppCompatRatingBar bookRatingbar1
        , androidx.appcompat.widget.AppCompatRatingBar bookRatingbar2
        , com.solbeno.goodnovel.view.GnHorizontalRecyclerView recyclerView
        , TextView score1
        , TextView score2
        , com.lihang.ShadowLayout shadowBook1
        , com.lihang.ShadowLayout shadowBook2
        , View spaceLine
        , RelativeLayout storeLayoutBook1
        , RelativeLayout storeLayoutBook2
        , RelativeLayout titleParent
        , TextView tvBookDes1
        , TextView tvBookDes2
        , TextView tvBookName1
        , TextView tvBookName2
        , TextView tvMore
        , TextView tvTitle
    ) {
        // Arguments arrive in alphabetical field order, not layout order, so a subclass must cast
        // each mapped view into the matching position. Many parameters share TextView or
        // RelativeLayout, so a wrong position would still compile.
        super( _bindingComponent, _root, _localFieldCount);
        this.bookCover1 = bookCover1;
        this.bookCover2 = bookCover2;
        this.bookRatingbar1 = bookRatingbar1;
        this.bookRatingbar2 = bookRatingbar2;
        this.recyclerView = recyclerView;
        this.score1 = score1;
        this.score2 = score2;
        this.shadowBook1 = shadowBook1;
        this.shadowBook2 = shadowBook2;
        this.spaceLine = spaceLine;
        this.storeLayoutBook1 = storeLayoutBook1;
        this.storeLayoutBook2 = storeLayoutBook2;
        this.titleParent = titleParent;
        this.tvBookDes1 = tvBookDes1;
        this.tvBookDes2 = tvBookDes2;
        this.tvBookName1 = tvBookName1;
        this.tvBookName2 = tvBookName2;
        this.tvMore = tvMore;
        this.tvTitle = tvTitle;
    }
    /**
     * The View Bindings
     */
    @NonNull
    public final com.solbeno.goodnovel.view.BookImageView bookCover1;
    /**
     * Fields ending in 1 belong to the first book block and fields ending in 2 to the second. Each
     * block has the same seven kinds of view, from its container layout down to its score.
     */
    @NonNull
    public final com.solbeno.goodnovel.view.BookImageView bookCover2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatRatingBar bookRatingbar1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatRatingBar bookRatingbar2;
    @NonNull
    public final com.solbeno.goodnovel.view.GnHorizontalRecyclerView recyclerView;
    @NonNull
    public final TextView score1;
    @NonNull
    public final TextView score2;
    @NonNull
    public final com.lihang.ShadowLayout shadowBook1;
    @NonNull
    public final com.lihang.ShadowLayout shadowBook2;
    @NonNull
    public final View spaceLine;
    @NonNull
    public final RelativeLayout storeLayoutBook1;
    @NonNull
    public final RelativeLayout storeLayoutBook2;
    @NonNull
    public final RelativeLayout titleParent;
    @NonNull
    public final TextView tvBookDes1;
    @NonNull
    public final TextView tvBookDes2;
    @NonNull
    public final TextView tvBookName1;
    @NonNull
    public final TextView tvBookName2;
    @NonNull
    public final TextView tvMore;
    @NonNull
    public final TextView tvTitle;

    /**
     * Inflates and binds the layout.
     */
    @NonNull
    public static ViewComponentTwoOneDesCoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Reads the current default component and forwards to the four-argument Object overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates and binds the layout.
     */
    @NonNull
    public static ViewComponentTwoOneDesCoverBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root comes back detached and any parent-dependent layout
        // attributes are left unresolved.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds the layout to an existing view.
     */
    public static ViewComponentTwoOneDesCoverBinding bind(@NonNull View view) {
        // Forwards with the default component, and the Object overload casts the result to this
        // type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives the DataBindingComponent instance as type Object.
     */
    @NonNull
    @Deprecated
    public static ViewComponentTwoOneDesCoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id fixes which layout is inflated and which binding class is built for it.
        return ViewDataBinding.<ViewComponentTwoOneDesCoverBinding>inflateInternal(inflater, R.layout.view_component_two_one_des_cover, root, attachToRoot, component);
    }

    /**
     * This method receives the DataBindingComponent instance as type Object.
     */
    @NonNull
    @Deprecated
    public static ViewComponentTwoOneDesCoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the overload above, with a null parent and attachToRoot false.
        return ViewDataBinding.<ViewComponentTwoOneDesCoverBinding>inflateInternal(inflater, R.layout.view_component_two_one_des_cover, null, false, component);
    }

    /**
     * This method receives the DataBindingComponent instance as type Object.
     */
    @Deprecated
    public static ViewComponentTwoOneDesCoverBinding bind(@NonNull View view, @Nullable Object component) {
        // Passing the layout id lets the base class build the matching binding for a view that is
        // already inflated.
        return (ViewComponentTwoOneDesCoverBinding)bind(component, view, R.layout.view_component_two_one_des_cover);
    }
}
