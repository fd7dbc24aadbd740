/*
 * A ConstraintLayout that builds its own background from SuperButton XML attributes rather than
 * from a drawable resource. The constructor reads every attribute into final fields and then sets
 * the background. When sUseSelector is true, the background is a StateListDrawable from
 * getSelector holding three drawables for the pressed, disabled and default states; otherwise it
 * is a single drawable from createDrawable. createDrawable applies the shape, then a gradient or a
 * solid fill, then size, stroke and corners, and finally the state colour through
 * setSelectorColor. The gradientDrawable field is replaced on each createDrawable call, so it
 * refers to whichever drawable was built last.
 */
package com.solbeno.goodnovel.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.solbeno.goodnovel.R;

@SuppressLint("AppCompatCustomView")
public class GnConstraintLayout extends ConstraintLayout {

    public final Context context;
    //通用属性
    public final int shapeType; //说明有哪几种shape，我们就有哪几种shape

    //solid属性
    public final int solidColor;

    //selector属性
    public final int selectorPressedColor, selectorDisableColor, selectorNormalColor;

    //corners属性
    public final float cornersRadius, cornersTopLeftRadius, cornersTopRightRadius, cornersBottomLeftRadius, cornersBottomRightRadius;

    //stroke属性
    public final int strokeWidth;
    public final float strokeDashWidth, strokeDashGap;
    public final int strokeColor;

    //size属性
    public final int sizeWidth, sizeHeight;

    //gradient 属性
    public final int gradientOrientation;
    public final int gradientCenterX;
    public final int gradientCenterY;
    public final int gradientRadius;
    public final int gradientStartColor;
    public final int gradientCenterColor;
    /**
     * True only when sGradientCenterColor appears in the attributes; createDrawable uses it to
     * choose between a two-colour and a three-colour gradient.
     */
    private final boolean hasGradientCenterColor;
    public final int gradientEndColor;
    public final int gradientType;
    public final boolean gradientUseLevel;

    //button属性
    public final boolean clickable;
    public final boolean useSelector;

    //用于后期修改颜色
    public GradientDrawable gradientDrawable;

    public GnConstraintLayout(Context context) {
        this(context, null);
    }

    public GnConstraintLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GnConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;

        // Every value must be read before the array is recycled. The background is built only
        // after all final fields are assigned, because createDrawable reads them.
        TypedArray typed = context.obtainStyledAttributes(attrs, R.styleable.SuperButton);

        typed.getInt(R.styleable.SuperButton_sGravity, 0);
        shapeType = typed.getInt(R.styleable.SuperButton_sShapeType, 0);
        // Colour attributes default to 0x00F2F2F2, whose alpha byte is zero, so an unset solid,
        // selector or stroke colour draws fully transparent.
        solidColor = typed.getColor(R.styleable.SuperButton_sSolidColor, 0x00F2F2F2);

        selectorPressedColor = typed.getColor(R.styleable.SuperButton_sSelectorPressedColor, 0x00F2F2F2);
        selectorDisableColor = typed.getColor(R.styleable.SuperButton_sSelectorDisableColor, 0x00F2F2F2);
        selectorNormalColor = typed.getColor(R.styleable.SuperButton_sSelectorNormalColor, 0x00F2F2F2);

        cornersRadius = typed.getDimensionPixelSize(R.styleable.SuperButton_sCornersRadius, 0);
        cornersTopLeftRadius = typed.getDimensionPixelSize(R.styleable.SuperButton_sCornersTopLeftRadius, 0);
        cornersTopRightRadius = typed.getDimensionPixelSize(R.styleable.SuperButton_sCornersTopRightRadius, 0);
        cornersBottomLeftRadius = typed.getDimensionPixelSize(R.styleable.SuperButton_sCornersBottomLeftRadius, 0);
        cornersBottomRightRadius = typed.getDimensionPixelSize(R.styleable.SuperButton_sCornersBottomRightRadius, 0);

        strokeWidth = typed.getDimensionPixelSize(R.styleable.SuperButton_sStrokeWidth, 0);
        strokeDashWidth = typed.getDimensionPixelSize(R.styleable.SuperButton_sStrokeDashWidth, 0);
        strokeDashGap = typed.getDimensionPixelSize(R.styleable.SuperButton_sStrokeDashGap, 0);
        strokeColor = typed.getColor(R.styleable.SuperButton_sStrokeColor, 0x00F2F2F2);

