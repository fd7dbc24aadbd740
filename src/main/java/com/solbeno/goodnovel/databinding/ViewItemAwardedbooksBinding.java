/*
 * Declares typed handles for the awarded-book item's nine views and static factories that inflate
 * or attach the view_item_awardedbooks layout. Overloads without a component use DataBindingUtil's
 * default and delegate to the deprecated forms. Those pass the layout id to the base class
 * helpers. The subclass sets every field once through the protected constructor.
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
import com.solbeno.goodnovel.view.TipFlowLayout;

public abstract class ViewItemAwardedbooksBinding extends ViewDataBinding {
    @NonNull
    public final TextView awardName;

    /**
     * An AppCompatRatingBar, kept beside the score text inside ratingbarParent in the subclass's
     * slot order.
     */
    @NonNull
    public final AppCompatRatingBar bookRatingbar;

    @NonNull
    public final BookImageView bookViewCover;

    @NonNull
    public final LinearLayout ratingbarParent;

    @NonNull
    public final TextView score;

    @NonNull
    public final TipFlowLayout tipFlowLayout;

    /**
     * Typed only as View, so callers get no widget-specific methods for it.
     */
    @NonNull
    public final View topLine;

    @NonNull
    public final TextView tvAuthor;

    @NonNull
    public final TextView tvBookName;

    /**
     * The subclass passes 0 for _localFieldCount, so no observable fields are tracked; arguments
     * come in field order.
     */
    protected ViewItemAwardedbooksBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView awardName, AppCompatRatingBar bookRatingbar, BookImageView bookViewCover, LinearLayout ratingbarParent, TextView score, TipFlowLayout tipFlowLayout, View topLine, TextView tvAuthor, TextView tvBookName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.awardName = awardName;
        this.bookRatingbar = bookRatingbar;
        this.bookViewCover = bookViewCover;
        this.ratingbarParent = ratingbarParent;
        this.score = score;
        this.tipFlowLayout = tipFlowLayout;
        this.topLine = topLine;
        this.tvAuthor = tvAuthor;
        this.tvBookName = tvBookName;
    }

    @NonNull
    public static ViewItemAwardedbooksBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is filled in; attachToRoot false keeps the item out of root while
        // still using its layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewItemAwardedbooksBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id chosen here decides which binding class the base helper builds.
        return ViewDataBinding.<ViewItemAwardedbooksBinding>inflateInternal(inflater, R.layout.view_item_awardedbooks, root, attachToRoot, component);
    }

    @NonNull
    public static ViewItemAwardedbooksBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewItemAwardedbooksBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable Object component) {
        // Without a parent, the returned root has no parent layout parameters until the caller
        // adds it somewhere.
        return ViewDataBinding.<ViewItemAwardedbooksBinding>inflateInternal(inflater, R.layout.view_item_awardedbooks, null, false, component);
    }

    public static ViewItemAwardedbooksBinding bind(@NonNull View view) {
        // Wraps a view already inflated from view_item_awardedbooks.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewItemAwardedbooksBinding bind(@NonNull View view,
                                                   @Nullable Object component) {
        // The cast succeeds only when the view is the root of that layout, since the binding class
        // is picked by layout id.
        return (ViewItemAwardedbooksBinding)bind(component, view, R.layout.view_item_awardedbooks);
    }
}
