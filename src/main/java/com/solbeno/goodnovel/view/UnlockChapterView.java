/*
 * Shows the panel that asks the reader to unlock a locked chapter or book, with price, balances,
 * an auto-order toggle and a close button. The host calls the full setData to apply the theme,
 * texts and page style, and can later call the two-argument setData to refresh only the balances.
 * It registers an OnOrderClickListener to get unlock and close taps, and the unlock tap passes the
 * toggle's current selection.
 */
package com.solbeno.goodnovel.view;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.gyf.immersionbar.ImmersionBar;
import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ViewUnlockChapterBinding;
import com.solbeno.goodnovel.db.DBUtils;
import com.solbeno.goodnovel.db.entity.Book;
import com.solbeno.goodnovel.db.entity.Chapter;
import com.solbeno.goodnovel.log.GnLog;
import com.solbeno.goodnovel.utils.DimensionPixelUtil;
import com.solbeno.goodnovel.utils.SpData;
import com.solbeno.goodnovel.utils.TextViewUtils;

import java.util.HashMap;

/**
 * 解锁view
 */
public class UnlockChapterView extends ConstraintLayout {

    /**
     * Page-style codes checked by setData: DETAIL_PAGE and DOWNLOAD_PAGE hide the chapter preview,
     * and any other value keeps it and shows the locked-chapter title.
     */
    public static int PREVIEW_PAGE = 1;
    public static int DETAIL_PAGE = 2;
    public static int DOWNLOAD_PAGE = 3;

    private ViewUnlockChapterBinding mBinding;
    private int pageStyle;
    private int navHeight;
    /**
     * Book id taken from the database record in setData; while it is null or empty, the auto-order
     * toggle ignores taps.
     */
    private String mBookId;
    private String mCoins;
    private String mBonus;
    private String mPrice;
    private long mChapterId;

    public UnlockChapterView(Context context) {
        this(context, null);
    }

