/*
 * Binds one RechargeMoneyInfo into the inflated item layout and reports to the host through
 * ItemListener. The selection callback fires only inside bindData, so a listener set after a bind
 * misses that bind's onItemSelected. Taps go through the click listener set in the constructor and
 * carry whatever item was last bound.
 */
package com.solbeno.goodnovel.view.recharge;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solbeno.goodnovel.databinding.ViewUnlockShortRechargeGridLayoutItemBinding;
import com.solbeno.goodnovel.model.RechargeMoneyInfo;

/**
 * One recharge offer in the short-drama unlock grid: price, coins and free bonus coins. A selected
 * offer is drawn selected and reported through onItemSelected when bound; a tap reports
 * onItemClick.
 */
public class UnlockShortRecGridItemView extends FrameLayout {

    public interface ItemListener {
        void onItemSelected(RechargeMoneyInfo item);

        void onItemClick(@Nullable RechargeMoneyInfo item);
    }

    private final ViewUnlockShortRechargeGridLayoutItemBinding binding;
    private ItemListener itemListener;
    private RechargeMoneyInfo item;

    public UnlockShortRecGridItemView(@NonNull Context context) {
        super(context);
        setLayoutParams(new ViewGroup.MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        binding = ViewUnlockShortRechargeGridLayoutItemBinding.inflate(LayoutInflater.from(context), this, true);
        // Reads item at tap time, so a row rebound to another offer reports the new one; before
        // any bind, or after binding null, the click passes null.
        setOnClickListener(v -> {
            if (itemListener != null) {
                itemListener.onItemClick(item);
            }
        });
    }

    public void setItemListener(ItemListener listener) {
        this.itemListener = listener;
    }

    public void bindData(RechargeMoneyInfo info, int position) {
        // Stored before the null check so binding null also clears the item a later tap reports;
        // the views keep their previous texts in that case.
        this.item = info;
        if (info == null) {
            return;
        }
        // The country price wins whenever it is non-empty; the plain real price is shown only when
        // the country one is null or empty.
        String price = !TextUtils.isEmpty(info.getCountryRealMoney()) ? info.getCountryRealMoney() : info.getRealMoney();
        binding.rechargeMoney.setText(price);
        binding.rechargeCoins.setText(String.valueOf(info.getBuyCoins()));
        if (info.getFreeCoins() > 0) {
            binding.layoutFreeBonus.setVisibility(VISIBLE);
            binding.rechargeGiveAway.setText("+" + info.getFreeCoins());
        } else {
            binding.layoutFreeBonus.setVisibility(GONE);
        }
        binding.relItem.setSelected(info.isSelect());
        setSelected(info.isSelect());
        // Fires on every bind of a selected offer, so rebinding the same selected row reports it
        // again.
        if (info.isSelect() && itemListener != null) {
            itemListener.onItemSelected(info);
        }
    }
}
