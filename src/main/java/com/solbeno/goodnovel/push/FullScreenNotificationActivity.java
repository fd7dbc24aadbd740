/*
 * Shows a push notification as a full-screen, edge-to-edge page and hands any tap on it to the
 * splash screen. onCreate sets up the window, a back callback, an event-bus subscription and touch
 * and close handlers, then calls showNotification, and onNewIntent calls it again for each later
 * intent. showNotification reads a serialized notification from the "FCM" bundle extra, picks a
 * layout from its strategy style and the intent's flags, binds the text, images and buttons, and
 * logs a "fullPushSHow" event. The subscription is kept in a field so onDestroy can dispose of it.
 */
package com.solbeno.goodnovel.push;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.core.view.WindowCompat;
import androidx.appcompat.app.AppCompatActivity;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ActivityFullScreenNotificationBinding;
import com.solbeno.goodnovel.log.Logger;
import com.solbeno.goodnovel.model.NoticationBean;
import com.solbeno.goodnovel.ui.splash.SplashActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen;

import analytics.EventTracker2;

import bus.EventBus;


import common.EventMessage;
import common.ImageLoader;
import com.solbeno.goodnovel.utils.ScreenUtils;
import common.ViewUtils;

import insets.InsetsControllerApi26;
import insets.InsetsControllerApi30;
import insets.InsetsControllerLegacy;

import io.reactivex.Flowable;
import io.reactivex.internal.subscribers.LambdaSubscriber;

import java.util.HashMap;
import java.util.Optional;

import pushui.NotificationBackCallback;

import subscriber.EventConsumer;

import touch.EmptyViewTouchListener;

import viewcompat.DecorViewController;

@SensorsDataIgnoreTrackAppViewScreen
public class FullScreenNotificationActivity extends AppCompatActivity {

    /**
     * Fallback for any strategy style outside 1–3; with 0, neither the thumbnail, the banner nor
     * the inline button is shown.
     */
    public static final int DEFAULT_STYLE = 0;

    public ActivityFullScreenNotificationBinding binding;
    /**
     * Kept only so onDestroy can dispose of the event-bus subscription made in onCreate.
     */
    public LambdaSubscriber subscription;

    /**
     * 简易非空判断：null 或 trim().length == 0 视为空
     */
    public static boolean isBlank(String s) {
        // Also rejects whitespace-only strings, so an image URL of "  " counts as missing.
        return s == null || s.trim().length() == 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets content draw behind the system bars, which is why showNotification later pads
        // linTop by the status bar height.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        binding = ActivityFullScreenNotificationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getOnBackPressedDispatcher().addCallback(this, new NotificationBackCallback(this, 0));

        // 按系统版本设置系统栏外观
        Window w = getWindow();
        DecorViewController viewController = new DecorViewController(getWindow().getDecorView());
        // Picks one insets controller by API level: 30 and up uses the Api30 version, 26–29 uses
        // Api26, and anything older uses the legacy one; whichever is chosen gets
        // setLightAppearance(false).
        int sdkInt = Build.VERSION.SDK_INT;
        (sdkInt >= Build.VERSION_CODES.R ? new InsetsControllerApi30(w, viewController)
                : sdkInt >= Build.VERSION_CODES.O ? new InsetsControllerApi26(w, viewController)
                : new InsetsControllerLegacy(w, viewController)).setLightAppearance(false);

        // 关闭导航栏对比度遮罩（Android 10+）
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            getWindow().setNavigationBarContrastEnforced(false);
        }

