/*
 * The constructor reads every SuperButton attribute into public fields, recycles the TypedArray,
 * then applies gravity, clickability and finally the background, which must come last because
 * createBackground reads those fields. createBackground builds a fresh GradientDrawable from the
 * fields and keeps it in shapeDrawable; it chooses a gradient when an orientation or both end
 * colors are set and a solid color otherwise. setSelectorColor then recolors that solid drawable
 * for one state, and getSelector calls createBackground three times to build the pressed, disabled
 * and default entries. The chained setShape* setters only change fields, so setUseShape has to be
 * called afterwards for them to show.
 */
package com.solbeno.goodnovel.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.utils.DimensionPixelUtil;

/**
 * A TextView whose background is a shape built from the SuperButton attributes: a single
 * GradientDrawable, or a StateListDrawable when sUseSelector is true. The setShape* setters change
 * the shape from code; setUseShape applies them.
 */
@SuppressLint("AppCompatCustomView")
public class SuperButton extends AppCompatTextView {

    public final Context context;
    /**
     * Holds the drawable from the latest createBackground call, so after getSelector it is the
     * default-state one; setSelectorColor writes to it and relies on it being the drawable just
     * built.
     */
    public GradientDrawable shapeDrawable;
    public int selectorPressedColor;
    public int selectorDisableColor;
    public boolean clickable;
    public float cornersRadius;
    public float cornersTopLeftRadius;
    public float cornersTopRightRadius;
    public float cornersBottomLeftRadius;
    public float cornersBottomRightRadius;
    public int shapeType;
    public float strokeDashGap;
    public float strokeDashWidth;
    public int strokeColor;
    public int strokeWidth;
    public int sizeWidth;
    public int sizeHeight;
    public int solidColor;
    public int gradientCenterColor;
    /**
     * No setter changes this or the center color, so a center stop can come only from XML.
     */
    private boolean hasGradientCenterColor;
    public int gradientCenterX;
    public int gradientCenterY;
    public int gradientEndColor;
    public int gradientOrientation;
    public int gradientRadius;
    public int gradientStartColor;
    public int gradientType;
    public boolean gradientUseLevel;
    public boolean useSelector;
    public int selectorNormalColor;
    public int gravity;

    public SuperButton(Context context) {
        this(context, null);
    }

    public SuperButton(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public SuperButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SuperButton);
        // Attributes missing from XML fall back to these defaults; dimension values come back
        // already converted to pixels.
        gravity = typedArray.getInt(R.styleable.SuperButton_sGravity, 0);
        shapeType = typedArray.getInt(R.styleable.SuperButton_sShapeType, GradientDrawable.RECTANGLE);
        solidColor = typedArray.getColor(R.styleable.SuperButton_sSolidColor, 0xF2F2F2);
        selectorPressedColor = typedArray.getColor(R.styleable.SuperButton_sSelectorPressedColor, 0xF2F2F2);
        selectorDisableColor = typedArray.getColor(R.styleable.SuperButton_sSelectorDisableColor, 0xF2F2F2);
        selectorNormalColor = typedArray.getColor(R.styleable.SuperButton_sSelectorNormalColor, 0xF2F2F2);
        cornersRadius = typedArray.getDimensionPixelSize(R.styleable.SuperButton_sCornersRadius, 0);
        cornersTopLeftRadius = typedArray.getDimensionPixelSize(R.styleable.SuperButton_sCornersTopLeftRadius, 0);
        cornersTopRightRadius = typedArray.getDimensionPixelSize(R.styleable.SuperButton_sCornersTopRightRadius, 0);
        cornersBottomLeftRadius = typedArray.getDimensionPixelSize(R.styleable.SuperButton_sCornersBottomLeftRadius, 0);
        cornersBottomRightRadius = typedArray.getDimensionPixelSize(R.styleable.SuperButton_sCornersBottomRightRadius, 0);
        strokeWidth = typedArray.getDimensionPixelSize(R.styleable.SuperButton_sStrokeWidth, 0);
        strokeDashWidth = typedArray.getDimensionPixelSize(R.styleable.SuperButton_sStrokeDashWidth, 0);
        strokeDashGap = typedArray.getDimensionPixelSize(R.styleable.SuperButton_sStrokeDashGap, 0);
        strokeColor = typedArray.getColor(R.styleable.SuperButton_sStrokeColor, 0xF2F2F2);
        sizeWidth = typedArray.getDimensionPixelSize(R.styleable.SuperButton_sSizeWidth, 0);
        // The default works out to 0 px for any density, since 0 * density + 0.5 truncates to 0.
        sizeHeight = typedArray.getDimensionPixelSize(R.styleable.SuperButton_sSizeHeight, (int) (0 * context.getResources().getDisplayMetrics().density + 0.5f));
        // -1 means no orientation; together with unset colors it sends createBackground down the
        // solid path.
        gradientOrientation = typedArray.getInt(R.styleable.SuperButton_sGradientOrientation, -1);
        typedArray.getDimensionPixelSize(R.styleable.SuperButton_sGradientAngle, 0);
        gradientCenterX = typedArray.getDimensionPixelSize(R.styleable.SuperButton_sGradientCenterX, 0);
        gradientCenterY = typedArray.getDimensionPixelSize(R.styleable.SuperButton_sGradientCenterY, 0);
        gradientRadius = typedArray.getDimensionPixelSize(R.styleable.SuperButton_sGradientGradientRadius, 0);
        // -1 marks an unset gradient color. As a color int it equals opaque white (0xFFFFFFFF), so
        // whether the center color was set is recorded separately.
        gradientStartColor = typedArray.getColor(R.styleable.SuperButton_sGradientStartColor, -1);
        gradientCenterColor = typedArray.getColor(R.styleable.SuperButton_sGradientCenterColor, -1);
        hasGradientCenterColor = typedArray.hasValue(R.styleable.SuperButton_sGradientCenterColor);
        gradientEndColor = typedArray.getColor(R.styleable.SuperButton_sGradientEndColor, -1);
        gradientType = typedArray.getInt(R.styleable.SuperButton_sGradientType, GradientDrawable.LINEAR_GRADIENT);
        gradientUseLevel = typedArray.getBoolean(R.styleable.SuperButton_sGradientUseLevel, false);
        // Defaults to true and is passed to setClickable below.
        clickable = typedArray.getBoolean(R.styleable.SuperButton_sClickble, true);
        useSelector = typedArray.getBoolean(R.styleable.SuperButton_sUseSelector, false);
        typedArray.recycle();

