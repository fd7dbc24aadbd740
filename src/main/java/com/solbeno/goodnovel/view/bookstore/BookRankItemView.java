/*
 * Renders one ranked book as a card 204dp wide, with margins worked out in groups of three.
 * setCommonData takes the full ranking list, the card's index and separately passed display
 * values. It sets the right margin, rank badge, name, tag chips and cover, then stores channel and
 * recommendation ids for logging. LogExposure sends "1" on bind and "2" on click, and rebuilds the
 * LogInfo that the click listener passes to navigation along with the whole list. Column id, name,
 * position and layer id are set only by the five-argument constructor; the others leave them
 * unset, and layerId stays an empty string.
 */
package com.solbeno.goodnovel.view.bookstore;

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
import com.solbeno.goodnovel.databinding.ViewItemBookRankBinding;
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
import com.solbeno.goodnovel.view.TextViewShape;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class BookRankItemView extends RelativeLayout {

    private ViewItemBookRankBinding mBinding;
    private String bookId;
    /**
     * Holds the chapterCount argument of setCommonData. The same value is shown in the name view
     * and logged as the book name.
     */
    private String bookName;
    /**
     * Kept as a field because LogExposure reads it after setCommonData has computed it.
     */
    private int promotionType;
    private int pos;
    private List<StoreItemInfo> mList;
    private String layerId = "";
    private int columnPos;
    private String columnId;
    private String columnName;
    private String channelId;
    private String channelName;
    private String channelPos;
    private String expId;
    private String ext;
    private String modelId;
    private String recId;
    private String logId;
    private LogInfo loginfo;

    public BookRankItemView(Context context) {
        super(context);
        initView();
        initListener();
    }

    /**
     * Here pos is the column's position, stored as columnPos. The card's own index comes later
     * from setCommonData.
     */
    public BookRankItemView(@NonNull Context context, int pos, String columnId, String columnName, String layerId) {
        super(context);
        initView();
        initListener();
        this.columnPos = pos;
        this.columnId = columnId;
        this.columnName = columnName;
        this.layerId = layerId;
    }

    public BookRankItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
        initListener();
    }

    public BookRankItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
        initListener();
    }

    private void initListener() {
        setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // A click only tracks until a non-empty book id and a list covering pos are
                // stored. The helper is called on every exit path, so each click is recorded.
                if (TextUtils.isEmpty(bookId)) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                if (ListUtils.isEmpty(mList)) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                if (pos >= mList.size()){
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // Passes the whole list and the card's index. BookRankChildItemView instead sends
                // a copy of at most six entries.
                JumpPageUtils.storeCommonClick(getContext(),
                        "BOOK", null, bookId,
                        null, null, null,loginfo,mList,pos);
                LogExposure("2");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    private void initView() {

        // setCommonData casts getLayoutParams to MarginLayoutParams to change the right margin, so
        // the params set here, or any the parent replaces them with, must be of that type.
        ViewGroup.MarginLayoutParams para = new ViewGroup.MarginLayoutParams(DimensionPixelUtil.dip2px(getContext(),204), ViewGroup.LayoutParams.WRAP_CONTENT);
        setLayoutParams(para);
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        mBinding = DataBindingUtil.inflate(layoutInflater, R.layout.view_item_book_rank, this, true);
    }

    /**
     * A null or empty list, or a null entry at pos, returns with the card unchanged. Only the
     * promotion is read from list.get(pos); the name, id and cover come from the separate
     * arguments.
     */
    public void setCommonData(List<StoreItemInfo> list, String chapterCount, String bookId,
                              String bookCover, String authorName, int pos, List<String> bookType,
                              String modelId, String recId, String logId, String expId,
                              String channelId, String channelName, String channelPos,String ext) {

        if (list == null || list.size() == 0) {
            return;
        }
        if (list.get(pos) == null) {
            return;
        }

        MarginLayoutParams mp = (MarginLayoutParams) getLayoutParams();
        // Reset first so a reused card drops a margin left by an earlier binding.
        mp.rightMargin = 0;

        // Cards in the last group of three get a 204dp right margin, one card width. Both branches
        // give that result: with 9 items, 9 % 3 is 0 and positions 6 to 8 qualify; with 10 items,
        // p is 1, start is 9, and only position 9 qualifies.
        if(list.size()%3 == 0){
            if(pos>=(list.size()-3)){
                mp.rightMargin = DimensionPixelUtil.dip2px(getContext(),204);
            }
        }else{
            int p = list.size()%3;
            int start = list.size()-p;
            if(pos>=start){
                mp.rightMargin = DimensionPixelUtil.dip2px(getContext(),204);
            }
        }

        mList = list;
        this.pos = pos;
        this.bookId = bookId;
        this.bookName = chapterCount;
        this.modelId = modelId;
        this.recId = recId;
        this.logId = logId;
        this.expId = expId;
        this.ext = ext;
        this.channelId = channelId;
        this.channelName = channelName;
        this.channelPos = channelPos;

        TextViewUtils.setText(mBinding.bookName, chapterCount);
        // Indexes 0 to 2, ranks 1 to 3, get the plain tip shape; later ranks get the black one.
        // The badge text is the 1-based rank.
        if(pos>2){
            mBinding.imgRankTag.setBackgroundResource(R.drawable.shape_rank_item_black_tip);
        }else{
            mBinding.imgRankTag.setBackgroundResource(R.drawable.shape_rank_item_tip);
        }

        mBinding.imgRankTag.setText((String.valueOf(pos + 1)));

        int pre_bg_color_black = ContextCompat.getColor(getContext(),R.color.color_40_3a4a5a);
        int pre_bg_color_white = ContextCompat.getColor(getContext(),R.color.white);
        int pre_paddingLeft = DimensionPixelUtil.dip2px(getContext(), 12);
        int pre_paddingTop = DimensionPixelUtil.dip2px(getContext(), 8);
        int strock_width = DimensionPixelUtil.dip2px(getContext(), 1);
        int radius = DimensionPixelUtil.dip2px(getContext(), 16);

        int reductionRatio = 0;
        promotionType = 0;
        PromotionInfo promotionInfo = list.get(pos).getPromotionInfo();
        if (promotionInfo!=null){
            promotionType = promotionInfo.getPromotionType();
            reductionRatio = promotionInfo.getReductionRatio();
        }

        // Hidden by default and shown only when there are book types or a positive promotion type.
        mBinding.tipFlowLayout.setVisibility(View.GONE);
        if (!ListUtils.isEmpty(bookType)) {
            mBinding.tipFlowLayout.removeAllViews();
            mBinding.tipFlowLayout.setVisibility(VISIBLE);

            // The promotion chip is added before the type chips, so it comes first.
            if (promotionType>0) {
                addPromotionTag(mBinding.tipFlowLayout,promotionType,reductionRatio);
            }

            // With a promotion, only the first type follows the promotion chip. Without one, at
            // most three types are added (i = 0, 1, 2). For four types and a promotion, the layout
            // holds the promotion chip and the first type.
            for (int i = 0; i < bookType.size(); i++) {
                if ((promotionType > 0)&&(i>0)) {
                    break;
                }

                if(i>2){
                    break;
                }
                TextViewShape textViewShape = new TextViewShape(getContext(), pre_paddingTop, 1);
                textViewShape.setShapeBackground(DimensionPixelUtil.dip2px(getContext(), 10),
                        getResources().getColor(R.color.color_100_F6F6F6));
                textViewShape.setText(bookType.get(i));
                TextViewUtils.setTextColor(textViewShape, getResources().getColor(R.color.color_100_878D9D));
                TextViewUtils.setTextSize(textViewShape, 10);
                textViewShape.setMaxLines(1);
                // radius, 16dp, is used here as the chip height.
                textViewShape.setHeight(radius);
                mBinding.tipFlowLayout.addView(textViewShape);
            }
        }else{
            // With no types but a promotion, the layout shows only the promotion chip. With
            // neither, it stays hidden and any children from an earlier binding stay in it.
            if (promotionType>0) {
                mBinding.tipFlowLayout.removeAllViews();
                mBinding.tipFlowLayout.setVisibility(VISIBLE);
                addPromotionTag(mBinding.tipFlowLayout,promotionType,reductionRatio);
            }
        }

        ImageLoaderUtils.with(getContext())
                .displayBookCover(bookCover, mBinding.image);

        LogExposure("1");
    }

    /**
     * Logs the stored bookId, bookName and promotionType fields rather than reading the list
     * entry, so the event reflects setCommonData's separate arguments.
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
        GnLog.getInstance().logExposure("sc", behaviorType, channelId, channelName,
                channelPos, columnId, columnName, columnPos+"",bookId,
                bookName, String.valueOf(pos), "BOOK",
                "",TimeUtils.getFormatDate(),layerId,bookId,
                modelId,recId,logId,expId,""+promotionType,ext);
    }

    /**
     * Type 1 with a positive ratio adds a chip sized like the type chips, with its own background
     * colour and white text; a ratio of 15 gives "15% OFF". Type 1 with ratio 0 adds nothing. Type
     * 2 adds a clock ImageView. Other types add nothing, though setCommonData has already made the
     * layout visible.
     */
    public void addPromotionTag(ViewGroup parent, int type, int reductionRatio) {
        if (type == 1) {
            if (reductionRatio > 0) {
                int radius = DimensionPixelUtil.dip2px(getContext(), 16);
                int paddingLeft = DimensionPixelUtil.dip2px(getContext(), 8);
                int stroke_width =1;
                TextViewShape textViewShape = new TextViewShape(getContext(), paddingLeft,  stroke_width);
                textViewShape.setShapeBackground(DimensionPixelUtil.dip2px(getContext(), 10),
                        getResources().getColor(R.color.color_100_FA573E));
                textViewShape.setText(reductionRatio + "% OFF");
                TextViewUtils.setTextColor(textViewShape, getResources().getColor(R.color.white));
                TextViewUtils.setTextSize(textViewShape, 10);
                textViewShape.setMaxLines(1);
                textViewShape.setHeight(radius);

                parent.addView(textViewShape);
            }
        } else if (type == 2) {
            ImageView tv1 = new ImageView(getContext());
            tv1.setImageDrawable(ContextCompat.getDrawable(getContext(),R.drawable.ic_limite_clock02));
            parent.addView(tv1);
        }
    }
}
