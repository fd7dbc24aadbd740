/*
 * Builds a full-size unlock panel for a locked chapter or book. setData applies a theme and shows
 * the price and balances. It also loads the book from the local database to fill a preview,
 * restores the auto-order toggle from stored preferences, and picks the title and tip layout from
 * pageStyle and bookType. setOnOrderClickListener wires the unlock, close and toggle buttons. The
 * close and toggle handlers log the mBookId and mChapterId that setData saved, so setData should
 * run before those taps. The two-argument setData refreshes only the balance texts.
 */
package com.solbeno.goodnovel.view.order;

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
import com.solbeno.goodnovel.config.Constants;
import com.solbeno.goodnovel.databinding.ViewUnlockChapterBinding;
import com.solbeno.goodnovel.db.DBUtils;
import com.solbeno.goodnovel.db.entity.Book;
import com.solbeno.goodnovel.db.entity.Chapter;
import com.solbeno.goodnovel.log.GnLog;
import com.solbeno.goodnovel.utils.DimensionPixelUtil;
import com.solbeno.goodnovel.utils.SpData;
import com.solbeno.goodnovel.utils.TextViewUtils;

import java.util.HashMap;

public class UnlockChapterView extends ConstraintLayout {
    private ViewUnlockChapterBinding mBinding;
    private String mCoins;
    private String mBonus;
    private String mPrice;
    private String mBookId;
    private long mChapterId;
    private int pageStyle;
    /**
     * Navigation bar height in pixels, read once at construction and added to the bottom padding
     * in setData so the content sits above the bar.
     */
    private int navHeight;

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
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ConstraintLayout.LayoutParams.MATCH_PARENT));
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_unlock_chapter, this, true);
        // The context is cast to Activity here, so the view must be created with an Activity
        // context or construction throws ClassCastException.
        navHeight = ImmersionBar.getNavigationBarHeight((Activity) getContext());
    }


    public void setData(boolean night,String bookId,Chapter chapter, String mPrice, String mCoins, String mBonus,String mBonusTip,String mHaveText,
                        int pageStyle,String bookType,int isUnlimited,int maxChapters,int free){
        if (night){
            setUnlockNightTheme();
        }else{
            setUnlockLightTheme();
        }
        this.mCoins=mCoins;
        this.mBonus=mBonus;
        this.mPrice=mPrice;

        TextViewUtils.setText(mBinding.tvUnitPrice, mPrice);
        TextViewUtils.setText(mBinding.tvCoins, mCoins);
        TextViewUtils.setText(mBinding.tvBonus, mBonus);
        TextViewUtils.setText(mBinding.coinsKey, mHaveText);

        // The returned book is dereferenced straight away, so the book must already be stored
        // locally. mBookId comes from the stored record, not from the bookId argument.
        Book book= DBUtils.getBookInstance().findBookInfo(bookId);
        this.mBookId=book.bookId;
        // With a null chapter the preview is left untouched and mChapterId keeps its earlier
        // value, which is 0 on first use.
        if (chapter!=null){
            this.mChapterId=chapter.id;
            mBinding.dzSimpleReaderView.setText(book.bookName,book.pseudonym,chapter.chapterName,chapter.previewContent);
        }

        // The stored flag marks a cancelled auto order, so the toggle is selected when the flag is
        // false. That selected state is what the unlock tap reports as isAuto.
        boolean isAutoOrder= SpData.getCancelAutoOrderTag(this.mBookId);
        mBinding.selectAutoOrder.setSelected(!isAutoOrder);

        this.pageStyle=pageStyle;
        // The bottom padding adds the navigation bar height. For example, 16dp at density 2 is
        // 32px, and with a 48px bar the bottom padding becomes 80px.
        int padding=DimensionPixelUtil.dip2px(getContext(),16);
        mBinding.unlockChapterView.setPadding(padding,0,padding,navHeight+padding);
        // Detail and download pages hide the reading preview and use the unlock-book title. Every
        // other page style keeps the preview and shows the locked-chapter title.
        if (this.pageStyle ==Constants.DETAIL_PAGE||this.pageStyle ==Constants.DOWNLOAD_PAGE){
            mBinding.dzSimpleReaderView.setVisibility(GONE);
            TextViewUtils.setTextWithSTIX(mBinding.title, getResources().getString(R.string.str_unlock_book));
        }else{
            TextViewUtils.setTextWithSTIX(mBinding.title, getResources().getString(R.string.str_locked_chapter));
        }
        // A "BOOK" type shows the bonus tip and hides the auto-order row. Any other type hides the
        // tip and keeps the row.
        if (TextUtils.equals(bookType, "BOOK")){
            TextViewUtils.setText(mBinding.tvTip, mBonusTip);
            mBinding.layoutAutoOrder.setVisibility(GONE);
        }else{
            mBinding.tvTip.setVisibility(GONE);
        }
    }
    /**
     * Updates only the two balance texts, for example after a purchase, without repeating the
     * database lookup or the theme.
     */
    public void setData(String mCoins,String mBonus) {
        TextViewUtils.setText(mBinding.tvCoins, mCoins);
        TextViewUtils.setText(mBinding.tvBonus, mBonus);
    }

    public interface OnOrderClickListener{
        void onClick(View view,boolean isAuto);
        void close();
    }

    /**
     * A null listener returns early and leaves all three buttons without handlers.
     */
    public void setOnOrderClickListener(final OnOrderClickListener listener){
        if (listener ==null) {
            return;
        }
        mBinding.tvUnlock.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // isAuto is read from the toggle's selected state at the moment of the tap, so it
                // reflects any flips made since setData.
                listener.onClick(view,mBinding.selectAutoOrder.isSelected());
            }
        });
        mBinding.close.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.close();

                HashMap<String, Object> map = new HashMap<>();
                map.put("bookId", mBookId);
                map.put("chapterId", mChapterId);
                map.put("style", "1");
                GnLog.getInstance().logClick("dgdz", "ddygb", null, map);
            }
        });
        mBinding.selectAutoOrder.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Until setData has stored a book id, taps on the toggle neither flip it nor log
                // anything.
                if (TextUtils.isEmpty(mBookId)) {
                    return;
                }
                // isMake is the state before the flip, so the log records !isMake, which is the
                // new state.
                boolean isMake = mBinding.selectAutoOrder.isSelected();
                if (isMake){
                    mBinding.selectAutoOrder.setSelected(false);
                }else{
                    mBinding.selectAutoOrder.setSelected(true);
                }
                HashMap<String, Object> map = new HashMap<>();
                map.put("bid", mBookId);
                map.put("cid", mChapterId);
                map.put("isSelect", !isMake);
                map.put("style", "1");
                GnLog.getInstance().logClick("dgdz", "switch_auto_order", null, map);
            }
        });
    }

    /**
     * Changes only text colors to white. Backgrounds and the close icon keep whatever the layout
     * or an earlier light-theme call set.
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


    /**
     * Unlike the night theme, this also sets the panel and balance-box backgrounds and the close
     * icon, then applies one dark text color to the same ten views.
     */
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
}
