/*
 * Renders one writer book record as a card inside a RelativeLayout. Construction sets margins and
 * a background, inflates the bound layout and wires every tappable part to one registered
 * listener. setViewData fills the name, counts, cover and tips from a WriterRecordListItem, then
 * sets which review-status and contract-status panels are visible. The tip strings chosen in
 * setViewData are kept in fields that the tip-icon click handlers read later, so a tap sends
 * whatever the latest setViewData call stored. setCountDownTipsControl starts a one-second
 * main-thread timer that disposes itself after three ticks, and detaching the view from its window
 * also stops it.
 */
package com.solbeno.goodnovel.ui.writer.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ViewStoreBookItemLayoutBinding;
import com.solbeno.goodnovel.utils.DimensionPixelUtil;
import com.solbeno.goodnovel.utils.ImageLoaderUtils;
import com.solbeno.goodnovel.utils.StringUtil;
import com.solbeno.goodnovel.viewmodels.WriterCheckInfo;
import com.solbeno.goodnovel.viewmodels.WriterRecordListItem;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 * 书籍
 */
public class StoreBookItemView extends RelativeLayout {

    /**
     * Assigned in init, which runs from the constructors, so the click handlers and setViewData
     * can use it without a null check.
     */
    private ViewStoreBookItemLayoutBinding mBinding;

    //边框是否选中
    private boolean imgSelected = false;

    /**
     * Holds the pos from the latest setViewData call, and is stored even when the item passed is
     * null.
     */
    private int position = 0;
    /**
     * Only the one-argument constructor sets this, after chaining, so it stays null for views
     * built from XML.
     */
    private Context mContext;
    /**
     * Null until setOnStoreBookItemViewListener is called; every handler checks for null, so a tap
     * made before then only reaches the analytics call.
     */
    private StoreBookItemViewListener mStoreBookItemViewListener;


    //隐藏tips倒计时
    private Disposable countDownDisposable;
    /**
     * Text for the write-status tip icon. It becomes "" for statuses other than ONGOING and
     * COMPLETED, and it keeps its earlier value when the item has no write-status display text,
     * because that whole block is then skipped.
     */
    private String writeStatusTips = "";
    /**
     * Reset on every setViewData call with a non-null item: the item's follow-count tips, or ""
     * when they are empty.
     */
    private String mFollowCountTips = "";
    /**
     * Same rule as the follow tips: the item's view-count tips or "", set on each non-null
     * setViewData call.
     */
    private String mViewCountDisplayTips = "";
    /**
     * Number of one-second ticks seen by the current timer; both stopCountDown and
     * setCountDownTipsControl reset it to 0.
     */
    private int mCountTime = 0;

    /**
     * This is the only constructor that calls init; the other two chain into it, so each instance
     * is inflated exactly once.
     */
    public StoreBookItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    /**
     * Passes null attrs down the chain and sets mContext only after the inflation in init has
     * finished.
     */
    public StoreBookItemView(Context context) {
        this(context, null);
        mContext = context;
    }

    public StoreBookItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The attrs argument is not read. The margins are 16dp each on the bottom, left and right,
     * converted to pixels with DimensionPixelUtil.dip2px for the current display.
     */
    private void init(AttributeSet attrs) {
        ViewGroup.MarginLayoutParams mlp = new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        mlp.bottomMargin = DimensionPixelUtil.dip2px(getContext(), 16);
        mlp.leftMargin = DimensionPixelUtil.dip2px(getContext(), 16);
        mlp.rightMargin = DimensionPixelUtil.dip2px(getContext(), 16);

        setLayoutParams(mlp);
        setBackground(getResources().getDrawable(R.drawable.shape_store_book_item_white_bg));
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // attachToRoot is true, so the inflated layout becomes a child of this view, and the
        // binding's fields point at its children.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.view_store_book_item_layout, this, true);
        initListener();
    }

