/*
 * Shows recommendations framed by a title row and an end row. Position 0 is the title (type 0),
 * positions 1 to n hold the n records (type 1), and position n+1 is the end row (type 2). The
 * title and end texts come from bindTexts and are read when their rows bind. Each record row also
 * receives pageSource and moduleName. One listener interface handles both record clicks and the
 * end row's button.
 */
package com.solbeno.goodnovel.ui.reader.book.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbeno.goodnovel.model.CategorySecondListModel.ContentBean.RecordsBean;
import com.solbeno.goodnovel.ui.reader.book.view.ShortRecommendEndView;
import com.solbeno.goodnovel.ui.reader.book.view.ShortRecommendTitleView;
import com.solbeno.goodnovel.ui.reader.book.view.ShortRecommendView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class ShortRecommendAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;
    public List<RecordsBean> records;
    public String endTitle;
    public String endSubtitle;
    public String topTip;
    public String moduleName;
    public OnItemClickListener onItemClickListener;
    public String pageSource;

    public ShortRecommendAdapter(Context context, String pageSource) {
        this.context = context;
        this.pageSource = pageSource;
    }

    @Override
    public int getItemCount() {
        // Two extra items for the title and end rows: 3 records give 5 items; an empty list gives
        // 2, title and end only. records must be set before the count is asked for.
        return records.size() + 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is tested first. With an empty list, position 1 equals records.size() + 1 and
        // becomes the end row.
        if (position == 0) {
            return 0;
        } else if (position == records.size() + 1) {
            return 2;
        } else {
            return 1;
        }
    }


    /**
     * Stores the reference without notifying the adapter; the caller must refresh the list for the
     * change to show.
     */
    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Stores the texts without a redraw, so call it before the rows bind or notify afterwards.
     */
    public void bindTexts(String topTip, String endTitle, String endSubTitle, String moduleName) {
        this.topTip = topTip;
        this.endTitle = endTitle;
        this.endSubtitle = endSubTitle;
        this.moduleName = moduleName;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ShortRecommendViewHolder) {
            ShortRecommendViewHolder shortRecommendViewHolder = (ShortRecommendViewHolder) holder;
            // Shifts by one for the title row: adapter position 2 binds records[1], and the row
            // and its listener get index 1.
            shortRecommendViewHolder.bind(records.get(position - 1), position - 1);
        } else if (holder instanceof ShortRecommendTitleViewHolder) {
            ShortRecommendTitleViewHolder shortRecommendTitleViewHolder = (ShortRecommendTitleViewHolder) holder;
            shortRecommendTitleViewHolder.bind();
        } else if (holder instanceof ShortRecommendEndViewHolder) {
            ShortRecommendEndViewHolder shortRecommendEndViewHolder = (ShortRecommendEndViewHolder) holder;
            shortRecommendEndViewHolder.bind();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any view type other than 0 or 1 builds the end view.
        if (viewType == 1) {
            return new ShortRecommendViewHolder(new ShortRecommendView(context));
        } else if (viewType == 0) {
            return new ShortRecommendTitleViewHolder(new ShortRecommendTitleView(context));
        } else {
            return new ShortRecommendEndViewHolder(new ShortRecommendEndView(context));
        }
    }


    public class ShortRecommendViewHolder extends RecyclerView.ViewHolder {
        public ShortRecommendView recommendView;

        public ShortRecommendViewHolder(@NonNull View itemView) {
            super(itemView);
            recommendView = (ShortRecommendView) itemView;
        }

        public void bind(RecordsBean bean, int position) {
            if (recommendView == null) {
                return;
            }
            recommendView.bindData(bean, position, pageSource, moduleName);

            // A new listener is set on each bind so that it captures the current record and its
            // index rather than the adapter position.
            recommendView.setOnClickListener(view -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(bean, position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        }

    }

    public class ShortRecommendTitleViewHolder extends RecyclerView.ViewHolder {
        public ShortRecommendTitleView titleView;

        public ShortRecommendTitleViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = (ShortRecommendTitleView) itemView;
        }

        /**
         * Reads topTip at bind time, so a null tip passes through as it is.
         */
        public void bind() {
            titleView.setTopTip(topTip);
        }
    }

    public class ShortRecommendEndViewHolder extends RecyclerView.ViewHolder {
        public ShortRecommendEndView endView;

        public ShortRecommendEndViewHolder(@NonNull View itemView) {
            super(itemView);
            endView = (ShortRecommendEndView) itemView;
            // The end button is wired once, at creation, but it reads the adapter's listener at
            // click time, so a listener set later still receives the click.
            endView.setOnBtnClick(view -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onEndButtonClick();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        }

        public void bind() {
            // Uses the texts most recently given to bindTexts.
            endView.bindData(endTitle, endSubtitle);
        }
    }


    /**
     * Implementers must handle both callbacks: a record click with its index among the records,
     * and the end row's button.
     */
    public interface OnItemClickListener {
        void onItemClick(RecordsBean recordsBean, int position);

        void onEndButtonClick();
    }
}
