package com.tormedex.reader.widget;

import a.a.a.a.c;
import a.a.a.a.e;
import a.a.a.a.f;
import a.a.a.a.h;
import a.a.a.a.j;
import a.a.a.a.k;
import a.a.a.a_2;
import a.a.a.b.g;
import a.a.a.b.l;
import a.a.a.b.q;
import a.a.a.b.r;
import a.a.a.b_2;
import a.a.a.c_2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.BatteryManager;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.tormedex.reader.listener.ReaderListener;
import com.tormedex.reader.model.AkDocInfo;
import com.tormedex.reader.model.BatteryInfo;
import com.tormedex.reader.model.DzChar;
import com.tormedex.reader.model.DzSelection;
import com.tormedex.reader.model.FixedStyle;
import com.tormedex.reader.model.SettingManager;
import com.tormedex.reader.model.TtsSection;
import com.tormedex.reader.util.ImageUtils;
import com.tormedex.reader.util.ReLog;

import java.util.List;

public class DzReaderLayout extends FrameLayout implements DzReader, b_2, k {
    private j touchHelper;
    private q renderManager;
    private g docManager;
    private r selectManager;
    private DzAnimView animView;
    private Bitmap copyrightImg;
    private DzPageView pageView;
    /**
     * new Handler() binds to the Looper of the thread that constructs this view, so work posted
     * through getMainHandler runs there.
     */
    private Handler mainHandler = new Handler();
    /**
     * The receiver below updates this same object in place, and dispatchDraw reads it, so a
     * battery change needs only a repaint.
     */
    private BatteryInfo batteryInfo = BatteryInfo.getDefault();
    /**
     * setReaderListener swaps a null argument for a fresh c_2, so mListener and getReaderListener
     * are never null.
     */
    private ReaderListener mListener = new c_2();
    private boolean longPressEnabled = true;
    private boolean isTraditionalEnable = false;

    /**
     * Set only in onSizeChanged, so both read 0 until the first layout; turnNextPage and
     * turnPrePage depend on them.
     */
    private int mWidth;
    private int mHeight;

    /**
     * Null while no speech section is active; stopTts resets it to null.
     */
    private TtsSection currentSection = null;

    public DzReaderLayout(Context context) {
        this(context, null);
    }

    public DzReaderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Fakes a tap-and-drag by pushing events through dispatchTouchEvent, so they follow the same
     * path as real touches through onTouchEvent and touchHelper. Down and a one-step move go out
     * at once; the up is posted 100 ms later. For a 1080x1920 view, turnNextPage gives down at
     * (1070,960), move to (1069,960) and up back at (1070,960).
     */
    private void simulateClick(int x, int y, int offX) {
        long uptime = SystemClock.uptimeMillis();

        event = MotionEvent.obtain(uptime, uptime, MotionEvent.ACTION_DOWN, x, y, 0);
        dispatchTouchEvent(event);

        event = MotionEvent.obtain(uptime + 50, uptime, MotionEvent.ACTION_MOVE, x + offX, y, 0);
        dispatchTouchEvent(event);

        // Uses its own local rather than the shared event field, because the Runnable reads it
        // after simulateClick has returned.
        final MotionEvent upEvent = MotionEvent.obtain(uptime + 100, uptime, MotionEvent.ACTION_UP, x, y, 0);
        postDelayed(new Runnable() {
            @Override
            public void run() {
                dispatchTouchEvent(upEvent);
            }
        }, 100);
    }

    @Override
    public void addDzSelection(DzSelection dzSelection) {
        docManager.a(dzSelection);
    }

    @Override
    public void clearDzSelection() {
        docManager.a();
    }

    @Override
    public void clearSelect() {
        selectManager.a();
    }

    @Override
    public boolean containsVisibleChildView() {
        return pageView.containsVisibleChildView();
    }

    @Override
    public void deleteDzSelection(DzSelection dzSelection) {
        docManager.b(dzSelection);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Children draw first, so the overlays below land on top of the page; the selection is
        // drawn last and so covers both overlays.
        super.dispatchDraw(canvas);
        docManager.e().a(canvas, docManager.b(), getCopyrightImg());
        docManager.e().a(canvas, docManager.b(), docManager.c(), batteryInfo);
        selectManager.a(canvas);
    }

    @Override
    public View getAnimView() {
        return animView;
    }

    @Override
    public Bitmap getCopyrightImg() {
        return copyrightImg;
    }

