/*
 * Plays a short audio sample for one book on a translucent, bottom-sheet-style screen, with a
 * button that copies a payload to the clipboard and opens another audio app or its store page.
 * onCreate binds to AudioPlayerService, and the activity registers as a listener once connected.
 * initData reads the launch extras, requests the sample URLs and starts playback through the
 * shared PlayerManager. Player callbacks update the play icon, the spinning record, the
 * remaining-time label and the notification, and can queue an ending clip after the sample using
 * the isPlayEnd and isPlayEndVoice flags. Closing pauses playback and removes the item before
 * finishing; onDestroy unregisters the listener and unbinds.
 */
package com.solbeno.goodnovel.ui.player;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.ActivityOptions;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.gyf.immersionbar.ImmersionBar;
import com.lib.player.PlayerListener;
import com.lib.player.PlayerManager;
import com.lib.player.service.AudioPlayerService;
import com.solbeno.goodnovel.AppContext;
import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseActivity;
import com.solbeno.goodnovel.databinding.ActivitySamplePlayerBinding;
import com.solbeno.goodnovel.log.GnLog;
import com.solbeno.goodnovel.model.VoiceSampleModel;
import com.solbeno.goodnovel.net.BaseObserver;
import com.solbeno.goodnovel.net.RequestApiLib;
import com.solbeno.goodnovel.transformation.BlurTransformation;
import com.solbeno.goodnovel.utils.AnimatorUtils;
import com.solbeno.goodnovel.utils.AsciUtils;
import com.solbeno.goodnovel.utils.BusEvent;
import com.solbeno.goodnovel.utils.ClipboardUtils;
import com.solbeno.goodnovel.utils.DeviceUtils;
import com.solbeno.goodnovel.utils.ImageLoaderUtils;
import com.solbeno.goodnovel.utils.IntentUtils;
import com.solbeno.goodnovel.utils.TimeUtils;
import com.solbeno.goodnovel.view.toast.ToastAlone;
import com.solbeno.goodnovel.viewmodels.PlayerViewModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.lang.reflect.Method;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class SamplePlayerActivity extends BaseActivity<ActivitySamplePlayerBinding, PlayerViewModel> implements ServiceConnection, PlayerListener, View.OnClickListener {

    private ObjectAnimator mObjectAnimator;
    /**
     * Play position of the record animation, saved when it pauses and restored when it starts
     * again, so the spin resumes where it stopped instead of from zero.
     */
    private long mRotateCurrentPlayTime;

    /**
     * These hold "" until initData or the sample response fills them. voiceBookId stays "" if the
     * request fails, and genClip and downloadGoodFM then send an empty id.
     */
    private String currentBid = "";
    private String voiceBookId ="";
    private String bookName ="";
    private String cover ="";
    private int trafficId;
    private String voiceSampleUrl = "";
    private String auditionEndUrl = "";
    protected PlayerManager mPlayerManager;
    /**
     * isPlayEnd: the sample sequence has finished or the screen is closing, so the next play press
     * restarts from voiceSampleUrl. isPlayEndVoice: the ending clip has already been queued, so it
     * plays at most once per sequence.
     */
    private boolean isPlayEnd;
    private boolean isPlayEndVoice;
    boolean loadFinish = false;
    /**
     * Deep-link template. downloadGoodFM replaces the literal "?bid=0" with the voice book id.
     */
    private static final String JUMP_GOOD_FM_URL = "goodfm://open?bid=0&cid=0&channelCode=GFsns00006&token=yokse1";

    /**
     * The extra keys must match those read in initData. If the caller sends no bookId, or an empty
     * one, the screen shows a toast and closes.
     */
    public static void launchSamplePlayer(Activity activity, String bookId, String bookName,String cover,int trafficId) {
        Intent intent = new Intent();
        intent.setClass(activity, SamplePlayerActivity.class);
        intent.putExtra("bookId", bookId);
        intent.putExtra("bookName", bookName);
        intent.putExtra("cover",cover);
        intent.putExtra("trafficId",trafficId);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Assigns mPlayerManager and starts the bind before the base setup runs.
        // onServiceConnected dereferences the field without a null check, so it must already be
        // set.
        initPlayer();
        super.onCreate(savedInstanceState);
        getImmersionBar().transparentBar().init();
    }

    @Override
    public int getStatusColor() {
        return R.color.transparent;
    }

    @Override
    public int getNavigationBarColor() {
        return R.color.transparent;
    }

    @Override
    public boolean getFitWindows() {
        return false;
    }

    @Override
    protected boolean isCustomPv() {
        return true;
    }

    @Override
    public int initContentView() {
        return R.layout.activity_sample_player;
    }

    @Override
    public int initVariableId() {
        return 60;
    }

    @Override
    public PlayerViewModel initViewModel() {
        return getActivityViewModel(PlayerViewModel.class);
    }

    /**
     * BIND_AUTO_CREATE creates the service if needed. The connection is released by unbindService
     * in onDestroy.
     */
    private void initPlayer() {
        mPlayerManager = PlayerManager.getInstance();
        Intent intent = new Intent(this, AudioPlayerService.class);
        bindService(intent, this, Context.BIND_AUTO_CREATE);
    }

    @Override
    public void initView() {
        super.initView();
        // Runs first so the window is transparent before the sized views are laid out over it.
        setBackgroundTransparent();
        initTopController();
        initBookView();
        setRootViewBehavior();
    }

    private void initBookView() {
        ConstraintLayout.LayoutParams bookInfoParams = (ConstraintLayout.LayoutParams) mBinding.rlBookInfo.getLayoutParams();
        // All sizes come from screen dimensions using integer math. On a 1080-wide screen the
        // cover is 1080*44/100 = 475 wide and (int)(475*1.33f) = 631 tall. The record is 475
        // square with a left margin of 475*7/16 = 207, so it sits partly behind the cover.
        bookInfoParams.height =  DeviceUtils.getHeightReturnInt() * 60 / 100  ;
        mBinding.rlBookInfo.setLayoutParams(bookInfoParams);

        ConstraintLayout.LayoutParams bookCoverparams = (ConstraintLayout.LayoutParams) mBinding.bookCover.getLayoutParams();
        int width = DeviceUtils.getWidthReturnInt() *44/ 100;
        bookCoverparams.width = width;
        bookCoverparams.height = (int)(width * 1.33f);
        mBinding.bookCover.setLayoutParams(bookCoverparams);

        ConstraintLayout.LayoutParams ivRecordparams = (ConstraintLayout.LayoutParams) mBinding.ivRecord.getLayoutParams();
        ivRecordparams.width = width;
        ivRecordparams.height = width;
        ivRecordparams.leftMargin = width * 7 / 16;
        mBinding.ivRecord.setLayoutParams(ivRecordparams);

        ConstraintLayout.LayoutParams ivDownloadparams = (ConstraintLayout.LayoutParams) mBinding.ivDownload.getLayoutParams();
        int imgWidth = DeviceUtils.getWidthReturnInt() ;
        ivDownloadparams.width = imgWidth;
        // Keeps a 375:196 aspect at full width. On a 1080 screen that is 1080*196/375 = 564. The
        // bottom margin keeps the image above the navigation bar.
        ivDownloadparams.height = imgWidth * 196/ 375;

        int navigationBarHeight = ImmersionBar.getNavigationBarHeight(this);
        ivDownloadparams.bottomMargin = navigationBarHeight;
        mBinding.ivDownload.setLayoutParams(ivDownloadparams);

        ConstraintLayout.LayoutParams clPlayerControllerparams = (ConstraintLayout.LayoutParams) mBinding.clPlayerController.getLayoutParams();
        // A square control scaled from a 375-unit design width: 1080*80/375 = 230 on a 1080
        // screen.
        int clWidth = DeviceUtils.getWidthReturnInt() * 80 / 375;
        clPlayerControllerparams.width = clWidth;
        clPlayerControllerparams.height = clWidth;
        mBinding.clPlayerController.setLayoutParams(clPlayerControllerparams);

        AnimatorUtils.setShakeAnimator(mBinding.ivDownloadBtn, 0.94f, 1.06f, 0, 0L);
    }

    private void setRootViewBehavior() {
        BottomSheetBehavior<View> behavior = BottomSheetBehavior.from(mBinding.clRoot);
        // Starts expanded. Any drag to collapsed or half-expanded is forced on to hidden, and
        // reaching hidden closes the player, so no in-between state persists.
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        behavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    closeSamplePlayer();
                } else if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                } else if (newState == BottomSheetBehavior.STATE_HALF_EXPANDED) {
                    behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }
        });
    }

    private void initTopController() {
        // Full screen with fitsSystemWindows off draws content under the status bar. The top bar
        // is then pushed down by the status bar height so it is not covered.
        ImmersionBar.with(this)
                .keyboardEnable(false)
                .statusBarColor(getStatusColor())
                .statusBarDarkFont(false)
                .navigationBarColor(getNavigationBarColor())
                .fullScreen(true)
                .fitsSystemWindows(false)
                .init();
        int statusBarHeight = ImmersionBar.getStatusBarHeight(this);
        ConstraintLayout.LayoutParams llTopparams = (ConstraintLayout.LayoutParams) mBinding.llTop.getLayoutParams();
        llTopparams.topMargin = statusBarHeight;
        mBinding.llTop.setLayoutParams(llTopparams);
    }

    @Override
    protected void dealWithAction(BusEvent bs) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Playback can change while the screen is away, so the icon and animation are re-synced
        // from the manager's actual state.
        if(mPlayerManager != null) {
            setPlayStatus(mPlayerManager.isPlaying());
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public void initData() {
        currentBid = getIntent().getStringExtra("bookId");
        bookName = getIntent().getStringExtra("bookName");
        cover = getIntent().getStringExtra("cover");
        trafficId = getIntent().getIntExtra("trafficId", 0);

        // Without a book id there is nothing to request. The early return skips view setup, the
        // sample request and the page-view log.
        if (TextUtils.isEmpty(currentBid)) {
            ToastAlone.showShort(R.string.str_book_find_null);
            finish();
            return;
        }

        mBinding.bookName.setText(bookName);
        mBinding.bookName.requestFocus();
        // The same cover URL is drawn twice: blurred as the backdrop, with a black shape as the
        // fallback, and plain as the book cover.
        ImageLoaderUtils.with(this).displayImage(cover, mBinding.ivBgCover, ImageLoaderUtils.transformationOptions(new BlurTransformation(this)), R.drawable.shape_black);
        ImageLoaderUtils.with(this).displayBookCover(cover, mBinding.bookCover);

        getVoiceSimple();
        //pv
        logPv();
    }


    private void getVoiceSimple(){
        RequestApiLib.getInstance().loadVoiceSample(currentBid, trafficId, new BaseObserver<VoiceSampleModel>(){
            @Override
            protected void onNetSuccess(VoiceSampleModel model) {
                // The response counts as usable only when the sample URL is non-empty.
                // auditionEndUrl and voiceBookId may still be empty and are checked later by
                // playerState and genClip. Type "1" records that the sample loaded, along with
                // whether the other app is installed.
                if(model != null && !TextUtils.isEmpty(model.getVoiceSampleUrl())){
                    voiceSampleUrl = model.getVoiceSampleUrl();
                    auditionEndUrl = model.getAuditionEndUrl();
                    voiceBookId = model.getVoiceBookId();
                    playVoiceSample(voiceSampleUrl);
                    //isInstall
                    boolean appInstalled = DeviceUtils.isAppInstalled(SamplePlayerActivity.this, "com.cynonor.goodfm");
                    logGNToGF("1",appInstalled);
                }else{
                    ToastAlone.showShort(R.string.str_fail);
                }
            }

            @Override
            protected void onNetError(int type, String msg) {
                ToastAlone.showShort(R.string.str_fail);
            }
        });
    }


    private void playVoiceSample(String url){
        if (mPlayerManager == null) {
            mPlayerManager = PlayerManager.getInstance();
        }
        // A non-empty mCurrentBookId shows the shared manager already holds other content. The
        // inherited onClosePlayerClickListener is called before this sample replaces the media
        // item.
        if (!TextUtils.isEmpty(mPlayerManager.mCurrentBookId)) {
            onClosePlayerClickListener();
        }
        mPlayerManager.setMediaItem(url);
        // The speed is reset to 1.0 because the manager is shared and may keep a speed set
        // elsewhere.
        mPlayerManager.playSpeed(1.0f);
        mPlayerManager.play();
    }


    @Override
    public void initListener() {
        mBinding.topClose.setOnClickListener(this);
        mBinding.ivDownload.setOnClickListener(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {

        // Only the download image and the close button are wired in initListener. The tracking
        // call after the switch runs for every click.
        switch (v.getId()) {
            case R.id.ivDownload:
                genClip();
                break;
            case R.id.top_close:
                closeSamplePlayer();
                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void closeSamplePlayer(){
        if (mPlayerManager == null) {
            mPlayerManager = PlayerManager.getInstance();
        }
        // Set before pausing, so a later state 3 callback in playerState takes the isPlayEnd
        // branch and does not start the ending clip.
        isPlayEnd = true;
        mPlayerManager.cancelNotification();
        mPlayerManager.pause();
        mPlayerManager.removeMediaItems(0,1);
        finish();
    }
    private void startRotateAnimation() {
        if (mObjectAnimator == null) {
            // The duration expression evaluates to 3600*500/360 = 5000 and is created once, then
            // reused across pauses.
            mObjectAnimator = AnimatorUtils.rotateView(mBinding.ivRecord, (int) (3600 * 500 / 360f * (1.0f)));
        }
        mObjectAnimator.start();
        // start() begins from time zero, so the saved position is applied after it. Reversing the
        // order would lose the seek.
        mObjectAnimator.setCurrentPlayTime(mRotateCurrentPlayTime);
    }

    private void stopRotateAnimation() {
        if (mObjectAnimator != null) {
            mRotateCurrentPlayTime = mObjectAnimator.getCurrentPlayTime();
            mObjectAnimator.pause();
        }
    }

    /**
     * Not wired in initListener; it takes a View so it can serve as a click handler. Four
     * outcomes: pause if playing; restart the whole sequence if it ended, but only when a sample
     * URL exists; resume if prepared; otherwise play the current item.
     */
    public void playAudio(View v) {
        if (mPlayerManager == null) {
            mPlayerManager = PlayerManager.getInstance();
        }
        if (mPlayerManager.isPlaying()) {
            mPlayerManager.pause();
        } else {
            if(isPlayEnd){
                if(!TextUtils.isEmpty(voiceSampleUrl)){
                    isPlayEnd = false;
                    isPlayEndVoice = false;
                    playVoiceSample(voiceSampleUrl);
                }
            }else{
                if (mPlayerManager.isPrepare()) {
                    mPlayerManager.resume();
                } else {
                    mPlayerManager.play();
                }
            }
        }
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        mPlayerManager.setPlayerBinder((AudioPlayerService.AudioPlayerBinder) service);
        mPlayerManager.registerPlayerListener(this);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        mPlayerManager.unRegisterPlayerListener(this);
    }

    /**
     * State 2 is ignored, 1 pushes the notification, 3 advances the sample/ending sequence, and 4
     * shows an error toast only when desc is non-empty.
     */
    @Override
    public void playerState(int state, String desc) {
        if (2 == state) {
            // 缓冲中，不处理
        } else if (1 == state) {
            showNotification();
        } else if (3 == state) {
            setPlayStatus(false);
            // First state 3 with both flags false: play auditionEndUrl if present and mark
            // isPlayEndVoice, otherwise the sequence ends. Second state 3, after the ending clip:
            // isPlayEndVoice is true, so isPlayEnd is set and the next play press restarts from
            // the sample.
            if(!isPlayEndVoice && !isPlayEnd){
                if(!TextUtils.isEmpty(auditionEndUrl)){
                    isPlayEndVoice = true;
                    playVoiceSample(auditionEndUrl);
                }else{
                    isPlayEnd = true;
                }
            }else{
                isPlayEnd = true;
            }
        } else if (4 == state) {
            if (!TextUtils.isEmpty(desc)) {
                ToastAlone.showShort(R.string.str_source_error_desc);
            }
        }
    }

    @Override
    public void playerProgress(long totalDuration, long currentDuration, long bufferedPosition, int percent, long secondaryProgress) {
        // Clamped at zero so the label never shows negative time. For example, total 30000 and
        // current 12000 gives 18000; current past total gives 0.
        long left = totalDuration - currentDuration;
        mBinding.tvLeftTime.setText(TimeUtils.getFormatTimeStr(left <= 0 ? 0 : left));
    }

    private void showNotification() {
        // The placeholder and error image are the same drawable, so onLoadCleared receives that
        // record image. It is cast to BitmapDrawable to hand a Bitmap to the notification.
        RequestOptions options = new RequestOptions().placeholder(R.drawable.ic_player_black_record).circleCrop()
                .error(R.drawable.ic_player_black_record);
        ImageLoaderUtils.with(AppContext.getInstance()).loadImageBitmap(cover, new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                // Notification text is the book name with an empty chapter name.
                updateNotificationInfo(bookName, "", resource);
            }

           @Override
           public void onLoadCleared(@Nullable Drawable placeholder) {
               BitmapDrawable drawable = (BitmapDrawable) placeholder;
               updateNotificationInfo(bookName, "", drawable.getBitmap());
            }
       }, options);
    }

    @Override
    public void onIsLoadingChanged(boolean isLoading) {
        if (isLoading) {
            mBinding.ivPlayerProgress.setVisibility(View.VISIBLE);
        } else {
            mBinding.ivPlayerProgress.setVisibility(View.GONE);
        }
    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
        setPlayStatus(isPlaying);
    }

    /**
     * Keeps the icon and the record spin in step; every play-state change in this class goes
     * through here.
     */
    public void setPlayStatus(boolean playing) {
        if (playing) {
            mBinding.ivPlayerPlay.setImageResource(R.drawable.ic_player_white_play);
            startRotateAnimation();
        } else {
            mBinding.ivPlayerPlay.setImageResource(R.drawable.ic_player_white_pause);
            stopRotateAnimation();
        }
    }

    public void updateNotificationInfo(String bookName, String chapterName, Bitmap bitmap) {
        // Ignored when the manager is null.
        if (mPlayerManager != null) {
            mPlayerManager.setNotificationData(bookName, chapterName, bitmap);
        }
    }
    public void setBackgroundTransparent() {
        // The window background is cleared first. Reflection then gets the activity's options and
        // calls convertToTranslucent, finding the listener parameter type by matching a nested
        // class name. Any Throwable, such as a missing method, is caught and printed, so the
        // screen still opens with only the transparent background.
        try {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
            Method getActivityOptions = Activity.class.getDeclaredMethod("getActivityOptions");
            getActivityOptions.setAccessible(true);
            Object options = getActivityOptions.invoke(this);

            Class<?>[] classes = Activity.class.getDeclaredClasses();
            Class<?> translucentConversionListenerClazz = null;
            for (Class clazz : classes) {
                if (clazz.getSimpleName().contains("TranslucentConversionListener")) {
                    translucentConversionListenerClazz = clazz;
                }
            }
            Method convertToTranslucent = Activity.class.getDeclaredMethod("convertToTranslucent", translucentConversionListenerClazz, ActivityOptions.class);
            convertToTranslucent.setAccessible(true);
            convertToTranslucent.invoke(this, null, options);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    @Override
    protected boolean needFloatingMenu() {
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The animator, player listener, button animation and service binding are each released
        // here. unbindService pairs with bindService in initPlayer.
        if (mObjectAnimator != null) {
            mObjectAnimator.cancel();
        }
        if(mPlayerManager != null) {
            mPlayerManager.unRegisterPlayerListener(this);
        }
        mBinding.ivDownloadBtn.clearAnimation();
        unbindService(this);
    }

    @Override
    public void onBackPressed() {
        // closeSamplePlayer pauses and removes the media item before the default back handling
        // runs.
        closeSamplePlayer();
        super.onBackPressed();
    }

    private void logPv(){
        // Page-view fields are the launch book id and name.
        HashMap<String,Object> mapAppsFlyer = new HashMap<>();
        mapAppsFlyer.put("bookId",currentBid);
        mapAppsFlyer.put("bookName",bookName);
        GnLog.getInstance().logPv(SamplePlayerActivity.this, mapAppsFlyer);
    }

    /**
     * 记录埋点
     * type 事件类型
     * isInstall 是否安装包名com.newreading.goodfm
     */
    private void logGNToGF(String type, boolean isInstall){
        // Type "1" is sent when the sample loads and "2" from the download button. voiceBid is ""
        // if the sample request never succeeded.
        HashMap<String,Object> map = new HashMap<>();
        map.put("type",type);
        map.put("bid", currentBid);
        map.put("bookName",bookName);
        map.put("voiceBid", voiceBookId);// 听书id
        map.put("isInstall", isInstall);
        GnLog.getInstance().logEvent("yzgndl", map);
    }


    private void genClip() {
        //都是复制到系统剪切板的
        JSONObject jsonObject = new JSONObject();
        // The payload carries the voice book id, channel code, token and a fixed campaign value.
        // It is encoded with AsciUtils before copying, and downloadGoodFM runs only if building
        // the JSON did not throw.
        String audioBookId = voiceBookId;
        try {
            jsonObject.put("bookId", audioBookId);//听书ID
            jsonObject.put("channelCode", "GFsns00006");//渠道号
            jsonObject.put("token", "yokse1");
            jsonObject.put("campaign", "GN");//固定写GN
            ClipboardUtils.copyText(this,AsciUtils.encode(jsonObject.toString()));

            downloadGoodFM();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void downloadGoodFM() {
        //是否已经安装 good fm
        boolean appInstalled = DeviceUtils.isAppInstalled(this, "com.cynonor.goodfm");
        // If the package is installed, the deep link opens with its bid filled in (voiceBookId
        // "123" turns "?bid=0" into "?bid=123"). Otherwise the store page for the package opens.
        // Both paths log type "2" with the install flag.
        if (appInstalled) {
            String bookId = voiceBookId;
            //已经安装，直接跳转打开
            IntentUtils.openDeepLink(this, JUMP_GOOD_FM_URL.replace("?bid=0", "?bid=" + bookId),false);
            logGNToGF("2",true);
        }else{
            //去google play
            IntentUtils.openVending(this, "com.cynonor.goodfm");
            logGNToGF("2",false);
        }

    }

}
