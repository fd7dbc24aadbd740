/*
 * Exposes the twelve named views of view_list_item_book as final public fields, among them a swipe
 * layout, a checkbox, a cover image view, a tag flow layout and several TextViews. It also
 * supplies factories that inflate the layout or bind to a view already inflated from it. The
 * overloads without a component add the default DataBindingComponent and call the deprecated ones.
 * Those give R.layout.view_list_item_book to the ViewDataBinding helpers, which build the concrete
 * binding. The fields are filled once, in the constructor, and never change.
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
 * Typed holder for the views of R.layout.view_list_item_book. Each public field is set once in the constructor.
 */
public abstract class ViewListItemBookBinding extends ViewDataBinding {
    /**
     * Typed with the app's own view classes, so the layout must use exactly these classes or the
     * cast in the subclass fails.
     */
    @NonNull
    public final com.solbeno.goodnovel.view.BookImageView bookViewCover;

    @NonNull
    public final android.widget.CheckBox checkbox;

    @NonNull
    public final android.widget.TextView progressTag;

    /**
     * reBook and reDelete are both RelativeLayouts and sit side by side in the constructor, so
     * their order there must be kept.
     */
    @NonNull
    public final android.widget.RelativeLayout reBook;

    @NonNull
    public final android.widget.RelativeLayout reDelete;

    @NonNull
    public final android.widget.ImageView recommendTag;

    @NonNull
    public final com.solbeno.goodnovel.view.swipe.SwipeItemLayout swipeItemLayout;

    @NonNull
    public final com.solbeno.goodnovel.view.TipFlowLayout tipFlowLayout;

    @NonNull
    public final android.widget.TextView tvAuthor;

    @NonNull
    public final android.widget.TextView tvAuthorViewed;

    @NonNull
    public final android.widget.TextView tvBookName;

    @NonNull
    public final android.widget.TextView tvTime;

    /**
     * Parameters come in alphabetical order of field name. Several share the TextView or
     * RelativeLayout type, so a subclass that passes them in the wrong slot still compiles and
     * binds the wrong view.
     */
    protected ViewListItemBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.solbeno.goodnovel.view.BookImageView bookViewCover,
            android.widget.CheckBox checkbox,
            android.widget.TextView progressTag,
            android.widget.RelativeLayout reBook,
            android.widget.RelativeLayout reDelete,
            android.widget.ImageView recommendTag,
            com.solbeno.goodnovel.view.swipe.SwipeItemLayout swipeItemLayout,
            com.solbeno.goodnovel.view.TipFlowLayout tipFlowLayout,
            android.widget.TextView tvAuthor,
            android.widget.TextView tvAuthorViewed,
            android.widget.TextView tvBookName,
            android.widget.TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bookViewCover = bookViewCover;
        this.checkbox = checkbox;
        this.progressTag = progressTag;
        this.reBook = reBook;
        this.reDelete = reDelete;
        this.recommendTag = recommendTag;
        this.swipeItemLayout = swipeItemLayout;
        this.tipFlowLayout = tipFlowLayout;
        this.tvAuthor = tvAuthor;
        this.tvAuthorViewed = tvAuthorViewed;
        this.tvBookName = tvBookName;
        this.tvTime = tvTime;
    }

    @NonNull
    public static ViewListItemBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form using the default component. The view is added to root
        // only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewListItemBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewListItemBookBinding>inflateInternal(inflater, R.layout.view_list_item_book, root, attachToRoot, component);
    }

    @NonNull
    public static ViewListItemBookBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewListItemBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root view comes back unattached and its root-level layout
        // parameters are not applied against a parent.
        return ViewDataBinding.<ViewListItemBookBinding>inflateInternal(inflater, R.layout.view_list_item_book, null, false, component);
    }

    public static ViewListItemBookBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewListItemBookBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a hierarchy inflated from view_list_item_book.
        return (ViewListItemBookBinding)bind(component, view, R.layout.view_list_item_book);
    }
}
