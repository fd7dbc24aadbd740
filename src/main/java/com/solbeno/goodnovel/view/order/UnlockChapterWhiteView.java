/*
 * Builds and drives the paywall panel shown over a locked chapter, or over a book on the detail
 * and download pages. The long setData fills the price, balance, discount, wait-for-free and
 * ad-unlock views from its arguments, and the two setOnOrderClickListener overloads attach the
 * click handling. Two paths end in OnCountFinishListener.countFinish: the countdown view reaching
 * zero (isAdSpeed false) and a rewarded ad closing with a reward (isAdSpeed true). Both call
 * countFinishListener without a check, so that listener has to be registered before either can
 * happen. The fields set in setData are shared by the handlers: ids for logging, the stored price
 * for balance refreshes, the night flag for icon choice and the ad settings for the ad button.
 */
package com.solbeno.goodnovel.view.order;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.gyf.immersionbar.ImmersionBar;
import com.lib.ads.MainAdMob;
import com.lib.ads.utils.MainAdsListener;
import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.config.Constants;
import com.solbeno.goodnovel.databinding.ViewUnlockChapterWhiteBinding;
import com.solbeno.goodnovel.db.DBUtils;
import com.solbeno.goodnovel.db.entity.Book;
import com.solbeno.goodnovel.db.entity.Chapter;
import com.solbeno.goodnovel.log.GnLog;
import com.solbeno.goodnovel.net.GnSchedulers;
import com.solbeno.goodnovel.ui.dialog.DialogUnlockAds;
import com.solbeno.goodnovel.utils.AnimatorUtils;
import com.solbeno.goodnovel.utils.CheckDoubleClick;
import com.solbeno.goodnovel.utils.CompatUtils;
import com.solbeno.goodnovel.utils.DimensionPixelUtil;
import com.solbeno.goodnovel.utils.LanguageUtils;
import com.solbeno.goodnovel.utils.LogUtils;
import com.solbeno.goodnovel.utils.SpData;
import com.solbeno.goodnovel.utils.StringUtil;
import com.solbeno.goodnovel.utils.TextViewUtils;
import com.solbeno.goodnovel.utils.TimeUtils;
import com.solbeno.goodnovel.view.CountDownTimeView;
import com.solbeno.goodnovel.view.toast.ToastAlone;

import java.util.HashMap;

import reader.xo.model.ReaderConfig;

public class UnlockChapterWhiteView extends ConstraintLayout {
    ViewUnlockChapterWhiteBinding mBinding;
    /**
     * Window y coordinate of consLayout, measured lazily on the first tip click and used as the
     * height of the tip overlay; 0 means not measured yet.
     */
    private int layoutTop;
    private boolean isNight;
    /**
     * mPrice is kept so the two-argument setData can rebuild the Russian price label without being
     * given the price again.
     */
    private String mCoins, mBonus, mPrice;
    private long mChapterId;
    String mBookId;

    /**
     * Compared with Constants.DETAIL_PAGE and Constants.DOWNLOAD_PAGE; any other value is laid out
     * as the in-reader page.
     */
    private int pageStyle;
    /**
     * Navigation bar height read once in init and added to the bottom padding so the buttons sit
     * above the bar.
     */
    private int navHeight;

    /**
     * Null means no ad can be played: the ad row is drawn greyed out and a tap shows a failure
     * toast instead of starting a video.
     */
    private String adUnitId;
    /**
     * Decides whether the ad-unlock row is visible at all.
     */
    private boolean adUnlock;


    public UnlockChapterWhiteView(Context context) {
        this(context, null);
    }

