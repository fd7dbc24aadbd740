/*
 * Renders one drama cell of the store's short drama feed grid (cover, name, first label) and
 * reports its exposure to GnLog. Every constructor inflates the layout. bindData ignores a null
 * item; otherwise it stores the item and the source values and calls reportEvent("1"). reportEvent
 * merges rowIndex into the item's ext JSON under the key "type" and sends the merged text, leaving
 * the item's own ext string as it was.
 */
package com.solbeno.goodnovel.view.bookstore;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ShortStoreDramasFeedGridItemBinding;
import com.solbeno.goodnovel.model.StoreItemInfo;

import com.solbeno.goodnovel.utils.TimeUtils;

import org.json.JSONException;
import org.json.JSONObject;

import com.solbeno.goodnovel.log.GnLog;


/**
 * store short drama feed
 *
 */
public class ShortStoreDramasFeedGridItemView extends RelativeLayout {

    public static final int DEFAULT_VALUE = 0;

    public ShortStoreDramasFeedGridItemBinding binding;
    public StoreItemInfo storeItemInfo;
    public int position;
    /**
     * bindData never sets this, so unless the public field is assigned the merged ext carries
     * "type":0.
     */
    public int rowIndex;
    /**
     * Holds the column passed to bindData and is sent as text, so column 2 becomes "2".
     */
    public int tabIndex;
    public String sourceTag;
    public String pageName;
    public String pageId;
    public String sectionName;
    public String sectionId;
    public String moduleName;

    public final void reportEvent(String action) {
        // Needs a bound item; bindData calls this only after its null check.
        String ext = storeItemInfo.getExt();
        try {
            JSONObject jsonObject;
            // An empty or null ext starts a new object, so with rowIndex 0 the result is
            // {"type":0}.
            if (!TextUtils.isEmpty(ext))
                jsonObject = new JSONObject(ext);
            else
                jsonObject = new JSONObject();
            // put replaces any "type" value already present in ext.
            jsonObject.put("type", rowIndex);
            ext = jsonObject.toString();
        } catch (JSONException e) {
            // On malformed ext the exception is printed and ext keeps the item's original text, so
            // the report still goes out.
            e.printStackTrace();
        }

        // position is sent twice as text and the book id twice, with "READER" as the content type.
        GnLog.getInstance().logExposure("ssc", action,
                this.pageId, this.pageName, this.sectionId,this.sectionName,this.moduleName,
                position + "",
                storeItemInfo.getBookId(),storeItemInfo.getName(),
                position + "",
                "READER","",TimeUtils.getFormatDate(),
                sourceTag,storeItemInfo.getBookId(),
                storeItemInfo.getModuleId(),
                storeItemInfo.getRecommendSource(),
                storeItemInfo.getSessionId(),
                storeItemInfo.getExperimentId(),
                tabIndex + "",ext);
    }


    public ShortStoreDramasFeedGridItemView(Context context) {
        super(context);
        initBinding();
    }

    public ShortStoreDramasFeedGridItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initBinding();
    }

    public ShortStoreDramasFeedGridItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initBinding();

    }

    public final void initBinding() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.short_store_dramas_feed_grid_item, this, true);
    }

    /**
     * Shows one drama of the feed grid (cover, name, first label) and keeps the values reportEvent
     * sends; reports the exposure ("1").
     */
    public void bindData(StoreItemInfo item, String sourceTab, String sourceModule, String sourceLocation, int position,
                         int column, String layerId) {
        if (item == null) {
            return;
        }
        this.storeItemInfo = item;
        this.pageId = sourceTab;
        this.pageName = sourceModule;
        this.sectionId = sourceLocation;
        this.position = position;
        // column is kept as tabIndex and layerId as sourceTag.
        this.tabIndex = column;
        this.sourceTag = layerId;
        com.solbeno.goodnovel.utils.ImageLoaderUtils.with(getContext()).displayBookCover(item.getCover(), binding.bookImage);
        com.solbeno.goodnovel.utils.TextViewUtils.setText(binding.tvBookName, item.getBookName());
        // Only the first label is shown; with none, the label container is hidden so a reused cell
        // does not show an old label.
        if (item.getLabels() != null && !item.getLabels().isEmpty()) {
            binding.linLabel.setVisibility(VISIBLE);
            com.solbeno.goodnovel.utils.TextViewUtils.setText(binding.tvLabel, item.getLabels().get(0));
        } else {
            binding.linLabel.setVisibility(GONE);
        }
        reportEvent("1");
    }
}
