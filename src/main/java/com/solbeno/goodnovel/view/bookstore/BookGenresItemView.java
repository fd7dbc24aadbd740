/*
 * Shows a genre tile with a name and a rounded image, opens the genre page on tap and logs
 * exposure. bandData stores the item and channel fields, sets the trimmed name and the image, and
 * logs action "1". A click calls JumpPageUtils.jumpGenres with the item's action and then logs
 * action "2". Only the column constructor sets columnPos, columnId, columnName and layerId; the
 * XML constructors leave them null or zero.
 */
package com.solbeno.goodnovel.view.bookstore;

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
import com.solbeno.goodnovel.databinding.ViewItemGenresBinding;
import com.solbeno.goodnovel.log.GnLog;
import com.solbeno.goodnovel.model.PromotionInfo;
import com.solbeno.goodnovel.model.StoreItemInfo;
import com.solbeno.goodnovel.utils.DimensionPixelUtil;
import com.solbeno.goodnovel.utils.ImageLoaderUtils;
import com.solbeno.goodnovel.utils.JumpPageUtils;
import com.solbeno.goodnovel.utils.LogUtils;
import com.solbeno.goodnovel.utils.TimeUtils;

//题材
public class BookGenresItemView extends FrameLayout {
    private ViewItemGenresBinding mBinding;
    private String channelId;
    private String channelName;
    private String channelPos;
    private String columnId;
    private String columnName;
    private int columnPos;
    private String layerId;
    private int pos;
    private StoreItemInfo storeItemInfo;

    public BookGenresItemView(Context context, int columnPos, String columnId, String columnName, String layerId) {
        super(context);
        // initView creates mBinding before initListener runs. The column fields are set afterwards
        // and are read only when logging.
        initView();
        initListener();
        this.columnPos = columnPos;
        this.columnId = columnId;
        this.columnName = columnName;
        this.layerId = layerId;
    }

    public BookGenresItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
        initListener();
    }

    public BookGenresItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
        initListener();
    }

    private void initListener() {
        this.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (storeItemInfo == null) {
                    return;
                }
                // The context is cast to BaseActivity, so this jump requires the view to have been
                // created with such an activity as its context.
                JumpPageUtils.jumpGenres(((BaseActivity) getContext()), storeItemInfo.getAction(), 1);
                logExposure("2");
            }
        });
    }

    private void initView() {
        // Wrap-content on both axes, so the tile takes the size of the inflated layout.
        setLayoutParams(new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        mBinding = DataBindingUtil.inflate(
                LayoutInflater.from(getContext()), R.layout.view_item_genres, this, true);
    }

    public void bandData(StoreItemInfo storeItemInfo, String channelId, String channelName, String channelPos, int pos) {
        this.storeItemInfo = storeItemInfo;
        this.channelId = channelId;
        this.channelName = channelName;
        this.channelPos = channelPos;
        this.pos = pos;
        // The name is trimmed for display, but the exposure log sends it untrimmed.
        mBinding.bookName.setText(storeItemInfo.getName().trim());
        // 8dp converted through the application context gives the corner radius in pixels.
        // R.drawable.default_store_genres is passed as the fallback image.
        int px = DimensionPixelUtil.dip2px(Global.getApplication(), 8);
        LogUtils.d("img====" + storeItemInfo.getImage());

        ImageLoaderUtils.with(getContext()).displayImageWithCorners(storeItemInfo.getImage(), mBinding.ivGenresImage, px, R.drawable.default_store_genres);
        logExposure("1");
    }

    private void logExposure(String action) {
        if (storeItemInfo == null) {
            return;
        }
        PromotionInfo promotionInfo = storeItemInfo.getPromotionInfo();
        int promotionLabel = 0;
        if (promotionInfo != null) {
            promotionLabel = promotionInfo.getPromotionType();
            promotionInfo.getReductionRatio();
        }
        // The genre's action string goes in the id slot and the retain slot is empty. The
        // promotion label is 0 when the item has no promotion info.
        GnLog.getInstance().logExposure("sc", action, channelId, channelName,
                channelPos, columnId, columnName, String.valueOf(columnPos), storeItemInfo.getAction(),
                storeItemInfo.getName(), String.valueOf(pos), storeItemInfo.getActionType(), "",
                TimeUtils.getFormatDate(), layerId, "", storeItemInfo.getModuleId(),
                storeItemInfo.getRecommendSource(), storeItemInfo.getSessionId(),
                storeItemInfo.getExperimentId(), promotionLabel + "",
                storeItemInfo.getExt());
    }


}
