/*
 * Renders one subscription plan card in a horizontal row of plans. The constructor converts dp
 * sizes and inflates the card layout, and bindModel then fills the card from a
 * SubPaymentListModel. When fillParent is set, bindModel first sizes the card and its row margins.
 * It then picks either the discount texts or the plain duration texts, and fits the price into the
 * card width, moving the price unit to a second line when price and unit together are too wide.
 * updateItemStyle switches backgrounds and colours on model.isSelected(), so it needs a bound
 * model. Clicks, and the first bind of a model not yet exposed, are reported to the
 * SubPaymentListener.
 */
package com.solbeno.goodnovel.view.recharge;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.AutoSizeableTextView;
import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ViewComponentUnlockShortSubMemberItemBinding;
import com.solbeno.goodnovel.model.SubPaymentListModel;

import util.DensityUtils;
import com.solbeno.goodnovel.utils.ScreenUtils;
import util.ViewUtils;

import listener.SubPaymentListener;

import app.AppHolder;

import log.LogUtils;

public class UnlockShortSubMemberView extends ConstraintLayout {

    public static final int DEFAULT_FLAG = 0;

    /**
     * Binding of the inflated card; created in initView, so every other method relies on the
     * constructor having finished.
     */
    public ViewComponentUnlockShortSubMemberItemBinding binding;
    /**
     * Set by bindModel and read by the click handler at click time; null until the first
     * successful bind, so an earlier click passes null.
     */
    public SubPaymentListModel model;
    /**
     * This view's own params, created once in initView; bindModel edits their margins in place and
     * then reassigns them.
     */
    public ViewGroup.MarginLayoutParams itemLayoutParams;
    /**
     * Params of the inner card; when fillParent is set, bindModel writes width, height and
     * vertical margins here.
     */
    public ViewGroup.MarginLayoutParams bindingLayoutParams;
    public SubPaymentListener listener;
    public int position;
    /**
     * Read by initView and bindModel; while false, bindModel leaves card size and row margins as
     * the layout defines them.
     */
    public boolean fillParent = false;
    // 为true且非放大显示时，价格使用较小字号
    public boolean compactLayout = false;

    /**
     * Subtracted from the card width to get the widest the price text may be.
     */
    public int horizontalPadding;
    /**
     * Leading margin of the first card, trailing margin of the last, and top and bottom margin of
     * non-enlarged cards.
     */
    public int edgeMargin;
    public int normalDescHeight;
    public int enlargedDescHeight;
    public int bottomOffset;

    public UnlockShortSubMemberView(@NonNull Context context) {
        super(context);
        horizontalPadding = DensityUtils.dip2px(AppHolder.context, 4);
        DensityUtils.dip2px(AppHolder.context, 8);
        DensityUtils.dip2px(AppHolder.context, 10);
        edgeMargin = DensityUtils.dip2px(AppHolder.context, 12);
        normalDescHeight = DensityUtils.dip2px(AppHolder.context, 20);
        enlargedDescHeight = DensityUtils.dip2px(AppHolder.context, 23);
        bottomOffset = DensityUtils.dip2px(AppHolder.context, 108);
        // Field initializers have already run, so fillParent is still false here and initView
        // picks WRAP_CONTENT height.
        initView();
    }

    /**
     * Position is stored after the base constructor returns; bindModel overwrites it.
     */
    public UnlockShortSubMemberView(@NonNull Context context, int position) {
        this(context);
        this.position = position;
    }

    public final void initView() {
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        if (fillParent) {
            height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        itemLayoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, height);
        setLayoutParams(itemLayoutParams);

        // Attached to this view as root, so layoutItem's params can only be read after this call.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.view_component_unlock_short_sub_member_item, this, true);
        bindingLayoutParams = (ViewGroup.MarginLayoutParams) binding.layoutItem.getLayoutParams();
        // The handler reads model and position when tapped, so it reports whatever the last
        // bindModel stored.
        setOnClickListener(v -> {
            if (listener != null) {
                listener.onSubClicked(model, position);
            }
        });
    }

    /**
     * A null or empty price hides the view; otherwise it is shown struck through with a fixed
     * colour and a 1dp line.
     */
    public final void showOriginalPrice(String originalPrice) {
        if (!TextUtils.isEmpty(originalPrice)) {
            binding.tvOriginalPrice.setVisibility(VISIBLE);
            ViewUtils.setStrikeThroughText(binding.tvOriginalPrice, originalPrice, 0xFF99958F, DensityUtils.dip2px(getContext(), 1));
        } else {
            binding.tvOriginalPrice.setVisibility(GONE);
        }
    }

    public void setListener(SubPaymentListener listener) {
        this.listener = listener;
    }

