/*
 * Menu overlay for the reader screen, with a title bar on top and a tool bar with a progress seek
 * bar at the bottom. The constructor inflates the layout and routes all button clicks to onClick.
 * show() slides the bars in and then calls refreshData, which syncs the bar, the percent label and
 * the night icon with the current document. hide() slides them out and runs the caller's callback
 * once the tool bar animation ends. Every action casts the context to ReaderActivity, so this view
 * only works when hosted by that activity.
 */
package com.solbeno.goodnovel.view.reader;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.lib.player.PlayerManager;
import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.db.entity.Book;
import com.solbeno.goodnovel.db.manager.BookManager;
import com.solbeno.goodnovel.log.GnLog;
import com.solbeno.goodnovel.ui.player.PlayerActivity;
import com.solbeno.goodnovel.ui.player.PlayerFloatingMenuManager;
import com.solbeno.goodnovel.ui.reader.ReaderActivity;
import com.solbeno.goodnovel.utils.CheckDoubleClick;
import com.solbeno.goodnovel.utils.CheckUtils;
import com.solbeno.goodnovel.utils.JumpPageUtils;
import com.solbeno.goodnovel.utils.LogUtils;
import com.solbeno.goodnovel.utils.ReaderUtils;
import com.solbeno.goodnovel.utils.SpData;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;

import reader.xo.model.ReaderConfig;
import reader.xo.model.XoFile;

public class ReaderMenuMain extends RelativeLayout implements View.OnClickListener, Menuable {

    private static final int MAX_CLICK_INTERVAL_TIME = 500;
    private static final float HALF = 0.5f;
    private static final float HUNDRED = 100f;
    /**
     * Seek bar scale: a progress of 2500 out of 10000 means a quarter of the book, so each step is
     * one hundredth of a percent.
     */
    private static final int PRG_MAX = 10000;
    private static final String FIRST_PAGE = "已经是第一章";
    private static final String LAST_PAGE = "已经是最后一章";

    private Context context;
    private ReaderNewTitle readerTitleView;
    private LinearLayout layoutToolBar;
    private TextView textViewPercent;
    private SeekBar seekBarReadProgress;
    private ImageView imageViewDark;
    private ImageView menuTts;

    private int promotionType;//活动阅读类型


    public ReaderMenuMain(Context context) {
        this(context, null);
    }

    public ReaderMenuMain(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_reader_menu_main, this, true);
        readerTitleView = findViewById(R.id.readerTitleView);
        layoutToolBar = findViewById(R.id.layout_toolBar);
        textViewPercent = findViewById(R.id.textView_percent);
        seekBarReadProgress = findViewById(R.id.seekBar_readProgress);
        imageViewDark = findViewById(R.id.imageView_dark);
        menuTts = findViewById(R.id.menu_tts);

