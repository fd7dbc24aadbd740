/*
 * Declares typed fields for the sixteen views of the dialog_author_recommend layout on the data
 * binding base class, including three ConstraintLayouts, a ShadowLayout and a BookImageView. A
 * concrete subclass supplies the views through the constructor, while callers go through the
 * static inflate and bind methods. The plain overloads fill in the library's default component and
 * forward to the deprecated ones. Those pass the layout id to ViewDataBinding so the library
 * builds and returns the concrete binding.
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

import com.lihang.ShadowLayout;
import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.view.BookImageView;

public abstract class DialogAuthorRecommendBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ConstraintLayout cardArContent;
    @NonNull
    public final ConstraintLayout consLayout;
    @NonNull
    public final ConstraintLayout consLayoutAll;
    /**
     * Typed as BookImageView and not a plain ImageView, so methods of that class can be called on
     * it directly.
     */
    @NonNull
    public final BookImageView ivArAvatar;
    @NonNull
    public final ImageView ivArBtnGlow;
    @NonNull
    public final ImageView ivArClose;
    @NonNull
    public final ImageView ivArHeaderBand;
    @NonNull
    public final ImageView ivArScrollIcon;
    @NonNull
    public final ShadowLayout shadowBottomLayout;
    @NonNull
    public final TextView tvArAuthorName;
    @NonNull
    public final TextView tvArBookTitle;
    @NonNull
    public final TextView tvArBtnText;
    @NonNull
    public final TextView tvArExcerpt;
    @NonNull
    public final TextView tvArIntro;
    @NonNull
    public final TextView tvAvatarPlaceholder;
    /**
     * Declared as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View viewBg;

    /**
     * Sixteen view arguments follow the three base-class ones, in the same order as the fields. A
     * subclass fills them by position, so reordering here must be matched there.
     */
    public DialogAuthorRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout cardArContent
        , ConstraintLayout consLayout
        , ConstraintLayout consLayoutAll
        , BookImageView ivArAvatar
        , ImageView ivArBtnGlow
        , ImageView ivArClose
        , ImageView ivArHeaderBand
        , ImageView ivArScrollIcon
        , ShadowLayout shadowBottomLayout
        , TextView tvArAuthorName
        , TextView tvArBookTitle
        , TextView tvArBtnText
        , TextView tvArExcerpt
        , TextView tvArIntro
        , TextView tvAvatarPlaceholder
        , View viewBg
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardArContent = cardArContent;
        this.consLayout = consLayout;
        this.consLayoutAll = consLayoutAll;
        this.ivArAvatar = ivArAvatar;
        this.ivArBtnGlow = ivArBtnGlow;
        this.ivArClose = ivArClose;
        this.ivArHeaderBand = ivArHeaderBand;
        this.ivArScrollIcon = ivArScrollIcon;
        this.shadowBottomLayout = shadowBottomLayout;
        this.tvArAuthorName = tvArAuthorName;
        this.tvArBookTitle = tvArBookTitle;
        this.tvArBtnText = tvArBtnText;
        this.tvArExcerpt = tvArExcerpt;
        this.tvArIntro = tvArIntro;
        this.tvAvatarPlaceholder = tvAvatarPlaceholder;
        this.viewBg = viewBg;
    }

    @NonNull
    public static DialogAuthorRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing attachToRoot through means a true value with a non-null root adds the inflated
        // view to that root during inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogAuthorRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the caller attaches the returned root
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static DialogAuthorRecommendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogAuthorRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout id through DataBindingUtil and casts the binding it
        // gets back to this type.
        return ViewDataBinding.<DialogAuthorRecommendBinding>inflateInternal(inflater, R.layout.dialog_author_recommend, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static DialogAuthorRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogAuthorRecommendBinding>inflateInternal(inflater, R.layout.dialog_author_recommend, null, false, component);
    }
    @Deprecated
    public static DialogAuthorRecommendBinding bind(@NonNull View view, @Nullable Object component) {
        // Hands the view and layout id to the base class's bind and casts what it returns to this
        // type.
        return (DialogAuthorRecommendBinding)bind(component, view, R.layout.dialog_author_recommend);
    }
}
