/*
 * Shows a two-card membership offer inside a purchase dialog. bind takes a ChapterOrderInfo, picks
 * the pre-selected plan, fills in store localization and discount data, and binds the first two
 * plans to firstCard and secondCard. The selected plan drives the benefit rows through
 * updateBenefitTexts, and selectedIndex drives which card is highlighted. Card exposure is tracked
 * once per view, and reportedIds lets each plan id be reported at most once, while reportClick
 * tracks every click and starts the subscription flow. bind must run before reportExposure or
 * reportClick, since both read orderInfo, bookId and sourceType, which bind stores.
 */
package com.solbeno.goodnovel.view.order;

import com.solbeno.goodnovel.utils.TextViewUtils;
import com.solbeno.goodnovel.utils.ListUtils;
import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import bx.CurrencyFormatter;

import com.lib.recharge.bean.LocalizationInfo;
import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ViewShortBuyOutBinding;
import com.solbeno.goodnovel.model.ChapterOrderInfo;
import com.solbeno.goodnovel.model.OrderInfo;
import com.solbeno.goodnovel.model.SimpleChapterInfo;
import com.solbeno.goodnovel.model.SubPaymentListModel;

import gm.AppSettingsManager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import kv.DensityUtils;
import kv.ExposureTracker;
import kv.LocaleUtils;
import kv.ViewUtils;

import lu.ViewClickHandler;

import mw.OnCloseClickListener;
import mw.OnPaymentItemClickListener;

import ws.EventTracker2;

/**
 * 短剧章节购买弹窗中的 Buy-Out 会员视图。
 */
public class ShortBuyOutView extends ConstraintLayout {

    public final ViewShortBuyOutBinding binding;
    public final ImageView bgImage;
    public final ImageView closeIcon;
    public final TextView membershipText;
    public final ImageView unlimitIcon;
    public final TextView shortCornerText;
    public final TextView unlimitText;
    public final ImageView noAdsIcon;
    public final TextView noAdsText;
    public final ImageView cancelAnytimeIcon;
    public final TextView cancelAnytimeText;
    /**
     * Only the first two entries of the payment list are shown, in list order.
     */
    public final ShortBuyOutCardView firstCard;
    public final ShortBuyOutCardView secondCard;
    public final View bottomView;

    /**
     * Set by bind and read by both tracking methods for their member track data; null until bind
     * runs.
     */
    public OrderInfo orderInfo;
    /**
     * Position of selectedPayment in the bound list: 0 or 1 highlights a card, and -1 (the start
     * value) highlights neither. bind only overwrites it when a plan is pre-selected, so otherwise
     * it keeps its previous value.
     */
    public int selectedIndex = -1;
    /**
     * Guards ExposureTracker.trackExposure so it fires once for the lifetime of this view, even if
     * bind runs again.
     */
    public boolean exposureReported;

    public String bookId;
    public long chapterId;
    public int sourceType;
    /**
     * First plan flagged as selected, or null; its product id goes into every tracking call, as an
     * empty string when null.
     */
    public SubPaymentListModel selectedPayment;
    /**
     * Passed to startSubscription by reportClick; stays null unless setSimpleChapter is called.
     */
    public SimpleChapterInfo simpleChapter;

    public ShortBuyOutView(Context context) {
        this(context, null);
    }