        sizeWidth = typed.getDimensionPixelSize(R.styleable.SuperButton_sSizeWidth, 0);
        //默认高度为0dp换算后的像素值
        sizeHeight = typed.getDimensionPixelSize(R.styleable.SuperButton_sSizeHeight,
                (int) (0.0F * context.getResources().getDisplayMetrics().density + 0.5F));

        // -1 means no orientation was given. createDrawable then uses solidColor, which
        // setSelectorColor may recolour, while values 0 to 7 select a gradient direction.
        gradientOrientation = typed.getInt(R.styleable.SuperButton_sGradientOrientation, -1);
        typed.getDimensionPixelSize(R.styleable.SuperButton_sGradientAngle, 0);
        gradientCenterX = typed.getDimensionPixelSize(R.styleable.SuperButton_sGradientCenterX, 0);
        gradientCenterY = typed.getDimensionPixelSize(R.styleable.SuperButton_sGradientCenterY, 0);
        gradientRadius = typed.getDimensionPixelSize(R.styleable.SuperButton_sGradientGradientRadius, 0);
        // As an int colour, -1 is opaque white (0xFFFFFFFF), so whether the center colour was set
        // is recorded separately.
        gradientStartColor = typed.getColor(R.styleable.SuperButton_sGradientStartColor, -1);
        gradientCenterColor = typed.getColor(R.styleable.SuperButton_sGradientCenterColor, -1);
        hasGradientCenterColor = typed.hasValue(R.styleable.SuperButton_sGradientCenterColor);
        gradientEndColor = typed.getColor(R.styleable.SuperButton_sGradientEndColor, -1);
        gradientType = typed.getInt(R.styleable.SuperButton_sGradientType, 0);
        gradientUseLevel = typed.getBoolean(R.styleable.SuperButton_sGradientUseLevel, false);

        // sClickble defaults to true, so the layout is clickable unless the XML turns that off.
        clickable = typed.getBoolean(R.styleable.SuperButton_sClickble, true);
        useSelector = typed.getBoolean(R.styleable.SuperButton_sUseSelector, false);

        typed.recycle();