    public UnlockChapterWhiteView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UnlockChapterWhiteView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(@Nullable AttributeSet attrs) {
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // attachToRoot is true, so the inflated layout's views become children of this
        // ConstraintLayout itself.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_unlock_chapter_white, this, true);
        // The cast means the view must be created with an Activity context; any other Context
        // throws ClassCastException here.
        navHeight = ImmersionBar.getNavigationBarHeight((Activity) getContext());
        // When the countdown ends, the panel switches to its unlocked look and the host is told,
        // passing the current auto-order selection and false for isAdSpeed.
        mBinding.unlockTime.setCountFinishListener(new CountDownTimeView.CountFinishListener() {
            @Override
            public void finish() {
                mBinding.unlockTime.setAlpha(0.4f);
                mBinding.title.setText(StringUtil.getStrWithResId(getContext(), R.string.str_unlocked));
                mBinding.title.setTextColor(CompatUtils.getColor(getContext(), R.color.color_100_FF4986));
                mBinding.ivUnlockTip.setVisibility(GONE);
                mBinding.tvUnlock.setText(StringUtil.getStrWithResId(getContext(), R.string.str_unlocking));
                countFinishListener.countFinish(mBinding.selectAutoOrder.isSelected(), false);
            }
        });

    }


    /**
     * The order of steps matters: theme first, then the texts, then the ad style, which reads
     * adUnitId and adUnlock and so must come after they are stored. unlockType picks the main
     * layout: 0 is a plain coin price, 1 is wait-for-free with an interval from waitMinute, 2 is
     * wait-for-free with a fixed text. Other values leave those views as inflated. nextUnlockType
     * and defaultUnlockType are applied after it and can override what it set.
     */
    public void setData(boolean isNight, String bookId, Chapter chapter, String costCoins, String coins,
                        String bonus, String unlockKey, String coinsKey, int pageStyle,
                        String defaultUnlockType, int unlockType, int nextUnlockType,
                        int maxGrantCoinLimit, int waitMinute, long countdownTime,
                        int originCoins, int discount, int discountShowCondition,
                        String adId, boolean adUnlock) {
        this.isNight = isNight;


        if (isNight) {
            setUnlockNightTheme();
        } else {
            setUnlockLightTheme();
        }
        mCoins = coins;
        mBonus = bonus;
        mPrice = costCoins;

        // These two must be stored before setAdsEnableStyle runs further down.
        this.adUnitId = adId;
        this.adUnlock = adUnlock;

        TextViewUtils.setText(mBinding.tvUnitPrice, costCoins);
        TextViewUtils.setText(mBinding.tvCoins, coins);
        TextViewUtils.setText(mBinding.tvBonus, bonus);
        TextViewUtils.setText(mBinding.coinsKey, coinsKey);

        // In Russian this overwrites the plain texts just set with combined "label:value" strings.
        setFormatData(costCoins, coins, bonus);
        // The book is read from the local database, and mBookId comes from that record rather than
        // from the argument. The result is used without a check, so the book must already be
        // stored.
        Book book = DBUtils.getBookInstance().findBookInfo(bookId);
        mBookId = book.bookId;

        // With a null chapter, mChapterId keeps its earlier value and the preview text is not set.
        if (chapter != null) {
            mChapterId = chapter.id;
            mBinding.dzSimpleReaderView.setText(book.bookName, book.pseudonym, chapter.chapterName, chapter.previewContent);
        }
        boolean autoOrderTag = SpData.getCancelAutoOrderTag(mBookId);
        // autoOrderTag为true代表已取消自动订阅，此时不勾选
        mBinding.selectAutoOrder.setSelected(!autoOrderTag);

        this.pageStyle = pageStyle;
        int padding = DimensionPixelUtil.dip2px(getContext(), 16);
        // Bottom padding is navHeight plus 16dp; for example, a 48px bar at density 2 gives 48 +
        // 32 = 80px.
        mBinding.consLayout.setPadding(0, 0, 0, navHeight + padding);
        // The detail page hides both the preview and the page title. The download page hides only
        // the preview and titles the panel for unlocking the whole book. Every other style shows
        // the preview under a locked-chapter title.
        if (this.pageStyle == Constants.DETAIL_PAGE) {
            mBinding.dzSimpleReaderView.setVisibility(GONE);
            mBinding.pageTitle.setVisibility(GONE);
        } else if (this.pageStyle == Constants.DOWNLOAD_PAGE) {
            mBinding.dzSimpleReaderView.setVisibility(GONE);
            TextViewUtils.setTextWithSTIX(mBinding.pageTitle, getResources().getString(R.string.str_unlock_book));
        } else {
            TextViewUtils.setTextWithSTIX(mBinding.pageTitle, getResources().getString(R.string.str_locked_chapter));
        }


        setAdsEnableStyle();

        if (unlockType == 0) {
            mBinding.title.setVisibility(GONE);
            mBinding.ivUnlockTip.setVisibility(GONE);
            mBinding.coinsLayout.setVisibility(GONE);
            mBinding.ivUnlockOpen.setVisibility(VISIBLE);
            mBinding.layoutPrice.setVisibility(VISIBLE);
            // The discount is shown only when originCoins is positive and discountShowCondition is
            // exactly 1; for example, discount 30 displays "30% OFF". The strike-through flag is
            // ORed into the existing paint flags so the other flags are kept.
            if (originCoins > 0 && discountShowCondition == 1) {
                startAnimator(mBinding.tvDiscount);
                mBinding.tvNomalOriginCoins.setVisibility(VISIBLE);
                mBinding.tvNomalOriginCoins.getPaint().setFlags(mBinding.tvNomalOriginCoins.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                mBinding.tvDiscount.setVisibility(VISIBLE);
                mBinding.tvDiscount.setText(discount + "% OFF");
                mBinding.tvNomalOriginCoins.setText(String.format("%s %s", originCoins + "", StringUtil.getStrWithResId(getContext(), R.string.str_coins)));
                // Russian puts the unit label first, with a colon: "label: 120" instead of "120
                // label".
                if ("ru".equals(LanguageUtils.getCurrentLanguage())) {
                    mBinding.tvNomalOriginCoins.setText(String.format("%s %s", StringUtil.getStrWithResId(getContext(), R.string.str_coins), ": " + originCoins));
                }
            } else {
                mBinding.tvNomalOriginCoins.setVisibility(GONE);
                mBinding.tvDiscount.setVisibility(GONE);
            }

        } else if (unlockType == 1) {
            String waitTime;

            // Under 60 minutes the interval is shown in minutes. Otherwise TimeUtils.getWaitHours
            // converts it, and the singular "hour" is chosen whenever the result is not above 1.
            if (waitMinute < 60) {
                waitTime = waitMinute + " mins";
                // If formatting the resource string throws, the exception is swallowed and the
                // title keeps its previous text.
                try {
                    TextViewUtils.setText(mBinding.title, String.format(getContext().getString(R.string.str_free_every_mins), "" + waitMinute));
                } catch (Exception e) {
                }
            } else {
                long hour = TimeUtils.getWaitHours(waitMinute);
                if (hour > 1) {
                    waitTime = hour + " hours";
                } else {
                    waitTime = hour + " hour";
                }
                try {
                    TextViewUtils.setText(mBinding.title, String.format(getContext().getString(R.string.str_free_every), "" + hour));
                } catch (Exception e) {
                }
            }
            mBinding.tvTopTip.setText(String.format(getContext().getString(R.string.str_wait_tip2), waitTime));
            mBinding.ivUnlockTip.setVisibility(VISIBLE);
            // The strike-through is set even when tvOriginCoins ends up hidden below, so it is
            // ready whenever the discount branch shows it.
            mBinding.tvOriginCoins.getPaint().setFlags(mBinding.tvOriginCoins.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            mBinding.coinsLayout.setVisibility(VISIBLE);
            mBinding.layoutPrice.setVisibility(GONE);
            mBinding.tvUnlockCoins.setText(String.format("%s %s", costCoins, StringUtil.getStrWithResId(getContext(), R.string.str_coins)));
            if ("ru".equals(LanguageUtils.getCurrentLanguage())) {
                mBinding.tvUnlockCoins.setText(String.format("%s %s", StringUtil.getStrWithResId(getContext(), R.string.str_coins), ": " + costCoins));
                // For Russian the English unit words are stripped from waitTime. "hours" is
                // replaced before "hour"; in the other order a stray "s" would remain. For
                // example, "3 hours" becomes "3 ".
                mBinding.tvTopTip.setText(String.format(getContext().getString(R.string.str_wait_tip2), waitTime.replace("mins", "").replace("hours", "").replace("hour", "")));
            }
            if (originCoins > 0 && discountShowCondition == 1) {
                mBinding.tvOriginCoins.setVisibility(VISIBLE);
                mBinding.tvOriginCoins.setText(String.format("%s %s", originCoins + "", StringUtil.getStrWithResId(getContext(), R.string.str_coins)));
                if ("ru".equals(LanguageUtils.getCurrentLanguage())) {
                    mBinding.tvOriginCoins.setText(String.format("%s %s", StringUtil.getStrWithResId(getContext(), R.string.str_coins), ": " + originCoins));
                }
                mBinding.tvWaitDiscount.setVisibility(VISIBLE);
                startAnimator(mBinding.tvWaitDiscount);
                mBinding.tvWaitDiscount.setText(discount + "% OFF");
            } else {
                mBinding.tvOriginCoins.setVisibility(GONE);
                mBinding.tvWaitDiscount.setVisibility(GONE);
            }
        } else if (unlockType == 2) {
            mBinding.title.setText(StringUtil.getStrWithResId(getContext(), R.string.str_wait_free));
            mBinding.ivUnlockTip.setVisibility(VISIBLE);
            mBinding.coinsLayout.setVisibility(VISIBLE);
            mBinding.layoutPrice.setVisibility(GONE);
            mBinding.tvOriginCoins.getPaint().setFlags(mBinding.tvOriginCoins.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            mBinding.tvUnlockCoins.setText(String.format("%s %s", costCoins, StringUtil.getStrWithResId(getContext(), R.string.str_coins)));
            if ("ru".equals(LanguageUtils.getCurrentLanguage())) {
                mBinding.tvUnlockCoins.setText(String.format("%s %s", StringUtil.getStrWithResId(getContext(), R.string.str_coins), ": " + costCoins));
            }
            mBinding.tvTopTip.setText(StringUtil.getStrWithResId(getContext(), R.string.str_wait_tip1));
            if (originCoins > 0 && discountShowCondition == 1) {
                mBinding.tvOriginCoins.setVisibility(VISIBLE);
                mBinding.tvOriginCoins.setText(String.format("%s %s", originCoins + "", StringUtil.getStrWithResId(getContext(), R.string.str_coins)));
                if ("ru".equals(LanguageUtils.getCurrentLanguage())) {
                    mBinding.tvOriginCoins.setText(String.format("%s %s", StringUtil.getStrWithResId(getContext(), R.string.str_coins), ": " + originCoins));
                }
                mBinding.tvWaitDiscount.setVisibility(VISIBLE);
                startAnimator(mBinding.tvWaitDiscount);
                mBinding.tvWaitDiscount.setText(discount + "% OFF");
            } else {
                mBinding.tvOriginCoins.setVisibility(GONE);
                mBinding.tvWaitDiscount.setVisibility(GONE);
            }
        }

        // 1 reveals the countdown row. 2 and 3 hide the wait title and help icon and show tvTip
        // instead, with either the max-free text or the free-coins text formatted with
        // maxGrantCoinLimit.
        if (nextUnlockType == 1) {
            mBinding.layoutTime.setVisibility(VISIBLE);
        } else if (nextUnlockType == 2) {
            mBinding.title.setVisibility(GONE);
            mBinding.ivUnlockTip.setVisibility(GONE);
            mBinding.ivUnlockOpen.setVisibility(VISIBLE);
            mBinding.tvTip.setVisibility(VISIBLE);
            TextViewUtils.setText(mBinding.tvTip, StringUtil.getStrWithResId(getContext(), R.string.str_free_max));
        } else if (nextUnlockType == 3) {
            mBinding.title.setVisibility(GONE);
            mBinding.ivUnlockTip.setVisibility(GONE);
            mBinding.ivUnlockOpen.setVisibility(VISIBLE);
            mBinding.tvTip.setVisibility(VISIBLE);
            TextViewUtils.setText(mBinding.tvTip, String.format(getContext().getString(R.string.str_free_coins), maxGrantCoinLimit));
        }

        AnimatorUtils.setTransAnimator(mBinding.layoutTop, 2000);
        // The countdown is bound only for a positive time, so with 0 the finish callback set in
        // init is never reached from here.
        if (countdownTime > 0) {
            mBinding.unlockTime.bindTimeData(countdownTime);
        }
        // This check runs last, so in BOOK mode unlockKey replaces any tvTip text set by the
        // nextUnlockType branches, and the auto-order row is hidden.
        if (TextUtils.equals(defaultUnlockType, "BOOK")) {
            TextViewUtils.setText(mBinding.tvTip, unlockKey);
            mBinding.layoutAutoOrder.setVisibility(GONE);
        }


    }


    /**
     * Refreshes only the balance values. setFormatData is re-run with the stored price, so the
     * combined Russian labels are rebuilt here too.
     */
    public void setData(String coins, String bonus) {
        TextViewUtils.setText(mBinding.tvCoins, coins);
        TextViewUtils.setText(mBinding.tvBonus, bonus);
        setFormatData(mPrice, coins, bonus);
    }

    /**
     * Same method name as the click overload; Java picks one by the argument's type. This one
     * stores the listener used by the countdown and the rewarded-ad paths.
     */
    public void setOnOrderClickListener(OnCountFinishListener listener) {
        this.countFinishListener = listener;
    }

    public void setOnOrderClickListener(OnOrderClickListener listener) {
        // A null listener attaches no handlers at all, so every button stays inert.
        if (listener == null) {
            return;
        }
        mBinding.layoutLock.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The auto-order state is read at click time, so it reflects any toggling done
                // since setData.
                listener.onClick(v, mBinding.selectAutoOrder.isSelected());
            }
        });
        mBinding.ivUnlockTip.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Measured only while layoutTop is not positive. The y position of consLayout in
                // the window becomes the overlay height, so the tip layer fills the space above
                // the panel. A zero reading is retried on the next click.
                if (layoutTop <= 0) {
                    int[] location = new int[2];
                    mBinding.consLayout.getLocationInWindow(location);
                    layoutTop = location[1];
                    LogUtils.d("getLocationOnScreen" + location[1]);
                    ConstraintLayout.LayoutParams params = (LayoutParams) mBinding.layoutTipOpen.getLayoutParams();
                    params.height = layoutTop;
                    mBinding.layoutTipOpen.setLayoutParams(params);
                }
                // clickTip is reported before the toggle, on both opening and closing.
                listener.clickTip();
                // Toggles the tip overlay. The close button is hidden while the tip is open and
                // shown again when it collapses, and the help icon follows the night flag.
                if (mBinding.layoutTipOpen.getVisibility() == VISIBLE) {
                    mBinding.layoutTipOpen.setVisibility(GONE);
                    mBinding.title.setTextColor(CompatUtils.getColor(getContext(), R.color.color_100_3a4a5a));
                    if (isNight) {
                        mBinding.ivUnlockTip.setImageResource(R.drawable.ic_help_night_tips);
                    } else {
                        mBinding.ivUnlockTip.setImageResource(R.drawable.ic_help_tips);
                    }

                    mBinding.close.setVisibility(VISIBLE);
                } else {
                    mBinding.layoutTipOpen.setVisibility(VISIBLE);
                    mBinding.title.setTextColor(CompatUtils.getColor(getContext(), R.color.color_100_FF4986));
                    mBinding.ivUnlockTip.setImageResource(R.drawable.ic_help_red_tips);
                    mBinding.close.setVisibility(GONE);
                }
            }
        });

        mBinding.ivCloseTip.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing from the tip's own button always collapses it, with the same restore as
                // the closing branch above.
                listener.clickTip();
                mBinding.layoutTipOpen.setVisibility(GONE);
                mBinding.title.setTextColor(CompatUtils.getColor(getContext(), R.color.color_100_3a4a5a));
                if (isNight) {
                    mBinding.ivUnlockTip.setImageResource(R.drawable.ic_help_night_tips);
                } else {
                    mBinding.ivUnlockTip.setImageResource(R.drawable.ic_help_tips);
                }
                mBinding.close.setVisibility(VISIBLE);
            }
        });
        mBinding.close.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.close();
                HashMap<String, Object> map = new HashMap<>();
                // Logs the close with the book and chapter ids held since setData.
                map.put("bookId", mBookId);
                map.put("chapterId", mChapterId);
                map.put("style", "2");
                GnLog.getInstance().logClick("dgdz", "ddygb", null, map);
            }
        });

        mBinding.selectAutoOrder.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a book id the toggle is ignored.
                if (TextUtils.isEmpty(mBookId)) {
                    return;
                }
                // Only the view's selected state flips here; it is read later when unlock is
                // tapped, the countdown ends or an ad rewards.
                boolean isSelect = mBinding.selectAutoOrder.isSelected();
                if (isSelect) {
                    mBinding.selectAutoOrder.setSelected(false);
                } else {
                    mBinding.selectAutoOrder.setSelected(true);
                }

                HashMap<String, Object> map = new HashMap<>();
                map.put("bid", mBookId);
                map.put("cid", mChapterId);
                // The value logged is the new state, the inverse of what was read.
                map.put("isSelect", !isSelect);
                map.put("style", "2");
                GnLog.getInstance().logClick("dgdz", "switch_auto_order", null, map);
            }
        });
        mBinding.unlockAdsLayout.setOnClickListener(v -> {
            if (CheckDoubleClick.isFastDoubleClick()) {
                return;
            }

            // A destroyed host activity makes the tap a no-op; the cast again requires an Activity
            // context.
            if (((Activity) getContext()).isDestroyed()) {
                return;
            }

            if (adUnitId != null) {
                // The button stays disabled until failToShow, loadErrorWithCode or
                // rewardedAdClosed turns it back on; loadSuccess does not.
                mBinding.unlockAdsLayout.setEnabled(false);
                playAds();

                HashMap<String, Object> map = new HashMap<>();
                map.put("bid", mBookId);
                map.put("cid", mChapterId);
                // The adUnlockType value tells the two outcomes apart in the log: "1" when a video
                // was started, "2" when there was no ad id.
                map.put("adUnlockType", "1");
                GnLog.getInstance().logClick("dgdz", "bfjsgg", null, map);
            } else {
                ToastAlone.showShort(R.string.str_unlocked_faild);

                HashMap<String, Object> map = new HashMap<>();
                map.put("bid", mBookId);
                map.put("cid", mChapterId);
                map.put("adUnlockType", "2");
                GnLog.getInstance().logClick("dgdz", "bfjsgg", null, map);
            }
        });
    }

    /**
     * Night styling for icons and backgrounds; the help icon chosen here is the one the tip
     * handlers restore when isNight is true.
     */
    public void setUnlockNightTheme() {
        mBinding.ivUnlockTip.setImageResource(R.drawable.ic_help_night_tips);
        mBinding.close.setImageResource(R.drawable.ic_unlock_close_night);
        mBinding.unlockTopBg.setBackgroundResource(R.drawable.shape_white_unlock_night_bg);
        mBinding.layoutTop.setBackgroundResource(R.drawable.ic_unlock_top_night_bg);
        mBinding.consLayout.setBackgroundResource(R.color.color_100_FEF6E7);
        mBinding.pageTitle.setTextColor(CompatUtils.getColor(getContext(), R.color.color_100_ffffff));
        mBinding.pageTitle.setBackgroundResource(R.color.color_100_000000);

    }

    public void setUnlockLightTheme() {
        mBinding.ivUnlockTip.setImageResource(R.drawable.ic_help_tips);
        mBinding.close.setImageResource(R.drawable.ic_unlock_close);
        mBinding.unlockTopBg.setBackgroundResource(R.drawable.shape_white_unlock_bg);
        mBinding.layoutTop.setBackgroundResource(R.drawable.ic_unlock_top_bg);
        mBinding.consLayout.setBackgroundResource(R.color.color_100_ffffff);
        mBinding.pageTitle.setTextColor(CompatUtils.getColor(getContext(), R.color.color_80_3a4a5a));
        // The light theme matches the page title background to reader colour style 0, 1 or 2; any
        // other index keeps the current background.
        int index = ReaderConfig.getInstance().getColorStyleIndex();
        if (index == 0) {
            mBinding.pageTitle.setBackgroundResource(R.color.xo_color_bg0);
        } else if (index == 1) {
            mBinding.pageTitle.setBackgroundResource(R.color.xo_color_bg1);
        } else if (index == 2) {
            mBinding.pageTitle.setBackgroundResource(R.color.xo_color_bg2);
        }
    }

    /**
     * Changes the views only when the current language is Russian. It hides the separate value
     * views and writes "label:value" with no space into the key views and the price view. Both
     * setData overloads call it.
     */
    @SuppressLint("SetTextI18n")
    public void setFormatData(String costCoins, String coins, String bonus) {
        if ("ru".equals(LanguageUtils.getCurrentLanguage())) {
            mBinding.coinsKey.setVisibility(INVISIBLE);
            mBinding.tvCoins.setVisibility(GONE);
            mBinding.tvBonus.setVisibility(GONE);
            mBinding.haveCoinsKey.setText(getContext().getResources().getString(R.string.str_coins) + ":" + coins);
            mBinding.bonusKey.setText(getContext().getResources().getString(R.string.str_bonus) + ":" + bonus);
            TextViewUtils.setText(mBinding.tvUnitPrice, getContext().getResources().getString(R.string.str_coins) + ":" + costCoins);
        }
    }

    /**
     * Set by the OnCountFinishListener overload and called by the countdown and rewarded-ad paths.
     */
    OnCountFinishListener countFinishListener;

    /**
     * Passes teardown on to the countdown view through its destoryView.
     */
    public void destory() {
        mBinding.unlockTime.destoryView();
    }

    public interface OnCountFinishListener {
        /**
         * isAdSpeed is true only from a rewarded ad that paid out, and false from the countdown
         * finishing.
         */
        public void countFinish(boolean autoOrder, boolean isAdSpeed);
    }

    public interface OnOrderClickListener {
        void onClick(View v, boolean autoOrder);

        void clickTip();

        void close();
    }

    public void startAnimator(View view){
        // Shared shake animation for the discount badges, with the values passed straight to
        // AnimatorUtils.setShakeAnimator.
        AnimatorUtils.setShakeAnimator(view,1, 1, 10, 2000);
    }


    /**
     * Work is posted to the main thread. The ad icon is swapped for a spinner, and each ending
     * callback swaps it back. logRewardedAd records each step: 0 on load, 1 on open, 2 on close, 3
     * on reward, 4 on show failure and 5 on load error, with error code "2" only for the two
     * failures.
     */
    public void playAds() {
        try {
            GnSchedulers.main(()->{
                mBinding.unlockAdsIv.setVisibility(GONE);
                mBinding.progress.setVisibility(VISIBLE);
                MainAdMob.getInstance().playAdVideo((Activity) getContext(), adUnitId, false, new MainAdsListener() {
                    @Override
                    public void loadSuccess(String mAdUnitId) {
                        mBinding.progress.setVisibility(GONE);
                        mBinding.unlockAdsIv.setVisibility(VISIBLE);
                        logRewardedAd(0, "0");
                    }

                    @Override
                    public void failToShow(boolean isServerCb, int errorCode, String errorMsg) {
                        mBinding.progress.setVisibility(GONE);
                        mBinding.unlockAdsIv.setVisibility(VISIBLE);
                        mBinding.unlockAdsLayout.setEnabled(true);
                        ToastAlone.showShort(R.string.str_unlocked_faild2);
                        logRewardedAd(4, "2");
                    }

                    @Override
                    public void loadErrorWithCode(int errorCode, String errorMsg) {
                        mBinding.progress.setVisibility(GONE);
                        mBinding.unlockAdsIv.setVisibility(VISIBLE);
                        mBinding.unlockAdsLayout.setEnabled(true);
                        ToastAlone.showShort(R.string.str_unlocked_faild2);
                        logRewardedAd(5, "2");
                    }

                    @Override
                    public void rewardedAdOpened(boolean isServerCb) {
                        logRewardedAd(1, "0");
                    }

                    @Override
                    public void earnedReward(boolean isServerCb) {

                    }

                    @Override
                    public void clickAd(String mAdUnitId) {

                    }

                    @Override
                    public void rewardedAdClosed(boolean isServerCb, boolean isReward) {
                        mBinding.progress.setVisibility(GONE);
                        mBinding.unlockAdsIv.setVisibility(VISIBLE);
                        mBinding.unlockAdsLayout.setEnabled(true);
                        logRewardedAd(2, "0");
                        // Closed without a reward: a dialog offers a retry, and confirming calls
                        // playAds again with a fresh listener. Cancelling does nothing, and the
                        // button is already re-enabled.
                        if (!isReward) {
                            DialogUnlockAds dialog = new DialogUnlockAds(getContext(), "dgdz");
                            dialog.setOnCheckListener(new DialogUnlockAds.OnCheckListener() {
                                @Override
                                public void onConfirm() {
                                    playAds();

                                    GnLog.getInstance().logClick("dgdz", "ads", mBookId, null);
                                }
                                @Override
                                public void cancel() {

                                }
                            });
                            dialog.show();
                        } else {
                            // Rewarded: the host is told on the main thread with isAdSpeed true
                            // and the current auto-order selection.
                            GnSchedulers.main(()->{
                                mBinding.progress.setVisibility(GONE);
                                mBinding.unlockAdsIv.setVisibility(VISIBLE);
                                countFinishListener.countFinish(mBinding.selectAutoOrder.isSelected(), true);
                                logRewardedAd(3, "0");
                            });
                        }
                    }
                });
            });


        } catch (Exception e) {
            // Only exceptions thrown while posting or starting the ad reach here; callbacks that
            // run later are not covered by this catch.
            e.printStackTrace();
        }

    }

    /**
     * Reads adUnlock and adUnitId, so it must follow their assignment in setData. A visible row
     * with no ad id is shown in the greyed style, which matches the tap handler's toast branch.
     */
    private void setAdsEnableStyle() {
        if (adUnlock) {
            mBinding.unlockAdsLayout.setVisibility(VISIBLE);
            mBinding.progress.setVisibility(GONE);

            if (adUnitId != null) {
                mBinding.unlockAdsTips.setTextColor(ContextCompat.getColor(getContext(), R.color.color_EE3799));
                mBinding.unlockAdsLayout.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_unlock_ads_bg));
                mBinding.unlockAdsIv.setImageResource(R.drawable.ic_unlock_ads_click);
            } else {
                mBinding.unlockAdsLayout.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_unlock_ads_bg02));
                mBinding.unlockAdsTips.setTextColor(ContextCompat.getColor(getContext(), R.color.color_100_D8D8D8));
                mBinding.unlockAdsIv.setImageResource(R.drawable.ic_unlock_ads_unclick);
            }

        } else {
            mBinding.unlockAdsLayout.setVisibility(GONE);
        }
    }

    final void logRewardedAd(int type, String errorCode) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", type);
        // adId is added only when the unit id is non-empty. The book id, error code and fixed
        // position are always sent.
        if (!StringUtil.isEmpty(adUnitId)) {
            map.put("adId", adUnitId);
        }
        map.put("bid", mBookId);
        map.put("errorCode", errorCode);
        map.put("position", "YDQJS");
        GnLog.getInstance().logEvent("appad", map);

    }


}
