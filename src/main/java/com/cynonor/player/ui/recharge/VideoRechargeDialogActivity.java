/*
 * Shows a full-screen recharge dialog over the video player for one book chapter, letting the user
 * buy coins or a subscription either in-app or through a web payment page. initData reads the book
 * and chapter from the launching intent, reports the page view and subscribes to the event bus.
 * onEventMessage closes the dialog on logout or on a balance refresh that covers targetAmount.
 * startPayment, startThirdPayNow, showGooglePayLayout and updateMoreOptionsDiscount share
 * orderInfo, binding and currentItem, and do nothing until all three are non-null. Back presses go
 * through closeDialog, which may open a retention offer instead of simply finishing.
 */
package com.cynonor.player.ui.recharge;

import android.content.Intent;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.view.View;

import com.solbeno.goodnovel.viewmodels.RechargeViewModel;

import bs.NoopClickListener;

import bx.CurrencyFormatter;

import com.appsflyer.AppsFlyerLib;
import com.facebook.appevents.AppEventsLogger;
import com.solbeno.goodnovel.model.TracksBean;
import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseActivity;
import com.solbeno.goodnovel.databinding.ActivityVideoRechargeDialogBinding;
import com.solbeno.goodnovel.model.BaseRechargeItem;
import com.solbeno.goodnovel.model.OrderInfo;
import com.solbeno.goodnovel.model.Ptv;
import com.solbeno.goodnovel.model.RechargeMoneyInfo;
import com.solbeno.goodnovel.model.SimpleChapterInfo;
import com.solbeno.goodnovel.model.SubPaymentListModel;

import fv.BannerAdapter;

import ha0.EventRegistry;

import iu.UnlockListener;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import kv.DensityUtils;
import kv.BookNavigator;
import kv.EventMessage;
import kv.ExposureTracker;
import kv.PayWebLauncher;
import kv.ViewUtils;

import mv.EventBus;

import com.solbeno.goodnovel.base.BaseViewModel;

import qs.RequestManager;

import rs.AppHolder;

import s7.TextFormatUtils;

import cd0.ListUtils;

import ws.BookInfoUtils;
import ws.FacebookLogger;
import ws.EventTracker;
import ws.EventTracker2;

import yp.LogUtils;


public class VideoRechargeDialogActivity extends BaseActivity<ActivityVideoRechargeDialogBinding, RechargeViewModel> {
    /**
     * Starts empty, but initData replaces it with the intent extra, which is null when the extra
     * is absent; the code tests it with TextUtils.isEmpty, which accepts both.
     */
    public String bookId = "";
    public boolean dismissed;
    /**
     * Stays 0 when no chapter info arrives, and is still reported that way as "cid" and in the
     * back-press popup event.
     */
    public long chapterId = 0L;
    public OrderInfo orderInfo;
    /**
     * The selected product: the payment and discount methods branch on whether it is a
     * SubPaymentListModel or a RechargeMoneyInfo.
     */
    public BaseRechargeItem currentItem;
    public SubPaymentListModel subPayment;
    public RechargeMoneyInfo moneyInfo;
    /**
     * coins and bonus are re-read from stored values on each balance message and shown in the
     * header.
     */
    public int coins;
    public int bonus;
    /**
     * The dialog closes once coins plus bonus reach this amount; see onEventMessage.
     */
    public int targetAmount;
    public BannerAdapter lastItem;
    public BannerAdapter cachedItem;
    public SimpleChapterInfo chapterInfo;
    public TracksBean tracksBean;
    public TracksBean subTracksBean;
    public String sourceTag;
    public final static int INITIAL_FLAG = 0;
    /**
     * Passed unchanged to the retention screen opened from closeDialog.
     */
    public int closeCount = 0;
    /**
     * A non-empty value from the intent is required before closeDialog will try the retention
     * offer.
     */
    public String className = "";