    /**
     * width is the base card width in pixels, count is only used to spot the last card, and
     * compact shrinks the price font on non-enlarged cards.
     */
    public final void bindModel(SubPaymentListModel model, int count, int position, int width, int everyMargin, boolean compact) {
        int bindMargin = edgeMargin;
        int bindWidth = width;
        int bindEveryMargin = everyMargin;
        // Returns before any state changes when the model is null or the hosting Activity is gone;
        // getContext() must be an Activity for this cast.
        if (model == null || DensityUtils.isActivityDestroyed((Activity) getContext())) {
            return;
        }
        this.model = model;
        this.position = position;
        this.compactLayout = compact;
        if (fillParent) {
            // Enlarged cards grow by half and keep a 3:4 ratio, e.g. width 200 gives 300 by 400; a
            // normal card of 200 gets 200 by 266 after integer division.
            if (model.getEnlargeShow() == 1) {
                bindWidth = (int) (bindWidth * 1.5f);
                bindingLayoutParams.width = bindWidth;
                bindingLayoutParams.height = bindWidth * 4 / 3;

                bindingLayoutParams.topMargin = 0;
                bindingLayoutParams.bottomMargin = 0;
            } else {
                bindingLayoutParams.width = bindWidth;
                bindingLayoutParams.height = bindWidth * 4 / 3;

                bindingLayoutParams.topMargin = bindMargin;
                bindingLayoutParams.bottomMargin = bindMargin;
            }

            // First card: edgeMargin on its leading side and everyMargin toward the next card;
            // last card: edgeMargin on its trailing side; middle cards: everyMargin on the
            // trailing side only. Sides swap under RTL. With count 1 the first branch wins, so a
            // lone card gets no trailing edgeMargin.
            if (position == 0) {
                if (getResources().getConfiguration().getLayoutDirection() == LAYOUT_DIRECTION_RTL) {
                    itemLayoutParams.rightMargin = bindMargin;
                    itemLayoutParams.leftMargin = bindEveryMargin;
                } else {
                    itemLayoutParams.leftMargin = bindMargin;
                    itemLayoutParams.rightMargin = bindEveryMargin;
                }
            } else if (position == count - 1) {
                if (getResources().getConfiguration().getLayoutDirection() == LAYOUT_DIRECTION_RTL) {
                    itemLayoutParams.rightMargin = 0;
                    itemLayoutParams.leftMargin = bindMargin;
                } else {
                    itemLayoutParams.leftMargin = 0;
                    itemLayoutParams.rightMargin = bindMargin;
                }
            } else {
                if (getResources().getConfiguration().getLayoutDirection() == LAYOUT_DIRECTION_RTL) {
                    itemLayoutParams.rightMargin = 0;
                    itemLayoutParams.leftMargin = bindEveryMargin;
                } else {
                    itemLayoutParams.leftMargin = 0;
                    itemLayoutParams.rightMargin = bindEveryMargin;
                }
            }
            setLayoutParams(itemLayoutParams);
        }

        // Enlarged cards get a taller description strip and larger unit and title text.
        final ViewGroup.MarginLayoutParams descLayoutParams = (MarginLayoutParams) binding.tvSubDesc.getLayoutParams();
        if (model.getEnlargeShow() == 1) {
            descLayoutParams.height = enlargedDescHeight;
            ViewUtils.setTextSize(binding.tvPriceUnit, 11);
            ViewUtils.setTextSize(binding.tvSubTitle, 14);
        } else {
            descLayoutParams.height = normalDescHeight;
            ViewUtils.setTextSize(binding.tvPriceUnit, 10);
            ViewUtils.setTextSize(binding.tvSubTitle, 12);
        }

        // Must come after this.model is assigned, since updateItemStyle reads model.isSelected().
        updateItemStyle();
        String subsType = null;
        // Cycle units 1 to 5 map to month, week, three months, six months and year; any other
        // value falls back to the month label.
        if (model.getSubscriptionCycleUnit() == 1) {
            subsType = getResources().getString(R.string.str_subscription_month);//monthly
        } else if (model.getSubscriptionCycleUnit() == 2) {
            subsType = getResources().getString(R.string.str_subscription_week);//weekly
        } else if (model.getSubscriptionCycleUnit() == 3) {
            subsType = getResources().getString(R.string.str_subscription_3_month);//quarterly
        } else if (model.getSubscriptionCycleUnit() == 4) {
            subsType = getResources().getString(R.string.str_subscription_6_month);//semi_yearly
        } else if (model.getSubscriptionCycleUnit() == 5) {
            subsType = getResources().getString(R.string.str_subscription_year2);//yearly
        } else {
            subsType = getResources().getString(R.string.str_subscription_month);//monthly
        }
        // Without localization info the discount counts as valid; with it,
        // model.isDiscountStateValid() decides.
        boolean localized = false;
        if (model.getLocalizationInfo() != null) {
            localized = model.isDiscountStateValid();
        } else {
            localized = true;
        }

        // The discount layout needs discount type 2 and a valid discount; everything else uses the
        // plain duration layout.
        if (model.getDiscountType() == 2 && localized) {
            binding.tvSubTitle.setText(model.getDiscountMemberName());
            binding.tvPriceUnitBottomLine.setVisibility(GONE);
            // A unit label is shown only for weekly, monthly and yearly cycles; three- and
            // six-month cycles hide it.
            if (model.getSubscriptionCycleUnit() == 2) {
                binding.tvPriceUnit.setVisibility(VISIBLE);
                binding.tvPriceUnit.setText(getResources().getString(R.string.str_subscription_week));
            } else if (model.getSubscriptionCycleUnit() == 1) {
                binding.tvPriceUnit.setVisibility(VISIBLE);
                binding.tvPriceUnit.setText(getResources().getString(R.string.str_subscription_month));
            } else if (model.getSubscriptionCycleUnit() == 5) {
                binding.tvPriceUnit.setVisibility(VISIBLE);
                binding.tvPriceUnit.setText(getResources().getString(R.string.str_subscription_year2));
            } else {
                binding.tvPriceUnit.setVisibility(GONE);
            }
            // With localization info, the price is the localized money and the struck-through
            // original is the info's formatted real price; otherwise the discount money is shown
            // with the localized or plain money as original.
            if (model.isLocalization() && model.getLocalizationInfo() != null) {
                binding.tvPrice.setText(model.getMoneyLocalized());
                showOriginalPrice(model.getLocalizationInfo().getFormattedPriceReal());
            } else {
                binding.tvPrice.setText(model.getDiscountMoney());
                String original = model.isLocalization() ? model.getMoneyLocalized() : model.getMoney();
                showOriginalPrice(original);
            }

            // The discount message with the cycle label appended is used as a format string, with
            // the original price as its argument. An empty message leaves the description text
            // from the previous bind in place.
            if (!TextUtils.isEmpty(model.getDiscountTypeMsg())) {
                if (model.isLocalization() && model.getLocalizationInfo() != null) {
                    binding.tvSubDesc.setText(String.format(model.getDiscountTypeMsg() + subsType, model.getLocalizationInfo().getFormattedPriceReal()));
                } else {
                    String money = model.isLocalization() ? model.getMoneyLocalized() : model.getMoney();
                    binding.tvSubDesc.setText(String.format(model.getDiscountTypeMsg() + subsType, money));
                }
            }

            // E.g. rate 30 in LTR formats the label with "30%"; under RTL it builds "%30" followed
            // by the label formatted with an empty string.
            int discountRate = model.getDiscountMoneyRate();
            String discountValue = null;
            if (discountRate > 0) {
                if (getResources().getConfiguration().getLayoutDirection() == LAYOUT_DIRECTION_RTL) {
                    discountValue = "%" + discountRate + String.format(getContext().getString(R.string.str_discount_label), "");
                } else {
                    discountValue = String.format(getContext().getString(R.string.str_discount_label), discountRate + "%");
                }
            }
            if (!TextUtils.isEmpty(discountValue)) {
                binding.tvDiscount.setText("" + discountValue);
                binding.tvDiscount.setVisibility(VISIBLE);
            } else {
                // INVISIBLE rather than GONE, so the badge keeps its space when there is no rate
                // above zero.
                binding.tvDiscount.setVisibility(INVISIBLE);
            }
        } else {
            // The plain duration layout hides the unit, the second-line unit, the original price
            // and the discount badge entirely.
            binding.tvSubTitle.setText(model.getDurationMemberName());
            if (model.isLocalization()) {
                binding.tvPrice.setText(model.getMoneyLocalized());
            } else {
                binding.tvPrice.setText(model.getMoney());
            }
            binding.tvPriceUnit.setVisibility(GONE);
            binding.tvPriceUnitBottomLine.setVisibility(GONE);
            binding.tvOriginalPrice.setVisibility(GONE);
            binding.tvSubDesc.setText(model.getSubscriptionCycleUnitMsg());
            binding.tvDiscount.setVisibility(GONE);
        }


        // Uses the width argument, so e.g. width 200 with 8px padding gives 192, or 292 when
        // enlarged.
        int maxWidth = width - horizontalPadding;
        if (this.model.getEnlargeShow() == 1) {
            maxWidth = (int) (width * 1.5f) - horizontalPadding;
        }
        // 下面价格部分使用自动适配字号
        if (binding.tvPrice.getVisibility() == VISIBLE) {
            // Price font is 12 only for compact, non-enlarged cards, otherwise 17.
            int priceFontSize = (compactLayout && model.getEnlargeShow() != 1) ? 12 : 17;
            LinearLayout.LayoutParams priceParams = (LinearLayout.LayoutParams) binding.tvPrice.getLayoutParams();
            // Reset on every bind, because an earlier bind may have left MATCH_PARENT here.
            priceParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;

            // 先关闭价格的自动字号
            TextView tvPrice = binding.tvPrice;
            // Auto-size is turned off before the fixed size is set, so the measurement below
            // matches the drawn size; below API 27 this goes through the AutoSizeableTextView
            // interface.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                y3.o.h(tvPrice, 0);
            } else if (tvPrice instanceof AutoSizeableTextView) {
                ((AutoSizeableTextView) tvPrice).setAutoSizeTextTypeWithDefaults(0);
            }
            ViewUtils.setTextSize(binding.tvPrice, priceFontSize);

            //手动计算，如果字体过多也不行
            int priceWidth = ScreenUtils.measureTextWidth(getContext(), binding.tvPrice.getText().toString(), priceFontSize, R.font.pop_semi_bold);
            if (DensityUtils.isDebug) {
                LogUtils.logWithValue(maxWidth, "priceWidth : " + priceWidth + ", priceFontSize : " + priceFontSize + ", contentMaxWidth : ");
            }
            // With no unit, the price is centred across the full width, and only when it is wider
            // than maxWidth is it passed to y3.s_2.b together with 6 and priceFontSize.
            if (binding.tvPriceUnit.getVisibility() == GONE) {
                binding.tvPrice.setGravity(Gravity.CENTER);
                priceParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                if (priceWidth > maxWidth) {
                    y3.s_2.b(binding.tvPrice, 6, priceFontSize);
                }
            } else {
                // 先预估单位的宽度
                int priceUnitWidth = ScreenUtils.measureTextWidth(getContext(), binding.tvPriceUnit.getText().toString(), 10, R.font.pop_regular);
                if (DensityUtils.isDebug) {
                    DensityUtils.logDebug("priceUnitWidth : " + (priceUnitWidth) + ", priceAndUnitWidth : " + (priceWidth + priceUnitWidth));
                }
                // 单位宽度太宽的话，单位单独放到第二行显示
                if (priceWidth + priceUnitWidth > maxWidth) {
                    if (priceWidth > maxWidth) {
                        priceParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                        y3.s_2.b(binding.tvPrice, 6, priceFontSize);
                    }
                    binding.tvPriceUnit.setVisibility(GONE);
                    binding.tvPrice.setGravity(Gravity.CENTER);
                    binding.tvPriceUnitBottomLine.setVisibility(VISIBLE);
                    // The text is copied from tvPriceUnit after it is hidden; hiding does not
                    // clear the text.
                    binding.tvPriceUnitBottomLine.setText(binding.tvPriceUnit.getText().toString());
                }
            }
        }

