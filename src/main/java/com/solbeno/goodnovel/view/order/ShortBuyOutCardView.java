/*
 * Shows one selectable subscription card. The constructor inflates the layout once, caches its
 * text views and applies fonts. bindModel then decides, from a SubPaymentListModel, whether to
 * show a plain price or a discounted price with a struck-through earlier price, a badge and a
 * sub-description. It finishes with setCardSelected, which recolours the card. bindModel sets the
 * earlier price's visibility and text before setCardSelected reads them, so that order must be
 * kept.
 */
package com.solbeno.goodnovel.view.order;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.model.SubPaymentListModel;

import com.solbeno.goodnovel.utils.DimensionPixelUtil;
import com.solbeno.goodnovel.utils.TextViewUtils;


public class ShortBuyOutCardView extends ConstraintLayout {

    public final View discountBg;
    public final TextView discountText;
    public final TextView offText;
    public final TextView cardNameText;

    public final TextView priceText;
    public final TextView priceTimeText;
    public final TextView prePriceText;

    public final TextView cardDescText;

    public final TextView subDescText;

    public ShortBuyOutCardView(Context context) {
        this(context, null);
    }

    public ShortBuyOutCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShortBuyOutCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // These MATCH_PARENT × WRAP_CONTENT params apply only until a parent adds the card with
        // params of its own.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        View view = LayoutInflater.from(context).inflate(R.layout.view_buy_out_item, this, true);
        discountBg = view.findViewById(R.id.viewDiscountBg);
        discountText = view.findViewById(R.id.tvDiscount);
        offText = view.findViewById(R.id.tvOff);
        cardNameText = view.findViewById(R.id.tvCardName);

        priceText = view.findViewById(R.id.tvPrice);
        priceTimeText = view.findViewById(R.id.tvPriceTime);

        prePriceText = view.findViewById(R.id.tvPrePrice);

