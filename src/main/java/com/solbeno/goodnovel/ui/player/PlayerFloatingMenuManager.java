/*
 * Keeps one floating player button that moves between activities by being attached to each
 * activity's content view. addDecorView builds the view on first use and attaches it, and
 * removeDecorView detaches it while recording its on-screen rectangles and fit-windows flag. Those
 * values position the view in the next activity. Cover and playing-status calls made before the
 * first build are cached and applied when the view is created. onDestroy clears all state and the
 * singleton so a later getInstance starts fresh.
 */
package com.solbeno.goodnovel.ui.player;

import android.animation.Animator;
import android.animation.LayoutTransition;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.solbeno.goodnovel.base.BaseActivity;
import com.solbeno.goodnovel.utils.DeviceUtils;
import com.solbeno.goodnovel.utils.DimensionPixelUtil;
import com.solbeno.goodnovel.utils.LogUtils;
import com.solbeno.goodnovel.view.PlayerFloatingMenuView;

import java.util.HashMap;
import java.util.Map;

public class PlayerFloatingMenuManager {
    /**
     * Keyed by activity tag name; an entry means the view is currently attached to that activity,
     * so add and remove act at most once per activity.
     */
    private final Map<String, Boolean> activityFloatingVisibleMap = new HashMap<>();
    private static PlayerFloatingMenuManager mInstance;
    private PlayerFloatingMenuView playerFloatingMenuView;
    /**
     * Fit-windows flag of the activity the view was last removed from, compared with the next
     * activity's flag to decide whether to shift Y by the status bar height.
     */
    private boolean lastFitWindow=true;
    private boolean isFirstCreate=true;
    private Rect rootViewRect;
    private Rect anchorRect;
    private Bitmap bitmap;
    private boolean currentPlayingStatus;
    private boolean floatingbuttonEnable;
    /**
     * Only left, right and bottom are set, in pixels converted from 24, 24 and 144 dp; top stays
     * 0.
     */
    private final Rect marinRect=new Rect();

    public void setFloatingbuttonEnable(boolean floatingbuttonEnable) {
        this.floatingbuttonEnable = floatingbuttonEnable;
    }
    public boolean isFloatingbuttonEnable() {
        return floatingbuttonEnable;
    }

    /**
     * Created lazily on the first call, with a second null check under the class lock so two
     * racing callers build only one manager.
     */
    public static PlayerFloatingMenuManager getInstance() {
        if (mInstance == null) {
            synchronized (PlayerFloatingMenuManager.class) {
                if (mInstance == null) {
                    mInstance = new PlayerFloatingMenuManager();
                }
            }
        }
        return mInstance;
    }

    /**
     * Captures the content view's and the floating view's global visible rectangles, which
     * setFitWindows later uses to place the view.
     */
    private void getRect(BaseActivity activity){
        ViewGroup anchor = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        rootViewRect=new Rect();
        anchor.getGlobalVisibleRect(rootViewRect);
        anchorRect=new Rect();
        playerFloatingMenuView.getGlobalVisibleRect(anchorRect);
    }

    private FrameLayout.LayoutParams initPlayerFloatingMenuView(BaseActivity activity){
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Must be set before setFitWindows runs, since that method compares it with lastFitWindow.
        nowFitWindows=activity.getFitWindows();

        if(playerFloatingMenuView==null){
            playerFloatingMenuView = new PlayerFloatingMenuView(activity);
            marinRect.left= DimensionPixelUtil.dip2px(activity,24);
            marinRect.right= DimensionPixelUtil.dip2px(activity,24);
            marinRect.bottom= DimensionPixelUtil.dip2px(activity,144);
            playerFloatingMenuView.setMarginRect(marinRect);
            // Only on the very first build are the cached playing status and a still-usable cover
            // copied in; after that the setters push values straight to the view.
            if(isFirstCreate){
                getRect(activity);
                playerFloatingMenuView.setPlayingStatus(currentPlayingStatus);
                if(bitmap!=null&&!bitmap.isRecycled()){
                    playerFloatingMenuView.setBookCover(bitmap);
                }
            }
        }
        setFitWindows(activity.getFitWindows());
        // Cleared after the first attach, so later builds and setter calls take the non-first
        // paths.
        isFirstCreate=false;
        return layoutParams;
    }

    private boolean  nowFitWindows;
    private void setFitWindows(boolean fitWindows){
        if(playerFloatingMenuView==null){
            return;
        }
        playerFloatingMenuView.setFitWindows(fitWindows);
        // The first placement puts the view 144 dp above the bottom of the screen height and 24 dp
        // right of the captured left edge.
        if(isFirstCreate){
            playerFloatingMenuView.setY(DeviceUtils.getHeightReturnInt()-marinRect.bottom);
            playerFloatingMenuView.setX(anchorRect.left+marinRect.left);
        }else {

            // When both activities share the same flag, Y is not set here. When they differ, the
            // top is recomputed relative to the old content area and shifted by the status bar
            // height. For example, top 1200, root top 0 and a 72 px bar give 1272 into a
            // non-fitting activity or 1128 into a fitting one.
            if(nowFitWindows!=lastFitWindow){
                if(!nowFitWindows){
                    playerFloatingMenuView.setY(anchorRect.top-rootViewRect.top+ DeviceUtils.getStatusBarHeight2());
                }else {
                    playerFloatingMenuView.setY(anchorRect.top-rootViewRect.top-DeviceUtils.getStatusBarHeight2());
                }
            }
        }
    }

