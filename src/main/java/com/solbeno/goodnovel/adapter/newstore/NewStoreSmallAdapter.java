/*
 * Shows a list of small book covers in which one row can be marked as selected. Selection starts
 * at row 0; setSelectPos redraws only the old and new rows, and each bind passes the current
 * selection to the view. The click listener is attached only to holders created after it is set.
 * The column values go into each view's constructor. The channel values, contentSource and display
 * flags are passed on every bind, so changes to them apply to all rows at the next redraw.
 */
package com.solbeno.goodnovel.adapter.newstore;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbeno.goodnovel.listener.GNClickListener;
import com.solbeno.goodnovel.model.StoreItemInfo;
import com.solbeno.goodnovel.view.newbookstore.NewBookSmallCoverItemView;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc 新分栏结构封面列表
 */
public class NewStoreSmallAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<StoreItemInfo> mList;
    private int columnPos;
    private GNClickListener onclickListener;
    private String columnId;
    private String columnName;
    private String channelId;
    private String channelPos;
    private String channelName;
    private String module = "";
    private String layerId;
    private String contentSource;
    /**
     * Fixed at construction and passed to every view it creates.
     */
    private final String columndType;
    private boolean isShowAuthor = true;
    private boolean isContentWithe = false;
    private int showPv;
    /**
     * Index of the selected row, 0 at first so the first row starts selected. An old value of -1
     * is not redrawn when the selection changes.
     */
    private int selectPos = 0;

    /**
     * Setting the current value does nothing. For example, going from 2 to 5 redraws row 5 and
     * then row 2, while going from -1 to 3 redraws only row 3.
     */
    public void setSelectPos(int selectPos) {
        if (this.selectPos == selectPos) {
            return;
        }
        int indexTemp = this.selectPos;
        this.selectPos = selectPos;
        notifyItemChanged(selectPos);
        if (indexTemp != -1) {
            notifyItemChanged(indexTemp);
        }
    }

    public int getSelectPos() {
        return selectPos;
    }

    /**
     * Must be called before holders are created. Holders that already exist keep the listener they
     * had, or none.
     */
    public void setOnclickListener(GNClickListener clickListener) {
        onclickListener = clickListener;
    }

    public NewStoreSmallAdapter(Context mContext, String columndType) {
        this.mContext = mContext;
        this.columndType = columndType;
        mList = new ArrayList<>();
    }

    /**
     * A non-static inner class, so it can read the adapter's onclickListener and selectPos.
     */
    public class RecordViewHolder extends RecyclerView.ViewHolder {

        public NewBookSmallCoverItemView itemView;

        RecordViewHolder(View itemView) {
            super(itemView);
            this.itemView = (NewBookSmallCoverItemView) itemView;
            if (onclickListener != null) {
                this.itemView.setOnLickListener(onclickListener);
            }
        }

        public void bindData(List<StoreItemInfo> list, String channelId, String channelName, String channelPos, int position, boolean isShowAuthor, String contentSource, boolean isContentWithe, int showPv) {
            // The selection is set on every bind, so a recycled row always reflects the current
            // selectPos before its data is bound.
            this.itemView.setSelectPos(selectPos);
            this.itemView.bindData(list, channelId, channelName, channelPos, position, isShowAuthor, contentSource, isContentWithe, showPv);
        }
    }

    /**
     * The channel values and contentSource are read at bind time. columnPos, columnId, columnName,
     * module and layerId reach only views created after this call.
     */
    public void setParentLog(String channelId, String channelName, String channelPos, int columnPos, String columnId, String columnName, String module, String layerId, String contentSource) {
        this.channelId = channelId;
        this.channelName = channelName;
        this.channelPos = channelPos;
        this.columnPos = columnPos;
        this.columnId = columnId;
        this.columnName = columnName;
        this.module = module;
        this.layerId = layerId;
        this.contentSource = contentSource;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecordViewHolder(new NewBookSmallCoverItemView(mContext, columnPos, module, columnId, columnName, layerId,columndType));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((RecordViewHolder) holder).bindData(mList, channelId, channelName, channelPos, position, isShowAuthor, contentSource,isContentWithe,showPv);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Leaves isShowAuthor, isContentWithe and showPv as they were. isRefresh true replaces the
     * list; false appends.
     */
    public void addItems(List<StoreItemInfo> list, boolean isRefresh) {
        if (isRefresh) {
            mList.clear();
        }
        mList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * The display flags are adapter-wide. Once set, they apply to every row, old or new, at the
     * redraw that follows.
     */
    public void addItems(List<StoreItemInfo> list, boolean isRefresh, boolean showAuthor,boolean isContentWithe,int showPv,int columnPos) {
        if (isRefresh) {
            mList.clear();
        }
        this.isShowAuthor = showAuthor;
        this.isContentWithe=isContentWithe;
        this.showPv=showPv;
        mList.addAll(list);
        notifyDataSetChanged();
    }

}
