/*
 * A RecyclerView placed inside one or two nested ViewPager2 pagers that decides, during each
 * gesture, whether the list, the nearest pager or the pager above it receives a horizontal swipe.
 * On touch down, dispatchTouchEvent finds and caches both pagers and turns off their user input
 * while the list can scroll. On each move it keeps them off while the list can still scroll in the
 * swipe direction, hands the swipe to the inner pager once the list is at its edge, or to the
 * outer pager when the inner one is on its edge page. Both are re-enabled shortly after the finger
 * lifts. Separately, onInterceptTouchEvent tracks the active pointer and intercepts a move only
 * once it passes touchSlop on an axis the layout manager can scroll.
 */
package com.solbeno.goodnovel.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;


public class GnHorizontalRecyclerView2 extends RecyclerView {

    /**
     * Id of the pointer whose movement onInterceptTouchEvent measures; -1 until the first touch
     * down.
     */
    public int activePointerId = -1; //初始值设置-1
    /**
     * Nearest ViewPager2 ancestor and the next ViewPager2 above it, looked up on touch down in
     * dispatchTouchEvent; each stays null when no such ancestor exists.
     */
    public ViewPager2 parentViewPager;
    public ViewPager2 grandParentViewPager;
    /**
     * Rounded position where the active pointer went down, used as the start point for the slop
     * check.
     */
    public int interceptStartX;
    public int interceptStartY;
    /**
     * Filled only by setScrollingTouchSlop; while it is 0, any nonzero movement passes the
     * distance checks in onInterceptTouchEvent.
     */
    public int touchSlop;

    public GnHorizontalRecyclerView2(Context context) {
        super(context);
    }

