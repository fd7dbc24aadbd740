/*
 * Runs the audio player screen for one book, wiring the on-screen controls to the shared
 * PlayerManager singleton and mirroring its state back into the views. initData reads the book and
 * chapter ids from the arguments, and initPlayerData loads them, records them on the manager and
 * restarts playback only when the manager's last book or chapter differs, first fetching a voice
 * CDN if none is stored. Public callbacks such as playerState, playerProgress, onIsPlayingChanged
 * and playItemChange refresh the seek bar, play button, record rotation and catalogue highlight.
 * Previous, next and fast-forward look up the neighbouring chapter and send free chapters to
 * PlayLoader, while charged ones go through the manager's own queue. Playback rate flows through
 * the view model's speed LiveData, whose observer applies and saves it.
 */
package com.solbeno.goodnovel.ui.player;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.gyf.immersionbar.ImmersionBar;
import com.lib.player.PlayerManager;
import com.solbeno.goodnovel.AppContext;
import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.adapter.CommonSelectAdapter;
import com.solbeno.goodnovel.adapter.player.PlayerCatalogueAdapter;
import com.solbeno.goodnovel.base.BaseActivity;
import com.solbeno.goodnovel.base.BaseFragment;
import com.solbeno.goodnovel.bookload.PlayLoader;
import com.solbeno.goodnovel.cache.ChapterObserver;
import com.solbeno.goodnovel.databinding.FragmentPlayerBinding;
import com.solbeno.goodnovel.db.entity.Book;
import com.solbeno.goodnovel.db.entity.Chapter;
import com.solbeno.goodnovel.db.manager.BookManager;
import com.solbeno.goodnovel.db.manager.ChapterManager;
import com.solbeno.goodnovel.model.BootStrpModel;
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
import com.solbeno.goodnovel.utils.PlayerHelper;
import com.solbeno.goodnovel.utils.SpData;
import com.solbeno.goodnovel.utils.StringUtil;
import com.solbeno.goodnovel.utils.TextViewUtils;
import com.solbeno.goodnovel.utils.TimeUtils;
import com.solbeno.goodnovel.view.PlayerTextDrawable;
import com.solbeno.goodnovel.view.swipe.LockableBottomSheetBehavior;
import com.solbeno.goodnovel.view.toast.ToastAlone;
import com.solbeno.goodnovel.viewmodels.PlayerViewModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * Player UI fragment; the isDragSeekBar flag keeps incoming progress updates from overwriting the
 * seek bar while the user drags it.
 */
public class PlayerFragment extends BaseFragment<FragmentPlayerBinding, PlayerViewModel> implements View.OnClickListener {
    /**
     * Rotation animator for the record image, created lazily in startRotateAnimation and cancelled
     * in onDestroy.
     */
    private ObjectAnimator mObjectAnimator;
    /**
     * Set on a user-driven progress change and cleared in onStopTrackingTouch; upDataAudioMsz
     * returns early while it is set.
     */
    private boolean isDragSeekBar = false;
    /**
     * Seek bar thumb that draws the elapsed and total time; initSeekBar must create it before
     * upDataAudioMsz, which uses it without a null check.
     */
    private PlayerTextDrawable mPlayerTextDrawable;
    /**
     * Chapter currently shown as playing; replaced in playItemChange whenever the player switches
     * items.
     */
    protected Chapter mCurrentChapter;
    /**
     * Last chapter marked as playing in the catalogue, kept so its flag can be cleared when a
     * different chapter starts.
     */
    private Chapter mPrevChapter;
    /**
     * Floating time label shown during a drag; created on the first user progress change and
     * removed on stop or reset.
     */
    private TextView mToastView;
    /**
     * Catalogue adapter, rebuilt each time the catalogue dialog opens and null until then, so
     * status updates skip the list before that.
     */
    private PlayerCatalogueAdapter mPlayerCatalogueAdapter;
    /**
     * Animator position saved on pause so the record resumes from the same angle instead of
     * restarting.
     */
    private long mRotateCurrentPlayTime;
    /**
     * Shared player singleton; assigned in initPlayerData, and playAudio and upDataAudioMsz fetch
     * it themselves if it is still null.
     */
    protected PlayerManager mPlayerManager;
    /**
     * Book and chapter ids taken from the arguments or from playNewBook; both feed initPlayerData.
     */
    private String currentBid;
    private long currentCid;
    /**
     * isScrollTop starts true and is what setAllowScroll reports to this listener.
     */
    private LockableBottomSheetBehavior.ScrollListener mScrollListener;
    private boolean isScrollTop = true;

    public void setScrollListener(LockableBottomSheetBehavior.ScrollListener scrollListener) {
        mScrollListener = scrollListener;
    }

