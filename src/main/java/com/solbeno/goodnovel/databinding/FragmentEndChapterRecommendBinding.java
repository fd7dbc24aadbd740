/*
 * Gives typed access to the views of the end-of-chapter recommendation layout
 * (R.layout.fragment_end_chapter_recommend) and holds one nullable EndChapterRecommendViewModel.
 * Every static inflate or bind path passes this layout id to ViewDataBinding, which builds a
 * concrete subclass. That subclass finds the nine views and hands them to the constructor, which
 * keeps them in final fields. Assigning the model is left to the subclass through the abstract
 * setter, and the getter reads the shared protected field.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.viewmodels.EndChapterRecommendViewModel;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.ui.reader.book.view.EndRecommendContent;
import com.solbeno.goodnovel.ui.reader.book.view.EndRecommendTopView;

public abstract class FragmentEndChapterRecommendBinding extends ViewDataBinding {

    /**
     * Current model, null until a subclass setter stores one.
     */
    @Bindable
    protected EndChapterRecommendViewModel mEndChapterRecommendViewModel;

    /**
     * Each view field is final and assigned once in the constructor, so it refers to the same view
     * inside the inflated tree for the binding's lifetime.
     */
    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final ConstraintLayout llTopLayout;

    @NonNull
    public final EndRecommendContent mEndRecommendContent;

    @NonNull
    public final EndRecommendTopView mEndRecommendTopView;

    @NonNull
    public final ScrollView scrollLayout;

    @NonNull
    public final TextView tvContinueReading;

    @NonNull
    public final TextView tvTitle;

    /**
     * Views arrive already cast and in parameter order. contentLayout and llBottom are both
     * LinearLayout, and tvContinueReading and tvTitle are both TextView, so swapping either pair
     * would compile but bind the wrong views.
     */
    public FragmentEndChapterRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout contentLayout, ImageView imgBack, LinearLayout llBottom, ConstraintLayout llTopLayout, EndRecommendContent mEndRecommendContent, EndRecommendTopView mEndRecommendTopView, ScrollView scrollLayout, TextView tvContinueReading, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.imgBack = imgBack;
        this.llBottom = llBottom;
        this.llTopLayout = llTopLayout;
        this.mEndRecommendContent = mEndRecommendContent;
        this.mEndRecommendTopView = mEndRecommendTopView;
        this.scrollLayout = scrollLayout;
        this.tvContinueReading = tvContinueReading;
        this.tvTitle = tvTitle;
    }

    /**
     * Abstract so callers can assign the model through this type without knowing the concrete
     * binding.
     */
    public abstract void setEndChapterRecommendViewModel(@Nullable EndChapterRecommendViewModel endChapterRecommendViewModel);

    @Nullable
    public EndChapterRecommendViewModel getEndChapterRecommendViewModel() {
        return mEndChapterRecommendViewModel;
    }

    /**
     * Uses the default component. With attachToRoot true the new tree is added to root; a non-null
     * root also supplies layout parameters.
     */
    @NonNull
    public static FragmentEndChapterRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Explicit-component variant that the non-deprecated three-argument overload delegates to.
     */
    @Deprecated
    @NonNull
    public static FragmentEndChapterRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentEndChapterRecommendBinding>inflateInternal(inflater, R.layout.fragment_end_chapter_recommend, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the root gets no container layout
     * parameters yet.
     */
    @NonNull
    public static FragmentEndChapterRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentEndChapterRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentEndChapterRecommendBinding>inflateInternal(inflater, R.layout.fragment_end_chapter_recommend, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout rather than creating a new tree.
     */
    public static FragmentEndChapterRecommendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentEndChapterRecommendBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects the base bind to return a binding for fragment_end_chapter_recommend.
        return (FragmentEndChapterRecommendBinding)bind(component, view, R.layout.fragment_end_chapter_recommend);
    }
}
