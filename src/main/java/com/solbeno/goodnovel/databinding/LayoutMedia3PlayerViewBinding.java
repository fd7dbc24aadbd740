/*
 * Binds ten child views of the player layout to typed, non-null fields. inflate adds the layout's
 * views straight into the caller's parent and then calls bind on that parent, so the parent itself
 * becomes the root. bind can also be called on its own, with any view that already holds these
 * children. An instance exists only when every lookup has succeeded; otherwise bind throws before
 * building anything.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.media3.ui.AspectRatioFrameLayout;
import androidx.media3.ui.SubtitleView;

import com.solbeno.goodnovel.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutMedia3PlayerViewBinding {

    /**
     * Held only for getRoot. After inflate this is the parent that was passed in, not a view
     * created from the layout.
     */
    @NonNull
    private final View rootView;
    @NonNull
    public final FrameLayout exoAdOverlay;
    @NonNull
    public final ImageView exoArtwork;
    @NonNull
    public final ProgressBar exoBuffering;
    @NonNull
    public final AspectRatioFrameLayout exoContentFrame;
    /**
     * Typed as plain View, so whatever view class sits under this id is accepted.
     */
    @NonNull
    public final View exoControllerPlaceholder;
    @NonNull
    public final TextView exoErrorMessage;
    @NonNull
    public final ImageView exoImage;
    @NonNull
    public final FrameLayout exoOverlay;
    @NonNull
    public final View exoShutter;
    @NonNull
    public final SubtitleView exoSubtitles;

    /**
     * Private: bind is the only caller, and it calls this only after all ten lookups returned
     * non-null.
     */
    private LayoutMedia3PlayerViewBinding(@NonNull View rootView, @NonNull FrameLayout exoAdOverlay, @NonNull ImageView exoArtwork, @NonNull ProgressBar exoBuffering, @NonNull AspectRatioFrameLayout exoContentFrame, @NonNull View exoControllerPlaceholder, @NonNull TextView exoErrorMessage, @NonNull ImageView exoImage, @NonNull FrameLayout exoOverlay, @NonNull View exoShutter, @NonNull SubtitleView exoSubtitles) {
        this.rootView = rootView;
        this.exoAdOverlay = exoAdOverlay;
        this.exoArtwork = exoArtwork;
        this.exoBuffering = exoBuffering;
        this.exoContentFrame = exoContentFrame;
        this.exoControllerPlaceholder = exoControllerPlaceholder;
        this.exoErrorMessage = exoErrorMessage;
        this.exoImage = exoImage;
        this.exoOverlay = exoOverlay;
        this.exoShutter = exoShutter;
        this.exoSubtitles = exoSubtitles;
    }

    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMedia3PlayerViewBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // @NonNull is not checked at run time, so this explicit test makes a null parent fail by
        // name before any inflation.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null parent this overload attaches the inflated views to it. The returned
        // view is ignored because bind searches parent directly.
        inflater.inflate(R.layout.layout_media3_player_view, parent);
        return bind(parent);
    }

    @NonNull
    public static LayoutMedia3PlayerViewBinding bind(@NonNull View rootView) {
        // Looks up each child view in turn; the first missing one is reported by its resource name.
        int id;
        // Each failed lookup breaks out of this labelled block and skips the return, with id still
        // holding the id that failed.
        missingId: {
            id = R.id.exo_ad_overlay;
            // The generic result is cast to the local's type, so a view of another class under
            // this id throws ClassCastException instead of being reported as missing.
            FrameLayout exoAdOverlay = ViewBindings.findChildViewById(rootView, id);
            if (exoAdOverlay == null) {
                break missingId;
            }

            id = R.id.exo_artwork;
            ImageView exoArtwork = ViewBindings.findChildViewById(rootView, id);
            if (exoArtwork == null) {
                break missingId;
            }

            id = R.id.exo_buffering;
            ProgressBar exoBuffering = ViewBindings.findChildViewById(rootView, id);
            if (exoBuffering == null) {
                break missingId;
            }

            id = R.id.exo_content_frame;
            AspectRatioFrameLayout exoContentFrame = ViewBindings.findChildViewById(rootView, id);
            if (exoContentFrame == null) {
                break missingId;
            }

            id = R.id.exo_controller_placeholder;
            View exoControllerPlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (exoControllerPlaceholder == null) {
                break missingId;
            }

            id = R.id.exo_error_message;
            TextView exoErrorMessage = ViewBindings.findChildViewById(rootView, id);
            if (exoErrorMessage == null) {
                break missingId;
            }

            id = R.id.exo_image;
            ImageView exoImage = ViewBindings.findChildViewById(rootView, id);
            if (exoImage == null) {
                break missingId;
            }

            id = R.id.exo_overlay;
            FrameLayout exoOverlay = ViewBindings.findChildViewById(rootView, id);
            if (exoOverlay == null) {
                break missingId;
            }

            id = R.id.exo_shutter;
            View exoShutter = ViewBindings.findChildViewById(rootView, id);
            if (exoShutter == null) {
                break missingId;
            }

            id = R.id.exo_subtitles;
            SubtitleView exoSubtitles = ViewBindings.findChildViewById(rootView, id);
            if (exoSubtitles == null) {
                break missingId;
            }

            return new LayoutMedia3PlayerViewBinding(rootView, exoAdOverlay, exoArtwork,
                    exoBuffering, exoContentFrame, exoControllerPlaceholder, exoErrorMessage,
                    exoImage, exoOverlay, exoShutter, exoSubtitles);
        }
        // Turns the numeric id into its resource name. For example, a missing exo_shutter gives a
        // name ending in id/exo_shutter.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means a caller never receives a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