    /**
     * Forwards the current top-of-scroll flag to the listener; does nothing if no listener was
     * set.
     */
    public void setAllowScroll() {
        if (mScrollListener != null) {
            mScrollListener.onBehaviorScroll(isScrollTop);
        }
    }

    @Override
    public void initViewObservable() {
        // Strips the "X" suffix before parsing, e.g. "1.5X" becomes 1.5f, which is applied and
        // saved under "sp.player.speed"; a null or empty value plays at 1x without saving, and any
        // other non-numeric text makes parseFloat throw.
        mViewModel.speed.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if (s != null && s.length() > 0) {
                    float speed = Float.parseFloat((s.replace("X", "")));
                    playSpeed(speed);
                    SpData.putFloat("sp.player.speed", speed);
                } else {
                    playSpeed(1f);
                }

            }
        });

    }

    @Override
    public PlayerViewModel initViewModel() {
        return getActivityViewModel(PlayerViewModel.class);
    }

    @Override
    public int initContentView() {

        return R.layout.fragment_player;
    }

    @Override
    public int initVariableId() {
        return 53;
    }

    @Override
    public void initView() {
        // Order matters: initSeekBar creates the thumb drawable that later progress updates write
        // to without checking for null.
        super.initView();
        initTopController();
        initBookView();
        setRootViewBehavior();
        initSeekBar();
        SpData.setTtsState(1);
    }

    private void initBookView() {
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mBinding.
                rlBookInfo.getLayoutParams();
        // Book info block takes half the screen height; the cover is 44% of the width at a 1.33
        // aspect, e.g. 1080 px wide gives 475 px by 631 px, and the square record image matches
        // the cover width with a left margin of 7/16 of it (475 gives 207 px).
        layoutParams.height = DeviceUtils.getHeightReturnInt() * 50 / 100;
        mBinding.rlBookInfo.setLayoutParams(layoutParams);

        ConstraintLayout.LayoutParams coverLayoutParams = (ConstraintLayout.LayoutParams) mBinding.
                bookCover.getLayoutParams();
        int bookCoverWidth = DeviceUtils.getWidthReturnInt() * 44 / 100;
        coverLayoutParams.width = bookCoverWidth;
        coverLayoutParams.height = (int) (bookCoverWidth * 1.33f);
        mBinding.bookCover.setLayoutParams(coverLayoutParams);

        ConstraintLayout.LayoutParams ivRecordParams = (ConstraintLayout.LayoutParams) mBinding.
                ivRecord.getLayoutParams();
        ivRecordParams.width = bookCoverWidth;
        ivRecordParams.height = bookCoverWidth;
        ivRecordParams.leftMargin = bookCoverWidth * 7 / 16;
        mBinding.ivRecord.setLayoutParams(ivRecordParams);

        int margin = 0;
        // Height-to-width ratio; screens no taller than about 1.89 (1920/1080 is 1.78) get 16 dp
        // gaps between the control buttons, while taller ones (2340/1080 is 2.17) keep 0 and skip
        // the block below.
        float scale = DeviceUtils.getHeightReturnInt() / (float) DeviceUtils.getWidthReturnInt();
        if (1.8888888f >= scale) {
            margin = DimensionPixelUtil.dip2px(getContext(), 16);
        }

        if (margin > 0) {
            ConstraintLayout.LayoutParams playerPrevParams = (ConstraintLayout.LayoutParams) mBinding.
                    ivPlayerPrev.getLayoutParams();
            playerPrevParams.rightMargin = margin;
            mBinding.ivPlayerPrev.setLayoutParams(playerPrevParams);

            ConstraintLayout.LayoutParams playerBackParams = (ConstraintLayout.LayoutParams) mBinding.
                    ivPlayerBack.getLayoutParams();
            playerBackParams.rightMargin = margin;
            mBinding.ivPlayerBack.setLayoutParams(playerBackParams);

            ConstraintLayout.LayoutParams playerNextParams = (ConstraintLayout.LayoutParams) mBinding.
                    ivPlayerNext.getLayoutParams();
            playerNextParams.leftMargin = margin;
            mBinding.ivPlayerNext.setLayoutParams(playerNextParams);

            ConstraintLayout.LayoutParams playerFastParams = (ConstraintLayout.LayoutParams) mBinding.
                    ivPlayerFastForward.getLayoutParams();
            playerFastParams.leftMargin = margin;
            mBinding.ivPlayerFastForward.setLayoutParams(playerFastParams);
        }


    }

    private void setRootViewBehavior() {
        // Treats the root as a bottom sheet that opens expanded; dropping to collapsed or
        // half-expanded is pushed on to hidden, and reaching hidden finishes the hosting activity,
        // so the sheet never rests partly open.
        final BottomSheetBehavior behavior = BottomSheetBehavior.from(mBinding.clRoot);
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        behavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    ((Activity) getContext()).finish();
                    return;
                }
                if (newState == BottomSheetBehavior.STATE_COLLAPSED || newState == BottomSheetBehavior.STATE_HALF_EXPANDED) {
                    behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                }
            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {

            }
        });

    }

    private void initTopController() {
        // Pushes the book info block below the status bar; the cast assumes its parent is a
        // RelativeLayout.
        int statusBarHeight = ImmersionBar.getStatusBarHeight(this);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mBinding
                .clBookInfo.getLayoutParams();
        layoutParams.topMargin = statusBarHeight;
        mBinding.clBookInfo.setLayoutParams(layoutParams);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-syncs the play button and record rotation with the player, which may have changed
        // state while the fragment was not resumed.
        if (mPlayerManager != null) {
            setPlayStatus(mPlayerManager.isPlaying());
        }
        setThemeStyle();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the infinite rotation so it does not keep running against a destroyed view.
        if (mObjectAnimator != null) {
            mObjectAnimator.cancel();
        }
    }


    private void initPlayerData() {
        // Lookups happen before the manager is touched; the book result is dereferenced further
        // down for its name and cover.
        Book book = BookManager.getInstance().findBookInfo(currentBid);
        mCurrentChapter = ChapterManager.getInstance().findChapterInfo(
                currentBid, currentCid);
        mPrevChapter = mCurrentChapter;
        mPlayerManager = PlayerManager.getInstance();
        // The manager's previous ids are read before being overwritten so the restart check below
        // compares against the old session.
        long lastChapterId = mPlayerManager.mCurrentChapterId;
        String lastSessionId = mPlayerManager.mCurrentBookId;
        // A blank book id or negative chapter id leaves the manager's stored value unchanged.
        if (!StringUtil.isEmpty(currentBid)) {
            mPlayerManager.mCurrentBookId = currentBid;
        }
        if (currentCid >= 0) {
            mPlayerManager.mCurrentChapterId = currentCid;
        }
        // Playback restarts when there was no previous book, the book differs, or the chapter
        // differs; e.g. a previous session of (B1, 10) reopened as (B1, 10) keeps playing
        // untouched, while (B1, 11) restarts.
        if (TextUtils.isEmpty(lastSessionId) ||
                (!TextUtils.equals(lastSessionId, currentBid)
                        || lastChapterId != currentCid)) {
            // Loading indicator stays visible until onIsLoadingChanged(false) hides it.
            mBinding.ivPlayerProgress.setVisibility(View.VISIBLE);
            // Playback needs a stored voice CDN; if none is cached, the boot request fetches and
            // saves it before playing, and a null response, an empty cdn or a network error shows
            // a failure toast and finishes the activity.
            if (TextUtils.isEmpty(SpData.getVoiceCdn())) {
                String distinctId = SensorsDataAPI.sharedInstance().getDistinctId();
                String anonymousId = SensorsDataAPI.sharedInstance().getAnonymousId();
                RequestApiLib.getInstance().startBoot(distinctId,
                        false, new BaseObserver<BootStrpModel>() {
                            @Override
                            protected void onNetSuccess(BootStrpModel bootStrpModel) {
                                if (bootStrpModel == null || TextUtils
                                        .isEmpty(bootStrpModel.getCdn())) {
                                    ToastAlone.showShort(R.string.str_fail);
                                    ((Activity) getContext()).finish();
                                } else {
                                    SpData.saveVoiceCdn(bootStrpModel.getCdn());
                                    playChapter();
                                }
                            }

                            @Override
                            protected void onNetError(int code, String errorMessage) {
                                ToastAlone.showShort(R.string.str_fail);
                                ((Activity) getContext()).finish();
                            }
                        });
            } else {
                playChapter();
            }
        }
        // Runs whether or not playback restarted, so the chapter list, title and covers always
        // reflect the requested book.
        mViewModel.updateChapterList(currentBid);
        mBinding.bookName.setText(book.bookName);
        mBinding.bookName.requestFocus();
        if (mCurrentChapter != null) {
            mBinding.chapterName.setText(mCurrentChapter.getChapterName());
        }
        // Background uses a blurred copy of the cover, with shape_black shown until it loads.
        ImageLoaderUtils.with(this).displayImage(book.getCover(),
                mBinding.ivBgCover,
                ImageLoaderUtils.transformationOptions(
                        new BlurTransformation(getContext())), R.drawable.shape_black);
        ImageLoaderUtils.with(this).displayBookCover(book.getCover(), mBinding.bookCover);

        // Syncs the seek bar and the prev/next icons with the player's current state.
        upDataAudioMsz();
        checkNextAndPrev();

    }

    @Override
    public void initData() {
        //默认倍数
        mViewModel.speed.setValue((SpData.getPlaySpeed() > 0 ? SpData.getPlaySpeed() : 1) + "X");
        //默认快进时长
        mViewModel.fastTime.setValue("15");
        if (getArguments() != null) {
            currentBid = getArguments().getString("bookId");
            // A missing chapterId reads as 0, which still passes the non-negative check in
            // initPlayerData and is stored on the manager.
            currentCid = getArguments().getLong("chapterId", 0);
        }
        initPlayerData();
    }

    /**
     * Without a current chapter nothing is queued; otherwise the chapter is added to the play
     * queue and then played.
     */
    private void playChapter() {
        if (mCurrentChapter == null) {
            return;
        }
        PlayerHelper.Companion.addPlayQueue(AppContext.getInstance(), mCurrentChapter, true);
        PlayerHelper.Companion.play(mCurrentChapter);
    }

    /**
     * 重置进度条
     */
    private void resetSeekbar() {
        // Zeroes progress and the thumb text and disables dragging until playerState 2 re-enables
        // it, then drops any drag label.
        mBinding.seekbarProgress.setProgress(0);
        if (mPlayerTextDrawable != null) {
            mPlayerTextDrawable.setDuration(0, 0);
        }
        mBinding.seekbarProgress.setEnabled(false);

        if (mToastView != null) {
            mBinding.clRoot.removeView(mToastView);
            mToastView = null;
        }
    }

    /**
     * 初始化进度条样式
     */
    private void initSeekBar() {
        // The thumb is shifted by minus half of 76 dp, e.g. 228 px at density 3 gives an offset of
        // -114 px.
        mPlayerTextDrawable = new PlayerTextDrawable(AppContext.getInstance());
        mBinding.seekbarProgress.setThumb(mPlayerTextDrawable);
        //偏移量
        mBinding.seekbarProgress.setThumbOffset(-(DimensionPixelUtil.dip2px(AppContext.getInstance(), 76) / 2));
    }

    @Override
    public void initListener() {
        //声线
        mBinding.tvSoundSource.setOnClickListener(this);
        //速度
        mBinding.tvPlayerSpeed.setOnClickListener(this);
        //目录
        mBinding.tvCatalogue.setOnClickListener(this);

        //进度变化监听器
        mBinding.seekbarProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser && mPlayerManager != null) {
                    isDragSeekBar = true;
                    // Progress is a 0 to 100 percentage of the duration, e.g. a 300000 ms track at
                    // 40 maps to 120000 ms.
                    long currentTimeMillis = (mPlayerManager.getDuration()) * (seekBar.getProgress()) / (100);
                    // The label is created once per drag; the text colour set here is overridden
                    // by initToastView.
                    if (mToastView == null) {
                        mToastView = new TextView(AppContext.getInstance());
                        mToastView.setTextColor(getResources().getColor(R.color.color_ff000000));
                        mToastView.setTextSize(10);
                        TextViewUtils.setEcaRegularStyle(mToastView);
                        mBinding.clRoot.addView(mToastView);
                        initToastView();
                    }
                    mToastView.setText(new StringBuilder(TimeUtils.getFormatTimeStr(currentTimeMillis))
                            .append("/").append(TimeUtils.getFormatTimeStr(mPlayerManager.getDuration())).toString());
                    if (mPlayerTextDrawable != null) {
                        mPlayerTextDrawable.setDuration(currentTimeMillis, mPlayerManager.getDuration());
                    }
                }

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                isDragSeekBar = false;
                if (mPlayerManager != null) {
                    // Targets within 2 s of the end, inclusive, are pulled back to duration minus
                    // 2000 ms, e.g. 300000 ms at progress 100 seeks to 298000 ms.
                    long timeUs = (mPlayerManager.getDuration()) * (seekBar.getProgress()) / (100);
                    if (2000L >= Math.abs(mPlayerManager.getDuration() - timeUs)) {
                        timeUs = mPlayerManager.getDuration() - 2000L;
                    }
                    mPlayerManager.setCurrentMs(timeUs);
                }

                // Label is removed so the next drag creates a fresh one.
                if (mToastView != null) {
                    mBinding.clRoot.removeView(mToastView);
                    mToastView = null;
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(seekBar);
            }
        });

        // Each transport button delegates to its method and then reports the click through the
        // analytics helper.
        mBinding.ivPlayerPlay.setOnClickListener(view -> {
            playAudio();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        mBinding.ivPlayerNext.setOnClickListener(view -> {
            nextAudio();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        mBinding.ivPlayerPrev.setOnClickListener(view -> {
            previousAudio();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        // Fast-forward skips ahead through setFastAudio, which may also load the next chapter near
        // the end; the back button uses setForwardAudio, which skips with 0 as the first argument
        // instead of 1.
        mBinding.ivPlayerFastForward.setOnClickListener(v -> {
            setFastAudio();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mBinding.ivPlayerBack.setOnClickListener(v -> {
            setForwardAudio();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public void onClick(View view) {
        // Only the catalogue and speed buttons open dialogs here; every click handled here is then
        // reported to the analytics helper.
        int i = view.getId();
        if (i == R.id.tvCatalogue) {
            showCatalogueDialog();
        } else if (i == R.id.tvPlayerSpeed) {
            showSpeedDialog();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Toggles playback: pauses when playing, resumes when prepared, otherwise starts the current
     * chapter and reapplies the speed from the LiveData.
     */
    public void playAudio() {
        if (mPlayerManager == null) {
            mPlayerManager = PlayerManager.getInstance();
        }
        if (mPlayerManager.isPlaying()) {
            mPlayerManager.pause();
        } else if (mPlayerManager.isPrepare()) {
            mPlayerManager.resume();
        } else {
            playChapter();
            playSpeed(Float.parseFloat(mViewModel.speed.getValue().replace("X", "")));
        }
        // Runs after the toggle in every branch to handle a press at the end of a chapter.
        if (mCurrentChapter == null) {
            return;
        }
        // Compares whole seconds, e.g. duration 300500 ms is 300 s and position 298900 ms is 298
        // s, a gap of 2, so it counts as near the end; an unknown duration of 0 never does.
        boolean nearEnd = mPlayerManager.getDuration() > 0 && 2L >= Math.abs(
                (mPlayerManager.getDuration() / 1000) - (mPlayerManager.getCurrentMs() / 1000));
        // A free next chapter is loaded through PlayLoader, a charged one is played from the
        // manager's queue, and a next id of 0 shows the no-more-chapters toast.
        if (nearEnd && mCurrentChapter.nextChapterId > 0) {
            ChapterManager.getInstance().findChapterInfo(mCurrentChapter.bookId, mCurrentChapter.nextChapterId, new ChapterObserver() {
                @Override
                protected void success(Chapter chapter) {
                    if (chapter != null && !chapter.isCharge()) {
                        Book book = BookManager.getInstance().findBookInfo(chapter.bookId);
                        PlayLoader.getInstance().loadSingleChapter((BaseActivity) getContext(),
                                book, chapter, false, false, book.autoPay);
                        return;
                    }
                    if (chapter != null && chapter.isCharge()) {
                        mPlayerManager.playNext();
                    }

                }

                @Override
                protected void error(int code, String errorMsg) {

                }
            });
        } else if (nearEnd && mCurrentChapter.nextChapterId == 0) {
            ToastAlone.showShort(R.string.str_player_no_more_behind);
        }
    }

    /**
     * Relies on mPlayerManager already being set by initPlayerData or playAudio.
     */
    public void pauseAudio() {

        mPlayerManager.pause();
    }

    /**
     * A previous id of 0 means the first chapter, so the user only gets a toast; otherwise the
     * chapter is looked up asynchronously.
     */
    public void previousAudio() {
        if (mCurrentChapter == null) {
            return;
        }
        if (mCurrentChapter.prevChapterId == 0) {
            ToastAlone.showShort(R.string.str_player_no_more_in_front);
            return;
        }

        ChapterManager.getInstance().findChapterInfo(mCurrentChapter.bookId,
                mCurrentChapter.prevChapterId, new ChapterObserver() {

                    @Override
                    protected void error(int code, String errorMsg) {

                    }

                    @Override
                    protected void success(Chapter chapter) {
                        // A free chapter is loaded through PlayLoader; a charged chapter, or a
                        // null result, falls through to the manager's own playPrev.
                        if (chapter != null && !chapter.isCharge()) {
                            Book book = BookManager.getInstance().findBookInfo(chapter.bookId);
                            PlayLoader.getInstance().loadSingleChapter((BaseActivity) getContext(),
                                    book, chapter, false, false, book.autoPay);
                        } else {
                            mPlayerManager.playPrev();
                        }
                    }
                });
    }

    /**
     * Mirror of previousAudio for the following chapter; a next id of 0 stops with a toast.
     */
    public void nextAudio() {
        if (mCurrentChapter == null) {
            return;
        }
        if (mCurrentChapter.nextChapterId == 0) {
            ToastAlone.showShort(R.string.str_player_no_more_behind);
            return;
        }

        ChapterManager.getInstance().findChapterInfo(mCurrentChapter.bookId,
                mCurrentChapter.nextChapterId, new ChapterObserver() {

                    @Override
                    protected void error(int code, String errorMsg) {

                    }

                    @Override
                    protected void success(Chapter chapter) {
                        // A null or charged chapter falls through to the manager's playNext.
                        if (chapter != null && !chapter.isCharge()) {
                            Book book = BookManager.getInstance().findBookInfo(chapter.bookId);
                            PlayLoader.getInstance().loadSingleChapter((BaseActivity) getContext(),
                                    book, chapter, false, false, book.autoPay);
                        } else {
                            mPlayerManager.playNext();
                        }
                    }
                });

    }

    /**
     * Forwards the rate straight to the manager, so it must be initialised first.
     */
    public void playSpeed(float speed) {
        mPlayerManager.playSpeed(speed);

    }

    /**
     * With less than 15000 ms left, e.g. duration 300000 ms at 290000 ms leaves 10000 ms, the next
     * chapter is looked up and loaded only if it is free; the lookup also runs when the next id is
     * 0.
     */
    public void setFastAudio() {
        if (mPlayerManager != null && mCurrentChapter != null
                && mPlayerManager.getDuration() - mPlayerManager.getCurrentMs() < 15000L) {
            ChapterManager.getInstance().findChapterInfo(mCurrentChapter.bookId, mCurrentChapter.nextChapterId, new ChapterObserver() {
                @Override
                protected void success(Chapter chapter) {
                    if (chapter != null && !chapter.isCharge()) {
                        Book book = BookManager.getInstance().findBookInfo(chapter.bookId);
                        PlayLoader.getInstance().loadSingleChapter((BaseActivity) getContext(),
                                book, chapter, false, false, book.autoPay);
                    }

                }

                @Override
                protected void error(int code, String errorMsg) {

                }
            });
            // Paused with no next chapter shows a toast; while playing the skip still happens;
            // paused with a next chapter skips nothing.
            if (!mPlayerManager.isPlaying() && mCurrentChapter.nextChapterId == 0) {
                ToastAlone.showShort(R.string.str_player_no_more_behind);
                return;
            } else if (mPlayerManager.isPlaying()) {
                mPlayerManager.setCurrentMs(1, Long.parseLong(mViewModel.fastTime.getValue()) * 1000);
            }

        } else {
            // Otherwise skips by the fastTime value, e.g. "15" gives 15000 ms.
            mPlayerManager.setCurrentMs(1, Long.parseLong(mViewModel.fastTime.getValue()) * 1000);
        }

    }

    public void setForwardAudio() {
        // Same skip length as fast-forward but with 0 as the first argument.
        mPlayerManager.setCurrentMs(0, Long.parseLong(mViewModel.fastTime.getValue()) * 1000);
    }

    public void stopPlay() {
        mPlayerManager.stopPlay();
    }

    /**
     * State 2 enables the seek bar and refreshes it, 1 is ignored, 3 shows the not-playing button
     * and fills the thumb to the full duration, 4 resets the seek bar and shows a source error
     * toast only when a message is given; other values do nothing.
     */
    public void playerState(int state, String message) {

        if (2 == state) {
            // 准备完成后启用进度条

            if (mBinding != null) {
                this.mBinding.seekbarProgress.setEnabled(true);
            }
            upDataAudioMsz();
        } else if (1 == state) {
            // 缓冲中不做处理

        } else if (3 == state) {
            setPlayStatus(false);
            mPlayerTextDrawable.setDuration(mPlayerManager.getDuration(), mPlayerManager.getDuration());

        } else if (4 == state) {
            resetSeekbar();
            if (!TextUtils.isEmpty(message)) {
                ToastAlone.showShort(R.string.str_source_error_desc);
            }
        }
    }

    /**
     * Ignores its arguments and re-reads position and duration from the manager through
     * upDataAudioMsz.
     */
    public void playerProgress(long currentMs, long durationMs, long totalLines, int percent) {
        upDataAudioMsz();

    }

    public void onIsLoadingChanged(boolean isLoading) {
        // Binding is null once the view is gone, so late player callbacks are dropped.
        if (mBinding == null) {
            return;
        }
        // 监听缓冲状态
        if (isLoading) {
            mBinding.ivPlayerProgress.setVisibility(View.VISIBLE);
        } else {
            mBinding.ivPlayerProgress.setVisibility(View.GONE);

        }
    }

    public void onIsPlayingChanged(boolean isPlaying) {
        // 监听播放状态
        setPlayStatus(isPlaying);
    }

    /**
     * The chapter is stored even when null, before the early return.
     */
    public void playItemChange(Chapter chapter) {
        mCurrentChapter = chapter;
        if (mCurrentChapter == null || mBinding == null) {
            return;
        }
        checkNextAndPrev();
        mBinding.chapterName.setText(mCurrentChapter.getChapterName());
        // Only a different chapter id clears the old highlight and advances mPrevChapter; the
        // current chapter is then marked playing either way.
        if (mPrevChapter != null && !mPrevChapter.id.equals(mCurrentChapter.id)) {
            updateChapterPlayStatus(mPrevChapter, false);
            mPrevChapter = mCurrentChapter;

        }
        updateChapterPlayStatus(mCurrentChapter, true);
    }

    /**
     * Sets the flag on the entity itself and refreshes its row at the index the view model finds;
     * skipped until the catalogue adapter exists.
     */
    private void updateChapterPlayStatus(Chapter chapter, boolean isPlaying) {
        chapter.isPlaying = isPlaying;
        if (mPlayerCatalogueAdapter != null) {
            int position = mViewModel.getCurrentChapterIndex(mPlayerCatalogueAdapter.getItems(), chapter);
            mPlayerCatalogueAdapter.notifyItemChanged(position);
        }
    }

    /**
     * An id of 0 means no neighbouring chapter, which selects the disabled icon for that
     * direction.
     */
    private void checkNextAndPrev() {
        if (mCurrentChapter == null) {
            return;
        }
        if (mCurrentChapter.nextChapterId == 0) {
            mBinding.ivPlayerNext.setImageResource(R.drawable.ic_player_next_unlock_theme1);
        } else {
            mBinding.ivPlayerNext.setImageResource(R.drawable.ic_player_next_theme1);
        }

        if (mCurrentChapter.prevChapterId == 0) {
            mBinding.ivPlayerPrev.setImageResource(R.drawable.ic_player_prev_unclick_theme1);
        } else {
            mBinding.ivPlayerPrev.setImageResource(R.drawable.ic_player_prev_theme1);
        }
    }


    /**
     * Called right after addView, which has given the label ConstraintLayout params; places it as
     * a 96 by 36 dp box centred horizontally, 48 dp above the controller.
     */
    private void initToastView() {
        mToastView.setTextColor(getResources().getColor(R.color.color_100_ffffff));
        mToastView.setBackgroundResource(R.drawable.shape_player_toast);
        mToastView.setGravity(Gravity.CENTER);
        mToastView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mToastView
                .getLayoutParams();
        layoutParams.startToStart = R.id.clRoot;
        layoutParams.endToEnd = R.id.clRoot;
        layoutParams.bottomToTop = R.id.clPlayerController;
        layoutParams.bottomMargin = DimensionPixelUtil.dip2px(AppContext.getInstance(), 48);
        layoutParams.width = DimensionPixelUtil.dip2px(AppContext.getInstance(), 96);
        layoutParams.height = DimensionPixelUtil.dip2px(AppContext.getInstance(), 36);
        mToastView.setLayoutParams(layoutParams);
    }

    /**
     * 播放目录
     */
    private void showCatalogueDialog() {
        // A new adapter is built on each open, replacing the one updateChapterPlayStatus
        // refreshes.
        CommonBottomSelectDialog dialog = new CommonBottomSelectDialog(getContext(),
                StringUtil.getStrWithResId(R.string.str_reader_catalog_tab_catalogue), "");
        dialog.show();
        mPlayerCatalogueAdapter = new PlayerCatalogueAdapter(AppContext.getInstance());
        mPlayerCatalogueAdapter.setOnItemClickListener((view, position, o) -> {
            Chapter entity = (Chapter) o;
            // A charged chapter other than the one playing is loaded through PlayLoader only if
            // not available, then switched to; a free chapter is loaded through PlayLoader;
            // tapping the charged chapter already playing only closes the dialog.
            if (mPlayerManager.mCurrentChapterId != entity.id && entity.isCharge()) {
                if (!entity.isAvailable()) {
                    Book book = BookManager.getInstance().findBookInfo(entity.bookId);
                    boolean isAutoPay = book != null ? book.autoPay : false;
                    PlayLoader.getInstance().loadSingleChapter((BaseActivity) getContext(), book, entity, true, false, isAutoPay);
                }
                changePlayIndex(entity);
            } else if (!entity.isCharge()) {
                Book book = BookManager.getInstance().findBookInfo(entity.bookId);
                PlayLoader.getInstance().loadSingleChapter((BaseActivity) getContext(),
                        book, entity, false, false, book.autoPay);
            }
            dialog.dismiss();
        });
        // Items come from the view model's database list for this book, using the manager's
        // current chapter id.
        mPlayerCatalogueAdapter.getItems().addAll(mViewModel.getDBChapterList(currentBid, mPlayerManager.mCurrentChapterId));
        dialog.setAdapter(mPlayerCatalogueAdapter);

        // Scrolls the list so the current chapter is visible when the dialog opens.
        if (mCurrentChapter != null) {
            int position = mViewModel.getCurrentChapterIndex(mPlayerCatalogueAdapter.getItems(), mCurrentChapter);
            dialog.scrollToPosition(position);
        }

    }

    /**
     * 选择播放速率
     */
    private void showSpeedDialog() {
        CommonBottomSelectDialog dialog = new CommonBottomSelectDialog(getContext(),
                StringUtil.getStrWithResId(R.string.str_player_speed), "");
        dialog.show();

        CommonSelectAdapter adapter = new CommonSelectAdapter(AppContext.getInstance());
        adapter.setOnItemClickListener((view, position, o) -> {
            CommonSimpleSelectBean selectBean = (CommonSimpleSelectBean) o;
            // The chosen text, e.g. "1.5X", goes into the speed LiveData, whose observer applies
            // and saves it.
            mViewModel.speed.setValue(selectBean.getContent());
            dialog.dismiss();
        });
        adapter.getItems().addAll(mViewModel.getSpeedList());
        dialog.setAdapter(adapter);


    }

    private void changePlayIndex(Chapter entity) {
        // A chapter already in the manager's queue (index 0 or more) is jumped to at position 0;
        // otherwise it is appended through PlayerHelper.
        int index = mPlayerManager.getWindowIndex(entity.id);
        if (index >= 0) {
            mPlayerManager.playIndex(index, 0);
        } else {
            PlayerHelper.Companion.addPlayQueue(AppContext.getInstance(), entity, true);
        }
        // Starts playback through PlayerHelper only if the manager is not already playing after
        // the switch.
        if (!mPlayerManager.isPlaying()) {
            PlayerHelper.Companion.play(entity);
        }


    }

    private void startRotateAnimation() {
        if (mObjectAnimator == null) {
            // One rotation every 5000 ms; the animator is reused across pauses.
            mObjectAnimator = AnimatorUtils.rotateView(mBinding.ivRecord, 5 * 1000);
        }
        mObjectAnimator.start();
        // Seeking after start restores the angle saved by stopRotateAnimation.
        mObjectAnimator.setCurrentPlayTime(mRotateCurrentPlayTime);
    }

    private void stopRotateAnimation() {
        if (mObjectAnimator != null) {
            // Position is saved before pausing so startRotateAnimation can resume from it.
            mRotateCurrentPlayTime = mObjectAnimator.getCurrentPlayTime();
            mObjectAnimator.pause();
        }
    }

    /**
     * 设置播放状态
     *
     * @param isPlaying 是否正在播放
     */
    public void setPlayStatus(boolean isPlaying) {

        if (mBinding == null) {
            return;
        }

        if (isPlaying) {
            mBinding.ivPlayerPlay.setImageResource(R.drawable.ic_player_play_theme1);
            startRotateAnimation();
        } else {
            mBinding.ivPlayerPlay.setImageResource(R.drawable.ic_player_pause_theme1);
            stopRotateAnimation();
        }
    }

    public void upDataAudioMsz() {
        if (mPlayerManager == null) {
            mPlayerManager = PlayerManager.getInstance();
        }
        // Skipped while the user drags or before the manager has a binder, so the seek bar does
        // not jump under the finger.
        if (isDragSeekBar || (mPlayerManager.getPlayerBinder() == null)) {
            return;
        }

        // The thumb text is updated before the binding check.
        mPlayerTextDrawable.setDuration(mPlayerManager.getCurrentMs(), mPlayerManager.getDuration());

        if (mBinding == null) {
            return;
        }
        // Uses whole seconds, e.g. 45500 ms of 181000 ms is 45 * 100 / 181 = 24; durations under
        // one second show 0 and avoid dividing by zero.
        if (mPlayerManager.getDuration() / 1000 > 0) {
            mBinding.seekbarProgress.setProgress((int) (mPlayerManager.getCurrentMs() / 1000 * 100 / (mPlayerManager.getDuration() / 1000)));
        } else {
            mBinding.seekbarProgress.setProgress(0);
        }
    }

    /**
     * 播放新书
     *
     * @param bookId
     * @param cid
     */
    public void playNewBook(String bookId, long cid) {
        // Swaps in the new ids and reruns initPlayerData, which restarts playback only if the book
        // or chapter differs from the manager's.
        currentBid = bookId;
        currentCid = cid;
        initPlayerData();
    }

    private void setThemeStyle() {

    }

    @Override
    protected void dealWithAction(BusEvent event) {

    }

    @Override
    public void lazyLoad() {

    }
}
