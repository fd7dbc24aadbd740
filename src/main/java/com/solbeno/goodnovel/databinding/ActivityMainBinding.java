/*
 * Gives activity code typed access to twelve views of the activity_main layout and holds a
 * MainViewModel slot. The constructor stores each view a concrete subclass passes in. The inflate
 * and bind methods obtain that instance through ViewDataBinding with R.layout.activity_main, using
 * DataBindingUtil's default component unless one is supplied.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

/**
 * Typed holder for the views of R.layout.activity_main. Each public field is set once in the constructor.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    /**
     * genres and store share the BottomBarItem type from com.chaychan.library, the same library
     * that provides homeBottom's BottomBarLayout.
     */
    @NonNull
    public final com.chaychan.library.BottomBarItem genres;

    @NonNull
    public final android.widget.TextView genresTip;

    @NonNull
    public final com.chaychan.library.BottomBarLayout homeBottom;

    /**
     * Typed as the app's GdViewpager, so its own methods are reachable without a cast.
     */
    @NonNull
    public final com.solbeno.goodnovel.view.GdViewpager homeViewPage;

    @NonNull
    public final android.widget.TextView layoutLoginTip;

    @NonNull
    public final android.widget.ImageView loginClose;

    /**
     * Declared only as android.view.View, so no widget-specific methods are available without a
     * cast.
     */
    @NonNull
    public final android.view.View profileDot;

    /**
     * Typed as the app's ShelfManagerBottomView from com.solbeno.goodnovel.view.
     */
    @NonNull
    public final com.solbeno.goodnovel.view.ShelfManagerBottomView shelfManagerBottomView;

    /**
     * Exposed as a LinearLayout, so children can be added or removed through this field.
     */
    @NonNull
    public final android.widget.LinearLayout spaceLayout;

    @NonNull
    public final com.chaychan.library.BottomBarItem store;

    @NonNull
    public final android.widget.TextView tvLogin;

    @NonNull
    public final android.widget.TextView tvLoginEn;

    @Bindable
    protected com.solbeno.goodnovel.viewmodels.MainViewModel mMainViewModel;

    /**
     * Parameters follow the field order, which runs alphabetically here, so genres comes first and
     * tvLoginEn last.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.chaychan.library.BottomBarItem genres,
            android.widget.TextView genresTip,
            com.chaychan.library.BottomBarLayout homeBottom,
            com.solbeno.goodnovel.view.GdViewpager homeViewPage,
            android.widget.TextView layoutLoginTip,
            android.widget.ImageView loginClose,
            android.view.View profileDot,
            com.solbeno.goodnovel.view.ShelfManagerBottomView shelfManagerBottomView,
            android.widget.LinearLayout spaceLayout,
            com.chaychan.library.BottomBarItem store,
            android.widget.TextView tvLogin,
            android.widget.TextView tvLoginEn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.genres = genres;
        this.genresTip = genresTip;
        this.homeBottom = homeBottom;
        this.homeViewPage = homeViewPage;
        this.layoutLoginTip = layoutLoginTip;
        this.loginClose = loginClose;
        this.profileDot = profileDot;
        this.shelfManagerBottomView = shelfManagerBottomView;
        this.spaceLayout = spaceLayout;
        this.store = store;
        this.tvLogin = tvLogin;
        this.tvLoginEn = tvLoginEn;
    }

    /**
     * Abstract: each concrete binding decides what storing the model does.
     */
    public abstract void setMainViewModel(@Nullable com.solbeno.goodnovel.viewmodels.MainViewModel mainViewModel);

    @Nullable
    public com.solbeno.goodnovel.viewmodels.MainViewModel getMainViewModel() {
        return mMainViewModel;
    }

    /**
     * Uses DataBindingUtil's default component. attachToRoot decides whether the new view is added
     * to root.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes the component through to inflateInternal unchanged.
     */
    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the returned root is detached.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the four-argument form with a null root and attachToRoot false.
     */
    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
    }

    /**
     * Wraps an already inflated root using the default component.
     */
    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a hierarchy inflated from activity_main.
        return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
    }
}
