/*
 * Holds typed references to the eight views of the adjust_chapter_item_view layout and offers the
 * same inflate and bind factories as the other bindings. Overloads without a component use
 * DataBindingUtil's default and delegate to deprecated variants that cast ViewDataBinding's result
 * to this type. The constructor stores the views its subclass passes in, and all fields are final.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.SuperButton;

public abstract class AdjustChapterItemViewBinding extends ViewDataBinding {
    @NonNull
    public final SuperButton chapterAuthorIcon;
    @NonNull
    public final TextView chapterName;
    @NonNull
    public final TextView createTime;
    @NonNull
    public final ImageView imgChangeName;
    @NonNull
    public final ImageView imgIcon;
    @NonNull
    public final View line;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final TextView wordCount;

    /**
     * Parameters come in alphabetical order, so wordCount is last even though it sits at slot 3 in
     * the subclass's table.
     */
    public AdjustChapterItemViewBinding(Object _bindingComponent, View _root,
            int _localFieldCount, SuperButton chapterAuthorIcon, TextView chapterName,
            TextView createTime, ImageView imgChangeName, ImageView imgIcon, View line,
            androidx.constraintlayout.widget.ConstraintLayout rootLayout, TextView wordCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chapterAuthorIcon = chapterAuthorIcon;
        this.chapterName = chapterName;
        this.createTime = createTime;
        this.imgChangeName = imgChangeName;
        this.imgIcon = imgIcon;
        this.line = line;
        this.rootLayout = rootLayout;
        this.wordCount = wordCount;
    }

    public static AdjustChapterItemViewBinding bind(@NonNull View view) {
        // The view must come from adjust_chapter_item_view for the cast in the two-argument
        // overload to hold.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdjustChapterItemViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Used where a parent is known; with attachToRoot false the parent only supplies layout
        // params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdjustChapterItemViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id decides which binding class is built, and the cast assumes it extends this
        // class.
        return (AdjustChapterItemViewBinding) ViewDataBinding.bind(component, view,
                R.layout.adjust_chapter_item_view);
    }

    @Deprecated
    @NonNull
    public static AdjustChapterItemViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates and binds in one call, so the returned fields are ready at once.
        return (AdjustChapterItemViewBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.adjust_chapter_item_view, root, attachToRoot, component);
    }

    @NonNull
    public static AdjustChapterItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdjustChapterItemViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent, the root's layout_ attributes are not applied until the view is added to
        // a parent.
        return (AdjustChapterItemViewBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.adjust_chapter_item_view, null, false, component);
    }

}
