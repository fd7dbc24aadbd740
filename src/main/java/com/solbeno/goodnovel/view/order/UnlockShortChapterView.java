/*
 * Builds and drives the short-story membership unlock panel for a chapter. bindOrder stores the
 * order, book, chapter and scene, then picks a layout by shortMemberShowType: 5 shows subscription
 * cards with an optional bottom Pay Now bar, 17 shows a vertical card list with a pay-type list,
 * and any other value shows a member-state summary. Listeners built here call back into the static
 * helpers and jump methods. Those read the shared selectedPayment, selectedPtv, defaultPayment and
 * orderInfo fields, so they do nothing useful before bindOrder. Payment exposure is reported once
 * per id through trackedPaymentIds.
 */
package com.solbeno.goodnovel.view.order;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ViewUnlockShortChapterBinding;
import com.solbeno.goodnovel.model.BaseRechargeItem;
import com.solbeno.goodnovel.model.ChapterOrderInfo;
import com.solbeno.goodnovel.model.DurationMemberVo;
import com.solbeno.goodnovel.model.OrderInfo;
import com.solbeno.goodnovel.model.Ptv;
import com.solbeno.goodnovel.model.ShortMemberEquityAreaStyleInfo;
import com.solbeno.goodnovel.model.SimpleChapterInfo;
import com.solbeno.goodnovel.model.SubPaymentListModel;
import com.solbeno.goodnovel.manager.CenterLayoutManager;
import com.solbeno.goodnovel.view.GnHorizontalRecyclerView;
import com.solbeno.goodnovel.view.recharge.UnlockShortSubMemberView;

import bx.CurrencyFormatter;

import fv.BannerAdapter;

import gm.AppSettingsManager;

import gs.CardListAdapter;
import gs.NewStyleCardAdapter;

import i2.CustomTypefaceSpan;

import i3.FontLoader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kv.BookNavigator;
import kv.DensityUtils;
import kv.ExposureTracker;
import kv.LocaleUtils;
import com.solbeno.goodnovel.utils.ScreenUtils;
import kv.ViewUtils;
import kv.WebNavigator;

import mw.BenefitsLayoutRunnable;
import mw.CardSelectListener;
import mw.DiscountTipsClickSpan;
import mw.OnCloseClickListener;
import mw.PayTypeSelectListener;
import mw.PlayerControllerListener;
import mw.UnlockClickListener;

import o5.TypefaceSpans;

import qs.RequestManager;

import rs.AppHolder;

import tn.CardPairSelectListener;

import wl.UnlockCardListener;

import ws.EventTracker2;

import yp.CardPairClickListener;
import yp.LogUtils;

/**
 * A ConstraintLayout whose whole UI comes from the inflated binding. Its state fields are public,
 * so listener objects created here can read and change the selection directly.
 */
public class UnlockShortChapterView extends ConstraintLayout {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Picked by pickDefaultPayment from the server list. Its product id is sent as the reference
     * pid on every payment event, or an empty string while it is null.
     */
    public SubPaymentListModel defaultPayment;
    /**
     * Starts as defaultPayment, may fall back to the first list item in the Pay Now case, and is
     * replaced by selectAndPay. Pay Now, third-party pay and the discount tips all do nothing
     * while it is null.
     */
    public SubPaymentListModel selectedPayment;
    /**
     * Created only in the type-17 branch of bindOrder, so it stays null for other layouts.
     */
    public NewStyleCardAdapter newStyleCardAdapter;
    /**
     * Also created only in the type-17 branch; it lists the order's pay types.
     */
    public BannerAdapter payTypeAdapter;
    /**
     * Guards trackMemberShow so the membership exposure is sent once per view instance, even when
     * bindOrder runs again.
     */
    public boolean hasTrackedShow;
    public OnCloseClickListener closeListener;
    public OrderInfo orderInfo;
    public SimpleChapterInfo simpleChapter;
    public String bookId;
    public long chapterId;
    /**
     * Raw scene passed to bindOrder. It is mapped to a subscription source string through
     * getSubsSource for each event, and the value 6 picks the access wording for the fallback
     * subtitle.
     */
    public int scene;
    /**
     * Derived in bindOrder: 9 when shortMemberShowType is 17, otherwise 4.
     */
    public int memberScene;
    /**
     * Pay type chosen in the type-17 layout. bindOrder sets it to the first entry of order.ptv,
     * and updateDiscountTips reads it to choose between web and in-app wording.
     */
    public Ptv selectedPtv = null;
    /**
     * Either A or B, copied from showMemberBenefitStyleB in bindOrder and sent with the member
     * entry event.
     */
    public String benefitStyle = "A";
    /**
     * Ids of payments whose exposure has already been reported. bindOrder does not clear it, so a
     * payment reported in an earlier bind is not reported again.
     */
    public final HashSet trackedPaymentIds = new HashSet<>();
    /**
     * Reset to an empty list on each bind and filled only in the type-17 layout when both payments
     * and pay types exist.
     */
    public List<SubPaymentListModel> newStylePayments = Collections.emptyList();
    public final ViewUnlockShortChapterBinding binding;

    public UnlockShortChapterView(Context context) {
        this(context, null);
    }