        setClickable(clickable);
        // Without the selector, createDrawable(0) is used; 0 matches none of the checks in
        // setSelectorColor, so the drawable keeps its solid or gradient colours.
        setBackground(useSelector ? getSelector() : createDrawable(0));
    }

    /**
     * Recolours gradientDrawable, which createDrawable has just built, for the state it was built
     * for: the negative enabled state gives the disable colour, enabled gives the normal colour
     * and pressed gives the pressed colour. It acts only on solid fills, leaving gradient colours
     * as they are, and any other state value, such as 0, changes nothing.
     */
    private void setSelectorColor(int state) {
        //这边只处理了状态是不是enable和pressed，来进行颜色处理，其他的添加一下状态状态即可的
        if (gradientOrientation == -1) {

            if (state == -android.R.attr.state_enabled)
                gradientDrawable.setColor(selectorDisableColor);
            else if (state == android.R.attr.state_enabled)
                gradientDrawable.setColor(selectorNormalColor);
            else if (state == android.R.attr.state_pressed)
                gradientDrawable.setColor(selectorPressedColor);
        }
    }

    /**
     * A StateListDrawable uses the first entry whose state set matches, so order matters:
     * pressed-and-enabled comes first, then not-enabled, and the empty set last as the fallback
     * for every other state. Putting the empty set earlier would hide the entries after it. Each
     * entry gets its own drawable, and when this method returns, gradientDrawable refers to the
     * fallback one.
     */
    public StateListDrawable getSelector() {
        StateListDrawable drawable = new StateListDrawable();
        //给好每个状态的颜色定义
        drawable.addState(new int[]{android.R.attr.state_pressed, android.R.attr.state_enabled},
                createDrawable(android.R.attr.state_pressed));
        drawable.addState(new int[]{-android.R.attr.state_enabled},
                createDrawable(-android.R.attr.state_enabled));
        drawable.addState(new int[]{},
                createDrawable(android.R.attr.state_enabled));
        return drawable;
    }

    public final GradientDrawable createDrawable(int state) {
        // A new drawable is made on every call, so the selector entries never share one instance.
        gradientDrawable = new GradientDrawable();

        //设置形状
        switch (shapeType) {
            // shapeType values 0 to 3 map to rectangle, oval, line and ring; any other value
            // leaves the drawable at its default rectangle shape.
            case 0:
                gradientDrawable.setShape(GradientDrawable.RECTANGLE);
                break;
            case 1:
                gradientDrawable.setShape(GradientDrawable.OVAL);
                break;
            case 2:
                gradientDrawable.setShape(GradientDrawable.LINE);
                break;
            case 3:
                gradientDrawable.setShape(GradientDrawable.RING);
                break;
        }

        //如果配置了gradientOrientation，那么就默认按照渐变色设置
        if (gradientOrientation != -1) {
            GradientDrawable.Orientation orientation = null;
            // Orientation codes 0 to 7 step round from top-to-bottom through the diagonals; for
            // example, 6 gives a left-to-right gradient.
            switch (gradientOrientation) {
                case 0:
                    orientation = GradientDrawable.Orientation.TOP_BOTTOM;
                    break;
                case 1:
                    orientation = GradientDrawable.Orientation.TR_BL;
                    break;
                case 2:
                    orientation = GradientDrawable.Orientation.RIGHT_LEFT;
                    break;
                case 3:
                    orientation = GradientDrawable.Orientation.BR_TL;
                    break;
                case 4:
                    orientation = GradientDrawable.Orientation.BOTTOM_TOP;
                    break;
                case 5:
                    orientation = GradientDrawable.Orientation.BL_TR;
                    break;
                case 6:
                    orientation = GradientDrawable.Orientation.LEFT_RIGHT;
                    break;
                case 7:
                    orientation = GradientDrawable.Orientation.TL_BR;
                    break;
            }

            gradientDrawable.setOrientation(orientation);
            //未设置中间色(-1)时只使用起止两种颜色
            int headGradientColor = gradientStartColor;
            int tailGradientColor = gradientEndColor;
            // Unset start or end colours are -1, so giving only a start colour, for example,
            // yields a gradient from that colour to white.
            if (!hasGradientCenterColor) {
                gradientDrawable.setColors(new int[]{headGradientColor, tailGradientColor});
            } else {
                gradientDrawable.setColors(new int[]{headGradientColor, gradientCenterColor, tailGradientColor});
            }

            // Only the radial type uses gradientRadius; linear and sweep gradients ignore it.
            switch (gradientType) {
                case 0:
                    gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
                    break;
                case 1:
                    gradientDrawable.setGradientType(GradientDrawable.RADIAL_GRADIENT);
                    gradientDrawable.setGradientRadius(gradientRadius);
                    break;
                case 2:
                    gradientDrawable.setGradientType(GradientDrawable.SWEEP_GRADIENT);
                    break;
            }

            // When this is true, the drawable's level scales the gradient.
            gradientDrawable.setUseLevel(gradientUseLevel);

            // The centre is applied only when both coordinates are nonzero, so if either is 0 the
            // drawable keeps its default centre.
            if (gradientCenterX != 0 && gradientCenterY != 0) {
                gradientDrawable.setGradientCenter(gradientCenterX, gradientCenterY);
            }
        } else {
            // setSelectorColor may replace this colour with a selector colour at the end of this
            // method.
            gradientDrawable.setColor(solidColor);
        }

        //只有在rectangle的情况下，才适用设置宽高
        if (shapeType == GradientDrawable.RECTANGLE)
            //设置宽高
            gradientDrawable.setSize(sizeWidth, sizeHeight);

        //设置描边和dash
        gradientDrawable.setStroke(strokeWidth, strokeColor, strokeDashWidth, strokeDashGap);

        //有圆角的是时候设置圆角属性
        if (shapeType == GradientDrawable.RECTANGLE) {
            // GradientDrawable.RECTANGLE equals 0, so the size above and the corners here apply
            // only when shapeType is 0. A nonzero cornersRadius rounds all four corners alike;
            // otherwise each corner takes its own radius, given as x and y pairs in the order
            // top-left, top-right, bottom-right, bottom-left. For example, setting only
            // sCornersTopLeftRadius to 8 px gives one rounded corner and three square ones.
            if (cornersRadius != 0) {
                gradientDrawable.setCornerRadius(cornersRadius);
            } else {
                gradientDrawable.setCornerRadii(new float[]{cornersTopLeftRadius, cornersTopLeftRadius,
                        cornersTopRightRadius, cornersTopRightRadius,
                        cornersBottomRightRadius, cornersBottomRightRadius,
                        cornersBottomLeftRadius, cornersBottomLeftRadius});
            }
        }

        //获取drawable之前设置当前按钮的状态
        setSelectorColor(state);
        // setSelectorColor has already run on this drawable, so the returned drawable carries the
        // colour for the requested state.
        return gradientDrawable;

    }
}
