/*
 * Renders one entry of a book ranking as a row. setItems receives the whole ranking plus the
 * entry's index, fills the name, rank badge, popularity text, promotion tag and cover, and records
 * channel and column context in fields. LogExposure later reads those fields to send an exposure
 * event: behavior "1" when the row is bound and "2" when it is tapped. It also rebuilds the
 * LogInfo handed to navigation. The click listener, registered by every constructor, opens the
 * tapped book and passes along copies of the ranking's first entries. setItems must succeed before
 * a click does anything; until then mList is null and a click is only tracked.
 */
package com.solbeno.goodnovel.view.bookstore;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ViewItemBookChildRankBinding;
import com.solbeno.goodnovel.log.GnLog;
import com.solbeno.goodnovel.model.LogInfo;
import com.solbeno.goodnovel.model.PromotionInfo;
import com.solbeno.goodnovel.model.RankItemsInfo;
import com.solbeno.goodnovel.model.StoreItemInfo;
import com.solbeno.goodnovel.utils.DimensionPixelUtil;
import com.solbeno.goodnovel.utils.ImageLoaderUtils;
import com.solbeno.goodnovel.utils.JumpPageUtils;
import com.solbeno.goodnovel.utils.ListUtils;
import com.solbeno.goodnovel.utils.StringUtil;
import com.solbeno.goodnovel.utils.TimeUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class BookRankChildItemView extends RelativeLayout {
    private ViewItemBookChildRankBinding mBinding;
    /**
     * The full ranking. pos indexes the entry this row shows. Both are set together in setItems
     * and checked against each other before each use.
     */
    private List<RankItemsInfo> mList;
    private int pos;
    private String channelId;
    private String channelName;
    private String channelPos;
    private String columnId;
    private String columnName;
    private String layerId;
    private int columnPos;
    private String modelId;
    private String recId;
    private String logId;
    private String expId;
    private String ext;
    /**
     * Rebuilt on each LogExposure call and passed to navigation on click, so a click uses the
     * LogInfo from the most recent exposure.
     */
    private LogInfo loginfo;

    public BookRankChildItemView(Context context) {
        super(context);
        initView();
        initListener();
    }

    public BookRankChildItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
        initListener();
    }

    public BookRankChildItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
        initListener();
    }

    private void initListener(){
        setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The analytics helper is called on every exit path, so the click is tracked even
                // when nothing opens. An unbound row or an index past the list end stops here.
                if (ListUtils.isEmpty(mList)) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                if (pos >= mList.size()){
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                // Copies entries into StoreItemInfo objects carrying only name, cover, id and
                // promotion. The size check runs after each add, so at most six are copied: for a
                // ranking of ten, entries 0 through 5 go along.
                List<StoreItemInfo> itemInfoList = new ArrayList<>();
                for(int i =0;i<mList.size();i++){
                    StoreItemInfo itemInfo =new StoreItemInfo();
                    RankItemsInfo rankItemsInfo =mList.get(i);
                    itemInfo.setBookName(rankItemsInfo.getBookName());
                    itemInfo.setCover(rankItemsInfo.getCover());
                    itemInfo.setBookId(rankItemsInfo.getBookId());
                    itemInfo.setPromotionInfo(rankItemsInfo.getPromotionInfo());
                    itemInfoList.add(itemInfo);
                    if(itemInfoList.size()>5){
                        break;
                    }
                }

                // Navigation gets the LogInfo built at bind time; LogExposure("2") below then
                // replaces it.
                JumpPageUtils.storeCommonClick(getContext(),
                        "BOOK", null, mList.get(pos).getBookId(),
                        null, null, null,loginfo,itemInfoList,pos);
                LogExposure("2");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }
    private void initView() {
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        // Attaches the inflated layout as a child of this view, so this RelativeLayout is the root
        // the binding fills.
        mBinding = DataBindingUtil.inflate(layoutInflater, R.layout.view_item_book_child_rank, this, true);
    }

    /**
     * A null or empty list, or a null entry at pos, returns before any field changes, so the view
     * keeps its previous contents and state. Every visible value is read from list.get(pos); the
     * remaining arguments are stored only for logging.
     */
    public void setItems(List<RankItemsInfo> list, String channelId, String channelName, String channelPos,
                         String columnId, String columnName, int columnPos, String layerId, String modelId,
                          String recId, String logId, String expId, int pos,int textColor,String ext) {
        if (list == null || list.size() == 0) {
            return;
        }
        if(list.get(pos)==null){
            return;
        }

        mList = list;
        this.pos = pos;
        this.channelId = channelId;
        this.channelName = channelName;
        this.channelPos = channelPos;
        this.columnId = columnId;
        this.columnName = columnName;
        this.columnPos = columnPos;
        this.layerId = layerId;
        this.modelId = modelId;
        this.recId = recId;
        this.logId = logId;
        this.expId = expId;
        this.ext = ext;

        mBinding.bookName.setText(list.get(pos).getBookName());
        // The badge shows the 1-based rank, so pos 0 displays "1". Positions 0, 1 and 2 get their
        // own badge drawables, and every later position shares the fourth.
        mBinding.bookRankLevel.setText(String.format("%d",(pos+1)));
        mBinding.bookName.setTextColor(textColor);
        mBinding.bookRankHot.setTextColor(textColor);
        if(pos==0){
            mBinding.bookRankLevel.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.icon_store_rank_level1_copy));
        }else if(pos == 1){
            mBinding.bookRankLevel.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.icon_store_rank_level2_copy));
        }else if(pos == 2){
            mBinding.bookRankLevel.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.icon_store_rank_level3_copy));
        }else{
            mBinding.bookRankLevel.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.icon_store_rank_level4));
        }
        // Popularity is shortened by StringUtil.changeNumToKOrM. If that throws, the hot text
        // keeps whatever value it had before.
        try {
            String popValText = StringUtil.changeNumToKOrM(list.get(pos).getPopVal());
            mBinding.bookRankHot.setText(popValText);
        } catch (Exception e) {

        }

        //限时折扣
        int promotionType = 0;
        int reductionRatio = 0;
        PromotionInfo promotionInfo = list.get(pos).getPromotionInfo();
        if (promotionInfo!=null){
            promotionType = promotionInfo.getPromotionType();
            reductionRatio = promotionInfo.getReductionRatio();
        }

        // Only a positive promotion type shows the tag container. Its old children are removed
        // first, so a reused view shows just the current tag. A type-1 promotion with a zero ratio
        // leaves the container visible but empty.
        if (promotionType>0){
            mBinding.promotionTip.setVisibility(VISIBLE);
            mBinding.promotionTip.removeAllViews();
            addPromotionTag(mBinding.promotionTip, promotionType, reductionRatio);
        }else {
            mBinding.promotionTip.setVisibility(GONE);
        }

        ImageLoaderUtils.with(getContext())
                .displayBookCover(list.get(pos).getCover(), mBinding.bookImage);

        // Each successful bind counts as a display and is logged with behavior "1".
        LogExposure("1");
    }
    /**
     * Uses the same bounds checks as the click handler, so it does nothing before setItems
     * succeeds. The LogInfo records the row index as its position. The event sends columnPos and
     * pos separately, passes the book id twice, and sends the promotion type as a string, "0" when
     * the entry has none.
     */
    private void LogExposure(String behaviorType){
        if(ListUtils.isEmpty(mList)){
            return;
        }
        if (pos >= mList.size()){
            return;
        }

        loginfo = new LogInfo("sc", channelId, channelName,
                channelPos, columnId, columnName, pos+"", null, null,null,null);

        int promotionType = 0;
        PromotionInfo promotionInfo = mList.get(pos).getPromotionInfo();
        if (promotionInfo!=null){
            promotionType = promotionInfo.getPromotionType();
        }

        GnLog.getInstance().logExposure("sc", behaviorType, channelId, channelName,
                channelPos, columnId, columnName, columnPos+"",mList.get(pos).getBookId(),
                mList.get(pos).getBookName(), String.valueOf(pos), "BOOK",
                "",TimeUtils.getFormatDate(),layerId,mList.get(pos).getBookId(),
                modelId,recId,logId,expId,""+promotionType,ext);
    }

    /**
     * 按促销类型添加折扣标签或限时图标
     *
     * @param reductionRatio 折扣
     */
    public void addPromotionTag(ViewGroup parent, int type, int reductionRatio) {
        // Type 1 with a positive ratio adds a 12dp-high white text strip pinned to the bottom
        // centre; a ratio of 25 shows "25% OFF". Type 1 with ratio 0 adds nothing. Type 2 adds an
        // empty TextView whose background is the clock drawable. Any other type adds nothing.
        if (type == 1) {
            if (reductionRatio > 0) {
                TextView tv1 = new TextView(getContext());
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        DimensionPixelUtil.dip2px(getContext(), 12));
                layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER;
                tv1.setLayoutParams(layoutParams);
                tv1.setText(reductionRatio + "% OFF");
                tv1.setTextSize(8f);
                tv1.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                tv1.setGravity(Gravity.BOTTOM | Gravity.CENTER);
                tv1.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.ic_limite_tip03));
                parent.addView(tv1);
            }
        } else if (type == 2) {
            TextView tv2 = new TextView(getContext());
            tv2.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.ic_limite_clock));
            parent.addView(tv2);
        }
    }
}