    public GnHorizontalRecyclerView2(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public GnHorizontalRecyclerView2(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * In a horizontal grid the span count is the number of rows; for example, 2 lays the items out
     * in two rows that scroll sideways. This replaces any layout manager set before.
     */
    public void setGridManager(int horizontalCount) {
        final int spanCount = horizontalCount;
        GridLayoutManager manager = new GridLayoutManager(getContext(), spanCount);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        setLayoutManager(manager);
    }

    /**
     * In a vertical grid the span count is the number of columns.
     */
    public void setVerticalGridManager(int verticalCount) {
        final int spanCount = verticalCount;
        GridLayoutManager manager = new GridLayoutManager(getContext(), spanCount);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        setLayoutManager(manager);
    }

    //返回当前父布局是否为ViewPager2，若是，返回父布局的实例对象
    private ViewPager2 getParentViewPager() {
        // Walks up the parent chain and returns the first ViewPager2 found, or null when the walk
        // reaches an ancestor whose parent is not a View, such as the top of the hierarchy.
        View grandentView = this;
        View parentView = null;
        while ((grandentView = (View) grandentView.getParent()) != null) {
            if (grandentView instanceof ViewPager2) {
                parentView = grandentView;
                break;
            }
            if (!(grandentView.getParent() instanceof View)) {
                break;
            }
        }

        if (parentView != null) {
            return (ViewPager2) parentView;
        }

        return null;
    }

    /**
     * 负责自身横向滑动和外层ViewPager横向滑动的判断
     */
    public int downX = 0; //触摸开始处X坐标

    /**
     * Only switches the pagers' user input on and off, then always returns the normal dispatch
     * result, so it never consumes an event itself.
     */
    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            // The touch-down X is rounded by adding 0.5 and truncating, so 12.6 gives 13.
            case MotionEvent.ACTION_DOWN:
                //保存触摸点X坐标
                downX = (int) (event.getX() + 0.5f);
                //获取父view
                if (this.parentViewPager == null) {
                    this.parentViewPager = this.getParentViewPager();
                }
                // The outer search starts from the inner pager's parent, so it finds the next
                // ViewPager2 above the inner one; it repeats on later touch downs only while no
                // outer pager has been found.
                if (this.parentViewPager != null && this.grandParentViewPager == null) {
                    ViewPager2 grandentViewPager = null;
                    View parentView = (View) this.parentViewPager.getParent();
                    while (parentView != null && !(parentView instanceof ViewPager2)) {
                        if (parentView.getParent() instanceof View) {
                            parentView = (View) parentView.getParent();
                        } else {
                            break;
                        }

                    }
                    if (parentView instanceof ViewPager2) {
                        grandentViewPager = (ViewPager2) parentView;
                    }
                    this.grandParentViewPager = grandentViewPager;
                }
                // If the list can scroll either way, both pagers are locked at touch down so the
                // first move goes to the list; a list that cannot scroll at all leaves the pagers
                // as they are.
                if (this.canScrollHorizontally(-1) || this.canScrollHorizontally(1)) {
                    if (this.parentViewPager != null) {
                        this.parentViewPager.setUserInputEnabled(false);
                    }
                    if (this.grandParentViewPager != null) {
                        this.grandParentViewPager.setUserInputEnabled(false);
                    }
                }
                break;
            // The direction comes from the sign of the offset from the down position, not from the
            // previous move.
            case MotionEvent.ACTION_MOVE:
                //表示水平方向向右滑动(ViewPager水平滑动 ←)
                if ((int) (event.getX() + 0.5f) - downX < 0) {
                    //还能继续滑动时，禁止父view触摸
                    if (this.canScrollHorizontally(1)) {
                        // The outer pager is locked here only when an inner pager also exists.
                        if (this.parentViewPager != null) {
                            this.parentViewPager.setUserInputEnabled(false);
                            if (this.grandParentViewPager != null) {
                                this.grandParentViewPager.setUserInputEnabled(false);
                            }
                        }
                    } else {
                        //已经滑到底了（此处处理ViewPager切换的逻辑）
                        //如果终点的Adapter不为空
                        if (this.parentViewPager != null && this.parentViewPager.getAdapter() != null) {
                            //判断终点的CurrentItem是否小于本身getItemCount-1，成立则表示可以向左（水平向左 ← 切换ViewPager）
                            if (this.parentViewPager.getCurrentItem() < this.parentViewPager.getAdapter().getItemCount() - 1) {
                                // Example: an inner adapter with 3 pages, on page 1, passes 1 < 2,
                                // so the inner pager takes the swipe while the outer one stays
                                // locked. On page 2 the check fails, so the swipe goes to the
                                // outer pager instead.
                                if (this.grandParentViewPager != null) {
                                    this.grandParentViewPager.setUserInputEnabled(false);
                                }
                                this.parentViewPager.setUserInputEnabled(true);
                            } else {
                                //否则表示为最后一页切换到null页
                                this.parentViewPager.setUserInputEnabled(false);
                                if (this.grandParentViewPager != null) {
                                    this.grandParentViewPager.setUserInputEnabled(true);
                                }
                            }
                        }
                    }
                } else if ((int) (event.getX() + 0.5f) - downX >= 0) {
                    //表示水平方向向左滑动(ViewPager水平滑动 →)
                    //还能继续滑动时，禁止父view触摸
                    if (this.canScrollHorizontally(-1)) {
                        // A move with no horizontal change also lands in this branch.
                        if (this.parentViewPager != null) {
                            this.parentViewPager.setUserInputEnabled(false);
                            if (this.grandParentViewPager != null) {
                                this.grandParentViewPager.setUserInputEnabled(false);
                            }
                        }
                    } else {
                        //已经滑到顶了（此处处理ViewPager切换的逻辑）
                        //大于0表示不在第一页
                        if (this.parentViewPager != null) {
                            // No adapter check is made in this direction: any inner page after the
                            // first takes the swipe, and on the first page the swipe goes to the
                            // outer pager.
                            if (this.parentViewPager.getCurrentItem() > 0) {
                                if (this.grandParentViewPager != null) {
                                    this.grandParentViewPager.setUserInputEnabled(false);
                                }
                                this.parentViewPager.setUserInputEnabled(true);
                            } else {
                                //否则表示为第一页切换到null页
                                this.parentViewPager.setUserInputEnabled(false);
                                if (this.grandParentViewPager != null) {
                                    this.grandParentViewPager.setUserInputEnabled(true);
                                }
                            }
                        }
                    }
                }
                break;
            // When the gesture ends or is cancelled, each pager that was left locked is unlocked
            // 16 ms later through postDelayed, which runs after this event has finished
            // dispatching; the posted code reads the field again when it runs.
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                //恢复父view触摸处理
                if (this.parentViewPager != null) {
                    if (!this.parentViewPager.isUserInputEnabled()) {
                        this.parentViewPager.postDelayed(() -> { if (parentViewPager != null) parentViewPager.setUserInputEnabled(true); }, 16);
                    }
                }
                if (this.grandParentViewPager != null) {
                    if (!this.grandParentViewPager.isUserInputEnabled()) {
                        this.grandParentViewPager.postDelayed(() -> { if (grandParentViewPager != null) grandParentViewPager.setUserInputEnabled(true); }, 16);
                    }
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * 负责父、子view触摸事件的拦截控制
     */

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        // Decides whether to take a move away from child views. A second finger restarts the
        // measurement from its own start point, and a move is intercepted only when it passes the
        // slop on a scrollable axis and the base RecyclerView also agrees.
        final int action = event.getActionMasked();
        final int pointerIndex = event.getActionIndex();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                //获取pointId，若多指触摸分配不同索引值
                activePointerId = event.getPointerId(0);
                interceptStartX = (int) (event.getX() + 0.5f);
                interceptStartY = (int) (event.getY() + 0.5f);
                break;
            // A new finger becomes the active pointer, and its position becomes the new start
            // point.
            case MotionEvent.ACTION_POINTER_DOWN:
                activePointerId = event.getPointerId(pointerIndex);
                interceptStartX = (int) (event.getX(pointerIndex) + 0.5f);
                interceptStartY = (int) (event.getY(pointerIndex) + 0.5f);
                break;
            // When the active finger lifts, the other of the first two indices takes over: lifting
            // index 0 picks index 1, and lifting any other index picks 0.
            case MotionEvent.ACTION_POINTER_UP:
                if (event.getPointerId(pointerIndex) == activePointerId) {
                    final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
                    activePointerId = event.getPointerId(newPointerIndex);
                    interceptStartX = (int) (event.getX(newPointerIndex) + 0.5f);
                    interceptStartY = (int) (event.getY(newPointerIndex) + 0.5f);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                //获取根据索引获取触摸值
                final int index = event.findPointerIndex(activePointerId);
                // The active pointer is absent from this event, so the move is not intercepted.
                if (index < 0) {
                    return false;
                }

                final int x = (int) (event.getX(index) + 0.5f);
                final int y = (int) (event.getY(index) + 0.5f);
                // Once a drag is already under way, the base RecyclerView alone decides.
                if (getScrollState() == SCROLL_STATE_DRAGGING) {
                    return super.onInterceptTouchEvent(event);
                }

                final int dx = x - interceptStartX;
                final int dy = y - interceptStartY;
                // getLayoutManager() is read without a null check, so a layout manager must be set
                // before a move reaches this point.
                final boolean canScrollHorizontally = getLayoutManager().canScrollHorizontally();
                final boolean canScrollVertically = getLayoutManager().canScrollVertically();

                boolean startScroll = false;
                //判断好水平和垂直方向的移动距离有没有过界
                if (canScrollHorizontally && Math.abs(dx) > touchSlop) {
                    if (Math.abs(dx) >= Math.abs(dy)) {
                        startScroll = true;
                    } else if (canScrollVertically) {
                        startScroll = true;
                    } else {
                        startScroll = false;
                    }
                }

                if (canScrollVertically && Math.abs(dy) > touchSlop) {
                    if (Math.abs(dy) >= Math.abs(dx)) {
                        startScroll = true;
                    } else if (canScrollHorizontally) {
                        startScroll = true;
                    } else {
                        startScroll = false;
                    }
                }
                // Even when the slop check passes, the move is intercepted only if the base class
                // also returns true.
                if (startScroll && super.onInterceptTouchEvent(event)) {
                    return true;
                }
                return false;
        }
        // Down, pointer and all other non-move actions also go to the base class, so it sees the
        // whole gesture.
        return super.onInterceptTouchEvent(event);
    }

    /**
     * Applies the slop to the base class and mirrors it into touchSlop for onInterceptTouchEvent;
     * TOUCH_SLOP_PAGING uses the paging slop, and any other constant leaves touchSlop unchanged.
     */
    @Override
    public void setScrollingTouchSlop(int slopConstant) {
        super.setScrollingTouchSlop(slopConstant);
        final ViewConfiguration vc = ViewConfiguration.get(getContext());
        switch (slopConstant) {
            case TOUCH_SLOP_DEFAULT:
                touchSlop = vc.getScaledTouchSlop();
                break;

            case TOUCH_SLOP_PAGING:
                touchSlop = vc.getScaledPagingTouchSlop();
                break;
            default:
                break;
        }

    }

}