        // The flag is stored on the model, so rebinding the same model reports no second exposure;
        // with no listener at bind time, nothing is reported and the flag stays false.
        if (listener != null && !model.isHasExposure()) {
            listener.onExposure(model);
            model.setHasExposure(true);
        }
    }

    /**
     * Needs a non-null model. Selected cards get 2dp side and bottom margins on the description
     * strip and unselected cards get 1dp, along with matching backgrounds, text styles and
     * colours.
     */
    public final void updateItemStyle() {
        ViewGroup.MarginLayoutParams descLayoutParams = (MarginLayoutParams) binding.tvSubDesc.getLayoutParams();
        if (model.isSelected()) {
            binding.layoutItem.setBackgroundResource(R.drawable.shape_short_subs_member_bg_select);
            binding.tvSubDesc.setBackgroundResource(R.drawable.shape_short_subs_member_bottom_bg_select);
            binding.tvSubDesc.setTextColor(ContextCompat.getColor(getContext(), R.color.color_100_7A4800));
            int padding = DensityUtils.dip2px(getContext(), 2);
            descLayoutParams.leftMargin = padding;
            descLayoutParams.rightMargin = padding;
            descLayoutParams.bottomMargin = padding;
            ViewUtils.setSelectedTextStyle(binding.tvSubTitle);
            binding.tvSubTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.color_100_2E1307));
        } else {
            binding.layoutItem.setBackgroundResource(R.drawable.shape_short_subs_member_bg);
            binding.tvSubDesc.setBackgroundResource(R.drawable.shape_short_subs_member_bottom_bg);
            binding.tvSubDesc.setTextColor(ContextCompat.getColor(getContext(), R.color.color_100_D19846));

            int padding = DensityUtils.dip2px(getContext(), 1);
            descLayoutParams.leftMargin = padding;
            descLayoutParams.rightMargin = padding;
            descLayoutParams.bottomMargin = padding;
            ViewUtils.setNormalTextStyle(binding.tvSubTitle);
            binding.tvSubTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.color_100_554243));
        }
    }

}
