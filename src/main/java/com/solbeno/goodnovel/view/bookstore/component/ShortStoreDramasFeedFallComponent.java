/*
 * Shows one short-drama card in a waterfall store feed. The constructor inflates the item layout
 * into this view, and callers then fill the public fields (storeItem, position, type, extType and
 * the logging names). reportEvent then sends an exposure record built from those fields, and
 * addLabels rebuilds the tag row. reportEvent reads storeItem without a null check, so storeItem
 * must be assigned before it is called.
 */
package com.solbeno.goodnovel.view.bookstore.component;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ShortStoreDramasFeedFallItemBinding;
import com.solbeno.goodnovel.model.StoreItemInfo;

import java.util.List;

import com.solbeno.goodnovel.utils.TimeUtils;
import com.solbeno.goodnovel.utils.TextViewUtils;

import org.json.JSONException;
import org.json.JSONObject;


import com.solbeno.goodnovel.log.GnLog;

public class ShortStoreDramasFeedFallComponent extends RelativeLayout {

    /**
     * Kept so addLabels can build its label TextViews with the same context the view was created
     * with.
     */
    public Context context;
    public ShortStoreDramasFeedFallItemBinding binding;

    public StoreItemInfo storeItem;
    public int position;

    public String sourceId;
    public String pageName;
    public String moduleName;
    public String sectionName;
    public String areaName;
    public String sourceName;
    public int type;
    public int extType;
    public static final int defaultValue = 0;

    public ShortStoreDramasFeedFallComponent(Context context) {
        super(context);
        initView(context);
    }

    public ShortStoreDramasFeedFallComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ShortStoreDramasFeedFallComponent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(Context context) {
        this.context = context;
        // With attachToParent set to true, the inflated layout becomes a child of this
        // RelativeLayout, and binding gives typed access to its views.
        binding = DataBindingUtil.inflate(
                LayoutInflater.from(getContext()),
                R.layout.short_store_dramas_feed_fall_item,
                this,
                true);
    }

    /**
     * Merges the current type into the item's ext JSON before logging. For example, ext {"a":1}
     * with type 2 becomes {"a":1,"type":2}, and an empty or null ext becomes {"type":2}. position
     * is sent twice, both times as a string.
     */
    public final void reportEvent(String eventId) {
        String ext = storeItem.getExt();
        try {
            JSONObject extJson;
            if (!TextUtils.isEmpty(ext)) {
                extJson = new JSONObject(ext);
            } else {
                extJson = new JSONObject();
            }
            extJson.put("type", type);
            ext = extJson.toString();
        } catch (JSONException e) {
            // If ext is not valid JSON, the exception leaves ext holding the original string, and
            // that string is logged unchanged.
            e.printStackTrace();
        }
        GnLog.getInstance().logExposure("ssc",
                eventId,
                pageName,
                moduleName,
                sectionName,
                areaName,
                sourceName,
                position + "",
                storeItem.getBookId(),
                storeItem.getName(),
                position + "",
                "READER",
                "",
                TimeUtils.getFormatDate(),
                sourceId,
                storeItem.getBookId(),
                storeItem.getModuleId(),
                storeItem.getRecommendSource(),
                storeItem.getSessionId(),
                storeItem.getExperimentId(),
                extType + "",
                ext);
    }

    /**
     * The raw List is read by casting each element to CharSequence, so an element of any other
     * type throws ClassCastException. Null or empty entries are skipped, so ["Romance", "", "CEO"]
     * yields two labels.
     */
    public final void addLabels(List items) {
        // Clearing first means repeated calls replace the row instead of appending to it.
        binding.tipFlowLayout.removeAllViews();
        binding.tipFlowLayout.setHorizontalSpacing((int) getResources().getDimension(R.dimen.dp_4));

        for (int i = 0; i < items.size(); i++) {
            if (TextUtils.isEmpty((CharSequence) items.get(i))) {
                continue;
            }
            TextView tv = new TextView(context);
            tv.setText((CharSequence) items.get(i));
            TextViewUtils.setPopRegularStyle(tv);
            tv.setTextColor(getResources().getColor(R.color.color_100_333333));
            TextViewUtils.setTextSize(tv, 11);
            tv.setMaxLines(1);
            tv.setEllipsize(TextUtils.TruncateAt.END);
            tv.setIncludeFontPadding(false);
            tv.setPadding((int) getResources().getDimension(R.dimen.dp_8),
                    (int) getResources().getDimension(R.dimen.dp_1),
                    (int) getResources().getDimension(R.dimen.dp_8),
                    (int) getResources().getDimension(R.dimen.dp_1));
            tv.setBackgroundResource(R.drawable.shape_dramas_feed_fall_label_bg);
            // With a fixed dp_19 height, the minimum width keeps very short labels at least dp_44
            // wide. Longer text stays on one line and ends in an ellipsis.
            tv.setMinWidth((int) getResources().getDimension(R.dimen.dp_44));
            tv.setHeight((int) getResources().getDimension(R.dimen.dp_19));
            tv.setGravity(Gravity.CENTER);
            binding.tipFlowLayout.addView(tv);
        }
    }
}
