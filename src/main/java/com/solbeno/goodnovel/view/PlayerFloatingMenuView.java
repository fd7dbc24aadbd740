/*
 * A small player panel that floats over its parent and can be dragged. It takes every touch on
 * itself and its children, moves within its parent while dragged, and on release snaps to the left
 * or right margin, and to the bottom margin when released near the bottom. A short touch that is
 * not a drag becomes a click on the cover, play or close child, chosen by comparing the release x
 * with each child's horizontal span. setMarginRect must be called before the first move or
 * release, because both handlers read marinRect. setPlayingStatus swaps the play icon and starts
 * or pauses the cover rotation.
 */
package com.solbeno.goodnovel.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.utils.AnimatorUtils;
import com.solbeno.goodnovel.utils.DeviceUtils;
import com.solbeno.goodnovel.utils.DimensionPixelUtil;
import com.solbeno.goodnovel.utils.LogUtils;

public class PlayerFloatingMenuView extends FrameLayout {

    public static final String TAG = "PlayerFloatingMenuView";
    /**
     * Movement limit in pixels for a release to count as a tap. The release point is compared with
     * the last recorded raw position, not with the down position.
     */
    private float scaledTouchSlop = 18;
    private ImageView bookCover;
    private ImageView play;
    private ImageView close;
    private ProgressBar progressBar;
    private CircleProgressBarView progressView;
    private ObjectAnimator mObjectAnimator;
    private OnFloatingClickListener onFloatingClickListener;
    /**
     * Margins from the parent's edges. left is the left snap target and the left touch limit;
     * right and bottom are used for the right and bottom snap targets.
     */
    private Rect marinRect;

    //拖动处理
    private float mLastRawX;
    private float mLastRawY;
    /**
     * Becomes true once a single move step travels at least 2 px. Each ACTION_DOWN resets it, and
     * ACTION_UP reads it to choose between snapping and a click.
     */
    private boolean mIsDrug = true;
    /**
     * Parent width and height, refreshed on every ACTION_DOWN so the limits follow the current
     * layout.
     */
    private int mRootMeasuredWidth = 0;
    private int mRootMeasuredHeight = 0;
    //父布局距屏幕最上边的距离
    private int mRootTopY = 80;
    //悬浮窗当前贴边后的X偏移
    private int mScrollXOffset;
    /**
     * Lowest Y the panel may be dragged to: the status bar height unless fitting windows,
     * otherwise 0.
     */
    private int statusBarHeight;

    public PlayerFloatingMenuView(@NonNull Context context) {
        super(context);
        initView();
    }

