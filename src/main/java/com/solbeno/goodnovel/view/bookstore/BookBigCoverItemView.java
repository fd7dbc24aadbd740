/*
 * Shows one store item from a list as a large-cover card and logs its exposure and taps. The host
 * calls bindData with the list and an index. That call stores the list, index and channel fields,
 * fills in name, author, description and cover, and logs action "1". A tap reads the same list and
 * index, opens the item through JumpPageUtils with the LogInfo built during the last exposure log,
 * and then logs action "2". Only the five-argument constructor sets the column fields; the other
 * constructors leave them null or zero.
 */
package com.solbeno.goodnovel.view.bookstore;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ViewItemBookBigCoverBinding;
import com.solbeno.goodnovel.log.GnLog;
import com.solbeno.goodnovel.model.LogInfo;
import com.solbeno.goodnovel.model.PromotionInfo;
import com.solbeno.goodnovel.model.StoreItemInfo;
import com.solbeno.goodnovel.utils.DimensionPixelUtil;
import com.solbeno.goodnovel.utils.ImageLoaderUtils;
import com.solbeno.goodnovel.utils.JumpPageUtils;
import com.solbeno.goodnovel.utils.ListUtils;
import com.solbeno.goodnovel.utils.TextViewUtils;
import com.solbeno.goodnovel.utils.TimeUtils;

import java.util.List;

//大封面view
public class BookBigCoverItemView extends CardView {
    /***
     * 记录点击
     */
    private String channelId;
    private String channelName;
    private String channelPos;
    private String columnId;
    private String columnName;
    private int columnPos;
    private String layerId;
    /**
     * Shared by bindData, the click listener and LogExposure; together with pos it picks the item
     * that is shown and logged.
     */
    private List<StoreItemInfo> mList;
    private int pos;
    private ViewItemBookBigCoverBinding layoutBinding;

    public BookBigCoverItemView(@NonNull Context context) {
        super(context);
        init();
    }


    public BookBigCoverItemView(@NonNull Context context, int columnPos, String columnId, String columnName, String layerId) {
        super(context);
        init();
        this.columnPos = columnPos;
        this.columnId = columnId;
        this.columnName = columnName;
        this.layerId = layerId;
    }

    public BookBigCoverItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BookBigCoverItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * setContentView must run first because it creates layoutBinding, which bindData writes into.
     * The column constructor assigns its fields after init, which works because those fields are
     * only read at bind or click time.
     */
    protected void init() {
        setContentView();
        initView();
        initData();
        initListener();
    }

    private void setContentView() {
        // Fixed card size: 275dp wide with wrap-content height, 8dp side margins and 20dp below,
        // each converted to pixels for the current density.
        MarginLayoutParams params = new MarginLayoutParams(DimensionPixelUtil.dip2px(getContext(), 275), ViewGroup.LayoutParams.WRAP_CONTENT);
        params.leftMargin = DimensionPixelUtil.dip2px(getContext(), 8);
        params.rightMargin = DimensionPixelUtil.dip2px(getContext(), 8);
        params.bottomMargin = DimensionPixelUtil.dip2px(getContext(), 20);
        setLayoutParams(params);
        setRadius(DimensionPixelUtil.dip2px(getContext(), 22));
        setCardElevation(DimensionPixelUtil.dip2px(getContext(), 6));

        // Inflating with attachToRoot true makes the layout a child of this card, and the binding
        // refers to those child views.
        layoutBinding = DataBindingUtil.inflate(
                LayoutInflater.from(getContext()), R.layout.view_item_book_big_cover, this, true);
    }

    private void initListener() {
        this.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // These guards match LogExposure. A tap before bindData does nothing, and so does
                // a tap where pos is at or past the list size, e.g. pos 3 in a 3-item list.
                if (ListUtils.isEmpty(mList)) {
                    return;
                }
                if (pos >= mList.size()) {
                    return;
                }
                // loginfo is whatever the latest LogExposure call built, normally the exposure
                // from bindData, so it carries that bind's channel fields and position.
                JumpPageUtils.storeCommonClick(getContext(), "BOOK", null, mList.get(pos).getBookId(), null, null, String.valueOf(mList.get(pos).getId()), loginfo, mList, pos);
                LogExposure("2");
            }
        });
    }


    public void initView() {

    }

    public void initData() {

    }

    public void bindData(List<StoreItemInfo> list, String channelId, String channelName, String channelPos, int pos, int columnPos) {
        // Every failed guard returns before any field changes, so the view keeps showing the
        // previously bound item.
        if (list == null) {
            return;
        }
        if (list.size() == 0) {
            return;
        }
        if (list.get(pos) == null) {
            return;
        }
        // The fields are stored before the texts and LogExposure because LogExposure and the click
        // read mList and pos, not the arguments.
        this.pos = pos;
        this.mList = list;
        this.channelId = channelId;
        this.channelName = channelName;
        this.channelPos = channelPos;
        TextViewUtils.setTextWithSTIX(layoutBinding.storeTvName, list.get(pos).getBookName());
        TextViewUtils.setTextWithSTIX(layoutBinding.storeTvAuthor, list.get(pos).getPseudonym());
        TextViewUtils.setText(layoutBinding.storeTvDes, list.get(pos).getIntroduction());
        ImageLoaderUtils.with(getContext()).displayBookCover(list.get(pos).getCover(), layoutBinding.storeBigCover);
        LogExposure("1");
    }

    /**
     * Rebuilt on every successful LogExposure call and null until the first one.
     */
    private LogInfo loginfo;


    private void LogExposure(String action) {
        if (ListUtils.isEmpty(mList)) {
            return;
        }
        if (pos >= mList.size()) {
            return;
        }
        PromotionInfo promotionInfo = mList.get(pos).getPromotionInfo();
        // Stays 0 when the item has no promotion info; otherwise it takes the promotion type and
        // is sent as a string.
        int promotionLabel = 0;
        if (promotionInfo != null) {
            promotionLabel = promotionInfo.getPromotionType();
            promotionInfo.getReductionRatio();
        }

        // The position slot in LogInfo gets the item index pos as text, while the exposure log
        // below sends columnPos and pos separately.
        loginfo = new LogInfo("sc", channelId, channelName, channelPos,
                columnId, columnName, pos + "", null, null, null, null);
        GnLog.getInstance().logExposure("sc", action, channelId, channelName,
                channelPos, columnId, columnName, String.valueOf(columnPos), mList.get(pos).getBookId(),
                mList.get(pos).getBookName(), String.valueOf(pos), mList.get(pos).getActionType(), "",
                TimeUtils.getFormatDate(), layerId, mList.get(pos).getBookId(),
                mList.get(pos).getModuleId(), mList.get(pos).getRecommendSource(), mList.get(pos).getSessionId(),
                mList.get(pos).getExperimentId(), promotionLabel + "",
                mList.get(pos).getExt());
    }
}
