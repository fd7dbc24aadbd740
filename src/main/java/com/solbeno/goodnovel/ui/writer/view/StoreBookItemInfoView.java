/*
 * Card for one book in the writer's list, showing its name, cover, status, signing or lock state
 * and counts of words, views, chapters and subscribers. setViewData fills the labels from a
 * WriterRecordListItem and stores tip texts in fields. A tip icon tap passes its icon as the
 * anchor and the stored text to the listener through showTips, so the text shown comes from the
 * last setViewData call. The words and chapters tips are read from resources at click time
 * instead.
 */
package com.solbeno.goodnovel.ui.writer.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ViewStoreBookItemInfoLayoutBinding;
import com.solbeno.goodnovel.model.writing.WriterRecordListItem;



import com.solbeno.goodnovel.utils.CheckUtils;
import com.solbeno.goodnovel.utils.ImageLoaderUtils;
import com.solbeno.goodnovel.utils.StringUtil;
import com.solbeno.goodnovel.utils.TextViewUtils;

import com.solbeno.goodnovel.utils.LogUtils;

public class StoreBookItemInfoView extends RelativeLayout {
    public final ViewStoreBookItemInfoLayoutBinding binding;
    public StoreBookItemView.StoreBookItemViewListener listener;
    /**
     * Tip texts start empty, so a tap before setViewData passes an empty string to the listener.
     */
    public String statusTips = "";
    public String signTips = "";
    public String followTips = "";
    public String viewTips = "";

    public StoreBookItemInfoView(Context context) {
        this(context, null);
    }

