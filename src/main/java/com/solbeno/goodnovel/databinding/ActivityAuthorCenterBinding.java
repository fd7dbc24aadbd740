/*
 * Exposes typed, final references to the title bar, pager, bottom bar and bottom manager views of
 * activity_author_center, plus one bindable AuthorCenterModel slot and static entry points for
 * that layout. Overloads without a component argument forward to deprecated ones with
 * DataBindingUtil.getDefaultComponent(), which call ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_author_center. A subclass passes all twelve views to the protected constructor
 * and implements the setter behind getAuthorCenterModel.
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

import com.chaychan.library.BottomBarItem;
import com.chaychan.library.BottomBarLayout;
import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.GdViewpager;
import com.solbeno.goodnovel.view.ShelfManagerBottomView;
import com.solbeno.goodnovel.viewmodels.AuthorCenterModel;

/**
 * Twelve views are exposed, all final and non-null. Two of them, genres and store, share the
 * BottomBarItem type.
 */
public abstract class ActivityAuthorCenterBinding extends ViewDataBinding {
    @NonNull
    public final BottomBarItem genres;
    @NonNull
    public final TextView genresTip;
    @NonNull
    public final BottomBarLayout homeBottom;
    @NonNull
    public final GdViewpager homeViewPage;
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final ImageView imgRight;
    /**
     * Typed as a plain View, so callers get only the base View methods unless they cast.
     */
    @NonNull
    public final View profileDot;
    @NonNull
    public final RelativeLayout rlTitleLayout;
    @NonNull
    public final ShelfManagerBottomView shelfManagerBottomView;
    @NonNull
    public final BottomBarItem store;
    @NonNull
    public final ImageView titleIcon;
    @NonNull
    public final TextView tvTitle;
    /**
     * Stays null until setAuthorCenterModel runs. It is protected so the subclass setter can
     * assign it.
     */
    @Bindable
    protected AuthorCenterModel mAuthorCenterModel;

    /**
     * The twelve views follow the component, root and observable-field count in the same order as
     * the fields. Reordering these parameters requires the matching change in the subclass call.
     */
    protected ActivityAuthorCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          BottomBarItem genres, TextView genresTip, BottomBarLayout homeBottom, GdViewpager homeViewPage,
                                          ImageView imgBack, ImageView imgRight, View profileDot, RelativeLayout rlTitleLayout,
                                          ShelfManagerBottomView shelfManagerBottomView, BottomBarItem store, ImageView titleIcon,
                                          TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.genres = genres;
        this.genresTip = genresTip;
        this.homeBottom = homeBottom;
        this.homeViewPage = homeViewPage;
        this.imgBack = imgBack;
        this.imgRight = imgRight;
        this.profileDot = profileDot;
        this.rlTitleLayout = rlTitleLayout;
        this.shelfManagerBottomView = shelfManagerBottomView;
        this.store = store;
        this.titleIcon = titleIcon;
        this.tvTitle = tvTitle;
    }
    /**
     * Implemented by the subclass; getAuthorCenterModel only returns whatever value was last
     * stored.
     */
    public abstract void setAuthorCenterModel(@Nullable AuthorCenterModel authorCenterModel);
    @Nullable
    public AuthorCenterModel getAuthorCenterModel() {
        return mAuthorCenterModel;
    }

    @NonNull
    public static ActivityAuthorCenterBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. With attachToRoot true the tree is added to root; with false
        // root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityAuthorCenterBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAuthorCenterBinding>inflateInternal(inflater, R.layout.activity_author_center, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityAuthorCenterBinding inflate(@NonNull LayoutInflater inflater) {
        // Gives no parent, so the caller attaches getRoot() itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityAuthorCenterBinding inflate(@NonNull LayoutInflater inflater,@Nullable Object component) {
        return ViewDataBinding.<ActivityAuthorCenterBinding>inflateInternal(inflater, R.layout.activity_author_center, null, false, component);
    }
    public static ActivityAuthorCenterBinding bind(@NonNull View view) {
        // The view must be the root of activity_author_center for the lookup by that layout id to
        // succeed.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAuthorCenterBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityAuthorCenterBinding)bind(component, view, R.layout.activity_author_center);
    }
}
