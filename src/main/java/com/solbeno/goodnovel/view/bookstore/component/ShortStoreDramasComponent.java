/*
 * Shows one drama entry in the store. It inflates its layout, builds a row of tip labels, and logs
 * an exposure for the entry held in the public item field. trackItem reads item and the logging
 * fields position, pageId, sectionName, sourceName, sourceId, moduleId, layerId, type and
 * itemIndex, so outside code must set them before calling it.
 */
package com.solbeno.goodnovel.view.bookstore.component;

import com.solbeno.goodnovel.utils.TextViewUtils;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ShortStoreDramasItemBinding;
import com.solbeno.goodnovel.model.StoreItemInfo;

import java.util.List;

import com.solbeno.goodnovel.log.GnLog;
import com.solbeno.goodnovel.utils.TimeUtils;

import org.json.JSONException;
import org.json.JSONObject;



public class ShortStoreDramasComponent extends RelativeLayout {

    public Context context;
    public ShortStoreDramasItemBinding binding;
    public static final int DEFAULT_TYPE=0;
    public StoreItemInfo item;
    public int position;
    public String pageId;
    public String sectionName;
    public String sourceName;
    public String sourceId;
    public String moduleId;
    public String layerId;
    public int type;
    /**
     * Sent as text in the second-to-last slot of the exposure log.
     */
    public int itemIndex;

    public ShortStoreDramasComponent(Context context) {
        super(context);
        init(context);
    }

    public ShortStoreDramasComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ShortStoreDramasComponent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public final void init(Context context) {
        this.context = context;
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.short_store_dramas_item, this, true);
    }

    /**
     * item must be set, since it is read without a null check. type is merged into ext under
     * "type", so an empty ext gives a one-key object and ext that cannot be parsed is sent
     * unchanged. position is sent as text in two argument slots.
     */
    public final void trackItem(String itemPos) {
        String ext=item.getExt();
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
        GnLog.getInstance().logExposure("ssc",itemPos, sourceName,
                sourceId, moduleId, sectionName, pageId, position + "",
                item.getBookId(), item.getName(), position + "", "READER", "",
                TimeUtils.getFormatDate(), layerId, item.getBookId(),
                item.getModuleId(), item.getRecommendSource(), item.getSessionId(),
                item.getExperimentId(), itemIndex + "",ext);
    }

    /**
     * Rebuilds the flow layout from tips, which must be non-null. Every entry gets a TextView, and
     * an empty entry leaves its view blank; entries after the first get the prefix " · ". Example:
     * ["A", "", "B"] gives "A", a blank view, and " · B".
     */
    public final void showTips(List<String> tips) {
        binding.tipFlowLayout.removeAllViews();
        for (int i = 0; i < tips.size(); i++) {
            TextView textView = new TextView(context);
            if (i == 0) {
                if (!TextUtils.isEmpty(tips.get(i))) {
                    textView.setText(tips.get(i));
                }
            } else {
                if (!TextUtils.isEmpty(tips.get(i))) {
                    textView.setText(" · " + tips.get(i));
                }
            }
            TextViewUtils.setPopRegularStyle(textView);
            // Each label is 11sp, limited to one line and cut with an ellipsis at the end.
            textView.setTextColor(getResources().getColor(R.color.color_100_B8741A));
            textView.setTextSize(11);
            textView.setMaxLines(1);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            binding.tipFlowLayout.addView(textView);

        }
    }

}
