package com.solbeno.goodnovel.view.reader;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.ui.reader.ReaderActivity;
import com.solbeno.goodnovel.utils.ScreenUtils;

/**
 * Overlay of the text reader that hosts its menus. State 1 (the default) shows the main menu,
 * state 4 the settings menu. While a menu is open the system bars are shown; closing the menu
 * hides them again. Tapping the panel outside a menu closes it. Its context must be ReaderActivity.
 */
public class ReaderNewPanel extends RelativeLayout {

    public static final int STATE_MAIN = 1;
    public static final int STATE_SETTING = 4;

    public int state = STATE_MAIN;
    public final FrameLayout container;
    public ReaderMenuMain menuMain;
    public ReaderMenuSetting menuSetting;
    public int promotionType;

    public ReaderNewPanel(@NonNull Context context) {
        this(context, null);
    }

    public ReaderNewPanel(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_reader_new_panel, this, true);
        container = findViewById(R.id.layout_menuContainer);
        // Closed until a menu is opened, so it does not cover the page.
        setVisibility(INVISIBLE);
        setOnClickListener(v -> ((ReaderActivity) getContext()).hideMenuPanel(true));
    }

    public int getState() {
        return state;
    }

    /**
     * Only stores the value; the next showMainMenu picks the menu from it.
     */
    public void setState(int state) {
        this.state = state;
    }

    public void setPromotionType(int promotionType) {
        this.promotionType = promotionType;
        if (menuMain != null) {
            menuMain.setPromotionType(promotionType);
        }
    }

    public boolean isVisibility() {
        return getVisibility() == VISIBLE;
    }

    /**
     * Opens the menu of the current state, replacing any menu already shown.
     */
    public void showMainMenu() {
        View menu;
        if (state == STATE_SETTING) {
            if (menuSetting == null) {
                menuSetting = new ReaderMenuSetting(getContext());
            }
            menu = menuSetting;
        } else {
            if (menuMain == null) {
                menuMain = new ReaderMenuMain(getContext());
                menuMain.setPromotionType(promotionType);
            }
            menu = menuMain;
        }
        if (container.getChildCount() == 0 || container.getChildAt(0) != menu) {
            container.removeAllViews();
            container.addView(menu, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        setVisibility(VISIBLE);
        ScreenUtils.applyDecorUi(this, ScreenUtils.SHOW_BAR_FULL_SCREEN);
        if (menu == menuSetting) {
            menuSetting.show();
        } else {
            menuMain.show();
        }
    }

    /**
     * Slides the open menu out, then empties and hides the panel. With resetState the panel
     * returns to the main-menu state for the next opening.
     */
    public void hideMainMenu(boolean resetState) {
        if (resetState) {
            state = STATE_MAIN;
        }
        Runnable afterHide = () -> {
            container.removeAllViews();
            setVisibility(INVISIBLE);
            ScreenUtils.applyDecorUi(this, ScreenUtils.HIDE_BAR_FULL_SCREEN);
        };
        View child = container.getChildCount() > 0 ? container.getChildAt(0) : null;
        if (child instanceof ReaderMenuMain) {
            ((ReaderMenuMain) child).hide(afterHide);
        } else if (child instanceof ReaderMenuSetting) {
            ((ReaderMenuSetting) child).hide(afterHide);
        } else {
            afterHide.run();
        }
    }

    /**
     * Reloads what the open menu shows.
     */
    public void refreshContent() {
        View child = container.getChildCount() > 0 ? container.getChildAt(0) : null;
        if (child instanceof Menuable) {
            ((Menuable) child).refreshData();
        }
    }
}
