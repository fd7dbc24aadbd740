/*
 * Holds direct references to the views of the short-end "more story" reader layout: two
 * RelativeLayout containers suffixed A and B with their arrows and view-all labels, plus an
 * ImageView and several author and count TextViews. inflate adds the layout's views to the given
 * parent and then calls bind on that parent, so the parent, not an inner view, becomes the binding
 * root. bind looks up every view by id and builds the object only if all twelve are found;
 * otherwise it throws. No data or listeners are attached here; callers set text and visibility
 * through the public fields.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.solbeno.goodnovel.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutReaderShortEndMoreStoryViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final RelativeLayout clStyleA;
    @NonNull
    public final RelativeLayout clStyleB;
    @NonNull
    public final ImageView ivArrowA;
    @NonNull
    public final ImageView ivArrowB;
    @NonNull
    public final ImageView ivGenreStar;
    @NonNull
    public final TextView tvAuthorInitial;
    @NonNull
    public final TextView tvAuthorName;
    @NonNull
    public final TextView tvMoreContent;
    @NonNull
    public final TextView tvStoriesCount;
    @NonNull
    public final TextView tvStyleBTitle;
    @NonNull
    public final TextView tvViewAllA;
    @NonNull
    public final TextView tvViewAllB;

    /**
     * Private, so instances come only from bind, which passes a non-null reference for every
     * argument.
     */
    private LayoutReaderShortEndMoreStoryViewBinding(@NonNull View view, @NonNull RelativeLayout clStyleA, @NonNull RelativeLayout clStyleB, @NonNull ImageView ivArrowA, @NonNull ImageView ivArrowB, @NonNull ImageView ivGenreStar, @NonNull TextView tvAuthorInitial, @NonNull TextView tvAuthorName, @NonNull TextView tvMoreContent, @NonNull TextView tvStoriesCount, @NonNull TextView tvStyleBTitle, @NonNull TextView tvViewAllA, @NonNull TextView tvViewAllB) {
        this.rootView = view;
        this.clStyleA = clStyleA;
        this.clStyleB = clStyleB;
        this.ivArrowA = ivArrowA;
        this.ivArrowB = ivArrowB;
        this.ivGenreStar = ivGenreStar;
        this.tvAuthorInitial = tvAuthorInitial;
        this.tvAuthorName = tvAuthorName;
        this.tvMoreContent = tvMoreContent;
        this.tvStoriesCount = tvStoriesCount;
        this.tvStyleBTitle = tvStyleBTitle;
        this.tvViewAllA = tvViewAllA;
        this.tvViewAllB = tvViewAllB;
    }

    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutReaderShortEndMoreStoryViewBinding inflate(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        // The parameter is marked @NonNull but is still checked at runtime; a null parent throws
        // NullPointerException with the message parent before anything is inflated.
        if (viewGroup != null) {
            // The two-argument inflate attaches the inflated views to viewGroup, so they become
            // its descendants and bind can find them by id beneath it.
            layoutInflater.inflate(R.layout.layout_reader_short_end_more_story_view, viewGroup);
            return bind(viewGroup);
        }
        throw new NullPointerException("parent");
    }

    @NonNull
    public static LayoutReaderShortEndMoreStoryViewBinding bind(@NonNull View view) {
        // id holds the last looked-up view id so a missing view can be named in the exception
        int id = R.id.clStyleA;
        // Each lookup runs only if the previous one succeeded, so the first missing id stops the
        // chain. For example, if ivGenreStar is absent, id still holds R.id.ivGenreStar when
        // control reaches the throw and the message names that resource; the ids after it are
        // never checked.
        RelativeLayout clStyleA = ViewBindings.findChildViewById(view, id);
        if (clStyleA != null) {
            id = R.id.clStyleB;
            RelativeLayout clStyleB = ViewBindings.findChildViewById(view, id);
            if (clStyleB != null) {
                id = R.id.ivArrowA;
                ImageView ivArrowA = ViewBindings.findChildViewById(view, id);
                if (ivArrowA != null) {
                    id = R.id.ivArrowB;
                    ImageView ivArrowB = ViewBindings.findChildViewById(view, id);
                    if (ivArrowB != null) {
                        id = R.id.ivGenreStar;
                        ImageView ivGenreStar = ViewBindings.findChildViewById(view, id);
                        if (ivGenreStar != null) {
                            id = R.id.tvAuthorInitial;
                            TextView tvAuthorInitial = ViewBindings.findChildViewById(view, id);
                            if (tvAuthorInitial != null) {
                                id = R.id.tvAuthorName;
                                TextView tvAuthorName = ViewBindings.findChildViewById(view, id);
                                if (tvAuthorName != null) {
                                    id = R.id.tvMoreContent;
                                    TextView tvMoreContent = ViewBindings.findChildViewById(view, id);
                                    if (tvMoreContent != null) {
                                        id = R.id.tvStoriesCount;
                                        TextView tvStoriesCount = ViewBindings.findChildViewById(view, id);
                                        if (tvStoriesCount != null) {
                                            id = R.id.tvStyleBTitle;
                                            TextView tvStyleBTitle = ViewBindings.findChildViewById(view, id);
                                            if (tvStyleBTitle != null) {
                                                id = R.id.tvViewAllA;
                                                TextView tvViewAllA = ViewBindings.findChildViewById(view, id);
                                                if (tvViewAllA != null) {
                                                    id = R.id.tvViewAllB;
                                                    TextView tvViewAllB = ViewBindings.findChildViewById(view, id);
                                                    if (tvViewAllB != null) {
                                                        // Arguments follow the constructor's order; seven of
                                                        // them are TextViews, so reordering those still
                                                        // compiles but wires the fields to the wrong views.
                                                        return new LayoutReaderShortEndMoreStoryViewBinding(view, clStyleA, clStyleB, ivArrowA, ivArrowB, ivGenreStar, tvAuthorInitial, tvAuthorName, tvMoreContent, tvStoriesCount, tvStyleBTitle, tvViewAllA, tvViewAllB);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the int id into its package:type/entry resource name, so the
        // message names the view instead of showing a bare number.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
