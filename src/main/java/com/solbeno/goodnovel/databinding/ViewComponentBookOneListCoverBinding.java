/*
 * Gives typed access to the view_component_book_one_list_cover layout, the largest of these
 * bindings. It holds twenty views as final, non-null fields. The mix includes a BookImageView, a
 * CountDownTimeView2, a GnHorizontalRecyclerView, an AppCompatRatingBar, a ShadowLayout from the
 * com.lihang library, plain layouts, a bare View and many TextViews. The constructor stores every
 * view once. The static inflate overloads pass this layout id to ViewDataBinding.inflateInternal,
 * and the bind overloads cast the result of ViewDataBinding.bind. Overloads without a component
 * fill in DataBindingUtil.getDefaultComponent(). The subclass that is returned finds each view and
 * passes it to the constructor.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.BookImageView;
import com.solbeno.goodnovel.view.CountDownTimeView2;
import com.solbeno.goodnovel.view.GnHorizontalRecyclerView;

public abstract class ViewComponentBookOneListCoverBinding extends ViewDataBinding {

    /**
     * Every field is declared with the concrete widget type, so callers reach widget-specific
     * methods without casting.
     */
    @NonNull
    public final BookImageView bookCover;

    @NonNull
    public final TextView bookDes;

    @NonNull
    public final TextView bookName;

    @NonNull
    public final TextView bookRate;

    @NonNull
    public final CountDownTimeView2 countDownTime;

    @NonNull
    public final TextView introduction;

    /**
     * This field is typed RelativeLayout, while layoutDesBook, layoutVisitor and tipFlowLayout are
     * typed LinearLayout. Changing the layout's container types means changing these declarations
     * too.
     */
    @NonNull
    public final RelativeLayout layoutDes;

    @NonNull
    public final LinearLayout layoutDesBook;

    @NonNull
    public final LinearLayout layoutVisitor;

    @NonNull
    public final TextView read;

    @NonNull
    public final GnHorizontalRecyclerView recyclerView;

    /**
     * ShadowLayout comes from the com.lihang library, so this binding depends on that library
     * being on the classpath.
     */
    @NonNull
    public final ShadowLayout shadowBook;

    /**
     * Typed as a plain View, so only View methods are available on it.
     */
    @NonNull
    public final View spaceLine;

    @NonNull
    public final LinearLayout tipFlowLayout;

    /**
     * AppCompatRatingBar is the AndroidX compat widget, not the framework RatingBar.
     */
    @NonNull
    public final AppCompatRatingBar titleRatingBar;

    @NonNull
    public final TextView tvLable1;

    @NonNull
    public final TextView tvLable2;

    @NonNull
    public final TextView tvMore;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvVisitors;

    /**
     * The twenty view parameters are in alphabetical order by field name. A subclass must pass its
     * mapped views in exactly this order. Swapping two TextViews would compile but attach the
     * wrong views.
     */
    protected ViewComponentBookOneListCoverBinding(Object _bindingComponent, View _root,
        int _localFieldCount, BookImageView bookCover, TextView bookDes, TextView bookName,
        TextView bookRate, CountDownTimeView2 countDownTime, TextView introduction,
        RelativeLayout layoutDes, LinearLayout layoutDesBook, LinearLayout layoutVisitor,
        TextView read, GnHorizontalRecyclerView recyclerView, ShadowLayout shadowBook,
        View spaceLine, LinearLayout tipFlowLayout, AppCompatRatingBar titleRatingBar,
        TextView tvLable1, TextView tvLable2, TextView tvMore, TextView tvTitle,
        TextView tvVisitors) {
        // The base constructor runs first, and then each view is stored. Fields are therefore set
        // before any subclass code that follows the super call.
        super(_bindingComponent, _root, _localFieldCount);
        this.bookCover = bookCover;
        this.bookDes = bookDes;
        this.bookName = bookName;
        this.bookRate = bookRate;
        this.countDownTime = countDownTime;
        this.introduction = introduction;
        this.layoutDes = layoutDes;
        this.layoutDesBook = layoutDesBook;
        this.layoutVisitor = layoutVisitor;
        this.read = read;
        this.recyclerView = recyclerView;
        this.shadowBook = shadowBook;
        this.spaceLine = spaceLine;
        this.tipFlowLayout = tipFlowLayout;
        this.titleRatingBar = titleRatingBar;
        this.tvLable1 = tvLable1;
        this.tvLable2 = tvLable2;
        this.tvMore = tvMore;
        this.tvTitle = tvTitle;
        this.tvVisitors = tvVisitors;
    }

    @NonNull
    public static ViewComponentBookOneListCoverBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The parent gives the root its layout parameters. attachToRoot controls whether the root
        // is also added as a child.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewComponentBookOneListCoverBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component is forwarded as given. It is null only if the caller passes null, because
        // the shorter overloads supply the default.
        return ViewDataBinding.<ViewComponentBookOneListCoverBinding>inflateInternal(inflater, R.layout.view_component_book_one_list_cover, root, attachToRoot, component);
    }

    @NonNull
    public static ViewComponentBookOneListCoverBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached view without layout parameters, which the caller must add to a
        // container.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewComponentBookOneListCoverBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // null and false together inflate with no parent and no attachment.
        return ViewDataBinding.<ViewComponentBookOneListCoverBinding>inflateInternal(inflater, R.layout.view_component_book_one_list_cover, null, false, component);
    }

    public static ViewComponentBookOneListCoverBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewComponentBookOneListCoverBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast holds only for the root of view_component_book_one_list_cover, because the base
        // bind picks the binding by that layout id.
        return (ViewComponentBookOneListCoverBinding)bind(component, view, R.layout.view_component_book_one_list_cover);
    }
}