        setGravityValue();
        setClickable(clickable);
        setUseShape();
    }

    /**
     * sGravity: 0 center, 1 left, 2 right, 3 top, 4 bottom (each also centred on the other axis).
     */
    private void setGravityValue() {
        // Any value other than 1 to 4, not only 0, centers on both axes.
        switch (gravity) {
            case 1:
                setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
                break;
            case 2:
                setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
                break;
            case 3:
                setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
                break;
            case 4:
                setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
                break;
            default:
                setGravity(Gravity.CENTER);
                break;
        }
    }

    /**
     * Chaining example: setShapeSolidColor(c).setShapeCornersRadius(4).setUseShape(); until
     * setUseShape runs, the background on screen is the old one.
     */
    public SuperButton setShapeSolidColor(int color) {
        this.solidColor = color;
        return this;
    }

    public SuperButton setShapeCornersRadius(float radius) {
        // The radius goes through DimensionPixelUtil.dip2px, while XML values arrive from
        // getDimensionPixelSize already in pixels.
        this.cornersRadius = DimensionPixelUtil.dip2px(context, radius);
        return this;
    }

    public SuperButton setShapeStrokeColor(int color) {
        this.strokeColor = color;
        return this;
    }

    public SuperButton setShapeStrokeWidth(int width) {
        // Same conversion as the corner radius; the stored value is the int that dip2px returns.
        this.strokeWidth = DimensionPixelUtil.dip2px(context, width);
        return this;
    }

    public SuperButton setShapeGradientStartColor(int color) {
        // Setting both start and end colors here to values other than -1 switches createBackground
        // to the gradient path even with no orientation.
        this.gradientStartColor = color;
        return this;
    }

    public SuperButton setShapeGradientEndColor(int color) {
        this.gradientEndColor = color;
        return this;
    }

    public SuperButton setShapeGradientType(int type) {
        // Only the linear, radial and sweep constants change the drawable; radial also applies
        // gradientRadius.
        this.gradientType = type;
        return this;
    }

    /**
     * Builds the background from the current shape values.
     */
    public void setUseShape() {
        // Without the selector, state 0 matches no case in setSelectorColor, so solidColor stays.
        setBackground(useSelector ? getSelector() : createBackground(0));
    }

    public StateListDrawable getSelector() {
        // A StateListDrawable uses the first entry whose states all match, so order matters:
        // pressed also requires enabled, and the empty set matches anything and must be last.
        // Example: a disabled view being pressed fails the first entry and gets the disabled
        // drawable.
        StateListDrawable selector = new StateListDrawable();
        // Each entry gets its own drawable; the state argument only steers which selector color
        // setSelectorColor applies.
        selector.addState(new int[]{android.R.attr.state_pressed, android.R.attr.state_enabled}, (createBackground(android.R.attr.state_pressed)));
        selector.addState(new int[]{-android.R.attr.state_enabled}, (createBackground(-android.R.attr.state_enabled)));
        selector.addState(new int[]{}, (createBackground(android.R.attr.state_enabled)));
        return selector;
    }

    public GradientDrawable createBackground(int state) {
        // A new instance per call keeps the selector entries from sharing one drawable.
        shapeDrawable = new GradientDrawable();
        //Shape
        switch (shapeType) {
            // Other shapeType values leave the GradientDrawable default of a rectangle, but they
            // also skip the size and corner blocks below, which test for RECTANGLE.
            case GradientDrawable.RECTANGLE: {
                shapeDrawable.setShape(GradientDrawable.RECTANGLE);
                break;
            }
            case GradientDrawable.OVAL: {
                shapeDrawable.setShape(GradientDrawable.OVAL);
                break;
            }
            case GradientDrawable.LINE: {
                shapeDrawable.setShape(GradientDrawable.LINE);
                break;
            }
            case GradientDrawable.RING: {
                shapeDrawable.setShape(GradientDrawable.RING);
                break;
            }
            default:
                break;
        }

        // Example: XML giving only sGradientStartColor leaves orientation and end at -1, so the
        // solid branch runs; with an orientation but no colors, the colors stay -1 and go into the
        // array as they are.
        if (gradientOrientation != -1 || (gradientStartColor != -1 && gradientEndColor != -1)){
            //Gradient orientation
            GradientDrawable.Orientation orientation = null;
            // Each step from 0 to 7 turns the gradient direction 45 degrees clockwise; any other
            // value, such as -1 when only colors were given, leaves the drawable's default
            // orientation.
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
            if (orientation != null) {
                shapeDrawable.setOrientation(orientation);
            }
            //Gradient color
            int gradientEndColor1 = gradientEndColor;
            // Two stops, unless the center color was set in XML; then three, with the center in
            // the middle.
            int gradientStartColor1 = gradientStartColor;
            if (!hasGradientCenterColor) {
                shapeDrawable.setColors(new int[]{gradientStartColor1, gradientEndColor1});
            } else {
                shapeDrawable.setColors(new int[]{gradientStartColor1, gradientCenterColor, gradientEndColor1});
            }
            //Gradient type
            switch (gradientType) {
                // The radius applies only to radial gradients; type values not listed leave the
                // drawable's own gradient type.
                case GradientDrawable.LINEAR_GRADIENT: {
                    shapeDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
                    break;
                }
                case GradientDrawable.RADIAL_GRADIENT: {
                    shapeDrawable.setGradientType(GradientDrawable.RADIAL_GRADIENT);
                    shapeDrawable.setGradientRadius(gradientRadius);
                    break;
                }
                case GradientDrawable.SWEEP_GRADIENT: {
                    shapeDrawable.setGradientType(GradientDrawable.SWEEP_GRADIENT);
                    break;
                }
            }
            //Gradient userLevel
            shapeDrawable.setUseLevel(gradientUseLevel);
            //Gradient center
            if (gradientCenterX != 0 && gradientCenterY != 0) {
                // The center is applied only when both coordinates are nonzero; a single zero
                // coordinate drops it.
                shapeDrawable.setGradientCenter(gradientCenterX, gradientCenterY);
            }
        }else {
            // This color holds only when setSelectorColor, called at the end, gets state 0, that
            // is outside the selector; the three selector states replace it.
            int solidColor = this.solidColor;
            shapeDrawable.setColor(solidColor);
        }

        //Size
        if (shapeType == GradientDrawable.RECTANGLE) {
            // Size and corner radii apply only to rectangles; the other shapes skip both blocks.
            int sizeWidth = this.sizeWidth;
            int sizeHeight = this.sizeHeight;
            shapeDrawable.setSize(sizeWidth, sizeHeight);
        }
        //Stroke
        int strokeColor = this.strokeColor;
        int strokeWidth = this.strokeWidth;
        float strokeDashWidth = this.strokeDashWidth;
        float strokeDashGap = this.strokeDashGap;
        // Applied to every shape; a dash width of 0 draws the stroke as a solid line.
        shapeDrawable.setStroke(strokeWidth, strokeColor, strokeDashWidth, strokeDashGap);
        //Corner
        if (shapeType == GradientDrawable.RECTANGLE) {
            // A nonzero uniform radius wins; otherwise the array lists top-left, top-right,
            // bottom-right, bottom-left, each as an x,y pair. Example: cornersRadius 0 and
            // top-left 12 px round only that corner.
            if (cornersRadius != 0) {
                shapeDrawable.setCornerRadius(cornersRadius);
            } else {
                shapeDrawable.setCornerRadii(
                        new float[]{
                                cornersTopLeftRadius,
                                cornersTopLeftRadius,
                                cornersTopRightRadius,
                                cornersTopRightRadius,
                                cornersBottomRightRadius,
                                cornersBottomRightRadius,
                                cornersBottomLeftRadius,
                                cornersBottomLeftRadius
                        });
            }
        }

        //Set selector color
        setSelectorColor(state);

        return shapeDrawable;
    }


    /**
     * Its test is the exact negation of the gradient test in createBackground, so gradient
     * backgrounds are never recolored and all selector states share the same gradient.
     */
    private void setSelectorColor(int state) {
        //Selector color
        if (gradientOrientation == -1 && (gradientStartColor == -1 || gradientEndColor == -1)){
            // Example with useSelector on: pressed gives selectorPressedColor, disabled gives
            // selectorDisableColor, the default entry gives selectorNormalColor; any other state
            // value, such as 0, changes nothing.
            if(state == -android.R.attr.state_enabled) {
                shapeDrawable.setColor(selectorDisableColor);
            } else if(state == android.R.attr.state_enabled) {
                shapeDrawable.setColor(selectorNormalColor);
            } else if(state == android.R.attr.state_pressed) {
                shapeDrawable.setColor(selectorPressedColor);
            }
        }
    }
}
