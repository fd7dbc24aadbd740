/*
 * Shows a full-screen offer to unlock a short chapter. It displays the chapter price and coin and
 * bonus balance, a vertical list of membership plans or a membership status card, and a two-column
 * grid of recharge packs. bind is the entry point: it stores the order data and callbacks, picks
 * the single plan or pack that starts selected into selectedPayment, then builds both adapters
 * and, when the order asks for it, a third-party pay bar. The pay bar's click handlers call
 * showGooglePayMode, launchThirdPay and payWithRecharge, which read the selection, trackers and
 * bookId that bind stored, and return early while orderInfo is still null.
 */
package com.solbeno.goodnovel.view.order;

import android.app.Activity;
import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import listener.NoopClickListener;

import viewmodel.CurrencyFormatter;

import com.solbeno.goodnovel.model.TracksBean;
import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ViewUnlockShortChapterRecSubBinding;
import com.solbeno.goodnovel.model.BaseRechargeItem;
import com.solbeno.goodnovel.model.ChapterOrderInfo;
import com.solbeno.goodnovel.model.DurationMemberVo;
import com.solbeno.goodnovel.model.OrderInfo;
import com.solbeno.goodnovel.model.Ptv;
import com.solbeno.goodnovel.model.RechargeMoneyInfo;
import com.solbeno.goodnovel.model.SimpleChapterInfo;
import com.solbeno.goodnovel.model.SubPaymentListModel;

import adapter.BannerAdapter;

import config.AppSettingsManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import utils.BookNavigator;
import utils.BrowserUtils;
import utils.DensityUtils;
import utils.ExposureTracker;
import utils.LocaleUtils;
import com.solbeno.goodnovel.utils.ScreenUtils;
import utils.ViewUtils;

import episode.EpisodeSelectListener;

import title.TitleParentListener;

import callback.OnCloseClickListener;

import request.RequestManager;

import app.AppHolder;

import text.TextFormatUtils;

import tracker.EventTracker2;

import log.LogUtils;

public class UnlockShortChapterRecSubView extends ConstraintLayout {

    /**
     * Stays empty until bind. It is copied onto the chosen item in payWithRecharge and put into
     * the source parameter of the third-party URL.
     */
    public String bookId = "";

    /**
     * Only passed to the membership show event that bind logs.
     */
    public long timestamp = 0;

    /**
     * Rebuilt by bind only when the pack list is non-empty; otherwise the field keeps any adapter
     * from an earlier bind while the grid is hidden.
     */
    public BannerAdapter rechargeAdapter;

    /**
     * Rebuilt by bind only when the plan list is shown; it keeps an earlier adapter while the list
     * is hidden.
     */
    public BannerAdapter subAdapter;

    /**
     * The pay methods check this for null first, so their clicks do nothing before bind.
     */
    public OrderInfo orderInfo;

    public final ViewUnlockShortChapterRecSubBinding binding;

    /**
     * May be null. When it is set, bind passes the plan list through updateSubPaymentList and, for
     * showType 1, applies its current activityList value to the pack list.
     */
    public CurrencyFormatter orderCallback;

    /**
     * Passed as-is to startRecharge, so it is null unless setSimpleChapter was called.
     */
    public SimpleChapterInfo simpleChapter;

    public OnCloseClickListener closeListener;

    /**
     * Raw code kept from bind; every event and URL uses its mapped string from
     * AppSettingsManager.getRechargeFrom.
     */
    public int rechargeFrom = 0;

    public void setSimpleChapter(SimpleChapterInfo simpleChapter) {
        this.simpleChapter = simpleChapter;
    }

    /**
     * Copied from the ChapterOrderInfo. It goes to updateSubPaymentList, and a value of 1 is one
     * of the conditions for applying special activities to packs.
     */
    public int showType = 0;

    public void setOnCloseClickListener(OnCloseClickListener closeListener) {
        this.closeListener = closeListener;
    }

    /**
     * Tracking data used instead of tracks whenever the selection is a membership plan, both for
     * in-app purchase and for the third-party source string.
     */
    public TracksBean shortMemberTracks;

    public TracksBean tracks;

