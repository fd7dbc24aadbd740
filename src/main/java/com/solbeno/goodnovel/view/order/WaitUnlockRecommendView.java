/*
 * Builds a recommended-book card on the wait-to-unlock page. The constructors set margins, padding
 * and background, inflate the layout and attach a click handler. setCommonData fills the name,
 * view count, up to three labels, promotion mark and cover, and logs an exposure with event "1". A
 * tap opens the book and logs event "2". Both rely on fields that setCommonData saves, so before
 * it runs a tap does nothing and logging returns early.
 */
package com.solbeno.goodnovel.view.order;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ItemWaitUnlockRecomendBinding;
import com.solbeno.goodnovel.log.GnLog;
import com.solbeno.goodnovel.model.PromotionInfo;
import com.solbeno.goodnovel.model.CategorySecondListModel.ContentBean.RecordsBean;
import com.solbeno.goodnovel.utils.DimensionPixelUtil;
import com.solbeno.goodnovel.utils.ImageLoaderUtils;
import com.solbeno.goodnovel.utils.JumpPageUtils;
import com.solbeno.goodnovel.utils.ListUtils;
import com.solbeno.goodnovel.utils.TextViewUtils;
import com.solbeno.goodnovel.utils.TimeUtils;
import com.solbeno.goodnovel.view.TextViewShape;

import java.text.DecimalFormat;
import java.util.List;

/**
 * 等待解锁界面的推荐书籍view
 */

public class WaitUnlockRecommendView extends RelativeLayout {

    private ItemWaitUnlockRecomendBinding mBinding;
    private String bookId;
    private String bookName;
    /**
     * List position passed to setCommonData; it is sent to the exposure log as a string.
     */
    private int pos;
    private RecordsBean bean;
    /**
     * A field rather than a local, so the exposure logged on a tap reports the same promotion type
     * that setCommonData displayed.
     */
    private int promotionType;

    public WaitUnlockRecommendView(Context context) {
        super(context);
        initView();
        initListener();
    }

    public WaitUnlockRecommendView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
        initListener();
    }

    public WaitUnlockRecommendView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
        initListener();
    }

    private void initListener() {
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty bookId, as before setCommonData, makes the tap do nothing.
                if (!TextUtils.isEmpty(bookId)) {
                    JumpPageUtils.storeCommonClick(getContext(), "BOOK", null, bookId, null, null, null);
                    LogExposure("2");
                }
            }
        });
    }

    private void initView() {
        int margin = DimensionPixelUtil.dip2px(getContext(), 16);
        int bottomMargin = DimensionPixelUtil.dip2px(getContext(), 12);
        int padding = DimensionPixelUtil.dip2px(getContext(), 8);
        // The card spans its parent's width with 16dp side margins and a 12dp bottom margin, plus
        // 8dp inner padding on every side.
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.leftMargin = margin;
        params.rightMargin = margin;
        params.bottomMargin = bottomMargin;
        setPadding(padding, padding, padding, padding);
        setLayoutParams(params);
        setBackgroundResource(R.drawable.shape_unlock_item_bg);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_wait_unlock_recomend, this, true);
    }


    public void setCommonData(RecordsBean bean, int pos) {
        this.pos = pos;
        this.bean = bean;
        bookId = bean.getBookId();
        bookName = bean.getBookName();
        List<String> labels = bean.getLabels();
        TextViewUtils.setText(mBinding.bookName, bookName);
        String viewCount = "";
        // Counts above 1000 are shown in thousands with one decimal, so 12345 becomes "12.3K".
        // Exactly 1000 stays "1000".
        if (bean.getViewCount() > 1000) {
            //K为单位
            DecimalFormat df = new DecimalFormat("0.0");

            viewCount = df.format(bean.getViewCount() / 1000.0) + "K";
        } else {
            viewCount = bean.getViewCount() + "";
        }
        viewCount = String.format(getContext().getString(R.string.sre_read_recommend_num), viewCount);
        TextViewUtils.setText(mBinding.viewCount, viewCount);

        int tipHeight = DimensionPixelUtil.dip2px(getContext(), 20);
        int tipPadding = DimensionPixelUtil.dip2px(getContext(), 8);
        // Old labels are cleared only when new labels exist; an empty or null list just hides the
        // layout. The loop stops after the first three labels.
        if (!ListUtils.isEmpty(labels)) {
            mBinding.tipFlowLayout.removeAllViews();
            mBinding.tipFlowLayout.setVisibility(VISIBLE);
            for (int i = 0; i < labels.size(); i++) {
                if (i >= 3) {
                    break;
                }
                TextViewShape tip = new TextViewShape(getContext(), tipPadding, 1);
                tip.setShapeBackground(DimensionPixelUtil.dip2px(getContext(), 12), getResources().getColor(R.color.color_100_E9EAEF));
                tip.setText(labels.get(i));
                tip.setMaxLines(1);
                TextViewUtils.setTextColor(tip, getResources().getColor(R.color.color_100_3a4a5a));
                TextViewUtils.setTextSize(tip, 8);
                tip.setHeight(tipHeight);
                mBinding.tipFlowLayout.addView(tip);
            }
        } else {
            mBinding.tipFlowLayout.setVisibility(GONE);
        }

        PromotionInfo promotionInfo = bean.getPromotionInfo();
        // Reset on every call so a reused card does not keep an earlier book's promotion type for
        // the display or the logs.
        promotionType = 0;
        int reductionRatio = 0;
        if (promotionInfo != null) {
            promotionType = promotionInfo.getPromotionType();
            reductionRatio = promotionInfo.getReductionRatio();
        }

        mBinding.image.setLeftMark(promotionType, reductionRatio + "% OFF");
        ImageLoaderUtils.with(getContext()).displayBookCover(bean.getCover(), mBinding.image);

        // The exposure is logged each time the card is bound, including rebinds of the same book.
        LogExposure("1");
    }

    /**
     * Returns before setCommonData has stored a bean. bookId is sent twice, and pos and
     * promotionType are converted to strings for the log call.
     */
    private void LogExposure(String event) {
        if (bean == null) {
            return;
        }
        GnLog.getInstance().logExposure(
                "ddjsy",
                event,
                "ddjsy",
                "WaiteUnlockPage",
                "0",
                "ddjstj",
                "Wait for Free",
                "0",
                bookId,
                bookName,
                String.valueOf(pos),
                "BOOK",
                "",
                TimeUtils.getFormatDate(),
                "",
                this.bookId,
                bean.getModuleId(),
                bean.getRecommendSource(),
                bean.getSessionId(),
                bean.getExperimentId(),
                promotionType + "",
                bean.getExt());
    }
}
