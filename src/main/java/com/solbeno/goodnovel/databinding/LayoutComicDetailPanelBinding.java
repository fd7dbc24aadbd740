/*
 * Holds typed references to six views of layout_comic_detail_panel: four text views, a
 * RelativeLayout and a BookCommentShareComponent. It provides inflate and bind entry points for
 * this binding. Overloads without a component add DataBindingUtil's default one before calling
 * inflateInternal with this layout's id. A subclass supplies the views to the protected
 * constructor, which only stores them in final fields.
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
 * Typed holder for the views of R.layout.layout_comic_detail_panel. Each public field is set once in the constructor.
 */
public abstract class LayoutComicDetailPanelBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView RatingKey;

    @NonNull
    public final android.widget.RelativeLayout chaptersLayout;

    @NonNull
    public final android.widget.TextView chaptersNum;

    /**
     * A custom BookCommentShareComponent view from this layout; code that reaches it through the
     * binding gets that type without a cast.
     */
    @NonNull
    public final com.solbeno.goodnovel.view.detail.BookCommentShareComponent detailComment;

    @NonNull
    public final android.widget.TextView score;

    @NonNull
    public final android.widget.TextView views;

    /**
     * Parameters are in alphabetical order, with the capitalised RatingKey first because uppercase
     * sorts before lowercase. A subclass must pass views in exactly this order.
     */
    protected LayoutComicDetailPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView RatingKey,
            android.widget.RelativeLayout chaptersLayout,
            android.widget.TextView chaptersNum,
            com.solbeno.goodnovel.view.detail.BookCommentShareComponent detailComment,
            android.widget.TextView score,
            android.widget.TextView views) {
        super(_bindingComponent, _root, _localFieldCount);
        this.RatingKey = RatingKey;
        this.chaptersLayout = chaptersLayout;
        this.chaptersNum = chaptersNum;
        this.detailComment = detailComment;
        this.score = score;
        this.views = views;
    }

    @NonNull
    public static LayoutComicDetailPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutComicDetailPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both component overloads pass the same layout id; only the parent and attach arguments
        // differ.
        return ViewDataBinding.<LayoutComicDetailPanelBinding>inflateInternal(inflater, R.layout.layout_comic_detail_panel, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutComicDetailPanelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutComicDetailPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root's layout_ attributes are dropped and the caller must add the
        // returned view to a container.
        return ViewDataBinding.<LayoutComicDetailPanelBinding>inflateInternal(inflater, R.layout.layout_comic_detail_panel, null, false, component);
    }

    public static LayoutComicDetailPanelBinding bind(@NonNull View view) {
        // Wraps a view already inflated from layout_comic_detail_panel, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutComicDetailPanelBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a hierarchy inflated from layout_comic_detail_panel.
        return (LayoutComicDetailPanelBinding)bind(component, view, R.layout.layout_comic_detail_panel);
    }
}
