/*
 * Lists an author's books in a RecyclerView, with each row a SecondaryBookItemView filled from an
 * AuthorCommunityModel.RecordsListBean. The source and authorType setters and the constructor's
 * authorId supply values that are read on every bind. A change to them therefore reaches only rows
 * bound after it. addData either appends a page of results or, on refresh, replaces the list, and
 * then redraws every row.
 */
package com.solbeno.goodnovel.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbeno.goodnovel.model.AuthorCommunityModel;
import com.solbeno.goodnovel.model.PromotionInfo;
import com.solbeno.goodnovel.view.bookstore.secondary.SecondaryBookItemView;

import java.util.ArrayList;
import java.util.List;

public class UserPageBookAdapter extends RecyclerView.Adapter<UserPageBookAdapter.ViewHolder> {
    private List<AuthorCommunityModel.RecordsListBean> mList;
    private Context mContext;
    private int source;
    private String authorType;
    private String authorId;

    public UserPageBookAdapter(Context context, String authorId) {
        mContext = context;
        this.authorId = authorId;
        mList = new ArrayList<>();
    }

    public void setAuthorType(String authorType) {
        this.authorType = authorType;
    }

    /**
     * With isRefresh true the old rows are cleared first, so a refresh replaces the list instead
     * of adding to it. models must not be null, because addAll is called on it.
     */
    public void addData(List<AuthorCommunityModel.RecordsListBean> models, boolean isRefresh) {
        if (isRefresh) {
            mList.clear();
        }
        mList.addAll(models);
        notifyDataSetChanged();
    }

    public void setSource(int source) {
        this.source = source;
    }

    @NonNull
    @Override
    public UserPageBookAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(new SecondaryBookItemView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(@NonNull UserPageBookAdapter.ViewHolder holder, int position) {
        holder.bindResult(mList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        SecondaryBookItemView resultItemView;
        AuthorCommunityModel.RecordsListBean recordsBean;

        public ViewHolder(@NonNull View view) {
            super(view);
            resultItemView = (SecondaryBookItemView) view;
        }

        public void bindResult(AuthorCommunityModel.RecordsListBean bean, int pos) {
            this.recordsBean = bean;
            // A null bean binds nothing, so the recycled view keeps whatever it showed before.
            if (bean != null) {
                // Promotion type and ratio stay 0 when the bean has no PromotionInfo.
                int promotionCheckFlag = 0;
                int promotionRatio = 0;

                PromotionInfo vipInfo = bean.getPromotionInfo();
                if (vipInfo != null) {
                    promotionCheckFlag = vipInfo.getPromotionType();
                    promotionRatio = vipInfo.getReductionRatio();
                }
                resultItemView.setPageSource(source);
                // Source 1 tags the row "UserPage". Any other value, including the default 0 when
                // setSource was never called, tags it "Author".
                String tag = source == 1 ? "UserPage" : "Author";
                resultItemView.setWriteStatus(bean.getWriteStatus());
                resultItemView.setTotalWord(bean.getTotalWords());
                resultItemView.setAuthorType(authorType);
                // Empty strings and nulls fill the slots this list has no data for, and the
                // promotion values worked out above go last.
                resultItemView.setCommonData(bean.getBookName(), bean.getBookId(), bean.getCover(), bean.getPseudonym(), bean.getIntroduction(), null, bean.getRatings(), pos, tag, "", "", bean.getLabels(), "", "", null, bean.getContractStatus(), authorId, promotionCheckFlag, promotionRatio);
            }
        }
    }
}
