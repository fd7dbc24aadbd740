/*
 * Picks font resources by the current app language: Thai gets Noto Thai weights, and every other
 * language gets the matching pop weight. getLanguageFont maps a requested weight resource to that
 * family and loads it through ResourcesCompat with the application from Global. setDefaultText
 * uses it to replace the static Typeface.SERIF field by reflection.
 */
package com.solbeno.goodnovel.utils;

import android.graphics.Typeface;

import androidx.annotation.FontRes;
import androidx.core.content.res.ResourcesCompat;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.config.Global;

import java.lang.reflect.Field;

public class TextFontUtils {

    public static Typeface getLanguageFont(@FontRes int id) {
        // Overwritten in every branch below.
        int resId = R.font.pop_bold;
        //  Adapt different system languages  适配不同系统语言
        if (LanguageUtils.getLanguageName().equals("ภาษาไทย")) {
            if (id == R.font.pop_light) {
                resId = R.font.noto_thai_light;
            } else if (id == R.font.pop_regular) {
                resId = R.font.noto_thai_regular;
            } else if (id == R.font.pop_medium) {
                resId = R.font.noto_thai_medium;
            } else if (id == R.font.pop_semi_bold) {
                resId = R.font.noto_thai_semi_bold;
            } else if (id == R.font.pop_bold) {
                resId = R.font.noto_thai_bold;
            } else {
                // Ids outside the five pop weights fall back to the regular weight of the chosen
                // family.
                resId = R.font.noto_thai_regular;
            }
        } else {
            if (id == R.font.pop_light) {
                resId = R.font.pop_light;
            } else if (id == R.font.pop_regular) {
                resId = R.font.pop_regular;
            } else if (id == R.font.pop_medium) {
                resId = R.font.pop_medium;
            } else if (id == R.font.pop_semi_bold) {
                resId = R.font.pop_semi_bold;
            } else if (id == R.font.pop_bold) {
                resId = R.font.pop_bold;
            } else {
                resId = R.font.pop_regular;
            }
        }
        return ResourcesCompat.getFont(Global.getApplication(), resId);
    }

    /**
     *  适配不同系统语言字体
     */
    public static void setDefaultText() {
        try {
            // Any reflection failure, such as the field being absent or not writable, is caught
            // and logged, and SERIF keeps its previous value.
            Field field = Typeface.class.getDeclaredField("SERIF");
            field.setAccessible(true);
            //  Adapt different system languages  适配不同系统语言
            if (LanguageUtils.getLanguageName().equals("ภาษาไทย")) {
                // noto_thai_regular is not one of the pop ids, so getLanguageFont takes its
                // fallback branch and still returns noto_thai_regular.
                field.set(null, TextFontUtils.getLanguageFont(R.font.noto_thai_regular));
            } else if (LanguageUtils.getLanguageName().equals("Русский") || LanguageUtils.getLanguageName().equals("한국어")) {
                // 俄语、韩语保留系统默认字体
            } else {
                field.set(null, TextFontUtils.getLanguageFont(R.font.pop_regular));
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
