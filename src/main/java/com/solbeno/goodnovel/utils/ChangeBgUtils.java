/*
 * Hands out hex colors from a fixed five-entry palette in round-robin order through a shared
 * static index. Each color maps to the drawable at the same array position, so a caller can find
 * the background that goes with a color it received. clearIndex restarts the rotation at the first
 * color.
 */
package com.solbeno.goodnovel.utils;

import com.solbeno.goodnovel.R;

import java.util.HashMap;
import java.util.Map;

public class ChangeBgUtils {

    public static String[] colors = new String[]{"#FF844E44", "#FF434786", "#FF458574", "#FF854473",
            "#FF9B3648"};

    public static int colorIndex = 0;

    public static int[] bgDrawableIds = new int[]{
            R.drawable.icon_sf_end_recom_hor2_top2,
            R.drawable.icon_sf_end_recom_hor2_top3,
            R.drawable.icon_sf_end_recom_hor2_top4,
            R.drawable.icon_sf_end_recom_hor2_top5,
            R.drawable.icon_sf_end_recom_hor2_top6,
    };


    public static void clearIndex() {
        colorIndex = 0;
    }


    public static String getColor() {
        // The modulo wraps the rotation, so the sixth call (index 5) returns colors[0] again.
        String result = colors[colorIndex % colors.length];
        colorIndex++;
        return result;
    }
    public static Map<String, Integer> getBgIdMap(){
        Map<String, Integer> map = new HashMap<>();
        // Each pairing relies on colors and bgDrawableIds keeping the same order and both holding
        // five entries.
        map.put(colors[0], bgDrawableIds[0]);
        map.put(colors[1], bgDrawableIds[1]);
        map.put(colors[2], bgDrawableIds[2]);
        map.put(colors[3], bgDrawableIds[3]);
        map.put(colors[4], bgDrawableIds[4]);
        return map;
    }
}
