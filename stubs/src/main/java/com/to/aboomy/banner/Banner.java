/* Stand-in for the unserved library aboomy banner (com.to.aboomy.banner): only the members this app calls. */
package com.to.aboomy.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * A ViewPager of pages built by the HolderCreator from the data handed to setPages, with an
 * optional indicator on top. With autoPlay on and more than one page it turns to the next page
 * every autoTurningTime ms (wrapping from the last page to the first), paused while touched.
 */
public class Banner extends RelativeLayout {
    private final ViewPager viewPager;
    private final List<Object> items = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private HolderCreator holderCreator;
    private Indicator indicator;
    private ViewPager.OnPageChangeListener outerPageChangeListener;
    private OnPageItemClickListener onPageClickListener;
    private boolean autoPlay = true;
    private long autoTurningTime = 3000;
    private boolean turning;

    private final Runnable turnTask = new Runnable() {
        @Override
        public void run() {
            if (!turning) {
                return;
            }
            int count = items.size();
            if (count > 1) {
                // When the last page is showing, this stub turns back to page 0 with a smooth
                // scroll across every page, whereas the library's banner by default loops on to
                // the first page seamlessly.
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % count, true);
            }
            handler.postDelayed(this, autoTurningTime);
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
        viewPager = new ViewPager(context);
        viewPager.setAdapter(new PagesAdapter());
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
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
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public Banner setHolderCreator(HolderCreator holderCreator) {
        this.holderCreator = holderCreator;
        return this;
    }

    public Banner setAutoTurningTime(long autoTurningTime) {
        this.autoTurningTime = autoTurningTime;
        return this;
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

    /** Puts the indicator in the banner in place of the old one; null leaves none. */
    public Banner setIndicator(Indicator newIndicator) {
        if (indicator != null) {
            removeView(indicator.getView());
        }
        indicator = newIndicator;
        if (newIndicator != null) {
            addView(newIndicator.getView(), newIndicator.getParams());
            newIndicator.initIndicatorCount(items.size());
            newIndicator.onPageSelected(viewPager.getCurrentItem());
        }
        return this;
    }

    public Banner setOuterPageChangeListener(ViewPager.OnPageChangeListener listener) {
        outerPageChangeListener = listener;
        return this;
    }

    public Banner setOnPageClickListener(OnPageItemClickListener listener) {
        onPageClickListener = listener;
        return this;
    }

    /** Shows one page per item (the items are copied), starting at the first. */
    public void setPages(List<?> pages) {
        items.clear();
        if (pages != null) {
            items.addAll(pages);
        }
        viewPager.getAdapter().notifyDataSetChanged();
        viewPager.setCurrentItem(0, false);
        if (indicator != null) {
            indicator.initIndicatorCount(items.size());
        }
        if (autoPlay) {
            startTurning();
        }
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    public int getCurrentPager() {
        return viewPager.getCurrentItem();
    }

    public void startTurning() {
        stopTurning();
        if (autoPlay && items.size() > 1) {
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
            startTurning();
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

    private class PagesAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, final int position) {
            View page = holderCreator != null
                    ? holderCreator.createView(container.getContext(), position, items.get(position))
                    : new View(container.getContext());
            page.setOnClickListener(v -> {
                if (onPageClickListener != null) {
                    onPageClickListener.onPageItemClick(v, position);
                }
            });
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            return POSITION_NONE;
        }
    }
}