    /**
     * Must run after mBinding is assigned, because it adds listeners to the bound child views.
     */
    private void initListener() {
        // A tap anywhere on the card that no child claims becomes onBookShip.
        this.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (mStoreBookItemViewListener != null) {
                    mStoreBookItemViewListener.onBookShip();
                }
                // Reports the click to the Sensors Data analytics SDK after the listener has run.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        mBinding.imgBookControl.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (mStoreBookItemViewListener != null) {
                    mStoreBookItemViewListener.onBookControl();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        // Each tip handler passes the separate tip icon view (imgBookTypeTips) as the anchor, not
        // the larger click area that was tapped, together with the text stored for it.
        mBinding.imgBookTypeTipsClick.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (mStoreBookItemViewListener != null) {
                    mStoreBookItemViewListener.onShowTipsControl(mBinding.imgBookTypeTips, writeStatusTips);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        mBinding.imgSubscribersTipsClick.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (mStoreBookItemViewListener != null) {
                    mStoreBookItemViewListener.onShowTipsControl(mBinding.imgSubscribersTips, mFollowCountTips);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        mBinding.imgViewsTipsClick.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (mStoreBookItemViewListener != null) {
                    mStoreBookItemViewListener.onShowTipsControl(mBinding.imgViewsTips, mViewCountDisplayTips);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The words and chapters tips use fixed string resources rather than per-item text, so
        // they are the same on every card.
        mBinding.imgWordsTipsClick.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (mStoreBookItemViewListener != null) {
                    mStoreBookItemViewListener.onShowTipsControl(mBinding.imgWordsTips, getResources().getString(R.string.str_writer_book_list_words));
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        mBinding.imgChaptersTipsClick.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (mStoreBookItemViewListener != null) {
                    mStoreBookItemViewListener.onShowTipsControl(mBinding.imgChapterTips, getResources().getString(R.string.str_writer_book_list_chapters));
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The resume text triggers onSignResume, and the modify text below triggers onSignRefuse.
        mBinding.tvResume.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (mStoreBookItemViewListener != null) {
                    mStoreBookItemViewListener.onSignResume();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        mBinding.tvModify.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (mStoreBookItemViewListener != null) {
                    mStoreBookItemViewListener.onSignRefuse();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Both the sign button and the sign-close button call contractBook, so the listener cannot
        // tell from the callback which one was tapped.
        mBinding.tvSignBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (mStoreBookItemViewListener != null) {
                    mStoreBookItemViewListener.contractBook();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        mBinding.tvSignCloseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (mStoreBookItemViewListener != null) {
                    mStoreBookItemViewListener.contractBook();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }


    /**
     * view数据填充
     */
    public void setViewData(WriterRecordListItem mStoreBookInfo, int pos) {
        position = pos;
        // A null item returns early without clearing anything, so the card keeps showing the
        // previous record's content.
        if (mStoreBookInfo == null) {
            return;
        }
        // An empty or null book name falls back to the "un-named" string resource.
        if (!TextUtils.isEmpty(mStoreBookInfo.getBookName())) {
            mBinding.tvBookName.setText(mStoreBookInfo.getBookName());
        } else {
            mBinding.tvBookName.setText(getResources().getString(R.string.str_writer_book_un_name));
        }

        // The tip icon is made VISIBLE first. Only ONGOING and COMPLETED get tip text; any other
        // status clears the text and makes the icon INVISIBLE, so it still keeps its space in the
        // layout.
        if (!TextUtils.isEmpty(mStoreBookInfo.getWriteStatusDisplay())) {
            mBinding.tvBookType.setText(mStoreBookInfo.getWriteStatusDisplay());
            mBinding.imgBookTypeTips.setVisibility(View.VISIBLE);
            if (mStoreBookInfo.getWriteStatus().equals("ONGOING")) {
                writeStatusTips = getResources().getString(R.string.str_writer_status_tips);
            } else if (mStoreBookInfo.getWriteStatus().equals("COMPLETED")) {
                writeStatusTips = getResources().getString(R.string.str_writer_status_tips_complete);
            } else {
                writeStatusTips = "";
                mBinding.imgBookTypeTips.setVisibility(INVISIBLE);
            }
        }
        // The words, views and chapters values are only written when non-empty, so empty data
        // leaves the text set earlier in place.
        if (!TextUtils.isEmpty(mStoreBookInfo.getTotalWordsFromat())) {
            mBinding.tvWordsValue.setText(mStoreBookInfo.getTotalWordsFromat());
        }
        if (!TextUtils.isEmpty(mStoreBookInfo.getViewCountDisplay())) {
            mBinding.tvViewsValue.setText(mStoreBookInfo.getViewCountDisplay());
        }
        if (!TextUtils.isEmpty(mStoreBookInfo.getChapterCount())) {
            mBinding.tvChaptersValue.setText(mStoreBookInfo.getChapterCount());
        }
        // The raw follow count goes through StringUtil.changeNumToKOrM, and the label is updated
        // only when that call returns a non-empty result.
        String followCountCompute = StringUtil.changeNumToKOrM(mStoreBookInfo.getFollowCount());
        if (!TextUtils.isEmpty(followCountCompute)) {
            mBinding.tvSubscribersValue.setText(followCountCompute);
        }
        // Prepends the last-update label resource to the formatted time. The else branch clears
        // the text but does not change the view's visibility.
        if (!TextUtils.isEmpty(mStoreBookInfo.getLastChapterTimeFromat())) {
            String upDate = getResources().getString(R.string.str_writer_last_update) + mStoreBookInfo.getLastChapterTimeFromat();
            mBinding.tvUpDateTime.setText(upDate);
            mBinding.tvUpDateTime.setVisibility(VISIBLE);
        } else {
            mBinding.tvUpDateTime.setText("");
        }

        // An empty cover still calls the loader, passing "" with default_cover as the fallback
        // drawable, so the image slot is reloaded instead of keeping the previous record's cover.
        if (!TextUtils.isEmpty(mStoreBookInfo.getCover())) {
            ImageLoaderUtils.with(getContext()).displayImage(mStoreBookInfo.getCover(), mBinding.imgBook, R.drawable.default_cover);
        } else {
            ImageLoaderUtils.with(getContext()).displayImage("", mBinding.imgBook, R.drawable.default_cover);
        }

        // Shows the follow-count tips banner. The review-status block below may hide it again or
        // replace its text.
        if (!TextUtils.isEmpty(mStoreBookInfo.getFollowCountTips())) {
            mBinding.rlItemTipsLayout.setVisibility(VISIBLE);
            mBinding.tvTipsContent.setText(mStoreBookInfo.getFollowCountTips());
        } else {
            mBinding.rlItemTipsLayout.setVisibility(GONE);
        }
        // The tip fields take non-empty values from the item. An item without tips sets them to "".
        if (!TextUtils.isEmpty(mStoreBookInfo.getViewCountDisplayTips())) {
            mViewCountDisplayTips = mStoreBookInfo.getViewCountDisplayTips();
        } else {
            mViewCountDisplayTips = "";
        }
        if (!TextUtils.isEmpty(mStoreBookInfo.getFollowCountTips())) {
            mFollowCountTips = mStoreBookInfo.getFollowCountTips();
        } else {
            mFollowCountTips = "";
        }

        // When check info is present, the tips banner, refuse panel and second divider are hidden
        // first, then shown again according to the status. With an empty checkStatus,
        // rlBookCheckLayout keeps whatever visibility it had before.
        WriterCheckInfo mCheckInfo = mStoreBookInfo.getCheckInfo();
        if (mCheckInfo != null) {
            String checkStatus = mCheckInfo.getCheckStatus();
            String rejectReason = mCheckInfo.getRejectReason();
            // The resume button's visibility follows isRestore, whatever the check status is.
            if (mCheckInfo.isRestore()) {
                mBinding.tvResume.setVisibility(VISIBLE);
            } else {
                mBinding.tvResume.setVisibility(GONE);
            }
            mBinding.rlItemTipsLayout.setVisibility(GONE);
            mBinding.rlRefuseLayout.setVisibility(GONE);
            mBinding.tvLineTwo.setVisibility(GONE);
            if (!TextUtils.isEmpty(checkStatus)) {
                // CHECKING and UNCHECK show the banner again with the fixed checking text, which
                // replaces the follow-count tips set earlier.
                if (checkStatus.equals("CHECKING") || checkStatus.equals("UNCHECK")) {
                    mBinding.rlBookCheckLayout.setVisibility(VISIBLE);
                    mBinding.rlItemTipsLayout.setVisibility(VISIBLE);
                    mBinding.tvLineTwo.setVisibility(VISIBLE);
                    String checkingTips = getResources().getString(R.string.str_writer_check_tips);
                    mBinding.tvTipsContent.setText(checkingTips);
                } else if (checkStatus.equals("REFUSE")) {
                    mBinding.rlBookCheckLayout.setVisibility(VISIBLE);
                    mBinding.tvLineTwo.setVisibility(VISIBLE);
                    mBinding.rlRefuseLayout.setVisibility(VISIBLE);
                    // An empty reject reason clears the refuse text.
                    if (!TextUtils.isEmpty(rejectReason)) {
                        mBinding.tvRefuseTips.setText(rejectReason);
                    } else {
                        mBinding.tvRefuseTips.setText("");
                    }
                } else {
                    // Any other non-empty status hides the check panel and the second divider.
                    mBinding.rlBookCheckLayout.setVisibility(GONE);
                    mBinding.tvLineTwo.setVisibility(GONE);
                }
            }
        } else {
            mBinding.rlBookCheckLayout.setVisibility(GONE);
            mBinding.tvLineTwo.setVisibility(GONE);
        }

        //申请单状态
        String contractStatus = mStoreBookInfo.getContractStatus();
        // The signed label is hidden by default and shown again only for SIGNED or ARCHIVED.
        mBinding.rlSignLabelLayout.setVisibility(GONE);
        // With any non-empty contract status, all three apply panels are hidden, divider one is
        // shown and the "applied" title is set. An unlisted status ends with everything hidden
        // apart from that title and divider.
        if (!TextUtils.isEmpty(contractStatus)) {
            mBinding.rlApplySign.setVisibility(GONE);
            mBinding.rlApplyInfo.setVisibility(GONE);
            mBinding.rlApplyClose.setVisibility(GONE);
            mBinding.tvLineOne.setVisibility(VISIBLE);
            mBinding.tvApplyTitle.setText(getResources().getString(R.string.str_writer_store_book_applied));
            // SIGNED and ARCHIVED show only the signed label. Divider one becomes INVISIBLE, so it
            // keeps its space.
            if (contractStatus.equals("SIGNED")
                    || contractStatus.equals("ARCHIVED")) {
                mBinding.rlApplySign.setVisibility(GONE);
                mBinding.rlApplyInfo.setVisibility(GONE);
                mBinding.rlApplyClose.setVisibility(GONE);
                mBinding.tvLineOne.setVisibility(INVISIBLE);
                mBinding.rlSignLabelLayout.setVisibility(VISIBLE);
            } else if (contractStatus.equals("CLOSED")) {
                mBinding.rlApplyClose.setVisibility(VISIBLE);
                mBinding.rlApplySign.setVisibility(GONE);
                mBinding.rlApplyInfo.setVisibility(GONE);
                int degradeStatus = mStoreBookInfo.getDegradeStatus();
                String closeReason = mStoreBookInfo.getCloseReason();
                // A degradeStatus of 1 shows the fixed contract-closed text, even when a close
                // reason is present. Otherwise a non-empty close reason is shown; an empty one
                // leaves the previous text.
                if (degradeStatus == 1) {
                    mBinding.tvApplyCloseTips.setText(getResources().getString(R.string.str_writer_contract_close));
                } else if (!TextUtils.isEmpty(closeReason)) {
                    mBinding.tvApplyCloseTips.setText(closeReason);
                }
                mBinding.tvApplyCloseTitle.setText(getResources().getString(R.string.str_writer_store_book_close));
            } else if (contractStatus.equals("PENDING")
                    || contractStatus.equals("IN_REVIEW")
                    || contractStatus.equals("IN_NEGOTIATION")) {
                // PENDING, IN_REVIEW and IN_NEGOTIATION share one in-review message and the
                // "applied" title.
                mBinding.rlApplyInfo.setVisibility(VISIBLE);
                mBinding.tvApplyInfo.setText(getResources().getString(R.string.str_writer_contract_in_review));
                mBinding.tvApplyTitle.setText(getResources().getString(R.string.str_writer_store_book_applied));
            } else if (contractStatus.equals("CONTRACT_SENT")) {
                // CONTRACT_SENT has its own info text and title, both replacing the defaults set
                // above.
                mBinding.rlApplyInfo.setVisibility(VISIBLE);
                mBinding.tvApplyInfo.setText(getResources().getString(R.string.str_writer_contract_sent));
                mBinding.tvApplyTitle.setText(getResources().getString(R.string.str_writer_store_book_contract_sent));
            }
        } else {
            // With no contract status, the apply-to-sign panel is shown. The money tip text is the
            // "all" variant only when the language is exactly ENGLISH; any other or empty language
            // gets the general text.
            mBinding.rlApplySign.setVisibility(VISIBLE);
            mBinding.rlApplyInfo.setVisibility(GONE);
            mBinding.rlApplyClose.setVisibility(GONE);
            String language = mStoreBookInfo.getLanguage();
            if (!TextUtils.isEmpty(language) &&
                    language.equals("ENGLISH")) {
                mBinding.tvSignMoneyInfo.setText(getResources().getString(R.string.str_writer_book_list_contract_all_tips));
            } else {
                mBinding.tvSignMoneyInfo.setText(getResources().getString(R.string.str_writer_book_list_contract_tips));
            }
        }
    }

    /**
     * Stops the tip timer before the base class handles the detach, so it stops ticking once the
     * card leaves the window.
     */
    @Override
    protected void onDetachedFromWindow() {
        stopCountDown();
        super.onDetachedFromWindow();
    }

    /**
     * Resets the tick count, and disposes the subscription only when one exists and is still live.
     */
    private void stopCountDown() {
        mCountTime = 0;
        if (countDownDisposable != null && !countDownDisposable.isDisposed()) {
            countDownDisposable.dispose();
        }
    }

    /**
     * Disposes any running timer before starting a new one, so at most one subscription is held in
     * countDownDisposable at a time.
     */
    public void setCountDownTipsControl() {
        mCountTime = 0;
        if (countDownDisposable != null && !countDownDisposable.isDisposed()) {
            countDownDisposable.dispose();
        }
        // Observable.interval emits on the main thread, first after one second and then every
        // second. onSubscribe stores the Disposable before the first tick arrives.
        Observable.interval(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        countDownDisposable = d;
                    }

                    @Override
                    public void onNext(@NonNull Long time) {
                        // Counts with mCountTime rather than the emitted value. For example, ticks
                        // at about 1s, 2s and 3s raise it to 1, 2 and 3, and the third tick
                        // disposes the timer.
                        mCountTime = mCountTime + 1;
                        if (mCountTime == 3) {
                            if (countDownDisposable != null && !countDownDisposable.isDisposed()) {
                                countDownDisposable.dispose();
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void dismissAllTips() {
    }

    /**
     * Replaces any earlier listener; passing null turns the callbacks off.
     */
    public void setOnStoreBookItemViewListener(StoreBookItemViewListener mStoreBookItemViewListener) {
        this.mStoreBookItemViewListener = mStoreBookItemViewListener;
    }

    public void setSelectItem(boolean selItem) {
    }

    /**
     * Callbacks raised by the card's click handlers. onShowTipsControl receives the icon view to
     * anchor to and the text to show.
     */
    public interface StoreBookItemViewListener {
        void onBookShip();

        void onBookControl();

        void onSignResume();

        void onSignRefuse();

        void contractBook();

        void onShowTipsControl(View target, String tips);
    }


}
