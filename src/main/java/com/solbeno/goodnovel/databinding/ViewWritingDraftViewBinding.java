/*
 * Exposes the thirteen views of view_writing_draft_view as typed final fields; among them are text
 * views, an image, a linear layout and a LottieAnimationView from the Lottie library. Static
 * factories either inflate the layout or wrap an existing tree. Overloads without a component
 * fetch DataBindingUtil's default and pass it to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal or the library bind lookup with this layout id. A subclass fills
 * all fields once through the protected constructor, and nothing here changes them later.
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
 * Typed holder for the views of R.layout.view_writing_draft_view. Each public field is set once in the constructor.
 */
public abstract class ViewWritingDraftViewBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView chapterAuthorIcon;

    @NonNull
    public final android.widget.TextView chapterName;

    @NonNull
    public final android.widget.TextView createTime;

    @NonNull
    public final android.widget.TextView delete;

    /**
     * The only field whose type comes from a third-party library, the Lottie animation view; a
     * subclass casts its slot to this type.
     */
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView lottieView;

    @NonNull
    public final android.widget.TextView modify;

    @NonNull
    public final android.widget.TextView publishTime;

    @NonNull
    public final android.widget.TextView resultTips;

    @NonNull
    public final android.widget.TextView resultTipsMsz;

    @NonNull
    public final android.widget.TextView resume;

    @NonNull
    public final android.widget.LinearLayout spaceLayout;

    @NonNull
    public final android.widget.TextView trashResume;

    @NonNull
    public final android.widget.TextView wordCount;

    /**
     * Parameters are in alphabetical field order, not slot order, so a subclass must line up each
     * cast with the matching parameter position; a swap between two TextView parameters would
     * compile and bind the wrong views.
     */
    protected ViewWritingDraftViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView chapterAuthorIcon,
            android.widget.TextView chapterName,
            android.widget.TextView createTime,
            android.widget.TextView delete,
            com.airbnb.lottie.LottieAnimationView lottieView,
            android.widget.TextView modify,
            android.widget.TextView publishTime,
            android.widget.TextView resultTips,
            android.widget.TextView resultTipsMsz,
            android.widget.TextView resume,
            android.widget.LinearLayout spaceLayout,
            android.widget.TextView trashResume,
            android.widget.TextView wordCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chapterAuthorIcon = chapterAuthorIcon;
        this.chapterName = chapterName;
        this.createTime = createTime;
        this.delete = delete;
        this.lottieView = lottieView;
        this.modify = modify;
        this.publishTime = publishTime;
        this.resultTips = resultTips;
        this.resultTipsMsz = resultTipsMsz;
        this.resume = resume;
        this.spaceLayout = spaceLayout;
        this.trashResume = trashResume;
        this.wordCount = wordCount;
    }

    /**
     * attachToRoot true adds the tree to root; with false, a non-null root only supplies layout
     * parameters.
     */
    @NonNull
    public static ViewWritingDraftViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewWritingDraftViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewWritingDraftViewBinding>inflateInternal(inflater, R.layout.view_writing_draft_view, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, leaving the tree detached.
     */
    @NonNull
    public static ViewWritingDraftViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the four-argument form with a null root and attachToRoot false.
     */
    @NonNull
    @Deprecated
    public static ViewWritingDraftViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewWritingDraftViewBinding>inflateInternal(inflater, R.layout.view_writing_draft_view, null, false, component);
    }

    /**
     * Wraps a tree previously inflated from view_writing_draft_view with the default component.
     */
    public static ViewWritingDraftViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewWritingDraftViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a hierarchy inflated from view_writing_draft_view.
        return (ViewWritingDraftViewBinding)bind(component, view, R.layout.view_writing_draft_view);
    }
}
