/*
 * Title bar with left, middle and right areas. The child views are found by id once inflation
 * finishes, so the bar works only inside a layout that contains those ids. Left icons and titles
 * go through two private update methods. Each shows the given drawable or text, hides a slot
 * passed null, and makes the enclosing area visible. Left and middle click listeners attach only
 * if that area is visible at call time, so setLeftIcon or setTitle must come first.
 */
package com.vivo.unionpay.embedded.pay.core.customview;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vivo.unionpay.embedded.pay.R;

public class CommonTitleView extends RelativeLayout {

    /**
     * Resources taken from the view's context at construction. setMiddleTextColor and the icon
     * setters resolve through it.
     */
    private Resources resources = getResources();

    // 左边布局
    private RelativeLayout leftLayout;
    private ImageView leftBackImg;
    private ImageView leftCloseImg;

    // 中间布局
    private RelativeLayout middleLayout;
    private TextView middleText;
    private TextView leftMiddleText;

    // 右边布局
    private RelativeLayout rightLayout;
    private LinearLayout rightButton;
    private ImageView expandIcon;
    private TextView rightText;

    public CommonTitleView(Context context) {
        this(context, null);
    }

    public CommonTitleView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public CommonTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Children exist only after inflation, hence the lookup here. A bar built in code without
        // those children leaves every field null.
        bindViews();
    }

    public void bindViews() {
        leftLayout = findViewById(R.id.left_layout);
        leftBackImg = findViewById(R.id.left_back_img);
        leftCloseImg = findViewById(R.id.left_close_img);

        middleLayout = findViewById(R.id.middle_layout);
        middleText = findViewById(R.id.tv_middle);
        leftMiddleText = findViewById(R.id.tv_left_middle);

        rightLayout = findViewById(R.id.right_layout);
        rightButton = findViewById(R.id.right_button);
        expandIcon = findViewById(R.id.img_list_expand);
        rightText = findViewById(R.id.tv_right);
    }

    public void setLeftClickListener(OnClickListener listener) {
        // A listener passed while the left area is hidden or unbound is dropped, not kept for
        // later.
        if (leftLayout != null && leftLayout.getVisibility() == View.VISIBLE) {
            leftLayout.setOnClickListener(listener);
        }
    }

    public void setMiddleClickListener(OnClickListener listener) {
        // Same visibility rule as the left area; setTitle makes the middle area visible.
        if (middleLayout != null && middleLayout.getVisibility() == View.VISIBLE) {
            middleLayout.setOnClickListener(listener);
        }
    }

    /**
     * Takes a color resource id, not a color value.
     */
    public void setMiddleTextColor(int color) {
        middleText.setTextColor(resources.getColor(color));
    }

    public void setRightButtonListener(OnClickListener listener) {
        // Unlike the left and middle setters, the right listeners are attached whatever the area's
        // visibility.
        if (rightButton != null ) {
            rightButton.setOnClickListener(listener);
        }
    }

    public void setRightListener(OnClickListener listener) {
        if (rightLayout != null) {
            rightLayout.setOnClickListener(listener);
        }
    }

    /**
     * Shows the back icon and hides the close icon, since updateIcons gets null for the close
     * slot. Calling either setter therefore hides the other icon.
     */
    public void setLeftIcon(int icon) {
        Drawable d = resources.getDrawable(icon, null);
        updateIcons(d, null);
    }

    public void setLeftCloseIcon(int icon) {
        Drawable d = resources.getDrawable(icon, null);
        updateIcons(null, d);
    }

    private void updateIcons(Drawable left, Drawable leftClose) {
        if (left != null) {
            leftBackImg.setImageDrawable(left);
            leftBackImg.setVisibility(View.VISIBLE);
        } else {
            leftBackImg.setVisibility(View.GONE);
        }
        if (leftClose != null) {
            leftCloseImg.setImageDrawable(leftClose);
            leftCloseImg.setVisibility(View.VISIBLE);
        } else {
            leftCloseImg.setVisibility(View.GONE);
        }
        // The left area becomes visible even when both drawables are null.
        leftLayout.setVisibility(View.VISIBLE);
        invalidate();
    }

    /**
     * Puts the text in the left-aligned title and hides the centred one. Passing null hides both
     * titles, yet the middle area stays visible.
     */
    public void setTitle(String title) {
        updateTitles(title, null);
    }

    private void updateTitles(String title, String middleTitle) {
        if (title != null) {
            leftMiddleText.setText(title);
            leftMiddleText.setVisibility(View.VISIBLE);
        } else {
            leftMiddleText.setVisibility(View.GONE);
        }
        if (middleTitle != null) {
            middleText.setText(middleTitle);
            middleText.setVisibility(View.VISIBLE);
        } else {
            middleText.setVisibility(View.GONE);
        }
        middleLayout.setVisibility(View.VISIBLE);
        invalidate();
    }

    public void showExpandIcon() {
        expandIcon.setVisibility(View.VISIBLE);
    }

    public void hideExpandIcon() {
        expandIcon.setVisibility(View.GONE);
    }

    public void showRightLayout() {
        // Undoes hideRightLayout; setRightText does the same on its own.
        rightLayout.setVisibility(View.VISIBLE);
    }

    public void hideRightLayout() {
        // invisible 占位
        rightLayout.setVisibility(View.INVISIBLE);
    }

    public void setRightText(String text) {
        // Makes the right area visible too, so no separate showRightLayout call is needed.
        rightLayout.setVisibility(View.VISIBLE);
        rightText.setText(text);
    }

}