    public ShortBuyOutView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShortBuyOutView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        binding = ViewShortBuyOutBinding.inflate(LayoutInflater.from(context), this, true);
        bgImage = binding.ivBOBg;
        closeIcon = binding.ivCloseBO;
        membershipText = binding.tvBOMembership;
        unlimitIcon = binding.ivUnLimit;
        shortCornerText = binding.tvShortCorner;
        unlimitText = binding.tvUnLimit;
        noAdsIcon = binding.ivNoAds;
        noAdsText = binding.tvNoAds;
        cancelAnytimeIcon = binding.ivCancelAnytime;
        cancelAnytimeText = binding.tvCancelAnytime;
        firstCard = binding.viewBuyOut0;
        secondCard = binding.viewBuyOut1;
        bottomView = binding.bottomView;
        TextViewUtils.setPopBoldStyle(membershipText);
        TextViewUtils.setPopBoldStyle(shortCornerText);
        ViewUtils.setContentFont(unlimitText);
        ViewUtils.setContentFont(noAdsText);
        ViewUtils.setContentFont(cancelAnytimeText);
        // Picks the background artwork by language code; any code not listed falls back to the
        // English image.
        switch (LocaleUtils.getLanguage()) {
            case "ar":
                bgImage.setImageResource(R.drawable.bg_buy_out_ar);
                break;
            case "fil":
                bgImage.setImageResource(R.drawable.bg_buy_out_fil);
                break;
            case "fr":
                bgImage.setImageResource(R.drawable.bg_buy_out_fr);
                break;
            case "in":
                bgImage.setImageResource(R.drawable.bg_buy_out_in);
                break;
            case "ja":
                bgImage.setImageResource(R.drawable.bg_buy_out_ja);
                break;
            case "ko":
                bgImage.setImageResource(R.drawable.bg_buy_out_ko);
                break;
            case "th":
                bgImage.setImageResource(R.drawable.bg_buy_out_th);
                break;
            default:
                bgImage.setImageResource(R.drawable.bg_buy_out_en);
                break;

        }
        closeIcon.setOnClickListener(new ViewClickHandler(this, 10));
    }

    /**
     * Selects one card and clears the other. Only 0 and 1 are handled; for -1 or any other value
     * neither card is touched here.
     */
    public final void updateCardSelection() {
        if (selectedIndex == DEFAULT_INDEX) {
            firstCard.setCardSelected(true);
            secondCard.setCardSelected(false);
        } else if (selectedIndex == 1) {
            firstCard.setCardSelected(false);
            secondCard.setCardSelected(true);
        }
    }

    /**
     * Sends a show event ("1") for one plan, at most once per plan id: the id is checked against
     * reportedIds and added only after the event is sent. rechargeType is 6 for memberType 10 and
     * 4 otherwise; discountType falls back to 0 when the discount state is not valid, so a
     * memberType 3 plan with an invalid discount reports 4 and 0.
     */
    public final void reportExposure(SubPaymentListModel paymentModel) {
        // Stamps the current book id onto the model before it is tracked.
        paymentModel.setBookId(bookId);
        String paymentId = paymentModel.getId();
        if (!reportedIds.contains(paymentId)) {
            String googlePayProductId = selectedPayment != null ? selectedPayment.getProductId() : "";
            String sourceName = AppSettingsManager.getSourceName(sourceType);
            double realPrice = ExposureTracker.getProductPrice(paymentModel.getProductId());
            int discountType = paymentModel.isDiscountStateValid() ? paymentModel.getDiscountType() : 0;
            int rechargeType = paymentModel.getMemberType() == 10 ? 6 : 4;
            ExposureTracker.trackSubscription("1", 0, paymentModel, realPrice, "Google Pay", realPrice, sourceName, rechargeType,
                    bookId, googlePayProductId, orderInfo.shortMemberTracks, 8, discountType, "", "1");
            reportedIds.add(paymentModel.getId());
        }
    }

    /**
     * Declared below its first use, but instance initializers run before the constructor body, so
     * it is never null when methods are called.
     */
    public final HashSet<String> reportedIds = new HashSet<>();

    /**
     * Always sends a click event ("2") with the same fields as reportExposure but without
     * de-duplication, then starts the subscription flow. Plans with memberType 10 and all other
     * plans call startSubscription with different fixed arguments.
     */
    public final void reportClick(SubPaymentListModel paymentModel) {
        paymentModel.setBookId(bookId);
        String googlePayProductId = selectedPayment != null ? selectedPayment.getProductId() : "";
        String sourceName = AppSettingsManager.getSourceName(sourceType);
        double realPrice = ExposureTracker.getProductPrice(paymentModel.getProductId());
        int discountType = paymentModel.isDiscountStateValid() ? paymentModel.getDiscountType() : 0;
        int rechargeType = paymentModel.getMemberType() == 10 ? 6 : 4;
        ExposureTracker.trackSubscription("2", 0, paymentModel, realPrice, "Google Pay", realPrice, sourceName, rechargeType,
                bookId, googlePayProductId, orderInfo.shortMemberTracks, 8, discountType, "", "1");
        if (paymentModel.getMemberType() == 10) {
            ExposureTracker.startSubscription(getContext(), paymentModel, false, sourceName, "2", "ydq", simpleChapter,
                    orderInfo.shortMemberTracks, discountType, googlePayProductId, 19, 8);
        } else {
            ExposureTracker.startSubscription(getContext(), paymentModel, false, sourceName, "22", "ydq", simpleChapter,
                    orderInfo.shortMemberTracks, discountType, googlePayProductId, 16, 8);
        }
    }

    public void setOnCloseClickListener(OnCloseClickListener closeClickListener) {
        this.closeClickListener = closeClickListener;
    }

    public void setSimpleChapter(SimpleChapterInfo chapterInfo) {
        this.simpleChapter = chapterInfo;
    }

    public OnCloseClickListener closeClickListener;

    /**
     * rechargeCoinsData supplies memberProducts for memberType 10 plans and otherProducts for the
     * rest. A null pay list is treated as empty, which leaves selectedPayment null. Fewer than two
     * plans skips the cards and their exposure events, but the title and the notice are still set.
     */
    public final void bind(
            ChapterOrderInfo chapterOrderInfo,
            CurrencyFormatter rechargeCoinsData,
            String bookId,
            long chapterId,
            int sourceType) {
        OrderInfo orderInfo = chapterOrderInfo.orderInfo;
        int showType = chapterOrderInfo.showType;
        this.orderInfo = orderInfo;
        this.bookId = bookId;
        this.chapterId = chapterId;
        this.sourceType = sourceType;

        // Logged on every bind, unlike the one-time card exposure below.
        EventTracker2.trackMemberShow("1", orderInfo.shortMemberShowType, "", bookId, chapterId, AppSettingsManager.getSourceName(sourceType), "");

        membershipText.setText(orderInfo.mainTitle);

        List<SubPaymentListModel> paymentList = orderInfo.shortMemberPayList;
        if (paymentList == null) {
            paymentList = new ArrayList<>();
        }
        // findFirst keeps the earliest flagged plan when several are selected.
        selectedPayment = ListUtils.isEmpty(paymentList)
                ? null
                : paymentList.stream().filter(SubPaymentListModel::isSelected).findFirst().orElse(null);

        // Attaches localization to non-member plans with discount type 2 whenever otherProducts
        // has a match, whatever the showType.
        for (SubPaymentListModel paymentListModel : paymentList) {
            if (paymentListModel.getMemberType() != 10 && paymentListModel.getDiscountType() == 2) {
                LocalizationInfo localizationInfo = DensityUtils.findLocalizationInfo(paymentListModel.getProductId(),
                        rechargeCoinsData.otherProducts.getValue());
                if (localizationInfo != null)
                    paymentListModel.setLocalizationInfo(localizationInfo);
            }
        }
        // The extra pricing pass runs only for showType 1 and when the switch value is anything
        // but "-1".
        if (showType == 1 && !TextUtils.equals("-1", ViewUtils.getSwitchValue())) {
            for (SubPaymentListModel subpayment : paymentList) {
                if (subpayment.getMemberType() != 10 && subpayment.getDiscountType() == 2) {
                    LocalizationInfo localizationInfo = DensityUtils.findLocalizationInfo(subpayment.getProductId(),
                            rechargeCoinsData.otherProducts.getValue());
                    if (localizationInfo != null
                            && !TextUtils.isEmpty(localizationInfo.getFormattedPriceReal())) {
                        long priceAmountMicros = localizationInfo.getPriceAmountMicros();
                        long priceAmountMicros_real = localizationInfo.getPriceAmountMicrosReal();
                        // A rate of 0 or below leaves the plan's existing rate untouched.
                        int rate = DensityUtils.getDiscountRate(priceAmountMicros_real, priceAmountMicros);
                        if (rate > 0) {
                            subpayment.setDiscountMoneyRate(rate);
                        }
                    }
                }
            }
            // newList holds the same models in the same order. The loop's effect is to apply
            // localization from memberProducts to memberType 10 plans and from otherProducts to
            // all others.
            List<SubPaymentListModel> newList = new ArrayList<>();
            for (SubPaymentListModel model : paymentList) {
                if (model.getMemberType() == 10) {
                    DensityUtils.applyLocalizationInfo(model, rechargeCoinsData.memberProducts.getValue());
                    newList.add(model);
                } else {
                    DensityUtils.applyLocalizationInfo(model, rechargeCoinsData.otherProducts.getValue());
                    newList.add(model);
                }
            }
            paymentList = newList;
        }

        SubPaymentListModel model = selectedPayment;
        if (model != null) {
            updateBenefitTexts(model);
            // Both lists hold the same objects in the same order, so this index matches the card
            // positions used below.
            selectedIndex = paymentList.indexOf(selectedPayment);
        }
        // At least two plans are needed, since indexes 0 and 1 are read; entries past index 1 are
        // not shown.
        if (ListUtils.isNotEmpty(paymentList) && paymentList.size() >= 2) {
            if (!exposureReported) {
                exposureReported = true;
                ExposureTracker.trackExposure(8);
            }

            // Each card gets its own listener carrying the list and its fixed position.
            firstCard.bindModel(selectedIndex == DEFAULT_INDEX, paymentList.get(DEFAULT_INDEX),
                    new OnPaymentItemClickListener(this, paymentList, DEFAULT_INDEX));
            secondCard.bindModel(selectedIndex == 1, paymentList.get(1),
                    new OnPaymentItemClickListener(this, paymentList, 1));
            updateCardSelection();

            // On a rebind, reportExposure skips ids that were already sent.
            reportExposure(paymentList.get(0));
            reportExposure(paymentList.get(1));
        }

        // Runs on every bind, so a rebind without a tip hides an old notice.
        if (orderInfo.hasMemberBenefitTip()) {
            binding.flMembershipNotice.showNotice(orderInfo.shortMemberBenefitTip,
                    true, true, orderInfo.shortMemberShowType);
        } else {
            binding.flMembershipNotice.hideNotice();
        }
    }

    /**
     * Each benefit row is shown only when its flag equals 1. When a row is shown but its message
     * is empty, the text view keeps its previous text. A message with a non-empty highlight part
     * becomes a SpannableString styled with pop_bold; with an empty highlight, plain text is set.
     */
    public final void updateBenefitTexts(SubPaymentListModel model) {
        if (model.getShortBookFree() == 1) {
            unlimitIcon.setVisibility(View.VISIBLE);
            unlimitText.setVisibility(View.VISIBLE);
            // The corner label follows the unlimited row's visibility.
            shortCornerText.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(model.getShortBookFreeMsg())) {
                if (!TextUtils.isEmpty(model.getShortBookFreeMsgHighLight())) {
                    String shortBookFreeMsg = model.getShortBookFreeMsg();
                    String shortBookFreeMsgHighLight = model.getShortBookFreeMsgHighLight();
                    SpannableString spannableString = ViewUtils.getHighlightText(R.font.pop_bold, shortBookFreeMsg, shortBookFreeMsgHighLight);
                    unlimitText.setText(spannableString);
                } else {
                    unlimitText.setText(model.getShortBookFreeMsg());
                }
            }
        } else {
            unlimitIcon.setVisibility(View.GONE);
            unlimitText.setVisibility(View.GONE);
            shortCornerText.setVisibility(View.GONE);
        }

        if (model.getNoAds() == 1) {
            noAdsIcon.setVisibility(View.VISIBLE);
            noAdsText.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(model.getNoAdsMsg())) {
                if (!TextUtils.isEmpty(model.getNoAdsMsgHighLight())) {
                    String noAdsMsg = model.getNoAdsMsg();
                    String NoAdsMsgHightLight = model.getNoAdsMsgHighLight();
                    SpannableString spannableString = ViewUtils.getHighlightText(R.font.pop_bold, noAdsMsg, NoAdsMsgHightLight);
                    noAdsText.setText(spannableString);
                } else {
                    noAdsText.setText(model.getNoAdsMsg());
                }
            }
        } else {
            noAdsIcon.setVisibility(View.GONE);
            noAdsText.setVisibility(View.GONE);
        }

        if (model.getCancelAnytime() == 1) {
            cancelAnytimeIcon.setVisibility(View.VISIBLE);
            cancelAnytimeText.setVisibility(View.VISIBLE);
            // This row has no highlight variant, and its text is set even when empty.
            cancelAnytimeText.setText(model.getCancelAnytimeMsg());
        } else {
            cancelAnytimeIcon.setVisibility(View.GONE);
            cancelAnytimeText.setVisibility(View.GONE);
        }
    }

    /**
     * Position of the first card; the second card uses the literal 1.
     */
    public static final int DEFAULT_INDEX = 0;
}