    public UnlockChapterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UnlockChapterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_unlock_chapter, this, true);
        // The context must be an Activity, since any other Context makes this cast throw
        // ClassCastException during construction.
        navHeight = ImmersionBar.getNavigationBarHeight((Activity) getContext());
    }

    /**
     * The chapter may be null, in which case the preview text and mChapterId keep their earlier
     * values (mChapterId starts at 0).
     */
    public void setData(boolean isNightTheme, String bookId, Chapter chapter, String price, String coins,
                        String bonus, String tip, String coinsKeyText, int pageStyle, String autoType) {

        if (isNightTheme) {
            setUnlockNightTheme();
        } else {
            setUnlockLightTheme();
        }

        mCoins = coins;
        mBonus = bonus;
        mPrice = price;
        TextViewUtils.setText(mBinding.tvUnitPrice, price);
        TextViewUtils.setText(mBinding.tvCoins, coins);
        TextViewUtils.setText(mBinding.tvBonus, bonus);
        TextViewUtils.setText(mBinding.coinsKey, coinsKeyText);
        // The id kept for the toggle and logging comes from the stored Book, not straight from the
        // bookId argument.
        Book book = DBUtils.getBookInstance().findBookInfo(bookId);
        mBookId = book.bookId;
        if (chapter != null) {
            mChapterId = chapter.id;
            mBinding.dzSimpleReaderView.setText(book.bookName, book.pseudonym, chapter.chapterName,
                    chapter.previewContent);
        }
        // The stored flag means auto-order was cancelled for this book, so the toggle starts
        // selected only when the flag is false.
        boolean auto = SpData.getCancelAutoOrderTag(mBookId);
        mBinding.selectAutoOrder.setSelected(!auto);

        this.pageStyle = pageStyle;
        int pad = DimensionPixelUtil.dip2px(getContext(), 16);
        // Bottom padding adds the navigation-bar height to the 16 dp margin, so the content stays
        // above the bar. For example, with pad at 48 px and navHeight at 96 px, the bottom padding
        // is 144 px.
        mBinding.unlockChapterView.setPadding(pad, 0, pad, navHeight + pad);

        if (pageStyle == DETAIL_PAGE || pageStyle == DOWNLOAD_PAGE) {
            mBinding.dzSimpleReaderView.setVisibility(GONE);
            TextViewUtils.setTextWithSTIX(mBinding.title, getResources().getString(R.string.str_unlock_book));
        } else {
            TextViewUtils.setTextWithSTIX(mBinding.title, getResources().getString(R.string.str_locked_chapter));
        }

        // Only an autoType of exactly "BOOK" shows the tip and hides the auto-order row. Any other
        // value, null included, hides the tip and leaves the row's visibility as it was.
        if (TextUtils.equals(autoType, "BOOK")) {
            TextViewUtils.setText(mBinding.tvTip, tip);
            mBinding.layoutAutoOrder.setVisibility(GONE);
        } else {
            mBinding.tvTip.setVisibility(GONE);
        }


    }

    /**
     * 只刷新金币和bonus
     */
    public void setData(String coins, String bonus) {
        // mCoins and mBonus are not updated here; they keep the values from the full setData.
        TextViewUtils.setText(mBinding.tvCoins, coins);
        TextViewUtils.setText(mBinding.tvBonus, bonus);
    }

    /**
     * A null listener returns early, and any listeners set by an earlier call stay in place.
     */
    public void setOnOrderClickListener(final OnOrderClickListener listener) {
        if (listener == null) {
            return;
        }
        // The selection is read at tap time, so it includes any toggling done after setData.
        mBinding.tvUnlock.setOnClickListener(v -> listener.onClick(v, mBinding.selectAutoOrder.isSelected()));

        mBinding.close.setOnClickListener(v -> listener.close());
        mBinding.selectAutoOrder.setOnClickListener(v -> {
            if (TextUtils.isEmpty(mBookId))
                return;
            boolean auto = mBinding.selectAutoOrder.isSelected();
            if (auto) {
                mBinding.selectAutoOrder.setSelected(false);
            } else {
                mBinding.selectAutoOrder.setSelected(true);
            }
            HashMap<String, Object> map = new HashMap<>();
            map.put("bid", mBookId);
            map.put("cid", mChapterId);
            // auto holds the state before the tap, so !auto is the new selection just applied.
            map.put("isSelect", !auto);
            GnLog.getInstance().logClick("dgdz", "switch_auto_order", null, map);
        });
    }

    /**
     * Night theme only turns the texts white. Backgrounds and the close icon keep whatever they
     * already show.
     */
    public void setUnlockNightTheme() {
        TextViewUtils.setTextColor(mBinding.title, getResources().getColor(R.color.white));
        TextViewUtils.setTextColor(mBinding.tvUnitPrice, getResources().getColor(R.color.white));
        TextViewUtils.setTextColor(mBinding.coinsKey, getResources().getColor(R.color.white));
        TextViewUtils.setTextColor(mBinding.youHave, getResources().getColor(R.color.white));
        TextViewUtils.setTextColor(mBinding.haveCoinsKey, getResources().getColor(R.color.white));
        TextViewUtils.setTextColor(mBinding.bonusKey, getResources().getColor(R.color.white));
        TextViewUtils.setTextColor(mBinding.tvCoins, getResources().getColor(R.color.white));
        TextViewUtils.setTextColor(mBinding.tvBonus, getResources().getColor(R.color.white));
        TextViewUtils.setTextColor(mBinding.unlockTime, getResources().getColor(R.color.white));
        TextViewUtils.setTextColor(mBinding.tvTip, getResources().getColor(R.color.white));
    }

    public void setUnlockLightTheme() {
        mBinding.unlockChapterView.setBackgroundResource(R.drawable.shape_5_black);
        mBinding.youHaveCoinsLayout.setBackgroundResource(R.drawable.shape_white_bttom);
        mBinding.close.setImageResource(R.drawable.ic_close);
        TextViewUtils.setTextColor(mBinding.tvUnitPrice, getResources().getColor(R.color.color_ff3a4a5a));
        TextViewUtils.setTextColor(mBinding.coinsKey, getResources().getColor(R.color.color_ff3a4a5a));
        TextViewUtils.setTextColor(mBinding.youHave, getResources().getColor(R.color.color_ff3a4a5a));
        TextViewUtils.setTextColor(mBinding.haveCoinsKey, getResources().getColor(R.color.color_ff3a4a5a));
        TextViewUtils.setTextColor(mBinding.tvCoins, getResources().getColor(R.color.color_ff3a4a5a));
        TextViewUtils.setTextColor(mBinding.bonusKey, getResources().getColor(R.color.color_ff3a4a5a));
        TextViewUtils.setTextColor(mBinding.tvBonus, getResources().getColor(R.color.color_ff3a4a5a));
        TextViewUtils.setTextColor(mBinding.unlockTime, getResources().getColor(R.color.color_ff3a4a5a));
        TextViewUtils.setTextColor(mBinding.title, getResources().getColor(R.color.color_ff3a4a5a));
        TextViewUtils.setTextColor(mBinding.tvTip, getResources().getColor(R.color.color_ff3a4a5a));
    }

    /**
     * 解锁回调
     */
    public interface OnOrderClickListener {
        void onClick(View view, boolean selectedAutoOrder);

        void close();
    }


}
