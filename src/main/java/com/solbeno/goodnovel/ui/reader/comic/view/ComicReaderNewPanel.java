/*
 * Full-screen overlay that holds the comic reader's menus. It inflates its layout and keeps
 * references to the menu container and to the left, right and bottom padding views. A tap on the
 * overlay itself closes the panel through ComicReaderActivity. The state field is a plain integer
 * that other views set and read through setState and getState; the main menu sets it to 2 before
 * showing the panel. It starts at 1, while DEFAULT_STATE is 0.
 */
package com.solbeno.goodnovel.ui.reader.comic.view;

import android.content.Context;
import android.provider.Settings;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.ui.reader.comic.activity.ComicReaderActivity;


import com.solbeno.goodnovel.utils.HwUtils;

public class ComicReaderNewPanel extends RelativeLayout {

    public static final int DEFAULT_STATE = 0;

    /**
     * Holds the panel mode chosen by callers. This class does not interpret the number.
     */
    public int state = 1;
    public final FrameLayout menuContainer;

    public ComicReaderMenuMain menuMain;
    public ComicReaderMenuSetting menuSetting;
    public final View leftPaddingView;
    public final View rightPaddingView;
    public final View bottomPaddingView;

    public int promotionType;

    public ComicReaderNewPanel(@NonNull Context context) {
        this(context, null);
    }

    public ComicReaderNewPanel(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_reader_new_panel, this, true);
        menuContainer = findViewById(R.id.layout_menuContainer);

        leftPaddingView = findViewById(R.id.leftPaddingView);
        rightPaddingView = findViewById(R.id.rightPaddingView);
        bottomPaddingView = findViewById(R.id.bottomPaddingView);

        try {
            Settings.Global.getUriFor("navigationbar_is_min");
        } catch (Exception e) {
            e.printStackTrace();
        }

        HwUtils.hasNavigationBar(getActivity());

        // Only taps on the overlay reach here, because clicks consumed by child views with their
        // own listeners are not passed up to the parent.
        setOnClickListener(v -> {
            ComicReaderActivity readerActivity = (ComicReaderActivity) getContext();
            readerActivity.closePanel();
        });
    }

    private ComicReaderActivity getActivity() {
        return (ComicReaderActivity) getContext();
    }

    public int getState() {
        return state;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public void setPromotionType(int promotionType) {
        this.promotionType = promotionType;
    }

    /**
     * Stores the value only and updates no view, so callers show the panel themselves, as the main
     * menu does with showPanel.
     */
    public void setState(int state) {
        this.state = state;
    }

}
