/*
 * Lists a comic's chapters in a catalog RecyclerView and forwards taps as chapter ids. The
 * constructor stores per-catalog display settings and loads the Book record for bookId through
 * DBUtils. Every bound ComicCatalogItemView receives that book together with the same source id,
 * read type, lock flag, last chapter id and page index. updateChapters replaces or extends the
 * chapter list, and indexOfChapter finds a chapter's position by id.
 */
package com.solbeno.goodnovel.ui.reader.comic.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbeno.goodnovel.db.DBUtils;
import com.solbeno.goodnovel.db.entity.Book;
import com.solbeno.goodnovel.db.entity.Chapter;
import com.solbeno.goodnovel.ui.reader.comic.view.ComicCatalogItemView;
import com.solbeno.goodnovel.utils.CheckDoubleClick;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class ComicCatalogAdapter extends RecyclerView.Adapter<ComicCatalogAdapter.ChapterViewHolder> {
    public List<Chapter> chapters;
    public Book book;
    public boolean showLock;
    public long lastChapterId;
    public String sourceId;
    public int readType;
    public int pageIndex;

    public ComicCatalogAdapter.OnItemClickListener itemClickListener;
    public Context context;

    public ComicCatalogAdapter( Context context, String sourceId, String bookId, int readType, boolean showLock, long lastChapterId, int pageIndex) {
        this.context = context;
        this.chapters = new ArrayList<>();
        this.sourceId = sourceId;
        this.readType = readType;
        this.showLock = showLock;
        this.lastChapterId = lastChapterId;
        this.pageIndex = pageIndex;
        // The book is looked up once at construction and shared by every row bound later.
        if (book ==null){
            book = DBUtils.getBookInstance().findBookInfo(bookId);
        }
    }

    @Override
    public int getItemCount() {
        return chapters.size();
    }

    /**
     * 更新章节并刷新
     * @param chapters 章节
     * @param clear 是否清空
     */
    public void updateChapters(List<Chapter> chapters,boolean clear) {
        if (clear) {
            this.chapters.clear();
        }
        // Without clear, new chapters are added after the current ones; the whole list is then
        // rebound.
        this.chapters.addAll(chapters);
        this.notifyDataSetChanged();
    }


    /**
     * Compares the given id with each chapter's numeric id turned into a string, so "42" matches
     * id 42. Returns the first match's position, or -1 if none matches or chapterId is null.
     */
    public int indexOfChapter(String chapterId) {
        for (int i = 0; i < chapters.size(); i++) {
            if (TextUtils.equals(chapterId, String.valueOf(chapters.get(i).id))){
                return i;
            }
        }
        return -1;
    }


    public interface OnItemClickListener {
        void onItemClick(long chapterId);
    }

    @Override
    public void onBindViewHolder(@NonNull ChapterViewHolder holder, int position) {
        holder.bind(chapters.get(position));
    }

    @NonNull
    @Override
    public ChapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ChapterViewHolder(
                new ComicCatalogItemView(context)
        );
    }

    public void setOnItemClickListener(ComicCatalogAdapter.OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * Inner class so rows can read the adapter's book, settings and click listener.
     */
    public class ChapterViewHolder extends RecyclerView.ViewHolder {
        public ComicCatalogItemView itemView;
        public Chapter chapter;

        public ChapterViewHolder(@NonNull View view) {
            super(view);
            this.itemView = (ComicCatalogItemView) view;
            initClickListener();
        }

        /**
         * The listener is set once per view holder and reads the chapter field at click time, so
         * it follows whatever chapter was bound last.
         */
        private void initClickListener() {
            itemView.setOnClickListener(new View.OnClickListener() {

                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    // A tap that CheckDoubleClick treats as a fast double click is only tracked,
                    // not forwarded.
                    if (CheckDoubleClick.isFastDoubleClick()) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        return;
                    }
                    if (itemClickListener != null && chapter!=null) {
                        itemClickListener.onItemClick(chapter.id);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }

        public void bind(@NonNull Chapter chapter) {
            this.chapter = chapter;
            itemView.bindData(chapter, book, sourceId,readType,showLock,lastChapterId, pageIndex);
        }
    }

}