    @Override
    public TtsSection getCurrentTtsSection() {
        return currentSection;
    }

    @Override
    public AkDocInfo getDocument() {
        return docManager.d();
    }

    @Override
    public DzSelection getDzSelection(DzChar dzChar, DzChar dzChar1) {
        return docManager.a(dzChar, dzChar1);
    }

    @Override
    public DzSelection getDzSelection(DzChar dzChar) {
        return docManager.a(dzChar);
    }

    @Override
    public DzChar[] getDzSelectionChar(DzSelection dzSelection) {
        return docManager.c(dzSelection);
    }

    @Override
    public String getImgPath(DzChar dzChar) {
        return docManager.b(dzChar);
    }

    @Override
    public boolean getLongPressEnabled() {
        return longPressEnabled;
    }

    @Override
    public Handler getMainHandler() {
        return mainHandler;
    }

    public l getNextPage(boolean isAnim) {
        return docManager.c(isAnim);
    }

    @Override
    public View getPageView() {
        return pageView;
    }

    @Override
    public boolean getPageCurlCacheEnable() {
        return false;
    }

    @Override
    public a_2 getReaderAnim() {
        return animView;
    }

    @Override
    public ReaderListener getReaderListener() {
        return mListener;
    }

    @Override
    public q getRenderManager() {
        return renderManager;
    }

    @Override
    public DzChar getSelectChar(int x, int y) {
        return docManager.a(x, y);
    }

    @Override
    public List<DzChar> getSelectChars(DzChar startDzChar, int preDis, int nextDis) {
        return docManager.a(startDzChar, preDis, nextDis);
    }

    @Override
    public List<DzChar> getSelectParagraph(DzChar dzChar) {
        return docManager.c(dzChar);
    }

    @Override
    public List<DzChar> getSelectedChars() {
        return selectManager.e();
    }

    @Override
    public TtsSection getTtsSection(DzChar dzChar, boolean isNeedSpeak) {
        return docManager.a(dzChar, isNeedSpeak);
    }

    @Override
    public TtsSection getTtsSection(int offset) {
        return docManager.a(offset);
    }

    @Override
    public View getMainView() {
        return this;
    }

    @Override
    public b_2 getReaderContainer() {
        return this;
    }

    @Override
    public int getViewHeight() {
        return mHeight;
    }

    @Override
    public int getViewWidth() {
        return mWidth;
    }

    @Override
    public void goToPercent(float percent) {
        docManager.a(percent);
    }

