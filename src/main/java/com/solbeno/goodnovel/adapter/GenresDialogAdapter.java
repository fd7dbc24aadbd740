/*
 * Lists genre filter options, each row a GenresFilterItemView made in code. Each holder installs
 * one click listener when it is created, and that listener reads the position stored at the
 * holder's latest bind. Taps therefore report the current index to the listener, followed by
 * analytics click tracking.
 */
package com.solbeno.goodnovel.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbeno.goodnovel.model.CategoryFilterBean;
import com.solbeno.goodnovel.view.category.GenresFilterItemView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class GenresDialogAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<CategoryFilterBean> mList;
    private Context mContext;
    private int selectedPos;
    private onItemClickListener listener;

    public GenresDialogAdapter(Context context) {
        this.mContext = context;
        this.mList = new ArrayList<>();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RankLeftViewHolder(new GenresFilterItemView(mContext));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((RankLeftViewHolder) holder).bindData(mList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    // 添加数据
    public void addItems(List<CategoryFilterBean> list, boolean needClean, int selectedPos) {
        if (needClean) {
            mList.clear();
        }
        this.selectedPos = selectedPos;
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public void setClickListener(onItemClickListener listener) {
        this.listener = listener;
    }

    public class RankLeftViewHolder extends RecyclerView.ViewHolder {

        public GenresFilterItemView itemView;
        private int pos;

        RankLeftViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = (GenresFilterItemView) itemView;
            // The listener is attached once per holder, not on each bind; it reads pos at click
            // time, so it follows rebinding.
            initListener();
        }

        private void initListener() {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.itemLick(pos);
                    }
                    // Tracking runs after the callback, and it also runs when no listener is set.
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }

        public void bindData(CategoryFilterBean info, int position) {
            // Updating pos here keeps the click reporting the row this holder now shows.
            this.pos = position;
            itemView.bindData(info);
        }
    }

    public interface onItemClickListener {
        void itemLick(int pos);
    }
}
