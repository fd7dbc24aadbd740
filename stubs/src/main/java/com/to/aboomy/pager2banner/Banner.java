/* Stand-in for the unserved library aboomy pager2banner (com.to.aboomy.pager2banner): only the members this app calls. */
package com.to.aboomy.pager2banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * A ViewPager2 showing the pages of the RecyclerView adapter it is given, with an optional
 * indicator. With autoPlay on and more than one page it turns to the next page every
 * autoTurningTime ms (wrapping from the last page to the first), paused while touched.
 */
public class Banner extends RelativeLayout {
    private final ViewPager2 viewPager2;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Indicator indicator;
    private ViewPager2.OnPageChangeCallback outerPageChangeListener;
    private boolean autoPlay = true;
    private long autoTurningTime = 3000;
    private boolean turning;

    private final Runnable turnTask = new Runnable() {
        @Override
        public void run() {
            if (!turning) {
                return;
            }
            int count = getItemCount();
            if (count > 1) {
                // When the last page is showing, this stub turns back to page 0 with a smooth
                // scroll across every page, whereas the library's banner by default loops on to
                // the first page seamlessly.
                viewPager2.setCurrentItem((viewPager2.getCurrentItem() + 1) % count, true);
            }
            handler.postDelayed(this, autoTurningTime);
        }
    };

    private final RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            pagesChanged();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            pagesChanged();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            pagesChanged();
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Banner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager2 = new ViewPager2(context);
        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (indicator != null) {
                    indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
                if (outerPageChangeListener != null) {
                    outerPageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                if (indicator != null) {
                    indicator.onPageSelected(position);
                }
                if (outerPageChangeListener != null) {
                    outerPageChangeListener.onPageSelected(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (indicator != null) {
                    indicator.onPageScrollStateChanged(state);
                }
                if (outerPageChangeListener != null) {
                    outerPageChangeListener.onPageScrollStateChanged(state);
                }
            }
        });
        addView(viewPager2, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    private int getItemCount() {
        RecyclerView.Adapter<?> adapter = viewPager2.getAdapter();
        return adapter == null ? 0 : adapter.getItemCount();
    }

    private void pagesChanged() {
        if (indicator != null) {
            indicator.initIndicatorCount(getItemCount(), viewPager2.getCurrentItem());
        }
        if (autoPlay) {
            startTurning();
        }
    }

    public void setAdapter(RecyclerView.Adapter<?> adapter) {
        setAdapter(adapter, 0);
    }

    /** Shows the adapter's pages starting at startPosition. */
    public void setAdapter(RecyclerView.Adapter<?> adapter, int startPosition) {
        RecyclerView.Adapter<?> old = viewPager2.getAdapter();
        if (old != null) {
            old.unregisterAdapterDataObserver(dataObserver);
        }
        viewPager2.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(dataObserver);
        }
        viewPager2.setCurrentItem(startPosition, false);
        pagesChanged();
    }

    public ViewPager2 getViewPager2() {
        return viewPager2;
    }

    public Banner setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        if (autoPlay) {
            startTurning();
        } else {
            stopTurning();
        }
        return this;
    }

    public boolean isAutoPlay() {
        return autoPlay;
    }

    public Banner setAutoTurningTime(long autoTurningTime) {
        this.autoTurningTime = autoTurningTime;
        return this;
    }

    /**
     * Shows a strip of the neighbouring pages: each page is inset by tlWidth + itemMargin on both
     * sides and pages are itemMargin apart.
     */
    public Banner setPageMargin(int tlWidth, int itemMargin) {
        View inner = viewPager2.getChildAt(0);
        if (inner instanceof RecyclerView) {
            RecyclerView recyclerView = (RecyclerView) inner;
            int padding = tlWidth + itemMargin;
            recyclerView.setPadding(padding, 0, padding, 0);
            recyclerView.setClipToPadding(false);
        }
        viewPager2.setPageTransformer((page, position) -> page.setTranslationX(-itemMargin * position));
        return this;
    }

    public Banner setOuterPageChangeListener(ViewPager2.OnPageChangeCallback listener) {
        outerPageChangeListener = listener;
        return this;
    }

    public Banner setIndicator(Indicator newIndicator) {
        return setIndicator(newIndicator, true);
    }

    /** Takes the indicator in place of the old one; attachToRoot false leaves it where the caller put it. */
    public Banner setIndicator(Indicator newIndicator, boolean attachToRoot) {
        if (indicator != null && indicator.getView().getParent() == this) {
            removeView(indicator.getView());
        }
        indicator = newIndicator;
        if (newIndicator != null) {
            if (attachToRoot) {
                addView(newIndicator.getView(), newIndicator.getParams());
            }
            newIndicator.initIndicatorCount(getItemCount(), viewPager2.getCurrentItem());
        }
        return this;
    }

    public void startTurning() {
        stopTurning();
        if (autoPlay && getItemCount() > 1) {
            turning = true;
            handler.postDelayed(turnTask, autoTurningTime);
        }
    }

    public void stopTurning() {
        turning = false;
        handler.removeCallbacks(turnTask);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            stopTurning();
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            if (autoPlay) {
                startTurning();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (autoPlay) {
            startTurning();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stopTurning();
        super.onDetachedFromWindow();
    }
}
