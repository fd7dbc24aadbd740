/* Stand-in for the unserved library BottomBarLayout (com.chaychan.library): only the members this app calls. */
package com.chaychan.library;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One tab of a BottomBarLayout: an icon over a label, with a red notify dot. Selected, it shows
 * its selected icon and text color; otherwise the normal ones. From a layout it reads the
 * attributes iconNormal, iconSelected, itemText, textColorNormal, textColorSelected and
 * itemTextSize (by name, whatever their namespace).
 */
public class BottomBarItem extends LinearLayout {
    private final ImageView imageView;
    private final TextView textView;
    private final View notifyDot;
    private int normalIconResourceId;
    private int selectedIconResourceId;
    private int textColorNormal = 0xFF999999;
    private int textColorSelected = 0xFF333333;
    private boolean selectedStatus;

    public BottomBarItem(Context context) {
        this(context, null);
    }

    public BottomBarItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomBarItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        float density = getResources().getDisplayMetrics().density;

        FrameLayout iconBox = new FrameLayout(context);
        imageView = new ImageView(context);
        iconBox.addView(imageView, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        notifyDot = new View(context);
        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        dot.setColor(Color.RED);
        notifyDot.setBackground(dot);
        notifyDot.setVisibility(GONE);
        int dotSize = (int) (8 * density);
        iconBox.addView(notifyDot, new FrameLayout.LayoutParams(dotSize, dotSize, Gravity.TOP | Gravity.END));
        addView(iconBox, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        LayoutParams textParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        textParams.topMargin = (int) (3 * density);
        addView(textView, textParams);

        if (attrs != null) {
            readAttributes(attrs);
        }
        refresh();
    }

    /**
     * Attributes other than these six are ignored in this stub, unlike the library, which also
     * reads ones such as iconWidth, iconHeight and itemMarginTop; the text's top margin here stays
     * the fixed 3dp set in the constructor.
     */
    private void readAttributes(AttributeSet attrs) {
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            String name = attrs.getAttributeName(i);
            if ("iconNormal".equals(name)) {
                normalIconResourceId = attrs.getAttributeResourceValue(i, 0);
            } else if ("iconSelected".equals(name)) {
                selectedIconResourceId = attrs.getAttributeResourceValue(i, 0);
            } else if ("itemText".equals(name)) {
                int res = attrs.getAttributeResourceValue(i, 0);
                textView.setText(res != 0 ? getResources().getText(res) : attrs.getAttributeValue(i));
            } else if ("textColorNormal".equals(name)) {
                textColorNormal = readColor(attrs, i, textColorNormal);
            } else if ("textColorSelected".equals(name)) {
                textColorSelected = readColor(attrs, i, textColorSelected);
            } else if ("itemTextSize".equals(name)) {
                int res = attrs.getAttributeResourceValue(i, 0);
                if (res != 0) {
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(res));
                }
            }
        }
    }

    private int readColor(AttributeSet attrs, int index, int fallback) {
        int res = attrs.getAttributeResourceValue(index, 0);
        if (res != 0) {
            return getResources().getColor(res, getContext().getTheme());
        }
        try {
            return Color.parseColor(attrs.getAttributeValue(index));
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    private void refresh() {
        int icon = selectedStatus ? selectedIconResourceId : normalIconResourceId;
        if (icon != 0) {
            imageView.setImageResource(icon);
        }
        textView.setTextColor(selectedStatus ? textColorSelected : textColorNormal);
    }

    public ImageView getImageView() {
        return imageView;
    }

    public TextView getTextView() {
        return textView;
    }

    public void setNormalIconResourceId(int resId) {
        normalIconResourceId = resId;
    }

    public void setSelectedIconResourceId(int resId) {
        selectedIconResourceId = resId;
    }

    /** Shows the selected or the normal look. */
    public void setStatus(boolean selected) {
        selectedStatus = selected;
        refresh();
    }

    public void showNotify() {
        notifyDot.setVisibility(VISIBLE);
    }

    public void hideNotify() {
        notifyDot.setVisibility(GONE);
    }
}
