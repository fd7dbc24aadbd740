/*
 * Shows one compact book row, with cover, highlighted title, author name, an optional count with a
 * remotely loaded icon and a tip line, and reports its exposure. A caller passes everything
 * through setCommonData, which keeps the book id, position and logging details in fields, fills
 * the bound layout and logs content "1". A tap with a stored book id opens the book through
 * JumpPageUtils and logs content "2". LogExposure only sends anything for the RankHistory module
 * when a LogInfo is present, so other rows still bind and navigate but log nothing.
 */
package com.solbeno.goodnovel.view.bookstore.secondary;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.solbeno.goodnovel.AppContext;
import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ItemSmallSecondaryBookBinding;
import com.solbeno.goodnovel.log.GnLog;
import com.solbeno.goodnovel.model.LogInfo;
import com.solbeno.goodnovel.utils.DimensionPixelUtil;
import com.solbeno.goodnovel.utils.ImageLoaderUtils;
import com.solbeno.goodnovel.utils.JumpPageUtils;
import com.solbeno.goodnovel.utils.ListUtils;
import com.solbeno.goodnovel.utils.TextViewUtils;
import com.solbeno.goodnovel.utils.TimeUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class SmallBookItemView extends RelativeLayout {

    private ItemSmallSecondaryBookBinding mBinding;

    private String moduleType;
    private String columnId;
    private String cover;
    private String eyeNum;
    private int pos;
    private String pseudonym;
    private String writeStatus;
    private String bookId;
    private String bookName;
    private String contentSource;
    private String authorType = "0";
    private int pageSource;

    private LogInfo logInfo;
    /**
     * Defaults to empty and is replaced by setCommonData; it is passed on to the exposure log.
     */
    private String layerId = "";
    /**
     * Holds the icon address of the latest bind; the asynchronous icon callback compares against
     * it to drop results from an earlier bind.
     */
    private String eyeNumIcon;
    private long totalWord;
    private int promotionType;

    public SmallBookItemView(Context context) {
        super(context);
        init();
    }

    public SmallBookItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SmallBookItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        initView();
        initListener();
    }

    private void initListener() {
        setOnClickListener(view -> {
            // Without a book id, such as before setCommonData runs, the tap is only tracked and no
            // page opens.
            if (TextUtils.isEmpty(bookId)) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            JumpPageUtils.storeCommonClick(getContext(), "BOOK", null, bookId, null, null, null);
            LogExposure("2");
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    private void initView() {
        // Fixed 83dp row height with 12dp above and 4dp below, converted to pixels for the current
        // display density.
        MarginLayoutParams layoutParams = new MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DimensionPixelUtil.dip2px(getContext(), 83));
        layoutParams.topMargin = DimensionPixelUtil.dip2px(getContext(), 12);
        layoutParams.bottomMargin = DimensionPixelUtil.dip2px(getContext(), 4);
        setLayoutParams(layoutParams);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_small_secondary_book, this, true);
    }

    public void setWriteStatus(String writeStatus) {
        this.writeStatus = writeStatus;
    }

    public void setCommonData(String bookName, String bookId, String cover,
                              String pseudonym, String authorType, String eyeNum, String num,
                              int pos, String moduleType, String columnId, String keyWords,
                              List<String> nameList, String layerId, String contentSource,
                              LogInfo logInfo, String oriCover, String ViewOriCoverCount,
                              int promoteType, int discount, String eyeNumIcon) {
        this.moduleType = moduleType;
        this.columnId = columnId;
        this.pos = pos;
        this.bookId = bookId;
        this.bookName = bookName;
        this.cover = cover;
        this.pseudonym = pseudonym;
        this.eyeNum = eyeNum;
        this.contentSource = contentSource;
        this.layerId = layerId;
        this.logInfo = logInfo;
        this.promotionType = promoteType;
        this.eyeNumIcon = eyeNumIcon;

        TextViewUtils.setTextWhitHighlight(mBinding.bookName, bookName, keyWords);
        TextViewUtils.setText(mBinding.content, pseudonym);
        // Clears any icon left from an earlier bind first, because the new icon arrives
        // asynchronously or not at all.
        mBinding.eyeNum.setCompoundDrawables(null, null, null, null);
        if (!TextUtils.isEmpty(eyeNum)) {
            TextViewUtils.setText(mBinding.eyeNum, eyeNum);
            mBinding.eyeNum.setVisibility(VISIBLE);
            if (!TextUtils.isEmpty(eyeNumIcon)) {
                ImageLoaderUtils.with(AppContext.getInstance())
                        .loadImageBitmap(eyeNumIcon, new CustomTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                // If the view was rebound with a different icon address while this
                                // load ran, the bitmap is stale and is discarded.
                                if (!TextUtils.equals(eyeNumIcon, SmallBookItemView.this.eyeNumIcon)) {
                                    return;
                                }
                                Drawable drawable = new BitmapDrawable(resource);
                                // The icon is drawn 14dp square whatever the bitmap's own size,
                                // placed to the left of the count.
                                int size = DimensionPixelUtil.dip2px(getContext(), 14);
                                drawable.setBounds(0, 0, size, size);
                                mBinding.eyeNum.setCompoundDrawables(drawable, null, null, null);
                            }

                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {
                            }
                        });
            }
        } else {
            mBinding.eyeNum.setVisibility(GONE);
        }
        String tip = "";
        if (!ListUtils.isEmpty(nameList)) {
            // Builds the tip from the first name and num: names "Romance", "Drama" with num "12"
            // give "Romance · 12", and with no names the tip is just "12".
            tip += nameList.get(0) + " · ";
        }
        tip += num;
        mBinding.tvTip.setText(tip);

        // The mark text is built from discount alone, so 30 becomes "30% OFF"; promoteType is
        // passed alongside for setLeftMark to interpret.
        mBinding.image.setLeftMark(promoteType, discount + "% OFF");
        ImageLoaderUtils.with(getContext()).displayBookCover(cover, mBinding.image);
        LogExposure("1");
    }

    private void LogExposure(String content) {
        // Only RankHistory rows are logged, and only when a LogInfo is present; every other call
        // returns without logging. Column fields come from LogInfo while the channel values are
        // fixed, and promotionType is sent as text.
        if ("RankHistory".equals(moduleType)) {
            if (logInfo != null)
                GnLog.getInstance().logExposure("phlsym", content, "phlsym", "RankHistory", "0",logInfo.getColumn_id(), logInfo.getColumn_name(), logInfo.getColumn_pos(),
                        bookId, bookName, String.valueOf(pos), "BOOK", contentSource, TimeUtils.getFormatDate(), layerId, bookId, "","","","",""+promotionType,"");
        }
    }

    public void setPageSource(int source) {
        pageSource = source;
    }
}