    public StoreBookItemInfoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StoreBookItemInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_store_book_item_info_layout, this, true);

        // Each tip icon passes its own number to the shared listener (0 to 4). The subscribers
        // icon uses a different listener class with 16.
        // As in StoreBookItemView: each tip area asks the listener to show its tip next to the icon.
        binding.imgBookTypeTipsClick.setOnClickListener(v -> showTips(binding.imgBookTypeTips, statusTips));
        binding.imgSignStateTipsClick.setOnClickListener(v -> showTips(binding.imgSignStateTips, signTips));
        binding.imgSubscribersTipsClick.setOnClickListener(v -> showTips(binding.imgSubscribersTips, followTips));
        binding.imgViewsTipsClick.setOnClickListener(v -> showTips(binding.imgViewsTips, viewTips));
        binding.imgWordsTipsClick.setOnClickListener(v -> showTips(binding.imgWordsTips, getResources().getString(R.string.str_writer_book_list_words)));
        binding.imgChaptersTipsClick.setOnClickListener(v -> showTips(binding.imgChapterTips, getResources().getString(R.string.str_writer_book_list_chapters)));

        TextViewUtils.setPopSemiBoldStyle(binding.tvBookName);

        // rotationY mirrors each tip icon horizontally in place for Arabic without moving it.
        if (CheckUtils.isArabic()) {
            binding.imgBookTypeTips.setRotationY(180);
            binding.imgSignStateTips.setRotationY(180);
            binding.imgSubscribersTips.setRotationY(180);
            binding.imgViewsTips.setRotationY(180);
            binding.imgChapterTips.setRotationY(180);
            binding.imgWordsTips.setRotationY(180);
        }
    }

    public final void setSignLabelVisible(boolean visible) {
        if (visible) {
            binding.rlSignLabelLayout.setVisibility(View.VISIBLE);
        } else {
            binding.rlSignLabelLayout.setVisibility(View.GONE);
        }
    }

    public void setOnStoreBookItemInfoViewListener(StoreBookItemView.StoreBookItemViewListener listener) {
        this.listener = listener;
    }

    /**
     * A null item changes nothing. When the view is reused, only the name, sign state, view and
     * follow tips and cover are always reset. Other labels and statusTips keep their old values
     * when their source is empty.
     */
    public void setViewData(WriterRecordListItem item) {
        if (item == null) {
            return;
        }

        if (!TextUtils.isEmpty(item.getBookName())) {
            binding.tvBookName.setText(item.getBookName());
        } else {
            binding.tvBookName.setText(getResources().getString(R.string.str_writer_book_un_name));
        }

        // An empty status display leaves the type label, the icon visibility and statusTips from
        // the previous call.
        if (!TextUtils.isEmpty(item.getWriteStatusDisplay())) {
            binding.imgBookTypeTips.setVisibility(View.VISIBLE);
            binding.imgBookTypeTipsClick.setVisibility(View.VISIBLE);

            String statusStr = "";
            // The match is exact and case-sensitive. Any other non-empty value shows the hold
            // label, keeps the icon's space but hides it (INVISIBLE), removes the click area and
            // leaves statusTips unchanged.
            if (TextUtils.equals(item.getWriteStatusDisplay(), "Ongoing")) {
                statusStr = getContext().getString(R.string.str_en_proceso);
                this.statusTips = getResources().getString(R.string.str_writer_status_tips);
            } else if (TextUtils.equals(item.getWriteStatusDisplay(), "Completed")) {
                statusStr = getContext().getString(R.string.str_completo);
                this.statusTips = getResources().getString(R.string.str_writer_status_tips_complete);
            } else {
                statusStr = getContext().getString(R.string.str_hold);
                binding.imgBookTypeTips.setVisibility(View.INVISIBLE);
                binding.imgBookTypeTipsClick.setVisibility(View.GONE);
            }

            binding.tvBookType.setText(statusStr);
        }

        // The log string is built only when LogUtils.isDebuggable returns true.
        if (LogUtils.isDebuggable()) {
            LogUtils.d("contractStatus : " + item.getContractStatus() + ", chargeChapterNum : " + item.chargeChapterNum);
        }

        // There are three states: unsigned, locked, and otherwise free. For example,
        // chargeChapterNum 10 with charge 1 shows the locked label formatted with 10, while
        // chargeChapterNum 10 with charge 0 shows free.
        if (item.isUnSignedContract()) {
            binding.tvSignState.setBackgroundResource(R.drawable.shape_writer_unsigned_btn_bg);
            binding.tvSignState.setTextColor(ContextCompat.getColor(getContext(), R.color.color_100_8E8E8E));
            binding.tvSignState.setText(getResources().getString(R.string.str_unsigned));
            this.signTips = getResources().getString(R.string.str_write_book_unsigned_tips);
        } else {
            if (item.chargeChapterNum > 0 && item.charge != 0) {
                binding.tvSignState.setBackgroundResource(R.drawable.shape_writer_locked_btn_bg);
                binding.tvSignState.setTextColor(ContextCompat.getColor(getContext(), R.color.color_100_00C840));
                binding.tvSignState.setText(String.format(getResources().getString(R.string.str_write_book_locked), item.chargeChapterNum));
                this.signTips = String.format(getResources().getString(R.string.str_write_book_locked_tips), item.chargeChapterNum);
            } else {
                binding.tvSignState.setBackgroundResource(R.drawable.shape_writer_unlocked_btn_bg);
                binding.tvSignState.setTextColor(ContextCompat.getColor(getContext(), R.color.color_100_FF4B1A));
                binding.tvSignState.setText(getResources().getString(R.string.str_free));
                this.signTips = getResources().getString(R.string.str_write_book_unlocked_tips);
            }
        }

        // Empty tip text sets viewTips to ""; the same applies to followTips below.
        if (!TextUtils.isEmpty(item.getViewCountDisplayTips())) {
            this.viewTips = item.getViewCountDisplayTips();
        } else {
            this.viewTips = "";
        }

        if (!TextUtils.isEmpty(item.getFollowCountTips())) {
            this.followTips = item.getFollowCountTips();
        } else {
            this.followTips = "";
        }

        if (!TextUtils.isEmpty(item.getTotalWordsFromat())) {
            binding.tvWordsValue.setText(item.getTotalWordsFromat());
        }

        if (!TextUtils.isEmpty(item.getViewCountDisplay())) {
            binding.tvViewsValue.setText(item.getViewCountDisplay());
        }

        if (!TextUtils.isEmpty(item.getChapterCount())) {
            binding.tvChaptersValue.setText(item.getChapterCount());
        }

        // The count goes through StringUtil.changeNumToKOrM before display; an empty result leaves
        // the previous value.
        String followCount = StringUtil.changeNumToKOrM(item.getFollowCount());
        if (!TextUtils.isEmpty(followCount)) {
            binding.tvSubscribersValue.setText(followCount);
        }

        // Both branches call the loader with the default cover as the fallback resource; an empty
        // cover is passed on as an empty path instead of being skipped.
        if (!TextUtils.isEmpty(item.getCover())) {
            ImageLoaderUtils.with(getContext()).displayImage(item.getCover(), binding.imgBook, R.drawable.default_cover);
        } else {
            ImageLoaderUtils.with(getContext()).displayImage("", binding.imgBook, R.drawable.default_cover);
        }
    }

    /**
     * Does nothing until setOnStoreBookItemInfoViewListener has supplied a listener.
     */
    public final void showTips(View target, String tips) {
        if (listener != null) {
            listener.onShowTipsControl(target, tips);
        }
    }
}
