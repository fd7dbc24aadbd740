/*
 * Shows an author's books in a RecyclerView, one SecondaryBookItemView per record. Callers feed
 * pages through addData, which either replaces or extends the backing list and then redraws every
 * row. Each bind passes the record's fields, its promotion values and the author id given at
 * construction to the item view.
 */
package com.solbeno.goodnovel.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbeno.goodnovel.model.PromotionInfo;
import com.solbeno.goodnovel.model.CategorySecondListModel.ContentBean.RecordsBean;
import com.solbeno.goodnovel.view.bookstore.secondary.SecondaryBookItemView;

import java.util.ArrayList;
import java.util.List;

public class AuthorBookAdapter extends RecyclerView.Adapter<AuthorBookAdapter.ViewHolder> {
    private Context mContext;
    private List<RecordsBean> mList;
    /**
     * Set once in the constructor and forwarded unchanged to every bound item view.
     */
    private String authorId;

    public AuthorBookAdapter(Context context, String authorId) {
        mContext = context;
        this.authorId = authorId;
        mList = new ArrayList<RecordsBean>();
    }

    /**
     * With isRefresh true the list is replaced; otherwise the page is appended, so two pages of 10
     * give 20 rows until the next refresh. notifyDataSetChanged rebinds all rows, not only the new
     * range, and a null list would make addAll throw.
     */
    public void addData(List<RecordsBean> list, boolean isRefresh) {
        if (isRefresh) {
            mList.clear();
        }
        mList.addAll(list);
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(new SecondaryBookItemView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The adapter position is passed on so the item view receives its slot index along with
        // the record.
        holder.bindResult(mList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        SecondaryBookItemView resultItemView;
        RecordsBean recordsBean;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            resultItemView = (SecondaryBookItemView) itemView;
        }

        /**
         * A null record returns before setCommonData, so the view keeps whatever it showed for its
         * previous binding.
         */
        public void bindResult(RecordsBean resultBookModel, int position) {
            recordsBean = resultBookModel;
            if (recordsBean == null) {
                return;
            }
            PromotionInfo promotionInfo = resultBookModel.getPromotionInfo();
            // Without promotion info both values stay 0, and those zeros are what the item view
            // receives.
            int discount = 0;
            int promotionType = 0;
            if (promotionInfo != null) {
                promotionType = promotionInfo.getPromotionType();
                discount = promotionInfo.getReductionRatio();
            }
            // Besides the record's own fields, only its labels, contract status, the author id and
            // the promotion values are passed; the fixed "Author" tag, empty strings and nulls
            // fill the remaining arguments.
            resultItemView.setCommonData(resultBookModel.getBookName(),
                    resultBookModel.getBookId(), resultBookModel.getCover(), resultBookModel.getPseudonym(),
                    resultBookModel.getIntroduction(), null, null,
                    position, "Author",
                    "", "",
                    resultBookModel.getLabels(), "", "",
                    null, resultBookModel.getContractStatus(), authorId, promotionType, discount);
        }

    }

}