    public void init(Context context) {
        // The managers are built before the child views because DzPageView takes docManager.e() in
        // its constructor.
        renderManager = new q(context, this);
        docManager = new g(context, this);
        selectManager = new r(this);
        touchHelper = new j(this, this);

        pageView = new DzPageView(context, docManager.e());
        addView(pageView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // Added after pageView, so in this FrameLayout animView is stacked above it and covers it
        // while visible.
        animView = new DzAnimView(context, this);
        addView(animView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

    }

    @Override
    public boolean isInCurrentPage(DzChar dzChar) {
        l pageBean = docManager.c();
        // Gives false rather than failing when the character is null or no current page exists.
        return dzChar != null && pageBean != null && pageBean.a(dzChar);
    }

    @Override
    public boolean isInSelectMode() {
        return selectManager.i();
    }

    @Override
    public boolean isInVoiceMode() {
        c pageAnim = animView.getPageAnim();
        // setCurrentTtsSection requests style 6 through setAnimStyle, and this test reads the same
        // value from the current animation's h field.
        return pageAnim != null && pageAnim.h == 6;
    }

    @Override
    public boolean isLongPressSupport() {
        // Both conditions must hold: long press is switched on, and the current page animation is
        // an instance of h, e or f; a null animation fails every instanceof test.
        if (!longPressEnabled) {
            return false;
        }

        c pageAnim = animView.getPageAnim();
        if (pageAnim instanceof h
                || pageAnim instanceof e
                || pageAnim instanceof f) {
            return true;
        }
        return false;
    }

    @Override
    public boolean isTraditionalChineseEnable() {
        return isTraditionalEnable;
    }

    @Override
    public void loadDocument(AkDocInfo docInfo) {
        docManager.a(docInfo);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // ACTION_BATTERY_CHANGED is a sticky broadcast, so registering here delivers the current
        // battery state right away instead of waiting for the next change.
        if (receiver != null && getContext() != null) {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(Intent.ACTION_TIME_TICK);
            intentFilter.addAction(Intent.ACTION_BATTERY_CHANGED);
            getContext().registerReceiver(receiver, intentFilter);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // The catch keeps detaching from failing when the receiver was never registered, such as
        // when attaching found no context; Android throws in that case.
        try {
            getContext().unregisterReceiver(receiver);
        } catch (Exception e) {
            ReLog.printStackTrace(e);
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void onFingerLongPress(MotionEvent ev, int x, int y) {
        // Long-press gestures go only to selectManager; animView never sees them.
        selectManager.a(ev, x, y);
    }

    @Override
    public void onFingerMove(MotionEvent ev, int x, int y) {
        // selectManager returns true when it consumes the move, and only then is the page
        // animation skipped.
        if (!selectManager.b(ev, x, y)) {
            animView.onFingerMove(ev, x, y);
        }
    }

    @Override
    public void onFingerMoveAfterLongPress(MotionEvent ev, int x, int y) {
        selectManager.c(ev, x, y);
    }

    @Override
    public void onFingerPress(MotionEvent ev, int x, int y) {
        if (!selectManager.d(ev, x, y)) {
            animView.onFingerPress(ev, x, y);
        }
    }

    @Override
    public void onFingerRelease(MotionEvent ev, int x, int y) {
        if (!selectManager.e(ev, x, y)) {
            animView.onFingerRelease(ev, x, y);
        }
    }

    @Override
    public void onFingerReleaseAfterLongPress(MotionEvent ev, int x, int y) {
        selectManager.f(ev, x, y);
    }

    @Override
    public void onFingerSingleTap(MotionEvent ev, int x, int y) {
        if (!selectManager.g(ev, x, y)) {
            animView.onFingerSingleTap(ev, x, y);
        }
    }

    @Override
    public void onPageAnimEnd() {
        // Reverses onPageAnimStart: page touches come back and the animation layer is hidden until
        // the next turn.
        pageView.setTouchEnabled(true);
        animView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onPageAnimStart() {
        animView.setVisibility(View.VISIBLE);
        pageView.setTouchEnabled(false);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldW, int oldH) {
        super.onSizeChanged(w, h, oldW, oldH);
        mWidth = w;
        mHeight = h;
        // docManager gets the new size on every change, including the first layout.
        docManager.b(w, h);
        // Only a height change at an unchanged, positive width is reported. Width 1080 both times
        // with height 1920 to 1800 calls onSizeException(1920, 1800); the first layout from oldW 0
        // never matches.
        if (w > 0 && w == oldW) {
            if (h != oldH) {
                getReaderListener().onSizeException(oldH, h);
            }
        }

    }

    /**
     * Shared scratch field for the down and move events built in simulateClick; onTouchEvent's
     * parameter shadows it.
     */
    private MotionEvent event;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // ACTION_MASK removes the pointer-index bits, so any new touch stops a page animation that
        // is still running before touchHelper sees the event.
        if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_DOWN) {
            animView.abortAnimation();
        }
        return touchHelper.a(event);
    }

    @Override
    public void pause() {
        animView.pause();
    }

    @Override
    public boolean preparePageForAnim(boolean isAnim) {
        return docManager.d(isAnim);
    }

    @Override
    public void refreshPage() {
        docManager.f();
    }

    @Override
    public void resetPageInfo(a.a.a.b.h pageInfo, l curPage) {
        pageView.setPageInfo(pageInfo, curPage);
        // Forces dispatchDraw to run again so the overlays, which read docManager state, match the
        // new page.
        postInvalidate();
    }

    @Override
    public void resume() {
        animView.resume();
    }

    @Override
    public void setAdView(View view) {
        pageView.setAdView(view);
    }

    @Override
    public void setAnimStyle(int index) {
        docManager.b(index);
    }

    @Override
    public void setChapterEndView(View view) {
        pageView.setChapterEndView(view);
    }

    @Override
    public void setColorStyle(int index) {
        docManager.c(index);
    }

    @Override
    public boolean setFonts(String fontPath) {
        return false;
    }

    @Override
    public void setCopyrightImg(Bitmap bitmap) {
        // A null bitmap clears the image without a repaint; the next draw shows the change.
        if (bitmap == null) {
            copyrightImg = bitmap;
            return;
        }
        // The image is scaled to the header text size worked out from the view's current size, so
        // a call made before layout uses width and height 0.
        FixedStyle style = new FixedStyle(getContext(), getWidth(), getHeight());
        copyrightImg = ImageUtils.getScaleBitmapByHeight(bitmap, style.headerTextSize);

        postInvalidate();
    }

    @Override
    public void setCurrentTtsSection(TtsSection section) {
        // Switches to voice animation only when it is not already active, so repeated calls do not
        // reset the animation style.
        if (!isInVoiceMode()) {
            // reader anim to voice mode
            setAnimStyle(6);
        }
        currentSection = section;
    }

    @Override
    public void setFontSize() {
        docManager.g();
    }

    @Override
    public void setLayoutStyle(int style) {
        docManager.d(style);
    }

    @Override
    public void setLongPressEnabled(boolean isEnable) {
        this.longPressEnabled = isEnable;
    }

    @Override
    public void setReaderListener(ReaderListener listener) {
        if (listener == null) {
            mListener = new c_2();
        } else {
            mListener = listener;
        }
    }

    @Override
    public void setSpeed(int openMoudle) {
        animView.setSpeed(openMoudle);
    }

    @Override
    public void setTraditionalChineseEnable(boolean enable) {
        isTraditionalEnable = enable;
    }

    @Override
    public boolean showCurrentPage(boolean isAnim) {
        return docManager.f(isAnim);
    }

    @Override
    public boolean showNextPage(boolean isAnim) {
        return docManager.g(isAnim);
    }

    @Override
    public void stop() {
        animView.stop();
    }

    @Override
    public void stopTts() {
        // Clearing the section first makes syncTtsSection return after its repaint without turning
        // pages.
        currentSection = null;
        syncTtsSection(0);

        // Restores the animation style saved in settings, undoing the voice style set by
        // setCurrentTtsSection.
        SettingManager settingManager = SettingManager.getInstance(getContext());
        setAnimStyle(settingManager.getAnimStyleIndex());
    }

    @Override
    public void syncTtsSection(int offset) {
        TtsSection ttsSection = getCurrentTtsSection();

        // The animation layer is repainted even when no section is active.
        animView.postInvalidate();

        if (ttsSection == null) {
            return;
        }

        // The offset counts from 1, so offset 1 reads the character at index 0; an offset of 0
        // asks for index -1.
        DzChar mChar = ttsSection.getChar(offset - 1);// 1-->0
        a.a.a.b.h pageChaptersBean = docManager.b();
        l pageBean = docManager.c();
        if (mChar == null || pageChaptersBean == null || pageBean == null) {
            return;
        }

        // A section from another chapter than the one on screen moves forward one page without
        // animation. Each call advances at most one page, so later calls must keep it moving.
        if (!TextUtils.equals(ttsSection.chapterId, pageChaptersBean.f())) {
            showNextPage(false);
        } else if (pageBean.c() < mChar.endPosition) {
            showNextPage(false);
        }

    }

    @Override
    public void turnNextPage() {
        // Taps 10 px inside the right edge at mid-height with the move one pixel left, as a real
        // tap on the right side would.
        simulateClick(mWidth - 10, mHeight / 2, -1);
    }

    @Override
    public void turnPrePage() {
        // Mirror of turnNextPage: 10 px inside the left edge, moving one pixel right.
        simulateClick(10, mHeight / 2, 1);
    }

    /**
     * Registered in onAttachedToWindow and unregistered in onDetachedFromWindow, so updates arrive
     * only while the view is attached.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) {
                return;
            }
            String alterInfo = intent.getAction();
            if (Intent.ACTION_TIME_TICK.equals(alterInfo)) {
                // ACTION_TIME_TICK arrives once a minute; a repaint is all it triggers.
                postInvalidate();
            } else if (Intent.ACTION_BATTERY_CHANGED.equals(alterInfo)) {
                // Missing extras default to level 100 and status -1, and -1 matches neither
                // charging status, so a bare intent counts as full and not charging.
                int batteryLevel = intent.getIntExtra("level", 100);
                int chargingNow = intent.getIntExtra("status", -1);
                boolean mChargingNow = false;
                // Both a charging and a full battery are reported as charging.
                if (chargingNow == BatteryManager.BATTERY_STATUS_CHARGING) {
                    mChargingNow = true;
                } else if (chargingNow == BatteryManager.BATTERY_STATUS_FULL) {
                    mChargingNow = true;
                }
                batteryInfo.level = batteryLevel;
                batteryInfo.isCharging = mChargingNow;
                postInvalidate();
            }
        }
    };
}
