/*
 * Shows one ranked book entry in a store list and records its exposure and click analytics.
 * initView makes the view 79dp narrower than the screen and inflates the binding. setCommonData
 * stores the list, position and tracking ids, then fills the title, first label, rank number,
 * promotion mark and cover, and logs event "1". The click listener reads that same stored state to
 * open the book through JumpPageUtils, then logs event "2". loginfo is assigned only in
 * LogExposure, so a click uses the LogInfo built by the most recent exposure.
 */
package com.solbeno.goodnovel.view.newbookstore;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.NewViewItemBookRankBinding;
import com.solbeno.goodnovel.log.GnLog;
import com.solbeno.goodnovel.model.LogInfo;
import com.solbeno.goodnovel.model.PromotionInfo;
import com.solbeno.goodnovel.model.StoreItemInfo;
import com.solbeno.goodnovel.ui.home.newstore.NewStoreResourceActivity;
import com.solbeno.goodnovel.utils.DeviceUtils;
import com.solbeno.goodnovel.utils.DimensionPixelUtil;
import com.solbeno.goodnovel.utils.ImageLoaderUtils;
import com.solbeno.goodnovel.utils.JumpPageUtils;
import com.solbeno.goodnovel.utils.ListUtils;
import com.solbeno.goodnovel.utils.TextViewUtils;
import com.solbeno.goodnovel.utils.TimeUtils;
import com.solbeno.goodnovel.view.TextViewShape;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class NewBookRankItemView extends RelativeLayout {

    //组件
    private NewViewItemBookRankBinding mBinding;
    // 附加数据
    private List<StoreItemInfo> mList;
    /**
     * Zero-based index of this item within mList; the rank shown on screen is pos + 1.
     */
    private int pos;
    private String bookId;
    private String bookName;
    /**
     * Rebuilt on every LogExposure call and handed to JumpPageUtils on click, so it always
     * reflects the latest binding.
     */
    private LogInfo loginfo;
    private String moduleType;

    private String channelId;
    private String channelName;
    private int promotionType;
    private int columnPos;
    private String columnId;
    private String columnName;
    private String channelPos;
    /**
     * Starts as "" so views built without a layerId log an empty string rather than null.
     */
    private String layerId = "";
    private String modelId,recId,logId,expId,ext;

    public NewBookRankItemView(Context context) {
        super(context);
        initView();
        initListener();
    }

    public NewBookRankItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
        initListener();
    }

    /**
     * Only this constructor sets the column context; the other constructors leave columnPos at 0
     * and columnId and columnName null in the exposure logs.
     */
    public NewBookRankItemView(@NonNull Context context, int columnPos, String columnId, String columnName, String layerId) {
        super(context);
        initView();
        initListener();
        this.columnPos = columnPos;
        this.columnId = columnId;
        this.columnName = columnName;
        this.layerId = layerId;
    }

    public NewBookRankItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
        initListener();
    }

    public void setModuleType(String moduleType){
        this.moduleType = moduleType;
    }

    private void initListener() {
        setOnClickListener(v -> {
            // Skips the jump when there is no book id, no list, or a stale position past the list
            // end; the auto-track call still runs on every path.
            if (TextUtils.isEmpty(bookId) || ListUtils.isEmpty(mList) || pos >= mList.size()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            JumpPageUtils.storeCommonClick(getContext(), "BOOK", null,
                    bookId, null, null, null, loginfo, mList, pos);
            LogExposure("2");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private void initView() {
        // The width is the screen width minus 79dp, e.g. 1080px at density 3 gives 1080 - 237 =
        // 843px. MarginLayoutParams are used so setCommonData can later change rightMargin.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.MarginLayoutParams(
                (DeviceUtils.getWidthReturnInt() - DimensionPixelUtil.dip2px(getContext(), 79)),
                ViewGroup.LayoutParams.WRAP_CONTENT);
        setLayoutParams(layoutParams);

        LayoutInflater inflater = LayoutInflater.from(getContext());
        // attachToParent is true, so the inflated layout becomes a child of this RelativeLayout.
        mBinding = DataBindingUtil.inflate(inflater,
                R.layout.new_view_item_book_rank, this, true);
    }


    public void setCommonData(List<StoreItemInfo> list, String bookName, String bookId, String imgUrl, String tag, int pos, List<String> catLst,
                              String modelId,String recId,String logId,String expId,String channelId,String channelName,String channelPos,String ext) {
        if (list == null || list.size() == 0) {
            return;
        }
        if (list.get(pos) == null) {
            return;
        }
        // The cast relies on the params still being the MarginLayoutParams set in initView.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) getLayoutParams();
        // Reset first so that rebinding the same view does not keep a margin from an earlier
        // position.
        layoutParams.rightMargin = 0;
        // Only the last group of three (or the last partial group) gets a 204dp right margin. With
        // size 9, positions 6–8 get it; with size 10, 10 % 3 = 1, so only position 9; with size 8,
        // only positions 6 and 7.
        if (list.size() % 3 == 0) {
            if (pos >= list.size() - 3) {
                layoutParams.rightMargin = DimensionPixelUtil.dip2px(getContext(), 204);
            }
        } else {
            if (pos >= list.size() - list.size() % 3) {
                layoutParams.rightMargin = DimensionPixelUtil.dip2px(getContext(), 204);
            }
        }
        mList = list;

        this.pos = pos;
        this.bookId = bookId;
        this.bookName = bookName;

        this.modelId = modelId;
        this.recId = recId;
        this.logId = logId;
        this.expId = expId;
        this.ext = ext;

        this.channelId = channelId;
        this.channelName = channelName;
        this.channelPos = channelPos;

        TextViewUtils.setText(mBinding.bookName, bookName);
        StoreItemInfo storeItemInfo = list.get(pos);
        if (storeItemInfo != null){
            if (ListUtils.isEmpty(storeItemInfo.getLabels())) {
                mBinding.tvAuthor.setVisibility(View.GONE);
            } else {
                mBinding.tvAuthor.setVisibility(View.VISIBLE);
                TextViewUtils.setTextWithSTIX(mBinding.tvAuthor, storeItemInfo.getLabels().get(0));
            }
        }

        // Ranks 1–3 use one colour resource and every later rank uses another; e.g. pos 2 shows
        // "3" in the first colour.
        int index = pos + 1;
        if (index > 3) {
            mBinding.imgRankTag.setTextColor(ContextCompat.getColor(getContext(), R.color.color_100_888888));
        } else {
            mBinding.imgRankTag.setTextColor(ContextCompat.getColor(getContext(), R.color.color_EE3799));
        }
        mBinding.imgRankTag.setText(String.valueOf(index));
        PromotionInfo promotionInfo = storeItemInfo.getPromotionInfo();
        // Reset on each bind so the value LogExposure sends never carries over from the previous
        // item.
        promotionType = 0;
        int ratio = 0;
        if (promotionInfo != null) {
            promotionType = promotionInfo.getPromotionType();
            ratio = promotionInfo.getReductionRatio();
        }
        // The ratio text is always built, e.g. "0% OFF" when there is no promotion; setLeftMark
        // receives the type alongside it.
        mBinding.image.setLeftMark(promotionType, ratio+"% OFF");
        ImageLoaderUtils.with(getContext()).displayBookCover(imgUrl,mBinding.image);
        LogExposure("1");
    }

    /**
     * Does nothing without a list or with an out-of-range position. The module key is "zyk" only
     * when moduleType equals NewStoreResourceActivity's simple class name, otherwise "nsc". The
     * book id is sent in two argument slots.
     */
    private void LogExposure(String eventType) {
        if (ListUtils.isEmpty(mList)) {
            return;
        }
        if (pos >= mList.size()) {
            return;
        }
        String moduleKey = "nsc";
        if (NewStoreResourceActivity.class.getSimpleName().equals(moduleType)){
            moduleKey = "zyk";
        }
        loginfo = new LogInfo(moduleKey, channelId, channelName, channelPos,columnId,columnName,pos+"",null,null,null,null);
        GnLog.getInstance().logExposure(moduleKey,eventType, channelId, channelName, channelPos,
                columnId, columnName, columnPos+"", bookId, bookName, pos+"",
                "BOOK", "",
                TimeUtils.getFormatDate(), layerId, bookId, modelId,
                recId, logId, expId, promotionType+"", ext);
    }

    /**
     * Appends a tag to the given container. Type 1 with a ratio above 0 adds a 16dp-high rounded
     * white-on-colour "N% OFF" text. Type 2 adds a clock drawable. Any other type, or type 1 with
     * a ratio of 0 or less, adds nothing.
     */
    public void addPromotionTag(ViewGroup view, int promotionType, int promotionRatio) {
        if (promotionType == 1) {
            // 中途打折
            if (promotionRatio > 0) {
                int height = DimensionPixelUtil.dip2px(getContext(), 16);

                int tagPadding = DimensionPixelUtil.dip2px(getContext(), 8);
                TextViewShape shape = new TextViewShape(getContext(), tagPadding, 1);
                shape.setShapeBackground(DimensionPixelUtil.dip2px(getContext(), 10), getResources().getColor(R.color.color_100_FA573E));
                shape.setText(promotionRatio + "% OFF");
                TextViewUtils.setTextColor(shape, getResources().getColor(R.color.white));
                TextViewUtils.setTextSize(shape, 10);
                shape.setMaxLines(1);
                shape.setHeight(height);
                view.addView(shape);
            }
        } else if (promotionType == 2) {
            // 限时免费
            ImageView imageView = new ImageView(getContext());
            imageView.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_limite_clock02));
            view.addView(imageView);
        }
    }
}
