/*
 * Shows one reader page: dispatchDraw has the PageEngine paint the background and the current page
 * before the child views draw on top. setPageInfo stores the document and page, then places two
 * optional overlays and asks for a redraw. The ad view is sized to the page's ad box. The
 * chapter-end view is shown below the chapter's last text only when it fits. A touch flag can
 * block events from reaching the children.
 */
package com.tormedex.reader.widget;

import a.a.a.b.DzDoc;
import a.a.a.b.PageEngine;
import a.a.a.b.DzPage;

import android.content.Context;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.tormedex.reader.model.DzChar;
import com.tormedex.reader.model.FixedStyle;
import com.tormedex.reader.util.ConvertUtils;

public class DzPageView extends FrameLayout {
    private DzDoc mDzDoc;
    private DzPage mDzPage;
    private PageEngine mEngine;

    private View adView;
    private View chapterEndView;

    private boolean touchEnable = true; // 全局控制view能否接收到touch事件

    public DzPageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        throw new RuntimeException("not support");
    }

    public DzPageView(Context context, PageEngine engine) {
        super(context);
        this.mEngine = engine;
        setDrawingCacheEnabled(false);
    }

    /**
     * Reports whether the ad or chapter-end overlay is showing; false when neither has been set.
     */
    public boolean containsVisibleChildView() {
        if (adView != null && adView.getVisibility() == View.VISIBLE) {
            return true;
        }
        if (chapterEndView != null && chapterEndView.getVisibility() == View.VISIBLE) {
            return true;
        }
        return false;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        mEngine.drawBackground(canvas);
        mEngine.drawPage(canvas, mDzDoc, mDzPage);
        super.dispatchDraw(canvas);
    }

    private void refreshAdView(DzPage page) {
        if (adView == null) {
            return;
        }
        if (page != null && page.isAdPage()) {
            adView.setVisibility(View.VISIBLE);
            // The ad view takes the width, height and top offset of the page's adChar, truncated
            // to whole pixels.
            FrameLayout.LayoutParams adParam = (LayoutParams) adView.getLayoutParams();
            if (adParam == null) {
                adParam = new LayoutParams((int) page.adChar.width, (int) page.adChar.height);
            } else {
                adParam.width = (int) page.adChar.width;
                adParam.height = (int) page.adChar.height;
            }
            adParam.topMargin = (int) page.adChar.top;
            adView.setLayoutParams(adParam);
        } else {
            adView.setVisibility(View.INVISIBLE);
        }
    }

    private void refreshChapterEndView(DzDoc doc, DzPage page) {
        if (chapterEndView == null) {
            return;
        }
        // Hidden unless there is a document and a page, the page ends the chapter, and the view is
        // enabled.
        if (doc == null || page == null || !doc.isChapterEnd(page) || !chapterEndView.isEnabled()) {
            chapterEndView.setVisibility(View.INVISIBLE);
        } else {
            DzChar ch = page.getChapterEndChar();
            if (ch == null) {
                chapterEndView.setVisibility(View.INVISIBLE);
                return;
            }
            // 标签与当前章节不一致时不显示
            if (!TextUtils.equals((String) chapterEndView.getTag(), doc.getChapterId())) {
                chapterEndView.setVisibility(View.INVISIBLE);
                return;
            }

            int deviceHeight = getHeight();

            // 检测一次需要使用的空间大小
            int specSize = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            chapterEndView.measure(specSize, specSize);
            int height = chapterEndView.getMeasuredHeight();

            FixedStyle fixedStyle = new FixedStyle(getContext(), getWidth(), getHeight());

            // adjust position
            int margin = ConvertUtils.dp2px(getContext(), 15);
            // Example at 3x density: the margin is 45 px, so a last line ending at 1500 gives top
            // 1545; on a 1920 px tall view with a 60 px bottom padding, 315 px remain, enough for
            // a view measuring 300 but not 330.
            int top = (int) (ch.bottom + margin);
            boolean enough = deviceHeight - top - fixedStyle.pageBottomPadding >= height;
            if (!enough) {
                chapterEndView.setVisibility(View.INVISIBLE);
            } else {
                chapterEndView.setVisibility(View.VISIBLE);
                FrameLayout.LayoutParams contentParams = (LayoutParams) chapterEndView.getLayoutParams();
                // Created only when the view has no layout params yet; existing params keep their
                // size and just get a new top margin.
                if (contentParams == null) {
                    contentParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                }
                contentParams.topMargin = top;
                chapterEndView.setLayoutParams(contentParams);
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!touchEnable) {
            // Intercepting keeps every event from the children, and onTouchEvent then returns
            // false, so the gesture is not consumed here.
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnable) {
            return false;
        }
        return super.onTouchEvent(event);
    }

    public void setAdView(View adContentView) {
        this.adView = adContentView;
        FrameLayout.LayoutParams adLayoutParam = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // Added hidden; it shows only after setPageInfo is given an ad page.
        adView.setVisibility(View.INVISIBLE);
        addView(this.adView, adLayoutParam);
    }

    public void setChapterEndView(View contentView) {
        this.chapterEndView = contentView;

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

        // Starts hidden until setPageInfo finds a chapter-end page where it fits.
        chapterEndView.setVisibility(View.INVISIBLE);
        addView(this.chapterEndView, layoutParams);
    }

    public void setPageInfo(DzDoc doc, DzPage page) {
        this.mDzDoc = doc;
        this.mDzPage = page;
        refreshAdView(page);
        refreshChapterEndView(doc, page);

        postInvalidate();
    }

    public void setTouchEnabled(boolean nextTouchEnable) {
        this.touchEnable = nextTouchEnable;
    }
}
