/*
 * Shows category book records as SecondaryBookItemViews. addItems replaces or extends the list and
 * also overwrites the layer id and log info shared by all rows. Each bind forwards the record's
 * tracking fields through setLogData, then its display fields, promotion values and that shared
 * layer id and log info through setCommonData.
 */
package com.solbeno.goodnovel.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbeno.goodnovel.model.LogInfo;
import com.solbeno.goodnovel.model.PromotionInfo;
import com.solbeno.goodnovel.model.CategorySecondListModel.ContentBean.RecordsBean;
import com.solbeno.goodnovel.view.bookstore.secondary.SecondaryBookItemView;

import java.util.ArrayList;
import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	private Context mContext;
	private List<RecordsBean> mList;
	/**
	 * Shared by all rows and overwritten by every addItems call.
	 */
	private String layerId="";
	private LogInfo logInfo;


	public CategoryAdapter(Context context) {
		mContext = context;
		mList = new ArrayList<RecordsBean>();

	}



	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return new RecordViewHolder(new SecondaryBookItemView(mContext));
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
			RecordsBean recordsBean = mList.get(position);
			((RecordViewHolder) holder).bindData(recordsBean, position, layerId,logInfo);
	}


	@Override
	public int getItemCount() {
		return mList.size();
	}

	/**
	 * isClear true replaces the contents and false appends them; items must not be null. The
	 * layerId and logInfo of the latest call apply to every row, since notifyDataSetChanged
	 * rebinds earlier rows too.
	 */
	public void addItems(List<RecordsBean> items, boolean isClear,String layerId,LogInfo logInfo) {

		if (isClear) {
			mList.clear();
		}
		this.logInfo = logInfo;
		mList.addAll(items);
		this.layerId = layerId;
		notifyDataSetChanged();
	}


	/**
	 * Static, so it reads nothing from the adapter; layer id and log info arrive as arguments.
	 */
	public static class RecordViewHolder extends RecyclerView.ViewHolder {
		public SecondaryBookItemView itemView;


		RecordViewHolder(View view) {
			super(view);
			this.itemView = (SecondaryBookItemView) view;

		}

		public void bindData(RecordsBean resultBookModel, int position,String layerId,LogInfo mLogInfo) {
			// A null record returns before any setter, so the view keeps its previous content.
			if (resultBookModel == null) {
				return;
			}
			PromotionInfo promotionInfo = resultBookModel.getPromotionInfo();
			// Without promotion info both values stay 0 and are passed as such.
			int discount = 0;
			int promotionType = 0;
			if (promotionInfo != null) {
				promotionType = promotionInfo.getPromotionType();
				discount = promotionInfo.getReductionRatio();
			}
			itemView.setLogData(resultBookModel.getModuleId(), resultBookModel.getRecommendSource(), resultBookModel.getSessionId(), resultBookModel.getExperimentId(), resultBookModel.getExt());
			// Unlike the author list, this call passes view count and ratings, the fixed
			// "CATEGORY" and "ssyyw" tags, the layer id and log info, no labels and an empty
			// author id.
			itemView.setCommonData(resultBookModel.getBookName(),
					resultBookModel.getBookId(), resultBookModel.getCover(), resultBookModel.getPseudonym(),
					resultBookModel.getIntroduction(), resultBookModel.getViewCountDisplay(), resultBookModel.getRatings(),
					position, "CATEGORY",
					"ssyyw", "",
					null, layerId, "",
					mLogInfo, resultBookModel.getContractStatus(), "", promotionType, discount);

		}
	}

}