        cardDescText = view.findViewById(R.id.tvCardDes);
        subDescText = view.findViewById(R.id.tvSubDesc);
        TextViewUtils.setPopBoldStyle(discountText);
        TextViewUtils.setPopBoldStyle(offText);
        TextViewUtils.setPopBoldStyle(cardNameText);
        TextViewUtils.setPopBoldStyle(priceText);
        TextViewUtils.setPopRegularStyle(priceTimeText);
        TextViewUtils.setPopRegularStyle(prePriceText);
        TextViewUtils.setPopRegularStyle(cardDescText);
        TextViewUtils.setPopRegularStyle(subDescText);
    }

    /**
     * 绑定数据
     */
    public final void bindModel(boolean isSelected, SubPaymentListModel shortPlayPackage, OnClickListener clickListener) {
        // Member type 10 always shows the plain price, localized or not, and hides the badge,
        // period suffix, earlier price and sub-description. The branch with every other type
        // handles discounts.
        if (shortPlayPackage.getMemberType() == 10) {
            discountBg.setVisibility(GONE);
            discountText.setVisibility(GONE);
            offText.setVisibility(GONE);
            priceTimeText.setVisibility(GONE);
            prePriceText.setVisibility(GONE);
            if (shortPlayPackage.isLocalization()) {
                priceText.setText(shortPlayPackage.getMoneyLocalized());
            } else {
                priceText.setText(shortPlayPackage.getMoney());
            }
            subDescText.setVisibility(View.GONE);
        } else {
            discountBg.setVisibility(VISIBLE);
            discountText.setVisibility(VISIBLE);
            offText.setVisibility(VISIBLE);
            priceTimeText.setVisibility(VISIBLE);
            // The discount is shown when there is no localization info, or when there is info and
            // its discount state is valid. Example: info present and state invalid → showDiscount
            // false → plain-price branch.
            boolean showDiscount = shortPlayPackage.getLocalizationInfo() == null || shortPlayPackage.isDiscountStateValid();
            if (shortPlayPackage.getDiscountType() == 2 && showDiscount) {
                // A rate of 25 shows "25%" and the off label formatted with an empty string. A
                // rate of 0 or less makes the badge INVISIBLE instead of GONE, so it keeps its
                // space.
                int off = shortPlayPackage.getDiscountMoneyRate();
                if (off > 0) {
                    discountText.setText(off + "%");
                    offText.setText(String.format(getContext().getString(R.string.str_discount_label), ""));
                    discountText.setVisibility(VISIBLE);
                    offText.setVisibility(VISIBLE);
                    discountBg.setVisibility(VISIBLE);
                } else {
                    discountText.setVisibility(INVISIBLE);
                    offText.setVisibility(INVISIBLE);
                    discountBg.setVisibility(INVISIBLE);
                }
               // With localization info, the main price is the localized money and the struck
               // price is the info's formatted real price. Without it, the main price is the
               // discount money and the struck price is the localized or plain money.
               if (shortPlayPackage.isLocalization() && shortPlayPackage.getLocalizationInfo() != null) {
                    priceText.setText(shortPlayPackage.getMoneyLocalized());
                    showPrePrice(shortPlayPackage.getLocalizationInfo().getFormattedPriceReal());
                } else {
                    priceText.setText(shortPlayPackage.getDiscountMoney());
                    String money = shortPlayPackage.isLocalization() ? shortPlayPackage.getMoneyLocalized() : shortPlayPackage.getMoney();
                    showPrePrice(money);
                }
                // The unit string is appended to the message template before String.format, so the
                // unit text is parsed as part of the format too. The two arguments are the current
                // price first and then the earlier price. Units 1–5 map to month, week, three
                // months, six months and year, and any other unit falls back to month.
                if (!TextUtils.isEmpty(shortPlayPackage.getDiscountTypeShortNewMsg())) {
                    subDescText.setVisibility(View.VISIBLE);
                    String durUnit;
                    if (shortPlayPackage.getSubscriptionCycleUnit() == 1) {
                        durUnit = getResources().getString(R.string.str_subscription_month);
                    } else if (shortPlayPackage.getSubscriptionCycleUnit() == 2) {
                        durUnit = getResources().getString(R.string.str_subscription_week);
                    } else if (shortPlayPackage.getSubscriptionCycleUnit() == 3) {
                        durUnit = getResources().getString(R.string.str_subscription_3_month);
                    } else if (shortPlayPackage.getSubscriptionCycleUnit() == 4) {
                        durUnit = getResources().getString(R.string.str_subscription_6_month);
                    } else if (shortPlayPackage.getSubscriptionCycleUnit() == 5) {
                        durUnit = getResources().getString(R.string.str_subscription_year2);
                    } else {
                        durUnit = getResources().getString(R.string.str_subscription_month);
                    }
                    if (shortPlayPackage.isLocalization() && shortPlayPackage.getLocalizationInfo() != null) {
                        subDescText.setText(String.format(shortPlayPackage.getDiscountTypeShortNewMsg() + durUnit, shortPlayPackage.getMoneyLocalized(),
                              shortPlayPackage.getLocalizationInfo().getFormattedPriceReal()));
                    } else {
                        String moneyContent = shortPlayPackage.isLocalization() ? shortPlayPackage.getMoneyLocalized() : shortPlayPackage.getMoney();

                        subDescText.setText(String.format(shortPlayPackage.getDiscountTypeShortNewMsg() + durUnit, shortPlayPackage.getDiscountMoney(), moneyContent));
                    }
                } else {
                    subDescText.setVisibility(View.GONE);
                }
            } else {
                // No discount: the badge views turn INVISIBLE to keep the row's layout, while the
                // earlier price and sub-description become GONE.
                if (shortPlayPackage.isLocalization()) {
                    priceText.setText(shortPlayPackage.getMoneyLocalized());
                } else {
                    priceText.setText(shortPlayPackage.getMoney());
                }
                prePriceText.setVisibility(View.GONE);
                discountText.setVisibility(INVISIBLE);
                offText.setVisibility(INVISIBLE);
                discountBg.setVisibility(INVISIBLE);
                subDescText.setVisibility(View.GONE);
            }
            // The period suffix exists only for week, month and year (2, 1, 5). Units 3 and 4 hide
            // it, even though the sub-description has text for them.
            if (shortPlayPackage.getSubscriptionCycleUnit() == 2) {
                priceTimeText.setVisibility(VISIBLE);
                priceTimeText.setText(getResources().getString(R.string.str_subscription_week));
            } else if (shortPlayPackage.getSubscriptionCycleUnit() == 1) {
                priceTimeText.setVisibility(VISIBLE);
                priceTimeText.setText(getResources().getString(R.string.str_subscription_month));
            } else if (shortPlayPackage.getSubscriptionCycleUnit() == 5) {
                priceTimeText.setVisibility(VISIBLE);
                priceTimeText.setText(getResources().getString(R.string.str_subscription_year2));
            } else {
                priceTimeText.setVisibility(View.GONE);
            }
        }
        // Runs for every member type. setCardSelected comes last because it checks the earlier
        // price's visibility and text set above.
        setOnClickListener(clickListener);
        cardNameText.setText(shortPlayPackage.getDurationMemberName());
        cardDescText.setText(shortPlayPackage.getPaymentMechanismMsg());
        setCardSelected(isSelected);
    }

    /**
     * A null or empty price hides the view. Otherwise it is drawn struck through with a 1dp line
     * in the same color constant the selected state uses.
     */
    public final void showPrePrice(String landedPrice) {
        if (!TextUtils.isEmpty(landedPrice)) {
            prePriceText.setVisibility(VISIBLE);
            int lineHeight = DimensionPixelUtil.dip2px(getContext(), 1);
            TextViewUtils.setStrikeThroughText(prePriceText, landedPrice, -1863135, lineHeight);
        } else {
            prePriceText.setVisibility(GONE);
        }
    }

    /**
     * 选中更新颜色
     */
    public void setCardSelected(boolean isSelect) {
        // Selected and unselected each set a background and one shared color for the name, price
        // and period. The struck-through earlier price is redrawn only when it is visible and
        // non-empty, with a line color for each state. It is redrawn from its own current text, so
        // that text must already be set.
        if (isSelect) {
            setBackgroundResource(R.drawable.shape_buy_out_card_selected);
            int color = getResources().getColor(R.color.color_100_844900);
            cardNameText.setTextColor(color);
            int color2 = getResources().getColor(R.color.color_100_844900);
            priceText.setTextColor(color2);
            int color3 = getResources().getColor(R.color.color_100_844900);
            priceTimeText.setTextColor(color3);
            if (prePriceText.getVisibility() == VISIBLE && !TextUtils.isEmpty(prePriceText.getText())) {
                int colorPrice = getResources().getColor(R.color.color_100_E39221);
                prePriceText.setTextColor(colorPrice);
                int lineHeight = DimensionPixelUtil.dip2px(getContext(), 1);
                TextViewUtils.setStrikeThroughText(prePriceText, prePriceText.getText().toString(), -1863135, lineHeight);
            }
        } else {
            setBackgroundResource(R.drawable.shape_buy_out_card_unselected);
            int color = getResources().getColor(R.color.color_64_FFF7E9);
            cardNameText.setTextColor(color);
            int color2 = getResources().getColor(R.color.color_64_FFF7E9);
            priceText.setTextColor(color2);
            int color3 = getResources().getColor(R.color.color_64_FFF7E9);
            priceTimeText.setTextColor(color3);

            // Unlike the selected path, this one also recolours the earlier price when it is
            // hidden, so its color is right once it is shown again.
            int colorPre = getResources().getColor(R.color.color_100_ABA399);
            prePriceText.setTextColor(colorPre);
            if (prePriceText.getVisibility() == VISIBLE && !TextUtils.isEmpty(prePriceText.getText())) {
                int colorPre2 = getResources().getColor(R.color.color_100_ABA399);
                prePriceText.setTextColor(colorPre2);
                int lineHeight = DimensionPixelUtil.dip2px(getContext(), 1);
                TextViewUtils.setStrikeThroughText(prePriceText, prePriceText.getText().toString(), -5528679, lineHeight);
            }
        }
    }
}