        findViewById(R.id.menu_chapter).setOnClickListener(this);
        findViewById(R.id.menu_dark).setOnClickListener(this);
        findViewById(R.id.menu_setting).setOnClickListener(this);
        findViewById(R.id.menu_comment).setOnClickListener(this);
        findViewById(R.id.menu_tts).setOnClickListener(this);
        seekBarReadProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onProgressChanged(SeekBar seekBar, int i, boolean isUser) {
                // refreshData calls setProgress itself, so only user drags update the label here.
                if (!isUser) {
                    return;
                }
                int progress = seekBar.getProgress();
                // Gives a 0–1 fraction for the label, so 2500 becomes 0.25.
                float percent = ((float) progress) / PRG_MAX;
                textViewPercent.setText(ReaderUtils.getPercentStr(percent));
            }

            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            @SensorsDataInstrumented
            public void onStopTrackingTouch(SeekBar seekBar) {
                int progress = seekBar.getProgress();
                // applyProgress takes a 0–100 value instead, so the same 2500 becomes 25.0.
                float percent = ((float) progress * HUNDRED) / PRG_MAX;
                //跳转指定位置
                ReaderActivity readerActivity = (ReaderActivity) getContext();
                readerActivity.applyProgress(percent);
                // Re-reads the document so the bar and label match the position the reader
                // actually jumped to.
                refreshData();
                SensorsDataAutoTrackHelper.trackViewOnClick(seekBar);
            }
        });

    }

    /**
     * Returns true only when the activity is alive, the API level is at least 21, the TTS switch
     * reads 0 and the book has tts set to 1. It also needs either the player to hold a different
     * book or the floating player button to be disabled; a null book gives false.
     */
    public boolean isShowFloatingMenu(Book info) {
        ReaderActivity readerActivity = (ReaderActivity) getContext();
        if (readerActivity.isDestroyed()) {
            return false;
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return false;
        }
        if (SpData.getTtsSwitch() == 0) {
            if (info != null && info.tts == 1) {
                if (!PlayerManager.getInstance().mCurrentBookId.equals(readerActivity.currentBookId)) {
                    return true;
                }
                return !PlayerFloatingMenuManager.getInstance().isFloatingbuttonEnable();
            }
        }
        return false;
    }


    /**
     * 显示菜单
     */
    public void show() {

        // Starts one measured height above its place and slides down over 300 ms. If the view is
        // not measured yet, there is no visible slide.
        readerTitleView.setTranslationY(-readerTitleView.getMeasuredHeight());
        readerTitleView.animate().setDuration(300).translationY(0);

        ReaderActivity readerActivity = (ReaderActivity) getContext();
        Book info = BookManager.getInstance().findBookInfo(readerActivity.currentBookId);
        boolean isShow = isShowFloatingMenu(info);
        if (isShow) {
            menuTts.setVisibility(VISIBLE);
            menuTts.setTranslationY(menuTts.getMeasuredHeight());
            // Both calls act on the same view animator, so the slide and the fade run together.
            menuTts.animate().translationY(0).setDuration(300);
            menuTts.animate().setDuration(300).alpha(1);
        } else {
            menuTts.setVisibility(GONE);
        }

        layoutToolBar.setTranslationY(layoutToolBar.getMeasuredHeight());
        // Clears the end listener that hide() installs, so an old hide callback does not fire when
        // this show animation ends.
        layoutToolBar.animate().translationY(0).setDuration(300).setListener(null);

        layoutToolBar.bringToFront();

        refreshData();
    }

    /**
     * 刷新数据
     */
    @Override
    public void refreshData() {
        // Set before the null check, so the bar range is 10000 even when there is no document.
        seekBarReadProgress.setMax(PRG_MAX);
        XoFile document = ((ReaderActivity) getContext()).getDocument();
        if (document == null) {
            return;
        }
        int value = 0;
        try {
            // Integer maths: currentStart 500 of charSize 2000 gives 500*10000/2000 = 2500. A
            // charSize of 0 throws, is logged, and leaves the value at 0.
            value = document.currentStart * PRG_MAX / document.charSize;
        } catch (ArithmeticException e) {
            LogUtils.e(e.getMessage());
        }
        // Caps the value at the bar maximum.
        if (value > PRG_MAX) {
            value = PRG_MAX;
        }

        seekBarReadProgress.setProgress(value);
        textViewPercent.setText(ReaderUtils.getPercentStr(document));
        final boolean dark = ReaderConfig.getInstance().getReaderNightMode();
        imageViewDark.setSelected(dark);
        readerTitleView.refresh(document);
    }

    /**
     * 隐藏菜单
     */
    public void hide(Runnable runnable) {

        readerTitleView.setTranslationY(0);
        // Runs without its own setDuration, unlike the other hide animations.
        readerTitleView.animate().translationY(-readerTitleView.getMeasuredHeight());
        menuTts.setTranslationY(0);
        menuTts.animate().setDuration(300).translationY(menuTts.getMeasuredHeight());
        menuTts.animate().setDuration(300).alpha(0);
        layoutToolBar.setTranslationY(0);
        // The callback is run only from onAnimationEnd of the tool bar animation, so the caller
        // acts after the bars have slid away.
        layoutToolBar.animate().setDuration(300).translationY(layoutToolBar.getMeasuredHeight()).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                runnable.run();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    /**
     * A fast double click is ignored. The menu panel is hidden first, so with no document the
     * panel closes but no catalog opens; catalogType is the stored promotion type.
     */
    private void startCatalog(int catalogType) {
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }
        ReaderActivity readerActivity = (ReaderActivity) getContext();
        readerActivity.hideMenuPanel(true);

        XoFile document = readerActivity.getDocument();

        int waitModel = readerActivity.getWaitModel();
        long lastAbleWaitChapterId = readerActivity.getLastAbleWaitChapterId();
        if (document != null) {
            JumpPageUtils.lunchCatalog(readerActivity, document.bookId, ReaderUtils.getPercentStr(document), waitModel, lastAbleWaitChapterId, catalogType);
        }

    }

    /**
     * The new mode comes from the icon's selected state. It is saved to ReaderConfig, and then the
     * current color style is applied again so the page repaints in the new mode.
     */
    private void toggleDark() {
        boolean dark = !imageViewDark.isSelected();
        imageViewDark.setSelected(dark);
        ReaderConfig.getInstance().setReaderNightMode(dark);
        int index = ReaderConfig.getInstance().getColorStyleIndex();
        ReaderActivity activity = (ReaderActivity) getContext();
        activity.changeNightMode(dark);
        activity.applyColorStyle(index);
    }

    private void showMoreSetting() {
        ReaderActivity activity = (ReaderActivity) getContext();
        // Sets the menu state to 4 before showMenuPanel, so the panel opens in that state.
        activity.setMenuState(4);
        activity.showMenuPanel();
    }

    /**
     * A fast double click is ignored. With no document nothing happens; otherwise the comment
     * screen opens for the current book and chapter, then the menu panel hides.
     */
    private void showComments() {
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }
        ReaderActivity activity = (ReaderActivity) getContext();
        XoFile xoFile = activity.getDocument();
        if (xoFile == null) {
            return;
        }
        JumpPageUtils.launchReaderComment((Activity) getContext(), xoFile.bookId, xoFile.chapterId);
        activity.hideMenuPanel(true);
    }


    /**
     * Every path, including each early return in the TTS branch, ends with the same analytics
     * click call.
     */
    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.menu_chapter) {
            startCatalog(this.promotionType);
        } else if (id == R.id.menu_dark) {
            toggleDark();
        } else if (id == R.id.menu_setting) {
            showMoreSetting();
        } else if (id == R.id.menu_comment) {
            showComments();
        } else if (id == R.id.menu_tts) {
            // This branch reads the stored context and the activity's mDoc field directly instead
            // of calling getDocument.
            ReaderActivity activity = (ReaderActivity) context;
            if (CheckUtils.activityIsDestroy(activity)) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            XoFile xoFile = activity.mDoc;
            if (xoFile == null) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            String bookId = xoFile.bookId;
            String chapterId = xoFile.chapterId;
            if (TextUtils.isEmpty(chapterId)) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            // A value of -1 marks no valid id: a parse failure leaves it at -1, so a chapter id
            // such as "abc" or a negative number stops here.
            long currentChapterId = -1;
            try {
                currentChapterId = Long.parseLong(chapterId);
            } catch (Exception e) {
            }
            if (currentChapterId < 0) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            // With the floating button enabled, isShowFloatingMenu returns false while the player
            // holds this same book, so the menu hides the TTS button next time.
            PlayerFloatingMenuManager.getInstance().setFloatingbuttonEnable(true);

            PlayerActivity.launchPlayer(activity, bookId, currentChapterId);

            activity.hideMenuPanel(true);
            // Logged only after the player launches; early returns skip it.
            logEvent();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Records a play event with the book and chapter ids, and skips it if the activity is
     * destroyed or has no document.
     */
    private void logEvent() {
        ReaderActivity activity = (ReaderActivity) context;
        if (CheckUtils.activityIsDestroy(activity)) {
            return;
        }
        XoFile xoFile = activity.mDoc;
        if (xoFile == null) {
            return;
        }
        String bookId = xoFile.bookId;
        String chapterId = xoFile.chapterId;
        HashMap<String, Object> map = new HashMap<>();
        map.put("bookId", bookId);
        map.put("chapterId", chapterId);
        GnLog.getInstance().logEvent("ldrkdjplay", map);
    }

    /**
     * 设置活动阅读类型
     */
    public void setPromotionType(int promotionType) {
        this.promotionType = promotionType;
        this.readerTitleView.setPromotionType(promotionType);
    }
}