    @Override
    public final void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            // getStringExtra returns null for a missing key, so every field read here can become
            // null.
            bookId = intent.getStringExtra("bookId");
            chapterInfo = (SimpleChapterInfo) intent.getSerializableExtra("simpleChapterInfo");
            className = intent.getStringExtra("className");
        }
        if (chapterInfo != null) {
            chapterId = chapterInfo.getChapterId();
        }

        // Registered under "chapter_unlock"; both onDestroy and closeDialog unregister it, so
        // closing through closeDialog stops events before the activity is destroyed.
        EventBus.DEFAULT.register(this, "chapter_unlock", new UnlockListener(this));

        HashMap<String, Object> map = new HashMap<>();
        // Book details are added only when there is a book id; cid, prepage and from are always
        // sent.
        if (!TextUtils.isEmpty(bookId)) {
            BookInfoUtils.putBookInfo(bookId, map);
        }
        map.put("cid", chapterId);
        map.put("prepage", EventTracker.getInstance().prePage);
        map.put("from", "VIDEO_PLAYER");
        EventTracker.getInstance().reportPage(getTagName(), map, null);

        AppEventsLogger logger = FacebookLogger.logger;
        // Logs the order-page event to AppsFlyer with no extra values, once per initData call.
        AppsFlyerLib.getInstance().logEvent(AppHolder.appContext, "OrderPage", null);
    }

    @Override
    public final void initView() {

    }

    @Override
    public final void initListeners() {
        // The close icon finishes directly, skipping closeDialog and its retention offer and
        // close-count update.
        binding.ivClose.setOnClickListener(view -> finish());
        // Giving the backdrop and content views a click listener makes them clickable, so taps on
        // them are consumed there and do not reach views below.
        binding.imgAlphaBg.setOnClickListener(new NoopClickListener(16));
        binding.llContent.setOnClickListener(new NoopClickListener(17));
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Unregistering again is needed when the activity ends through a path that skips
        // closeDialog.
        EventBus.DEFAULT.unregister(this);
    }


    @Override
    public final boolean isLazyLoad() {
        return false;
    }

    @Override
    public final boolean isFullScreen() {
        return true;
    }

    @Override
    public final boolean isNeedLogin() {
        return false;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_video_recharge_dialog;
    }

    @Override
    public final int getPageCode() {
        return 63;
    }

    @Override
    public final void onEventMessage(EventMessage message) {
        if (null == message) {
            return;
        }

        // This code closes the dialog at once, with no balance check.
        if (message.code == 10075) {
            finish();
            return;
        }

        if (message.code == 10012 || message.code == 410046) {
            // 如果是登录失效的用户，一率关闭支付窗口
            if (ViewUtils.isLoginExpired()) {
                finish();
                return;
            }

            // The stored values must be integer text; otherwise parseInt throws
            // NumberFormatException here.
            coins = Integer.parseInt(ViewUtils.getCoinsValue());
            bonus = Integer.parseInt(ViewUtils.getBonusValue());
            // binding can be null here, so the labels are updated only when it exists; the balance
            // check below still runs.
            if (null != binding) {
                binding.tvCoinsNum.setText(String.valueOf(coins));
                binding.tvBonusNum.setText(String.valueOf(bonus));
            }
            if (DensityUtils.DEBUG) {
                StringBuilder builder = new StringBuilder("ShortVideo mBonus = ").append(bonus).append(", mCoins = ")
                        .append(coins).append(", mAmountTotal : ");
                LogUtils.logWithNumber(targetAmount, builder);
            }

            // Example: coins 30 and bonus 20 against a targetAmount of 50 give 50 >= 50, so the
            // dialog closes; with bonus 19 it stays open.
            if ((coins + bonus) >= targetAmount) {
                finish();
            }
        }
    }

    @Override
    public final BaseViewModel initViewModel() {
        // The formatter is stored before the view model is created and returned.
        currencyFormatter = (CurrencyFormatter) createCurrencyFormatter();
        return (RechargeViewModel) getViewModel(RechargeViewModel.class);
    }

    public final void startPayment() {
        // Nothing is reported or purchased until the order, binding and selected item all exist.
        if (null == orderInfo || null == binding || null == currentItem) {
            return;
        }

        //埋点：用户点击继续，则上报继续埋点信息
        EventTracker2.reportPayAction("2",
                ViewUtils.getPayType(), 1, 3, 1, "VIDEO_PLAYER", 12);

        currentItem.setBookId(bookId);
        String subId = moneyInfo != null ? moneyInfo.getProductId() : "";
        String id = subId;
        TracksBean ptId = tracksBean;
        String fromTag = "ydq";
        String pageSource = "2";
        int showPrice = 0;
        int paySource = 1;
        // A subscription switches to the subscription tracks, page source "22", the subPayment
        // product id and pay source 16; a coin pack keeps tracksBean, "2", the moneyInfo product
        // id and 1.
        if (currentItem instanceof SubPaymentListModel) {
            SubPaymentListModel rechargeItem = (SubPaymentListModel) currentItem;
            ptId = subTracksBean;
            pageSource = "22";
            id = subPayment != null ? subPayment.getProductId() : "";
            // showPrice carries the item's discount type only when a non-empty real formatted
            // price exists; otherwise it stays 0.
            if (rechargeItem.getLocalizationInfo() != null && !TextUtils.isEmpty(rechargeItem.getLocalizationInfo().getFormattedPriceReal())) {
                showPrice = rechargeItem.getDiscountType();
            }
            paySource = 16;
        }
        ExposureTracker.startPurchase(VideoRechargeDialogActivity.this,
                currentItem, false, "VIDEO_PLAYER", pageSource, fromTag, chapterInfo, ptId, showPrice, id, paySource, 12);
    }

    public final void startThirdPayNow() {
        if (null == orderInfo || null == binding || null == currentItem) {
            return;
        }

        int paySource = 1;
        int pageFrom;
        TracksBean trackBean = tracksBean;
        String url;
        boolean isExtraPay = false;

        pageFrom = ViewUtils.getPayType();
        // The extra-pay flag is set only for pay type 2 while the discount row is visible, and
        // that row is shown only by updateMoreOptionsDiscount.
        if (pageFrom == 2 && binding.llMoreOptionsDiscount.getVisibility() == View.VISIBLE) {
            isExtraPay = true;
        }
        String id = currentItem != null ? currentItem.getId() : "";
        StringBuilder link = new StringBuilder();
        // Coin packs use the recharge URL with both encoded discount prices; subscriptions use the
        // subscription URL with mt=7 and switch tracks and pay source to the subscription values.
        if (currentItem instanceof RechargeMoneyInfo) {
            RechargeMoneyInfo money = (RechargeMoneyInfo) currentItem;
            String dlink = AppHolder.getDechargeUrl();
            link.append(dlink).append("?").append("id=").append(ViewUtils.getSpString("sp.user.id")).append("&location=rechargevczdytc")
                    .append("&tuid=").append(id)
                    .append("&usp=").append(money.getEncodedRealDiscountPrice())
                    .append("&lp=").append(money.getEncodedDisplayDiscountPrice())
                    .append("&pteb=").append(isExtraPay ? 1 : 0);
        } else if (currentItem instanceof SubPaymentListModel) {
            trackBean = subTracksBean;
            paySource = 3;
            String subUrl = AppHolder.getSubUrl();
            link.append(subUrl).append("?").append("id=").append(ViewUtils.getSpString("sp.user.id")).append("&location=rechargevczdytc")
                    .append("&tuid=").append(id)
                    .append("&mt=7").append("&pteb=").append(isExtraPay ? 1 : 0);
        }

        // Encoding and opening the URL are wrapped so a failure is only logged; the source
        // recording, pay-time save and report below still run.
        try {
            link.append("&subsSource=").append("VIDEO_PLAYER");
            link.append("&cliparam=");
            url = ExposureTracker.encodeParams(AppHolder.getClipParams(null));
            link.append(url);
            link.append("&source=");
            url = BookNavigator.buildSource(bookId, "VIDEO_PLAYER", "option", 12, trackBean);
            link.append(url);
            PayWebLauncher.openUrl(VideoRechargeDialogActivity.this, link.toString(), false);
        } catch (Exception e) {
            LogUtils.logWithError(e, new StringBuilder("ThirdPayNow e : "));
        }

        //埋点：用户跳转其他支付界面
        RequestManager.getInstance().recordSource("recharge");
        long currentPayTime = System.currentTimeMillis();
        ViewUtils.setLastPayTime(currentPayTime);
        EventTracker2.reportPayAction("2", ViewUtils.getPayType(),
                2, paySource, 1, "VIDEO_PLAYER", 12);
    }

    public final void closeDialog(boolean isShortSubSdClose) {
        if (DensityUtils.DEBUG) {
            DensityUtils.logDebug("isShortSubSdClose : " + isShortSubSdClose);
        }
        // Unregistering first keeps bus events from reaching this dialog while the retention
        // screen opens or the activity finishes.
        EventBus.DEFAULT.unregister(this);
        if (!TextUtils.isEmpty(className)
                && orderInfo != null && orderInfo.hasValidShortRetainPopInfo()) {
            // The target subscription is picked by the stored close count, which handleBackPress
            // has already raised for this close.
            int shortSubCloseCount = ViewUtils.getShortSubCloseCount();
            SubPaymentListModel subPay = orderInfo.shortRetainPopInfo.getTargetSubModel(shortSubCloseCount);
            if (DensityUtils.DEBUG) {
                StringBuilder builder = TextFormatUtils.newBuilder(shortSubCloseCount, "shortSubDiaCloseNum : ", ", num : ");
                LogUtils.logWithNumber(subPay != null ? subPay.shortRetainQuitTimes : 0, builder);
            }
            // With a target the retention screen opens and this method does not finish; without
            // one, or without retention info, it posts 510006 and finishes.
            if (subPay != null) {
                ListUtils.openRetain(VideoRechargeDialogActivity.this, bookId,
                        subPay, chapterInfo, orderInfo.shortMemberTracks, orderInfo.reductionRatio, sourceTag, 6, shortSubCloseCount, closeCount);
            } else {
                EventBus.DEFAULT.post(new EventMessage(510006));
                finish();
            }
        } else {
            EventBus.DEFAULT.post(new EventMessage(510006));
            finish();
        }
    }


    public final void showGooglePayLayout() {
        if (null == orderInfo || null == binding) {
            return;
        }
        // google play
        binding.llJumpOutPayNow.setVisibility(View.GONE);
        binding.tvPayWithInAppPurchase.setVisibility(View.GONE);
        binding.llGooglePay.setVisibility(View.VISIBLE);
        binding.rlMoreOptions.setVisibility(View.VISIBLE);

        // In right-to-left layouts the share icon is mirrored by a 180-degree Y rotation so it
        // points the way the text reads.
        if (getResources() != null) {
            Configuration configuration = getResources().getConfiguration();
            int direction = configuration.getLayoutDirection();
            if (direction == View.LAYOUT_DIRECTION_RTL) {
                binding.llMoreOptionsShareIcon.setRotationY(180);
            }
        }
        // Must run after rlMoreOptions is made visible above, because updateMoreOptionsDiscount
        // returns early while that row is hidden.
        updateMoreOptionsDiscount();
    }


    /**
     * 额外优惠信息更新
     */
    public final void updateMoreOptionsDiscount() {
        if (null == orderInfo || null == binding || null == currentItem) {
            return;
        }
        if (DensityUtils.DEBUG) {
            DensityUtils.logInfo("ThirdPayNow updateMoreOptionsDiscountInfo.");
        }
        if (binding.rlMoreOptions.getVisibility() != View.VISIBLE) {
            return;
        }
        List<Ptv> ptls = currentItem.getPtl();
        //额外优惠相关textview 信息
        binding.llMoreOptionsDiscount.setVisibility(View.GONE);
        int extraDiscountMoney = 0;
        String extraDiscountMoneyRatio = "";
        int discountBonus = 0;
        if (currentItem instanceof SubPaymentListModel) {
            if (DensityUtils.DEBUG) {
                DensityUtils.logDebug("ThirdPayNow currentSubPayment money : " + currentItem.getMoney());
            }
            // 获取additionList中的discountMoney、addition的最大值
            if (DensityUtils.isListNotEmpty(ptls)) {
                for (int i = 0; i < ptls.size(); i++) {
                    // Entries marked as local native pay are skipped, so only other pay options
                    // count toward the best offer.
                    if (ptls.get(i).isLocalNativePay()) {
                        continue;
                    }
                    // A strict greater-than keeps the first entry on ties, and the ratio is taken
                    // from the same entry as the winning amount.
                    if (ptls.get(i).getExtraDiscountMoney() > extraDiscountMoney) {
                        extraDiscountMoney = ptls.get(i).getExtraDiscountMoney();
                        extraDiscountMoneyRatio = ptls.get(i).getExtraDiscountMoneyRatio();
                    }
                    if (DensityUtils.DEBUG) {
                        DensityUtils.logDebug("ThirdPayNow getExtraDiscountMoney : " + ptls.get(i).getExtraDiscountMoney());
                    }
                }
            }
            if (DensityUtils.DEBUG) {
                DensityUtils.logDebug("ThirdPayNow maxExtraDiscountMoney : " + extraDiscountMoney + ", extraDiscountMoneyRatio : " + extraDiscountMoneyRatio);
            }
            binding.rlMoreOptions.setClickable(true);
            if (extraDiscountMoney > 0) {
                if (DensityUtils.isRtl()) {
                    binding.tvCoinsBonus.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
                } else {
                    binding.tvCoinsBonus.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
                }
                // A ratio text from the server is shown as it is; without one, the amount is
                // formatted into the localized template.
                if (!TextUtils.isEmpty(extraDiscountMoneyRatio)) {
                    binding.tvCoinsBonus.setText(extraDiscountMoneyRatio);
                } else {
                    String bonusStr = getString(R.string.str_pay_more_options_extra);
                    String priceOptimize = TextFormatUtils.formatPrice(extraDiscountMoney, "");
                    bonusStr = String.format(bonusStr, priceOptimize);
                    binding.tvCoinsBonus.setText(bonusStr);
                }
                binding.llMoreOptionsDiscount.setVisibility(View.VISIBLE);
                return;
            }

        } else {
            if (DensityUtils.DEBUG) {
                DensityUtils.logDebug("ThirdPayNow currentRechargePayment discountPrice : " + ((RechargeMoneyInfo) currentItem).getDiscountPrice());
            }
            if (DensityUtils.isListNotEmpty(ptls)) {
                for (int i = 0; i < ptls.size(); i++) {
                    if (ptls.get(i).isLocalNativePay()) {
                        continue;
                    }
                    if (ptls.get(i).getAddition() > discountBonus) {
                        discountBonus = ptls.get(i).getAddition();
                    }
                    if (DensityUtils.DEBUG) {
                        DensityUtils.logDebug("ThirdPayNow getAddition : " + ptls.get(i).getAddition());
                    }
                }
            }
            if (discountBonus > 0) {
                // The best addition is a percentage of coins, rounded up and added to the base
                // bonus; for example bonus 50, coins 499 and addition 15 give 499*15/100 = 74.85,
                // rounded up to 75, so 125 is shown.
                discountBonus = currentItem.getBonus() + (int) Math.ceil(currentItem.getCoins() * discountBonus / 100f);
                if (DensityUtils.DEBUG) {
                    TextFormatUtils.logWithPrefix(discountBonus, "ThirdPayNow discountBonus : ");
                }
                // 优惠文案
                String bonusStr;
                if (DensityUtils.isRtl()) {
                    // In right-to-left locales the number is formatted with Locale.ENGLISH so it
                    // uses ASCII digits rather than the default locale's digits.
                    bonusStr = String.format(Locale.ENGLISH, getString(R.string.str_add_bonus), discountBonus);
                } else {
                    bonusStr = String.format(getString(R.string.str_add_bonus), discountBonus);
                }
                binding.tvCoinsBonus.setText(bonusStr);
                binding.llMoreOptionsDiscount.setVisibility(View.VISIBLE);
            }
        }
    }


    @Override
    public final void finish() {
        // The exit uses a fade-out with no enter animation, and applies to every finish path here.
        super.finish();
        // 在Activity finish或start后添加过度动画
        overridePendingTransition(0, android.R.anim.fade_out);
    }

    @Override
    public final void applyBottomInset(int inputMode, int bottomInset) {
        if (binding != null) {
            // Replaces all padding with only the bottom inset, so any left, top or right padding
            // becomes 0.
            binding.llContent.setPadding(0, 0, 0, bottomInset);
        }
    }

    @Override
    public final boolean handleBackPress() {
        if (orderInfo != null) {
            // The back action is reported only when an order exists; the count increase and close
            // still happen without one.
            EventTracker2.reportPopupAction("2",
                    orderInfo.shortMemberShowType, "back",
                    bookId, chapterId, "VIDEO_PLAYER", "");
        }
        // Increased before closeDialog, which reads this count to choose the retention offer.
        ViewUtils.addShortSubCloseCount();
        closeDialog(true);
        // Returning true consumes the back press, so closing is left entirely to closeDialog.
        return true;
    }

}
