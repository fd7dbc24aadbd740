/*
 * Shows a comic's chapter content in a RecyclerView, one ComicContentView per ComicChapterModel,
 * and passes events to a ComicItemClickListener. setChapters replaces the whole list, and a tap on
 * any item calls onContentClick. reportVisibleChapter is called from outside with the
 * RecyclerView. When that view is shown on screen, it takes the first visible item and reports
 * that chapter's id and a derived index through onChapterVisible. setBookInfo stores the book id
 * and name in public fields.
 */
package com.solbeno.goodnovel.ui.reader.comic.adapter;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solbeno.goodnovel.base.BaseActivity;
import com.solbeno.goodnovel.model.comic.ComicChapterModel;
import com.solbeno.goodnovel.ui.reader.comic.view.ComicContentView;
import com.solbeno.goodnovel.utils.ListUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

/**
 * 漫画阅读页面adapter
 */
public class ComicContentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<ComicChapterModel> chapters = null;
    /**
     * Adapter position of the most recently bound holder.
     */
    public int lastPosition = 0;
    public String bookId = "";
    public String bookName = "";
    public BaseActivity activity;
    public ComicItemClickListener itemClickListener;

    public ComicContentAdapter(BaseActivity activity) {
        this.activity = activity;
        chapters = new ArrayList<>();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);

    }

    /**
     * 注册监听
     *
     * @param itemClickListener 监听
     */
    public void setItemClickListener(ComicContentAdapter.ComicItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * 设置章节数据
     *
     * @param chapters
     */
    public void setChapters(List<ComicChapterModel> chapters) {
        // Clearing first means an empty argument leaves the adapter with no chapters.
        this.chapters.clear();
        if (!ListUtils.isEmpty(chapters)) {
            this.chapters.addAll(chapters);
        }
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return chapters.size();
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // This is recorded on every bind, so it follows scrolling in either direction and holds
        // whichever holder was bound last.
        lastPosition = holder.getAdapterPosition();
        ComicContentViewHolder viewHolder = (ComicContentViewHolder) holder;
        viewHolder.bind(chapters.get(position), position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ComicContentViewHolder viewHolder = new ComicContentViewHolder(new ComicContentView(parent.getContext()));
        return viewHolder;
    }


    public interface ComicItemClickListener {
        void onContentClick();

        void onChapterVisible(String chapterId, int cIndex);
    }

    public class ComicContentViewHolder extends RecyclerView.ViewHolder {
        public ComicContentView contentView;

        public ComicContentViewHolder(View view) {
            super(view);
            this.contentView = (ComicContentView) view;
            initClickListener();
        }

        /**
         * Every tap on the content is forwarded with no double-click check.
         */
        private void initClickListener() {
            contentView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    if (itemClickListener != null) {
                        itemClickListener.onContentClick();
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }

        public void bind(ComicChapterModel chapter, int position) {
            contentView.setData(chapter);
        }
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);

    }



    public void setBookInfo(String bookId, String bookName) {
        this.bookId = bookId;
        this.bookName = bookName;
    }


    /**
     * 查找可见item
     *
     * @param layoutManager linearlayout manager
     * @return find item
     */
    public final int[] findVisibleRange(LinearLayoutManager layoutManager) {
        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
        int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
        // Both ends can be RecyclerView.NO_POSITION (-1) when no item is visible.
        int[] range = new int[]{firstVisibleItemPosition, lastVisibleItemPosition};
        return range;
    }

    /**
     * 汇报当前章节
     */

    public void reportVisibleChapter(RecyclerView view) {
        // Nothing is reported unless the view is visible, it and its ancestors are shown in an
        // attached window, and some of its area is on screen.
        try {
            if (view != null && view.getVisibility() == View.VISIBLE && view.isShown()) {
                if (view.getGlobalVisibleRect(new Rect())) {
                    // This stays {0, 0} when the layout manager is not a LinearLayoutManager, so
                    // in that case the first chapter is reported.
                    int[] range = new int[2];
                    RecyclerView.LayoutManager manager = view.getLayoutManager();
                    if (manager instanceof LinearLayoutManager) {
                        range = findVisibleRange((LinearLayoutManager) manager);
                    }

                    // The last visible position must fall inside the current list, and the chapter
                    // at the first visible position is the one reported.
                    if (range != null && range.length >= 2 && chapters.size() > 0 && range[1] < chapters.size()) {
                        ComicChapterModel chapter = chapters.get(range[0]);

                        // 当前显示的第一个chapter，即这个chapter的图片已经显示出来
                        int cIndex = chapter.getI();
                        // The index from getI is lowered by one when positive: 3 is reported as 2,
                        // while 0 stays 0.
                        if (cIndex > 0) {
                            cIndex--;
                        }

                        if (itemClickListener != null) {
                            itemClickListener.onChapterVisible(chapter.getChapterId(), cIndex);
                        }
                    }


                }
            }

        } catch (Exception e) {

        }
    }

}
