/*
 * Gives typed access to the writer's chapter list views, including a GnTabLayout and a ViewPager.
 * The inflate overloads create the hierarchy from activity_chapter_list_writer, and the bind
 * overloads attach to an existing one. Each short form fills in DataBindingUtil's default
 * component and forwards to a deprecated form, which calls into ViewDataBinding and casts the
 * result.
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
 * Typed holder for the views of R.layout.activity_chapter_list_writer. Each public field is set once in the constructor.
 */
public abstract class ActivityChapterListWriterBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView closeFollowUpTips;

    @NonNull
    public final android.widget.ImageView createChapter;

    @NonNull
    public final android.widget.ImageView ivLeft;

    @NonNull
    public final android.widget.ImageView ivTj;

    @NonNull
    public final android.widget.ImageView ivTz;

    @NonNull
    public final android.widget.TextView popFollowUpTip;

    /**
     * This is not the layout's root. The Impl keeps a separate LinearLayout as the root, and this
     * RelativeLayout sits inside it.
     */
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    @NonNull
    public final com.solbeno.goodnovel.view.GnTabLayout tabLayout;

    @NonNull
    public final android.widget.TextView tvCenter;

    @NonNull
    public final androidx.viewpager.widget.ViewPager viewpager;

    /**
     * The view arguments arrive in this order, and the Impl's casts follow it even where slot
     * numbers do not. _localFieldCount is 0 there.
     */
    protected ActivityChapterListWriterBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView closeFollowUpTips,
            android.widget.ImageView createChapter,
            android.widget.ImageView ivLeft,
            android.widget.ImageView ivTj,
            android.widget.ImageView ivTz,
            android.widget.TextView popFollowUpTip,
            android.widget.RelativeLayout rootLayout,
            com.solbeno.goodnovel.view.GnTabLayout tabLayout,
            android.widget.TextView tvCenter,
            androidx.viewpager.widget.ViewPager viewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeFollowUpTips = closeFollowUpTips;
        this.createChapter = createChapter;
        this.ivLeft = ivLeft;
        this.ivTj = ivTj;
        this.ivTz = ivTz;
        this.popFollowUpTip = popFollowUpTip;
        this.rootLayout = rootLayout;
        this.tabLayout = tabLayout;
        this.tvCenter = tvCenter;
        this.viewpager = viewpager;
    }

    /**
     * attachToRoot true adds the new hierarchy to root. false uses root only for layout
     * parameters.
     */
    @NonNull
    public static ActivityChapterListWriterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityChapterListWriterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Returns the concrete binding for activity_chapter_list_writer. The component may be
        // null.
        return ViewDataBinding.<ActivityChapterListWriterBinding>inflateInternal(inflater, R.layout.activity_chapter_list_writer, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attaching, so the XML root gets no parent layout parameters.
     */
    @NonNull
    public static ActivityChapterListWriterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityChapterListWriterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityChapterListWriterBinding>inflateInternal(inflater, R.layout.activity_chapter_list_writer, null, false, component);
    }

    public static ActivityChapterListWriterBinding bind(@NonNull View view) {
        // The default component is null unless it was set through
        // DataBindingUtil.setDefaultComponent. A view that is already bound gets its existing
        // binding back.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityChapterListWriterBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a hierarchy inflated from activity_chapter_list_writer.
        return (ActivityChapterListWriterBinding)bind(component, view, R.layout.activity_chapter_list_writer);
    }
}
