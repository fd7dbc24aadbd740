/*
 * Full-screen audio player page for one book chapter. It binds to AudioPlayerService, passes the
 * binder to the shared PlayerManager and registers itself as PlayerListener, so playback callbacks
 * for state, progress, loading and item change drive the seek bar, play icon, spinning record
 * image and chapter title. initData reads bookId and chapterId from the intent, loads the Book and
 * Chapter from the local managers, and queues a chapter only when it differs from what the manager
 * already holds. The controls either call PlayerManager directly or look up a neighbouring chapter
 * through ChapterManager, then send it to PlayLoader or to the manager's queue depending on
 * isCharge(). Speed and skip length live in PlayerViewModel LiveData, and the page sits in a
 * bottom sheet that finishes the activity when it is swiped away.
 */
package com.solbeno.goodnovel.ui.player;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.ActivityOptions;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.gyf.immersionbar.ImmersionBar;
import com.lib.player.PlayerListener;
import com.lib.player.PlayerManager;
import com.lib.player.service.AudioPlayerService;
import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.adapter.CommonSelectAdapter;
import com.solbeno.goodnovel.adapter.player.PlayerCatalogueAdapter;
import com.solbeno.goodnovel.base.BaseActivity;
import com.solbeno.goodnovel.bookload.PlayLoader;
import com.solbeno.goodnovel.cache.ChapterObserver;
import com.solbeno.goodnovel.databinding.ActivityPlayerBinding;
import com.solbeno.goodnovel.db.entity.Book;
import com.solbeno.goodnovel.db.entity.Chapter;
import com.solbeno.goodnovel.db.manager.BookManager;
import com.solbeno.goodnovel.db.manager.ChapterManager;
import com.solbeno.goodnovel.log.GnLog;
import com.solbeno.goodnovel.model.BootStrpModel;
import com.solbeno.goodnovel.model.BulkOrderInfo;
import com.solbeno.goodnovel.model.CommonSimpleSelectBean;
import com.solbeno.goodnovel.net.BaseObserver;
import com.solbeno.goodnovel.net.RequestApiLib;
import com.solbeno.goodnovel.transformation.BlurTransformation;
import com.solbeno.goodnovel.ui.dialog.CommonBottomSelectDialog;
import com.solbeno.goodnovel.utils.AnimatorUtils;
import com.solbeno.goodnovel.utils.BusEvent;
import com.solbeno.goodnovel.utils.DeviceUtils;
import com.solbeno.goodnovel.utils.DimensionPixelUtil;
import com.solbeno.goodnovel.utils.ImageLoaderUtils;
import com.solbeno.goodnovel.utils.JumpPageUtils;
import com.solbeno.goodnovel.utils.PlayerHelper;
import com.solbeno.goodnovel.utils.SpData;
import com.solbeno.goodnovel.utils.StringUtil;
import com.solbeno.goodnovel.utils.TimeUtils;
import com.solbeno.goodnovel.view.PlayerTextDrawable;
import com.solbeno.goodnovel.view.toast.ToastAlone;
import com.solbeno.goodnovel.viewmodels.PlayerViewModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;

