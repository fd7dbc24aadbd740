/*
 * Renders one book that is waiting to unlock. setData stores the book id, chapter id and unlocked
 * state, then shows the names and cover. If expireTime has passed it shows the unlock button and
 * introduction; otherwise it shows the unlock time. It also shows a promotion mark. A tap on the
 * row opens the reader at the stored chapter and logs the click with the same three fields, so
 * setData should run before any tap.
 */
package com.solbeno.goodnovel.view.order;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseActivity;
import com.solbeno.goodnovel.databinding.ItemWaitUnlockBookBinding;
import com.solbeno.goodnovel.log.GnLog;
import com.solbeno.goodnovel.model.PromotionInfo;
import com.solbeno.goodnovel.model.WaitBookInfo;
import com.solbeno.goodnovel.utils.ImageLoaderUtils;
import com.solbeno.goodnovel.utils.JumpPageUtils;
import com.solbeno.goodnovel.utils.TimeUtils;

import java.util.HashMap;

public class WaitUnlockBookView extends FrameLayout {
    private ItemWaitUnlockBookBinding mBinding;
    private String bookId;
    private long chapterId;
    /**
     * True when expireTime was already before the current time when setData ran. It is not
     * refreshed as time passes.
     */
    private boolean isUnlocked;

    public WaitUnlockBookView(@NonNull Context context) {
        super(context);
        init();
        setLinstener();
    }

    public WaitUnlockBookView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
        setLinstener();

    }

    public WaitUnlockBookView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
        setLinstener();
    }

    private void init() {
        // the list adds the row without layout params: it spans the list's width
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_wait_unlock_book, this, true);
    }

    /**
     * The tap casts the context to BaseActivity, so the row must live inside one.
     */
    private void setLinstener() {
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                JumpPageUtils.openReader((BaseActivity) getContext(), bookId, chapterId, true, false);
                HashMap<String, Object> map = new HashMap<>();
                map.put("bookId", bookId);
                map.put("chapterId", chapterId);
                map.put("isUnlocked", isUnlocked);
                GnLog.getInstance().logClick("ddjsy", "ddjsdk", null, map);
            }
        });
    }

    public void setData(WaitBookInfo book) {
        this.bookId = book.getBookId();
        this.chapterId = book.getChapterId();
        // expireTime is compared with System.currentTimeMillis, so it is handled as epoch
        // milliseconds.
        this.isUnlocked = book.getExpireTime() < System.currentTimeMillis();
        mBinding.bookName.setText(book.getBookName());
        mBinding.chapterName.setText(book.getChapterName());

        String unlockTime = "";
        String amPm = "";
        // For an unlock on the same day, the time string gets a suffix. The first two characters
        // are parsed as the hour, so the string must start with two digits, and hour 12 or above
        // gives " pm". A string starting with "14" gives " pm". On other days a date string is
        // shown with an empty suffix.
        if (TimeUtils.isSameDay(book.getExpireTime(), System.currentTimeMillis())) {
            unlockTime = TimeUtils.getWaitTime(book.getExpireTime());
            int hour = Integer.parseInt(unlockTime.substring(0, 2));
            if (hour >= 12) {
                //下午
                amPm = " pm";
            } else {
                //上午
                amPm = " am";
            }
        } else {
            unlockTime = TimeUtils.getWaitData(book.getExpireTime());
        }
        mBinding.tvUnlockTime.setText(unlockTime);
        mBinding.tvAmPm.setText(amPm);

        ImageLoaderUtils.with(getContext()).displayBookCover(book.getBookCover(), mBinding.image);

        // Once expired, the countdown is hidden and the unlock button and introduction are shown.
        // Before that, only the time row is visible.
        if (book.getExpireTime() < System.currentTimeMillis()) {
            mBinding.layoutUnlockTime.setVisibility(GONE);
            mBinding.unlockBtn.setVisibility(VISIBLE);

            mBinding.tvDes.setVisibility(VISIBLE);
            mBinding.tvDes.setText(book.getIntroduction());
        } else {
            mBinding.layoutUnlockTime.setVisibility(VISIBLE);
            mBinding.unlockBtn.setVisibility(GONE);

            mBinding.tvDes.setVisibility(GONE);
        }

        // Without promotion info, the mark gets type 0 and the text "0% OFF". setLeftMark decides
        // how type 0 is drawn.
        PromotionInfo promotionInfo = book.getPromotionInfo();
        int promotionType = 0;
        int reductionRatio = 0;
        if (promotionInfo != null) {
            promotionType = promotionInfo.getPromotionType();
            reductionRatio = promotionInfo.getReductionRatio();
        }

        mBinding.image.setLeftMark(promotionType, reductionRatio + "% OFF");
    }
}