    private Animator getInAnim() {
        return ObjectAnimator.ofPropertyValuesHolder(this, PropertyValuesHolder.ofFloat("alpha", 0, 1));
    }

    /**
     * Does nothing if the button is disabled, the activity already holds the view, or the activity
     * is destroyed.
     */
    public void addDecorView(BaseActivity activity) {
        if(!floatingbuttonEnable){
            return;
        }
        if (activityFloatingVisibleMap.containsKey(activity.getTagName())) {
            return;
        }
        if (activity.isDestroyed()) {
            return;
        }

        FrameLayout.LayoutParams layoutParams=initPlayerFloatingMenuView(activity);

        ViewGroup decorView = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        // Every transition type is given a 500 ms alpha animator from 0 to 1.
        LayoutTransition mLayoutTransition = new LayoutTransition();
        mLayoutTransition.setDuration(LayoutTransition.APPEARING, 500);
        mLayoutTransition.setDuration(LayoutTransition.CHANGE_APPEARING, 500);
        mLayoutTransition.setDuration(LayoutTransition.DISAPPEARING, 500);
        mLayoutTransition.setDuration(LayoutTransition.CHANGE_DISAPPEARING, 500);
        mLayoutTransition.setDuration(LayoutTransition.CHANGING, 500);
        mLayoutTransition.setAnimator(LayoutTransition.APPEARING, getInAnim());
        mLayoutTransition.setAnimator(LayoutTransition.CHANGE_APPEARING, getInAnim());
        mLayoutTransition.setAnimator(LayoutTransition.DISAPPEARING, getInAnim());
        mLayoutTransition.setAnimator(LayoutTransition.CHANGE_DISAPPEARING, getInAnim());
        mLayoutTransition.setAnimator(LayoutTransition.CHANGING, getInAnim());
        decorView.setLayoutTransition(mLayoutTransition);

        try {
            decorView.addView( playerFloatingMenuView, layoutParams);
            // Recorded only after addView succeeds, so a failed add leaves the activity unmarked
            // and a later call can try again.
            activityFloatingVisibleMap.put(activity.getTagName(), true);
        }catch (Exception e){
            LogUtils.e("addDecorViewException>>>>>>>>>>>>>..");
        }
    }

    public void removeDecorView(BaseActivity activity) {
        if(!floatingbuttonEnable){
            return;
        }
        if (!activityFloatingVisibleMap.containsKey(activity.getTagName())) {
            return;
        }
        // For a destroyed activity the view is detached from whatever parent holds it, and no
        // rectangles or flag are recorded.
        if (activity.isDestroyed()) {
            if (playerFloatingMenuView != null && playerFloatingMenuView.getParent() instanceof ViewGroup) {
                ViewGroup parent = (ViewGroup) playerFloatingMenuView.getParent();
                parent.setLayoutTransition(null);
                parent.removeView(playerFloatingMenuView);
            }
            activityFloatingVisibleMap.remove(activity.getTagName());
            return;
        }
        lastFitWindow=activity.getFitWindows();
        ViewGroup decorView = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        // The transition is removed before detaching so the view leaves at once and can be added
        // to another parent.
        decorView.setLayoutTransition(null);
        // The view's rectangles are read while it is still attached, because they feed the Y
        // calculation for the next activity.
        getRect(activity);
        try {
            if(playerFloatingMenuView!=null){
                decorView.removeView(playerFloatingMenuView);
            }
            activityFloatingVisibleMap.remove(activity.getTagName());
        }catch (Exception e){
            LogUtils.e("removeDecorView>>>>>>>>>>>>>");
        }
    }
    public void setProgress(int total,int progressIndex){
        if(playerFloatingMenuView!=null){
            playerFloatingMenuView.setProgress(total,progressIndex);
        }
    }
    /**
     * Before the first build the bitmap is kept for initPlayerFloatingMenuView. Afterwards it is
     * only forwarded, and recycled bitmaps are ignored.
     */
    public void setBookCove(Bitmap bitmap){
        if(isFirstCreate){
            this.bitmap =bitmap;
        }
        if(playerFloatingMenuView!=null){
            if(bitmap!=null&&!bitmap.isRecycled()){
                playerFloatingMenuView.setBookCover(bitmap);
            }
        }
    }

    /**
     * Same caching rule as setBookCove: the status is stored only before the first build.
     */
    public void setPlayingStatus(boolean playingStatus){
        if(isFirstCreate){
            currentPlayingStatus=playingStatus;
        }
        if(playerFloatingMenuView!=null){
            playerFloatingMenuView.setPlayingStatus(playingStatus);
        }
    }

    /**
     * Has effect only once the view exists; a listener set earlier is not kept.
     */
    public void setOnFloatingClickListener(PlayerFloatingMenuView.OnFloatingClickListener onFloatingClickListener){
        if(playerFloatingMenuView!=null){
            playerFloatingMenuView.setOnFloatingClickListener(onFloatingClickListener);
        }
    }

    /**
     * Disables the button and recycles the cached cover, if any. It stops the view's rotation and
     * drops both the view and the singleton, so the next getInstance starts from default state.
     */
    public void onDestroy(){
        activityFloatingVisibleMap.clear();
        floatingbuttonEnable=false;
        if(bitmap!=null&&!bitmap.isRecycled()){
            bitmap.recycle();
        }
        if(playerFloatingMenuView!=null){
            playerFloatingMenuView.cancelRotateAnimation();
        }
        playerFloatingMenuView=null;
        mInstance=null;
    }

}