public class PlayerActivity extends BaseActivity<ActivityPlayerBinding, PlayerViewModel> implements
        ServiceConnection, PlayerListener, View.OnClickListener {
    /**
     * Shared playback singleton. It is assigned in initPlayer before super.onCreate, and its
     * binder is only attached later, once onServiceConnected fires.
     */
    protected PlayerManager mPlayerManager;
    /**
     * Last chapter marked as playing in the catalogue. playItemChange uses it to clear the old
     * row's isPlaying flag when the track moves on.
     */
    private Chapter mPrevChapter;
    /**
     * Chapter shown on screen. initData sets it from the intent, and playItemChange replaces it
     * asynchronously whenever the player's queue index changes.
     */
    private Chapter mCurrentChapter;
    private ObjectAnimator mObjectAnimator;
    /**
     * Play time saved when the record animation pauses, so the next start resumes the rotation
     * from the same angle instead of from zero.
     */
    private long mRotateCurrentPlayTime;
    /**
     * True while the user drags the seek bar. It stops upDataAudioMsz from overwriting the thumb
     * and progress with live playback values mid-drag.
     */
    private boolean isDragSeekBar = false;
    private PlayerCatalogueAdapter mPlayerCatalogueAdapter;
    private PlayerTextDrawable mPlayerTextDrawable;
    private Book mBook;
    private String currentBid;
    private long currentCid;
    /**
     * Floating time label shown while dragging. It is created lazily in onProgressChanged and
     * removed when the drag ends or in resetSeekbar.
     */
    private TextView mToastView;

    /**
     * Starts the player with the two extras that initData requires. A null or empty bookId, or a
     * negative chapterId, makes initData show a toast and finish.
     */
    public static void launchPlayer(Activity mActivity, String bookId, long chapterId) {
        Intent intent = new Intent();
        intent.setClass(mActivity, PlayerActivity.class);
        intent.putExtra("bookId", bookId);
        intent.putExtra("chapterId", chapterId);
        mActivity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Binding and fetching the manager happen before super.onCreate, so mPlayerManager is
        // non-null for any setup reached from there; initData dereferences it without a null
        // check.
        initPlayer();
        super.onCreate(savedInstanceState);
        getImmersionBar()
                .transparentBar()
                .init();
    }

    @Override
    public void initViewObservable() {
        // A true value clears the saved play book, stops playback and closes the page. A false
        // value is ignored.
        mViewModel.isClosePlayer.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isClose) {
                if (isClose) {
                    SpData.savePlayBook("");
                    mPlayerManager.stopPlay();
                    finish();
                }
            }
        });

        mViewModel.speed.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Speed strings carry an "X" suffix, for example "1.5X", which becomes 1.5f. That
                // value is applied and persisted under "sp.player.speed". A null or empty value
                // only resets playback to 1.0 and saves nothing.
                if (s != null && s.length() > 0) {
                    float speed = Float.parseFloat(s.replace("X", ""));
                    playSpeed(speed);
                    SpData.putFloat("sp.player.speed", speed);
                } else {
                    playSpeed(1.0f);
                }
            }
        });

        mViewModel.bulkOrderInfoLiveData.observe(this, new Observer<BulkOrderInfo>() {
            @Override
            public void onChanged(BulkOrderInfo bulkOrderInfo) {
                // The loading dialog is dismissed first, so it does not stay over the bulk order
                // page that opens next.
                dismissLoadingDialog();
                JumpPageUtils.openBulkOrder(PlayerActivity.this,currentBid,bulkOrderInfo);
            }
        });

    }

    @Override
    public PlayerViewModel initViewModel() {
        return getActivityViewModel(PlayerViewModel.class);
    }

    private void initPlayer() {
        mPlayerManager = PlayerManager.getInstance();
        Intent intent = new Intent(PlayerActivity.this, AudioPlayerService.class);
        // BIND_AUTO_CREATE starts the service if it is not already running. The connection result
        // arrives later in onServiceConnected, which is where the player listener is registered.
        bindService(intent, this, Context.BIND_AUTO_CREATE);
    }

    @Override
    public void initView() {
        super.initView();

        // Order matters only in that every step works on views that are already bound. The TTS
        // state is then set to 1 each time the page is built.
        setBackgroundTransparent();
        initTopController();
        initBookView();
        setRootViewBehavior();
        initSeekBar();

        SpData.setTtsState(1);
    }

    private void initBookView() {
        ConstraintLayout.LayoutParams clParamsBg = (ConstraintLayout.LayoutParams) mBinding.rlBookInfo.getLayoutParams();
        // The book info block takes half the screen height. For example, a 1920 px tall screen
        // gives 960 px.
        clParamsBg.height = DeviceUtils.getHeightReturnInt() * 50 / 100;
        mBinding.rlBookInfo.setLayoutParams(clParamsBg);

        ConstraintLayout.LayoutParams clParamsCover = (ConstraintLayout.LayoutParams) mBinding.bookCover.getLayoutParams();
        // The cover is 44% of the screen width and 1.33 times as tall. On a 1080 px wide screen
        // that is 475 px wide and (int)(475 × 1.33) = 631 px tall.
        int bookCoverWidth = DeviceUtils.getWidthReturnInt() * 44 / 100;
        clParamsCover.width = bookCoverWidth;
        clParamsCover.height = (int) ((float) bookCoverWidth * 1.33f);
        mBinding.bookCover.setLayoutParams(clParamsCover);

        ConstraintLayout.LayoutParams clRecord = (ConstraintLayout.LayoutParams) mBinding.ivRecord.getLayoutParams();
        clRecord.width = bookCoverWidth;
        clRecord.height = bookCoverWidth;
        // The record image is a square the size of the cover width, shifted right by 7/16 of that
        // width. With a 475 px cover this is 3325 / 16 = 207 px in integer division.
        clRecord.leftMargin = bookCoverWidth * 7 / 16;
        mBinding.ivRecord.setLayoutParams(clRecord);

        final float iuPercent = (float) DeviceUtils.getHeightReturnInt() / (float) DeviceUtils.getWidthReturnInt();
        // screens up to this height/width ratio get extra margins around the controls
        final float ratioLimit = 1.8888888f;
        int marginHeight = 0;

        // Example: 1920 / 1080 ≈ 1.78 is within the limit, so the buttons get 16dp margins. 2340 /
        // 1080 ≈ 2.17 is above it, so the margins stay at 0.
        if (ratioLimit >= iuPercent) {
            marginHeight = DimensionPixelUtil.dip2px(getApplicationContext(), 16);
        }
        if (marginHeight > 0) {
            // Previous and back get the gap on their right and next and fast-forward on their
            // left, which spreads the outer buttons away from the centre.
            ConstraintLayout.LayoutParams clParams = (ConstraintLayout.LayoutParams) mBinding.ivPlayerPrev.getLayoutParams();
            clParams.rightMargin = marginHeight;
            mBinding.ivPlayerPrev.setLayoutParams(clParams);

            ConstraintLayout.LayoutParams clParams2 = (ConstraintLayout.LayoutParams) mBinding.ivPlayerBack.getLayoutParams();
            clParams2.rightMargin = marginHeight;
            mBinding.ivPlayerBack.setLayoutParams(clParams2);

            ConstraintLayout.LayoutParams clParams3 = (ConstraintLayout.LayoutParams) mBinding.ivPlayerNext.getLayoutParams();
            clParams3.leftMargin = marginHeight;
            mBinding.ivPlayerNext.setLayoutParams(clParams3);

            ConstraintLayout.LayoutParams clParams4 = (ConstraintLayout.LayoutParams) mBinding.ivPlayerFastForward.getLayoutParams();
            clParams4.leftMargin = marginHeight;
            mBinding.ivPlayerFastForward.setLayoutParams(clParams4);
        }
    }

    private void setRootViewBehavior() {
        final BottomSheetBehavior<ConstraintLayout> behavior = BottomSheetBehavior.from(mBinding.clRoot);
        // The sheet opens fully expanded. Any drag that leaves it collapsed or half expanded is
        // pushed on to hidden, and hidden finishes the activity, so there is no resting partial
        // state.
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        behavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    finish();
                } else if (newState == BottomSheetBehavior.STATE_COLLAPSED ||
                        newState == BottomSheetBehavior.STATE_HALF_EXPANDED) {
                    behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });
    }

    private void initTopController() {
        // Full-screen with no system window fitting means content draws under the status bar. The
        // top bar is therefore pushed down by the status bar height just below.
        ImmersionBar.with(this)
                .keyboardEnable(false)
                .statusBarColor(getStatusColor())
                .statusBarDarkFont(false)
                .navigationBarColor(getNavigationBarColor())
                .fullScreen(true)
                .fitsSystemWindows(false)
                .init();
        int statusBarHeight = ImmersionBar.getStatusBarHeight(this);
        ConstraintLayout.LayoutParams clParamsTop = (ConstraintLayout.LayoutParams) mBinding.llTop.getLayoutParams();
        clParamsTop.topMargin = statusBarHeight;
        mBinding.llTop.setLayoutParams(clParamsTop);
    }

    @Override
    protected void dealWithAction(BusEvent event) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resyncs the play icon and record rotation with the manager's real state when the page
        // comes back to the front.
        if (mPlayerManager != null) {
            setPlayStatus(mPlayerManager.isPlaying());
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent replaces the stored intent, so initData reads the new bookId and chapterId
        // instead of the ones the activity was first launched with.
        setIntent(intent);
        initData();
    }

    @Override
    public void initData() {
        mViewModel.isAddBookMark.setValue(false);
        // Restores the saved speed as a string with an "X" suffix, for example 1.25 becomes
        // "1.25X", falling back to "1.0X". This triggers the speed observer, which applies it to
        // the player.
        mViewModel.speed.setValue(SpData.getPlaySpeed() > 0 ? SpData.getPlaySpeed() + "X" : "1.0X");
        // Skip length in seconds, parsed and multiplied by 1000 in setFastAudio and
        // setForwardAudio.
        mViewModel.fastTime.setValue("15");

        currentBid = getIntent().getStringExtra("bookId");
        currentCid = getIntent().getLongExtra("chapterId", -1);

        // The page view is logged before validation, so even a launch that finishes right away is
        // recorded with the ids it received.
        logPv();

        if (TextUtils.isEmpty(currentBid) || currentCid < 0) {
            ToastAlone.showShort(R.string.str_book_find_null);
            finish();
            return;
        }

        mBook = BookManager.getInstance().findBookInfo(currentBid);
        mCurrentChapter = ChapterManager.getInstance().findChapterInfo(currentBid, currentCid);
        if (mBook == null || mCurrentChapter == null) {
            ToastAlone.showShort(R.string.str_book_find_null);
            finish();
            return;
        }

        mPrevChapter = mCurrentChapter;
        // The manager's previous ids are captured before they are overwritten, so the comparison
        // below can tell whether the requested chapter is already loaded.
        long tempPlayerChapterId = mPlayerManager.mCurrentChapterId;
        String tempPlayerBookId = mPlayerManager.mCurrentBookId;

        if (!StringUtil.isEmpty(currentBid)) {
            mPlayerManager.mCurrentBookId = currentBid;
        }

        if (currentCid >= 0) {
            mPlayerManager.mCurrentChapterId = currentCid;
        }

        // Playback is restarted only if the manager had no book, a different book or a different
        // chapter. Reopening the page for the chapter already loaded leaves playback untouched and
        // shows the spinner only in the other cases.
        if (TextUtils.isEmpty(tempPlayerBookId)
                || !TextUtils.equals(tempPlayerBookId, currentBid)
                || tempPlayerChapterId != currentCid) {
            mBinding.ivPlayerProgress.setVisibility(View.VISIBLE);

            // When no voice CDN is cached, it is fetched through the boot request before playing.
            // A missing or empty CDN, or a network error, shows a failure toast and closes the
            // page. The UI setup below still runs straight away in either case.
            if (TextUtils.isEmpty(SpData.getVoiceCdn())) {
                final String channel = SensorsDataAPI.sharedInstance().getDistinctId();
                RequestApiLib.getInstance().startBoot(channel, false,
                        new BaseObserver<BootStrpModel>() {
                            @Override
                            protected void onNetSuccess(BootStrpModel bootStrpModel) {
                                if (bootStrpModel != null) {
                                    if (!TextUtils.isEmpty(bootStrpModel.getCdn())) {
                                        SpData.saveVoiceCdn(bootStrpModel.getCdn());
                                        playChapter();
                                        return;
                                    }
                                }
                                ToastAlone.showShort(R.string.str_fail);
                                finish();
                            }

                            @Override
                            protected void onNetError(int code, String msg) {
                                ToastAlone.showShort(R.string.str_fail);
                                finish();
                            }
                        }
                );
            } else {
                playChapter();
            }
        }

        // Everything from here runs whether or not playback was restarted, so the title, covers,
        // seek bar and neighbour icons always match the chapter from the intent.
        mViewModel.updateChapterList(currentBid);

        mBinding.bookName.setText(mBook.bookName);
        mBinding.bookName.requestFocus();
        mBinding.chapterName.setText(mCurrentChapter.getChapterName());

        // The same cover is shown twice: blurred as the page background, with a black shape as the
        // fallback, and plain in the cover frame.
        ImageLoaderUtils.with(this).displayImage(mBook.getCover(), mBinding.ivBgCover, ImageLoaderUtils.transformationOptions(new BlurTransformation(this)), R.drawable.shape_black);
        ImageLoaderUtils.with(this).displayBookCover(mBook.getCover(), mBinding.bookCover);

        upDataAudioMsz();
        checkNextAndPrev();
    }

    private void playChapter() {
        // The chapter is added to the service queue before play is requested for it.
        PlayerHelper.Companion.addPlayQueue(getApplicationContext(), mCurrentChapter, true);
        PlayerHelper.Companion.play(mCurrentChapter);
    }

    private void resetSeekbar() {
        mBinding.seekbarProgress.setProgress(0);
        // Zeroes both the bar and the thumb's time text, then disables the bar so it cannot be
        // dragged until playerState reports state 2 again.
        if (mPlayerTextDrawable != null) {
            mPlayerTextDrawable.setDuration(0, 0);
        }
        mBinding.seekbarProgress.setEnabled(false);
        if (mToastView != null) {
            mBinding.clRoot.removeView(mToastView);
            mToastView = null;
        }
    }

    @Override
    protected boolean needFloatingMenu() {
        return false;
    }

    private void initSeekBar() {
        mPlayerTextDrawable = new PlayerTextDrawable(getApplicationContext());
        mBinding.seekbarProgress.setThumb(mPlayerTextDrawable);
        // The thumb is a custom drawable that draws times. Its offset is minus half of 76dp.
        mBinding.seekbarProgress.setThumbOffset(-(DimensionPixelUtil.dip2px(getApplicationContext(), 76) / 2));
    }

    @Override
    public void initListener() {
        mBinding.tvBackToArticle.setOnClickListener(this);
        mBinding.topClose.setOnClickListener(this);
        mBinding.tvSoundSource.setOnClickListener(this);
        mBinding.tvPlayerSpeed.setOnClickListener(this);
        mBinding.tvCatalogue.setOnClickListener(this);
        mBinding.seekbarProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags are handled. Programmatic setProgress calls from upDataAudioMsz
                // also land here with fromUser false and must not flag a drag.
                if (fromUser && mPlayerManager != null) {
                    isDragSeekBar = true;
                    // Progress is a percentage of the duration. For example, with a 600000 ms
                    // duration, progress 50 gives 300000 ms.
                    long seekDuration = mPlayerManager.getDuration() * seekBar.getProgress() / 100;
                    if (mToastView == null) {
                        mToastView = new TextView(getApplicationContext());
                        mBinding.clRoot.addView(mToastView);
                        // initToastView reads the label's layout params, which exist only after
                        // addView has given the view ConstraintLayout params. The label must
                        // therefore be added before it is styled.
                        initToastView();
                    }
                    mToastView.setText(new StringBuilder(TimeUtils.getFormatTimeStr(seekDuration))
                            .append("/")
                            .append(TimeUtils.getFormatTimeStr(mPlayerManager.getDuration()))
                            .toString());
                    if (mPlayerTextDrawable != null) {
                        mPlayerTextDrawable.setDuration(seekDuration, mPlayerManager.getDuration());
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @SensorsDataInstrumented
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                isDragSeekBar = false;
                if (mPlayerManager != null) {
                    long seek = mPlayerManager.getDuration() * seekBar.getProgress() / 100;
                    // A release within 2 s of the end is pulled back to 2 s before the end. For
                    // example, progress 100 on a 600000 ms track gives 600000, which is within
                    // 2000, so the seek becomes 598000.
                    if (Math.abs(mPlayerManager.getDuration() - seek) <= 2 * 1000) {
                        seek = mPlayerManager.getDuration() - 2 * 1000;

                    }
                    mPlayerManager.setCurrentMs(seek);
                }
                if (mToastView != null) {
                    mBinding.clRoot.removeView(mToastView);
                    mToastView = null;
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(seekBar);
            }
        });
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        // The click is reported to the analytics helper after the switch for every view, including
        // ids that match no case.
        switch (v.getId()) {
            case R.id.top_close:
                finish();
                break;

            case R.id.tvBackToArticle:
                if (mCurrentChapter != null) {
                    Book book = BookManager.getInstance().findBookInfo(mCurrentChapter.bookId);
                    // The playing chapter is stored as the book's currentCatalogId, with a
                    // database write only when the value differs, before the reader opens for that
                    // book.
                    if (book != null && book.currentCatalogId != mCurrentChapter.id) {
                        book.currentCatalogId = mCurrentChapter.id;
                        BookManager.getInstance().updateBook(book);
                    }
                }

                JumpPageUtils.openReaderAndKeepGHInfo(PlayerActivity.this, currentBid);
                finish();
                break;

            case R.id.tvCatalogue:
                showCatalogueDialog();
                break;

            case R.id.tvPlayerSpeed:
                showSpeedDialog();
                break;

            case R.id.tvSoundSource:
                showSoundDialog();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void showCatalogueDialog() {
        CommonBottomSelectDialog catalogueDialog = new CommonBottomSelectDialog(PlayerActivity.this,
                StringUtil.getStrWithResId(R.string.str_reader_catalog_tab_catalogue), "");
        catalogueDialog.show();

        mPlayerCatalogueAdapter = new PlayerCatalogueAdapter(getApplicationContext());
        // A chapter that is not the one playing and has isCharge() true is played through the
        // manager's queue. Any chapter with isCharge() false goes through PlayLoader instead.
        // Tapping the current chapter when isCharge() is true only closes the dialog.
        mPlayerCatalogueAdapter.setOnItemClickListener((view, position, playChapter) -> {
            Chapter chapter = (Chapter) playChapter;
            if (mPlayerManager.mCurrentChapterId != chapter.id && chapter.isCharge()) {
                changePlayIndex(chapter);
            } else if (!chapter.isCharge()) {
                Book book = BookManager.getInstance().findBookInfo(chapter.bookId);
                PlayLoader.getInstance().loadSingleChapter(PlayerActivity.this, book, chapter, false, false, book.autoPay);
            }
            catalogueDialog.dismiss();
        });
        // The adapter is kept in a field, so playItemChange can refresh the playing rows while
        // this dialog is open. The list comes from the view model using the manager's current
        // chapter id.
        mPlayerCatalogueAdapter.getItems().addAll(mViewModel.getDBChapterList(mBook.bookId, mPlayerManager.mCurrentChapterId));
        catalogueDialog.setAdapter(mPlayerCatalogueAdapter);

        if (mCurrentChapter != null) {
            // Scrolls the dialog so the on-screen chapter's row is visible when it opens.
            int mCurrentChapterIndex = mViewModel.getCurrentChapterIndex(mPlayerCatalogueAdapter.getItems(), mCurrentChapter);
            catalogueDialog.scrollToPosition(mCurrentChapterIndex);
        }

    }

    private void showSpeedDialog() {
        CommonBottomSelectDialog speedDialog = new CommonBottomSelectDialog(PlayerActivity.this,
                StringUtil.getStrWithResId(R.string.str_player_speed), "");
        speedDialog.show();
        CommonSelectAdapter speedAdapter = new CommonSelectAdapter(getApplicationContext());
        speedAdapter.setOnItemClickListener((view, position, speedBean) -> {
            CommonSimpleSelectBean speed = (CommonSimpleSelectBean) speedBean;
            // Only the LiveData is set here. The speed observer parses the "X" string, applies it
            // to the player and persists it.
            mViewModel.speed.setValue(speed.getContent());
            speedDialog.dismiss();
        });
        speedAdapter.getItems().addAll(mViewModel.getSpeedList());
        speedDialog.setAdapter(speedAdapter);
    }

    private void showSoundDialog() {
        List<CommonSimpleSelectBean> voiceList = mViewModel.getVoiceList(currentBid);
        // A null voice list means no dialog is shown at all.
        if (voiceList == null) {
            return;
        }

        CommonBottomSelectDialog videoSourceDialog = new CommonBottomSelectDialog(PlayerActivity.this,
                StringUtil.getStrWithResId(R.string.str_player_voice), "");
        videoSourceDialog.show();
        CommonSelectAdapter voiceAdapter = new CommonSelectAdapter(getApplicationContext());
        voiceAdapter.setOnItemClickListener((view, position, voiceChapter) -> {
            CommonSimpleSelectBean chapter = (CommonSimpleSelectBean) voiceChapter;
            // Picking the voice that is already checked only closes the dialog. A new voice is
            // saved and the current chapter is queued again, which is how the change takes effect.
            if (!chapter.isChecked()) {
                SpData.saveVoiceType(String.valueOf(chapter.getValue()));
                PlayerHelper.Companion.addPlayQueue(getApplicationContext(), mCurrentChapter, true);
            }
            videoSourceDialog.dismiss();
        });
        voiceAdapter.getItems().addAll(voiceList);
        videoSourceDialog.setAdapter(voiceAdapter);

    }

    private void initToastView() {
        mToastView.setTextColor(getResources().getColor(R.color.color_100_ffffff));
        mToastView.setBackgroundResource(R.drawable.shape_player_toast);
        mToastView.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        mToastView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);

        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) mToastView.getLayoutParams();
        lp.startToStart = R.id.clRoot;
        lp.endToEnd = R.id.clRoot;
        lp.bottomToTop = R.id.clPlayerController;
        lp.bottomMargin = DimensionPixelUtil.dip2px(getApplicationContext(), 48);
        lp.width = DimensionPixelUtil.dip2px(getApplicationContext(), 96);
        lp.height = DimensionPixelUtil.dip2px(getApplicationContext(), 36);

        mToastView.setLayoutParams(lp);
    }


    private void changePlayIndex(Chapter chapter) {
        // A chapter already in the player's window is jumped to at position 0. Otherwise it is
        // added to the queue. Playback is started only if the player is not already playing.
        int windowIndex = mPlayerManager.getWindowIndex(chapter.id);
        if (windowIndex >= 0) {
            mPlayerManager.playIndex(windowIndex, 0);
        } else {
            PlayerHelper.Companion.addPlayQueue(getApplicationContext(), chapter, true);
        }
        if (!mPlayerManager.isPlaying()) {
            PlayerHelper.Companion.play(chapter);
        }
    }

    private void startRotateAnimation() {
        if (mObjectAnimator == null) {
            // The animator is built once for the record image, with 5000 passed to the utility,
            // and then reused across every start and pause.
            mObjectAnimator = AnimatorUtils.rotateView(mBinding.ivRecord, 5000);
        }
        mObjectAnimator.start();
        // setCurrentPlayTime runs after start so the saved position from stopRotateAnimation is
        // applied to the running animation and the record does not snap back to its start angle.
        mObjectAnimator.setCurrentPlayTime(mRotateCurrentPlayTime);
    }

    private void stopRotateAnimation() {
        if (mObjectAnimator != null) {
            // The play time is saved before pausing, so the next startRotateAnimation can restore
            // it.
            mRotateCurrentPlayTime = mObjectAnimator.getCurrentPlayTime();
            mObjectAnimator.pause();
        }
    }

    public void playAudio(View v) {
        if (mPlayerManager == null) {
            mPlayerManager = PlayerManager.getInstance();
        }

        // Toggles between pause and resume. When the player is neither playing nor prepared, it
        // queues and plays the current chapter and reapplies the speed from the view model string.
        if (mPlayerManager.isPlaying()) {
            mPlayerManager.pause();
        } else if (mPlayerManager.isPrepare()) {
            mPlayerManager.resume();
        } else {
            playChapter();
            playSpeed(Float.parseFloat(mViewModel.speed.getValue().replace("X", "")));
        }

        long currentMs = mPlayerManager.getCurrentMs() / 1000;
        long totalMs = mPlayerManager.getDuration() / 1000;
        // The check works in whole seconds. For example, 598 s played of a 600 s track differs by
        // 2, which counts as near the end. A duration of 0 is never near the end.
        boolean nearEnd = mPlayerManager.getDuration() > 0 && 2L >= Math.abs(totalMs - currentMs);

        // At the end of a chapter, the play button moves on to the next chapter when there is one.
        // The chapter lookup is asynchronous, and errors are ignored.
        if (nearEnd && mCurrentChapter.nextChapterId > 0) {
            ChapterManager.getInstance()
                    .findChapterInfo(mCurrentChapter.bookId, mCurrentChapter.nextChapterId,
                            new ChapterObserver() {
                                @Override
                                protected void success(Chapter chapter) {
                                    if (chapter != null && !chapter.isCharge()) {
                                        Book book = BookManager.getInstance().findBookInfo(
                                                chapter.bookId);
                                        PlayLoader.getInstance()
                                                .loadSingleChapter(PlayerActivity.this, book,
                                                        chapter, false, false, book.autoPay);
                                    } else if (chapter != null && chapter.isCharge()) {
                                        mPlayerManager.playNext();
                                    }
                                }

                                @Override
                                protected void error(int code, String msg) {

                                }
                            });
        } else if (nearEnd && mCurrentChapter.nextChapterId == 0) {
            ToastAlone.showShort(R.string.str_player_no_more_behind);
        }

    }

    public void pauseAudio(View v) {
        mPlayerManager.pause();
    }

    public void previousAudio(View v) {
        if (mCurrentChapter == null) {
            return;
        }

        // A prevChapterId of 0 marks the first chapter, so no lookup is made.
        if (mCurrentChapter.prevChapterId == 0) {
            ToastAlone.showShort(R.string.str_player_no_more_in_front);
            return;
        }

        ChapterManager.getInstance()
                .findChapterInfo(mCurrentChapter.bookId, mCurrentChapter.prevChapterId,
                        new ChapterObserver() {
                            @Override
                            protected void success(Chapter chapter) {
                                // The previous chapter is routed by isCharge(): false goes to
                                // PlayLoader, and anything else, including a null result, steps
                                // the manager's queue back.
                                if (chapter != null && !chapter.isCharge()) {
                                    Book book = BookManager.getInstance().findBookInfo(
                                            chapter.bookId);
                                    PlayLoader.getInstance().loadSingleChapter(PlayerActivity.this,
                                            book, chapter, false, false, book.autoPay);
                                } else {
                                    mPlayerManager.playPrev();
                                }
                            }

                            @Override
                            protected void error(int code, String msg) {

                            }
                        });
    }

    public void nextAudio(View v) {
        if (mCurrentChapter == null) {
            return;
        }

        // A nextChapterId of 0 marks the last chapter, so no lookup is made.
        if (mCurrentChapter.nextChapterId == 0) {
            ToastAlone.showShort(R.string.str_player_no_more_behind);
            return;
        }

        ChapterManager.getInstance()
                .findChapterInfo(mCurrentChapter.bookId, mCurrentChapter.nextChapterId,
                        new ChapterObserver() {
                            @Override
                            protected void success(Chapter chapter) {
                                // Same routing as previousAudio but forwards: isCharge() false
                                // goes to PlayLoader, anything else calls playNext on the manager.
                                if (chapter != null && !chapter.isCharge()) {
                                    Book book = BookManager.getInstance().findBookInfo(chapter.bookId);
                                    PlayLoader.getInstance().loadSingleChapter(PlayerActivity.this,
                                            book, chapter, false, false, book.autoPay);
                                } else {
                                    mPlayerManager.playNext();
                                }
                            }

                            @Override
                            protected void error(int code, String msg) {

                            }
                        });
    }

    public void playSpeed(float speed) {
        mPlayerManager.playSpeed(speed);
    }

    public void setFastAudio(View v) {
        // Applies when less than 15000 ms are left. The next chapter is then looked up in the
        // background, and if its isCharge() is false it is loaded through PlayLoader.
        if (mPlayerManager != null && mCurrentChapter != null
                && mPlayerManager.getDuration() - mPlayerManager.getCurrentMs() < 15000) {
            ChapterManager.getInstance()
                    .findChapterInfo(mCurrentChapter.bookId, mCurrentChapter.nextChapterId,
                            new ChapterObserver() {
                                @Override
                                protected void success(Chapter chapter) {
                                    if (chapter != null && !chapter.isCharge()) {
                                        Book book = BookManager.getInstance().findBookInfo(
                                                chapter.bookId);
                                        PlayLoader.getInstance().loadSingleChapter(
                                                PlayerActivity.this, book, chapter, false, false,
                                                book.autoPay);
                                    }
                                }

                                @Override
                                protected void error(int code, String msg) {

                                }
                            });

            // Near the end and not playing with no next chapter, the method only shows a toast. If
            // it is playing, it still skips. In every near-end case it returns before the general
            // skip below.
            if (!mPlayerManager.isPlaying() && mCurrentChapter.nextChapterId == 0) {
                ToastAlone.showShort(R.string.str_player_no_more_behind);
                return;
            } else {
                if (mPlayerManager.isPlaying()) {
                    mPlayerManager.setCurrentMs(1,
                            Long.parseLong(mViewModel.fastTime.getValue()) * 1000);
                }
                return;
            }
        }

        // The general case skips by fastTime seconds, for example "15" becomes 15000 ms, and
        // passes 1 as the first argument.
        mPlayerManager.setCurrentMs(1,
                Long.parseLong(mViewModel.fastTime.getValue()) * 1000);
    }

    public void setForwardAudio(View v) {
        // Uses the same fastTime length as setFastAudio but passes 0 as the first argument.
        mPlayerManager.setCurrentMs(0,
                Long.parseLong(mViewModel.fastTime.getValue()) * 1000);
    }

    public void stopPlay(View v) {
        mPlayerManager.stopPlay();
    }


    @Override
    public void playerState(int state, String msg) {
        // State 2 enables dragging and refreshes the bar, undoing the disabled state left by
        // resetSeekbar. State 1 is deliberately a no-op.
        if (2 == state) {
            mBinding.seekbarProgress.setEnabled(true);
            upDataAudioMsz();
        } else if (1 == state) {
            // nothing to update for this state
        } else if (3 == state) {
            //播放结束
            setPlayStatus(false);
            // The thumb is set to duration over duration, so its text shows the full time at the
            // end.
            mPlayerTextDrawable.setDuration(mPlayerManager.getDuration(),
                    mPlayerManager.getDuration());
        } else if (4 == state) {
            //播放失败
            resetSeekbar();
            // The error toast appears only when the player supplies a message. The seek bar is
            // reset either way.
            if (!TextUtils.isEmpty(msg)) {
                ToastAlone.showShort(R.string.str_source_error_desc);
            }
        }
    }

    @Override
    public void playerProgress(long currentPositionMS, long durationMS, long bufferedPos, int bufferedPercentage, long contentDurationMS) {
        // The callback's own values are not used. upDataAudioMsz reads position and duration back
        // from the manager instead.
        upDataAudioMsz();
    }

    @Override
    public void onIsLoadingChanged(boolean isLoading) {
        //loading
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

    @Override
    public void playItemChange(int index) {
        // Ignores the change when the queue is empty. Otherwise it maps the queue index to a
        // chapter id and loads that chapter asynchronously.
        if (mPlayerManager == null || mPlayerManager.getChapterIds().size() == 0) {
            return;
        }

        Long chapterId = mPlayerManager.getChapterIds().get(index);
        if (chapterId == null) {
            return;
        }

        ChapterManager.getInstance()
                .findChapterInfo(mPlayerManager.mCurrentBookId, chapterId,
                        new ChapterObserver() {
                            @Override
                            protected void success(Chapter chapter) {
                                mCurrentChapter = chapter;
                                checkNextAndPrev();
                                mBinding.chapterName.setText(mCurrentChapter.getChapterName());

                                // The old chapter is cleared only when the id actually changed. In
                                // every case the new one is then marked as playing, so repeated
                                // callbacks for the same chapter are harmless.
                                if (mPrevChapter != null && !mPrevChapter.id.equals(mCurrentChapter.id)) {
                                    updateChapterPlayStatus(mPrevChapter, false);
                                    mPrevChapter = mCurrentChapter;
                                }

                                updateChapterPlayStatus(mCurrentChapter, true);
                            }

                            @Override
                            protected void error(int code, String msg) {

                            }
                        });
    }

    private void updateChapterPlayStatus(Chapter chapter, boolean isPlaying) {
        // The flag is set on the given object even with no catalogue open. The row refresh happens
        // only if a catalogue dialog has created the adapter.
        chapter.isPlaying = isPlaying;
        if (mPlayerCatalogueAdapter != null) {
            int mCurrentChapterIndex = mViewModel.getCurrentChapterIndex(mPlayerCatalogueAdapter.getItems(), chapter);
            mPlayerCatalogueAdapter.notifyItemChanged(mCurrentChapterIndex);
        }
    }

    private void checkNextAndPrev() {
        // A neighbour id of 0 means there is no chapter in that direction, which is shown as a
        // gray icon instead of a white one.
        if (mCurrentChapter.nextChapterId == 0) {
            mBinding.ivPlayerNext.setImageResource(R.drawable.ic_player_next_gray);
        } else {
            mBinding.ivPlayerNext.setImageResource(R.drawable.ic_player_next_white);
        }

        if (mCurrentChapter.prevChapterId == 0) {
            mBinding.ivPlayerPrev.setImageResource(R.drawable.ic_player_prev_gray);
        } else {
            mBinding.ivPlayerPrev.setImageResource(R.drawable.ic_player_prev_white);
        }
    }

    public void setPlayStatus(boolean isPlaying) {
        // The icon and the record rotation always change together, so the animation runs only
        // while the player reports playing.
        if (isPlaying) {
            mBinding.ivPlayerPlay.setImageResource(R.drawable.ic_player_white_play);
            startRotateAnimation();
        } else {
            mBinding.ivPlayerPlay.setImageResource(R.drawable.ic_player_white_pause);
            stopRotateAnimation();
        }
    }

    public void upDataAudioMsz() {
        if (mPlayerManager == null) {
            mPlayerManager = PlayerManager.getInstance();
        }

        // Nothing is updated during a user drag or before the service binder has arrived, so the
        // live values never fight the drag label.
        if (!isDragSeekBar) {
            if (mCurrentChapter != null && mPlayerManager.getPlayerBinder() != null) {
                mPlayerTextDrawable.setDuration(mPlayerManager.getCurrentMs(),
                        mPlayerManager.getDuration());
                if (mPlayerManager.getDuration() / 1000 > 0) {
                    // Progress is computed in whole seconds as a percentage. For example, 90500 ms
                    // of 600000 ms gives 90 × 100 / 600 = 15. A duration under 1000 ms divides to
                    // 0 seconds and falls back to progress 0, which avoids dividing by zero.
                    long progressTime =
                            mPlayerManager.getCurrentMs() / 1000 * 100
                                    / (mPlayerManager.getDuration() / 1000);
                    mBinding.seekbarProgress
                            .setProgress((int) progressTime);
                } else {
                    mBinding.seekbarProgress.setProgress(0);
                }
            }

        }
    }

    @Override
    protected boolean isCustomPv() {
        // Returns true; the page view is logged by logPv from initData, with the book and chapter
        // ids.
        return true;
    }

    @Override
    public int initContentView() {
        return R.layout.activity_player;
    }

    @Override
    public int initVariableId() {
        return 58;
    }

    @Override
    public boolean getFitWindows() {
        return false;
    }

    @Override
    public int getStatusColor() {
        return R.color.transparent;
    }

    @Override
    public int getNavigationBarColor() {
        return R.color.transparent;
    }

    //去除窗口窗口背景
    public void setBackgroundTransparent() {
        // The window background and decor view are cleared to transparent, then the private
        // Activity methods getActivityOptions and convertToTranslucent are looked up and invoked
        // by reflection. Any failure along the way is caught and only printed, leaving the page
        // opaque-backed but usable.
        try {
            getWindow().setBackgroundDrawable(new ColorDrawable(0));
            getWindow().getDecorView().setBackgroundColor(0);
            Method method = Activity.class.getDeclaredMethod("getActivityOptions");
            method.setAccessible(true);
            Object options = method.invoke(this);
            Class<?>[] classes = Activity.class.getDeclaredClasses();
            Class<?> translucentConversionListenerClazz = null;
            // Scans the nested classes of Activity for the one whose simple name contains
            // TranslucentConversionListener, needed to build convertToTranslucent's parameter
            // list.
            for (Class clazz : classes) {
                if (clazz.getSimpleName().contains("TranslucentConversionListener")) {
                    translucentConversionListenerClazz = clazz;
                }
            }
            Method method2 = Activity.class.getDeclaredMethod("convertToTranslucent", translucentConversionListenerClazz, ActivityOptions.class);
            method2.setAccessible(true);
            method2.invoke(this, null, options);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        // The binder is handed to the manager first, so the manager can serve requests that rely
        // on it before callbacks begin arriving here.
        mPlayerManager.setPlayerBinder((AudioPlayerService.AudioPlayerBinder) service);
        mPlayerManager.registerPlayerListener(this);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        mPlayerManager.unRegisterPlayerListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The animator is cancelled and the listener removed before unbinding, so no callbacks
        // reach the views of a destroyed page.
        if (mObjectAnimator != null) {
            mObjectAnimator.cancel();
        }
        if (mPlayerManager != null) {
            mPlayerManager.unRegisterPlayerListener(this);
        }
        unbindService(this);
    }

    private void logPv() {
        HashMap<String, Object> otherInfo = new HashMap<>();
        otherInfo.put("bookId", currentBid);
        // The chapter id is logged as a string, with -1 when the intent carried none.
        otherInfo.put("chapterId", currentCid + "");
        GnLog.getInstance().logPv(this, otherInfo);
    }
}