    public UnlockShortChapterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UnlockShortChapterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Full width and wrap-content height are set here so the panel has sensible params even
        // when added without any.
        this.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Inflating with attachToRoot true makes this view the parent of the layout root, and
        // binding is assigned once here for the view's lifetime.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_unlock_short_chapter, this, true);
        // Close is wired at construction, before any order is bound.
        binding.ivClose.setOnClickListener(new UnlockClickListener(this, 0));
    }

    /**
     * 获取优惠提示的展示状态
     */
    private String getDiscountTipStatus() {
        // Reports show only while the tips row is VISIBLE; INVISIBLE and GONE both count as
        // hidden.
        if (binding != null && binding.llDiscountTips.getVisibility() == VISIBLE) {
            return "show";
        }
        return "hide";
    }

    /**
     * Static bridge so listener classes outside this type can read the private tip status.
     */
    public static String discountTipStatus(UnlockShortChapterView view) {
        return view.getDiscountTipStatus();
    }

    /**
     * 选中支付项并上报点击，未开启 Pay Now 引导时直接发起支付
     */
    public static void selectAndPay(UnlockShortChapterView view, SubPaymentListModel model) {
        // Without a bound order the tap is ignored entirely, so the selection does not change
        // either.
        if (view.orderInfo != null) {
            view.selectedPayment = model;
            // The More Options bonus depends on the selected payment's pay types, so it is
            // recomputed right after the selection changes.
            view.updateMoreOptionsDiscount();
            model.setBookId(view.bookId);
            BaseRechargeItem item = view.defaultPayment;
            // An empty pid is sent when no default payment was picked.
            String pid = item != null ? item.getProductId() : "";
            String subsSource = AppSettingsManager.getSubsSource(view.scene);
            double price = ExposureTracker.getProductPrice(model.getProductId());
            // The discount type is reported only when the model says its discount state is valid,
            // otherwise 0.
            int discountType = model.isDiscountStateValid() ? model.getDiscountType() : 0;
            // Event type 2 is sent here on a tap, while trackPaymentShow sends the same call with
            // type 1 on exposure; the same price fills both price arguments.
            ExposureTracker.trackPayment("2", 0, model, price, "Google Pay", price, subsSource, 4, view.bookId, pid, view.orderInfo.shortMemberTracks, view.memberScene, discountType, "", "1");
            // With the guide bar off there is no separate Pay Now button, so the tap goes straight
            // to the trackPayNow call that jumpToPayNow also makes.
            if (!view.orderInfo.showAppPayNowGuide()) {
                ExposureTracker.trackPayNow(view.getContext(), model, false, subsSource, "22", "ydq", view.simpleChapter, view.orderInfo.shortMemberTracks, discountType, pid, 16,
                        view.memberScene);
            }
        }
    }

    /**
     * 支付项曝光上报，每个支付项只上报一次
     */
    public static void trackPaymentShow(UnlockShortChapterView view, SubPaymentListModel model) {
        HashSet trackedIds = view.trackedPaymentIds;
        // A null model, an unbound order or an id already in the set each skip reporting. The id
        // is added only after the event is sent.
        if (view.orderInfo != null && model != null && !trackedIds.contains(model.getId())) {
            model.setBookId(view.bookId);
            BaseRechargeItem item = view.defaultPayment;
            String pid = item != null ? item.getProductId() : "";
            String subsSource = AppSettingsManager.getSubsSource(view.scene);
            double price = ExposureTracker.getProductPrice(model.getProductId());
            int discountType = model.isDiscountStateValid() ? model.getDiscountType() : 0;
            ExposureTracker.trackPayment("1", 0, model, price, "Google Pay", price, subsSource, 4, view.bookId, pid, view.orderInfo.shortMemberTracks, view.memberScene, discountType, "", "1");
            trackedIds.add(model.getId());
        }
    }

    /**
     * 选择支付类型
     */
    public static void selectPayment(UnlockShortChapterView unlockShortChapterView, List<SubPaymentListModel> list, int position) {
        // An empty list or a position at or past the end leaves every flag untouched. A negative
        // position clears all of them, because no index matches.
        if (!DensityUtils.isListEmpty(list) && position < list.size()) {
            for (int i = 0; i < list.size(); i++) {
                // For a valid position exactly one item ends up selected; for example, position 1
                // in a list of three gives false, true, false.
                list.get(i).setSelected(i == position);
            }
        }
    }

    public void setOnCloseClickListener(OnCloseClickListener closeListener) {
        this.closeListener = closeListener;
    }

    public void setSimpleChapter(SimpleChapterInfo simpleChapter) {
        this.simpleChapter = simpleChapter;
    }

    /**
     * 跳转到 Pay Now
     */
    public final void jumpToPayNow() {
        OrderInfo info = this.orderInfo;
        // Nothing happens until bindOrder has stored an order and a payment has been selected.
        if (info != null && binding != null && selectedPayment != null) {
            // 事件上报（抓取）
            if (info.showAppPayNowGuide()) {
                // The third argument is 1 here and 2 in jumpToThirdPay, which tells the two guide
                // buttons apart in the event.
                EventTracker2.trackPayNowGuide("2", ViewUtils.getPayNowState(), 1, 3, 1, AppSettingsManager.getSubsSource(scene), memberScene);
            }
            selectedPayment.setBookId(bookId);
            // Here the discount type is kept only when the localization info has a non-empty real
            // formatted price. This is a different test from the isDiscountStateValid check used
            // by selectAndPay.
            int discountType = selectedPayment.getLocalizationInfo() != null
                    && !TextUtils.isEmpty(selectedPayment.getLocalizationInfo().getFormattedPriceReal()) ? selectedPayment.getDiscountType() : 0;
            String pid = "";
            if (defaultPayment != null) {
                pid = defaultPayment.getProductId();
            }
            ExposureTracker.trackPayNow(getContext(), selectedPayment, false, AppSettingsManager.getSubsSource(scene), "22", "ydq", simpleChapter, orderInfo.shortMemberTracks, discountType, pid, 16, memberScene);
        }
    }

    /**
     * 选择第三方支付
     */
    public final void jumpToThirdPay() {
        OrderInfo info = this.orderInfo;
        // Unlike jumpToPayNow, this path also requires the Pay Now guide to be enabled.
        if (info != null && binding != null && info.showAppPayNowGuide() && selectedPayment != null) {
            int thirdPayOpened = 0;
            // pteb becomes 1 only when all four checks hold: type 5, guide on, Pay Now state 2 and
            // the More Options discount badge visible. Any failing check leaves it at 0.
            if (orderInfo.shortMemberShowType == 5 && orderInfo.showAppPayNowGuide() && ViewUtils.getPayNowState() == 2 && binding.llMoreOptionsDiscount.getVisibility() == VISIBLE) {
                // More Options - 点击第三方支付标识（0表示否，1表示是）
                thirdPayOpened = 1;
            }
            String subsSource = AppSettingsManager.getSubsSource(scene);
            try {
                // The web payment URL carries the user id, the selected payment's id as tuid, the
                // pteb flag, the subscription source, the encoded client parameters and a source
                // string built from the book, member scene and tracks.
                StringBuilder buffer = new StringBuilder(AppHolder.getBaseUrl())
                        .append("?").append("id=").append(ViewUtils.getSpValue("sp.user.id"))
                        .append("&").append("location=rechargepms")
                        .append("&").append("mt=7")
                        .append("&").append("tuid=").append(selectedPayment.getId())
                        .append("&").append("pteb=").append(thirdPayOpened)
                        .append("&").append("subsSource=").append(subsSource)
                        .append("&").append("cliparam=").append(ExposureTracker.encodeCliParam(AppHolder.getCliSource(null)))
                        .append("&").append("source=").append(BookNavigator.buildSourceParam(bookId, subsSource, "option", memberScene, orderInfo.shortMemberTracks));
                // The context is cast to Activity. If the view sits in another kind of context the
                // cast throws and is caught below, so no page opens but the later steps still run.
                WebNavigator.openUrl((Activity) this.getContext(), buffer.toString(), false);
            } catch (Exception e) {
                // Any failure while building or opening the URL is logged and swallowed, and the
                // method carries on to the steps below.
                LogUtils.logException(e, new StringBuilder("ThirdPayNow e : "));
            }
            // 清除 recharge 请求
            RequestManager.getInstance().cancelByTag("recharge");
            // 保存最后一次 Pay Now 的时间
            ViewUtils.saveLastPayNowTime(System.currentTimeMillis());
            // 事件上报（抓取）
            if (orderInfo.showAppPayNowGuide()) {
                EventTracker2.trackPayNowGuide("2", ViewUtils.getPayNowState(), 2, 3, 1, AppSettingsManager.getSubsSource(scene), memberScene);
            }
        }
    }

    /**
     * Rebinds the whole panel from one ChapterOrderInfo, and chapterOrderInfo.orderInfo must be
     * non-null because its fields are read at once. Each call resets newStylePayments, hides the
     * tips and style-B rows, and derives memberScene and benefitStyle again, so the view can be
     * bound again for a later chapter.
     */
    public final void bindOrder(ChapterOrderInfo chapterOrderInfo, CurrencyFormatter bxHelper, String bookId, long chapterId, int scene) {
        OrderInfo order = chapterOrderInfo.orderInfo;
        int showType = chapterOrderInfo.showType;
        orderInfo = order;
        newStylePayments = Collections.emptyList();
        this.bookId = bookId;
        this.chapterId = chapterId;
        this.scene = scene;
        // For example, shortMemberShowType 17 gives memberScene 9, while 5 or any other type gives
        // 4.
        this.memberScene = order.shortMemberShowType != 17 ? 4 : 9;
        this.benefitStyle = order.showMemberBenefitStyleB() ? "B" : "A";
        // The entry event fires on every bind, unlike the member show event that hasTrackedShow
        // guards.
        EventTracker2.trackMemberEntry("1", order.shortMemberShowType, "", bookId, chapterId, AppSettingsManager.getSubsSource(scene), this.benefitStyle);
        // Both rows start hidden; updateDiscountTips and bindBenefits turn them back on only when
        // their data allows.
        binding.llDiscountTips.setVisibility(GONE);
        binding.llPremiumBenefitsB.setVisibility(GONE);
        // An empty server title leaves whatever text the layout or an earlier bind set.
        if (!TextUtils.isEmpty(order.mainTitle)) {
            binding.tvTitle.setText(order.mainTitle);
        }
        // A server subtitle is used with its own highlight. Otherwise a local string is chosen,
        // with scene 6 picking the access wording, and the short-stories string is highlighted
        // inside it.
        if (!TextUtils.isEmpty(order.subTitle)) {
            binding.tvSubTitle.setText(ViewUtils.buildHighlightText(R.font.pop_semi_bold, order.subTitle, order.subTitleHighLight));
        } else {
            int subTitleResId = R.string.str_unlimited_reading_of_all_short_stories;
            if (scene == 6) {
                subTitleResId = R.string.str_unlimited_access_of_all_short_stories;
            }
            String subTitle = getContext().getString(subTitleResId);
            String highLightStr = getContext().getString(R.string.str_short_stories);
            binding.tvSubTitle.setText(ViewUtils.buildHighlightText(R.font.pop_semi_bold, subTitle, highLightStr));
        }

        // Type 5 shows subscription cards, laid out according to how many payments the server
        // sent.
        if (order.shortMemberShowType == 5) {
            defaultPayment = ViewUtils.pickDefaultPayment(order.shortMemberPayList);
            selectedPayment = defaultPayment;
            List<SubPaymentListModel> list = order.shortMemberPayList;

            // The list is prepared with the currency formatter and showType before any card reads
            // it.
            ViewUtils.initPaymentList(list, bxHelper, showType);

            if (order.shortMemberShowType == 5 && order.showAppPayNowGuide()) {
                // When no default could be picked, the first payment becomes selected, so the Pay
                // Now bar has a target whenever the list is not empty.
                if (selectedPayment == null && DensityUtils.isListNotEmpty(list)) {
                    selectedPayment = list.get(0);
                    selectedPayment.setSelected(true);
                }
                if (orderInfo != null && binding != null) {
                    if (DensityUtils.DEBUG) {
                        LogUtils.appendLog(selectedPayment == null ? "null" : selectedPayment.getMoney(), new StringBuilder("ThirdPayNow currentSubPayment : "));
                    }
                    binding.llBottomThirdPayNow.setVisibility(VISIBLE);
                    // 底部 Pay Now 类型 (1：跳出支付, 2：谷歌支付形式)
                    int payNowState = ViewUtils.getPayNowState();
                    if (payNowState == 1) {
                        // 跳出支付
                        if (orderInfo != null) {
                            if (binding != null) {
                                binding.llJumpOutPayNow.setVisibility(VISIBLE);
                                binding.tvPayWithInAppPurchase.setVisibility(VISIBLE);
                                binding.llGooglePay.setVisibility(GONE);
                                binding.rlMoreOptions.setVisibility(GONE);

                                // The in-app purchase text is coloured grey and underlined across
                                // its full length.
                                String inAppPurchaseText = ViewUtils.getString(R.string.str_pay_with_in_app_purchase);
                                int len = inAppPurchaseText.length();
                                SpannableString inAppPurchaseSpan = new SpannableString(inAppPurchaseText);
                                inAppPurchaseSpan.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_100_777777)), 0, len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                UnderlineSpan underlineSpan = new UnderlineSpan();
                                inAppPurchaseSpan.setSpan(underlineSpan, 0, len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                binding.tvPayWithInAppPurchase.setText(inAppPurchaseSpan);

                                // Layout direction 1 is right-to-left, so the share icon is
                                // mirrored.
                                if (getResources() != null && getResources().getConfiguration().getLayoutDirection() == 1) {
                                    binding.ivPayNowShare.setRotationY(180);
                                }
                            }
                        }
                    } else if (payNowState == 2) {
                        // Google Pay
                        showGooglePayOptions();
                        // The stored state is reset right after Google Pay is shown. The event
                        // below still reports the value that was read before the reset.
                        ViewUtils.resetPayNowState();
                    }

                    // Guide exposure is sent for any state. A value other than 1 or 2 leaves both
                    // button sets as the layout or an earlier bind left them.
                    EventTracker2.trackPayNowGuide("1", payNowState, 0, 0, 1, AppSettingsManager.getSubsSource(this.scene), this.memberScene);

                    // Listeners are attached whichever buttons are visible; hidden buttons simply
                    // get no taps.
                    binding.llJumpOutPayNow.setOnClickListener(new UnlockClickListener(this, 2));
                    binding.tvPayWithInAppPurchase.setOnClickListener(new UnlockClickListener(this, 3));
                    binding.llGooglePay.setOnClickListener(new UnlockClickListener(this, 4));
                    binding.rlMoreOptions.setOnClickListener(new UnlockClickListener(this, 5));
                }
            } else {
                // Without the guide the whole bottom Pay Now bar is hidden.
                binding.llBottomThirdPayNow.setVisibility(GONE);
            }

            // An empty payment list leaves the card area untouched.
            if (!DensityUtils.isListEmpty(list)) {
                if (!hasTrackedShow) {
                    hasTrackedShow = true;
                    ExposureTracker.trackMemberShow(memberScene);
                }

                binding.llCards.setVisibility(VISIBLE);
                binding.rvCardList.setVisibility(VISIBLE);
                binding.llPremiumBenefitsTitle.setVisibility(VISIBLE);
                binding.llPremiumBenefits.setVisibility(VISIBLE);
                binding.llMemberState.setVisibility(GONE);
                binding.newStyleCardList.setVisibility(GONE);
                binding.newStylePayTypeList.setVisibility(GONE);

                // Benefits follow the first payment in the list, not the selected one.
                bindBenefits(list.get(0));

                int cardCount = list.size();
                // One card fills the first container, and the second container is hidden.
                if (cardCount == 1) {
                    binding.rvCardList.setVisibility(GONE);
                    binding.llCards.setVisibility(VISIBLE);
                    binding.llCardContainer1.setVisibility(VISIBLE);
                    binding.llCardContainer2.setVisibility(GONE);

                    UnlockShortSubMemberView card1 = new UnlockShortSubMemberView(getContext());
                    binding.llCardContainer1.removeAllViews();
                    binding.llCardContainer1.addView(card1);
                    // The second argument passed to bindModel matches the card count, and the
                    // third is the card's index in the list.
                    card1.bindModel(list.get(0), 1, 0, card1.bottomOffset, 0, false);
                    card1.setListener(new UnlockCardListener(this, list, card1, false, 22));
                } else if (cardCount == 2) {
                    binding.rvCardList.setVisibility(GONE);
                    binding.llCards.setVisibility(VISIBLE);
                    binding.llCardContainer1.setVisibility(VISIBLE);
                    binding.llCardContainer2.setVisibility(VISIBLE);
                    UnlockShortSubMemberView card1 = new UnlockShortSubMemberView(getContext());
                    binding.llCardContainer1.removeAllViews();
                    binding.llCardContainer1.addView(card1);
                    card1.bindModel(list.get(0), 2, 0, card1.bottomOffset, 0, false);
                    UnlockShortSubMemberView card2 = new UnlockShortSubMemberView(getContext());
                    binding.llCardContainer2.removeAllViews();
                    binding.llCardContainer2.addView(card2);
                    card2.bindModel(list.get(1), 2, 1, card2.bottomOffset, 0, false);
                    card1.setListener(new CardPairClickListener(9, this, list, card1, card2, false));
                    card2.setListener(new CardPairSelectListener(10, this, list, card1, card2));
                } else {
                    // Three or more payments use the horizontal recycler instead of the fixed
                    // containers.
                    binding.rvCardList.setVisibility(VISIBLE);
                    binding.llCards.setVisibility(GONE);
                    GnHorizontalRecyclerView rvCardList = binding.rvCardList;
                    LinearLayoutManager layoutManager = new CenterLayoutManager(rvCardList.getContext());
                    layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    rvCardList.setLayoutManager(layoutManager);
                    binding.rvCardList.setOverScrollMode(OVER_SCROLL_NEVER);

                    int screenWidth = ScreenUtils.getScreenWidth();
                    int spaceWidth = DensityUtils.dp2px(getContext(), 8);
                    int itemSpace10 = DensityUtils.dp2px(getContext(), 10);
                    int edge12 = DensityUtils.dp2px(getContext(), 12);
                    int removeWidth = DensityUtils.dp2px(getContext(), 15);
                    int limit430 = DensityUtils.dp2px(getContext(), 430);
                    // On screens wider than 430dp the content is centred with equal side padding,
                    // and widths are then computed as if the screen were 430dp. Example at 3x
                    // density: a 1440 px screen against the 1290 px limit gives 75 px per side, 12
                    // px top padding (half of 24 px), and 1290 px used below.
                    if (screenWidth > limit430) {
                        int gap = (screenWidth - limit430) / 2;
                        binding.clContent.setPadding(gap, spaceWidth / 2, gap, 0);
                        screenWidth = limit430;
                    }
                    int enlargeIndex = 0;
                    boolean enlarge = false;
                    // There is no break, so when several payments ask to be enlarged the last one
                    // becomes enlargeIndex.
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).getEnlargeShow() == 1) {
                            enlargeIndex = i;
                            enlarge = true;
                        }
                    }
                    int itemWidth;
                    // Three cards use 10dp gaps and subtract a 12dp edge on both sides, dividing
                    // by 3.5 instead of 3 when any card is enlarged. Example at 3x on a 1080 px
                    // screen: 1080 - 72 - 60 = 948, giving 316 px, or 270 px when enlarged.
                    if (cardCount == 3) {
                        spaceWidth = itemSpace10;
                        if (enlarge) {
                            itemWidth = (int) (((screenWidth - (edge12 * 2)) - (spaceWidth * 2)) * 1.0f / 3.5f);
                        } else {
                            itemWidth = (int) (((screenWidth - (edge12 * 2)) - (spaceWidth * 2)) * 1.0f / 3.0f);
                        }
                    } else {
                        // Four or more cards keep 8dp gaps and subtract one 12dp edge plus 15dp.
                        // Example at 3x on a 1080 px screen: 1080 - 36 - 45 - 48 = 951, giving 317
                        // px, or 271 px when enlarged.
                        if (enlarge) {
                            itemWidth = (int) (((screenWidth - edge12) - removeWidth - (spaceWidth * 2)) * 1.0f / 3.5f);
                        } else {
                            itemWidth = (int) (((screenWidth - edge12) - removeWidth - (spaceWidth * 2)) * 1.0f / 3.0f);
                        }
                        // 超过三个设置最小高度
                        if (enlargeIndex > 2) {
                            // The height is the item width times 1.5, truncated, then times 4
                            // divided by 3 in integer math, plus the dp_20 dimension. For example,
                            // 271 px gives 406, then 541, and dp_20 is added to that.
                            int minHeight = (int) ((itemWidth * 1.5f)) * 4 / 3;
                            ViewGroup.LayoutParams lp = binding.rvCardList.getLayoutParams();
                            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                            lp.height = (int) (getContext().getResources().getDimension(R.dimen.dp_20) + minHeight);
                            binding.rvCardList.setLayoutParams(lp);
                        }
                    }
                    if (DensityUtils.DEBUG) {
                        DensityUtils.logDebug("itemWidth : " + itemWidth + ", dp108 : " + DensityUtils.dp2px(this.getContext(), 108));
                    }

                    // The adapter's fields are filled directly. Its item list is the same
                    // ArrayList object built here, so filling it after setAdapter and then
                    // notifying shows the cards.
                    CardListAdapter cardAdapter = new CardListAdapter();
                    cardAdapter.context = getContext();
                    ArrayList<SubPaymentListModel> cardItems = new ArrayList<>();
                    cardAdapter.items = cardItems;
                    cardAdapter.itemWidth = itemWidth;
                    cardAdapter.itemSpace = spaceWidth;
                    cardAdapter.enlarge = enlarge;
                    binding.rvCardList.setAdapter(cardAdapter);
                    cardItems.clear();
                    cardItems.addAll(list);
                    cardAdapter.notifyDataSetChanged();
                    cardAdapter.listener = new CardSelectListener(this);
                }
            }
        } else if (order.shortMemberShowType == 17) {
            defaultPayment = ViewUtils.pickDefaultPayment(order.shortMemberPayList);
            List<SubPaymentListModel> list = order.shortMemberPayList;
            ViewUtils.initPaymentList(list, bxHelper, showType);
            SubPaymentListModel model = defaultPayment;
            // The default is marked selected only if one was picked; otherwise selectedPayment
            // keeps whatever an earlier bind or selection left in it.
            if (model != null) {
                selectedPayment = model;
                model.setSelected(true);
            }
            List<Ptv> ptvList = order.ptv;
            if (!DensityUtils.isListEmpty(list) && !DensityUtils.isListEmpty(ptvList)) {
                newStylePayments = list;
                if (!hasTrackedShow) {
                    hasTrackedShow = true;
                    ExposureTracker.trackMemberShow(memberScene);
                }
                binding.llCards.setVisibility(VISIBLE);
                binding.rvCardList.setVisibility(GONE);
                binding.llPremiumBenefitsTitle.setVisibility(VISIBLE);
                binding.llPremiumBenefits.setVisibility(VISIBLE);
                binding.llMemberState.setVisibility(GONE);
                binding.newStyleCardList.setVisibility(VISIBLE);
                binding.newStylePayTypeList.setVisibility(VISIBLE);
                // The bottom Pay Now bar is used only by type 5, so it is hidden here.
                binding.llBottomThirdPayNow.setVisibility(GONE);

                bindBenefits(list.get(0));
                // The first pay type is selected before updateDiscountTips runs, because that
                // method hides the row while selectedPtv or selectedPayment is null.
                selectedPtv = ptvList.get(0);
                selectedPtv.setSelected(true);
                updateDiscountTips();

                // 会员卡片列表
                NewStyleCardAdapter cardAdapter = new NewStyleCardAdapter();
                cardAdapter.context = getContext();
                ArrayList<SubPaymentListModel> cardItems = new ArrayList<>();
                cardAdapter.items = cardItems;
                newStyleCardAdapter = cardAdapter;
                Ptv currentPtv = selectedPtv;
                cardItems.clear();
                // The card adapter keeps a reference to the same Ptv object selected above, with
                // expanded set to false.
                cardAdapter.selectedPtv = currentPtv;
                cardAdapter.expanded = false;
                cardItems.addAll(list);
                cardAdapter.notifyDataSetChanged();
                binding.newStyleCardList.setAdapter(newStyleCardAdapter);
                LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                binding.newStyleCardList.setLayoutManager(layoutManager);
                newStyleCardAdapter.listener = new PlayerControllerListener(this);

                // 支付方式列表
                BannerAdapter typeAdapter = new BannerAdapter(12);
                typeAdapter.context = getContext();
                ArrayList<Ptv> typeItems = new ArrayList<>();
                typeAdapter.items = typeItems;
                payTypeAdapter = typeAdapter;
                typeItems.clear();
                typeItems.addAll(ptvList);
                typeAdapter.notifyDataSetChanged();
                binding.newStylePayTypeList.setAdapter(payTypeAdapter);
                binding.newStylePayTypeList.initLayout();
                binding.newStylePayTypeList.setOverScrollMode(OVER_SCROLL_NEVER);
                payTypeAdapter.listener = new PayTypeSelectListener(0, this, list);
            }
        } else {
            // Any other show type shows the member's current plan instead of cards.
            // shortMemberInfo must hold at least one entry, because the first is read without a
            // check.
            binding.llBottomThirdPayNow.setVisibility(GONE);
            DurationMemberVo model = order.shortMemberInfo.get(0);
            boolean tSub = order.tSub;
            binding.llCards.setVisibility(GONE);
            binding.rvCardList.setVisibility(GONE);
            binding.llPremiumBenefitsTitle.setVisibility(GONE);
            binding.llPremiumBenefits.setVisibility(GONE);
            binding.llMemberState.setVisibility(VISIBLE);
            binding.newStyleCardList.setVisibility(GONE);
            binding.newStylePayTypeList.setVisibility(GONE);
            binding.tvMemberStateTitle.setText(model.getDurationMemberName());
            binding.tvMemberStateExpired.setText(model.getDurationMemberStatusName());
            binding.tvMemberStateDesc.setText(model.getDurationMemberStatusMsg());
            // With tSub set the check button is hidden, though its listener is still attached
            // below.
            if (tSub) {
                binding.clCheckBtn.setVisibility(GONE);
            }
            binding.clCheckBtn.setOnClickListener(new UnlockClickListener(this, 1));
        }

        // The membership notice is shown or hidden on every bind, whichever layout was chosen.
        if (order.hasMemberBenefitTip()) {
            binding.flMembershipNotice.showNotice(order.shortMemberBenefitTip, true, false, chapterOrderInfo.orderInfo.shortMemberShowType);
        } else {
            binding.flMembershipNotice.hideNotice();
        }
    }

    /**
     * 底部 Pay Now 类型 - Google Pay
     */
    public final void showGooglePayOptions() {
        // Swaps the bottom bar to the Google Pay button plus More Options, then refreshes the
        // bonus badge. The refresh only acts while More Options is visible, so the visibility
        // change has to come first.
        if (orderInfo != null) {
            if (binding != null) {
                binding.llJumpOutPayNow.setVisibility(GONE);
                binding.tvPayWithInAppPurchase.setVisibility(GONE);
                binding.llGooglePay.setVisibility(VISIBLE);
                binding.rlMoreOptions.setVisibility(VISIBLE);

                // Right-to-left layouts mirror the More Options share icon.
                if (getResources() != null && getResources().getConfiguration().getLayoutDirection() == 1) {
                    binding.llMoreOptionsShareIcon.setRotationY(180);
                }

                updateMoreOptionsDiscount();
            }
        }
    }

    /**
     * Style B ignores the passed payment and fills a fixed benefits block from the order's equity
     * info. Style A shows up to three rows, each shown only when the payment's matching flag
     * equals 1.
     */
    public final void bindBenefits(SubPaymentListModel subPaymentListModel) {
        if (orderInfo != null && orderInfo.showMemberBenefitStyleB()) {
            ShortMemberEquityAreaStyleInfo equityInfo = orderInfo.shortMemberEquityAreaStyleVo;
            // With style B on but no equity info, the method returns without changing either
            // benefits block.
            if (equityInfo != null) {
                binding.llPremiumBenefits.setVisibility(GONE);
                binding.llPremiumBenefitsB.setVisibility(VISIBLE);

                String unlimitedAccess = equityInfo.unlimitedAccess;
                String unlimitedAccessHighlight = equityInfo.unlimitedAccessHighlight;
                String storiesCount = equityInfo.storiesCount;
                String storiesCountHighlight = equityInfo.storiesCountHighlight;
                String weeklyNewStories = equityInfo.weeklyNewStories;
                String weeklyNewStoriesHighlight = equityInfo.weeklyNewStoriesHighlight;
                String noAds = equityInfo.noAds;
                String cancelAnytime = equityInfo.cancelAnytime;
                int lightFontID = R.font.pop_semi_bold;
                int medumFontID = R.font.pop_regular;
                // Thai switches both weights to the Noto Thai fonts.
                if (TextUtils.equals(LocaleUtils.getLanguage(), "th")){
                    lightFontID = R.font.noto_thai_semi_bold;
                    medumFontID = R.font.noto_thai_regular;
                }

                binding.tvURShortStories.setText(ViewUtils.buildHighlightText(lightFontID, unlimitedAccess, unlimitedAccessHighlight));

                SpannableString storiesSpannableString = ViewUtils.buildHighlightText(lightFontID, storiesCount, storiesCountHighlight);
                SpannableString weeklyNewSpannableString = ViewUtils.buildHighlightText(lightFontID, weeklyNewStories, weeklyNewStoriesHighlight);
                binding.tvExtraFirstInfo1.setText(storiesSpannableString);
                binding.tvExtraFirstInfo2.setText(weeklyNewSpannableString);
                // Each of the second texts is set on both a first-line view and a second-line
                // view.
                binding.tvExtraFirstInfo2SecondLine.setText(weeklyNewSpannableString);
                binding.tvExtraSecondInfo1.setText(noAds);
                binding.tvExtraSecondInfo2.setText(cancelAnytime);
                binding.tvExtraSecondInfo2SecondLine.setText(cancelAnytime);

                // 计算起始左边距
                int firstRightMargin = ScreenUtils.measureTextWidth(getContext(), storiesCountHighlight, 12, lightFontID) - ScreenUtils.measureTextWidth(getContext(), storiesCountHighlight, 12, medumFontID);
                int secondRightMargin = ScreenUtils.measureTextWidth(getContext(), weeklyNewStoriesHighlight, 12, lightFontID) - ScreenUtils.measureTextWidth(getContext(), weeklyNewStoriesHighlight, 12, medumFontID);

                int firstInfo1Width = ScreenUtils.measureTextWidth(getContext(), storiesCount, 12, medumFontID);
                // The module width is both texts measured in the regular font plus both extra
                // highlight widths, which approximates their mixed-font width on one line.
                int firModuleWith = ScreenUtils.measureTextWidth(getContext(), weeklyNewStories, 12, medumFontID) + firstInfo1Width + firstRightMargin + secondRightMargin;
                int firModuleFirstLineLeftMargin = DensityUtils.dp2px(AppHolder.appContext, 34);
                int firModuleSecondLineLeftMargin = DensityUtils.dp2px(AppHolder.appContext, 20);
                // Posting runs the runnable later on the UI thread, after the current pass, with
                // these widths and the 34dp and 20dp margins.
                binding.llBenefitsB.post(new BenefitsLayoutRunnable(this, firModuleWith, firModuleFirstLineLeftMargin, firModuleSecondLineLeftMargin, firstRightMargin, secondRightMargin));
            }
            return;
        }
        // Style A path; the B block is hidden so only one benefits layout shows.
        binding.llPremiumBenefits.setVisibility(VISIBLE);
        binding.llPremiumBenefitsB.setVisibility(GONE);

        if (subPaymentListModel.getShortBookFree() == 1) {
            binding.llBenefits1.setVisibility(VISIBLE);
            binding.tvBenefits1.setText(ViewUtils.buildHighlightText(R.font.pop_semi_bold, subPaymentListModel.getShortBookFreeMsg(), subPaymentListModel.getShortBookFreeMsgHighLight()));
            if (getResources() != null && getResources().getConfiguration().getLayoutDirection() == 1) {
                binding.ivIcon1.setRotationY(180);
            }
        } else {
            binding.llBenefits1.setVisibility(GONE);
        }

        if (subPaymentListModel.getNoAds() == 1) {
            binding.llBenefits2.setVisibility(VISIBLE);
            binding.tvBenefits2.setText(subPaymentListModel.getNoAdsMsg());
        } else {
            binding.llBenefits2.setVisibility(GONE);
        }

        if (subPaymentListModel.getCancelAnytime() == 1) {
            binding.llBenefits3.setVisibility(VISIBLE);
            binding.tvBenefits3.setText(subPaymentListModel.getCancelAnytimeMsg());
        } else {
            binding.llBenefits3.setVisibility(GONE);
        }
        // The divider lines are mirrored in right-to-left layouts.
        if (getResources() != null && getResources().getConfiguration().getLayoutDirection() == 1) {
            binding.ivLeftLine.setRotationY(180);
            binding.ivRightLine.setRotationY(180);
        }
    }

    /**
     * 更新 More Options 优惠
     */
    public final void updateMoreOptionsDiscount() {
        // Shows the largest extra bonus among the selected payment's non-IAP pay types on the More
        // Options button. Nothing changes while More Options is hidden.
        if (orderInfo == null) {
            return;
        }
        if (binding == null) {
            return;
        }
        if (DensityUtils.DEBUG) {
            DensityUtils.logInfo("ThirdPayNow updateMoreOptionsDiscountInfo.");
        }
        if (binding.rlMoreOptions.getVisibility() == VISIBLE) {
            int maxExtraDiscountMoney = 0;
            String extraDiscountMoneyRatio = "";
            List<Ptv> ptv = null;
            // Pay types are read only when the guide is on and a payment is selected; otherwise
            // ptv stays null and the badge is hidden.
            if (orderInfo.showAppPayNowGuide() && selectedPayment != null) {
                ptv = selectedPayment.getPtl();
                if (DensityUtils.DEBUG) {
                    DensityUtils.logDebug("ThirdPayNow currentSubPayment : " + selectedPayment.getMoney());
                }
            }
            if (DensityUtils.isListNotEmpty(ptv)) {
                for (Ptv p : ptv) {
                    if (p.isLocalNativePay()) {
                        // 剔除 IAP
                        continue;
                    }
                    // The test is strictly greater, so on a tie the earlier pay type keeps its
                    // ratio. Example: IAP 50 (skipped), web 20, then web 30 with ratio 30% gives
                    // 30 and 30%.
                    if (p.getExtraDiscountMoney() > maxExtraDiscountMoney) {
                        maxExtraDiscountMoney = p.getExtraDiscountMoney();
                        extraDiscountMoneyRatio = p.getExtraDiscountMoneyRatio();
                    }
                    if (DensityUtils.DEBUG) {
                        DensityUtils.logDebug("ThirdPayNow getExtraDiscountMoney : " + p.getExtraDiscountMoney());
                    }
                }
            }
            if (DensityUtils.DEBUG) {
                DensityUtils.logDebug("ThirdPayNow maxExtraDiscountMoney : " + maxExtraDiscountMoney + ", extraDiscountMoneyRatio : " + extraDiscountMoneyRatio);
            }
            // The button is made clickable and given its background on each call, even when there
            // is no bonus.
            binding.rlMoreOptions.setClickable(true);
            binding.llMoreOptionsBtn.setBackgroundResource(R.drawable.shape_recharge_jump_out_pay_now);
            if (maxExtraDiscountMoney > 0) {
                // The bonus text direction is set explicitly from the app's RTL state.
                if (DensityUtils.isRtl()) {
                    binding.tvCoinsBonus.setLayoutDirection(LAYOUT_DIRECTION_RTL);
                } else {
                    binding.tvCoinsBonus.setLayoutDirection(LAYOUT_DIRECTION_LTR);
                }
                // A ratio string from the server wins; otherwise the amount, turned into a string,
                // is formatted into the local template.
                if (!TextUtils.isEmpty(extraDiscountMoneyRatio)) {
                    binding.tvCoinsBonus.setText(extraDiscountMoneyRatio);
                } else {
                    String extra = String.format(getContext().getString(R.string.str_pay_more_options_extra), maxExtraDiscountMoney + "");
                    binding.tvCoinsBonus.setText(extra);
                }
                binding.llMoreOptionsDiscount.setVisibility(VISIBLE);
            } else {
                // With no positive bonus, including when ptv is null or empty, the badge is
                // hidden.
                binding.llMoreOptionsDiscount.setVisibility(GONE);
            }
        }

    }

    /**
     * 更新会员优惠提示
     */
    public final void updateDiscountTips() {
        // Shows the discount tip under the type-17 pay types, worded by whether the selected pay
        // type is a web one or in-app. Every failed precondition hides the row.
        OrderInfo info = this.orderInfo;
        if (info != null && selectedPtv != null && selectedPayment != null && info.needShowDiscountTips() && !DensityUtils.isListEmpty(info.ptv)) {
            binding.llDiscountTips.setVisibility(VISIBLE);
            if (DensityUtils.isRtl()) {
                binding.discountTipsIcon.setRotationY(180);
            }
            if (!selectedPtv.isLocalNativePay()) {
                // 当前选中的是网页支付
                Ptv targetPtv = selectedPayment.getTargetPtvByPid(selectedPtv.getId());
                if (targetPtv != null && targetPtv.getExtraDiscountMoney() > 0) {
                    String extraDiscountMoneyString = targetPtv.extraDiscountMoneyString;
                    // The ratio string is preferred over the money string when present.
                    String discountText = !TextUtils.isEmpty(targetPtv.getExtraDiscountMoneyRatio())
                            ? targetPtv.getExtraDiscountMoneyRatio() : extraDiscountMoneyString;
                    // webPayTipsKey is used as a format pattern with one argument.
                    binding.discountTips.setText(String.format(info.shortMemberDiscountTipsVo.webPayTipsKey, discountText));
                    return;
                }
                // A web pay type with no matching entry, or no positive bonus, hides the tip.
                binding.llDiscountTips.setVisibility(GONE);
                return;
            }
            // 当前选中的是 IAP，提示优惠最大的网页支付
            Ptv biggestPtv = selectedPayment.getBiggestExtraDiscountMoneyWebPtv();
            if (biggestPtv != null && biggestPtv.getExtraDiscountMoney() > 0) {
                String extraDiscountMoneyString = biggestPtv.extraDiscountMoneyString;
                if (!TextUtils.isEmpty(biggestPtv.getExtraDiscountMoneyRatio())) {
                    extraDiscountMoneyString = biggestPtv.getExtraDiscountMoneyRatio();
                }
                // The highlight is formatted first and then passed as the second argument of the
                // main pattern, so the tip can contain it. For example, if the second key formats
                // to Get 20% off, each case-insensitive match of that phrase in the tip is styled.
                String highlight = String.format(info.shortMemberDiscountTipsVo.iapTipsSecondKey, extraDiscountMoneyString);
                String tips = String.format(info.shortMemberDiscountTipsVo.iapTipsKey, extraDiscountMoneyString, highlight);
                TextView discountTips = binding.discountTips;
                int fontId = R.font.pop_medium;
                int colorId = R.color.color_FF7C3B00;
                // One click span instance, tied to the biggest web pay type, is shared by every
                // match.
                DiscountTipsClickSpan clickSpan = new DiscountTipsClickSpan(this, biggestPtv, 0);
                long startTime = System.currentTimeMillis();
                SpannableString spannable = new SpannableString(tips);
                if (!TextUtils.isEmpty(highlight)) {
                    try {
                        // 高亮文案（忽略大小写）加粗、变色、下划线并可点击
                        String lowerTips = tips.toLowerCase();
                        // Both strings are lowercased for a case-insensitive match, and
                        // Pattern.quote makes the highlight literal, so characters such as % or $
                        // need no escaping. The offsets found are applied to the original
                        // spannable.
                        Matcher matcher = Pattern.compile(Pattern.quote(highlight.toLowerCase())).matcher(lowerTips);
                        Typeface typeface = FontLoader.getFont(AppHolder.appContext, fontId);
                        int color = AppHolder.appContext.getResources().getColor(colorId);
                        while (matcher.find()) {
                            int start = matcher.start();
                            int end = matcher.end();
                            // The font span is skipped if the font fails to load. Below Android P
                            // a custom span is used instead of TypefaceSpans.
                            if (typeface != null) {
                                spannable.setSpan(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? TypefaceSpans.create(typeface) : new CustomTypefaceSpan(typeface, 1),
                                        start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            }
                            spannable.setSpan(clickSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            spannable.setSpan(new ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            spannable.setSpan(new UnderlineSpan(), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                    } catch (Throwable ignored) {
                    }
                    if (DensityUtils.DEBUG) {
                        DensityUtils.logDebug("getSpecialFontTxt:: timeDef: " + (System.currentTimeMillis() - startTime));
                    }
                }
                discountTips.setText(spannable);
                // A zero highlight colour stops a tapped span from flashing a background.
                // LinkMovementMethod is what lets the click span receive taps.
                binding.discountTips.setHighlightColor(0);
                binding.discountTips.setMovementMethod(LinkMovementMethod.getInstance());
                return;
            }
            // If no web pay type has a positive bonus, the tip is hidden.
            binding.llDiscountTips.setVisibility(GONE);
            return;
        }
        // Reached when the order, pay type or payment is missing, when the order does not ask for
        // tips, or when it has no pay types.
        binding.llDiscountTips.setVisibility(GONE);
    }
}
