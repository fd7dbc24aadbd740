/*
 * Resolves a theme index into page background and text colors from the app's color resources, then
 * derives the title, header and footer colors from the text color. getStyle is the entry point: it
 * builds the instance and calls initStyle, which fills every color field.
 */
package com.tormedex.reader.model;

import android.content.Context;
import android.os.Build;

import com.dz.reader.R;

public class ColorStyle {
    public int index;
    public int pageBgColor;
    public int textColor;

    public int titleColor;
    public int headerColor;
    public int footerColor;

    private ColorStyle(int index) {
        this.index = index;
    }

    public static final int getColor(Context context, int colorId){
        // Context.getColor exists from API 23 (M); older releases fall back to the Resources
        // lookup.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            return context.getColor(colorId);
        else{
            return context.getResources().getColor(colorId);

        }
    }

    /**
     * 颜色风格
     *
     * @param styles styles
     * @return return
     */
    public static ColorStyle getStyle(Context context, int styles) {
        ColorStyle cs = new ColorStyle(styles);
        cs.initStyle(context);
        return cs;
    }

    /**
     * Yields the index as text, for example style 2 gives "2".
     */
    public String getColorContext() {
        String colorContext = "";
        colorContext += index;
        return colorContext;
    }

    public void initStyle(Context context) {
        //页面背景颜色
        try {
            // Indexes 0 to 3 have their own resource pairs; any other value uses the bg4/text4
            // pair.
            switch (index) {
                case 1:
                        pageBgColor = getColor(context,R.color.reader_color_bg1);
                        textColor = getColor(context,R.color.reader_color_text1);
                    break;
                case 2:
                        pageBgColor = getColor(context,R.color.reader_color_bg2);
                        textColor = getColor(context,R.color.reader_color_text2);
                    break;
                case 3:
                    pageBgColor = getColor(context,R.color.reader_color_bg3);
                    textColor = getColor(context,R.color.reader_color_text3);
                    break;
                case 0:
                        pageBgColor = getColor(context,R.color.reader_color_bg0);
                        textColor = getColor(context,R.color.reader_color_text0);
                    break;
                default:
                    pageBgColor = getColor(context,R.color.reader_color_bg4);
                    textColor = getColor(context,R.color.reader_color_text4);
                    break;
            }
        } catch (Exception e) {

            //默认颜色
            pageBgColor = -3348273;
            // If a resource lookup throws, both colors fall back to these fixed values, and the
            // derived colors below are still computed from them.
            textColor = -13750738;
        }

        titleColor = textColor;
        // Keeps the text color's RGB and forces alpha to 0x80, so the header has the same hue at
        // about half opacity; for example 0xFF333333 becomes 0x80333333.
        headerColor = (titleColor & 0x00FFFFFF) | 0x80000000;
        footerColor = headerColor;
    }
}
