/*
 * Lists payment methods as PayTypeItemView rows and keeps one selected PayTypeVo. addItems and
 * refreshPayWay mark each method as supported when its id is in payTypes. They then select the
 * supported method whose id matches payId, falling back to the first supported one. A row tap
 * reports to the ItemCellListListener first and then makes the tapped method the selection,
 * redrawing every row so each can compare its id with the selected id.
 */
package com.solbeno.goodnovel.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.solbeno.goodnovel.model.PayTypeVo;
import com.solbeno.goodnovel.view.recharge.PayTypeItemView;

import java.util.ArrayList;
import java.util.List;

public class PayWayAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<PayTypeVo> mList;
    /**
     * Current selection: it is null until one is chosen, and it keeps its previous value when no
     * method is supported.
     */
    private PayTypeVo selectPayObj;
    private int rechargeStyle;

    public PayWayAdapter(Context context) {
        this.mContext = context;
        mList = new ArrayList<>();
    }

    public class CommentViewHolder extends RecyclerView.ViewHolder {
        public PayTypeItemView itemView;

        CommentViewHolder(View itemView) {
            super(itemView);
            this.itemView = (PayTypeItemView) itemView;
            // The listener is called directly before the selection changes, so
            // setItemCellListListener must be called before any row can be tapped.
            this.itemView.setListener((view, obj) -> {
                mListener.setClick(view,obj);
                refreshUI(obj);
            });
        }

        public void bindData(PayTypeVo model, int position) {
            // Rows are bound only once a selection exists, because each row needs the selected id
            // to draw its state.
            if (selectPayObj!=null){
                itemView.bindData(model, position,selectPayObj.getId());
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder=new CommentViewHolder(new PayTypeItemView(mContext));
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((CommentViewHolder) holder).bindData(mList.get(position), position);

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Support flags are set before choosing the default because both selection steps consider only
     * supported methods. For example, with payTypes [a, c] and payId b, method a is selected if it
     * comes before c in the list.
     */
    public void addItems(List<PayTypeVo> list, List<String> payTypes, boolean isRefresh, String payId,int rechargeStyle) {
        if (isRefresh)
            mList.clear();
        this.rechargeStyle=rechargeStyle;
        mList.addAll(list);
        checkSupportType(payTypes);
        if (!checkDefaultType(payId)){
            getFirstSupportPay();
        }

        notifyDataSetChanged();

    }
    public void refreshPayWay(List<String> payTypes, String payId){
        checkSupportType(payTypes);
        if (!checkDefaultType(payId)){
            getFirstSupportPay();
        }
        notifyDataSetChanged();
    }

    /**
     * Selects the first supported method whose id equals payId and returns true; TextUtils.equals
     * also treats two null ids as equal.
     */
    private boolean checkDefaultType(String payId){
        for (int i = 0; i < mList.size(); i++) {
            PayTypeVo item=mList.get(i);
            if (item.isSupport() && TextUtils.equals(item.getId(),payId)){
                selectPayObj=item;
                return true;
            }

        }
        return false;
    }

    private void getFirstSupportPay(){
        for (PayTypeVo item :mList){
            if (item.isSupport()){
                selectPayObj=item;
                return;
            }
        }
    }

    private void refreshUI(PayTypeVo payObj){
        selectPayObj=payObj;
        notifyDataSetChanged();
    }

    public PayTypeVo getSelectPayWayObj(){
        return selectPayObj;
    }

    /**
     * Recomputes support for every method on each call, so a method missing from payTypes loses
     * its flag.
     */
    private void checkSupportType(List<String> payTypes){
        for (PayTypeVo item :mList){
            if (payTypes.contains(item.getId())){
                item.setSupport(true);
            }else {
                item.setSupport(false);
            }
        }
    }

    public interface ItemCellListListener {
        void setClick(View view, PayTypeVo obj);
    }

    private ItemCellListListener mListener;

    public void setItemCellListListener(ItemCellListListener listener) {
        this.mListener = listener;
    }

    /**
     * Each position gets its own view type, so RecyclerView never reuses a row view at a different
     * position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
