/*
 * Shows the books found for one tag search, each in a SecondaryBookItemView. addData sets the
 * current label name and either replaces or appends records. Every bind passes that label name and
 * the module "TagSearch" to the item view, along with the book fields and promotion values.
 */
package com.solbeno.goodnovel.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbeno.goodnovel.model.PromotionInfo;
import com.solbeno.goodnovel.model.CategorySecondListModel.ContentBean.RecordsBean;
import com.solbeno.goodnovel.view.bookstore.secondary.SecondaryBookItemView;

import java.util.ArrayList;
import java.util.List;

public class TagSearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<RecordsBean> mList;
    private Activity mActivity;
    private OnItemClickListener mOnItemClickListener;
    /**
     * One name is shared by all rows, so a later addData with a different name also changes it for
     * earlier rows when they are redrawn.
     */
    private String mLabelName;

    public TagSearchAdapter(Activity activity) {
        this.mActivity = activity;
        this.mList = new ArrayList<>();
    }

    /**
     * The label name is updated even when refresh is false, so appended pages and older rows all
     * bind with the newest name.
     */
    public void addData(List<RecordsBean> records, String labelName,boolean refresh) {
        this.mLabelName = labelName;
        if (refresh) {
            mList.clear();
        }
        mList.addAll(records);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        SecondaryBookItemView bookView = new SecondaryBookItemView(mActivity);
        BookViewHolder bookViewHolder = new BookViewHolder(bookView);
        return bookViewHolder;
    }

    /**
     * There is only one view type, so every holder is a BookViewHolder and the cast holds.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((BookViewHolder) holder).setData(mList.get(position),mLabelName, position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void setOnItemClickListener(OnItemClickListener mListener) {
        this.mOnItemClickListener = mListener;
    }

    public interface OnItemClickListener {
        void onClick(RecordsBean dateBean);
    }

    public class BookViewHolder extends RecyclerView.ViewHolder {

        public SecondaryBookItemView bookItemView;

        public BookViewHolder(View itemView) {
            super(itemView);
            bookItemView = (SecondaryBookItemView) itemView;
        }

        /**
         * A null record leaves the view unchanged. Promotion type and ratio fall back to 0 when
         * the record has no PromotionInfo.
         */
        public void setData(RecordsBean data,String labelName, int position) {
            if (data != null) {
                PromotionInfo info = data.getPromotionInfo();
                int promotionType = 0;
                int reductionRatio = 0;
                if (info != null) {
                    promotionType = info.getPromotionType();
                    reductionRatio = info.getReductionRatio();
                }
                bookItemView.setLogData(data.getModuleId(), data.getRecommendSource(),data.getSessionId(),
                        data.getExperimentId(),data.getExt());
                // Passes "TagSearch" as the module and the label name in the slot where
                // StoreSecondaryAdapter passes its content source, with null for the log info.
                bookItemView.setCommonData(data.getBookName(), data.getBookId(),
                        data.getCover(), data.getPseudonym(), data.getIntroduction(),
                        data.getViewCountDisplay(), null, position,
                        "TagSearch", "", "", null,
                        "", labelName, null,data.getContractStatus(),
                        "", promotionType, reductionRatio);
            }
        }
    }


}
