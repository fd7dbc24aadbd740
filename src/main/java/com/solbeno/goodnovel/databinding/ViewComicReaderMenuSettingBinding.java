/*
 * Holds typed references to the brightness controls of a comic reader settings menu: two icon
 * views, a container and a seek bar. Callers either call inflate, which adds the layout's views
 * directly into the given parent and then binds against that parent, or call bind on a view that
 * already contains those children. bind looks up each child by resource id in a fixed order and
 * fails with the name of the first id not found, so a returned object has every field set.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;

import com.solbeno.goodnovel.R;

import androidx.viewbinding.ViewBindings;

public final class ViewComicReaderMenuSettingBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView imageViewBrightnessDown;

    @NonNull
    public final ImageView imageViewBrightnessUp;

    @NonNull
    public final LinearLayout layoutSetting;

    @NonNull
    public final SeekBar seekBarBrightness;

    private ViewComicReaderMenuSettingBinding(@NonNull View rootView,
                                              @NonNull ImageView imageViewBrightnessDown, @NonNull ImageView imageViewBrightnessUp,
                                              @NonNull LinearLayout layoutSetting, @NonNull SeekBar seekBarBrightness) {
        this.rootView = rootView;
        this.imageViewBrightnessDown = imageViewBrightnessDown;
        this.imageViewBrightnessUp = imageViewBrightnessUp;
        this.layoutSetting = layoutSetting;
        this.seekBarBrightness = seekBarBrightness;
    }

    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewComicReaderMenuSettingBinding inflate(@NonNull LayoutInflater inflater,
                                                            @NonNull ViewGroup parent) {
        // The explicit check makes a null parent fail at once with the message "parent", before
        // any inflation is tried.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Inflating with a non-null root and no attach flag adds the layout's views to parent,
        // which is why bind is run on parent next.
        inflater.inflate(R.layout.view_comic_reader_menu_setting, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewComicReaderMenuSettingBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets each failed lookup break out with id still holding the id that
        // was missing, so the single throw below can report it.
        missingId:
        {
            id = R.id.imageView_brightnessDown;
            ImageView imageViewBrightnessDown = ViewBindings.findChildViewById(rootView, id);
            if (imageViewBrightnessDown == null) {
                break missingId;
            }

            id = R.id.imageView_brightnessUp;
            ImageView imageViewBrightnessUp = ViewBindings.findChildViewById(rootView, id);
            if (imageViewBrightnessUp == null) {
                break missingId;
            }

            id = R.id.layout_setting;
            LinearLayout layoutSetting = ViewBindings.findChildViewById(rootView, id);
            if (layoutSetting == null) {
                break missingId;
            }

            id = R.id.seekBar_brightness;
            SeekBar seekBarBrightness = ViewBindings.findChildViewById(rootView, id);
            if (seekBarBrightness == null) {
                break missingId;
            }

            return new ViewComicReaderMenuSettingBinding(rootView, imageViewBrightnessDown,
                    imageViewBrightnessUp, layoutSetting, seekBarBrightness);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
