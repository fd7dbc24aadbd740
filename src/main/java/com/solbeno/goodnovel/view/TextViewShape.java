/*
 * A single-line, centred TextView whose background is a rounded GradientDrawable, used for
 * book-type badges and tag chips. Each constructor ends in init, which reads styled attributes,
 * picks the padding from the padding fields, and then applies the DEFAULT shape type. Callers can
 * then restyle the view with setShapeBackground, setBorderShapeBg, setTagLabelType or
 * setShapeType, and each replaces the background or text styling set earlier. The padding fields
 * only count if they are set before init runs, which only the int-taking constructors do.
 */
package com.solbeno.goodnovel.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.annotation.Nullable;
import androidx.annotation.StringDef;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.utils.DimensionPixelUtil;
import com.solbeno.goodnovel.utils.ShapeUtils;
import com.solbeno.goodnovel.utils.TextViewUtils;

public class TextViewShape extends AppCompatTextView {
    public static final String BOOKS = "books";
    public static final String FREE = "free";
    public static final String DEFAULT = "default";

    /**
     * Zero unless set by an int constructor; zero means init falls back to its default padding.
     */
    private int paddingLeftRight;
    private int paddingTopBottom;

    public TextViewShape(Context context) {
        this(context, null);
    }

    public TextViewShape(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * With attrs, the padding fields stay zero, so init always uses the 12dp by 3dp fallback here.
     */
    public TextViewShape(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public TextViewShape(Context context, int paddingLeftRight) {
        super(context);
        this.paddingLeftRight = paddingLeftRight;
        init(context, null);
    }

    /**
     * The fields are set before init so that init's padding choice sees them.
     */
    public TextViewShape(Context context, int padding1, int padding2) {
        super(context);
        this.paddingLeftRight = padding1;
        this.paddingTopBottom = padding2;
        init(context, null);
    }

    private void init(Context context, AttributeSet attrs) {
        final TypedArray a = getContext().obtainStyledAttributes(
                attrs, R.styleable.TextViewShape, 0, 0);
        if (a != null) {
            // index 1: corner radius, index 0: background color
            setShapeBackground(a.getDimensionPixelSize(1, DimensionPixelUtil.dip2px(context, 20)),
                    a.getColor(0, 0));
            a.recycle();
        }

        int padding1 = DimensionPixelUtil.dip2px(context, 3);
        int padding2 = DimensionPixelUtil.dip2px(context, 2);
        int padding3 = DimensionPixelUtil.dip2px(context, 12);
        setGravity(Gravity.CENTER);
        // The padding is chosen in this order. If both fields are positive, both are used; for
        // example 9dp and 4dp give 9dp left and right and 4dp top and bottom. If only
        // paddingLeftRight is positive, it is paired with 2dp vertically. Otherwise the padding is
        // 12dp horizontal and 3dp vertical.
        if (paddingLeftRight > 0 && paddingTopBottom > 0) {
            setPadding(paddingLeftRight, paddingTopBottom, paddingLeftRight, paddingTopBottom);
        } else if (paddingLeftRight > 0) {
            setPadding(paddingLeftRight, padding2, paddingLeftRight, padding2);
        } else {
            setPadding(padding3, padding1, padding3, padding1);
        }
        setMaxLines(1);
        // Runs after the styled-attribute background, so the default type's 14dp radius on F4F6F8
        // becomes the background, with a maximum height of 24dp.
        setShapeType(DEFAULT);
    }

    /**
     * If ShapeUtils returns null, the previous background is kept.
     */
    public void setShapeBackground(int radius, int color) {
        GradientDrawable gradientDrawable = ShapeUtils.getGradientDrawable(radius, color);
        if (gradientDrawable != null) {
            setBackground(gradientDrawable);
        }
    }

    /**
     * The same null rule applies here. This overload also takes a stroke colour, and TagGroupView
     * uses it for the white chips with an outline.
     */
    public void setBorderShapeBg(int stroke, int radius, int fill) {
        GradientDrawable gradientDrawable = ShapeUtils.getGradientDrawable(stroke, radius, fill);
        if (gradientDrawable != null) {
            setBackground(gradientDrawable);
        }
    }

    /**
     * A hot label overrides the constructor padding with 4dp on the left, top and bottom and 9dp
     * on the right, and puts ic_hotword on the left. The icon's bounds come from its minimum size,
     * because setCompoundDrawables does not size drawables itself. A non-hot label keeps the
     * existing padding and clears any icon, so a reused view is restyled correctly when its flag
     * changes.
     */
    public void setTagLabelType(boolean isHot) {
        setMaxLines(1);
        setEllipsize(TextUtils.TruncateAt.END);
        TextViewUtils.setTextSize(TextViewShape.this, 11);
        setGravity(Gravity.CENTER);
        if (isHot) {
            int padding1 = DimensionPixelUtil.dip2px(getContext(), 9);
            int padding2 = DimensionPixelUtil.dip2px(getContext(), 4);
            setPadding(padding2, padding2, padding1, padding2);
            Drawable image = ContextCompat.getDrawable(getContext(), R.drawable.ic_hotword);
            image.setBounds(0, 0, image.getMinimumWidth(), image.getMinimumHeight());
            setCompoundDrawables(image, null, null, null);
            setCompoundDrawablePadding(DimensionPixelUtil.dip2px(getContext(), 4));
            TextViewUtils.setTextColor(this, getResources().getColor(R.color.color_EE3799));
        } else {
            TextViewUtils.setTextColor(this, getResources().getColor(R.color.color_ff3a4a5a));
            setCompoundDrawables(null, null, null, null);
        }
    }

    /**
     * Lint limits setShapeType arguments to BOOKS, FREE and DEFAULT.
     */
    @StringDef({BOOKS, FREE, DEFAULT})
    public @interface BookType {
    }

    /**
     * BOOKS and FREE also set the text from string resources with a 20dp radius. Any other value,
     * including DEFAULT, leaves the text unchanged and uses a grey 14dp background.
     */
    public void setShapeType(@BookType String type) {
        switch (type) {
            case BOOKS:
                setTextColor(getResources().getColor(R.color.color_4062fd));
                setText(getResources().getString(R.string.str_books));
                setShapeBackground(DimensionPixelUtil.dip2px(getContext(), 20), getResources().getColor(R.color.color_d3dcfe));
                break;
            case FREE:
                setTextColor(getResources().getColor(R.color.color_57d283));
                setText(getResources().getString(R.string.str_free));
                setShapeBackground(DimensionPixelUtil.dip2px(getContext(), 20), getResources().getColor(R.color.color_d6f4e1));
                break;
            default:
                setMaxHeight(DimensionPixelUtil.dip2px(getContext(), 24));
                setTextColor(getResources().getColor(R.color.color_ff3a4a5a));
                setShapeBackground(DimensionPixelUtil.dip2px(getContext(), 14), getResources().getColor(R.color.color_100_F4F6F8));
                break;
        }
    }

}
