/*
 * Builds an ImmersionBar setup for an activity, with dark status-bar text, the given bar colours
 * and keyboard handling, and an optional tag. The builder is returned without init(), so the
 * caller must still call it to apply the settings.
 */
package com.solbeno.goodnovel.utils;

import android.app.Activity;
import android.text.TextUtils;

import com.gyf.immersionbar.ImmersionBar;

public class ImmersiveUtils {

    public static ImmersionBar init(Activity activity,
                                    int statusbarcolor,
                                    int navigationcolor,
                                    boolean isFits,
                                    String tag,
                                    boolean isKeyboardEnable){
        ImmersionBar immersionBar = ImmersionBar.with(activity)
                .keyboardEnable(isKeyboardEnable)//是否支持（true:Keyboard）
                .statusBarDarkFont(true,0.2f)
                .navigationBarColor(navigationcolor)
                .fitsSystemWindows(isFits)
                .statusBarColor(statusbarcolor);

        // An empty or null tag is skipped, so only named setups are registered.
        if (!TextUtils.isEmpty(tag))
            immersionBar.addTag(tag);

        return immersionBar;
    }
}
