package com.solbeno.goodnovel.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.solbeno.goodnovel.viewmodels.ReaderViewModel;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.ui.reader.book.ReaderActivity;

import readersupport.ReaderNextClickListener;

import util.BookNavigator;
import util.DensityUtils;
import util.ClickUtils;
import util.ViewUtils;

import viewsupport.FloatingNextRunnable;
import viewsupport.FloatingNextUpdateListener;
import viewsupport.OnFloatingViewClickListener;

import tracking.EventTracker2;

/**
 * Draggable button on the reader screen. A drag moves it inside the parent, then snaps it to an
 * edge and collapses it to the arrow. A plain tap opens the recommended book.
 */
public class FloatingNextView extends LinearLayout {
    public static final int DEFAULT_STATE = 0;

    /** Whether a drag is in progress — used to distinguish click from drag on ACTION_UP. */
    public boolean isDragging = false;
    public float touchDownX; // Last raw X position of the finger
    public float touchDownY; // Last raw Y position of the finger
    public int parentWidth = 0;  // Width of parent ViewGroup (cached on first touch)
    public int parentHeight = 0; // Height of parent ViewGroup (cached on first touch)
    public int parentTop = 0;    // Top Y of parent ViewGroup in window coordinates
    public OnFloatingViewClickListener listener;
    public int marginSmall = 0;
    public int marginLarge = 0;

    /**
     * Also the delay for the posted FloatingNextRunnable callbacks, so they run as the matching
     * animation ends.
     */
    public final int animDuration = 300;
    public final int shortAnimDuration = 150;

    public boolean isRtl = false;

    public final Context context;
    /** Root ConstraintLayout containing the full next-button layout */
    public final ConstraintLayout container;
    /** Background LinearLayout of the button */
    public final LinearLayout bgLayout;
    public final ImageView arrowView;
    public final TextView  labelView;

    public FloatingNextView(Context context) {
        this(context, null);
    }

