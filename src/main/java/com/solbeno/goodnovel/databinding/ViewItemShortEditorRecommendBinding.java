/*
 * Gives typed access to the fourteen views of the short editor recommend item: a title row, item
 * name, intro and next icon, and two book entries that each have a cover, name and intro. The
 * inflate overloads without a component use DataBindingUtil's default one and forward to the
 * overloads that pass R.layout.view_item_short_editor_recommend to inflateInternal. The bind
 * overloads take a view already inflated from that layout. All fields are final and set once by
 * the constructor, which the concrete subclass calls with the views it found.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.BookImageView;

public abstract class ViewItemShortEditorRecommendBinding extends ViewDataBinding {

    /**
     * bookFirst and bookSecond are the containers of the two book entries; each entry also has its
     * own Cover, Name and Intro fields.
     */
    @NonNull
    public final ConstraintLayout bookFirst;
    @NonNull
    public final BookImageView bookFirstCover;
    @NonNull
    public final TextView bookFirstIntro;
    @NonNull
    public final TextView bookFirstName;
    @NonNull
    public final ConstraintLayout bookSecond;
    @NonNull
    public final BookImageView bookSecondCover;
    @NonNull
    public final TextView bookSecondIntro;
    @NonNull
    public final TextView bookSecondName;
    @NonNull
    public final TextView itemIntro;
    @NonNull
    public final TextView itemName;
    @NonNull
    public final ImageView itemNext;
    /**
     * Filled from slot 0 of the mapped views, which is the layout's root.
     */
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout title;
    @NonNull
    public final ImageView titleIcon;

    /**
     * Parameters are in alphabetical order of field name, not the slot order the subclass uses, so
     * a change of order here must be matched in the subclass's cast list.
     */
    public ViewItemShortEditorRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bookFirst, BookImageView bookFirstCover, TextView bookFirstIntro,
      TextView bookFirstName, ConstraintLayout bookSecond, BookImageView bookSecondCover,
      TextView bookSecondIntro, TextView bookSecondName, TextView itemIntro, TextView itemName,
      ImageView itemNext, ConstraintLayout rootView, ConstraintLayout title, ImageView titleIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bookFirst = bookFirst;
        this.bookFirstCover = bookFirstCover;
        this.bookFirstIntro = bookFirstIntro;
        this.bookFirstName = bookFirstName;
        this.bookSecond = bookSecond;
        this.bookSecondCover = bookSecondCover;
        this.bookSecondIntro = bookSecondIntro;
        this.bookSecondName = bookSecondName;
        this.itemIntro = itemIntro;
        this.itemName = itemName;
        this.itemNext = itemNext;
        this.rootView = rootView;
        this.title = title;
        this.titleIcon = titleIcon;
    }

    @NonNull
    public static ViewItemShortEditorRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewItemShortEditorRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
        // Even with attachToRoot true, the returned binding's root is the inflated layout, not the
        // parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewItemShortEditorRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewItemShortEditorRecommendBinding>inflateInternal(inflater, R.layout.view_item_short_editor_recommend, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ViewItemShortEditorRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root has no layout params from a container until it is added to one.
        return ViewDataBinding.<ViewItemShortEditorRecommendBinding>inflateInternal(inflater, R.layout.view_item_short_editor_recommend, null, false, component);
    }

    public static ViewItemShortEditorRecommendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewItemShortEditorRecommendBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id picks this layout's implementation before the result is cast.
        return (ViewItemShortEditorRecommendBinding)bind(component, view, R.layout.view_item_short_editor_recommend);
    }
}
