/*
 * Hosts the page-turn animation: a View that holds one PageAnim, picked by a style index. It
 * forwards drawing, scroll computing, finger events, speed, pause, resume and reset calls to that
 * animation, and does nothing while none is set. The shared Scroller goes to the current animation
 * each time the framework calls computeScroll. Single taps are split by horizontal thirds into
 * previous, next and menu areas.
 */
package com.tormedex.reader.widget;

import a.a.a.a.FadeAnim;
import a.a.a.a.CurlAnim;
import a.a.a.a.CoverAnim;
import a.a.a.a.NoneAnim;
import a.a.a.a.ScrollAnim;
import a.a.a.a.ShiftAnim;
import a.a.a.a.PageAnim;
import a.a.a.ReaderAnim;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Scroller;

import com.tormedex.reader.model.SettingManager;

public class DzAnimView extends View implements ReaderAnim {
    public final Scroller mScroller;
    private DzReader mReader;
    private PageAnim pageAnim;

    public DzAnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only the constructor taking a DzReader is usable, so this view cannot be inflated from
        // XML.
        throw new RuntimeException("not support");
    }

    public DzAnimView(Context context, DzReader reader) {
        super(context);
        this.mReader = reader;

        this.mScroller = new Scroller(context);
    }

    public void abortAnimation() {
        // computeScrollOffset returns true only while the scroll is unfinished, so an already
        // finished scroll is left alone.
        if (this.mScroller.computeScrollOffset()) {
            this.mScroller.abortAnimation();
        }

    }

    @Override
    public void computeScroll() {
        if (this.pageAnim != null) {
            pageAnim.computeScroll(this.mScroller);
        }
    }

    public void drawAnim(Canvas canvas) {
        if (this.pageAnim != null) {
            this.pageAnim.draw(canvas);
        }

    }

    public PageAnim getPageAnim() {
        return this.pageAnim;
    }

    @Override
    public Scroller getScroller() {
        return this.mScroller;
    }

    @Override
    public void initAnim() {
        if (this.pageAnim != null) {
            // Rebuilds the animation with its current style; when there is none yet, the style
            // index stored in SettingManager is used.
            setAnimStyle(this.pageAnim.animStyle);
        } else {
            setAnimStyle(SettingManager.getInstance(mReader.getContext()).getAnimStyleIndex());
        }

    }

    @Override
    public void invalidateView() {
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Clipping to the view's bounds keeps any animation drawing that goes past them off
        // screen.
        canvas.clipRect(0, 0, getWidth(), getHeight());
        drawAnim(canvas);
    }

    public void onFingerMove(MotionEvent event, int focusX, int focusY) {
        if (this.pageAnim != null) {
            pageAnim.onFingerMove(event, focusX, focusY);
        }

    }

    public void onFingerPress(MotionEvent event, int focusX, int focusY) {
        if (this.pageAnim != null) {
            pageAnim.onFingerPress(event, focusX, focusY);
        }

    }

    public void onFingerRelease(MotionEvent event, int focusX, int focusY) {
        if (this.pageAnim != null) {
            pageAnim.onFingerRelease(event, focusX, focusY);
        }

    }

    public void onFingerSingleTap(MotionEvent event, int focusX, int focusY) {
        // With a width of 1080 px, a focusX up to 360 turns back, 720 or more turns forward, and
        // anything between asks the reader's listener to show the menu.
        if (focusX <= getWidth() / 3.0f) {
            if (this.pageAnim != null) {
                pageAnim.onTapPrevArea(event, focusX, focusY);
            }
        } else if (focusX >= (getWidth() * 2) / 3.0f) {
            if (this.pageAnim != null) {
                pageAnim.onTapNextArea(event, focusX, focusY);
            }
        } else {
            mReader.getReaderListener().onMenuAreaClick();
        }

    }

    public void pause() {
        if (this.pageAnim != null) {
            pageAnim.pause();
        }

    }

    public void resume() {
        if (this.pageAnim != null) {
            pageAnim.resume();
        }

    }

    @Override
    public void setAnimStyle(int docAnimStyle) {
        if (this.pageAnim != null) {
            // The old animation is reset before it is replaced.
            this.pageAnim.reset();
        }

        switch (docAnimStyle) {
            case 0:
                this.pageAnim = new NoneAnim(mReader);
                break;
            case 1:
                this.pageAnim = new CoverAnim(mReader);
                break;
            case 3:
                this.pageAnim = new ShiftAnim(mReader);
                break;
            case 4:
                this.pageAnim = new ScrollAnim(mReader, true);
                break;
            case 5:
                this.pageAnim = new ScrollAnim(mReader, false);
                break;
            case 6:
                this.pageAnim = new FadeAnim(mReader);
                break;
            // Index 2 has no case, so it and any unknown index fall here and get a CurlAnim.
            default:
                this.pageAnim = new CurlAnim(mReader);
        }

        invalidateView();
    }

    public void setSpeed(int speed) {
        if (this.pageAnim != null) {
            this.pageAnim.setSpeed((float) speed);
        }

    }

    public void stop() {
        if (this.pageAnim != null) {
            this.pageAnim.reset();
        }

    }
}
