/*
 * A single "may like" book row that styles its text, opens the bound book when tapped and logs
 * store events for it. The caller sets storeItem together with the page, section, source,
 * position, offset, rankIndex and pageSessionId fields. reportClick rebuilds logInfo from them and
 * sends one GnLog call. The click handler reports "2" before jumping, so the jump gets the logInfo
 * built for that same item. Nothing is logged or opened while storeItem is null.
 */
package com.solbeno.goodnovel.view.bookstore.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ViewItemAlgorithmMayLikeBinding;
import com.solbeno.goodnovel.model.LogInfo;
import com.solbeno.goodnovel.model.StoreItemInfo;

import com.solbeno.goodnovel.utils.TimeUtils;


import com.solbeno.goodnovel.utils.JumpPageUtils;


import com.solbeno.goodnovel.log.GnLog;
import com.solbeno.goodnovel.utils.TextViewUtils;

public class AlgorithmMayLikeComponent extends RelativeLayout {

    public ViewItemAlgorithmMayLikeBinding binding;
    public LogInfo logInfo;
    public String sourceCode;
    public String sourceName;
    public String pageCode;
    public String pageName;
    public String sectionCode;
    public int position;
    /**
     * Subtracted from position for the in-section index; position 7 with offset 3 is logged as "7"
     * and as "4".
     */
    public int offset;
    public StoreItemInfo storeItem;
    /**
     * Sent as text just before ext and stays 0 unless the caller sets it.
     */
    public int rankIndex = 0;
    public String pageSessionId;

    public AlgorithmMayLikeComponent(@NonNull Context context) {
        super(context);
        initView();
    }

    public AlgorithmMayLikeComponent(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public AlgorithmMayLikeComponent(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public final void initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_item_algorithm_may_like, this, true);
        TextViewUtils.setPopMediumStyle(binding.bookName);
        TextViewUtils.setPopRegularStyle(binding.bookIntroduction);
        TextViewUtils.setPopRegularStyle(binding.bookLabel);
        TextViewUtils.setDinMediumStyle(binding.viewsNum);
        TextViewUtils.setPopRegularStyle(binding.viewsUnit);
        TextViewUtils.setDinMediumStyle(binding.bookScore);
        // The whole component is the click target, not a child view.
        setOnClickListener(v -> onItemClick());
    }

    /**
     * Returns without logging when storeItem is null. Otherwise logInfo is rebuilt from the
     * current fields on each call, and the item's ext is sent as is, with no rankTagType added for
     * any tp.
     */
    public final void reportClick(String tp) {
        if (storeItem == null) {
            return;
        }
        logInfo = new LogInfo("sc",
                pageCode,
                pageName,
                sectionCode,
                sourceCode,
                sourceName,
                position + "",
                null,
                null,
                null,
                null);
        // The book id fills both the item-id slot and a later slot, and the type is fixed to
        // "BOOK" with the date taken from TimeUtils at send time.
        GnLog.getInstance().logExposure("sc",
                tp,
                pageCode,
                pageName,
                sectionCode,
                sourceCode,
                sourceName,
                position + "",
                storeItem.getBookId(),
                storeItem.getBookName(),
                (position - offset) + "",
                "BOOK",
                "",
                TimeUtils.getFormatDate(),
                pageSessionId,
                storeItem.getBookId(),
                storeItem.getModuleId(),
                storeItem.getRecommendSource(),
                storeItem.getSessionId(),
                storeItem.getExperimentId(),
                rankIndex + "",
                storeItem.getExt());
    }


    /**
     * Reports the click ("2"), which builds logInfo, then opens the bound book with it.
     */
    private void onItemClick() {
        if (storeItem == null) {
            return;
        }
        reportClick("2");
        JumpPageUtils.storeCommonClick(getContext(), "BOOK", null, storeItem.getBookId(), null, null, null, logInfo);
    }
}