        // 订阅事件总线中的 EventMessage
        Flowable eventFlowable = (Flowable) EventBus.instance.processor;
        // The filter and cast pass only EventMessage objects to the consumer, and the returned
        // subscriber is stored so it can be disposed of later.
        subscription = (LambdaSubscriber) eventFlowable
                .filter(EventMessage.class::isInstance)
                .map(EventMessage.class::cast)
                .subscribe(new EventConsumer(this, 18));
        Intent intent = getIntent();
        showNotification(intent);
        binding.emptyView.setOnTouchListener(new EmptyViewTouchListener(this, 1));
        binding.close.setOnClickListener(view -> finish());
    }

    @Override
    public final void onDestroy() {
        // Disposing here stops the consumer from receiving bus events after the activity is gone;
        // the null check covers an onCreate that never reached the subscribe call.
        super.onDestroy();
        if(subscription !=null && !subscription.isDisposed())
            subscription.dispose();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent makes later getIntent calls return the newest notification
        // instead of the one that first launched the page.
        setIntent(intent);
        // Rebinds every view and click listener to the new notification and logs the display event
        // again.
        showNotification(intent);
    }

    public final void openSplashActivity(NoticationBean notification) {
        Intent splashIntent = new Intent(this, SplashActivity.class);
        // 以新任务启动，并清除栈中其上的页面
        splashIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // 传递原始通知数据
        Bundle bundle = new Bundle();
        // Wraps the notification under the same "FCM"/"notification" keys that showNotification
        // reads, so the payload keeps the shape this page received.
        bundle.putSerializable("notification", notification);
        splashIntent.putExtra("FCM", bundle);
        startActivity(splashIntent);
        finish(); // 立即关闭当前全屏弹窗页面
    }

    public final void showNotification(Intent intent) {
        Bundle notificationBundle = intent.getBundleExtra("FCM");
        // An int extra on the intent itself takes precedence over one inside the bundle; with
        // neither, or with no bundle, the value is 0.
        int cornerStyle = intent.hasExtra("cornerStyle")
                ? intent.getIntExtra("cornerStyle", 0)
                : (notificationBundle == null ? 0 : notificationBundle.getInt("cornerStyle", 0));

        // Without a serialized notification there is nothing to show, so the page closes before
        // any view is touched.
        if (notificationBundle == null || notificationBundle.getSerializable("notification") == null) {
            finish();
            return;
        }

        NoticationBean notification = (NoticationBean) notificationBundle.getSerializable("notification");
        boolean usePushStyleUi = intent.getBooleanExtra("usePushStyleFullScreenUi", false);

        // 获取样式，仅支持 1、2、3
        int strategyStyle = notification == null ? DEFAULT_STYLE
                : Optional.ofNullable(notification.getStrategyShowStyle())
                  .orElse(DEFAULT_STYLE);
        // Only 1, 2 and 3 survive; a null style or a value such as 4 becomes 0.
        if (!(strategyStyle == 1
          || strategyStyle == 2
          || strategyStyle == 3)) {
            strategyStyle = DEFAULT_STYLE;
        }

        // 获取图片路径
        String imgUrl = notification == null ? "" :
            Optional.ofNullable(notification.getThumbnail())
                    .filter(s -> !isBlank(s))
                    .map(String::trim)
                    .orElseGet(() -> Optional.ofNullable(notification.getGuidePic())
                                             .filter(s -> !isBlank(s))
                                             .map(String::trim)
                                             .orElse(""));
        String bannerUrl = notification == null ? "" : notification.getBanner();
        // The banner and the small image never both show. Style 3 with a blank banner shows
        // neither, and styles 1 and 2 need a non-blank imgUrl.
        boolean showBanner  = (strategyStyle == 3)
         && !isBlank(bannerUrl);
        boolean showImage  = !showBanner
         && (strategyStyle == 1
          || strategyStyle == 2)
         && !isBlank(imgUrl);

        int imageVisible = showImage  ? View.VISIBLE : View.GONE;
        int bigImageVisible = showBanner ? View.VISIBLE : View.GONE;
        int manualBtnVisible = strategyStyle == 2
                ? View.VISIBLE : View.GONE;

        ViewUtils.setText(binding.notificationTitle, notification.getNotiTitle());
        ViewUtils.setText(binding.notificationDescription,notification.getContent());
        binding.fsNotificationContentImage.setVisibility(imageVisible);
        binding.ivBigContentImage.setVisibility(bigImageVisible);
        // The push-style flag switches between the two buttons: btnWatch appears only without it,
        // and btnInlineWatch appears only with it and only for style 2.
        binding.btnWatch.setVisibility(usePushStyleUi ? View.GONE : View.VISIBLE);
        binding.btnInlineWatch.setVisibility(usePushStyleUi ? manualBtnVisible : View.GONE);
        // An empty button label falls back to the "continue reading" string resource.
        if (TextUtils.isEmpty(notification.getButtonType())) {
            ViewUtils.setText(binding.btnInlineWatch, getResources().getString(R.string.str_continue_reading));
        } else {
            ViewUtils.setText(binding.btnInlineWatch, notification.getButtonType());
        }
        binding.notificationDescription.setMaxLines(usePushStyleUi ? 4 : 2);

        // The push-style image is sized 60×80 dp for style 2 and 64×64 dp otherwise.
        if (usePushStyleUi) {
            ViewGroup.LayoutParams imageParams = binding.fsNotificationContentImage.getLayoutParams();
            if (strategyStyle == 2) {
                imageParams.width = getResources().getDimensionPixelSize(R.dimen.dp_60);
                imageParams.height = getResources().getDimensionPixelSize(R.dimen.dp_80);
            } else {
                imageParams.width = getResources().getDimensionPixelSize(R.dimen.dp_64);
                imageParams.height = getResources().getDimensionPixelSize(R.dimen.dp_64);
            }
            binding.fsNotificationContentImage.setLayoutParams(imageParams);
        }
        if (!usePushStyleUi) {
            binding.linAll.setBackgroundResource(R.drawable.shape_fullscreen_notify_bg);
        }
        // In push style, the corner label shows the trimmed tag and is hidden when the tag is
        // empty. Otherwise it always shows, reading "new" when cornerStyle is 1 and "hot" for any
        // other value.
        if(usePushStyleUi){
            String tag = notification.getTagType() == null ? "" : notification.getTagType().trim();
            if (TextUtils.isEmpty(tag)) {
                binding.hotLab.setVisibility(View.GONE);
            } else {
                ViewUtils.setText(binding.hotLab, tag);
                binding.hotLab.setVisibility(View.VISIBLE);
            }
        }else {
            binding.hotLab.setText(getString(cornerStyle == 1 ? R.string.str_new : R.string.str_hot));
            binding.hotLab.setVisibility(View.VISIBLE);
        }
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            binding.notificationTitle.setFallbackLineSpacing(false);
            binding.notificationDescription.setFallbackLineSpacing(false);
            binding.hotLab.setFallbackLineSpacing(false);
        }
        // Loads the image only when it is visible. The callback is posted through runOnUiThread so
        // the view is changed on the main thread whichever thread reports success, and a null
        // bitmap leaves the image unchanged.
        if (imageVisible == View.VISIBLE) {
            ImageLoader.with(this).loadBitmap(imgUrl, (int) getResources().getDimension(R.dimen.dp_8), new ImageLoader.BitmapListener() {
                @Override
                public void onSuccess(Bitmap bitmap) {
                    runOnUiThread(() -> {
                        if(null !=bitmap){
                            binding.fsNotificationContentImage.setImageBitmap(bitmap);
                        }
                    });
                }

                @Override
                public void onFailed() {
                }
            });
        }
        // Loads the banner with 0 as the second argument, unlike the dp_8 value used for the
        // thumbnail above.
        if (bigImageVisible == View.VISIBLE) {
            ImageLoader.with(this).loadBitmap(bannerUrl, 0, new ImageLoader.BitmapListener() {
                @Override
                public void onSuccess(Bitmap bitmap) {
                    runOnUiThread(() -> binding.ivBigContentImage.setImageBitmap(bitmap));
                }

                @Override
                public void onFailed() {

                }
            });
        }
        // Pushes the top section below the status bar, since the layout was set to draw behind it.
        binding.linTop.setPadding(0, ScreenUtils.getStatusBarHeight(), 0, 0);


        // Taps on the card, the main button and the inline button all open the splash screen with
        // the same notification.
        binding.linAll.setOnClickListener(view -> {
            openSplashActivity(notification);
        });
        binding.btnWatch.setOnClickListener(view -> {
            openSplashActivity(notification);
        });
        binding.btnInlineWatch.setOnClickListener(view -> {
            openSplashActivity(notification);
        });

        Logger logger = EventTracker2.logger;
        HashMap<String, Object> map = new HashMap<>();
        // 统一埋点
        map.put("push_user_type", notification.getUserType() == null  ? "" : notification.getUserType());
        map.put("push_id",notification.getMessageId() == null  ? "" : notification.getMessageId());
        map.put("push_actionType",notification.getActionType() == null  ? "" : notification.getActionType());
        map.put("push_title", notification.getNotiTitle() == null  ? "" : notification.getNotiTitle());
        map.put("push_time", notification.getPushTime() == null  ? "" : notification.getPushTime());
        map.put("push_action", notification.getAction() == null  ? "" : notification.getAction());
        map.put("push_msg_type", notification.getMsgType() == null  ? "" : notification.getMsgType());
        map.put("push_parent_id", notification.getParentId() == null  ? "" : notification.getParentId());
        map.put("push_param",notification.getActionParam() == null  ? "" : notification.getActionParam());
        map.put("push_analytics_label",notification.getAnalyticsLabel()  == null  ? "" : notification.getAnalyticsLabel());

        map.put("model_id", notification.getModuleId() == null  ? "" : notification.getModuleId());
        map.put("rec_id", notification.getRecommendSource() == null  ? "" : notification.getRecommendSource());
        map.put("log_id",notification.getSessionId() == null  ? "" : notification.getSessionId());

        map.put("exp_id",notification.getExperimentId() == null  ? "" : notification.getExperimentId());
        map.put("ext",notification.getExt() == null  ? "" : notification.getExt());

        // Unlike the fields above, groupId and userSetId are stored as returned, so they may be
        // null in the map.
        map.put("groupId",notification.getGroupId());
        map.put("userSetId",notification.getUserSetId());
        EventTracker2.logEvent("fullPushSHow", map);
    }
}
