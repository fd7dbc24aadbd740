/*
 * Lists chapter payment options and tracks one selected money id shared by every row.
 * updateChapters replaces the rows with either the full list or, when collapsed, at most the first
 * three. In the collapsed case the first option's id is preselected. Each bind pushes selectedId
 * into its row. A row click stores the new id, redraws every row so the marking follows the id,
 * then forwards the clicked model.
 */
package com.solbeno.goodnovel.ui.reader.book.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbeno.goodnovel.model.ChapterPayModel;
import com.solbeno.goodnovel.ui.reader.book.view.PayChapterView;
import com.solbeno.goodnovel.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class PayChaptersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public List<ChapterPayModel> chapters = new ArrayList<>();
    /**
     * Empty until a collapsed update or a click sets it; every row receives this same value.
     */
    public String selectedId = "";
    public OnItemClickListener onItemClickListener;

    public PayChaptersAdapter(Context context) {
        this.context = context;
    }

    public void updateChapters(List<ChapterPayModel> models, boolean showMore) {
        // When ListUtils reports no models, the method returns before clearing, so the old rows
        // and selection stay.
        if (ListUtils.isEmpty(models)) {
            return;
        }
        chapters.clear();
        // The expanded path leaves selectedId untouched, so a choice made earlier carries over.
        if (showMore) {
            chapters.addAll(models);
            notifyDataSetChanged();
        } else {
            // At most three rows: 5 models give 3 rows, 2 models give 2.
            int tmpSize = models.size() < 3 ? models.size() : 3;
            for (int i = 0; i < tmpSize; i++) {
                if (i == 0) {
                    // A null first model leaves selectedId as it was but is still added as a row.
                    if (models.get(i) != null) {
                        selectedId = models.get(i).getMoneyId();
                    }
                }
                chapters.add(models.get(i));
            }
            notifyDataSetChanged();
        }

    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    @Override
    public int getItemCount() {
        return chapters.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        ChapterViewHolder holder = (ChapterViewHolder) viewHolder;
        holder.bind(chapters.get(position), position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new ChapterViewHolder(new PayChapterView(context));
    }


    public class ChapterViewHolder extends RecyclerView.ViewHolder {
        public PayChapterView chapterView;

        public ChapterViewHolder(@NonNull View itemView) {
            super(itemView);
            chapterView = (PayChapterView) itemView;
        }

        public void bind(ChapterPayModel model, int position) {
            if (chapterView == null) {
                return;
            }
            // The row gets the shared id before its data; the view compares the two to decide its
            // own marking.
            chapterView.setSelectedId(selectedId);
            chapterView.setBindData(model);
            chapterView.setOnItemClickListener(new PayChapterView.OnItemClickListener() {
                @Override
                public void onItemClick(String selectId, ChapterPayModel chapterPayModel) {
                    // The new id must be stored before the redraw so that every rebind sees it.
                    selectedId = selectId;
                    // A full redraw is needed because the row that was marked before may be
                    // anywhere in the list.
                    notifyDataSetChanged();
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(chapterPayModel);
                    }
                }
            });
        }
    }


    public interface OnItemClickListener {
        void onItemClick(ChapterPayModel model);
    }
}
