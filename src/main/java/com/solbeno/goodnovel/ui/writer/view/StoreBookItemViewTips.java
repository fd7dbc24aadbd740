/*
 * Collapsible tip banner at the top of the writer's book list. The short and the full text views
 * get the same string, and a tap anywhere on the banner swaps which one is shown. The enabled flag
 * tracks the state, with true meaning the short text and its icon are visible.
 */
package com.solbeno.goodnovel.ui.writer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ViewStoreBookItemLayoutOneBinding;

import android.view.View;

public class StoreBookItemViewTips extends RelativeLayout {

    public final ViewStoreBookItemLayoutOneBinding binding;
    public boolean enabled = true;

    public StoreBookItemViewTips(Context context) {
        this(context, null);
    }

    public StoreBookItemViewTips(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StoreBookItemViewTips(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The background belongs to this view itself and sits behind the inflated layout.
        setBackground(getResources().getDrawable(R.drawable.shape_stores_tips_layout_bg));
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_store_book_item_layout_one, this, true);

        binding.tvTips.setText(getResources().getString(R.string.str_writer_book_list_top_tips));
        binding.tvTipsAll.setText(getResources().getString(R.string.str_writer_book_list_top_tips));

        // The whole banner is the click target: it switches between the short tip and the full tip.
        setOnClickListener(v -> {
            // enabled starts true, so the first tap always expands. Each tap flips the flag and
            // swaps the short text and icon against the full text.
            if (enabled) {
                enabled = false;
                binding.tvTipsAll.setVisibility(View.VISIBLE);
                binding.tvTips.setVisibility(View.GONE);
                binding.imgBookTips.setVisibility(View.GONE);
            } else {
                enabled = true;
                binding.tvTipsAll.setVisibility(View.GONE);
                binding.tvTips.setVisibility(View.VISIBLE);
                binding.imgBookTips.setVisibility(View.VISIBLE);
            }
        });
    }

    public void setTopViewData(int sum) {
    }
}
