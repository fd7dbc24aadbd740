/*
 * Shows records as ShortFTypeView rows followed by one "no more data" footer. Positions below
 * records.size() are view type 0 and the single trailing position is type 1. setRecords must be
 * called before RecyclerView asks for the count, since records starts null. The theme flag and
 * style given at construction shape the row views and pick the footer's text color. A row click
 * forwards its record and index to the listener, then reports the click to the Sensors tracking
 * helper.
 */
package com.solbeno.goodnovel.ui.reader.book.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.model.CategorySecondListModel.ContentBean.RecordsBean;
import com.solbeno.goodnovel.ui.reader.book.view.ShortFTypeView;
import com.solbeno.goodnovel.utils.DimensionPixelUtil;
import com.solbeno.goodnovel.utils.TextViewUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class ShortFTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;
    public List<RecordsBean> records;
    public String moduleName;
    public OnItemClickListener onItemClickListener;
    public String pageName;
    /**
     * Fixed at construction; changing it later affects only views created afterwards.
     */
    public boolean isDarkTheme;
    public int style;

    public ShortFTypeAdapter(Context context, String pageName, boolean isDarkTheme, int style) {
        this.context = context;
        this.pageName = pageName;
        this.isDarkTheme = isDarkTheme;
        this.style = style;
    }

    /**
     * Stores the reference without notifying the adapter, so the caller must trigger a refresh for
     * new records to appear.
     */
    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        // One extra item for the footer: 4 records give 5 items, with the footer at position 4. An
        // empty list still shows the footer alone.
        return records.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Position records.size() is the footer; with 4 records, position 4 gets type 1.
        if (position < records.size()) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The footer holder is fully built at creation and has nothing to bind, so it is skipped.
        if (holder instanceof ShortRecommendViewHolder) {
            ShortRecommendViewHolder shortRecommendViewHolder = (ShortRecommendViewHolder) holder;
            shortRecommendViewHolder.bind(records.get(position), position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 0) {
            return new ShortRecommendViewHolder(new ShortFTypeView(context, isDarkTheme, style));
        } else {
            // The dark theme overrides style. Otherwise style 1 and style 2 each have their own
            // color, and every other style value gets the default grey.
            int color;
            if (isDarkTheme) {
                color = context.getResources().getColor(R.color.color_100_6B6969);
            } else {
                if (style == 1) {
                    color = context.getResources().getColor(R.color.color_100_E6C181);
                } else if (style == 2) {
                    color = context.getResources().getColor(R.color.color_100_ADBEA5);
                } else {
                    color = context.getResources().getColor(R.color.color_100_D1D1D1);
                }

            }
            // The footer fills the width and is 38dp tall, converted to pixels for the current
            // screen density.
            ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    DimensionPixelUtil.dip2px(context, 38));
            TextView end = new TextView(context);
            end.setText(context.getString(R.string.str_no_more_data));
            end.setTextColor(color);
            // TextView.setTextSize with a bare float takes scaled pixels, so this is 12sp.
            end.setTextSize(12);
            end.setGravity(Gravity.CENTER);
            end.setLayoutParams(layoutParams);
            TextViewUtils.setPopRegularStyle(end);

            return new ShortNoMoreViewHolder(end);
        }
    }

    public class ShortNoMoreViewHolder extends RecyclerView.ViewHolder {
        public ShortNoMoreViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public class ShortRecommendViewHolder extends RecyclerView.ViewHolder {
        public ShortFTypeView shortFTypeView;

        public ShortRecommendViewHolder(@NonNull View itemView) {
            super(itemView);
            shortFTypeView = (ShortFTypeView) itemView;
        }

        public void bind(RecordsBean bean, int position) {
            if (shortFTypeView == null) {
                return;
            }
            shortFTypeView.bindData(bean, position, pageName, moduleName);

            // A new listener is set on each bind so that it captures this row's current record and
            // position.
            shortFTypeView.setOnClickListener(view -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(bean, position);
                }
                // The tracking call runs after the listener, whether or not a listener is set.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        }

    }

    public interface OnItemClickListener {
        void onItemClick(RecordsBean recordsBean, int position);
    }
}
