/*
 * A RelativeLayout that can set its background to a rounded solid shape built by ShapeUtils,
 * either from a radius and colour or from a named shape type.
 */
package com.solbeno.goodnovel.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.annotation.StringDef;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.utils.DimensionPixelUtil;
import com.solbeno.goodnovel.utils.ShapeUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class RelativeLayoutShape extends RelativeLayout {

    public RelativeLayoutShape(Context context) {
        this(context, null);
    }

    public RelativeLayoutShape(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RelativeLayoutShape(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context, attrs);
    }

    /**
     * DEFAULT is the only value allowed by the ShapeType annotation, and the annotation is checked
     * only in source.
     */
    public static final String DEFAULT = "default";

    @StringDef({DEFAULT})
    @Retention(RetentionPolicy.SOURCE)
    public @interface ShapeType {
    }

    public void setShapeBackground(int rad, int color) {
        GradientDrawable shape = ShapeUtils.getGradientDrawable(rad, color);
        // If ShapeUtils returns null, the current background is kept.
        if (shape != null) {
            setBackground(shape);
        }
    }

    /**
     * Every string, known or not, reaches the DEFAULT branch: a 14 dp radius with a light colour
     * resource. A null type throws NullPointerException from the string switch.
     */
    public void setShapeType(@ShapeType String type) {
        switch (type) {
            default:
            case DEFAULT: {
                setShapeBackground(DimensionPixelUtil.dip2px(getContext(), 14), getResources().getColor(R.color.color_100_F4F6F8));
            }
            break;
        }
    }

    private void init(Context context, AttributeSet attrs) {
    }
}
