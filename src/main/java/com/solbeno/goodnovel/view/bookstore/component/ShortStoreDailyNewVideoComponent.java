/*
 * Shows a vertical store item for a dated video entry, with 12dp side padding, styled date and
 * text views, and exposure logging. Outside code fills the public section fields before trackItem
 * reads them. setTimeData shows the date and chooses the year view by layout direction.
 */
package com.solbeno.goodnovel.view.bookstore.component;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ShortStoreDailyNewVideoItemBinding;
import com.solbeno.goodnovel.model.PromotionInfo;
import com.solbeno.goodnovel.model.StoreItemInfo;

import com.solbeno.goodnovel.utils.TextViewUtils;
import com.solbeno.goodnovel.utils.DimensionPixelUtil;
import com.solbeno.goodnovel.log.GnLog;
import com.solbeno.goodnovel.utils.TimeUtils;


import org.json.JSONException;
import org.json.JSONObject;


public class ShortStoreDailyNewVideoComponent extends LinearLayout {
    public Context context;
    public ShortStoreDailyNewVideoItemBinding binding;
    public static final int DEFAULT_TYPE=0;
    public String sectionName;
    public String sourceName;
    public String sourceId;
    public String moduleId;
    public String path;
    public String layerId;
    /**
     * Written as "type" into each logged ext JSON, separate from the promotion-type text.
     */
    public int type;

    public ShortStoreDailyNewVideoComponent(Context context) {
        super(context);
        init(context);
    }

    public ShortStoreDailyNewVideoComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ShortStoreDailyNewVideoComponent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public final void init(Context context) {
        this.context = context;
        // The inflated children stack vertically because they are attached directly to this
        // LinearLayout.
        setOrientation(VERTICAL);
        // getDimension resolves dp_12 to pixels, and the cast to int drops any fraction. It pads
        // only the left and right sides.
        int padding=(int) getResources().getDimension(R.dimen.dp_12);
        setPadding(padding,0,padding,0);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.short_store_daily_new_video_item, this, true);
        TextViewUtils.setPopBoldStyle(binding.tvMonth);
        TextViewUtils.setPopBoldStyle(binding.tvMonthLin);
        TextViewUtils.setPopBoldStyle(binding.tvDay);
        TextViewUtils.setPopMediumStyle(binding.tvYear);
        TextViewUtils.setPopMediumStyle(binding.tvBookName);
        TextViewUtils.setPopRegularStyle(binding.tvDesc);
    }

    /**
     * Needs a non-null itemInfo and section fields set beforehand. The local type string, empty
     * without promotion info, shadows the int field; this.type goes into ext instead.
     */
    public final void trackItem(int position, StoreItemInfo itemInfo, String itemPos) {
        String type="";
        PromotionInfo promotionInfo= itemInfo.getPromotionInfo();
        if(promotionInfo!=null){
            type=promotionInfo.getPromotionType()+"";
        }
        // Merges the type into ext: an empty ext with type 1 gives "{"type":1}", an existing
        // object gains a "type" key, and ext that cannot be parsed is caught and sent unchanged.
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
        // position and itemPos are sent as text, along with the fixed markers "ssc", "0" and
        // "READER" and the date formatted when the event is logged.
        GnLog.getInstance().logExposure("ssc",itemPos, sourceName,
                sourceId, moduleId, path, sectionName, "0",
                itemInfo.getBookId(), itemInfo.getBookName(), position + "", "READER", "",
                TimeUtils.getFormatDate(), layerId, itemInfo.getBookId(),
                itemInfo.getModuleId(), itemInfo.getRecommendSource(), itemInfo.getSessionId(),
                itemInfo.getExperimentId(), type,ext);
    }

    /**
     * Shows month and day, then the year after " · ". A null split result hides the date block.
     * The separator view holds a space, and the year is shown after " · ".
     */
    public void setTimeData(String time) {
        binding.tvMonthLin.setText(" ");
        String[] monthDay = TimeUtils.splitDate(time);
        if(monthDay==null){
            binding.relTime.setVisibility(GONE);
            return;
        }
        // A non-null split must hold three entries, since indexes 0 to 2 are read below.
        binding.relTime.setVisibility(VISIBLE);
        // splitDate gives {year, month, day}.
        String month = monthDay[1];
        String day = monthDay[2];
        String year = monthDay[0];
        binding.tvMonth.setText(month);
        binding.tvDay.setText( day);
        binding.tvYear.setText(" · "+year );
        // In right-to-left layouts, tvYearAric shows the year without the " · " prefix, tvYear is
        // hidden, and the day gets 2dp of left padding.
        if(getResources().getConfiguration().getLayoutDirection()== View.LAYOUT_DIRECTION_RTL){
            binding.tvYearAric.setText(year);
            binding.tvYearAric.setVisibility(VISIBLE);
            binding.tvYear.setVisibility(GONE);
            binding.tvDay.setPadding(DimensionPixelUtil.dip2px(context,2),0,0,0);
        }else{
            binding.tvYearAric.setVisibility(GONE);
            binding.tvYear.setVisibility(VISIBLE);
        }

    }
}
