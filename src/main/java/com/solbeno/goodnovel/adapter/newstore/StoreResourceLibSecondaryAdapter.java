/*
 * Lists RecordsBean rows with one of three row kinds. getItemViewType maps pageType to 0, 1 or 2,
 * onCreateViewHolder builds the holder for that number, and onBindViewHolder tests pageType again
 * to pick which holder class to cast to. pageType is shared state: it is set in the constructor
 * and replaced on each addItems call. Because addItems ends with notifyDataSetChanged, the view
 * type and the bind branch are recomputed together. The two book holders pass the book fields,
 * promotion values, moduleType, contentSource and logInfo to their views. The banner holder hands
 * the whole record to a feature view.
 */
package com.solbeno.goodnovel.adapter.newstore;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbeno.goodnovel.model.LogInfo;
import com.solbeno.goodnovel.model.PromotionInfo;
import com.solbeno.goodnovel.model.CategorySecondListModel.ContentBean.RecordsBean;
import com.solbeno.goodnovel.utils.JumpPageUtils;
import com.solbeno.goodnovel.view.bookstore.secondary.SecondaryBookItemView;
import com.solbeno.goodnovel.view.bookstore.secondary.SecondaryFeatureItemView;
import com.solbeno.goodnovel.view.newbookstore.secondary.NewStoreSecondaryBookItemView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for secondary resource lists. The row view is chosen by pageType, which also gives the
 * view type.
 */
public class StoreResourceLibSecondaryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Activity mActivity;
    /**
     * The banner click only goes on to the page jump while this is non-null.
     */
    private OnItemClickListener mOnItemClickListener;
    private List<RecordsBean> mList;
    /**
     * Applies to every row at once; it is not stored per item.
     */
    private String pageType;
    private String moduleType;
    private LogInfo logInfo;
    /**
     * Passed unchanged to each book row as one of its common-data arguments.
     */
    private String contentSource;

    public StoreResourceLibSecondaryAdapter(Activity context, String pageType, String moduleType, String contentSource, LogInfo logInfo) {
        mActivity = context;
        mList = new ArrayList<>();
        this.pageType = pageType;
        this.moduleType = moduleType;
        this.logInfo = logInfo;
        this.contentSource = contentSource;
    }

    @Override
    public int getItemViewType(int position) {
        // The result depends only on pageType and never on position. For example, "CLASSIFY_LIST"
        // gives 1, "RESOUCRE_SECOND_LIST_BOOK" gives 2, and "BOOK3X1" also gives 1. null or any
        // other value gives 0.
        return ("BOOK3X1".equals(pageType) || "CLASSIFY_LIST".equals(pageType)) ? 1 : "RESOUCRE_SECOND_LIST_BOOK".equals(pageType) ? 2 : 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType follows pageType, so holders of another class are not reused for rows
        // of a different kind; onBindViewHolder casts the holder to the class picked here. Any
        // other pageType, including null, gets the feature/banner view.
        if (viewType == 1) {
            return new BookViewHolder(
                    new SecondaryBookItemView(mActivity));
        } else if (viewType == 2) {
            return new ResourceViewHolder(
                    new NewStoreSecondaryBookItemView(mActivity));
        }
        return new BannerViewHolder(
                new SecondaryFeatureItemView(mActivity));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // These tests match getItemViewType exactly. If one side changes without the other, a
        // holder is cast to the wrong class and a ClassCastException is thrown.
        if ("BOOK3X1".equals(pageType) || "CLASSIFY_LIST".equals(pageType)) {
            ((BookViewHolder) holder).setData(mList.get(position), position);
        } else if ("RESOUCRE_SECOND_LIST_BOOK".equals(pageType)) {
            ((ResourceViewHolder) holder).setData(mList.get(position), position);
        } else {
            ((BannerViewHolder) holder).setData(mList.get(position), position);
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * type replaces pageType for the whole list, including rows kept when isRefresh is false.
     * Appending with a new type switches the old rows to the new row kind too.
     */
    public void addItems(List<RecordsBean> list, boolean isRefresh, String type) {
        if (isRefresh) {
            mList.clear();
        }
        this.pageType = type;
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public class BookViewHolder extends RecyclerView.ViewHolder {
        public SecondaryBookItemView bookItemView;
        private RecordsBean itemInfo;

        public BookViewHolder(View itemView) {
            super(itemView);
            bookItemView = (SecondaryBookItemView) itemView;
        }

        /**
         * A null record skips binding entirely, so a recycled view keeps showing the row it last
         * bound.
         */
        public void setData(RecordsBean infoBean, int position) {
            if (null != infoBean) {
                this.itemInfo = infoBean;
                PromotionInfo promotionInfo = this.itemInfo.getPromotionInfo();
                // Both promotion values stay 0 when the record has no PromotionInfo. For example,
                // a record without a promotion is shown with type 0 and ratio 0.
                int promotionType = 0;
                int promotionRatio = 0;
                if (promotionInfo != null) {
                    promotionType = promotionInfo.getPromotionType();
                    promotionRatio = promotionInfo.getReductionRatio();
                }
                bookItemView.setLogData(infoBean.getModuleId(), infoBean.getRecommendSource(), infoBean.getSessionId(), infoBean.getExperimentId(), infoBean.getExt());
                // The null and "" slots are fixed here. Only the book fields, position,
                // moduleType, contentSource, logInfo, contract status and the two promotion values
                // come from this adapter.
                bookItemView.setCommonData(infoBean.getBookName(), infoBean.getBookId(), infoBean.getCover(),
                        infoBean.getPseudonym(), infoBean.getIntroduction(), infoBean.getViewCountDisplay(), null,
                        position, moduleType, "", "", null, "", contentSource, logInfo,
                        infoBean.getContractStatus(), "", promotionType, promotionRatio);
            }
        }
    }

    public class ResourceViewHolder extends RecyclerView.ViewHolder {
        public NewStoreSecondaryBookItemView bookItemView;
        private RecordsBean itemInfo;

        public ResourceViewHolder(View itemView) {
            super(itemView);
            bookItemView = (NewStoreSecondaryBookItemView) itemView;
        }

        /**
         * Does the same work as BookViewHolder.setData, but drives a
         * NewStoreSecondaryBookItemView.
         */
        public void setData(RecordsBean infoBean, int position) {
            if (null != infoBean) {
                this.itemInfo = infoBean;
                // When the record has no PromotionInfo, promotion type and ratio stay 0, as in the
                // other book holder.
                PromotionInfo promotionInfo = this.itemInfo.getPromotionInfo();
                int promotionType = 0;
                int promotionRatio = 0;
                if (promotionInfo != null) {
                    promotionType = promotionInfo.getPromotionType();
                    promotionRatio = promotionInfo.getReductionRatio();
                }
                bookItemView.setLogData(infoBean.getModuleId(), infoBean.getRecommendSource(), infoBean.getSessionId(), infoBean.getExperimentId(), infoBean.getExt());
                bookItemView.setCommonData(infoBean.getBookName(), infoBean.getBookId(), infoBean.getCover(),
                        infoBean.getPseudonym(), infoBean.getIntroduction(), infoBean.getViewCountDisplay(), null,
                        position, moduleType, "", "", null, "", contentSource, logInfo,
                        infoBean.getContractStatus(), "", promotionType, promotionRatio);
            }
        }
    }

    public class BannerViewHolder extends RecyclerView.ViewHolder {
        public SecondaryFeatureItemView featureItemView;
        private RecordsBean itemInfo;

        public BannerViewHolder(View itemView) {
            super(itemView);
            featureItemView = (SecondaryFeatureItemView) itemView;
        }

        private void setListener() {
            featureItemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // The jump needs both a listener and a bound record. getAction() fills three
                    // of the arguments.
                    if (null != mOnItemClickListener && null != itemInfo) {
                        JumpPageUtils.storeCommonClick(mActivity, itemInfo.getActionType(), itemInfo.getAction(), itemInfo.getAction(), null, itemInfo.getAction(), null);
                    }
                    // Click tracking runs on every click, also when the jump above is skipped.
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        /**
         * A null record leaves itemInfo as it was, so a later click still uses the record that was
         * bound before.
         */
        public void setData(RecordsBean infoBean, int position) {
            if (null != infoBean) {
                this.itemInfo = infoBean;
                featureItemView.setSecondaryData(this.itemInfo, position, logInfo);
            }
        }
    }


    /**
     * Stores the listener for the banner click check. It takes effect at the next click, not at
     * the next bind.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onClick(RecordsBean itemInfo);
    }
}
