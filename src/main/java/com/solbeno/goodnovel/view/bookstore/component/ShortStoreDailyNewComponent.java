/*
 * Shows a store row for a dated entry. It inflates a layout, applies fonts to the date and text
 * views, displays a split date whose year view depends on layout direction, and logs exposure
 * events. trackItem reads the public section fields sectionName, sourceName, sourceId, moduleId,
 * path, layerId and type, so outside code must set them before calling it.
 */
package com.solbeno.goodnovel.view.bookstore.component;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ShortStoreDailyNewItemBinding;
import com.solbeno.goodnovel.model.PromotionInfo;
import com.solbeno.goodnovel.model.StoreItemInfo;

import com.solbeno.goodnovel.utils.TextViewUtils;
import com.solbeno.goodnovel.utils.DimensionPixelUtil;
import com.solbeno.goodnovel.log.GnLog;
import com.solbeno.goodnovel.utils.TimeUtils;


import org.json.JSONException;
import org.json.JSONObject;


public class ShortStoreDailyNewComponent extends RelativeLayout {

    public Context context;
    public ShortStoreDailyNewItemBinding binding;
    public static final int DEFAULT_TYPE=0;
    public String sectionName;
    public String sourceName;
    public String sourceId;
    public String moduleId;
    public String path;
    public String layerId;
    /**
     * Written under the key "type" into each logged ext JSON. It is separate from the
     * promotion-type text that trackItem builds.
     */
    public int type;

    public ShortStoreDailyNewComponent(Context context) {
        super(context);
        init(context);
    }

    public ShortStoreDailyNewComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ShortStoreDailyNewComponent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Fonts are applied once here, so text set later keeps these styles.
     */
    public final void init(Context context) {
        this.context = context;
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.short_store_daily_new_item, this, true);
        TextViewUtils.setPopBoldStyle(binding.tvMonth);
        TextViewUtils.setPopBoldStyle(binding.tvMonthLin);
        TextViewUtils.setPopBoldStyle(binding.tvDay);
        TextViewUtils.setPopMediumStyle(binding.tvYear);
        TextViewUtils.setPopMediumStyle(binding.tvBookName);
        TextViewUtils.setPopRegularStyle(binding.tvFl);
        TextViewUtils.setPopRegularStyle(binding.tvDesc);
        TextViewUtils.setPopRegularStyle(binding.tvAllListing);
        TextViewUtils.setPopRegularStyle(binding.tvNoMoreData);
    }

    /**
     * Logs one exposure for itemInfo, which must be non-null. The local type string shadows the
     * int field, so the JSON gets this.type while the promotion type goes as its own argument,
     * empty when there is no promotion info.
     */
    public final void trackItem(int position, StoreItemInfo itemInfo, String itemPos) {
        String type="";
        PromotionInfo promotionInfo= itemInfo.getPromotionInfo();
        if(promotionInfo!=null){
            type=promotionInfo.getPromotionType()+"";
        }
        // Merges the type into ext: "{"a":1}" with type 2 becomes "{"a":1,"type":2}", and a null
        // or empty ext gives "{"type":2}". If ext is not valid JSON, the exception is caught and
        // the original ext is sent unchanged.
        String ext=itemInfo.getExt();
        try {
            JSONObject object;
            if(!TextUtils.isEmpty(ext)){
                object=new JSONObject(ext);
            }else{
                object=new JSONObject();
            }
            object.put("type",this.type);
            ext= object.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The page id "ssc", "0" and "READER" are fixed arguments, position is sent as text, and
        // the date is read from TimeUtils when the event is logged.
        GnLog.getInstance().logExposure("ssc",itemPos, sourceName,
                sourceId, moduleId, path, sectionName, "0",
                itemInfo.getBookId(), itemInfo.getBookName(), position + "", "READER", "",
                TimeUtils.getFormatDate(), layerId, itemInfo.getBookId(),
                itemInfo.getModuleId(), itemInfo.getRecommendSource(), itemInfo.getSessionId(),
                itemInfo.getExperimentId(), type,ext);
    }

    /**
     * Shows a date split into year at index 0, month at index 1 and day at index 2, with "/"
     * between month and day. A null split hides the whole date block; a non-null result must hold
     * at least three entries.
     */
    public void setTimeData(String time) {
        binding.tvMonthLin.setText("/");
        String[] monthYearDay = TimeUtils.splitDate(time);
        if(monthYearDay==null){
            binding.relTime.setVisibility(GONE);
            return;
        }
        binding.relTime.setVisibility(VISIBLE);
        String year = monthYearDay[0];
        String month = monthYearDay[1];
        String day = monthYearDay[2];
        binding.tvMonth.setText(month);
        binding.tvDay.setText(day);
        binding.tvYear.setText(year);
        // Right-to-left layouts show the year in tvYearAric instead of tvYear and give the day 8dp
        // of left padding. The left-to-right branch leaves that padding as it is.
        if(getResources().getConfiguration().getLayoutDirection()== View.LAYOUT_DIRECTION_RTL){
            binding.tvYearAric.setText(year);
            binding.tvYearAric.setVisibility(VISIBLE);
            binding.tvYear.setVisibility(GONE);
            binding.tvDay.setPadding(DimensionPixelUtil.dip2px(context,8),0,0,0);
        }else{
            binding.tvYearAric.setVisibility(GONE);
            binding.tvYear.setVisibility(VISIBLE);
        }

    }
}