    public FloatingNextView(Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FloatingNextView(Context context, final AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.setClickable(true);
        this.context = context;
        // With attachToRoot true the layout is added to this view, so the lookups below search its
        // children.
        final View view = LayoutInflater.from(context).inflate(R.layout.view_floating_next, this, true);
        container = view.findViewById(R.id.clFloatingNext);
        bgLayout = view.findViewById(R.id.llFloatingNext);
        arrowView = view.findViewById(R.id.ivFloatingNext);
        labelView = view.findViewById(R.id.tvFloatingNextVer);
        ViewUtils.applyTypeface(labelView);
        marginSmall = DensityUtils.dip2px(this.context, 12);
        marginLarge = DensityUtils.dip2px(this.context, 15);
        // Read once at construction. Only slideBack uses it.
        if (getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
            isRtl = true;
        }
    }

    /**
     * Handle touch events for drag-to-move and click.
     *
     * Drag: tracks finger movement, clamps position to parent bounds.
     * Click after a drag: snaps to left/right edge and collapses the label.
     * Plain click: opens the next content from the reader screen.
     */
    @Override
    public final boolean onTouchEvent(MotionEvent second) {
        // DOWN is dropped too, so a gesture that starts mid-animation is ignored to its end.
        if (isAnimating) return true; // Ignore input while animating

        // Raw screen coordinates, so moving the view does not shift the frame the deltas are
        // measured in.
        float secondX = second.getRawX();
        float secondY = second.getRawY();
        switch (second.getAction()) {
            case MotionEvent.ACTION_DOWN:
                isDragging = false;
                touchDownX = secondX;
                touchDownY = secondY;
                // Cache parent dimensions on first touch
                ViewGroup viewGroup = (ViewGroup) getParent();
                // Cached once. Later size changes of the parent are not picked up.
                if (viewGroup != null && parentHeight == 0) {
                    int[] intInfo = new int[2];
                    viewGroup.getLocationInWindow(intInfo);
                    parentHeight = viewGroup.getMeasuredHeight();
                    parentWidth = viewGroup.getMeasuredWidth();
                    parentTop = intInfo[1];
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Ignore touches outside the parent bounds
                if (secondX < 0 || secondX > parentWidth || secondY < parentTop || secondY > parentTop + parentHeight) {
                    break;
                }
                // Mark as dragged once finger moves 2px or more (debounce small jitter)
                float sR2 = (float) Math.sqrt((secondX - touchDownX) * (secondX - touchDownX) + (secondY - touchDownY) * (secondY - touchDownY));
                // The distance is from the previous event, not from DOWN. A finger creeping under
                // 2 px per event never starts a drag, though the view still follows it.
                if (!isDragging) {
                    if (sR2 < 2) {
                        isDragging = false;
                    } else {
                        isDragging = true;
                    }
                }
                // Clamp new position within parent bounds
                float maxX = parentWidth - getWidth();
                float maxY = parentHeight - getHeight();
                float newX = getX() + (secondX - touchDownX);
                float newY = getY() + (secondY - touchDownY);
                if (newX < 0) {
                    newX = 0;
                } else if (newX > maxX) {
                    newX = maxX;
                }
                if (newY < 0) {
                    newY = 0;
                } else if (newY > maxY) {
                    newY = maxY;
                }
                setX(newX);
                setY(newY);
                // The next delta is measured from this event.
                touchDownX = secondX;
                touchDownY = secondY;
                break;
            case MotionEvent.ACTION_UP:
                if (isDragging) {
                    // Snap to left or right edge based on which half of screen it was dropped in
                    if (touchDownX <= parentWidth / 2) {
                        // Left half: snap to left margin
                        animate()
                                .setInterpolator(new AccelerateDecelerateInterpolator())
                                .setDuration(animDuration)
                                .x(marginSmall)
                                .start();
                    } else {
                        // Right half: snap to right margin (compensate for view width/height)
                        int viewSide = isExpanded ? getHeight() : getWidth();
                        // slideToEdge runs after this, so while the label is shown the height
                        // stands for the square width the view shrinks to. Example: 1080 - 120 -
                        // 36 = 924.
                        float desiredEndX = parentWidth - viewSide - marginSmall;
                        animate()
                                .setInterpolator(new AccelerateDecelerateInterpolator())
                                .setDuration(animDuration)
                                .x(desiredEndX)
                                .start();
                    }
                    // Collapse the label text while snapping
                    slideToEdge();
                    // Touch input is ignored from here until isAnimating is cleared.
                    isAnimating = true;
                    postDelayed(new FloatingNextRunnable(this, 0), animDuration);
                    break;
                }
                // The listener must be a ReaderNextClickListener, or the cast fails.
                if (listener != null) {
                    ReaderActivity readerActivity = ((ReaderNextClickListener) listener).activity;
                    // Rapid repeated taps are dropped before the flag, tracking and navigation.
                    if (!ClickUtils.isFastClick()) {
                        ((ReaderViewModel) readerActivity.viewModel).floatingNextClicked.setValue(Boolean.TRUE);
                        EventTracker2.logReaderClick(2, "2", readerActivity.currentBookId);
                        // The view model's scheme decides which tracking tag is sent.
                        if (TextUtils.equals(((ReaderViewModel) readerActivity.viewModel).scheme, "SCHEME_E")) {
                            readerActivity.trackScheme("zztj_E", "SCHEME_E");
                        } else {
                            readerActivity.trackScheme("zztj_F", "SCHEME_F");
                        }
                        BookNavigator.openBook(readerActivity, readerActivity.recommendBookId, "zztj_r");
                    }
                }
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        // Always reports the event as handled, so the parent never receives a gesture this view
        // saw.
        super.dispatchTouchEvent(ev);
        return true;
    }

    public boolean isExpanded = true; // true = label visible, false = collapsed to arrow-only
    public boolean isAnimating = false; // true while width/expand animation is running — prevents concurrent changes

    /**
     * Collapse the label text: shrink container width so only the arrow is visible.
     * When the last touch was on the left half, the button also moves to the left margin.
     */
    public final void slideToEdge() {
        // No-op when hidden or already collapsed, so repeated calls do not restart the animation.
        if (getVisibility() != VISIBLE || !isExpanded) return;
        isExpanded = false;

        // Save current dimensions for reference
        savedWidth = getWidth();
        savedHeight = getHeight();
        // Animate width down to current height (making it roughly square)
        ValueAnimator animator = ValueAnimator.ofInt(savedWidth, savedHeight);
        animator.setDuration(animDuration);
        animator.addUpdateListener(new FloatingNextUpdateListener(this, 0));
        animator.start();
        // Move to the left margin when on the left half
        if (touchDownX != 0 && touchDownX <= parentWidth / 2) {
            animate()
                    .setInterpolator(new AccelerateDecelerateInterpolator())
                    .setDuration(animDuration)
                    .x(marginSmall)
                    .start();
        }
        postDelayed(new FloatingNextRunnable(this, 1), animDuration);
    }

    public int savedWidth;  // Width before collapse animation started
    public int savedHeight; // Height before collapse animation started

    /**
     * Restore the label text: expand container width back so label is visible again.
     */
    public final void slideBack() {
        if (getVisibility() != VISIBLE || isExpanded || container == null) return;
        // While another animation runs, nothing expands now. The flag is cleared and a callback is
        // posted after animDuration.
        if (isAnimating) {
            isAnimating = false;
            postDelayed(new FloatingNextRunnable(this, 2), animDuration);
            return;
        }
        isExpanded = true;
        isAnimating = true;
        // 重置位置到初始位置
        int tagetX = parentWidth - marginSmall - savedWidth;
        if (isRtl) tagetX = marginSmall;
        animate()
                .setInterpolator(new AccelerateDecelerateInterpolator())
                .setDuration(shortAnimDuration)
                .x(tagetX)
                .y(parentHeight - savedHeight)
                .start();
        float interval = savedWidth;
        ValueAnimator markAnimator;
        if (isRtl) {
            // RTL: animate width from savedHeight to savedWidth+35 (extra space for label)
            markAnimator = ValueAnimator.ofInt(savedHeight, (int) interval+35);
        } else {
            // Example: width goes from 120 back to the saved 300.
            markAnimator = ValueAnimator.ofInt(savedHeight, (int) interval);
        }
        markAnimator.setDuration(shortAnimDuration);
        markAnimator.addUpdateListener(new FloatingNextUpdateListener(this, 1));
        markAnimator.start();
        // Runs as the shorter expand animation ends.
        postDelayed(new FloatingNextRunnable(this, 3), shortAnimDuration);
    }
    public void setBackgroundResourceShape(int shape) {
        bgLayout.setBackgroundResource(shape);
    }
    public void setNextArrow(int arrow) {
        arrowView.setImageResource(arrow);
    }

    public void setNextColor(int color) {
        labelView.setTextColor(color);
    }
    public void setOnFloatingViewClickListener(final OnFloatingViewClickListener listener) {
        this.listener = listener;
    }
}