    /**
     * Never reset. The recharge show event with code 14 fires at most once per view instance,
     * across both lists and any later binds.
     */
    public boolean exposureReported = false;

    public UnlockShortChapterRecSubView(Context context) {
        this(context, null);
    }

    /**
     * Holds a RechargeMoneyInfo, a SubPaymentListModel or null. Every pay path branches on its
     * runtime type, and the private getters fall back to null or empty values when it is not a
     * BaseRechargeItem.
     */
    public Object selectedPayment;

    /**
     * The last pack and the last plan picked are kept apart from selectedPayment, because
     * payWithRecharge takes the product id from whichever of these matches the selection's type.
     */
    public RechargeMoneyInfo selectedRecharge;
    public SubPaymentListModel selectedSub;

    public UnlockShortChapterRecSubView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UnlockShortChapterRecSubView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Fills the parent in both directions, whatever size the inflating layout requested.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // Inflates with attach set to true, so the layout's views become children of this
        // ConstraintLayout.
        binding = ViewUnlockShortChapterRecSubBinding.inflate(LayoutInflater.from(getContext()), this, true);

        // Taps on close before a listener is set are ignored instead of throwing.
        binding.ivClose.setOnClickListener(v -> {
            if (closeListener != null) {
                closeListener.onCloseClick();
            }
        });

