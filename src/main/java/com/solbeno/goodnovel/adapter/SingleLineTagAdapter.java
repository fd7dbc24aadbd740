/*
 * Shows tag labels as styled text views in a RecyclerView and opens a tag search when one is
 * tapped. Labels come in through a constructor or through addItems, which replaces the whole list
 * and the book id. onCreateViewHolder builds each row view in code and also caches the context, a
 * 16dp size and two colors in fields that every later bind reads. Binding a row sets its text and
 * style, attaches a click handler that launches the search and logs a click, and logs an exposure
 * unless the module is "sjxq".
 */
package com.solbeno.goodnovel.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.log.GnLog;
import com.solbeno.goodnovel.model.LabelsBean;
import com.solbeno.goodnovel.utils.DimensionPixelUtil;
import com.solbeno.goodnovel.utils.JumpPageUtils;
import com.solbeno.goodnovel.utils.TimeUtils;
import com.solbeno.goodnovel.view.TextViewShape;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SingleLineTagAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Sent as the module of every click and exposure log; the value "sjxq" turns exposure logging
     * off.
     */
    public String module;
    public String bookId;
    private Context mContext;
    private List<LabelsBean> labels;
    /**
     * These three are filled in onCreateViewHolder, so they stay zero until the first holder is
     * created; bindData only runs after that and reads them.
     */
    private int dp16;
    private int borderColor;
    private int bgColor;

    /**
     * Starts with an empty list so getItemCount works before addItems is called.
     */
    public SingleLineTagAdapter(String module) {
        this.labels = new ArrayList<>();
        this.module = module;
    }

    /**
     * Keeps the caller's list object itself, so a later addItems clears and refills that same
     * object, and the caller sees the change.
     */
    public SingleLineTagAdapter(String module, List<LabelsBean> labels, String bookId) {
        this.module = module;
        this.labels = labels;
        this.bookId = bookId;
    }

    /**
     * Replaces rather than appends: old labels are cleared, then newLabels are added and every row
     * is redrawn; newLabels must not be null, because addAll would throw.
     */
    public void addItems(List<LabelsBean> newLabels, String bookId) {
        this.bookId = bookId;
        if (this.labels == null) {
            this.labels = new ArrayList<>();
        } else {
            this.labels.clear();
        }
        this.labels.addAll(newLabels);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The context is kept for the click handler, which casts it to Activity, so starting the
        // search needs the parent's context to be an Activity.
        mContext = parent.getContext();
        int dp9 = DimensionPixelUtil.dip2px(mContext, 9);
        int dp4 = DimensionPixelUtil.dip2px(mContext, 4);
        dp16 = DimensionPixelUtil.dip2px(mContext, 16);
        borderColor = ContextCompat.getColor(mContext, R.color.color_40_3a4a5a);
        bgColor = ContextCompat.getColor(mContext, R.color.white);
        TextViewShape textViewShape = new TextViewShape(mContext, dp9, dp4);
        // Each tag has a fixed 24dp height, and its width wraps the text.
        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DimensionPixelUtil.dip2px(mContext, 24));
        textViewShape.setLayoutParams(layoutParams);
        return new TagViewHolder(textViewShape);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        LabelsBean labelsInfo = labels.get(position);
        // A null label is skipped, so the recycled view keeps whatever it showed before.
        if (labelsInfo != null) {
            TagViewHolder tagViewHolder = (TagViewHolder) holder;
            tagViewHolder.bindData(labelsInfo, position);
        }
    }

    @Override
    public int getItemCount() {
        return labels.size();
    }

    class TagViewHolder extends RecyclerView.ViewHolder {
        TextViewShape itemView;

        public TagViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = (TextViewShape) itemView;
        }

        public void bindData(LabelsBean labelsInfo, int position) {
            itemView.setText(labelsInfo.getName());
            itemView.setBorderShapeBg(borderColor, dp16, bgColor);
            itemView.setTagLabelType(labelsInfo.isHot());
            // A new listener is set on every bind and replaces the old one, so a click always uses
            // this row's label and position.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    JumpPageUtils.launchTagSearch((Activity) mContext, labelsInfo.getId(), labelsInfo.getName(), "",
                            "", labelsInfo.isHot());
                    logClick(module, labelsInfo.getId(), labelsInfo.getName(), labelsInfo.isHot(), position);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
            // The exposure is logged on every bind, so a row that scrolls back into view is logged
            // again.
            LogExposure("1", labelsInfo.getId()+"", labelsInfo.getName(), position);
        }
    }

    /**
     * Puts the tag id, name and hot flag in the payload and logs it under the adapter's module
     * with element "label". It then also logs an exposure for the same tag and position.
     */
    private void logClick(String module, long id, String name, boolean hot, int position) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("tagId", id);
        map.put("tagName", name);
        map.put("hot", hot);
        GnLog.getInstance().logClick(module, "label", null, map);
        LogExposure("1", id+"", name, position);
    }

    /**
     * Returns early for module "sjxq". For any other module it sends the tag id, name and row
     * position as strings, along with the current formatted date.
     */
    private void LogExposure(String sourceType, String sourceId, String sourceName, int position){
        if(TextUtils.equals(module, "sjxq")){
            return;
        }
        GnLog.getInstance().logExposure(module, sourceType,  module,
                "Shelf", "0", "sjbq", "ShelfTag", "0", sourceId, sourceName, String.valueOf(position),
                "LABEL_SEARCH", TimeUtils.getFormatDate(), "", "", "");
    }
}
