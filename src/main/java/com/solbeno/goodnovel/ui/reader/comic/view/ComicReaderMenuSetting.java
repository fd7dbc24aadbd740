/*
 * Brightness menu for the comic reader, which must be hosted by a ComicReaderActivity. On
 * construction it restores the brightness saved under sp.systemBrightness. If that value is not
 * positive, it maps the system screen brightness onto the 0–100 seek bar and switches the activity
 * to the system brightness. After that, each seek bar change goes through applyBrightness to
 * setBrightness, which sets the bar and applies the value through ScreenUtils.setBrightness.
 */
package com.solbeno.goodnovel.ui.reader.comic.view;

import setting.ReaderSettingManager;

import android.app.Activity;
import android.content.Context;
import android.provider.Settings;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.ui.reader.comic.activity.ComicReaderActivity;

import app.ReadingPosition;


import com.solbeno.goodnovel.utils.ScreenUtils;
import utils.ViewUtils;

public class ComicReaderMenuSetting extends FrameLayout {
    public final SeekBar brightnessSeekBar;
    public final LinearLayout settingLayout;
    public final ReaderSettingManager helper;

    public ComicReaderMenuSetting(Context context) {
        this(context, null);
    }

    public ComicReaderMenuSetting(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_comic_reader_menu_setting, this, true);
        brightnessSeekBar = findViewById(R.id.seekBar_brightness);
        settingLayout = findViewById(R.id.layout_setting);
        helper = ReaderSettingManager.getInstance();

        // The saved value defaults to 0. Zero or a negative number means nothing usable is saved,
        // so the system value is used instead.
        int brightness = ViewUtils.getInt(0,"sp.systemBrightness");
        if (brightness > 0) {
            brightnessSeekBar.setProgress(brightness);
            ScreenUtils.setBrightness((Activity) getContext(), brightness);
        } else {
            int maxBrightness = 100;
            // This value is used when the system setting cannot be read.
            int screenBrightness = 127;
            try {
                screenBrightness = Settings.System.getInt(ReadingPosition.getAppContext().getContentResolver(), "screen_brightness");
            } catch (Exception e) {
                // keep the default brightness
            }
            // Converts the system 0–255 scale to percent. For example, 127 * 100 / 255 = 49.8,
            // which is truncated to 49.
            int systemBrightness = (int) (screenBrightness * 100.0f / 255);
            // Keeps the bar within 0..100 even if the system reports a value outside 0..255.
            if (systemBrightness > maxBrightness) {
                systemBrightness = maxBrightness;
            } else if (systemBrightness < 0) {
                systemBrightness = 0;
            }
            brightnessSeekBar.setProgress(systemBrightness);
            ScreenUtils.useSystemBrightness(getActivity());
        }
        // The listener is attached after the initial setProgress calls, so restoring the starting
        // value does not go through applyBrightness. Later changes do, whether made by the user or
        // by code, because fromUser is not checked.
        brightnessSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                applyBrightness(ComicReaderMenuSetting.this, progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    /**
     * A static entry point that forwards to the private setBrightness.
     */
    public static void applyBrightness(ComicReaderMenuSetting setting, int brightness) {
        setting.setBrightness(brightness);
    }

    private ComicReaderActivity getActivity() {
        return (ComicReaderActivity) getContext();
    }

    private void setBrightness(int brightness) {
        // Also moves the bar, so callers other than the seek bar keep it in step with the applied
        // brightness.
        brightnessSeekBar.setProgress(brightness);
        ScreenUtils.setBrightness((Activity) getContext(), brightness);
    }

}
