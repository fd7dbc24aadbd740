/*
 * Shows one genre tile, with a name and a rounded image, that opens the genre page when tapped and
 * logs exposures and clicks. bandData stores the item and the channel context, renders the tile
 * and logs an exposure. The click handler relies on that stored item and does nothing before a
 * bind. Column and layer values are filled only by the five-argument constructor.
 */
package com.solbeno.goodnovel.view.newbookstore;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseActivity;
import com.solbeno.goodnovel.config.Global;
import com.solbeno.goodnovel.databinding.NewViewItemGenresBinding;
import com.solbeno.goodnovel.log.GnLog;
import com.solbeno.goodnovel.model.PromotionInfo;
import com.solbeno.goodnovel.model.StoreItemInfo;
import com.solbeno.goodnovel.ui.home.newstore.NewStoreResourceActivity;
import com.solbeno.goodnovel.utils.DimensionPixelUtil;
import com.solbeno.goodnovel.utils.ImageLoaderUtils;
import com.solbeno.goodnovel.utils.JumpPageUtils;
import com.solbeno.goodnovel.utils.TimeUtils;

public class NewBookGenresItemView extends FrameLayout {
    private NewViewItemGenresBinding mBinding;
    private int pos;
    private int columnPos;
    private String columnId;
    private String columnName;
    private String layerId;
    /**
     * Null until bandData runs, which keeps clicks and logging inert on an unbound tile.
     */
    private StoreItemInfo storeItemInfo;
    private String channelId;
    private String channelName;
    private String channelPos;
    private String moduleType;

    /**
     * No single-Context constructor exists, so code that builds this view must pass the column
     * position, column id, column name and layer id.
     */
    public NewBookGenresItemView(Context context, int column_pos, String id, String name, String layerId) {
        super(context);
        initView();
        initListener();
        this.columnPos = column_pos;
        this.columnId = id;
        this.columnName = name;
        this.layerId = layerId;
    }

    public NewBookGenresItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
        initListener();
    }

    public NewBookGenresItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
        initListener();
    }

    private void initListener() {
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (storeItemInfo == null) {
                    return;
                }
                // The cast requires the hosting context to be a BaseActivity; any other context
                // throws ClassCastException on tap.
                JumpPageUtils.jumpGenres((BaseActivity) getContext(),
                        storeItemInfo.getAction(), 1);
                logExposure("2");
            }
        });
    }

    private void initView() {
        // Wrap-content in both directions lets the tile size itself to the inflated layout.
        setLayoutParams(new MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.new_view_item_genres, this, true);
    }

    /**
     * Every call replaces the stored item and context and logs a fresh exposure, so binding the
     * same item twice logs it twice.
     */
    public void bandData(StoreItemInfo item, String channel_id, String channel_name,
                         String cannel_pos, int pos, String moduleType) {
        this.storeItemInfo = item;
        this.moduleType = moduleType;
        this.channelId = channel_id;
        this.channelName = channel_name;
        this.channelPos = cannel_pos;
        this.pos = pos;
        // The item name must be non-null because it is trimmed before display.
        mBinding.bookName.setText(item.getName().trim());
        // 8dp is converted to pixels for the image corner radius, for example 24px on a 3x-density
        // screen.
        int dim = DimensionPixelUtil.dip2px(Global.getApplication(), 8);
        ImageLoaderUtils.with(getContext()).displayImageWithCorners(item.getImage(),
                mBinding.ivGenresImage, dim, R.drawable.default_store_genres);
        logExposure("1");
    }

    private void logExposure(String refType) {
        if (storeItemInfo == null) {
            return;
        }
        // Stays 0 when the item has no PromotionInfo, so the log then gets "0".
        int types = 0;
        PromotionInfo info = storeItemInfo.getPromotionInfo();
        if (info != null) {
            types = info.getPromotionType();
            int ratio = info.getReductionRatio();
        }
        // Gives "zyk" only when moduleType is the simple class name of NewStoreResourceActivity;
        // otherwise "nsc".
        String module = "nsc";
        if (NewStoreResourceActivity.class.getSimpleName().equals(moduleType)) {
            module = "zyk";
        }
        // The item's action string serves as the logged content id, and the link id is always
        // empty for genres.
        GnLog.getInstance().logExposure(module, refType, channelId, channelName,
                channelPos, columnId, columnName, String.valueOf(columnPos), storeItemInfo.getAction(),
                storeItemInfo.getName(), String.valueOf(pos),
                storeItemInfo.getActionType(), "", TimeUtils.getFormatDate(), layerId, "", storeItemInfo.getModuleId(),
                storeItemInfo.getRecommendSource(), storeItemInfo.getSessionId(),
                storeItemInfo.getExperimentId(), types + "", storeItemInfo.getExt());
    }
}
