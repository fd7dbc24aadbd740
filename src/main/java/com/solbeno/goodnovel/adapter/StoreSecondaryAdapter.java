/*
 * Shows a store's secondary listing as either book rows or feature rows. The page type string
 * decides the kind for the whole list, not for each item. The constructor stores the page type,
 * module, module name and log info, and addItems can change the page type while it adds or
 * replaces records. Book rows pass book fields and promotion values to SecondaryBookItemView, and
 * feature rows pass the whole record and log info to SecondaryFeatureItemView.
 */
package com.solbeno.goodnovel.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.solbeno.goodnovel.model.LogInfo;
import com.solbeno.goodnovel.model.PromotionInfo;
import com.solbeno.goodnovel.model.CategorySecondListModel.ContentBean.RecordsBean;
import com.solbeno.goodnovel.utils.JumpPageUtils;
import com.solbeno.goodnovel.view.bookstore.secondary.SecondaryBookItemView;
import com.solbeno.goodnovel.view.bookstore.secondary.SecondaryFeatureItemView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class StoreSecondaryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<RecordsBean> mList;
    private Activity mActivity;
    private OnItemClickListener mOnItemClickListener;
    private String pageType;
    private String moduleType;
    /**
     * Holds the module name from the constructor and is passed to book rows in the content source
     * slot of setCommonData.
     */
    private String contentSource;
    /**
     * Passed unchanged to both kinds of item view.
     */
    private LogInfo logInfo;

    /**
     * styleType is stored as pageType and module as moduleType; the parameter names differ from
     * the field names.
     */
    public StoreSecondaryAdapter(Activity activity, String styleType, String module,
                                 String moduleName, LogInfo logInfo) {
        this.mActivity = activity;
        this.mList = new ArrayList<>();
        this.pageType = styleType;
        this.moduleType = module;
        this.logInfo = logInfo;
        this.contentSource = moduleName;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position returns the same value: 1 for "BOOK3X1" or "CLASSIFY_LIST", and 0 for any
        // other page type, including null.
        return ("BOOK3X1".equals(pageType) || "CLASSIFY_LIST".equals(pageType)) ? 1 : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType follows pageType, so holders of the other class are not reused for rows
        // of a different kind.
        if (viewType == 1) {
            SecondaryBookItemView bookView = new SecondaryBookItemView(mActivity);
            BookViewHolder bookViewHolder = new BookViewHolder(bookView);
            return bookViewHolder;
        } else {
            SecondaryFeatureItemView dailyView = new SecondaryFeatureItemView(mActivity);
            BannerViewHolder bannerViewHolder = new BannerViewHolder(dailyView);
            return bannerViewHolder;
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Must use the same test as getItemViewType, because the holder is cast to the class
        // created for that view type.
        if ("BOOK3X1".equals(pageType) || "CLASSIFY_LIST".equals(pageType)) {
            ((BookViewHolder) holder).setData(mList.get(position), position);
        } else {
            ((BannerViewHolder) holder).setData(mList.get(position), position);
        }

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * The new pageType applies to every row, old ones included. The full redraw asks
     * getItemViewType again, so existing rows switch kind as well.
     */
    public void addItems(List<RecordsBean> list, boolean refresh,String pageType) {
        if (refresh) {
            mList.clear();
        }
        this.pageType = pageType;
        mList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * The click handlers below act only when a listener has been set, and then open the page
     * through JumpPageUtils rather than calling the listener.
     */
    public void setOnItemClickListener(OnItemClickListener mListener) {
        this.mOnItemClickListener = mListener;
    }

    public interface OnItemClickListener {
        void onClick(RecordsBean dateBean);
    }

    public class BookViewHolder extends RecyclerView.ViewHolder {

        public SecondaryBookItemView bookItemView;
        private RecordsBean itemInfo;

        public BookViewHolder(View itemView) {
            super(itemView);
            bookItemView = (SecondaryBookItemView) itemView;
        }

        /**
         * On click, opens the bound book. With no item listener set, or no record bound yet, it
         * only does the tracking call.
         */
        private void setListener() {
            bookItemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    if (mOnItemClickListener != null && itemInfo != null) {
                        // Opens the book with action type "BOOK" and its book id; the other
                        // arguments are null.
                        JumpPageUtils.storeCommonClick(mActivity, "BOOK",
                                null, itemInfo.getBookId(), null, null,null);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }

        /**
         * A null record leaves the previous itemInfo and content in place. Promotion type and
         * ratio default to 0 when the record has no PromotionInfo.
         */
        public void setData(RecordsBean data, int position) {
            if (data != null) {
                itemInfo = data;
                PromotionInfo info = itemInfo.getPromotionInfo();
                int promotionType = 0;
                int reductionRatio = 0;
                if (info != null) {
                    promotionType = info.getPromotionType();
                    reductionRatio = info.getReductionRatio();
                }
                bookItemView.setLogData(itemInfo.getModuleId(), itemInfo.getRecommendSource(),itemInfo.getSessionId(),
                        itemInfo.getExperimentId(),itemInfo.getExt());
                // Passes the adapter's moduleType, contentSource and logInfo with the row's book
                // fields; the remaining slots get empty strings or null.
                bookItemView.setCommonData(itemInfo.getBookName(), itemInfo.getBookId(),
                        itemInfo.getCover(), itemInfo.getPseudonym(), data.getIntroduction(),
                        itemInfo.getViewCountDisplay(), null, position, moduleType,
                        "", "", null, "", contentSource,
                        logInfo, itemInfo.getContractStatus(), "",
                        promotionType, reductionRatio);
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
                public void onClick(View view) {
                    if (mOnItemClickListener != null && itemInfo != null) {
                        // The record's action value is passed in three argument slots, together
                        // with its action type.
                        JumpPageUtils.storeCommonClick(mActivity, itemInfo.getActionType(),
                                itemInfo.getAction(), itemInfo.getAction(), null, itemInfo.getAction(), null);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }

        /**
         * A null record leaves the previous itemInfo and view content unchanged.
         */
        public void setData(RecordsBean data, int position) {
            if (data != null) {
                itemInfo = data;
                featureItemView.setSecondaryData(itemInfo, position, logInfo);
            }
        }
    }

}
