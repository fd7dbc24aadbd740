/*
 * Lists a book's chapters, each in a CatalogItemView that receives the chapter together with the
 * book and the display settings fixed at construction. The book is loaded from the database by id
 * in the constructor, and the three-argument addData can replace it. A row tap, after a
 * fast-repeat guard, passes the chapter id to OnItemClickListener, and getIndex maps a chapter id
 * back to its row.
 */
package com.solbeno.goodnovel.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbeno.goodnovel.db.DBUtils;
import com.solbeno.goodnovel.db.entity.Book;
import com.solbeno.goodnovel.db.entity.Chapter;
import com.solbeno.goodnovel.utils.CheckDoubleClick;
import com.solbeno.goodnovel.view.reader.CatalogItemView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class CatalogAdapter extends RecyclerView.Adapter<CatalogAdapter.ViewHolder> {

	public OnItemClickListener mItemClickListener;

	private Context mContext;
	private List<Chapter> mList;
	/**
	 * These settings are set once in the constructor and forwarded unchanged to every item view on
	 * each bind.
	 */
	private String mPercent;
	private Book book;
	private int waitModel;
	private boolean isAuthor;
	private long lastAbleWaitChapterId;
	private int promotionType;

	public CatalogAdapter(Context context, String percent, String bookId, int waitChapterModel, boolean isAuthor, long lastAbleWaitChapterId,int promotionType) {
		mContext = context;
		mList = new ArrayList<Chapter>();
		mPercent = percent;
		waitModel = waitChapterModel;
		this.isAuthor = isAuthor;
		this.lastAbleWaitChapterId = lastAbleWaitChapterId;
		this.promotionType = promotionType;
		// book is still null at this point of construction, so the lookup by bookId runs for every
		// new adapter.
		if (book == null) {
			book = DBUtils.getBookInstance().findBookInfo(bookId);
		}
	}

	/**
	 * Does nothing, including no redraw, when the list is already empty.
	 */
	public void clearData(){
		if(mList.size() > 0){
			mList.clear();
			notifyDataSetChanged();
		}
	}

	/**
	 * Ids are compared as strings, so chapterId must be the decimal form of the long id, e.g. "42"
	 * matches id 42. Returns the first matching row, or -1 when none matches, including for a null
	 * chapterId.
	 */
	public int getIndex(String chapterId){
		for(int i =0; i < mList.size(); i++){
			if(TextUtils.equals(chapterId, String.valueOf(mList.get(i).id))){
				return i;
			}
		}
		return -1;
	}

	/**
	 * isAdd true clears the list first, so it means replace; false appends.
	 */
	public void addData(List<Chapter> list, boolean isAdd) {
		if (isAdd) {
			mList.clear();
		}
		mList.addAll(list);
		notifyDataSetChanged();
	}

	/**
	 * The new book applies to every row, since notifyDataSetChanged rebinds existing rows as well
	 * as the added ones.
	 */
	public void addData(List<Chapter> list, Book book1, boolean isAdd) {
		if(isAdd){
			mList.clear();
		}
		this.book = book1;
		mList.addAll(list);
		notifyDataSetChanged();
	}

	@NonNull
	@Override
	public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		return new ViewHolder(new CatalogItemView(mContext));
	}

	@Override
	public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
		holder.bindResult(mList.get(position));
	}

	@Override
	public int getItemCount() {
		return mList.size();
	}

	class ViewHolder extends RecyclerView.ViewHolder {
		CatalogItemView resultItemView;
		Chapter chapter;

		public ViewHolder(@NonNull View itemView) {
			super(itemView);
			resultItemView = (CatalogItemView) itemView;
			setListener();
		}

		private void setListener() {
			resultItemView.setOnClickListener(new View.OnClickListener() {
				@SensorsDataInstrumented
				@Override
				public void onClick(View v) {
					// A tap that CheckDoubleClick reports as too fast is dropped, but it is still
					// recorded by the tracking helper before returning.
					if (CheckDoubleClick.isFastDoubleClick()){
						SensorsDataAutoTrackHelper.trackViewOnClick(v);
						return;
					}
					// chapter stays null until the first bind, and taps on an unbound row do
					// nothing.
					if (mItemClickListener != null && chapter != null) {
						mItemClickListener.onClick(chapter.id);
					}
					SensorsDataAutoTrackHelper.trackViewOnClick(v);
				}
			});
		}

		public void bindResult(@NonNull Chapter resultBookModel) {
			// Stored before updating the view so that the click handler reports this chapter's id.
			chapter = resultBookModel;
			resultItemView.setData(resultBookModel, book, mPercent, waitModel,isAuthor,lastAbleWaitChapterId,promotionType);
		}

	}

	public void setOnItemClickListener(OnItemClickListener listener) {
		mItemClickListener = listener;
	}

	public interface OnItemClickListener {
		void onClick(long chapterId);
	}

}
