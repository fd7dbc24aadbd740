/*
 * Exposes the views of a book recommendation item: a title bar with a more link, a cover, name and
 * introduction, a rating bar with a score and a visitor count, and two divider views. It also
 * provides the inflate and bind entry points for view_item_recommend. No bindable variable is
 * declared, so callers set these views directly. Every inflate path ends in inflateInternal with
 * this layout's id, and the overloads without a component pass DataBindingUtil's default
 * component.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.BookImageView;

public abstract class ViewItemRecommendBinding extends ViewDataBinding {
    @NonNull
    public final BookImageView bookCover;
    @NonNull
    public final TextView bookIntroduction;
    @NonNull
    public final TextView bookName;
    @NonNull
    public final AppCompatRatingBar bookRatingbar;
    @NonNull
    public final TextView bookVisitors;
    @NonNull
    public final LinearLayout ratingbarParent;
    @NonNull
    public final TextView score;
    /**
     * spaceLine and topLine are typed as plain View, so only View methods can be used on them
     * without a cast.
     */
    @NonNull
    public final View spaceLine;
    @NonNull
    public final LinearLayout titleParent;
    @NonNull
    public final View topLine;
    @NonNull
    public final TextView tvMore;
    @NonNull
    public final TextView tvTitle;

    /**
     * All twelve views are located before this constructor runs and are stored unchanged.
     * ViewItemRecommendBindingImpl passes zero for _localFieldCount because no observable fields
     * are tracked.
     */
    protected ViewItemRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       BookImageView bookCover, TextView bookIntroduction, TextView bookName,
                                       AppCompatRatingBar bookRatingbar, TextView bookVisitors,
                                       LinearLayout ratingbarParent, TextView score, View spaceLine,
                                       LinearLayout titleParent, View topLine, TextView tvMore, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bookCover = bookCover;
        this.bookIntroduction = bookIntroduction;
        this.bookName = bookName;
        this.bookRatingbar = bookRatingbar;
        this.bookVisitors = bookVisitors;
        this.ratingbarParent = ratingbarParent;
        this.score = score;
        this.spaceLine = spaceLine;
        this.titleParent = titleParent;
        this.topLine = topLine;
        this.tvMore = tvMore;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ViewItemRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default binding component. When attachToRoot is false, root only resolves the
        // layout parameters of the inflated view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewItemRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewItemRecommendBinding>inflateInternal(inflater, R.layout.view_item_recommend, root, attachToRoot, component);
    }

    @NonNull
    public static ViewItemRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewItemRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the root's layout_ parameters are not
        // resolved against any container.
        return ViewDataBinding.<ViewItemRecommendBinding>inflateInternal(inflater, R.layout.view_item_recommend, null, false, component);
    }

    public static ViewItemRecommendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewItemRecommendBinding bind(@NonNull View view, @Nullable Object component) {
        // The lookup is keyed on the view_item_recommend layout id, so the view passed in is
        // expected to be the root of that layout.
        return (ViewItemRecommendBinding)bind(component, view, R.layout.view_item_recommend);
    }
}
