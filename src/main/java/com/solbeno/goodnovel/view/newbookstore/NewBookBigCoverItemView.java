/*
 * Renders one store book as a large-cover card and reports its exposure and click to the analytics
 * log. The caller passes bindData a whole list plus an index, and the view keeps both, so
 * rendering, click navigation and logging all read the same entry. LogExposure rebuilds the shared
 * LogInfo on every call. The click handler hands that LogInfo to the navigation helper, so a card
 * that was never bound does nothing when tapped.
 */
package com.solbeno.goodnovel.view.newbookstore;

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
import com.solbeno.goodnovel.databinding.NewViewItemBookBigCoverBinding;
import com.solbeno.goodnovel.log.GnLog;
import com.solbeno.goodnovel.model.LogInfo;
import com.solbeno.goodnovel.model.PromotionInfo;
import com.solbeno.goodnovel.model.StoreItemInfo;
import com.solbeno.goodnovel.ui.home.newstore.NewStoreResourceActivity;
import com.solbeno.goodnovel.utils.DimensionPixelUtil;
import com.solbeno.goodnovel.utils.ImageLoaderUtils;
import com.solbeno.goodnovel.utils.JumpPageUtils;
import com.solbeno.goodnovel.utils.ListUtils;
import com.solbeno.goodnovel.utils.TextViewUtils;
import com.solbeno.goodnovel.utils.TimeUtils;

import java.util.List;

public class NewBookBigCoverItemView extends CardView {

    private NewViewItemBookBigCoverBinding layoutBinding;
    /**
     * Built by LogExposure rather than by a constructor, so it stays null until the first exposure
     * is logged.
     */
    private LogInfo loginfo;
    private List<StoreItemInfo> mList;
    private String channelId;
    private String channelName;
    private String channelPos;
    private int pos;
    /**
     * Set only by the five-argument constructor; the other constructors leave it at 0 and leave
     * the column and layer strings null, and those values go straight into every log call.
     */
    private int columnPos;
    private String columnId;
    private String columnName;
    private String layerId;
    private String moduleType;

    public NewBookBigCoverItemView(@NonNull Context context) {
        super(context);
        init();
    }

    /**
     * init runs before the column fields are assigned, which is harmless because none of the init
     * steps read them.
     */
    public NewBookBigCoverItemView(@NonNull Context context, int column_pos, String id, String name, String layerId) {
        super(context);
        init();
        this.columnPos = column_pos;
        this.columnId = id;
        this.columnName = name;
        this.layerId = layerId;
    }

    public NewBookBigCoverItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NewBookBigCoverItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    protected void init() {
        setContentView();
        initView();
        initData();
        initListener();
    }

    private void setContentView() {
        // The card is a fixed 275dp wide with 8dp side margins and a 20dp bottom margin, so its
        // horizontal footprint in a row is 291dp.
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(DimensionPixelUtil.dip2px(getContext(), 275), ViewGroup.LayoutParams.WRAP_CONTENT);
        params.leftMargin = DimensionPixelUtil.dip2px(getContext(), 8);
        params.rightMargin = DimensionPixelUtil.dip2px(getContext(), 8);
        params.bottomMargin = DimensionPixelUtil.dip2px(getContext(), 20);
        setLayoutParams(params);
        setRadius(DimensionPixelUtil.dip2px(getContext(), 22));
        setCardElevation(DimensionPixelUtil.dip2px(getContext(), 6));
        // Attaching to this card makes the inflated layout its child, so the binding's views are
        // the card's content.
        layoutBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.new_view_item_book_big_cover, this, true);
    }

    private void initListener() {
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guards a tap on a card that was never bound, or whose index falls outside the
                // list it holds.
                if (ListUtils.isEmpty(mList)) {
                    return;
                }
                if (pos >= mList.size()) {
                    return;
                }
                // The full list and index are passed rather than the single book, and the loginfo
                // sent here is the one built by the bind-time exposure.
                JumpPageUtils.storeCommonClick(getContext(), "BOOK",
                        null, mList.get(pos).getBookId(),
                        null, null, mList.get(pos).getId() + "", loginfo, mList, pos);
                // Logged after navigation, so this call replaces loginfo only after the click has
                // already used the previous one.
                LogExposure("2");
            }
        });
    }

    public void initData() {

    }

    public void initView() {

    }

    public void bindData(List<StoreItemInfo> list, String channel_id, String channel_name,
                         String cannel_pos, int pos, int column_pos, String module) {
        // Returning early leaves any earlier list, index and text in place, so an empty update
        // does not clear the card.
        if (list == null || list.size() == 0) {
            return;
        }
        if (list.get(pos) == null) {
            return;
        }
        // Stored only after the guards pass, so the click handler and the logger never see a
        // half-updated state.
        this.moduleType = module;
        this.pos = pos;
        this.mList = list;
        this.channelId = channel_id;
        this.channelName = channel_name;
        this.channelPos = cannel_pos;
        TextViewUtils.setTextWithSTIX(layoutBinding.storeTvName, list.get(pos).getBookName());
        TextViewUtils.setTextWithSTIX(layoutBinding.storeTvAuthor, list.get(pos).getPseudonym());
        TextViewUtils.setText(layoutBinding.storeTvDes, list.get(pos).getIntroduction());
        ImageLoaderUtils.with(getContext()).displayBookCover(list.get(pos).getCover(), layoutBinding.storeBigCover);
        LogExposure("1");
    }

    /**
     * The refType argument tells the kind of event: bindData passes "1" for an exposure and the
     * click passes "2".
     */
    private void LogExposure(String refType) {
        if (ListUtils.isEmpty(mList)) {
            return;
        }
        if (pos >= mList.size()) {
            return;
        }
        int types = 0;
        PromotionInfo info = mList.get(pos).getPromotionInfo();
        if (info != null) {
            types = info.getPromotionType();
            int ratio = info.getReductionRatio();
        }

        // The module code is "zyk" only when moduleType equals the simple class name of
        // NewStoreResourceActivity; any other value, including null, gives "nsc".
        String module = "nsc";
        if (NewStoreResourceActivity.class.getSimpleName().equals(moduleType)) {
            module = "zyk";
        }

        // The content position is the list index as text, so index 2 is logged as "2".
        loginfo = new LogInfo(module, channelId, channelName,
                channelPos, columnId, columnName, "" + pos, null, null, null, null);

        // The promotion type is sent as text and becomes "0" when the book has no PromotionInfo.
        GnLog.getInstance().logExposure(module, refType, channelId, channelName, channelPos, columnId, columnName,
                String.valueOf(columnPos), mList.get(pos).getBookId(), mList.get(pos).getBookName(),
                String.valueOf(pos), mList.get(pos).getActionType(), "", TimeUtils.getFormatDate(), layerId, mList.get(pos).getBookId(),
                mList.get(pos).getModuleId(), mList.get(pos).getRecommendSource(),
                mList.get(pos).getSessionId(), mList.get(pos).getExperimentId(), types + "", mList.get(pos).getExt());
    }
}
