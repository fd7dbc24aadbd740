/*
 * Shows one book card on the secondary store page. setCommonData stores the book's identity and
 * fills the title, pen name, score, description, cover and promotion mark, then logs an exposure
 * at once. setLogData supplies the recommendation ids that both logs send. It must be called
 * before setCommonData for the exposure log to carry them. A tap on the card opens the book and
 * logs a click.
 */
package com.solbeno.goodnovel.view.newbookstore.secondary;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.NewItemStoreSecondaryBookBinding;
import com.solbeno.goodnovel.log.GnLog;
import com.solbeno.goodnovel.model.LogInfo;
import com.solbeno.goodnovel.utils.ImageLoaderUtils;
import com.solbeno.goodnovel.utils.JumpPageUtils;
import com.solbeno.goodnovel.utils.TextViewUtils;
import com.solbeno.goodnovel.utils.TimeUtils;

import java.util.List;

public class NewStoreSecondaryBookItemView extends RelativeLayout {
    private NewItemStoreSecondaryBookBinding mBinding;
    private String bookName;
    private String bookId;
    private String cover;
    private String pseudonym;
    private int pos;
    private int promotionType;
    /**
     * These start as empty strings, so a log sent before setLogData or setCommonData carries empty
     * values instead of null.
     */
    private String layerId = "";
    private String modelId = "";
    private String recId = "";
    private String logId = "";
    private String expId = "";
    private String ext = "";
    public NewStoreSecondaryBookItemView(Context context) {
        super(context);
        initView();
        initListener();
    }

    public NewStoreSecondaryBookItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
        initListener();
    }

    public NewStoreSecondaryBookItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
        initListener();
    }

    private void initListener() {
        setOnClickListener(v -> {
            // Taps are ignored until setCommonData has supplied a non-empty bookId.
            if (TextUtils.isEmpty(bookId)) {
                return;
            }
            // Opens the target by type "BOOK" and id only; every other argument is null.
            JumpPageUtils.storeCommonClick(getContext(), "BOOK",
                    null, bookId, null,
                    null, null);
            LogExposure("2");
        });
    }

    private void initView() {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.new_item_store_secondary_book, this, true);
    }

    /**
     * Only stores the values. They are sent by the next LogExposure, so values set after
     * setCommonData reach the click log only.
     */
    public void setLogData(String modelId, String recId, String logId, String expId, String ext) {
        this.modelId = modelId;
        this.recId = recId;
        this.logId = logId;
        this.expId = expId;
        this.ext = ext;
    }


    /**
     * tylesStr fills the description text, and score fills the visitor line, which is hidden when
     * score is empty. discountPercent becomes the mark label, for example 20 gives "20% OFF".
     */
    public void setCommonData(String bookName, String bookId, String cover,
                              String pseudonym, String  tylesStr,
                              String score, String reserved1, int pos,
                              String reserved2, String reserved3,
                              String reserved4, List<String> reserved5, String layerId, String reserved6,
                              LogInfo logData, String reserved7, String isSpider, int promotionType, int discountPercent) {
        this.pos = pos;
        this.bookId = bookId;
        this.bookName = bookName;
        this.cover = cover;
        this.pseudonym = pseudonym;
        this.layerId = layerId;

        this.promotionType = promotionType;
        TextViewUtils.setTextWhitHighlight(mBinding.tvTitle,bookName,null);
        // Deferred with post so that getLineCount reflects the title's wrapped layout. A title of
        // two or more lines leaves the description three lines, and a one-line title gives it
        // four.
        mBinding.tvTitle.post(() -> {
            if(mBinding.tvTitle.getLineCount() > 1){
                mBinding.content.setMaxLines(3);
            } else {
                mBinding.content.setMaxLines(4);
            }
        });
        TextViewUtils.setText(mBinding.subTitle, pseudonym);
        if (!TextUtils.isEmpty(score)) {
            TextViewUtils.setText(mBinding.bookVisitors, score);
            mBinding.bookVisitors.setVisibility(VISIBLE);
        } else {
            mBinding.bookVisitors.setVisibility(GONE);
        }
        TextViewUtils.setText(mBinding.content, tylesStr);
        mBinding.bookImage.setLeftMark(promotionType, discountPercent + "% OFF");
        ImageLoaderUtils.with(getContext()).displayBookCover(cover, mBinding.bookImage);
        LogExposure("1");
    }

    /**
     * Page, column and channel ids are fixed strings. pos is sent as both the position and the
     * item rank, and bookId appears twice.
     */
    private void LogExposure(String behaviorId) {
        GnLog.getInstance().logExposure("zykej", behaviorId, "zykej","ResourceSecondPage",
                "0", "ejsj", "SecondBook", String.valueOf(pos), bookId,
                bookName, String.valueOf(pos),"BOOK", "", TimeUtils.getFormatDate(), layerId, bookId, modelId, recId, logId, expId, promotionType+"", ext);
    }
}