    public PlayerFloatingMenuView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context);
    }

    public PlayerFloatingMenuView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs);
    }

    public void setFitWindows(boolean fitWindows) {
        if (!fitWindows) {
            statusBarHeight = DeviceUtils.getStatusBarHeight2();
        } else {
            statusBarHeight = 0;
        }
    }

    public void setMarginRect(Rect rect) {
        marinRect = rect;
        mScrollXOffset = rect.left;
    }

    private void initView() {
        // Fixed size of 128 x 48 dp. The touch bounds and snap targets below use the measured
        // getWidth and getHeight.
        setLayoutParams(new FrameLayout.LayoutParams(DimensionPixelUtil.dip2px(getContext(), 128), DimensionPixelUtil.dip2px(getContext(), 48)));
        View inflater = LayoutInflater.from(getContext()).inflate(R.layout.view_player_floating_menu, this, true);
        bookCover = inflater.findViewById(R.id.book_cover);
        play = inflater.findViewById(R.id.play);
        close = inflater.findViewById(R.id.close);
        progressBar = inflater.findViewById(R.id.player_progress);
        progressView = inflater.findViewById(R.id.progress);
        progressBar.setIndeterminateDrawable(ContextCompat.getDrawable(getContext(), R.drawable.shape_player_loading2));
    }

    /**
     * A max of 0 means the length is unknown, so the ring is hidden and the indeterminate spinner
     * is shown. Otherwise only position is passed to the ring; max is not forwarded.
     */
    public void setProgress(int position, int max) {
        if (max == 0) {
            progressView.setVisibility(GONE);
            progressBar.setVisibility(VISIBLE);
        } else {
            progressView.setVisibility(VISIBLE);
            progressView.setCurrentProgress(position);
            progressBar.setVisibility(GONE);
        }
    }

    public void setBookCover(Bitmap bitmap) {
        bookCover.setImageBitmap(bitmap);
    }

    /**
     * The 5000 ms rotation of the cover is created on first use. Later calls resume it if it was
     * paused, otherwise start it again.
     */
    private synchronized void startRotateAnimation() {
        if (null == mObjectAnimator) {
            mObjectAnimator = AnimatorUtils.rotateView(bookCover, 5000);
        }
        if (mObjectAnimator.isPaused()) {
            mObjectAnimator.resume();
        } else {
            mObjectAnimator.start();
        }
    }

    private synchronized void pauseRotateAnimation() {
        if (null != mObjectAnimator) {
            mObjectAnimator.pause();
        }
    }

    public synchronized void cancelRotateAnimation() {
        if (null != mObjectAnimator) {
            mObjectAnimator.cancel();
        }
    }

    /**
     * Starts as false, so a first call to setPlayingStatus(false) changes nothing and the icon
     * from the layout stays.
     */
    private boolean currentPlayingStatus;

    public void setPlayingStatus(boolean playingStatus) {
        if (currentPlayingStatus != playingStatus) {
            if (!playingStatus) {
                // When not playing, the play-style icon is shown and the rotation is paused. When
                // playing, the pause icon is shown and the rotation runs.
                play.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_floating_playing));
                pauseRotateAnimation();
            } else {
                play.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_floating_pause));
                startRotateAnimation();
            }
            currentPlayingStatus = playingStatus;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Intercepting everything sends all touches to onTouchEvent. For this reason child taps
        // are worked out there by position.
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float rawX = event.getRawX();
        float rawY = event.getRawY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                //去掉拖拽标记
                mIsDrug = false;
                //更新按下坐标
                mLastRawX = rawX;

                mLastRawY = rawY;
                //寻找父控件
                ViewGroup mParentView = (ViewGroup) getParent();
                if (mParentView != null) {
                    //获取相关大小参数
                    int[] location = new int[2];
                    mParentView.getLocationInWindow(location);
                    mRootMeasuredHeight = mParentView.getMeasuredHeight();
                    mRootMeasuredWidth = mParentView.getMeasuredWidth();
                    mRootTopY = location[1];
                }
                break;

            case MotionEvent.ACTION_MOVE:
                //触摸点超出父布局范围时不处理
                if (rawX < marinRect.left || rawX > mRootMeasuredWidth - marinRect.left * 2) {
                    return true;
                }
                if (rawY < mRootTopY || rawY > mRootMeasuredHeight + mRootTopY) {
                    return true;
                }
                //计算偏移值
                float offsetX = rawX - mLastRawX;
                float offsetY = rawY - mLastRawY;
                //计算当前坐标和父空间最大计算值
                if (!mIsDrug) {
                    // Offsets are measured per move step, so slow movement under 2 px per step
                    // never counts as a drag.
                    mIsDrug = !(Math.sqrt(offsetX * offsetX + offsetY * offsetY) < 2);
                }
                float currentX = this.getX();
                float currentY = this.getY();
                float destX = currentX + offsetX;
                float destY = currentY + offsetY;
                // Clamps the panel inside the parent. For example, a parent 1080 px wide and a
                // view 352 px wide give maxX = 728, so a destX of 800 becomes 728.
                float maxX = mRootMeasuredWidth - getWidth();
                float maxY = mRootMeasuredHeight - getHeight();
                //防止滑出屏幕
                if (destX < 0) {
                    destX = 0;
                } else if (destX > maxX) {
                    destX = maxX;
                }
                if (destY < statusBarHeight) {
                    destY = statusBarHeight;
                } else if (destY > maxY) {
                    destY = maxY;
                }

                this.setX(destX);
                this.setY(destY);
                // The last position is stored after each accepted move, so the next offset is
                // incremental.
                mLastRawX = rawX;
                mLastRawY = rawY;
                break;
            case MotionEvent.ACTION_UP:
                // The release x is shifted by the current snap offset. For example, with the panel
                // snapped at 20 px, a tap at raw x 70 gives x = 50, which is then tested against
                // the child spans.
                float x = event.getRawX() - (float) mScrollXOffset;
                //如果有拖拽则贴边处理
                if (mIsDrug) {
                    //贴边处理
                    if (mLastRawX <= mRootMeasuredWidth / 2) {
                        ObjectAnimator oa = ObjectAnimator.ofFloat(this, "translationX", getX(), marinRect.left);
                        oa.setInterpolator(new LinearInterpolator());
                        oa.setDuration(300).start();
                        mScrollXOffset = marinRect.left;
                    } else {
                        ObjectAnimator oa = ObjectAnimator.ofFloat(this, "translationX", getX(), mRootMeasuredWidth - getWidth() - marinRect.right);
                        oa.setInterpolator(new LinearInterpolator());
                        oa.setDuration(300).start();
                        mScrollXOffset = mRootMeasuredWidth - getWidth() - marinRect.right;
                    }

                    // Vertical snapping happens only when the last raw Y reaches the bottom limit.
                    // The panel is then animated so its bottom edge sits marinRect.bottom above
                    // the parent's bottom.
                    if (mLastRawY >= mRootMeasuredHeight - marinRect.bottom - getHeight()) {
                        ObjectAnimator oa2 = ObjectAnimator.ofFloat(this, "translationY", getY(), mRootMeasuredHeight - marinRect.bottom - getHeight());
                        oa2.setInterpolator(new LinearInterpolator());
                        oa2.setDuration(300).start();
                    }
                } else {
                    //相当于点击事件：触摸已被拦截，子控件收不到事件，按抬起位置判断点击的是哪个子控件
                    if (Math.abs(rawX - mLastRawX) < scaledTouchSlop && Math.abs(rawY - mLastRawY) < scaledTouchSlop) {
                        if (x >= bookCover.getLeft() && x <= bookCover.getLeft() + bookCover.getMeasuredWidth()) {
                            if (onFloatingClickListener != null) {
                                onFloatingClickListener.onClickBookCoverClickListener();
                            }
                            LogUtils.e("click=bookCover");
                        } else if (x >= play.getLeft() && x <= play.getLeft() + play.getMeasuredWidth()) {
                            if (onFloatingClickListener != null) {
                                onFloatingClickListener.onPlayAudioClickListener();
                            }
                            LogUtils.e("click=play");
                        } else if (x >= close.getLeft() && x <= close.getLeft() + close.getMeasuredWidth()) {
                            if (onFloatingClickListener != null) {
                                onFloatingClickListener.onClosePlayerClickListener();
                            }
                            LogUtils.e("click=close");
                        } else {
                            LogUtils.e("click=shelf");
                            performClick();
                        }
                    }
                }
                break;
        }

        return true;
    }

    public void setOnFloatingClickListener(PlayerFloatingMenuView.OnFloatingClickListener onFloatingClickListener) {
        this.onFloatingClickListener = onFloatingClickListener;
    }

    public interface OnFloatingClickListener {

        void onClickBookCoverClickListener();

        void onPlayAudioClickListener();

        void onClosePlayerClickListener();

    }
}