        // Giving the content area a click listener makes it clickable, so taps on the content are
        // consumed there and do not reach listeners on views behind it.
        binding.llContent.setOnClickListener(new NoopClickListener(10));
    }

    /**
     * chapterOrderInfo and its orderInfo must be non-null, because orderInfo is dereferenced
     * before any null check. Selection is resolved before the adapters are built so they see the
     * final selected flags. selectedRecharge, selectedSub and selectedPayment are reset here,
     * so values from an earlier bind do not carry over.
     */
    public final void bind(ChapterOrderInfo chapterOrderInfo, CurrencyFormatter orderCallback, String bookId, long timestamp, int rechargeFrom) {
        this.orderCallback = orderCallback;
        this.bookId = bookId;
        this.timestamp = timestamp;
        this.rechargeFrom = rechargeFrom;

        this.orderInfo = chapterOrderInfo.orderInfo;
        this.showType = chapterOrderInfo.showType;

        this.shortMemberTracks = this.orderInfo.shortMemberTracks;
        this.tracks = this.orderInfo.tracks;

        // Logged on every bind, before any view is filled, with the membership show type from the
        // order.
        EventTracker2.trackMemberShow("1", orderInfo.shortMemberShowType,
                "", bookId, timestamp, AppSettingsManager.getRechargeFrom(rechargeFrom), "");

        // Shown as plain decimal strings without grouping, for example 12500 rather than a
        // formatted amount.
        String coins = String.valueOf(orderInfo.coins);
        String bonus = String.valueOf(orderInfo.bonus);
        binding.tvCoinsNum.setText(coins);
        binding.tvBonusNum.setText(bonus);
        binding.tvPrice.setText(R.string.str_this_chapter);
        binding.tvPriceNum.setText(String.valueOf(orderInfo.amountTotal));

        // Shifts the price text down by 1dp only where DensityUtils asks for the offset.
        if (DensityUtils.shouldOffsetPrice()) {
            binding.tvPriceNum.setTranslationY(DensityUtils.dip2px(1.0f, getContext()));
        }
        selectedRecharge = null;
        selectedSub = null;
        selectedPayment = null;
        // Clears every pack's flag and remembers the default one. If several packs report default,
        // the last one wins: with A (default), B and C (default), selectedRecharge becomes C.
        if (DensityUtils.isNotEmpty(this.orderInfo.paymentList)) {
            for (RechargeMoneyInfo info : this.orderInfo.paymentList) {
                info.setSelected(false);
                if (info.isDefaultSelected()) {
                    selectedRecharge = info;
                }
            }
        }
        // The last plan still marked selected wins, and all other plans are unmarked. A plan found
        // here becomes selectedPayment and beats any default pack. If the plan list is empty the
        // whole block is skipped, so selectedPayment stays null here even when a default pack
        // exists.
        if (DensityUtils.isNotEmpty(this.orderInfo.shortMemberPayList)) {
            // 切换会员时，保持选择状态
            for (SubPaymentListModel info : this.orderInfo.shortMemberPayList) {
                if (info.isSelected()) {
                    selectedSub = info;
                    selectedPayment = info;
                } else {
                    info.setSelected(false);
                }
            }
            // 如果无会员选择，优先选中默认充值项
            if (selectedPayment == null) {
                if (selectedRecharge != null) {
                    selectedRecharge.setSelected(true);
                    // selectedRecharge came from this same list, so this search finds a pack with
                    // its id at or before its own position and makes that pack selectedPayment.
                    for (RechargeMoneyInfo info : this.orderInfo.paymentList) {
                        if (TextUtils.equals(info.getId(), selectedRecharge.getId())) {
                            info.setSelected(true);
                            selectedPayment = info;
                            break;
                        }
                    }
                } else {
                    // Reached only with a non-empty plan list, so index 0 is in range. The first
                    // plan becomes the selection when there is no selected plan and no default
                    // pack.
                    SubPaymentListModel info = this.orderInfo.shortMemberPayList.get(0);
                    selectedSub = info;
                    info.setSelected(true);
                    selectedPayment = info;
                }
            }
        }

        // For show type 19 with member info, a status card from the first DurationMemberVo
        // replaces the plan list.
        if (this.orderInfo.shortMemberShowType == 19 && DensityUtils.isNotEmpty(this.orderInfo.shortMemberInfo)) {
            binding.subRv.setVisibility(GONE);
            DurationMemberVo memberInfo = this.orderInfo.shortMemberInfo.get(0);
            binding.llMemberState.setVisibility(VISIBLE);
            binding.tvMemberStateTitle.setText(memberInfo.getDurationMemberName());
            ViewUtils.setGradientText(binding.tvMemberStateTitle, -137810, -1198769);

            binding.tvMemberStateExpired.setText(memberInfo.getDurationMemberStatusName());
            binding.tvMemberStateDesc.setText(memberInfo.getDurationMemberStatusMsg());
            // Mirrors the badge image for right-to-left languages.
            if (DensityUtils.isRtlLanguage()) {
                binding.ivBigV.setRotationY(180.f);
            }
            // In the status-card branch a pack always replaces any plan chosen above as
            // selectedPayment: the default pack if there is one, else the first pack. selectedSub
            // is left as it was.
            if (DensityUtils.isNotEmpty(this.orderInfo.paymentList)) {
                if (selectedRecharge != null) {
                    selectedRecharge.setSelected(true);
                    for (RechargeMoneyInfo info : this.orderInfo.paymentList) {
                        if (TextUtils.equals(info.getId(), selectedRecharge.getId())) {
                            info.setSelected(true);
                            selectedPayment = info;
                            break;
                        }
                    }
                } else {
                    RechargeMoneyInfo info = this.orderInfo.paymentList.get(0);
                    selectedRecharge = info;
                    info.setSelected(true);
                    selectedPayment = info;
                }
            }

        } else {
            binding.llMemberState.setVisibility(GONE);
            if (orderInfo != null && !DensityUtils.isEmpty(orderInfo.shortMemberPayList)) {
                List<SubPaymentListModel> shortMemberPayList = null;
                // Both branches use the order's own list. With a callback the list first goes
                // through updateSubPaymentList, and its emptiness is checked again afterwards.
                if (this.orderCallback == null) {
                    shortMemberPayList = orderInfo.shortMemberPayList;
                } else {
                    shortMemberPayList = orderInfo.shortMemberPayList;
                    ViewUtils.updateSubPaymentList(shortMemberPayList, this.orderCallback, showType);
                }
                if (DensityUtils.isEmpty(shortMemberPayList)) {
                    binding.subRv.setVisibility(GONE);
                } else {
                    if (!exposureReported) {
                        exposureReported = true;
                        ExposureTracker.trackRechargeShow(14);
                    }
                    // Width of the membership extra info, measured once with the locale's font
                    int right = 0;
                    // right stays 0 until the first plan with a non-empty memberShipAdded list is
                    // measured at size 11. That plan and every later one get the same width, and
                    // earlier plans get 0. For plans A (no entries), B (two entries) and C, A gets
                    // 0 while B and C get the width of B's date plus its day text.
                    for (SubPaymentListModel info : shortMemberPayList) {
                        if (right <= 0 && DensityUtils.isNotEmpty(info.getMemberShipAdded())) {
                            String date = info.getMemberShipAdded().get(0);
                            String day = "";
                            if (info.getMemberShipAdded().size() > 1) {
                                day = info.getMemberShipAdded().get(1);
                            }
                            int font = R.font.pop_regular;
                            // Thai text is measured with the Thai font so the width matches the
                            // font used for that language.
                            if (TextUtils.equals(LocaleUtils.getLanguage(), "th")) {
                                font = R.font.noto_thai_regular;
                            }
                            int w1 = ScreenUtils.getTextWidth(getContext(), date, 11, font);
                            int w2 = ScreenUtils.getTextWidth(getContext(), day, 11, font);
                            right = w1 + w2;
                        }
                        info.setExtraInfoWidth(right);
                    }

                    binding.subRv.setVisibility(VISIBLE);

                    // Each bind creates a new vertical layout manager and adapter for the plans.
                    // The click listener is attached after the data, and it is built with this
                    // view.
                    LinearLayoutManager mListLayoutManager = new LinearLayoutManager(getContext());
                    mListLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                    binding.subRv.setLayoutManager(mListLayoutManager);
                    subAdapter = new BannerAdapter(11);
                    subAdapter.context = getContext();
                    subAdapter.dataList = new ArrayList<>();
                    binding.subRv.setAdapter(subAdapter);
                    subAdapter.dataList.clear();
                    subAdapter.dataList.addAll(shortMemberPayList);
                    subAdapter.notifyDataSetChanged();
                    subAdapter.onItemClickListener = new EpisodeSelectListener(this, 3);
                }
            } else {
                binding.subRv.setVisibility(GONE);
            }
        }

        if (orderInfo != null && !DensityUtils.isEmpty(orderInfo.paymentList)) {
            binding.rechargeRv.setVisibility(VISIBLE);
            rechargeAdapter = new BannerAdapter(10);
            rechargeAdapter.context = getContext();
            rechargeAdapter.dataList = new ArrayList<>();
            rechargeAdapter.onItemClickListener = new TitleParentListener(this, 1);

            // Packs are laid out two per row. Their click listener is also built with this view.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
            gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            binding.rechargeRv.setLayoutManager(gridLayoutManager);
            binding.rechargeRv.setAdapter(rechargeAdapter);
            List<RechargeMoneyInfo> payInfos = this.orderInfo.paymentList;
            // Special activities change the packs only when a callback exists, showType is 1 and
            // the special activity id is not "-1".
            if (this.orderCallback != null && showType == 1 && !TextUtils.equals("-1", ViewUtils.getSpecialActivityId())) {
                DensityUtils.applySpecialActivities(payInfos, this.orderCallback.activityList.getValue());
            }
            if (!DensityUtils.isEmpty(payInfos)) {
                if (!exposureReported) {
                    exposureReported = true;
                    ExposureTracker.trackRechargeShow(14);
                }
                // Clears the exposure flag on every pack before the list is handed to a new
                // adapter. The cast holds because the list is typed as RechargeMoneyInfo.
                for (BaseRechargeItem item : payInfos) {
                    ((RechargeMoneyInfo)item).setHasExposure(false);
                }
                rechargeAdapter.dataList.clear();
                rechargeAdapter.dataList.addAll(payInfos);
                rechargeAdapter.notifyDataSetChanged();
            }
        } else {
            binding.rechargeRv.setVisibility(GONE);
        }

        // The third-party pay bar needs both the order's guide flag and a resolved selection.
        // Otherwise it is hidden, and its click listeners are never set in this bind.
        if (orderInfo.showAppPayNowGuide() && selectedPayment != null) {
            showThirdPayWithAmount();
        } else {
            binding.llBottomThirdPayNow.setVisibility(GONE);
        }
        // 判断会员权益弹窗提示是否展示
        if (orderInfo.hasMemberBenefitTip()) {
            // Passes the order's membership show type along with the tip text.
            binding.flMembershipNotice.show(orderInfo.shortMemberBenefitTip, true, true, chapterOrderInfo.orderInfo.shortMemberShowType);
        } else {
            binding.flMembershipNotice.hide();
        }
    }

    /**
     * Returns null when the view's context is not an Activity itself, for example a wrapped
     * context. launchThirdPay then opens no page.
     */
    private Activity getActivityContext() {
        Context context = this.getContext();
        Activity activity = null;
        if (context instanceof Activity) {
            activity = (Activity) context;
        }
        return activity;
    }

    private BaseRechargeItem getPayRechargeInfo() {
        if (selectedPayment instanceof BaseRechargeItem) {
            return ((BaseRechargeItem) selectedPayment);
        }
        return null;
    }

    /**
     * The literal string "null" is only used in debug log lines.
     */
    private String getCurrentMoney() {
        if (selectedPayment instanceof BaseRechargeItem) {
            return ((BaseRechargeItem) selectedPayment).getMoney();
        }
        return "null";
    }

    /**
     * An empty id goes straight into the tuid parameter of the third-party URL.
     */
    private String getCurrentId() {
        if (selectedPayment instanceof BaseRechargeItem) {
            return ((BaseRechargeItem) selectedPayment).getId();
        }
        return "";
    }

    /**
     * Null when nothing usable is selected. The discount scan checks the list for emptiness before
     * iterating.
     */
    private List<Ptv> getCurrentPtl() {
        if (selectedPayment instanceof BaseRechargeItem) {
            return ((BaseRechargeItem) selectedPayment).getPtl();
        }
        return null;
    }

    private String getRechargeFrom() {
        return AppSettingsManager.getRechargeFrom(rechargeFrom);
    }

    /**
     * Switches the pay bar to the in-app layout. It hides the jump-out button and the in-app text
     * link, shows the Google Pay and more-options controls, mirrors the share icon for
     * right-to-left, and then refreshes the discount badge, which needs the more-options view to
     * be visible.
     */
    public final void showGooglePayMode() {
        if (orderInfo == null || binding == null) {
            return;
        }
        binding.llJumpOutPayNow.setVisibility(GONE);
        binding.tvPayWithInAppPurchase.setVisibility(GONE);

        binding.llGooglePay.setVisibility(VISIBLE);
        binding.rlMoreOptions.setVisibility(VISIBLE);
        if (getResources() != null && getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
            binding.llMoreOptionsShareIcon.setRotationY(180.f);
        }

        updateMoreOptionsDiscountInfo();
    }

    /**
     * The mapping number picks the first layout: 0 leaves visibility as it is, 1 leads with
     * third-party pay and adds an underlined in-app link, and 2 leads with the in-app layout. One
     * show event is logged, then all four click handlers are set whatever the mode, replacing ones
     * from an earlier call.
     */
    private void showThirdPayWithAmount() {
        if (orderInfo == null || binding == null) {
            return;
        }
        if (DensityUtils.isDebug) {
            LogUtils.logMessage(getCurrentMoney(), new StringBuilder("ThirdPayNow currentPayment : "));
        }
        binding.llBottomThirdPayNow.setVisibility(VISIBLE);

        int mappingNum = ViewUtils.getThirdPayMappingNum();
        switch (mappingNum) {
            case 0:
                break;
            case 1:
                if (orderInfo != null) {
                    if (binding != null) {
                        binding.llJumpOutPayNow.setVisibility(VISIBLE);
                        binding.tvPayWithInAppPurchase.setVisibility(VISIBLE);

                        binding.llGooglePay.setVisibility(GONE);
                        binding.rlMoreOptions.setVisibility(GONE);

                        // The grey color and the underline span the whole string, from 0 to its
                        // length.
                        String payWithInAppPurchase = ViewUtils.getResString(R.string.str_pay_with_in_app_purchase);
                        int length = payWithInAppPurchase.length();
                        SpannableString spannableString = new SpannableString(payWithInAppPurchase);
                        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.color_100_777777));
                        spannableString.setSpan(foregroundColorSpan, 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        UnderlineSpan underlineSpan = new UnderlineSpan();
                        spannableString.setSpan(underlineSpan, 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        binding.tvPayWithInAppPurchase.setText(spannableString);

                        if (getResources() != null && getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
                            binding.ivPayNowShare.setRotationY(180.f);
                        }
                    }
                }
                break;
            case 2:
                showGooglePayMode();
                ViewUtils.markGooglePayModeShown();
                break;
        }
        EventTracker2.trackThirdPayNow("1", mappingNum, 0,
                0, 1, getRechargeFrom(), 14);

        // 点击跳转三方支付
        binding.llJumpOutPayNow.setOnClickListener(view -> {
            launchThirdPay();
            ViewUtils.setThirdPayClickType(1);
        });

        // 点击打开GooglePay，点击后调用支付
        binding.tvPayWithInAppPurchase.setOnClickListener(view -> {
            // Starts in-app purchase for the current selection, using the same checks as
            // payWithRecharge.
            payWithRecharge();
        });

        binding.llGooglePay.setOnClickListener(v -> {
            showGooglePayMode();
            ViewUtils.setThirdPayClickType(3);
            EventTracker2.trackThirdPayNow("1", 2, 0,
                    0, 1, getRechargeFrom(), 14);
        });

        // Opens the third-party page first, then switches this bar to the in-app layout, so the
        // user sees that layout on return.
        binding.rlMoreOptions.setOnClickListener(v -> {
            launchThirdPay();
            showGooglePayMode();
            ViewUtils.setThirdPayClickType(2);
            EventTracker2.trackThirdPayNow("1", 2, 0,
                    0, 1, getRechargeFrom(), 14);
        });
    }

    /**
     * Works only while more options is visible. The discount badge is hidden first and shown again
     * only when a positive extra is found for the current selection.
     */
    public final void updateMoreOptionsDiscountInfo() {
        if (orderInfo == null || binding == null) {
            return;
        }
        if (selectedPayment == null) {
            return;
        }
        if (DensityUtils.isDebug) {
            DensityUtils.logInfo("ThirdPayNow updateMoreOptionsDiscountInfo.");
        }

        if (binding.rlMoreOptions.getVisibility() == VISIBLE) {
            List<Ptv> ptvList = getCurrentPtl();
            binding.llMoreOptionsDiscount.setVisibility(GONE);
            if (selectedPayment instanceof SubPaymentListModel) {
                if (DensityUtils.isDebug) {
                    LogUtils.logMessage(getCurrentMoney(), new StringBuilder("ThirdPayNow currentSubPayment money : "));
                }
                int maxExtraDiscountMoney = 0;
                String extraDiscountMoneyRatio = "";
                if (DensityUtils.isNotEmpty(ptvList)) {
                    // For a plan, options marked local native pay are skipped. The largest extra
                    // discount money wins, with its ratio from the same entry, and ties keep the
                    // earlier entry: values 3, 5, 5 take 5 and the ratio from the second entry.
                    for (Ptv item : ptvList) {
                        if (!item.isLocalNativePay()) {
                            if (item.getExtraDiscountMoney() > maxExtraDiscountMoney) {
                                maxExtraDiscountMoney = item.getExtraDiscountMoney();
                                extraDiscountMoneyRatio = item.getExtraDiscountMoneyRatio();
                            }
                            if (DensityUtils.isDebug) {
                                DensityUtils.logDebug("ThirdPayNow getExtraDiscountMoney : " + item.getExtraDiscountMoney());
                            }
                        }
                    }
                }

                if (DensityUtils.isDebug) {
                    DensityUtils.logDebug("ThirdPayNow maxExtraDiscountMoney : " + maxExtraDiscountMoney + ", extraDiscountMoneyRatio : " + extraDiscountMoneyRatio);
                }

                binding.rlMoreOptions.setClickable(true);
                if (maxExtraDiscountMoney > 0) {
                    if (DensityUtils.isRtlLanguage()) {
                        binding.tvCoinsBonus.setLayoutDirection(LAYOUT_DIRECTION_RTL);
                    } else {
                        binding.tvCoinsBonus.setLayoutDirection(LAYOUT_DIRECTION_LTR);
                    }
                    // A ratio text from the server is shown as-is; otherwise the amount is
                    // formatted into the extra-discount string.
                    if (!TextUtils.isEmpty(extraDiscountMoneyRatio)) {
                        binding.tvCoinsBonus.setText(extraDiscountMoneyRatio);
                    } else {
                        String coinsBonus = String.format(getContext().getString(R.string.str_pay_more_options_extra), TextFormatUtils.formatNumber(maxExtraDiscountMoney, ""));
                        binding.tvCoinsBonus.setText(coinsBonus);
                    }
                    binding.llMoreOptionsDiscount.setVisibility(VISIBLE);
                }
            } else {
                // Any selection that is not a plan is cast to a pack here.
                RechargeMoneyInfo currentRecharge = (RechargeMoneyInfo) selectedPayment;
                if (DensityUtils.isDebug) {
                    DensityUtils.logDebug("ThirdPayNow currentRechargePayment discountPrice : " + currentRecharge.getDiscountPrice());
                }

                // Keeps the largest addition percentage among options that are not local native
                // pay.
                int maxAddition = 0;
                if (DensityUtils.isNotEmpty(ptvList)) {
                    for (Ptv item : ptvList) {
                        if (!item.isLocalNativePay()) {
                            if (item.getAddition() > maxAddition) {
                                maxAddition = item.getAddition();
                            }
                            if (DensityUtils.isDebug) {
                                DensityUtils.logDebug("ThirdPayNow getAddition : " + item.getAddition());
                            }
                        }
                    }
                }

                if (maxAddition > 0) {
                    int amount = currentRecharge.getCoins();
                    // The extra bonus is the pack's coins times the percentage, rounded up and
                    // added to its own bonus. For coins 500, bonus 50 and addition 15, that gives
                    // 75 more and shows 125; for coins 333 and addition 10, 33.3 rounds up to 34.
                    int discountBonus = currentRecharge.getBonus() + (int) Math.ceil(amount * maxAddition / 100.0f);
                    if (DensityUtils.isDebug) {
                        TextFormatUtils.logValue(discountBonus, "ThirdPayNow discountBonus : ");
                    }
                    String coinsBonus;
                    if (DensityUtils.isRtlLanguage()) {
                        // For right-to-left languages the number is formatted with the English
                        // locale, so it keeps ASCII digits.
                        coinsBonus = String.format(Locale.ENGLISH, getContext().getString(R.string.str_add_bonus), discountBonus);
                    } else {
                        coinsBonus = String.format(getContext().getString(R.string.str_add_bonus), discountBonus);
                    }
                    binding.tvCoinsBonus.setText(coinsBonus);
                    binding.llMoreOptionsDiscount.setVisibility(VISIBLE);
                }
            }
        }
    }

    /**
     * Discount type sent with a purchase unless the selected plan has a localized real price.
     */
    public static final int DEFAULT_FLAG = 0;

    /**
     * Logs the click event before checking that the selection is a BaseRechargeItem. A pack is
     * bought with tracks, type "2", location 1 and selectedRecharge's product id. A plan uses
     * shortMemberTracks, type "22", location 16, selectedSub's product id and, when its localized
     * real price is non-empty, its own discount type.
     */
    public final void payWithRecharge() {
        if (orderInfo == null || binding == null) {
            return;
        }
        if (selectedPayment == null) {
            return;
        }
        EventTracker2.trackThirdPayNow("2", ViewUtils.getThirdPayMappingNum(), 1,
                3, 1, getRechargeFrom(), 14);
        BaseRechargeItem rechargeItem = getPayRechargeInfo();
        if (rechargeItem == null) {
            return;
        }
        // Sets the book id on the selected item itself, so the item in the adapter list carries it
        // too.
        rechargeItem.setBookId(bookId);
        TracksBean tracksBean = tracks;
        String productId = "";
        if (selectedRecharge != null) {
            productId = selectedRecharge.getProductId();
        }

        int discountType = DEFAULT_FLAG;
        String type = "2";
        int purch_loc = 1;
        if (selectedPayment instanceof SubPaymentListModel) {
            SubPaymentListModel point = (SubPaymentListModel) selectedPayment;
            tracksBean = shortMemberTracks;
            productId = selectedSub != null ? selectedSub.getProductId() : "";
            type = "22";
            purch_loc = 16;
            if (point.getLocalizationInfo() != null) {
                if (!TextUtils.isEmpty(point.getLocalizationInfo().getFormattedPriceReal())) {
                    discountType = point.getDiscountType();
                }
            }
        }

        ExposureTracker.startRecharge(getContext(), rechargeItem,
                false, getRechargeFrom(), type, "ydq",
                simpleChapter, tracksBean, discountType, productId, purch_loc, 14);
    }

    /**
     * pteb is 1 only in mapping mode 2 while the discount badge is showing. A pack builds the
     * recharge URL with its encoded real and display prices and location code 1. A plan builds the
     * subscription URL with mt=7 and location code 3.
     */
    public final void launchThirdPay() {
        if (orderInfo == null || binding == null) {
            return;
        }
        if (selectedPayment == null) {
            return;
        }
        int purch_loc = 1;
        int pteb = ViewUtils.getThirdPayMappingNum() == 2 && binding.llMoreOptionsDiscount.getVisibility() == VISIBLE ? 1 : 0;
        String goodId = getCurrentId();
        String source = getRechargeFrom();

        StringBuilder thirdPayUrl = new StringBuilder();
        TracksBean rechargeTracks = tracks;
        if (selectedPayment instanceof RechargeMoneyInfo) {
            RechargeMoneyInfo deduction = (RechargeMoneyInfo) selectedPayment;
            thirdPayUrl.append(AppHolder.getThirdPayUrl())
                    .append("?id=")
                    .append(ViewUtils.getSpString("sp.user.id"))
                    .append("&location=")
                    .append("rechargesubs")
                    .append("&tuid=")
                    .append(goodId)
                    .append("&usp=")
                    .append(deduction.getEncodedRealDiscountPrice())
                    .append("&lp=")
                    .append(deduction.getEncodedDisplayDiscountPrice())
                    .append("&pteb=")
                    .append(pteb);
        } else if (selectedPayment instanceof SubPaymentListModel) {
            purch_loc = 3;
            rechargeTracks = shortMemberTracks;
            thirdPayUrl.append(AppHolder.getThirdSubsUrl())
                    .append("?id=")
                    .append(ViewUtils.getSpString("sp.user.id"))
                    .append("&location=")
                    .append("rechargesubs")
                    .append("&tuid=")
                    .append(goodId)
                    .append("&mt=7&pteb=")
                    .append(pteb);
        }
        // Covers encoding, the source string and opening the page. Any exception is logged and the
        // code continues, so the steps after this block still run.
        try {
            thirdPayUrl.append("&subsSource=")
                    .append(source)
                    .append("&cliparam=")
                    .append(ExposureTracker.encodeParam(AppHolder.getClientParam(null)));

            // The source string uses the tracks matching the selection type, with "option" and
            // code 14.
            String dailogSite = BookNavigator.buildSource(bookId, source, "option", 14, rechargeTracks);
            thirdPayUrl.append("&source=").append(dailogSite);

            Activity activity = getActivityContext();
            if (activity != null) {
                BrowserUtils.openUrl(activity, thirdPayUrl.toString(), false);
            }
        } catch (Exception e) {
            LogUtils.logException(e, new StringBuilder("ThirdPayNow e : "));
        }

        // Runs even when no Activity was found or opening failed. It sets the request tag, records
        // the jump time and logs the event with the location code chosen above.
        RequestManager.getInstance().setRequestTag("recharge");
        ViewUtils.setThirdPayJumpTime(System.currentTimeMillis());
        EventTracker2.trackThirdPayNow("2", ViewUtils.getThirdPayMappingNum(), 2,
                purch_loc, 1, getRechargeFrom(), 14);
    }
}
