/*
 * Shows one book tile picked by index from a shared list: its cover, name, optional first label,
 * optional view count and a promotion mark on the cover. It also reports exposures and clicks.
 * bindData stores the list, index, channel fields and an optional top item, fills the views, then
 * logs an exposure with status "1". A click copies the list with the top item in front, opens that
 * book through JumpPageUtils and logs status "2". LogExposure also rebuilds the LogInfo the click
 * passes on, so clicks work only after bindData has stored a list; before that they only notify
 * the analytics helper.
 */
package com.solbeno.goodnovel.view.bookstore;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ViewItemBookSmallCoverBinding;
import com.solbeno.goodnovel.log.GnLog;
import com.solbeno.goodnovel.model.LogInfo;
import com.solbeno.goodnovel.model.PromotionInfo;
import com.solbeno.goodnovel.model.StoreItemInfo;
import com.solbeno.goodnovel.utils.CompatUtils;
import com.solbeno.goodnovel.utils.DimensionPixelUtil;
import com.solbeno.goodnovel.utils.ImageLoaderUtils;
import com.solbeno.goodnovel.utils.JumpPageUtils;
import com.solbeno.goodnovel.utils.ListUtils;
import com.solbeno.goodnovel.utils.TextViewUtils;
import com.solbeno.goodnovel.utils.TimeUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class BookSmallCoverItemView extends RelativeLayout {
    private ViewItemBookSmallCoverBinding layoutBinding;
    private List<StoreItemInfo> mList;
    private int pos;
    private String channelId;
    private String channelName;
    private String channelPos;
    /**
     * Empty by default, so only the constructor that takes a module can reach the "sjxq" or "ssym"
     * branches in LogExposure.
     */
    private String module="";
    private int columnPos;
    private String columnId;
    private String columnName;
    private String layerId;
    private LogInfo loginfo;
    private String contentSource;
    /**
     * Optional item put at index 0 of the list handed to the click jump, shifting the clicked
     * item's index by one; it is never logged itself.
     */
    private StoreItemInfo firstStoreItemInfo;

    public BookSmallCoverItemView(@NonNull Context context) {
        super(context);
        init();
    }

    public BookSmallCoverItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BookSmallCoverItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * columnPos is the column's position and is separate from pos, the item's index in mList that
     * bindData sets later. init runs before these assignments, which is fine because init reads
     * none of them.
     */
    public BookSmallCoverItemView(@NonNull Context context,int pos,String module,String columnId,String columnName,String layerId) {
        super(context);
        init();
        this.columnPos=pos;
        this.module=module;
        this.columnId=columnId;
        this.columnName=columnName;
        this.layerId=layerId;
    }

    /**
     * The layout must be inflated before anything touches layoutBinding; initView and initData are
     * currently empty.
     */
    protected void init() {
        setContentView();

        initView();

        initData();

        initListener();

    }

    private void setContentView() {
        int padding = DimensionPixelUtil.dip2px(getContext(),25);
        setPadding(0, 0, 0, padding);
        // Passing this with attachToParent true makes the inflated layout a child of this view, so
        // the tile itself is the clickable root.
        layoutBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_item_book_small_cover, this, true);

    }

    private void initView() {

    }

    private void initData() {

    }


    private void initListener() {
        setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Both guards still notify the analytics helper before returning, so every click
                // is reported even when nothing opens.
                if(ListUtils.isEmpty(mList)){
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                if(pos>=mList.size()||mList.get(pos)==null){
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // A copy is made so that inserting the top item does not alter mList, which the
                // caller may share with other tiles. Example: with pos 2 and a top item,
                // infoList[3] is the same item as mList[2].
                List<StoreItemInfo> infoList = new ArrayList<>(mList);
                int position = pos;
                if(firstStoreItemInfo!=null){
                    infoList.add(0,firstStoreItemInfo);
                    position = pos+1;
                }
                // loginfo is whatever the last LogExposure call built, normally the one from
                // bindData.
                JumpPageUtils.storeCommonClick(getContext(), "BOOK",null,infoList.get(position).getBookId(),null,null, String.valueOf(infoList.get(position).getId()),loginfo,infoList,position);
                // Logging after the jump also rebuilds loginfo for the next click.
                LogExposure("2");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }


    /**
     * A null or empty list returns at once and keeps the earlier state. pos must be below
     * list.size(), since list.get(pos) is called without a bounds check. isVisitor shows the view
     * count only when it equals 1.
     */
    public void bindData(List<StoreItemInfo> list,StoreItemInfo topItemInfo,String channelId,String channelName,String cnannelPos,int pos,boolean hasSubTitle,String contentSource,boolean hasWhiteTitle,int isVisitor) {
        if(list==null||list.size()==0){
            return;
        }
        mList = list;
        this.pos = pos;
        this.channelId = channelId;
        this.channelName = channelName;
        this.channelPos = cnannelPos;
        this.contentSource=contentSource;
        firstStoreItemInfo = topItemInfo;
        StoreItemInfo info = list.get(pos);
        // A null item leaves the fields stored but the views unchanged, and no exposure is logged.
        if(info==null){
            return;
        }
        ImageLoaderUtils.with(getContext()).displayBookCover(list.get(pos).getCover(),layoutBinding.bookViewCover);
        TextViewUtils.setText(layoutBinding.bookName,list.get(pos).getBookName());

        //设置隐藏标签
        if (!hasSubTitle){
            layoutBinding.bookTag.setVisibility(GONE);
        }else{
            // Only the first label is shown, even if there are several.
            if (!ListUtils.isEmpty(list.get(pos).getLabels())) {
                layoutBinding.bookTag.setVisibility(VISIBLE);
                TextViewUtils.setText (layoutBinding.bookTag,list.get(pos).getLabels().get(0));
            }else {
                layoutBinding.bookTag.setVisibility(GONE);
            }
        }

        //设置访客数量
        if (isVisitor==1){
            layoutBinding.layoutVisitor.setVisibility(VISIBLE);
            layoutBinding.tvVisitors.setText(list.get(pos).getViewCountDisplay());
        }else{
            layoutBinding.layoutVisitor.setVisibility(GONE);
        }
        if (hasWhiteTitle){//白色主题
            layoutBinding.bookName.setTextColor(CompatUtils.getColor(R.color.color_100_ffffff));
            layoutBinding.bookTag.setTextColor(CompatUtils.getColor(R.color.color_100_ffffff));
            layoutBinding.bookTag.setBackgroundResource(R.drawable.shape_small_cover_trans_tag);
        }else{
            layoutBinding.bookName.setTextColor(CompatUtils.getColor(R.color.color_100_000000));
            layoutBinding.bookTag.setTextColor(CompatUtils.getColor(R.color.color_100_89929C));
            layoutBinding.bookTag.setBackgroundResource(R.drawable.shape_small_cover_tag);
        }
        // Without promotion info the mark gets type 0 and the text "0% OFF"; a reduction ratio of
        // 30 gives "30% OFF".
        int type = 0;
        int percent = 0;
        PromotionInfo promotionInfo = info.getPromotionInfo();
        if (promotionInfo!=null){
            type = promotionInfo.getPromotionType();
            percent = promotionInfo.getReductionRatio();
        }
        //设置促销信息
        layoutBinding.bookViewCover.setLeftMark(type,percent+ "% OFF");
        LogExposure("1");
    }

    /**
     * 书籍曝光
     */
    private void LogExposure(String status) {
        // These guards repeat the ones in the click handler because this method is also called
        // from bindData.
        if (ListUtils.isEmpty(mList)){
            return;
        }
        if(pos>=mList.size()){
            return;
        }
        String actionType = mList.get(pos).getActionType();
        // These branches overwrite the column fields themselves, so the override also applies to
        // later calls and to the loginfo used on click. For "ssym" an empty action type is
        // reported as "BOOK".
        if (TextUtils.equals(module, "sjxq")){
            columnId = "tjsj";

        }else if (TextUtils.equals(module, "ssym")){
            columnId = "ssyyw";
            columnName = "SearchOperating";
            actionType = TextUtils.isEmpty(actionType) ? "BOOK" : actionType;
        }
        // Rebuilt on every call; the click handler passes this object to JumpPageUtils.
        loginfo = new LogInfo("sc",channelId, channelName, channelPos, columnId, columnName, pos+"", null, null, null, null);

        int type = 0;
        PromotionInfo promotionInfo = mList.get(pos).getPromotionInfo();
        if (promotionInfo!=null){
            type = promotionInfo.getPromotionType();
        }

        // The book id is passed twice, and the promotion type is sent as text, defaulting to "0".
        GnLog.getInstance().logExposure(module,status,
                channelId,
                channelName,
                channelPos,
                columnId,
                columnName,
                columnPos + "",
                mList.get(pos).getBookId(),
                mList.get(pos).getBookName(),
                pos+"",
                actionType,
                contentSource,
                TimeUtils.getFormatDate(),
                layerId,
                mList.get(pos).getBookId(),
                mList.get(pos).getModuleId(),
                mList.get(pos).getRecommendSource(),
                mList.get(pos).getSessionId(),
                mList.get(pos).getExperimentId(),
                type+"",
                mList.get(pos).getExt());
    }
}
