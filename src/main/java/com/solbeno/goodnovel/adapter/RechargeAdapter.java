/*
 * Shows recharge amount options in a list, drawing every row with one of two item views picked by
 * the style given at construction. A style of 4 picks the new style. addItems loads the amounts
 * and the current pay type, then marks the first amount as selected. Both holders pass taps to the
 * registered ItemCellListListener and then call refreshSelectItem, which makes the tapped row the
 * only selected one. The pay type is stored on the adapter and read by each holder when it binds,
 * so changing it and notifying redraws every row with the new value.
 */
package com.solbeno.goodnovel.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbeno.goodnovel.model.PayTypeVo;
import com.solbeno.goodnovel.model.RechargeMoneyInfo;
import com.solbeno.goodnovel.utils.CheckDoubleClick;
import com.solbeno.goodnovel.utils.ListUtils;
import com.solbeno.goodnovel.view.recharge.NewRechargeItemViewStyle;
import com.solbeno.goodnovel.view.recharge.RechargeItemView;

import java.util.ArrayList;
import java.util.List;

public class RechargeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<RechargeMoneyInfo> mList;
    private Context mContext;
    /**
     * Pay type handed to each item view on bind. It is set by addItems, refreshList and
     * resetPayType.
     */
    private PayTypeVo payTypeVo;
    private ItemCellListListener mListMoreListener;
    /**
     * Style code fixed at construction. A value of 4 picks NewRechargeItemViewStyle and any other
     * value picks RechargeItemView; only the new style also receives this code on bind.
     */
    private int style;

    public RechargeAdapter(Context context, int style) {
        mContext = context;
        this.style = style;
        mList = new ArrayList<>();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The choice rests on style, not viewType, so all rows in one adapter use the same item
        // view. onBindViewHolder tells the two holder kinds apart with instanceof.
        if(this.style == 4){
            return new NewStyleViewHolder(new NewRechargeItemViewStyle(mContext));
        }else{
            return new CommentViewHolder(new RechargeItemView(mContext));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CommentViewHolder) {
            ((CommentViewHolder) holder).bindData(mList.get(position), position);
        } else if (holder instanceof NewStyleViewHolder) {
            ((NewStyleViewHolder) holder).bindData(mList.get(position), position);
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder made for one position is not recycled
        // into another.
        return position;
    }

    public void addItems(List<RechargeMoneyInfo> datas, PayTypeVo payTypeVo,boolean isRefresh) {
        // Without a pay type the call does nothing: the list is neither cleared nor extended, and
        // no redraw happens.
        if(payTypeVo==null){
            return;
        }
        if (isRefresh) {
            mList.clear();
        }
        this.payTypeVo = payTypeVo;
        mList.addAll(datas);
        // 默认选中第一个
        if (!mList.isEmpty()) {
            // Only index 0 is set here. When appending without a refresh, selection flags already
            // set on other items stay as they were.
            mList.get(0).setSelect(true);
        }
        notifyDataSetChanged();
    }

    public void refreshList(PayTypeVo payTypeVo) {
        this.payTypeVo = payTypeVo;
        notifyDataSetChanged();
    }

    /**
     * Only stores the pay type. Rows show it after their next bind, whereas refreshList redraws
     * them at once.
     */
    public void resetPayType(PayTypeVo payTypeVo) {
        this.payTypeVo = payTypeVo;

    }


    public void setItemCellListListener(ItemCellListListener listener) {
        mListMoreListener = listener;
    }

    public interface ItemCellListListener {

        /**
         * Reports the tapped amount. After this call returns, the adapter moves the selection to
         * that row.
         */
        void setClick(View view, RechargeMoneyInfo info);
        /**
         * Passed on unchanged from the item view.
         */
        void finishCount();

    }


    public class CommentViewHolder extends RecyclerView.ViewHolder {

        public RechargeItemView itemView;
        /**
         * Position from the last bind, used by refreshSelectItem to know which row was tapped.
         */
        private int pos;

        CommentViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = (RechargeItemView) itemView;
            this.itemView.setListener(new RechargeItemView.ItemListener() {
                @Override
                public void seeItemClick(View view, RechargeMoneyInfo info) {
                    if (mListMoreListener != null) {
                        mListMoreListener.setClick(view, info);
                        // The selection moves only when a listener is set, and only after the
                        // listener has been told of the tap.
                        refreshSelectItem(info,pos);
                    }
                }

                @Override
                public void finishCount() {
                    if (mListMoreListener != null) {
                        mListMoreListener.finishCount();
                    }
                }
            });
        }

        public void bindData(RechargeMoneyInfo info, int position) {
            pos = position;
            itemView.bindData(info, payTypeVo, position);
        }
    }

    public class NewStyleViewHolder extends RecyclerView.ViewHolder {

        public NewRechargeItemViewStyle itemView;
        private int pos;

        NewStyleViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = (NewRechargeItemViewStyle) itemView;
            this.itemView.setListener(new NewRechargeItemViewStyle.ItemListener() {
                @Override
                public void seeItemClick(View view, RechargeMoneyInfo info) {
                    // The new style ignores a tap that CheckDoubleClick reports as too fast, so
                    // neither the listener nor the selection changes.
                    if (CheckDoubleClick.isFastDoubleClick()) {
                        return;
                    }
                    if (mListMoreListener != null) {
                        mListMoreListener.setClick(view, info);
                        refreshSelectItem(info,pos);
                    }
                }

                @Override
                public void finishCount() {
                    if (mListMoreListener != null) {
                        mListMoreListener.finishCount();
                    }
                }
            });
        }

        public void bindData(RechargeMoneyInfo info, int position) {
            pos = position;
            itemView.bindData(info, payTypeVo,position,style);
        }
    }



    /**
     * Makes pos the single selected item. For four items and pos 2, the flags become false, false,
     * true, false, and then every row is redrawn.
     */
    private void refreshSelectItem(RechargeMoneyInfo rechargeMoneyInfo,int pos){

        if(ListUtils.isEmpty(mList)){
            return;
        }
        if(rechargeMoneyInfo==null){
            return;
        }
        // A stale pos past the end is ignored, rather than clearing every flag.
        if(pos >=mList.size()){
            return;
        }
        for (int i = 0; i < mList.size(); i++) {
            mList.get(i).setSelect(i==pos);
        }

        notifyDataSetChanged();

    }


}
